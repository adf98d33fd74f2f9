/*
 * Mutable holder for a year, month and day, maxUser and maxMemory counts, six boolean option
 * flags, a battery voltage and an fwName string. Fields are public and filled through plain
 * setters; toString renders them all on one line.
 */
package unnamed;

public class VersionData {
    /**
     * Until set, numbers are 0 or 0.0, flags false and fwName null. Setters store values as given
     * with no range checks, so setMonth(13) keeps 13.
     */
    public int year;
    public int month;
    public int day;
    public int maxUser;
    public int maxMemory;
    public boolean optionIHB;
    public boolean optionAfib;
    public boolean optionMam;
    public boolean optionAmbientT;
    public boolean optionTubeless;
    public boolean optionDeviceId;
    public double deviceBatteryVoltage;
    public String fwName;

    /**
     * This is the only getter; other fields are read directly through their public declarations.
     */
    public double getDeviceBatteryVoltage() {
        return deviceBatteryVoltage;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDeviceBatteryVoltage(double deviceBatteryVoltage) {
        this.deviceBatteryVoltage = deviceBatteryVoltage;
    }

    public void setFwName(String fwName) {
        this.fwName = fwName;
    }

    public void setMaxMemory(int maxMemory) {
        this.maxMemory = maxMemory;
    }

    public void setMaxUser(int maxUser) {
        this.maxUser = maxUser;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOptionMam(boolean optionMAM) {
        this.optionMam = optionMAM;
    }

    public void setOptionAfib(boolean optionAfib) {
        this.optionAfib = optionAfib;
    }

    public void setOptionAmbientT(boolean optionAmbientT) {
        this.optionAmbientT = optionAmbientT;
    }

    public void setOptionDeviceId(boolean optionDeviceID) {
        this.optionDeviceId = optionDeviceID;
    }

    public void setOptionIHB(boolean optionIHB) {
        this.optionIHB = optionIHB;
    }

    public void setOptionTubeless(boolean optionTubeless) {
        this.optionTubeless = optionTubeless;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Three labels differ from their field names: OPtionMAM, optionDeviceID and FWName.
        // Anything parsing this output must use those labels. fwName is wrapped in single quotes,
        // so a null name prints as 'null'.
        return "VersionData{year=" + this.year + ", month=" + this.month + ", day=" + this.day + ", maxUser=" + this.maxUser + ", maxMemory=" + this.maxMemory + ", optionIHB=" + this.optionIHB + ", optionAfib=" + this.optionAfib + ", OPtionMAM=" + this.optionMam + ", optionAmbientT=" + this.optionAmbientT + ", optionTubeless=" + this.optionTubeless + ", optionDeviceID=" + this.optionDeviceId + ", deviceBatteryVoltage=" + this.deviceBatteryVoltage + ", FWName='" + this.fwName + '\'' + '}';
    }
}
