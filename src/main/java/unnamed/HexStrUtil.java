/*
 * Parses device payloads given as hex strings into data objects. Each parser wraps the string in a
 * BitReader and reads fixed-width fields in order, so the read sequence itself defines the layout,
 * and changing one read shifts every later field. Version data reads five header values, three
 * fixed group slots and, when no groups result, a list of groups. Other parsers fill measurement
 * arrays, flag bits and firmware details. A group of fourteen zero characters marks an empty slot.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class HexStrUtil {
    public static final String TAG = "fa1";

    /**
     * Turns each pair of hex digits into one character, so "4142" becomes "AB". An odd length
     * throws on the last substring, and a non-hex digit throws NumberFormatException.
     */
    public static String hexToString(String hex) {
    	StringBuilder sb = new StringBuilder();
    	for( int i=0;i < hex.length(); i=i+2) {
    		String str = hex.substring(i, i+2);
    		sb.append((char) Integer.parseInt( str, 16));
    	}
    	
    	return sb.toString();
    }

    public static void readDeviceGroups(BitReader hexStrReader, DeviceGroupData versionData) {
    	boolean exist = false;
    	// An empty group leaves its slot null, so positions 0 to 2 stay aligned with the read
    	// order.
    	DeviceGroup[] deviceGroups = new DeviceGroup[3];

    	String group = hexStrReader.readString(14);
    	if(!isEmptyGroup(group)) {
    		exist = true;
    		DeviceGroup g = new DeviceGroup();
    		g.parse(group);
    		deviceGroups[0] = g;
    	}

    	group = hexStrReader.readString(14);
    	if(!isEmptyGroup(group)) {
    		exist = true;
    		DeviceGroup g = new DeviceGroup();
    		g.parse(group);
    		deviceGroups[1] = g;
    	}

    	group = hexStrReader.readString(14);
    	if(!isEmptyGroup(group)) {
    		exist = true;
    		DeviceGroup g = new DeviceGroup();
    		g.parse(group);
    		deviceGroups[2] = g;
    	}

    	versionData.setDeviceGroups(deviceGroups);
    	// exist is true when at least one of the three slots held a non-empty group.
    	versionData.setGroupsExist( exist );
    }
    
    public static boolean isEmptyGroup( String group ) {
    	return group.equals( "00000000000000");
    }

    public static void parseVersionHeader(String hexStr, VersionHeader v) {
    	BitReader bitReader = new BitReader(hexStr);

        // Each two-wide field read and discarded here keeps the reader aligned with the field
        // after it.
        bitReader.readInt(2);
        String year = bitReader.readString(12);
        v.setCode(year);

        bitReader.readInt(2);
        int month = bitReader.readInt(6);
        v.setValue(month);


        // Four pairs follow, each a two-wide value then a four-wide value, added in read order.
        int c1= bitReader.readInt(2);
        int c2= bitReader.readInt(4);
        v.addPair(c1, c2);

        c1= bitReader.readInt(2);
        c2= bitReader.readInt(4);
        v.addPair(c1, c2);

        c1= bitReader.readInt(2);
        c2= bitReader.readInt(4);
        v.addPair(c1, c2);

        c1= bitReader.readInt(2);
        c2= bitReader.readInt(4);
        v.addPair(c1, c2);
    }

    public static void parseVersionData(String hexStr, DeviceGroupData versionData) {
    	BitReader bitReader = new BitReader(hexStr);

    	// The first fourteen-wide field is read whole, then split by its own reader into five
    	// two-wide values. The rest of that field is not read.
    	String subStr = bitReader.readString(14);
    	BitReader subReader = new BitReader(subStr);

    	int r1 = subReader.readInt(2);
    	int r2 = subReader.readInt(2);
    	int r3 = subReader.readInt(2);
    	int r4 = subReader.readInt(2);
    	int r5 = subReader.readInt(2);
    	
    	versionData.setHeaderByte1(r1);
    	versionData.setHeaderByte2(r2);
    	versionData.setHeaderByte3(r3);
    	versionData.setHeaderByte4(r4);
    	versionData.setHeaderByte5(r5);
    	
    	readDeviceGroups( bitReader, versionData );
    	// the list follows only when no group was found
    	if(!versionData.hasDeviceGroups()) {
    		readDeviceList(bitReader, versionData);
    	}
    }

    public static void readDeviceList(BitReader hexStrReader, DeviceGroupData versionData) {
    	List<DeviceGroup> dl = new ArrayList<>();
    	
    	// Reads fourteen-wide groups until fewer than fourteen remain, so a shorter tail is
    	// ignored. All-zero groups are dropped instead of being stored as nulls.
    	while( hexStrReader.remaining() >= 14 ) {
    		String group = hexStrReader.readString(14);
    		if(!isEmptyGroup(group)) {
        		DeviceGroup g = new DeviceGroup();
        		g.parse(group);
        		dl.add(g);
    		}
    	}
    	
    	versionData.setDeviceList( dl );
    }

    public static void readIntArrays(String hexStr, MeasureArrays measureData) {
    	BitReader bitReader = new BitReader(hexStr);

        // Each array is a two-wide count followed by that many four-wide values. A count of 3
        // reads three values, and a count of 0 gives an empty array.
        int size = bitReader.readInt(2);
        int[] array = new int[size];
        for( int i=0;i < size; ++i) {
            array[i] = bitReader.readInt(4);
        }

        size = bitReader.readInt(2);
        int[] array2 = new int[size];
        for( int i=0;i < size; ++i) {
            array2[i] = bitReader.readInt(4);
        }

        measureData.setPrimaryValues(array);
        measureData.setSecondaryValues(array2);
    }

    public static void readFlags(String hexStr, MeasureFlags measureData) {
    	BitReader bitReader = new BitReader(hexStr);
    	
        int value = bitReader.readInt(2);
        // Little-endian order puts the low byte first, so BitSet index i matches bit i of the
        // value. For example, 133 (binary 10000101) sets bit0, bit2 and bit7 and leaves bit1
        // false.
        ByteBuffer bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value);

        BitSet bs = BitSet.valueOf(bb.array());
        measureData.setBit7(bs.get(7));
        measureData.setBit2(bs.get(2));
        measureData.setBit1(bs.get(1));
        measureData.setBit0(bs.get(0));

        bs.get(7);
        bs.get(2);
        bs.get(1);
        bs.get(0);

        measureData.setReserved(0);

        int vbatBits = bitReader.readInt(4);

        measureData.setVbat(vbatBits);
    }

    public static void importVersionData(String hexStr, VersionData versionData) {
        HexLog.log("d", TAG, "HexStrUtil.importHexStringToVersionData");

    	BitReader bitReader = new BitReader(hexStr);
    	
        String fwName = bitReader.readString(6);
        fwName = hexToString(fwName);
        versionData.setFwName( fwName );

        // The field stores the year as an offset from 2000, so 2000 is added to the raw value.
        int year = bitReader.readInt(2) + 2000;
        versionData.setYear( year );

        int month = bitReader.readInt(2);
        versionData.setMonth( month );

        int day = bitReader.readInt(2);
        versionData.setDay( day );

        int maxUser = bitReader.readInt(2);
        versionData.setMaxUser( maxUser );

        int maxMemory = bitReader.readInt(2);
        versionData.setMaxMemory( maxMemory );

        int option = bitReader.readInt(2);
        // Uses the same little-endian BitSet mapping as readFlags. Only bits 0 to 3, 6 and 7 of
        // the option value are mapped, and bits 4 and 5 are not read.
        ByteBuffer bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(option);

        HexLog.log("d", TAG, "bb.order:"+bb.order());
        byte[] byteArray =bb.array();
        BitSet bs = BitSet.valueOf(byteArray);
        HexLog.log("d", TAG, "option:"+option);
        HexLog.log("d", TAG, "byte[0]:"+byteArray[0]);
        HexLog.log("d", TAG, "byte[0]:"+byteArray[1]);
        HexLog.log("d", TAG, "byte[0]:"+byteArray[2]);
        HexLog.log("d", TAG, "byte[0]:"+byteArray[3]);

        HexLog.log("d", TAG, "bits:"+bs);

        versionData.setOptionIHB( bs.get(0) );
        versionData.setOptionAfib( bs.get(1) );
        versionData.setOptionMam( bs.get(2) );
        versionData.setOptionAmbientT( bs.get(3) );
        versionData.setOptionTubeless( bs.get(6) );
        versionData.setOptionDeviceId( bs.get(7) );

        // Battery voltage is read only when data remains, then divided by ten, so a raw 31 becomes
        // 3.1.
        if(bitReader.remaining() != 0) {
        	int batVol = bitReader.readInt(2);
        	double batVoltage = (double)batVol/10.0;
            versionData.setDeviceBatteryVoltage(batVoltage);
            HexLog.log("d", TAG, ""+versionData.getDeviceBatteryVoltage());
        }
    }
}
