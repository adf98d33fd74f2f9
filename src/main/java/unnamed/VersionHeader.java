package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A version header: its code, its value and the pairs that follow, in the order added.
 */
public class VersionHeader {
    public String code;
    public int value;
    public List<int[]> pairs = new ArrayList<>();

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void addPair(int first, int second) {
        pairs.add(new int[]{first, second});
    }
}
