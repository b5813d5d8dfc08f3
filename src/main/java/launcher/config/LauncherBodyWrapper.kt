/*
 * Concrete ServerResponse subclass fixed to LauncherBody, with no members of its own.
 */
package launcher.config

import serverresponse.ServerResponse

class LauncherBodyWrapper : ServerResponse<LauncherBody>()
