/*
 * Holds the parsed parts of a version frame in public fields, each of which also has its own
 * setter, for other code to read back.
 */
package unnamed;

import java.util.List;

/**
 * The header bytes, the three device groups (a slot is null where its field was empty) and the
 * device list of a version frame.
 */
public class DeviceGroupData {
    public int headerByte1;
    public int headerByte2;
    public int headerByte3;
    public int headerByte4;
    public int headerByte5;
    public DeviceGroup[] deviceGroups;
    public boolean groupsExist;
    public List<DeviceGroup> deviceList;

    /**
     * Returns only the flag that setGroupsExist stored. It is not derived from deviceGroups or
     * deviceList, so it stays false until that setter runs, whatever the arrays hold.
     */
    public boolean hasDeviceGroups() {
        return groupsExist;
    }

    public void setHeaderByte1(int headerByte1) {
        this.headerByte1 = headerByte1;
    }

    public void setHeaderByte2(int headerByte2) {
        this.headerByte2 = headerByte2;
    }

    public void setHeaderByte3(int headerByte3) {
        this.headerByte3 = headerByte3;
    }

    public void setHeaderByte4(int headerByte4) {
        this.headerByte4 = headerByte4;
    }

    public void setHeaderByte5(int headerByte5) {
        this.headerByte5 = headerByte5;
    }

    public void setDeviceGroups(DeviceGroup[] deviceGroups) {
        this.deviceGroups = deviceGroups;
    }

    public void setGroupsExist(boolean groupsExist) {
        this.groupsExist = groupsExist;
    }

    public void setDeviceList(List<DeviceGroup> deviceList) {
        this.deviceList = deviceList;
    }
}
