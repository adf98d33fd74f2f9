/*
 * Holds a label and a value string. of() builds a SummaryItemImpl from both, and both getters are
 * marked non-null.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class SummaryItem {

    public static SummaryItem of(String label, String value) {
        return new SummaryItemImpl(label, value);
    }

    @Nonnull
    public abstract String getLabel();

    @Nonnull
    public abstract String getValue();
}
