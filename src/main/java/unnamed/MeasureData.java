package unnamed;

/**
 * A measurement result frame (type 0xFF) as the device sent it: the frame's data in hex, without
 * its type byte.
 */
public class MeasureData {
    public String data;

    public void parse(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MeasureData{" +
                "data=" + data +
                '}';
    }
}
