/*
 * Declares the app's Kodein module, which DocterApplication imports after androidXModule. The
 * first block registers ready-made binding entries. Most come from a provider class that is handed
 * the module builder and invoked once to yield its entry; a few come from helper calls, and one is
 * built inline. The second block binds the remaining helpers, repositories and view-model
 * factories with the Kodein DSL. Nothing is built while the module is declared: each entry runs
 * its initializer only when its type is asked for, so the order of the lines does not decide which
 * dependency is ready.
 */
package com.galnoren.docter

import com.galnoren.docter.ui.main.drawer.memberCentre.alarm.AlarmViewModelFactory
import com.galnoren.docter.ui.start.login.forgetPassword.ForgetPasswordViewModelFactory
import com.galnoren.docter.ui.main.record.medication.add.drug.add.DrugAddViewModelFactory
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import org.kodein.type.typeToken
import unnamed.BleDataReceive
import unnamed.BleScan
import unnamed.BleUtils
import unnamed.ContactNameResolver
import unnamed.DeviceViewModelFactory
import unnamed.EcgRepository
import unnamed.EcgViewModelFactory
import unnamed.NetworkConnectionInterceptor
import unnamed.PermissionChecker
import unnamed.PersonInfoModifyViewModelFactory
import unnamed.PortraitPhotoHelper
import unnamed.ResourceHelper
import unnamed.SPO2Repository
import unnamed.SitRemindViewModelFactory
import unnamed.SugarAnalysisRepository
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.VipViewModelFactory
import unnamed.WaterQueries
import unnamed.WatchAntiLostViewModelFactory

/**
 * The app's bindings. Each binding class of the glue builds its Kodein binding from this builder;
 * the dependencies that no binding class provides are bound below them.
 */
