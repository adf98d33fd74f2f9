package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService

/**
 * Sends packets to the BLE service one at a time on a background handler thread, waiting 50 ms
 * between packets.
 */
class BleDataSender(context: Context) {
    private var bleService: BleConnectService? = null
    private val appContext: Context = context.applicationContext
    /**
     * The head is the packet being sent or the next to send; a send is posted only when an add
     * makes this the first entry.
     */
    private val sendQueue = mutableListOf<ByteArray>()
    private val serviceConnection = object : ServiceConnection2 {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            bleService = (service as BleLocalBinder).getService()
            // Packets queued before the link was bound go out now.
            flushQueue()
        }
    }

    init {
        appContext.bindService(
            Intent(appContext, BleConnectService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    val handler by lazy {
        val handlerThread = HandlerThread("BleDataSend")
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    private val sendRunnable = Runnable { sendNextPacket() }

    private fun enqueue(packet: ByteArray): Boolean = synchronized(sendQueue) {
        sendQueue.add(packet)
        sendQueue.size == 1
    }

    private fun sendNextPacket() {
        // An empty queue does nothing. While the service is unbound the queue is kept, and
        // onServiceConnected sends it.
        val service = bleService ?: return
        synchronized(sendQueue) { sendQueue.getOrNull(0) }?.let { packet ->
            service.runCatching { sendData(packet) }.onFailure { it.printStackTrace() }
            // After each packet the chain waits 50 ms with the packet still at the head, then
            // removes it and continues while packets remain.
            handler.postDelayed({
                if (synchronized(sendQueue) { sendQueue.removeAt(0); sendQueue.isNotEmpty() }) handler.post(sendRunnable)
            }, 50)
        }
    }

    /**
     * Dropped silently unless the service is bound and connected.
     */
    fun sendStartCommand() {
        val service = bleService ?: return
        if (!service.connecting) return

        mutableListOf<Byte>().apply {
            add(0x68.toByte())
            add(0x16)
            add(0x02)
            add(0x00)
            add(0xFB.toByte())
            add(0x00)
            add(0x7B)
            add(0x16)
        }.toByteArray().let {
            // A send is already chained, so this packet goes out after the earlier ones.
            if (!enqueue(it)) return
            handler.post(sendRunnable)
        }
    }

    fun sendPollCommand() {
        val service = bleService ?: return
        if (!service.connecting) return

        mutableListOf<Byte>().apply {
            add(0xB1.toByte())
        }.toByteArray().let {
            if (!enqueue(it)) return
            handler.post(sendRunnable)
        }
    }

    fun flushQueue() {
        if (synchronized(sendQueue) { sendQueue.isNotEmpty() }) handler.post(sendRunnable)
    }

    /**
     * Frame: 0x68, cmd, length low byte, length high byte, data, checksum, 0x16. Empty data or a
     * bound service without a connection sends nothing; before the service is bound the frame is
     * queued. Example: 30 data bytes give a 36-byte frame, sent as chunks of 20 and 16.
     */
    fun sendCommand(cmd: Byte, data: ByteArray) {
        if (data.isEmpty()) return
        if (bleService?.connecting == false) return

        var byteToSum: Byte = 0x00
        val byteList = mutableListOf<Byte>().apply {
            add(0x68.toByte().also { byteToSum = (it + byteToSum).toByte() })
            add(cmd.also { byteToSum = (it + byteToSum).toByte() })
            add(data.size.toByte().also { byteToSum = (it + byteToSum).toByte() })
            add((data.size shr 8).toByte().also { byteToSum = (it + byteToSum).toByte() })
            addAll(data.map { it.also { byteToSum = (byteToSum + it).toByte() } })
            // The checksum is the low 8 bits of the sum of every byte before it.
            add((byteToSum.toInt() % 256).toByte())
            add(0x16)
        }

        // packets are split into chunks of at most 20 bytes
        val fragments = (byteList.size + 19) / 20
        if (fragments == 1) {
            if (!enqueue(byteList.toByteArray())) return
            handler.post(sendRunnable)
            return
        }

        var sendPos = 0
        repeat(fragments) {
            val chunkSize = minOf(byteList.size - sendPos, 20)
            byteList.toByteArray().copyInto(
                ByteArray(chunkSize),
                0,
                sendPos,
                sendPos + chunkSize
            ).let {
                sendPos += chunkSize
                // Only a chunk that lands in an empty queue starts the send chain.
                if (enqueue(it)) handler.post(sendRunnable)
            }
        }
    }

    /**
     * Same framing as sendCommand, but the frame is never split and empty data is allowed, giving
     * a 6-byte frame.
     */
    fun sendFrame(cmd: Byte, data: ByteArray) {
        val service = bleService ?: return
        if (!service.connecting) return

        var byteToSum: Byte = 0x00
        mutableListOf<Byte>().apply {
            add(0x68.toByte().also { byteToSum = (it + byteToSum).toByte() })
            add(cmd.also { byteToSum = (it + byteToSum).toByte() })
            add(data.size.toByte().also { byteToSum = (it + byteToSum).toByte() })
            add((data.size shr 8).toByte().also { byteToSum = (it + byteToSum).toByte() })
            addAll(data.map { it.also { byteToSum = (byteToSum + it).toByte() } })
            add((byteToSum.toInt() % 256).toByte())
            add(0x16)
        }.let {
            if (!enqueue(it.toByteArray())) return
            handler.post(sendRunnable)
        }
    }
}
