/*
 * Decodes one body-temperature record from a string into public fields via BitReader, and prints
 * those fields with toString. parse reads fixed-width fields in a fixed order, then uses the top
 * two bits of the last field to choose between an error record and a full reading.
 */
package unnamed;

/**
 * 体温测量数据。
 */
public class ThermoMeasureData {

    /**
     *
     * 环境温度
     */
    public float ambientTemperature;

    /**
     *
     * 体温测量值
     */
    public float measureTemperature;

    /**
     *
     * 体温测量模式
     */
    public int mode;

    /**
     *
     * 分钟
     */
    public int minute;

    /**
     *
     * 月份
     */
    public int month;

    /**
     *
     * 日
     */
    public int day;

    /**
     *
     * 小时
     */
    public int hour;

    /**
     *
     * 体温测量错误标志
     */
    public int flagErr;

    /**
     *
     * 发热标志位
     */
    public int flagFever;

    /**
     *
     * 错误码，仅在 flagErr 为 1 且 flagFever 为 0 时设置
     */
    public int errorCode;

    /**
     *
     * 年份
     */
    public int year;

    public void parse(String data) {
        BitReader bitReader = new BitReader(data);

        // Reads happen in exactly this order. The masks below test bit 15 of measureTemp and bits
        // 6 and 7 of the two-width fields.
        int ambientTemp = bitReader.read(4),
                measureTemp = bitReader.read(4),
                date = bitReader.read(2),
                time = bitReader.read(2),
                min = bitReader.read(2),
                error = bitReader.read(2);
        this.flagErr = (error & 0x80) >> 7;
        this.flagFever = (error & 0x40) >> 6;
        // Error record: only flagErr 1 together with flagFever 0 stores the whole last field as
        // errorCode, leaving every reading field at its earlier value.
        if (this.flagErr == 1 && this.flagFever == 0) {
            this.errorCode = error;
        } else {
            // year keeps the low six bits; for example, error 0x52 gives flagErr 0, flagFever 1
            // and year 0x12 = 18.
            this.year = error & 0x3F;
            this.ambientTemperature = ambientTemp/ 100f;
            this.mode = (measureTemp & 0x8000) >> 15;
            // Bit 15 is the mode and the low 15 bits are hundredths; for example, 0x8E42 gives
            // mode 1 and 0x0E42 = 3650, which is 36.5.
            this.measureTemperature = (measureTemp & 0x7FFF)/ 100f;
            // month combines the top two bits of date and of time. For example, date 0x4A and time
            // 0xC5 give (0x40 >> 4) | (0xC0 >> 6) = 4 | 3 = 7, along with day 10 and hour 5.
            this.month = ((date & 0xC0) >> 4) | ((time & 0xC0) >> 6);
            this.day = (date & 0x3F);
            this.hour = (time & 0x3F);
            this.minute = (min);
         }
    }

    @Override
    public String toString() {
        return "ThermoMeasureData{" +
                "ambientTemperature=" + ambientTemperature +
                ", measureTemperature=" + measureTemperature +
                ", mode=" + mode +
                ", minute=" + minute +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", flagErr=" + flagErr +
                ", flagFever=" + flagFever +
                ", errorCode=" + errorCode +
                ", year=" + year +
                '}';
    }
}
