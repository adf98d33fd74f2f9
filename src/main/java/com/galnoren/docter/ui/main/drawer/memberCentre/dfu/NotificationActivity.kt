/*
 * Handles taps on the DFU notification. If this activity starts as the root of a new task, meaning
 * no app screen is open, it starts MainActivity in a new task with the same extras. It always
 * finishes itself, so otherwise the screen already under it shows again.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.dfu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnoren.docter.ui.main.MainActivity

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) { // if it's root Activity
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The !! throws a NullPointerException if the launching intent has no extras.
            i.putExtras(intent.extras!!)
            startActivity(i)
        }
        finish()
    }
}
