/*
 * Builds an ExerciseRepository from five container lookups: ResourceHelper, PreferenceStore,
 * AppDatabase, ApiService and BleDataUtils. This is the same dependency set
 * AppComponentBindingInitializer uses for StressRepository. Each lookup token pairs the type
 * captured by a DatabaseBindingTypeKey with the raw class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.BindingContext
import unnamed.BleDataUtils
import unnamed.ExerciseRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.ApiService
import unnamed.TypeTokenWrapper

class DatabaseBindingInitializer : Lambda<ExerciseRepository>(1), Function1<BindingContext<*>, ExerciseRepository> {
    /**
     * The lookups run in argument order, so keys A through E must stay aligned with the
     * ExerciseRepository constructor parameters.
     */
    override fun invoke(bindingContext: BindingContext<*>): ExerciseRepository = ExerciseRepository(
        bindingContext.Instance(TypeTokenWrapper(typeToken(DatabaseBindingTypeKeyA().superType), ResourceHelper::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(DatabaseBindingTypeKeyB().superType), PreferenceStore::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(DatabaseBindingTypeKeyC().superType), AppDatabase::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(DatabaseBindingTypeKeyD().superType), ApiService::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(DatabaseBindingTypeKeyE().superType), BleDataUtils::class.java), null)
    )

    /**
     * One stateless instance, exposed statically and shared by every entry that
     * DatabaseBindingProvider creates.
     */
    companion object {
        @JvmField
        val INSTANCE = DatabaseBindingInitializer()
    }
}
