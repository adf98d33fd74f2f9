package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.BloodPressureRepository
import unnamed.BloodSugarRepository
import unnamed.CholesterolRepository
import unnamed.DependencyScope
import unnamed.EcgRepository
import unnamed.ExerciseRepository
import unnamed.FatigueRepository
import unnamed.HeartHealthRepository
import unnamed.HomeRepository
import unnamed.MemberCentreRepository
import unnamed.RepositoryComponents
import unnamed.SleepRepository
import unnamed.Spo2Repository
import unnamed.StressRepository
import unnamed.SugarAnalysisRepository
import unnamed.TemperatureRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

/**
 * Bundles sixteen repositories into one RepositoryComponents. viewModelDeps registers this as the
 * provider of a scoped binding. Each call to invoke looks up all sixteen again from the given
 * scope.
 */
internal object ViewModelDependencyProvider : (DependencyScope<*>) -> RepositoryComponents {

    /**
     * Arguments are passed by position, so this order must match the RepositoryComponents
     * constructor: home, member centre, sleep, active, blood sugar, heart health, sugar analysis,
     * ECG, uric acid, cholesterol, SpO2, temperature, blood pressure, exercise, fatigue, stress.
     */
    override fun invoke(scope: DependencyScope<*>): RepositoryComponents = RepositoryComponents(
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelHomeRepositoryKey().genericType()), HomeRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelMemberCentreRepositoryKey().genericType()), MemberCentreRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelSleepRepositoryKey().genericType()), SleepRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelActiveRepositoryKey().genericType()), ActiveRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelBloodSugarRepositoryKey().genericType()), BloodSugarRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelHeartHealthRepositoryKey().genericType()), HeartHealthRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelSugarAnalysisRepositoryKey().genericType()), SugarAnalysisRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelEcgRepositoryKey().genericType()), EcgRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelUricAcidRepositoryKey().genericType()), UricAcidRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelCholesterolRepositoryKey().genericType()), CholesterolRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelSpo2RepositoryKey().genericType()), Spo2Repository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelTemperatureRepositoryKey().genericType()), TemperatureRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelBloodPressureRepositoryKey().genericType()), BloodPressureRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelExerciseRepositoryKey().genericType()), ExerciseRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelFatigueRepositoryKey().genericType()), FatigueRepository::class.java), null),
        scope.direct().instance(TypeTokenWrapper(TypeTokenFactory.typeToken(ViewModelStressRepositoryKey().genericType()), StressRepository::class.java), null)
    )
}
