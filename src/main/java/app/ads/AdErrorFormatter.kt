/*
 * Turns an AdError into an AdErrorInfo whose message reads "code: <code>; message: <message>".
 */
package app.ads

import app.util.text.newBuilderWith
import com.google.android.gms.ads.AdError

object AdErrorFormatter: (AdError) -> AdErrorInfo {
    override fun invoke(adError: AdError): AdErrorInfo {
        return AdErrorInfo()
            .also { it.message = newBuilderWith("code: ").append(adError.code).append("; message: ").append(adError.message).toString() }
    }
}
