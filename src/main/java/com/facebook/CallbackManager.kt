/*
 * Declares a contract for receiving activity results, with a factory that returns a new
 * CallbackManagerImpl on each call.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
  /**
   * Groups the three onActivityResult arguments into one value, compared field by field.
   */
  data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

  object Factory {
    @JvmStatic fun create(): CallbackManager = CallbackManagerImpl()
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
