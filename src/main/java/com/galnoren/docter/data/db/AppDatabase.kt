/*
 * Declares the Room database with one abstract DAO accessor per table family and keeps one lazily
 * built shared instance. getDatabase returns the cached instance or builds it under a lock. The
 * database opens the file sql.db with both migrations registered, so a file at schema version 1 or
 * 2 is upgraded step by step.
 */
package com.galnoren.docter.data.db

import android.content.Context
import unnamed.AdcDao
import unnamed.ActiveDataDao
import unnamed.BloodPressureDao
import unnamed.BloodSugarDataDao
import unnamed.CalorieDao
import unnamed.CholesterolDao
import unnamed.ExerciseDataDao
import unnamed.HeartRateDataDao
import unnamed.HeartRiskPpgDataDao
import unnamed.HeartRiskEcgRawDataDao
import unnamed.HeartRiskPpgRawDataDao
import unnamed.HeartRiskECGDataDao
import unnamed.HrvDataDao
import unnamed.HrvRawDataDao
import unnamed.MedicationRemindDataDao
import unnamed.PulseTransitDao
import unnamed.PulseTransitTimeDao
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.SPO224DataDao
import unnamed.SPO2DataDao
import unnamed.SleepDataDao
import unnamed.StepDataDao
import unnamed.SugarAnalysisDao
import unnamed.SugarAnalysisDataDao
import unnamed.TemperatureDao2
import unnamed.TemperatureDataDao
import unnamed.UricAcidDataDao

abstract class AppDatabase: RoomDatabase()
{
	abstract fun adcDao(): AdcDao
	
	abstract fun activeDataDao(): ActiveDataDao
	
	abstract fun bloodPressureDao(): BloodPressureDao
	
	abstract fun bloodSugarDataDao(): BloodSugarDataDao
	
	abstract fun calorieDao(): CalorieDao
	
	abstract fun cholesterolDao(): CholesterolDao
	
	abstract fun exerciseDataDao(): ExerciseDataDao
	
	abstract fun hrvDataDao(): HrvDataDao
	
	abstract fun hrvRawDataDao(): HrvRawDataDao
	
	abstract fun heartRateDao(): HeartRateDataDao
	
	abstract fun heartRiskEcgDataDao(): HeartRiskECGDataDao
	
	abstract fun heartRiskPpgDataDao(): HeartRiskPpgDataDao
	
	abstract fun heartRiskPpgRawDataDao(): HeartRiskPpgRawDataDao
	
	abstract fun heartRiskEcgRawDataDao(): HeartRiskEcgRawDataDao
	
	abstract fun medicationRemindDataDao(): MedicationRemindDataDao
	
	abstract fun pulseTransitDao(): PulseTransitDao
	
	abstract fun pulseTransitTimeDao(): PulseTransitTimeDao
	
	abstract fun spo2Dao(): SPO224DataDao
	
	abstract fun spoDataDao2(): SPO2DataDao
	
	abstract fun sleepDataDao(): SleepDataDao
	
	abstract fun stepDataDao(): StepDataDao
	
	abstract fun sugarAnalysisDataDao(): SugarAnalysisDataDao
	
	abstract fun sugarAnalysisDao(): SugarAnalysisDao
	
	abstract fun temperatureDao2(): TemperatureDao2
	
	abstract fun temperatureDataDao(): TemperatureDataDao
	
	abstract fun uricAcidDataDao(): UricAcidDataDao
	
	companion object
	{
		// Volatile so that a thread reading it without the lock sees an instance another thread
		// has fully published.
		@Volatile
		var instance: AppDatabase? = null
		
		val MIGRATION_1_2: Migration = object : Migration(1, 2)
		{
			override fun migrate(database: SupportSQLiteDatabase)
			{
				// IF NOT EXISTS lets this step succeed even when the table is already present.
				database.execSQL("CREATE TABLE IF NOT EXISTS pulse_transit_time_data (id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT NOT NULL, date TEXT NOT NULL, time TEXT NOT NULL, sys INTEGER NOT NULL, dia INTEGER NOT NULL, isUpload INTEGER NOT NULL);")
			}
		}
		
		val MIGRATION_2_3: Migration = object : Migration(2, 3)
		{
			override fun migrate(database: SupportSQLiteDatabase)
			{
				// Existing rows get an empty string, which satisfies NOT NULL and matches the
				// empty default of MedicationRemindData.type.
				database.execSQL("ALTER TABLE medication_remind_data ADD COLUMN type TEXT NOT NULL DEFAULT ''")
			}
		}
		
		private val lock: Any = Any()
		
		fun getDatabase(context: Context): AppDatabase
		{
			// Fast path skips the lock once built; the null check is repeated inside because
			// another thread may have built it while this one waited.
			return instance ?: synchronized(lock) {
				if (instance == null)
				{
					instance = buildDatabase(context)
					
				}
				// Non-null here because the branch above assigned it under the same lock.
				instance!!
			}
		}
		
		private fun buildDatabase(context: Context): AppDatabase
		{
			// Using applicationContext keeps the long-lived singleton from holding an Activity
			// context.
			val database: RoomDatabase = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "sql.db").addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
			return (database as AppDatabase)
		}
	}
}
