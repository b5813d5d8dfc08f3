/*
 * Returns a Bundle from the provider stored under the given key; an unknown or null key gives
 * null.
 */
package com.yandex.metrica.identifiers.impl

import android.content.Context
import android.os.Bundle

class h_2(
    private val providers: Map<String, i> = mapOf(
        "google" to k(),
        "huawei" to r(),
        "yandex" to o_2()
    )
) {

    fun a(context: Context, provider: String?): Bundle? {
        return providers[provider]
            ?.a(context)
            ?.a()
    }
}
