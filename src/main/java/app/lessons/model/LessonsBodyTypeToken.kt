package app.lessons.model

import serverresponse.ServerResponse

/**
 * As a subclass it keeps ServerResponse<LessonsBody> as its generic superclass, readable by
 * reflection despite erasure.
 */
class LessonsBodyTypeToken : ServerResponse<LessonsBody>()
