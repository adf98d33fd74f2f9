/*
 * Holds nine display strings for a legend dialog: a title, plus top and bottom sections, each with
 * a title and three values.
 */
package unnamed

data class LegendInfoEntity(val dialogTitleString:String,val topTitleString:String,val upperLeftValue:String,
                                                      val upperMiddleValue:String,
                                                      val upperRightValue:String,val bottomTitleString:String,val lowerLeftValue:String, val lowerMiddleValue:String,val lowerRightValue:String)
