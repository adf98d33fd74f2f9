package unnamed;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Line data of several line data sets; the constructors only forward their arguments.
 */
public class EntryList extends LineData {

    public EntryList() {
        super();
    }

    public EntryList(ILineDataSet... entries) {
        super(entries);
    }

    public EntryList(List<ILineDataSet> entries) {
        super(entries);
    }
}
