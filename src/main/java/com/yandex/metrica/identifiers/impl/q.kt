package com.yandex.metrica.identifiers.impl

import android.os.IBinder

// Turns a bound service binder into the open device identifier service interface
internal class q : (IBinder) -> v_2? {

    companion object {
        @JvmField
        val a = q()
    }

    /**
     * A binder from the same process is cast directly. Otherwise it is wrapped in t_2.
     */
    override fun invoke(binder: IBinder): v_2? {
        return if (binder == null)
            null
        else
            (binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService") as? v_2)
                ?: t_2(binder)
    }
}
