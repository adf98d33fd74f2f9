package unnamed;

/**
 * One 14-character group field of a version frame, kept as read.
 */
public class DeviceGroup {
    public String data;

    public void parse(String data) {
        this.data = data;
    }
}
