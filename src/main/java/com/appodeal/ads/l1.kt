/*
 * Builds the ServiceOptions for one service variant from a loaded configuration, choosing by
 * variant which section of loadedConfig to read. A null section makes the result null, so callers
 * must handle that case. Context, isTestMode and serviceConnector go into every option type.
 * deviceAdvertisingId reaches only Adjust; device, application and user personal data reach only
 * StackAnalytics and SentryAnalytics.
 */
package com.appodeal.ads

import android.content.Context
import com.appodeal.ads.modules.common.internal.data.ApplicationData
import com.appodeal.ads.modules.common.internal.data.DeviceData
import com.appodeal.ads.modules.common.internal.data.UserPersonalData
import com.appodeal.ads.modules.common.internal.service.InitializationMode
import com.appodeal.ads.modules.common.internal.service.ServiceOptions
import com.appodeal.ads.modules.common.internal.service.ServiceVariant
import com.appodeal.ads.networking.b_2

object l1 {

    @JvmStatic
    fun a(
        context: Context,
        variant: ServiceVariant,
        loadedConfig: b_2,
        isTestMode: Boolean,
        serviceConnector: b5_2,
        deviceAdvertisingId: String,
        applicationData: ApplicationData,
        deviceData: DeviceData,
        userPersonalData: UserPersonalData
    ): ServiceOptions? {
        // This when is an expression with no else, so it must cover every ServiceVariant; a new
        // variant will not compile until it gets a branch.
        return when (variant) {
            ServiceVariant.Appsflyer -> {
                // Each branch reads its own accessor on loadedConfig, and return null leaves the
                // whole function, so partial options are never built.
                val config = loadedConfig.b() ?: return null

                // The arguments are positional, so their order must match this constructor;
                // config.e() is converted through InitializationMode.get.
                ServiceOptions.Appsflyer(
                    context,
                    config.a(),
                    config.c(),
                    InitializationMode.get(config.e()),
                    config.b(),
                    config.d(),
                    config.f(),
                    config.g(),
                    isTestMode,
                    serviceConnector
                )
            }
            ServiceVariant.Adjust -> {
                val config = loadedConfig.a() ?: return null

                // Only this branch uses deviceAdvertisingId, passed third, between config.a() and
                // config.c().
                ServiceOptions.Adjust(
                    context,
                    config.a(),
                    deviceAdvertisingId,
                    config.c(),
                    config.b(),
                    InitializationMode.get(config.e()),
                    config.d(),
                    config.f(),
                    config.g(),
                    isTestMode,
                    serviceConnector
                )
            }
            ServiceVariant.FacebookAnalytics -> {
                val config = loadedConfig.c() ?: return null

                // The second argument is a literal true, only config.b() and config.c() are used,
                // and no InitializationMode is passed.
                ServiceOptions.FacebookAnalytics(
                    context,
                    true,
                    config.b(),
                    config.c(),
                    isTestMode,
                    serviceConnector
                )
            }
            ServiceVariant.Firebase -> {
                val config = loadedConfig.d() ?: return null

                // Here the first three accessors run c(), b(), a(), unlike the Appsflyer branch.
                ServiceOptions.Firebase(
                    context,
                    config.c(),
                    config.b(),
                    config.a(),
                    InitializationMode.get(config.e()),
                    config.d(),
                    config.f(),
                    config.g(),
                    isTestMode,
                    serviceConnector
                )
            }
            ServiceVariant.StackAnalytics -> {
                val config = loadedConfig.f() ?: return null

                // config.g() comes after isTestMode here, and serviceConnector is passed by name.
                ServiceOptions.StackAnalytics(
                    context,
                    config.f(),
                    config.e(),
                    config.d(),
                    config.c(),
                    config.a(),
                    config.h(),
                    deviceData,
                    applicationData,
                    userPersonalData,
                    isTestMode,
                    config.g(),
                    serviceConnector = serviceConnector
                )
            }
            ServiceVariant.SentryAnalytics -> {
                val config = loadedConfig.e() ?: return null

                // Unlike StackAnalytics, no config value follows isTestMode; serviceConnector is
                // again passed by name.
                ServiceOptions.SentryAnalytics(
                    context,
                    config.d(),
                    config.e(),
                    config.c(),
                    config.g(),
                    config.b(),
                    config.f(),
                    deviceData,
                    applicationData,
                    userPersonalData,
                    isTestMode,
                    serviceConnector = serviceConnector
                )
            }
        }
    }
}
