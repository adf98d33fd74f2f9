package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object AppDatabaseProvider : qv1<AppDatabase>(1), m31<lg2<out Any>, AppDatabase> {
    override fun invoke(provider: lg2<out Any>): AppDatabase {
        val context: Context = provider.Instance(h51(typeToken(AppContextToken().superType), Context::class.java), null)

        // Obtained through AppDatabase.getDatabase rather than built here; the resolved Context is
        // its only input.
        return AppDatabase
            .getDatabase(context)
    }
}
