/*
 * Declares a data provider that additionally exposes the bubble data set.
 */
package unnamed;

public interface BubbleHost extends BarLineScatterCandleBubbleDataProvider {

    BubbleData getBubbleData();
}
