/*
 * Decodes one blood pressure record from a string into public fields, which the getters and
 * toString then expose. parse pulls seven successive values from a BitReader; two of them are
 * packed bytes that also carry month bits and two flags. Until parse has run, every field is still
 * zero or false.
 */
package unnamed;

public class BloodPressureReading {

    public int systole;
    public int diastole;
    public int heartRate;
    public int day;
    public int hour;
    public int month;
    public int minute;
    public boolean mamFlag;
    public boolean arrhythmia;
    public int year;

    public void parse(String data) {
        BitReader str = new BitReader(data);
        systole = str.read(2);
        diastole = str.read(2);
        heartRate = str.read(2);
        // The low six bits of the day byte give the day, and its top two bits are kept for the
        // month.
        int dayByte = str.read(2);
        day = dayByte & 0x3F;
        // The low six bits give the hour. The top two bits of this byte become the high half of
        // the month and those of the day byte the low half, so top bits 01 here and 10 there give
        // month 1<<2 | 2 = 6.
        int temp = str.read(2);
        hour = temp & 0x3F;
        // the month is split over the top two bits of the hour and day bytes
        month = ((temp & 0xC0) >> 6) << 2 | (dayByte & 0xC0) >> 6;

        minute = str.read(2);
        // This value packs the flags into bits 7 and 6 and the year offset into the low six bits,
        // so years run from 2000 to 2063.
        temp = str.read(2);

        mamFlag = (temp & 0x80) >> 7 == 1;
        arrhythmia = (temp & 0x40) >> 6 == 1;
        year = 2000 + (temp & 0x3F);
    }

    public int getDay() {
        return day;
    }

    public int getDiastole() {
        return diastole;
    }

    public int getHour() {
        return hour;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSystole() {
        return systole;
    }

    public int getYear() {
        return year;
    }

    public boolean isArrhythmia() {
        return arrhythmia;
    }

    @Override
    public String toString() {
        return "CurrentAndMData{" +
                "systole=" + systole +
                ", dia=" + diastole +
                ", hr=" + heartRate +
                ", day=" + day +
                ", hour=" + hour +
                ", month=" + month +
                ", minute=" + minute +
                ", MAM=" + mamFlag +
                ", arr=" + arrhythmia +
                ", year=" + year +
                '}';
    }
}
