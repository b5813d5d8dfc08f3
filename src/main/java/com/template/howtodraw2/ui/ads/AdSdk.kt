/*
 * Names the ad SDK AdManager chose; UNKNOWN means none chosen yet.
 */
package com.template.howtodraw2.ui.ads

enum class AdSdk {
    ADMOB,
    APPODEAL,
    UNKNOWN
}
