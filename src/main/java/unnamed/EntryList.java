package unnamed;

import java.util.List;

/**
 * Collection of ChartDataSet; the constructors only forward their arguments.
 */
public class EntryList extends DataSetCollection<ChartDataSet> {

    public EntryList() {
        super();
    }

    public EntryList(ChartDataSet... entries) {
        super(entries);
    }

    public EntryList(List<ChartDataSet> entries) {
        super(entries);
    }
}
