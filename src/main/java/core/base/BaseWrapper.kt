/*
 * Open, empty subclass of BaseViewModel that other types can extend.
 */
package core.base

import app.base.viewmodel.BaseViewModel

open class BaseWrapper : BaseViewModel() {}
