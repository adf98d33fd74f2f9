package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object AppDatabaseProvider : Lambda<AppDatabase>(1), (NoArgBindingDI<out Any>) -> AppDatabase {
    override fun invoke(provider: NoArgBindingDI<out Any>): AppDatabase {
        val context: Context = provider.Instance(TypeTokenWrapper(typeToken(AppContextToken().superType), Context::class.java), null)

        // Obtained through AppDatabase.getDatabase rather than built here; the resolved Context is
        // its only input.
        return AppDatabase
            .getDatabase(context)
    }
}
