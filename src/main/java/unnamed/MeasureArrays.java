package unnamed;

/**
 * The two value arrays of a measurement.
 */
public class MeasureArrays {
    public int[] primaryValues;
    public int[] secondaryValues;

    public void setPrimaryValues(int[] primaryValues) {
        this.primaryValues = primaryValues;
    }

    public void setSecondaryValues(int[] secondaryValues) {
        this.secondaryValues = secondaryValues;
    }
}
