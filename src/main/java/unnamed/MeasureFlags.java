/*
 * Holds a measurement's flags as four separate booleans for bits 7, 2, 1 and 0, plus two int
 * values, reserved and vbat; each setter only stores its field.
 */
package unnamed;

/**
 * The flag bits and battery value of a measurement.
 */
public class MeasureFlags {
    public boolean bit7;
    public boolean bit2;
    public boolean bit1;
    public boolean bit0;
    /**
     * Kept as a plain int; no range check is made here.
     */
    public int reserved;
    public int vbat;

    public void setBit7(boolean bit7) {
        this.bit7 = bit7;
    }

    public void setBit2(boolean bit2) {
        this.bit2 = bit2;
    }

    public void setBit1(boolean bit1) {
        this.bit1 = bit1;
    }

    public void setBit0(boolean bit0) {
        this.bit0 = bit0;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setVbat(int vbat) {
        this.vbat = vbat;
    }
}
