/*
 * Counts elapsed seconds for a started, unbound service and broadcasts the count. Each start
 * command reads a starting value and schedules a new ticker from it, replacing the previous one.
 * Every 1000 ms the ticker adds one and sends a "timerUpdate" broadcast that carries the value.
 * Destroying the service cancels the shared Timer.
 */
package com.galnoren.docter.ui.main.measure.exercise.online

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.Timer
import java.util.TimerTask

class TimerService : Service() {

    companion object{
        const val TIME_MESSAGE = "timeExtra"
    }

    private val timer = Timer()

    private var ticker: TimerTask? = null

    override fun onBind(intent: Intent?): IBinder? {

        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing extra starts from 0.0. A restart with 30.0 sends 31.0 on its first tick.
        val time = intent.getDoubleExtra(TIME_MESSAGE, 0.0)
        val newTicker = TimerTaskTicker(time)
        // Cancelling the old ticker leaves only one task counting on the shared Timer thread.
        ticker?.cancel()
        ticker = newTicker
        timer.scheduleAtFixedRate(newTicker,0, 1000)
        // The service is not recreated after its process is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private inner class TimerTaskTicker(time: Double) : TimerTask() {
        private var elapsedTime: Double = time

        override fun run() {
            val intent = Intent("timerUpdate")
            elapsedTime += 1
            intent.putExtra(TIME_MESSAGE, elapsedTime)
            sendBroadcast(intent)
        }
    }
}
