package com.galnoren.docter

import android.app.Application
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule

/**
 * Builds the app's Kodein container; screens, services and receivers reach it through closestDI().
 */
class DocterApplication : Application(), DIAware {
    override val di by DI.lazy {
        import(androidXModule(this@DocterApplication))
        import(appModule)
    }
}
