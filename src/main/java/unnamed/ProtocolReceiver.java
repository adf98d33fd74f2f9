/*
 * Reassembles hex-string notifications from a measuring device into frames and turns each frame
 * into a listener callback. Chunks arrive through the handler (what 0) in onDataReceived, which
 * appends them to receiveBuffer and cuts off as many complete frames as the buffer holds, sizing
 * each one from its first byte via getFrameLength. Outside passive mode, a frame whose fifth byte
 * matches the head command of the BleClient queue removes that command. handleReceived decodes
 * frames by type. handleReceiveError trims or empties the buffer and shares receiveErrorCount with
 * the incomplete-frame path.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;

public class ProtocolReceiver {

    public static final String TAG = "vj0";
    public ConnectStateListener connectStateListener;
    public DeviceManager.NotifyStateListener notifyStateListener;
    public WriteStateListener writeStateListener;
    public DataResponseListener dataResponseListener;
    public Timer timeoutTimer;

    /**
     * When true, no command queue is kept and every frame is handled as unsolicited.
     */
    public boolean passive;
    /**
     * Holds unparsed text across notifications, two hex characters per byte.
     */
    public StringBuilder receiveBuffer;
    /**
     * Counts incomplete chunks and failures; once it passes 10 the buffer is emptied.
     */
    public int receiveErrorCount = 0;
    public BleClient commandQueue;

    public ProtocolReceiver(BleClient commandQueue, boolean passive, boolean test) {
        this.passive = passive;
        // In passive mode commandQueue stays null.
        receiveBuffer = new StringBuilder();
        if (passive) {
            return;
        }
        this.commandQueue = commandQueue;
    }


    public void onDataReceived(String dataResult) {


        HexLog.log("d", TAG, "dataResult  -> " + dataResult);

        // dataResult tracks the text currently being parsed, so the error path works on it
        try {
            receiveBuffer.append(dataResult);

            String allReceivedCommand = receiveBuffer.toString();
            dataResult = allReceivedCommand;
            HexLog.log("d", TAG, "allReceivedCommand = " + allReceivedCommand);
            // An unknown first byte yields 0, which passes the check below. The empty frame then
            // fails in handleReceived, and the catch block hands the text to handleReceiveError. A
            // buffer shorter than two characters takes the same path.
            int lengthCorrect = getFrameLength(allReceivedCommand);
            if (allReceivedCommand.length() >= lengthCorrect) {
                receiveErrorCount = 0;
                HexLog.log("d", TAG, "SoleProtocol 全部接收完 message -> " + allReceivedCommand);
                // One chunk may hold several frames, so frames are cut off until the buffer is
                // empty or holds only a partial frame, which waits for the next chunk.
                while (receiveBuffer.length() != 0) {
                    allReceivedCommand = receiveBuffer.toString();
                    dataResult = allReceivedCommand;
                    int length = getFrameLength(allReceivedCommand);
                    if (allReceivedCommand.length() < length) {
                        break;
                    }
                    String message = receiveBuffer.substring(0, length);
                    dataResult = message;

                    HexLog.log("d", TAG, "SoleProtocol 開始解析 message -> " + message);
                    HexLog.log("d", TAG, "SoleProtocol 開始解析 New lengthCorrect -> " + length);

                    // Characters 8 to 10 are the fifth byte. A frame answers the pending command
                    // only when that byte equals the fifth byte of the queue's first command, so
                    // 6-character 0x00 frames never match.
                    if (!passive && message.length() >= 10 && commandQueue.getCommandCount() > 0) {
                        int writeCmd = Integer.parseInt(commandQueue.getCommand(0).substring(8, 10), 16);
                        int receiveCmd = Integer.parseInt(message.substring(8, 10), 16);
                        HexLog.log("d", TAG, "writeCmd = " + writeCmd + " , receiveCmd = " + receiveCmd);
                        if (writeCmd == receiveCmd) {
                            HexLog.log("d", TAG, "dataResult  removeComm = " + commandQueue.getCommand(0));
                            commandQueue.retryCount = 0;
                            commandQueue.removeCommand(0);
                            // The frame is removed before decoding, so once handed on it is never
                            // parsed again, whether or not decoding succeeds.
                            receiveBuffer.delete(0, length);
                            handleReceived(message);
                            continue;
                        }
                    }
                    // Frames that do not answer the pending command, and every frame in passive
                    // mode, are still consumed and decoded.
                    HexLog.log("d", TAG, "硬體主動回覆 Command ");
                    receiveBuffer.delete(0, length);
                    handleReceived(message);

                }

            } else {
                HexLog.log("d", TAG, "SoleProtocol 還沒接收完 message -> " + allReceivedCommand);
                receiveErrorCount++;
                //防錯機制
                if (receiveErrorCount > 10) {
                    handleReceiveError(allReceivedCommand);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // dataResult holds the text being parsed when the exception was thrown, either the
            // whole buffer or the current frame.
            handleReceiveError(dataResult);
        }
    }

    /**
     * Maps the first byte to a frame size in characters: 0xFF gives 40 (20 bytes), 0xFC gives 10,
     * 0x00 gives 6, and any other byte gives 0. For example, text starting "FC" returns 10.
     */
    public final int getFrameLength(String dataResult) {
        int state = Integer.parseInt(dataResult.substring(0, 2), 16);
        int lengthCorrect = 0;
        if (state == 0xFF) {
            lengthCorrect = 20 * 2;//string 是1/2 byte
        }
        if (state == 0xFC) {
            lengthCorrect = 5 * 2;//string 是1/2 byte
        }
        if (state == 0x00) {
            lengthCorrect = 3 * 2;//string 是1/2 byte
        }
        return lengthCorrect;
    }

    public final void handleReceived(String message) {
        HexLog.log("d", TAG, "handleReceived message = " + message);

        int type = Integer.parseInt(message.substring(0, 2), 16);
        HexLog.log("d", TAG, " cmd = " + type);
        // data is the frame without its type byte.
        String data = message.substring(2, message.length());
        HexLog.log("d", TAG, " data = " + data);

        switch (type) {
            case 0x00:
                HexLog.log("d", TAG, "TYPE_00_MEASURING");
                HexLog.log("d", TAG, " data = " + data);
                BitReader reader = new BitReader(data);
                int unitAndWeightFirst8bit = reader.readHex(2);
                // The top two bits of the first data byte are the unit, and its low six bits plus
                // the next byte form a 14-bit weight. Bytes 0x81, 0x23 give unit 2 and weight
                // 0x0123 = 291.
                int unit = (unitAndWeightFirst8bit & 0xc0) >> 6;
                int weightFirst6Bit = (unitAndWeightFirst8bit & 0x3F) << 8;
                int weightLast8Bit = reader.readHex(2);
                int weight = weightFirst6Bit | weightLast8Bit;
                HexLog.log("d", TAG, "unit = " + unit);
                HexLog.log("d", TAG, "weight = " + weight);

                dataResponseListener.onMeasuring(unit, weight);
                break;
            case 0xFC:
                HexLog.log("d", TAG, "TYPE_FC_MEASURE_RESULT");
                HexLog.log("d", TAG, " data = " + data);
                BitReader reader2 = new BitReader(data);
                int unitAndWeightFirst8bit2 = reader2.readHex(2);
                int unit2 = (unitAndWeightFirst8bit2 & 0xc0) >> 6;
                int weightFirst6Bit2 = (unitAndWeightFirst8bit2 & 0x3F) << 8;
                int weightLast8Bit2 = reader2.readHex(2);
                int weight2 = weightFirst6Bit2 | weightLast8Bit2;
                // The rest of the 0xFC frame's data is read as the resistance passed on with unit
                // and weight.
                int res = reader2.readHex(4);
                HexLog.log("d", TAG, "unit = " + unit2);
                HexLog.log("d", TAG, "weight = " + weight2);
                HexLog.log("d", TAG, "resistor = " + res);

                dataResponseListener.onMeasureResultWithResistor(unit2, weight2, res);
                break;
            case 0xFF:
                HexLog.log("d", TAG, "TYPE_FF_MEASURE_RESULT2");
                HexLog.log("d", TAG, " data = " + data);
                MeasureData meaData = new MeasureData();
                meaData.parse(data);
                HexLog.log("d", TAG, "meaData = " + meaData);

                dataResponseListener.onMeasureResult(meaData);
                break;
            default:
                // An unknown type goes to the error path and returns before the count is reset.
                handleReceiveError(data);
                return;
        }

        // A decoded frame clears the failure count.
        receiveErrorCount = 0;
    }

    public final void handleReceiveError(String value) {
        HexLog.log("e", TAG, "接收錯誤 receiveError = " + value);
        HexLog.log("e", TAG, "接收錯誤  receiveErrorCount = " + receiveErrorCount);
        // Trace with the count at 10: it rises to 11, so the whole buffer is dropped and counting
        // restarts at 0.
        receiveErrorCount++;

        int bufferLength = receiveBuffer.length();
        //防錯機制
        if (receiveErrorCount > 10) {
            receiveErrorCount = 0;
            receiveBuffer.delete(0, bufferLength);
        } else {

            // drop up to the end marker if there is one, otherwise the whole buffer
            int index = receiveBuffer.indexOf("-14D");
            if (index != -1) {
                // Adding 4 removes the four-character marker too, keeping only what follows it.
                receiveBuffer.delete(0, index + 4);
            } else {
                receiveBuffer.delete(0, bufferLength);
            }
        }
    }

    public void setOnNotifyStateListener(DeviceManager.NotifyStateListener notifyStateListener) {
        this.notifyStateListener = notifyStateListener;
    }

    public void setOnWriteStateListener(WriteStateListener writeStateListener) {
        this.writeStateListener = writeStateListener;
    }

    public void setOnConnectStateListener(ConnectStateListener connectStateListener) {
        this.connectStateListener = connectStateListener;
    }

    public void setOnDataResponseListener(DataResponseListener dataResponseListener) {
        this.dataResponseListener = dataResponseListener;
    }

    /**
     * Frame 0x00 reaches onMeasuring, 0xFC reaches onMeasureResultWithResistor, and 0xFF reaches
     * onMeasureResult.
     */
    public interface DataResponseListener {
        void onMeasuring(int unit, int data);

        void onMeasureResult(MeasureData ins);

        void onMeasureResultWithResistor(int unit, int data, int res);
    }

    public interface WriteStateListener {
        void onWriteResult(boolean success, String msg);
    }

    public interface ConnectStateListener {
        void onProgress(String mac, String des, int i);
    }

    public int fuelCount = 0;
    /**
     * Built without a Looper, so it dispatches on the thread that constructed this object. what 0
     * carries an incoming chunk, 1000 a write result with arg1 1 for success, 1001 a notification
     * message, and 100 a timer tick.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    onDataReceived((String) msg.obj);
                    break;
                case 1000:
                    if (writeStateListener != null) {
                        writeStateListener.onWriteResult(msg.arg1 == 1, (String) msg.obj);
                    }
                    break;
                case 100:
                    // Each tick reports progress derived from the tick number, so the first tick
                    // reports -39. After the tenth tick the timer is cancelled and cleared.
                    fuelCount++;
                    if (connectStateListener != null) {
                        connectStateListener.onProgress("abcde12345678" + fuelCount, "Fuel " + fuelCount, fuelCount - 40);
                    }
                    if (fuelCount >= 10) {
                        getTimer(ProtocolReceiver.this).cancel();
                        setTimer(ProtocolReceiver.this, null);
                    }
                    break;
                case 1001:
                    if (notifyStateListener != null) {
                        notifyStateListener.onMessage((String) msg.obj);
                    }
                    break;
            }

        }
    };

    public static Timer getTimer(ProtocolReceiver ins) {
        return ins.timeoutTimer;
    }

    public static Timer setTimer(ProtocolReceiver ins, Timer timer) {
        return ins.timeoutTimer = timer;
    }
}