val appModule = DI.Module("app") {
    // Bind takes a tag, an override flag and the entry. Passing null for both keys the entry by
    // its type alone and leaves overriding to the module's default, under which a second binding
    // for the same type makes the container fail when it is built.
    Bind(null, null, SingletonBindingFactoryFive(this)())
    Bind(null, null, BindingFactorySeven(this)())
    Bind(null, null, ScopedActiveRepositoryProvider(this)())
    Bind(null, null, UnscopedActiveRepositoryFactoryProvider(this)())
    Bind(null, null, AlarmSchedulerSingletonProvider(this)())
    // Unlike the provider classes around it, this helper call takes no builder argument, but it
    // still yields one entry that Bind registers in the same way.
    Bind(null, null, analysisServiceDep())
    Bind(null, null, ApiServiceBinding(this)())
    Bind(null, null, BleDataUtilsBinding(this)())
    Bind(null, null, bleDataSenderDep())
    Bind(null, null, BloodPressureRepositorySingletonProvider(this)())
    Bind(null, null, BloodPressureViewModelFactoryProvider(this)())
    Bind(null, null, MeasurementRepositoryDefinition(this)())
    Bind(null, null, MicrolifeSyncViewModelBinding(this)())
    Bind(null, null, SessionDefinition(this)())
    Bind(null, null, BloodSugarRepositorySingletonProvider(this)())
    Bind(null, null, AuthDefinition(this)())
    Bind(null, null, UnscopedBloodSugarRepositoryFactoryProvider(this)())
    Bind(null, null, DeviceRepositoryProvider(this)())
    Bind(null, null, DoctorDefinition(this)())
    Bind(null, null, AppDatabaseDefinition(this)())
    Bind(null, null, CallManagerBinding(this)())
    Bind(null, null, CallRepositoryDefinition(this)())
    Bind(null, null, UnscopedCallModuleProvider(this)())
    Bind(null, null, UnscopedCallRouterProvider(this)())
    Bind(null, null, CallStoreBinding(this)())
    Bind(null, null, CholesterolRepositoryBinding(this)())
    Bind(null, null, CholesterolViewModelFactoryBinding(this)())
    Bind(null, null, ContextBindingProvider(this)())
    Bind(null, null, ContextHelperBinding(this)())
    Bind(null, null, DeviceRepositoryBinding(this)())
    Bind(null, null, DietRepositoryBinding(this)())
    Bind(null, null, DietViewModelBinding(this)())
    Bind(null, null, UnscopedDietViewModelFactoryProvider(this)())
    Bind(null, null, UnscopedDietModuleProvider(this)())
    Bind(null, null, DatabaseBindingProvider(this)())
    Bind(null, null, DefaultViewModelBinding(this)())
    Bind(null, null, UnscopedExerciseRepositoryFactoryProvider(this)())
    Bind(null, null, ExerciseViewModelFactoryProvider(this)())
    Bind(null, null, fatigueRepoDep())
    Bind(null, null, UnscopedFatigueRepositoryFactoryProvider(this)())
    Bind(null, null, heartHealthRepoDep())
    Bind(null, null, SyncBindingProvider(this)())
    Bind(null, null, HomeRepositoryBinding(this)())
    Bind(null, null, ScopedIntentBroadcasterProvider(this)())
    Bind(null, null, LocalRepositoryDefinition(this)())
    Bind(null, null, MainRepositoryProvider(this)())
    Bind(null, null, MedicationRepositoryProvider(this)())
    Bind(null, null, MedicationViewModelFactoryProvider(this)())
    Bind(null, null, MedicationViewModelFactory2Provider(this)())
    Bind(null, null, UnscopedMedicationRepositoryFactoryProvider(this)())
    Bind(null, null, UnscopedMedicationRepositoryProviderProvider(this)())
    Bind(null, null, MedicationServiceProvider(this)())
    Bind(null, null, MemberCentreRepositoryDefinition(this)())
    Bind(null, null, MemberCentreFactoryProvider(this)())
    Bind(null, null, MemberCentreDeviceViewModelFactoryBinding(this)())
    Bind(null, null, MemberCentreViewModelBinding(this)())
    Bind(null, null, MemberDeviceRepositoryDefinition(this)())
    Bind(null, null, MemberRepositoryDefinition(this)())
    Bind(null, null, MemberCentreServiceProvider(this)())
    Bind(null, null, RepositoryBindingProvider(this)())
    Bind(null, null, MemberCentrePageViewModelBinding(this)())
    Bind(null, null, ScopedMioRepositoryProvider(this)())
    Bind(null, null, ScopedPersonInfoRepositoryProvider(this)())
    Bind(null, null, RepositoryBundleProvider(this)())
    Bind(null, null, viewModelDeps())
    Bind(null, null, personInfoDeps())
    Bind(null, null, BindingFactoryTen(this)())
    Bind(null, null, ScopedRepositoryProvider(this)())
    Bind(null, null, NetworkBindingProvider(this)())
    Bind(null, null, ScopedSleepRepositoryProvider(this)())
    Bind(null, null, AppComponentBindingProvider(this)())
    Bind(null, null, BindingFactoryFour(this)())
    Bind(null, null, BindingFactoryTwo(this)())
    Bind(null, null, StartRepositoryProvider(this)())
    Bind(null, null, UnscopedStartRepositoryFactoryProvider(this)())
    Bind(null, null, StartViewModelFactoryProvider(this)())
    Bind(null, null, StartViewModelFactory2Provider(this)())
    Bind(null, null, SymptomRepositoryBinding(this)())
    Bind(null, null, SymptomViewModelBinding(this)())
    Bind(null, null, SymptomViewModelFactoryProvider(this)())
    Bind(null, null, SymptomViewModelFactory3Provider(this)())
    Bind(null, null, BindingFactoryThree(this)())
    Bind(null, null, SymptomRecordsBinding(this)())
    Bind(null, null, UnscopedVitalsViewModelFactoryProvider(this)())
    Bind(null, null, UnscopedSymptomModuleProvider(this)())
    Bind(null, null, SymptomQueriesBinding(this)())
    Bind(null, null, LocalDataDefinition(this)())
    Bind(null, null, SyncRepositoryDefinition(this)())
    Bind(null, null, TemperatureFactoryProvider(this)())
    Bind(null, null, TysonbioRepositoryBinding(this)())
    Bind(null, null, ViewModelDefinition(this)())
    Bind(null, null, ViewModelBindingProvider(this)())
    Bind(null, null, UricAcidRepositoryBinding(this)())
    Bind(null, null, UricAcidViewModelFactoryBinding(this)())
    Bind(null, null, BindingFactoryOne(this)())
    Bind(null, null, UserRepositoryDefinition(this)())
    Bind(null, null, VipRepositoryBinding(this)())
    Bind(null, null, ScopedWaterRepositoryProvider(this)())
    Bind(null, null, WaterDataRepositoryDefinition(this)())
    // This entry is assembled inline instead of through a provider class. Its key's type is the
    // type argument captured by WaterQueriesTypeKey and its raw class is WaterQueries.
    // WaterQueriesFactory builds the value, and the builder's contextType serves as the context.
    Bind(null, null, UnscopedBinding(contextType, TypeTokenWrapper(typeToken(WaterQueriesTypeKey().superType), WaterQueries::class.java), WaterQueriesFactory))
    Bind(null, null, sugarDeviceDeps())

    // A singleton binding gives one instance per container, created on first retrieval and reused
    // after that. Kodein resolves each instance() argument from the constructor parameter's type
    // when that first retrieval runs, so a missing binding surfaces then and not at start-up.
    bind<ResourceHelper>() with singleton { ResourceHelper(instance()) }
    bind<NetworkConnectionInterceptor>() with singleton { NetworkConnectionInterceptor(instance()) }
    bind<PermissionChecker>() with singleton { PermissionChecker(instance()) }
    bind<PortraitPhotoHelper>() with singleton { PortraitPhotoHelper(instance()) }
    bind<BleDataReceive>() with singleton { BleDataReceive(instance()) }
    bind<BleUtils>() with singleton { BleUtils(instance()) }
    bind<BleScan>() with singleton { BleScan(instance()) }
    bind<ContactNameResolver>() with singleton { ContactNameResolver(instance()) }
    // Every argument is resolved by type alone, with no tag, so two constructor parameters of the
    // same type receive the same binding.
    bind<SPO2Repository>() with singleton { SPO2Repository(instance(), instance(), instance(), instance()) }
    bind<SugarAnalysisRepository>() with singleton { SugarAnalysisRepository(instance(), instance(), instance(), instance(), instance()) }
    bind<EcgRepository>() with singleton { EcgRepository(instance(), instance(), instance()) }
    // A provider binding builds a new factory on every retrieval, so no screen shares a factory
    // object with another. What each factory receives still follows the scope of its own binding.
    bind<ForgetPasswordViewModelFactory>() with provider { ForgetPasswordViewModelFactory(instance()) }
    bind<PersonInfoModifyViewModelFactory>() with provider { PersonInfoModifyViewModelFactory(instance()) }
    // AlarmViewModelFactory needs nothing from the container, so this provider resolves no
    // instances.
    bind<AlarmViewModelFactory>() with provider { AlarmViewModelFactory() }
    bind<VipViewModelFactory>() with provider { VipViewModelFactory(instance()) }
    // The three dependencies are looked up again each time the provider runs; any that are bound
    // as singletons come back as the same objects every time.
    bind<DeviceViewModelFactory>() with provider { DeviceViewModelFactory(instance(), instance(), instance()) }
    bind<DrugAddViewModelFactory>() with provider { DrugAddViewModelFactory(instance()) }
    bind<WatchAntiLostViewModelFactory>() with provider { WatchAntiLostViewModelFactory(instance(), instance()) }
    bind<SitRemindViewModelFactory>() with provider { SitRemindViewModelFactory(instance(), instance()) }
    bind<EcgViewModelFactory>() with provider { EcgViewModelFactory(instance()) }
}
