package app.lanrevel.model

import serverresponse.ServerResponse

/**
 * As a subclass it keeps ServerResponse<LanreVelBody> as its generic superclass, readable by
 * reflection despite erasure.
 */
class LanreVelBodyTypeToken : ServerResponse<LanreVelBody>()
