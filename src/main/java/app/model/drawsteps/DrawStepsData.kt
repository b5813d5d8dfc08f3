/*
 * Root of the converted response: the categories in server order.
 */
package app.model.drawsteps

data class DrawStepsData(val categories: List<DrawStepsCategory>)
