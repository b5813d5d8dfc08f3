/*
 * Top-level actions that open the store listing or a feedback email chooser from a possibly null
 * Context, doing nothing for null. Both first set userInteractedWithRateApp in
 * LocationService.prefs, so the flag is recorded even when the later launch fails or is skipped.
 */
package app.feedback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import app.location.LocationService
import app.locator.ServiceLocator
import app.ui.getStoreUrl

import com.drawanimestepbystep.animerisovatshagzashagom.R

fun rateApp(context: Context?) {
    context ?: return

    LocationService.prefs.edit()
        .putBoolean("userInteractedWithRateApp", true)
        .apply()

    // Apart from a missing handler for the market scheme, failures of this launch are swallowed
    // silently.
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")),
        )
    } catch (_: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getStoreUrl())))
    } catch (_: Throwable) {
    }
}

fun sendFeedbackEmail(context: Context?) {
    context ?: return

    LocationService.prefs.edit()
        .putBoolean("userInteractedWithRateApp", true)
        .apply()

    val subject = context.getString(
        R.string.email_subject,
        context.getString(R.string.app_name),
    )
    // With no feedback address configured, nothing opens, though the prefs flag is already set.
    val email = ServiceLocator.launcherData.feedbackEmail ?: return

    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$email")
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    context.startActivity(Intent.createChooser(emailIntent, "Send email"))
}
