/*
 * Backs the member centre screens with two view models. The first snapshots heart-rate,
 * temperature and SOS monitoring flags from stored preferences and writes flag changes back. The
 * second handles device firmware: it fetches the server's B10 version, reads the device version
 * from a Bluetooth callback, compares the two, and downloads the firmware zip while publishing
 * state and progress through observable values. prepareDownloadFile must run before saveStream,
 * because it sets the file the stream is written into.
 */
package unnamed

import android.util.Log
import com.galnoren.docter.data.network.api.response.SearchDeviceVersionResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.coroutines.withContext

class MemberCentreViewModel(
    private val memberCentreRepository: MemberCentreRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built; setFlag changes only the stored preference, not this
     * object.
     */
    val monitoringSettings: MonitoringSettings = MonitoringSettings(
        heartRate = memberCentreRepository.isPreferenceChecked("isHeartRateMonitoring"),
        temperature = memberCentreRepository.isPreferenceChecked("isTemperatureMonitoring"),
        sos = memberCentreRepository.isPreferenceChecked("isSOSMonitoring")
    )

    fun setFlag(key: String, value: Boolean) {
        memberCentreRepository.saveFlag(key, value)
    }
}

class MemberCentreDeviceViewModel(
    private val memberCentreRepository: MemberCentreRepository,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * Snapshot of the name, membership, whether watch, temperature tag and btag MAC values are
     * stored, and the app name, taken at construction.
     */
    val deviceConfig = MemberInfo(
        memberCentreRepository.getName(),
        memberCentreRepository.isPaymentMember(),
        memberCentreRepository.hasValue("watchMac"),
        memberCentreRepository.hasValue("temperatureTagMac"),
        memberCentreRepository.hasValue("btagMac"),
        memberCentreRepository.getAppName()
    )

    val versionInfo = VersionInfo()

    val downloading = ObservableValue(false)

    /**
     * Percentage from computeProgress, updated after every chunk that saveStream writes.
     */
    val downloadProgress = ObservableValue(0.0)

    val versionText = ObservableValue("")

    var fileName = ""
        private set

    val downloadDir = "sdcard/Download"

    /**
     * Empty until prepareDownloadFile points it at the download path; saveStream and
     * deleteTargetFile both use it.
     */
    private var targetFile = File("")

    // 蓝牙事件回调实现
    private val deviceCallback = object : BleEventListener {
        override fun onVersionInfo(data: ByteArray) {
            Log.e("onVersionInfo", "onVersionInfo data=>${data}")
            Log.e("onVersionInfo", "onVersionInfo data size=>${data.size}")
            val xx = data.toHexString()
            Log.e("onVersionInfo", "onVersionInfo data toHex=>${xx}")
            // 取出版本号所在的字节段
            val subList = ArrayList<Byte>()
            // Keeps indices strictly between size-29 and size-13, which is 15 bytes: for a 40-byte
            // packet, indices 12 to 26. Packets shorter than 28 bytes give fewer bytes, and
            // packets of 13 bytes or less give none.
            data.forEachIndexed { index, byte ->
                if (index > data.size - 29 && index < data.size - 13) {
                    subList.add(byte)
                }
            }
            val byteArray = subList.toByteArray()
            // Decoded as GBK; an empty slice gives an empty version string.
            val version = String(byteArray, Charset.forName("GBK"))
            versionInfo.deviceVersion.value = version
            super.onVersionInfo(data)
        }
    }

    fun saveStream(totalSize: Long, inputStream: InputStream) {
        val fileSize = totalSize.toInt()
        try {
            var totalFileSizeLen = 0
            val bytesIn = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            val out = FileOutputStream(targetFile)
            out.use {
            do{
                // read returns -1 at end of stream, which ends the loop; each chunk is at most
                // DEFAULT_BUFFER_SIZE bytes.
                read = inputStream.read(bytesIn)
                if (-1 != read) {
                    out.write(bytesIn, 0, read) // 将获取到的流写入文件中
                    totalFileSizeLen += read // 累计当前下载的总大小
                    // For a 2048-byte body, a first 1024-byte chunk sets this to 50.0.
                    downloadProgress.value = computeProgress(fileSize.toDouble(), totalFileSizeLen.toDouble())
                }
            }while (read != -1) // 文件还是还继续

            out.flush()
            out.close()
            }
            // Cleared on completion and also on IOException, which is then rethrown to the caller.
            downloading.value = false
        } catch (e: IOException) {
            downloading.value = false
            throw e
        }
    }

    fun deleteTargetFile() {
        if (targetFile.exists()) {
            targetFile.delete()
        }
    }

    fun prepareDownloadFile() {
        // Reads versionInfo.serverDeviceVersion, so that must be set before a download starts.
        fileName = "B10${versionInfo.serverDeviceVersion.value}.zip"
        val targetDir = File(downloadDir)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        val targetFilePath = "$downloadDir/$fileName"
        targetFile = File(targetFilePath)
        // Any existing file with this name is removed before the download writes a new one.
        if (targetFile.exists()){
            targetFile.delete()
        }
    }


    val deviceName: String
        get() {
            // Returns the stored watch MAC from the device repository, not a display name.
            return deviceRepository.getWatchMac()
        }

    /**
     * Percentage of totalSize downloaded: 512 of 2048 gives 25.0.
     */
    fun computeProgress(totalSize: Double, downloadSize: Double): Double{
        return ((downloadSize / totalSize) * 100)
    }

    fun refreshData() {
        // Only stops Bluetooth through the repository; nothing else is reloaded.
        memberCentreRepository.stopBle()
    }

    /**
     * The ordering comes from Version's comparison; equal versions give false.
     */
    fun isServerVersionNewer(serverDeviceVersion: String, deviceVersion: String): Boolean {
        val serverVersion = Version(serverDeviceVersion)
        val deviceNowVersion = Version(deviceVersion)
        return serverVersion > deviceNowVersion
    }

    /**
     * 退出登录
     */
    suspend fun logout(): Boolean {
        // Runs the repository logout on the default dispatcher and returns its result.
        return withContext(DispatcherProvider.defaultDispatcher) {
            memberCentreRepository.logout()
        }
    }

    suspend fun downloadFile() {
        withContext(DispatcherProvider.defaultDispatcher){
            // Throws if versionInfo.serverUrl is still null.
            val url = versionInfo.serverUrl.value!!
            val responseBody = memberCentreRepository.downloadFile(url)
            // The target is prepared only after the request returns, so a failed request leaves
            // any earlier file in place.
            prepareDownloadFile()
            val data = responseBody.byteStream()
            downloading.value = true
            // use closes the response stream once saveStream returns or throws.
            data.use { saveStream(responseBody.contentLength(), it) }
        }
    }

    suspend fun getB10ServerDeviceVersion(): SearchDeviceVersionResponse {
        return withContext(DispatcherProvider.defaultDispatcher){
            // Asks for the version record of device type B10, the same prefix used in fileName.
            memberCentreRepository.getDeviceVersion("B10")
        }
    }

    fun registerCallback() {
        // Once registered, onVersionInfo updates versionInfo.deviceVersion.
        deviceRepository.addSettingReceiveCallback(deviceCallback)
    }

    fun isWatchConnected(): Boolean {
        // True when a watch MAC is stored; this is not a live link check.
        return memberCentreRepository.hasValue("watchMac")
    }

    fun isDeviceConnected(): Boolean {
        // Reports whether Bluetooth is enabled, not whether a device is connected.
        return deviceRepository.isBleEnabled()
    }


}
