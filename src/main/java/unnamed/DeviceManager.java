/*
 * Manages one BLE measuring device and routes its data to the right protocol handler. A
 * process-wide instance is handed out only for an accepted access key. In real mode it registers
 * itself with the BLE client for state, scan, connection, data and write callbacks. Incoming data
 * is normalised in onDataReceived and sent to the DataProtocol, ProtocolReceiver or ThermoProtocol
 * chosen by the type given to connect. Write results and raw notifications are re-posted through
 * the handler before they reach the app listeners. In simulated mode no BLE objects are built, and
 * timers feed fake scan results and a fake connect through the same handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import unnamed.BleClient.WriteStateListener;
import unnamed.BluetoothLeBase.BleEventListener;

public class DeviceManager implements BleEventListener, WriteStateListener {
    /**
     * The log tag is taken from DataProtocol's simple class name, so log lines from this class
     * carry that tag.
     */
    public static final String TAG = DataProtocol.class.getSimpleName();

    /**
     * 协议类型
     */
    public int protocolType;

    public ThermoProtocol thermoProtocol;
    public ProtocolReceiver eBodyProtocol;
    public ConnectStateListener connectListener;

    public BleClient bleClient;
    public DataProtocol dataProtocol;
    public NotifyStateListener notifyListener;
    /**
     * Last mapped connection state; it stays null until onConnectionStatus gets one of the four
     * known codes.
     */
    public ConnectionStatus status;
    public WriteStateListener writeStateListener;

    public String version = "V1.2";
    /**
     * When true, the constructor returns before building bleClient and the three protocol objects,
     * so those fields stay null.
     */
    public boolean simulated = false;
    public Timer timer;
    /**
     * Counts fake scan results; startFuelSimulation resets it to 0.
     */
    public int fuelCounter = 0;
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built this manager, which carries background callbacks onto that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 数据结果
                case 0:
                    onDataReceived((String) msg.obj);
                    break;
                // Each simulation tick reports one fake device; on tick 1 the address is
                // "abcde123456781", the name is "Fuel 1" and the rssi is 1 - 40 = -39.
                case 100:
                    ++fuelCounter;
                    if (null != connectListener) {
                        connectListener.onData("abcde12345678" + fuelCounter, "Fuel "
                                + fuelCounter, fuelCounter - 40);
                    }
                    // The timer is stopped after the tenth tick, so one simulation yields exactly
                    // ten fake devices.
                    if (fuelCounter >= 10) {
                        timer.cancel();
                        timer = null;
                    }
                    break;
                // Posted 1500 ms after a simulated connect, and reported as code 17, which maps to
                // Connected.
                case 101:
                    onConnectionStatus(17);
                    break;
                // arg1 carries the boolean write result as 1 or 0, because Message has no boolean
                // field.
                case 1000:
                    if (null != writeStateListener) {
                        writeStateListener.onWriteResult(msg.arg1 == 1, (String) msg.obj);
                    }
                    break;
                case 1001:
                    if (null != notifyListener) {
                        notifyListener.onMessage((String) msg.obj);
                    }
                    break;
            }
        }
    };
    /**
     * Process-wide singleton; it is set once by getInstance and is never cleared in this class.
     */
    public static DeviceManager instance;

    public enum ConnectionStatus {
        ScanFinish, Connected, Disconnect, ConnectTimeout
    }

    public interface ConnectStateListener {
        void onStatusChanged(ConnectionStatus _status);

        void onBleState(boolean bleState);

        void onData(String address, String name, int rssi);
    }

    /**
     * Accepts a key only if it exactly equals one entry of the fixed list; the comparison is
     * case-sensitive.
     */
    public static boolean isValidKey(String key) {
        String[] keys = new String[]{"Vx^m4QUfEMmoRyzO","nc6drx1S-l+mEixq","ZZTt7NWT=CM@NqmM","SPPYn2w=wC11+s3b","UPvxawxFBMfuzn8!",
                "kQe9?7SaRKeHpJVF","nDNh*N^VYBF0mI6y","DP6D9efUjs2=-Aqa","R3XCU?x%2zCxo9FI","c02TUt9plKp=T@eX","XlvT2d$Xum$uYTL3",
                "jKwYSisk?sH3eIh1","jJ*H7jL82sJ9FQJw","k?ZnInwsRV1CnSOP","No8=IQrRqm-OTPjy","TAS6rHWK~O3V*e2I","p-ztcp8ps91OE^f4",
                "j_QelLMCGdV$SrGX","CuA4KuB=1SKJPpyr","Br7A$vjVqh8%YLiA","EbcgoH5ysvV=dOOC","i5OV16aH!EyoSEEy","p1CnkvLJB*CidGiZ",
                "T5hjHT^7n1Lh5pb&","TA71GGY=A55U8hhe","aSOG9Nt^!IF9SmSr","cyu?J9qs8WrYXXnY","N7jbSW#j7YrFd~sE","OF=rGu1xmtVz!9l2",
                "ZCO6VNso4arg7-DL","Bfxz-9g~caTuw2uR","JqU=5zHQjZueDm19","SwtP1KDv&J6RfI3G","kBhs^0XIJSEA^bMI","KxGyK-8QSQ8P0bW#",
                "LsdEqFZas!5zF2%m","E8e5@SfyifB77*uD","MpvYQ8%^CkYThwZ2","J6-g3NUk2E9D468+","f41qEbJ0Vz&jmh6D","a7kYM!jQv?4nTp19",
                "VSRo-8B86iJXgQpS","SZpC8X@5tuh86hW#","qpTUFSLovuQU++DH","plV#OjZmvbA7FCww","XWw%W0JAbVUCrsjP","BHKf_i0Pa-b2ZzDF",
                "J?FRHqREq=KjXouu","v6wKQ^Y9x0eVs3X7","wOhs_hxleSkJwPEJ","HAL$ecjT06jl4-1p","xm^4$yblKxJRLX5g","yfO#ivVYynreFJPA",
                "q0bfXJ1b@PJtIPzX","N#oMJMdjc9hDqtu^","s$VUWvlu9lp1vJ12","JLIshcJ_UzUek%cF","IssLP3D#A9ZSmZJS","s9tunQHNje+kHDZ6",
                "gcW6FXvj~FwFOy3o","NDkyx7NoNJ3Mt+cL","bUQRppPg7!uaRwVu","ED7e8NWi@q48OlPv","TiY_wY63UC@XrYMb","Swgztv$*8QpMQJnE",
                "V3vrUTEMtAVXk^o$","pY!2ELI1CgKrS3gp","i8PNztRyNaZqaT0*","KUVzlgY4#6Opa=CC","o~1bQ5_EdrIhwKGG","e63vfv3?w0HH~CVW",
                "cefCXocr%z6-Si62","fZt-PiSDTElXOnip","FcJbW2RFf+OMx_r9","zM7tS&RmPZ8xgv8W","e$ay3o*riZIaWrnj","rQT3l5iJd5WsEp^!",
                "QxwmEw$-SAWdcixh","Eg1rnW!YCNHuUrIT","wTqQ90Hh&1kFRk7W","AI2m&cLdLE4WBD%s","K6&u0J7YtTnxgDZP","YsP1fI$UaW&VMgKt",
                "IdA!vtR$sxV9TXET","NqTswPTvFEL!8hv7","p3uCqT0Hh8DJM0M@","fFwLBbM*rE^hiCix","zlrD%oZpzl$RlW3M","Veyx6-nqZwmRaju=",
                "jtY7+uYy75QOF5ze","i*MQetseUx#F7Ezy","w8CbahI5WecL!2DQ","af*c?ZnDYjGO438Q","oIKEVMhwPz2%HHah","MuvVqq1ojS7Fxg-9",
                "eik@VO8IQ98vy*JO","le4+t4OV4DtwQFZ4","iHX5RjTSFJ=P4ZXy","rQH6@dZ5$L1FjM2M","J5McrBpOxA@Bvz4W","O5Dg5*qWERRCV82$",
                "AcrzJJRygoE&jYBv","fCL8mnSKr8aQk_P4","V8^o@Ohvi8RISUPJ","sF&OZL6C9hR2CVJl","JnRSd#X4XljzmPeZ","Wq#KIENL3PTsH=Js",
                "x&q35v@dZS8NFEvN","pDrqRin09WEQ--yF","slqTsH@rwYwlYnPK","zTQsM6vezy1$MJwY","sWtkGjb1H+lLLUKz","n~BgzTzAN8+dVGG2",
                "zq0Bdf+6YJtRPAM5","jM4-eb6FXvqO&7KX","NV62YJNy2P*Zd0?u","z+LbhM_WFxag2sdT","ywbRvjYiuSl1+n4Z","XIV+?2djITxxtkCh",
                "kQUiQ?lyjCuLl&nG","wgx9Rp!7*SoyHhT4","Ewcd-2g7+8UaPyq4","fnwKLmNfGICe+iUj","jNkSYdQQ@UfNVKAc","for8yJ%fGjYC3DPQ",
                "oJ2scr0Op#UHCfbU","v43tnsClI$OYXz3v","Md4C%UInqm7620XO","B6JnflwgzZXaoL=q","q_eNxZaJRZ2hR5CF","QHI%o48tmcCMy0@r",
                "T95mh0V$Bc0h_jK2","hqilMfc@bjdCdfx=","Wxz!4Xf@KZqsREgC","nsgkgvncjH~+BtnV","UOObt51bE!UD?1SU","ST6YE%r2bDS2PmfJ",
                "aXi02r%g7GZuHW7G","AA_Tar73Gkb+RWG2","M64kp4tfssk1vNH+","AhMeGtHvyc&1RDmt","Wc0soE2Zb9Mqlu*5","y8Ee-15rh89cFjf5",
                "tSj%C+sls0h6coBH","c04?ORCi-d3LyTSe","KgE4PeVC_3aP0^eu","uENxs2U?7Ft55103","EgF@ug*W917npE2O","W@kgHQNIjoYkdLh~",
                "vl7n8I5DxfKUYT?h","Ph4BZDBEdwP?HlPy","DHLQD8eRIp1+=tEi","SDyRlc=M8wUGWzH2","Oxne%idL6E3Z?zUG","GY4fWa5OVq~+6tEg",
                "ht+#TK6JmbzjVmi3","auQ8BPU@B=3A6BMT","f%aVF=7h8X5hh4GK","T0TKhA+j5vKp3Yeb","N0AbHgDvY8-^GRgT","WtA&BAH02Qp1*Ezy",
                "aMJI#n9eP3lTVQl#","lNl9S-=eFgTWThEJ","Qoqhztx~x3bUhpwp","uqkEZy3U3af_wtpB","RJCg^L8Z2HLkrmb3","QWdoM6iNXxq%ujyq",
                "eSKxPkHQM^9fSPNn","T3t0E$aTAoBO2mag","fpPiwDQ@B@qWLZmv","zI%8zfYC^cvAnRTk","zHff3hYLA8M%YUhe","oY770pgtjB~bmnWd",
                "WhOKSe1%p2YiuX59","X3Xy7PZbfnPaM#4g","qSm4wloXwx-^nykl","yx7j=PB93QAeGtr2","f3fIijlZ7z0T~HHQ","PLdjLdxr&JjSDAWv",
                "kbHgACgtRKI!XG8z","DC^qChT4QhpY3HvF","DUXDG!KlV9CGK8O3","gPzM$In=kN7UhYgJ","t^tZS6bDkZR9A9hE","zDR-9EicUJ#2o2Dv",
                "AmLd1Y6Cs0WE~7Wd","ieGDDAe!EH6B=Dyl","OtUKTs^KRF46FV51","nHX4E5*UVF1DJ0rI","RZxS1JgbNI*oR*kh","SA9rCC4z9vKo!ou$",
                "vRFqUKsAHyEPEQ*Y","hx-MT7T2$VRxGSme","W$1ekhm^eTrHznnA","nA^b5CJizblOQC6W","oNogI#KLTxKzbOZx","A~T97nR7W4dY%EId",
                "in9BAOrgxVM97l+r","KwzFbeioyfEOz87?","vXJhWuU4ee$tJJ*G"};
        boolean isValid = false;

        // Linear scan that stops at the first match; a null key never matches, because
        // equals(null) returns false.
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                isValid = true;
                break;
            }
        }

        return isValid;
    }

    /**
     * @param isSimulate 模拟数据，不使用蓝牙
     * @param isAutoConn 传给蓝牙客户端的连接参数
     * @param key        接入密钥
     * @return 管理器实例，密钥无效时返回 null
     */
    public static DeviceManager getInstance(Context context, boolean isSimulate, boolean isAutoConn, String key) {
        // The key is checked on every call, so an invalid key gets null even after an instance
        // exists.
        if (!isValidKey(key)) {
            return null;
        }

        // Only the first accepted call builds the manager; later calls get the same object, and
        // their context and mode flags are ignored.
        if (instance == null) {
            instance = new DeviceManager(context, isSimulate, isAutoConn);
        }
        return instance;
    }

    /**
     * 设置连接状态监听
     *
     * @param listener 连接状态监听对象
     */
    public void setOnConnectStateListener(ConnectStateListener listener) {
        this.connectListener = listener;
    }

    /**
     * 设置写入状态监听
     *
     * @param listener 写入状态监听对象
     */
    public void setOnWriteStateListener(WriteStateListener listener) {
        this.writeStateListener = listener;
    }

    /**
     * 写入结果回调
     */
    @Override
    public void onWriteResult(boolean result, String message) {
        // Re-posts the BLE write result as message 1000, so writeStateListener is called on the
        // handler thread.
        Message msg = new Message();
        msg.what = 1000;
        msg.arg1 = result ? 1 : 0;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * 蓝牙状态回调
     */
    @Override
    public void onBleStateChanged(boolean state) {
        // Called directly on the calling thread, so connectListener must be set before the BLE
        // client reports state.
        connectListener.onBleState(state);
    }

    /**
     * 扫描到设备回调
     */
    @Override
    public void onDeviceData(String type, String address, int rssi, byte[] data) {
        // The device type string from the scan is passed as the name argument of onData, and the
        // raw advertisement bytes are dropped.
        connectListener.onData(address, type, rssi);
    }

    /**
     * 连接状态回调
     */
    @Override
    public void onConnectionStatus(int type) {
        HexLog.log("d", "test", "Protocol-------connectionStatus   = " + type);
        // Maps client codes to states: 17 to Connected, 4 to ScanFinish, 20 to ConnectTimeout and
        // 18 to Disconnect.
        switch (type) {
            case 17:
                status = ConnectionStatus.Connected;
                break;
            case 4:
                status = ConnectionStatus.ScanFinish;
                break;
            case 20:
                status = ConnectionStatus.ConnectTimeout;
                break;
            case 18:
                status = ConnectionStatus.Disconnect;
                break;
        }
        // Any other code leaves status as it was, so the listener gets the previous state again,
        // or null before any known code.
        connectListener.onStatusChanged(status);
    }

    /**
     * 处理下位机发送过来的数据
     *
     * @param result 数据结果
     */
    @Override
    public void onDataReceived(String result) {
        HexLog.log("d", TAG, "Base Protocol  dataResult  -> " + result);
        // Data is upper-cased, and if it contains "==", only the second "=="-separated part is
        // kept; for example "ab==cd==ef" becomes "CD" and "x==y" becomes "Y".
        result = result.toUpperCase(Locale.US);
        if (result.contains("==")) {
            result = result.split("==", -1)[1];
        }

        // The notify listener gets the data later through the handler, while the protocol handler
        // below gets it right away on the calling thread.
        Message msg = new Message();
        msg.what = 1001;
        msg.obj = result;
        handler.sendMessage(msg);

        // A protocol type other than 1, 2 or 3, including the initial 0, sends the data to no
        // protocol handler.
        switch (protocolType) {
            case 1:
                dataProtocol.onDataReceived(result);
                break;

            case 2:
                eBodyProtocol.onDataReceived(result);
                break;

            case 3:
                thermoProtocol.onDataReceived(result);
                break;
        }
    }

    /**
     * 取消定时器
     */
    public final void cancelTimer() {
        // A cancelled java.util.Timer cannot schedule again, so the field is cleared and each new
        // schedule builds a fresh Timer.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 构造方法
     */
    public DeviceManager(Context context, boolean isSimulate, boolean isAutoConn) {
        simulated = isSimulate;
        // In simulation no BLE client or protocol handler is created.
        if (simulated) {
            return;
        }
        if (null == bleClient) {
            bleClient = BleClient.getInstance(context, isAutoConn);
        }
        if (null != bleClient) {
            bleClient.setOnIMBluetoothLEListener(this);
            bleClient.setOnWriteStateListener(this);
        }
        // All three protocol handlers are built up front and share one client, because the
        // protocol is chosen later, in connect.
        dataProtocol = new DataProtocol(bleClient, simulated, true);
        eBodyProtocol = new ProtocolReceiver(bleClient, simulated, true);
        thermoProtocol = new ThermoProtocol(bleClient, simulated, true);
    }

    /**
     * 连接蓝牙设备
     *
     * @param address      设备地址
     * @param protocolType 协议类型：1 BPM，2 EBody，3 体温
     */
    public void connect(String address, int protocolType) {
        if (simulated) {
            // Simulated connect drops any pending data messages, replaces any running timer and
            // schedules one fake Connected after 1500 ms.
            handler.removeMessages(0);
            cancelTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            }, 1500);
            return;
        }
        // protocolType is stored only in real mode; in simulation it stays 0.
        this.protocolType = protocolType;
        bleClient.retryCount = 0;
        // Type 2 overwrites the client's static write and notify UUIDs; other types leave whatever
        // values those fields already hold.
        if (protocolType == 2) {
            BleClient.writeUuid = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
            BleClient.notifyUuid = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
        }
        // The client takes a list of addresses, so the single address is wrapped in a one-element
        // list.
        List<String> deviceAddress = new ArrayList<>();
        deviceAddress.add(address);
        bleClient.connectDevices(deviceAddress);
    }

    /**
     * 停止扫描，模拟模式下取消定时器
     */
    public void release() {
        // In simulation only the fake timer is stopped, because there is no BLE scan to stop.
        if (simulated) {
            cancelTimer();
            return;
        }
        bleClient.stopScan();
    }

    //=============================================BPM Condition================================

    /**
     * 返回协议类型
     */
    public int getProtocolType() {
        return protocolType;
    }

    /**
     * 获取蓝牙连接状态
     *
     * @return 是否已连接，模拟模式下总是 true
     */
    public boolean isConnected() {
        // Simulation reports as always connected, so callers never wait for a real link.
        if (simulated) {
            return true;
        }
        return bleClient.isConnected();
    }

    /**
     * Same as isConnected: true in simulation, otherwise the BLE client decides.
     */
    public boolean isAvailable() {
        if (simulated) {
            return true;
        }
        return bleClient.isAvailable();
    }

    /**
     * 设置数据通知监听
     *
     * @param listener 监听对象
     */
    public void setOnNotifyStateListener(NotifyStateListener listener) {
        this.notifyListener = listener;
        // Forwarding depends on protocolType, so it only reaches a protocol handler if connect ran
        // first; in simulation, type 0 forwards to none of them.
        if (getProtocolType() == 1) {
            dataProtocol.setOnNotifyStateListener(listener);
        } else if (getProtocolType() == 3) {
            thermoProtocol.setOnNotifyStateListener(listener);
        } else if (getProtocolType() == 2) {
            eBodyProtocol.setOnNotifyStateListener(listener);
        }
    }

    /**
     * Ble接收设备返回数据
     */
    public interface NotifyStateListener {
        void onMessage(String message);
    }

    /**
     * 开始扫描设备，模拟模式下生成模拟设备数据
     */
    public void startMeasure(int IsWeightThreeMode) {
        // In simulation, starting a measurement begins the fake scan; otherwise the argument goes
        // to the client's scan along with a fixed false.
        if (simulated) {
            startFuelSimulation();
            return;
        }
        bleClient.startScan(IsWeightThreeMode,false);
    }

    /**
     * 启动模拟数据
     */
    public final void startFuelSimulation() {
        // The old timer is cancelled first so that two simulations never run at once; ticks come
        // after 100 ms and then every 700 ms, so the tenth and last tick comes at 100 + 9 × 700 =
        // 6400 ms.
        cancelTimer();
        fuelCounter = 0;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(100);
            }
        }, 100, 700);
    }

    //=============================================BPM Condition================================

    /**
     * 启动读取设备信息
     */
    public void startReading() {
        // Delegates to dataProtocol, which is only built in real mode.
        dataProtocol.startReading();
    }

    /**
     * 停止读取设备信息
     */
    public void stopReading() {
        dataProtocol.stopReading();
    }


    //=============================================BPM BodyComposition================================

    /**
     * 开始测量身体成分
     */
    public void startBodyMeasure() {
        dataProtocol.startBodyMeasure();
    }

    public void stopBodyMeasure() {
        dataProtocol.stopBodyMeasure();
    }

    /**
     * 设置 BPM 数据监听
     *
     * @param scanOnDataResponseListener 监听对象
     */
    public void setBPMOnDataResponseListener(DataProtocol.DataResponseListener scanOnDataResponseListener) {
        // Skipped in simulation because dataProtocol is null there; the EBody and Thermo setters
        // below follow the same rule.
        if (simulated) return;
        dataProtocol.setOnDataResponseListener(scanOnDataResponseListener);
    }



    //=============================================EBody================================

    public void setEBodyOnDataResponseListener(ProtocolReceiver.DataResponseListener listener) {
        if (simulated) return;
        eBodyProtocol.setOnDataResponseListener(listener);
    }

    //=============================================Thermo================================

    public void setThermoOnDataResponseListener(ThermoProtocol.DataResponseListener listener) {
        if (simulated) return;
        thermoProtocol.setOnDataResponseListener(listener);
    }
}
