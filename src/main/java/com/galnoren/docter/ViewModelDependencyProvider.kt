/*
 * Gathers sixteen repositories from the scope into one RepositoryComponents for view models. Each
 * lookup pairs a ServiceTypeKey instance's superType with the matching repository class and passes
 * null as the second scope.Instance argument. viewModelDeps registers this object as the creator
 * of a Kodein Provider binding, so every retrieval of RepositoryComponents runs invoke again and
 * performs all sixteen lookups.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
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
import unnamed.SPO2Repository
import unnamed.SleepRepository
import unnamed.StressRepository
import unnamed.SugarAnalysisRepository
import unnamed.TemperatureRepository
import unnamed.TypeTokenWrapper
import unnamed.UricAcidRepository

/**
 * Being an object with no fields, one instance serves every invocation and keeps no state between
 * calls.
 */
internal object ViewModelDependencyProvider : (DependencyScope<*>) -> RepositoryComponents {

    /**
     * Arguments are positional, so this order must match the RepositoryComponents constructor. The
     * key letters do not follow that order: they run H through P for the first nine repositories
     * and A through G for the last seven. Reorder these lines only together with the constructor.
     */
    override fun invoke(scope: DependencyScope<*>): RepositoryComponents = RepositoryComponents(
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyH().superType), HomeRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyI().superType), MemberCentreRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyJ().superType), SleepRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyK().superType), ActiveRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyL().superType), BloodSugarRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyM().superType), HeartHealthRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyN().superType), SugarAnalysisRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyO().superType), EcgRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyP().superType), UricAcidRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyA().superType), CholesterolRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyB().superType), SPO2Repository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyC().superType), TemperatureRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyD().superType), BloodPressureRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyE().superType), ExerciseRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyF().superType), FatigueRepository::class.java), null),
        scope.Instance(TypeTokenWrapper(typeToken(ServiceTypeKeyG().superType), StressRepository::class.java), null)
    )
}
