/*
 * Builds a StressRepository for the dependency container out of five dependencies it resolves. The
 * container calls invoke with a BindingContext. Each argument is fetched through Instance, using a
 * token made from one AppComponentTypeKey class and the matching raw class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BindingContext
import unnamed.BleDataUtils
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.StressRepository
import unnamed.TypeTokenWrapper

class AppComponentBindingInitializer : Lambda<StressRepository>(1), Function1<BindingContext<*>, StressRepository> {
    /**
     * Arguments are evaluated left to right, so the lookups run in constructor order. Key A
     * through E must stay aligned with the StressRepository parameter order.
     */
    override fun invoke(bindingContext: BindingContext<*>): StressRepository = StressRepository(
        bindingContext.Instance(TypeTokenWrapper(typeToken(AppComponentTypeKeyA().superType), ResourceHelper::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(AppComponentTypeKeyB().superType), PreferenceStore::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(AppComponentTypeKeyC().superType), AppDatabase::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(AppComponentTypeKeyD().superType), ApiService::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(AppComponentTypeKeyE().superType), BleDataUtils::class.java), null)
    )

    /**
     * One fieldless instance, exposed as a static field and shared by every entry that
     * AppComponentBindingProvider creates.
     */
    companion object {
        @JvmField
        val INSTANCE = AppComponentBindingInitializer()
    }
}
