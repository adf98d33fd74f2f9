/*
 * Gives the rest of the program one Room database object that builds a data-access object for each
 * kind of health record on first request, and defines the SQLite schema those objects read and
 * write. Room gets its SQLite helper from createOpenHelper(). That helper's delegate creates the
 * tables, drops them on a destructive migration, records the opened database for invalidation
 * tracking, and checks that each table in the file matches the layout it expects. Each DAO getter
 * locks this instance's monitor so that its DAO is built once, and getRequiredTypeConverters()
 * pairs each DAO type with the converter list its implementing class declares. The schema is
 * spelled out by hand in the tracker list, the CREATE and DROP statements, the expected TableInfo
 * layouts and the DELETE statements of clearAllTables(). A table change has to be made in all of
 * those places.
 */
package com.galnoren.docter.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActiveDataDao;
import unnamed.ActiveDataDaoImpl;
import unnamed.AdcDao;
import unnamed.AdcDataDaoImpl;
import unnamed.BloodPressureDao;
import unnamed.BloodPressureDaoImpl;
import unnamed.BloodSugarDataDao;
import unnamed.BloodSugarDataDaoImpl;
import unnamed.CalorieDao;
import unnamed.CalorieDaoImpl;
import unnamed.CholesterolDao;
import unnamed.CholesterolDaoImpl;
import unnamed.ExerciseDataDao;
import unnamed.ExerciseDataDaoImpl;
import unnamed.HeartRateDao;
import unnamed.HeartRateDataDao;
import unnamed.HeartRiskECGDataDao;
import unnamed.HeartRiskEcgDataDaoImpl;
import unnamed.HeartRiskPpgDataDao;
import unnamed.HeartRiskPpgDataDaoImpl;
import unnamed.HeartRiskPpgRawDataDao;
import unnamed.HeartRiskPpgRawDataDaoImpl;
import unnamed.HeartRiskEcgRawDataDao;
import unnamed.HeartRiskEcgRawDataDaoImpl;
import unnamed.HrvDataDao;
import unnamed.HrvDataDaoImpl;
import unnamed.HrvRawDataDao;
import unnamed.HrvRawDataDaoImpl;
import unnamed.MedicationRemindDaoImpl;
import unnamed.MedicationRemindDataDao;
import unnamed.PulseTransitDao;
import unnamed.PulseTransitDaoImpl;
import unnamed.PulseTransitTimeDao;
import unnamed.PulseTransitTimeDaoImpl;
import unnamed.RequiredTypeConverter;
import unnamed.RequiredTypeConverterImpl;
import unnamed.SleepDataDao;
import unnamed.SleepDataDaoImpl;
import unnamed.SPO2DataDao;
import unnamed.SpoDataDao2Impl;
import unnamed.SPO224DataDao;
import unnamed.Spo2DaoImpl;
import unnamed.StepDataDao;
import unnamed.StepDataDaoImpl;
import unnamed.SugarAnalysisDao;
import unnamed.SugarAnalysisDataDao;
import unnamed.SugarAnalysisDataDaoImpl;
import unnamed.SugarAnalysisRawDataDao;
import unnamed.TemperatureDao2;
import unnamed.TemperatureDao2Impl;
import unnamed.TemperatureDataDao;
import unnamed.TemperatureDataDaoImpl;
import unnamed.UricAcidDataDao;
import unnamed.UricAcidDataDaoImpl;

/**
 * Concrete AppDatabase for 26 tables. It builds each DAO on demand, at most once per database
 * instance, and hands it this instance. The same 26 table names appear in the tracker list in createInvalidationTracker(),
 * in the delegate's createAllTables(), dropAllTables() and onValidateSchema(), and behind the hash written in
 * createAllTables(). All of these must change together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache behind activeDataDao(), null until that getter's first call. volatile lets the unlocked
   * null check see a fully constructed ActiveDataDaoImpl stored by another thread. Without it,
   * that check could see the reference before the object's construction is visible to the reading
   * thread.
   */
  public volatile ActiveDataDao activeDataDao;

  /**
   * Cache behind adcDao(), filled with an AdcDataDaoImpl. The field's name matches its type
   * AdcDao, not the implementing class.
   */
  public volatile AdcDao adcDao;

  /**
   * Holds the BloodPressureDaoImpl built by bloodPressureDao(). It stays null if that getter is
   * never called on this instance.
   */
  public volatile BloodPressureDao bloodPressureDao;

  /**
   * Cache for bloodSugarDataDao(), filled with a BloodSugarDataDaoImpl on first use.
   */
  public volatile BloodSugarDataDao bloodSugarDataDao;

  /**
   * Cache for calorieDao(), filled with a CalorieDaoImpl. Like every DAO field here, it is
   * volatile so that the getter's double-checked locking publishes the object safely.
   */
  public volatile CalorieDao calorieDao;

  /**
   * Holds the CholesterolDaoImpl created by cholesterolDao().
   */
  public volatile CholesterolDao cholesterolDao;

  /**
   * Holds the ExerciseDataDaoImpl created by exerciseDataDao().
   */
  public volatile ExerciseDataDao exerciseDataDao;

  /**
   * Declared as HeartRateDataDao but filled with an instance of the class named HeartRateDao. The
   * field name follows that class, not the declared type.
   */
  public volatile HeartRateDataDao heartRateDao;

  /**
   * Holds a HeartRiskEcgDataDaoImpl under the type HeartRiskECGDataDao. The two names differ in
   * the letter case of ECG, and each is used as it stands.
   */
  public volatile HeartRiskECGDataDao heartRiskEcgDataDao;

  /**
   * Cache for heartRiskPpgDataDao(), filled with a HeartRiskPpgDataDaoImpl.
   */
  public volatile HeartRiskPpgDataDao heartRiskPpgDataDao;

  /**
   * Cache for heartRiskPpgRawDataDao(), filled with a HeartRiskPpgRawDataDaoImpl.
   */
  public volatile HeartRiskPpgRawDataDao heartRiskPpgRawDataDao;

  /**
   * Cache for heartRiskEcgRawDataDao(), filled with a HeartRiskEcgRawDataDaoImpl.
   */
  public volatile HeartRiskEcgRawDataDao heartRiskEcgRawDataDao;

  /**
   * Cache for hrvDataDao(), filled with a HrvDataDaoImpl.
   */
  public volatile HrvDataDao hrvDataDao;

  /**
   * Cache for hrvRawDataDao(), filled with a HrvRawDataDaoImpl.
   */
  public volatile HrvRawDataDao hrvRawDataDao;

  /**
   * Holds the MedicationRemindDaoImpl built by medicationRemindDataDao(). The implementing class's
   * name lacks the word Data that the type has.
   */
  public volatile MedicationRemindDataDao medicationRemindDataDao;

  /**
   * Cache for pulseTransitTimeDao(), separate from pulseTransitDao below. Each getter reads and
   * writes only its own field.
   */
  public volatile PulseTransitTimeDao pulseTransitTimeDao;

  /**
   * Cache for pulseTransitDao(), filled with a PulseTransitDaoImpl.
   */
  public volatile PulseTransitDao pulseTransitDao;

  /**
   * Cache for sleepDataDao(), filled with a SleepDataDaoImpl.
   */
  public volatile SleepDataDao sleepDataDao;

  /**
   * Named spoDataDao2 but typed SPO2DataDao, and filled with a SpoDataDao2Impl. Match this field
   * to its getter by type, not by a similar-looking name.
   */
  public volatile SPO2DataDao spoDataDao2;

  /**
   * Named spo2Dao but typed SPO224DataDao, and filled with a Spo2DaoImpl. It is not the same field
   * as spoDataDao2 above.
   */
  public volatile SPO224DataDao spo2Dao;

  /**
   * Cache for stepDataDao(), filled with a StepDataDaoImpl.
   */
  public volatile StepDataDao stepDataDao;

  /**
   * Cache for sugarAnalysisDataDao(), filled with a SugarAnalysisDataDaoImpl.
   */
  public volatile SugarAnalysisDataDao sugarAnalysisDataDao;

  /**
   * Cache for sugarAnalysisDao(), filled with an instance of the class SugarAnalysisRawDataDao.
   */
  public volatile SugarAnalysisDao sugarAnalysisDao;

  /**
   * Cache for temperatureDao2(), filled with a TemperatureDao2Impl.
   */
  public volatile TemperatureDao2 temperatureDao2;

  /**
   * Cache for temperatureDataDao(), filled with a TemperatureDataDaoImpl. It is separate from
   * temperatureDao2 above.
   */
  public volatile TemperatureDataDao temperatureDataDao;

  /**
   * Cache for uricAcidDataDao(), filled with a UricAcidDataDaoImpl.
   */
  public volatile UricAcidDataDao uricAcidDataDao;

  /**
   * Returns one AdcDataDaoImpl for this database, built on first use by double-checked locking.
   * Trace: the first call reads null at the unlocked check, takes the lock, reads null again, then
   * constructs, stores and returns the DAO. Every later call returns at the unlocked check without
   * locking.
   */
  @Override
  public AdcDao adcDao() {
    // Fast path: once the DAO exists, a call costs one volatile read and no lock.
    if (adcDao != null) {
      return adcDao;
    } else {
      // Locks this instance, the monitor that every DAO getter here shares. Two threads that both
      // read null are handled one after the other.
      synchronized(this) {
        // The second check keeps creation to once. A thread that waited for the lock finds the
        // field already set by the first thread, skips construction, and gets the same object.
        if(adcDao == null) {
          // If the constructor throws, the field stays null and the exception reaches the caller,
          // so the next call tries construction again.
          adcDao = new AdcDataDaoImpl(this);
        }
        // Returns the field, not a local, so both the creating thread and a waiting thread return
        // the reference stored under the lock.
        return adcDao;
      }
    }
  }

  /**
   * Builds the ActiveDataDaoImpl lazily. A call that finds the field set never touches the lock,
   * so once the DAO exists, each call costs a single volatile read.
   */
  @Override
  public ActiveDataDao activeDataDao() {
    // Same double-checked creation as adcDao(); ActiveDataDaoImpl is also the class whose
    // converters getRequiredTypeConverters() registers.
    if (activeDataDao != null) {
      return activeDataDao;
    } else {
      synchronized(this) {
        if(activeDataDao == null) {
          activeDataDao = new ActiveDataDaoImpl(this);
        }
        return activeDataDao;
      }
    }
  }

  /**
   * Gives every caller the same BloodPressureDaoImpl for the life of this database object. A
   * second AppDatabase_Impl object keeps its own cache, because the field belongs to each
   * instance.
   */
  @Override
  public BloodPressureDao bloodPressureDao() {
    if (bloodPressureDao != null) {
      return bloodPressureDao;
    } else {
      synchronized(this) {
        if(bloodPressureDao == null) {
          bloodPressureDao = new BloodPressureDaoImpl(this);
        }
        return bloodPressureDao;
      }
    }
  }

  /**
   * Lazy, once-only creation of BloodSugarDataDaoImpl. While another thread is inside the lock
   * building any DAO, a first call here waits, because all getters share the monitor of this
   * instance.
   */
  @Override
  public BloodSugarDataDao bloodSugarDataDao() {
    if (bloodSugarDataDao != null) {
      return bloodSugarDataDao;
    } else {
      synchronized(this) {
        if(bloodSugarDataDao == null) {
          bloodSugarDataDao = new BloodSugarDataDaoImpl(this);
        }
        return bloodSugarDataDao;
      }
    }
  }

  /**
   * Two threads calling at once on a fresh instance: both read null at the first check. One enters
   * the lock and builds a CalorieDaoImpl. The other then enters, reads the stored reference at the
   * inner check and returns it, so no second CalorieDaoImpl is built.
   */
  @Override
  public CalorieDao calorieDao() {
    if (calorieDao != null) {
      return calorieDao;
    } else {
      synchronized(this) {
        if(calorieDao == null) {
          calorieDao = new CalorieDaoImpl(this);
        }
        return calorieDao;
      }
    }
  }

  /**
   * Returns the cached CholesterolDaoImpl. The inner null check under the lock is needed because
   * the outer check ran without the lock, and another thread may have filled the field in between.
   */
  @Override
  public CholesterolDao cholesterolDao() {
    if (cholesterolDao != null) {
      return cholesterolDao;
    } else {
      synchronized(this) {
        if(cholesterolDao == null) {
          cholesterolDao = new CholesterolDaoImpl(this);
        }
        return cholesterolDao;
      }
    }
  }

  /**
   * Builds ExerciseDataDaoImpl on the first call. No method in this class resets the field, so the
   * first DAO built stays the one returned while this object lives.
   */
  @Override
  public ExerciseDataDao exerciseDataDao() {
    if (exerciseDataDao != null) {
      return exerciseDataDao;
    } else {
      synchronized(this) {
        if(exerciseDataDao == null) {
          exerciseDataDao = new ExerciseDataDaoImpl(this);
        }
        return exerciseDataDao;
      }
    }
  }

  /**
   * Creation is deferred to the first call. Nothing in createOpenHelper() or its delegate calls a
   * DAO getter, so opening the database builds no DAO at all.
   */
  @Override
  public HrvDataDao hrvDataDao() {
    if (hrvDataDao != null) {
      return hrvDataDao;
    } else {
      synchronized(this) {
        if(hrvDataDao == null) {
          hrvDataDao = new HrvDataDaoImpl(this);
        }
        return hrvDataDao;
      }
    }
  }

  /**
   * Same pattern for HrvRawDataDaoImpl. Leaving the synchronized block, by the return or by an
   * exception from the constructor, always releases the lock.
   */
  @Override
  public HrvRawDataDao hrvRawDataDao() {
    if (hrvRawDataDao != null) {
      return hrvRawDataDao;
    } else {
      synchronized(this) {
        if(hrvRawDataDao == null) {
          hrvRawDataDao = new HrvRawDataDaoImpl(this);
        }
        return hrvRawDataDao;
      }
    }
  }

  /**
   * Double-checked, once-only creation like the other getters. Here the method and field names
   * match the implementing class HeartRateDao rather than the returned type HeartRateDataDao.
   */
  @Override
  public HeartRateDataDao heartRateDao() {
    if (heartRateDao != null) {
      return heartRateDao;
    } else {
      synchronized(this) {
        if(heartRateDao == null) {
          // The implementing class is the one named HeartRateDao, while the field and return type
          // are HeartRateDataDao. getRequiredTypeConverters() uses the same pairing.
          heartRateDao = new HeartRateDao(this);
        }
        return heartRateDao;
      }
    }
  }

  /**
   * Returns the HeartRiskECGDataDao type, built by HeartRiskEcgDataDaoImpl. That same class
   * supplies the converter list registered for this type in getRequiredTypeConverters().
   */
  @Override
  public HeartRiskECGDataDao heartRiskEcgDataDao() {
    if (heartRiskEcgDataDao != null) {
      return heartRiskEcgDataDao;
    } else {
      synchronized(this) {
        if(heartRiskEcgDataDao == null) {
          heartRiskEcgDataDao = new HeartRiskEcgDataDaoImpl(this);
        }
        return heartRiskEcgDataDao;
      }
    }
  }

  /**
   * Caches a HeartRiskPpgDataDaoImpl. Its static getRequiredConverters() is the list registered
   * for HeartRiskPpgDataDao.
   */
  @Override
  public HeartRiskPpgDataDao heartRiskPpgDataDao() {
    if (heartRiskPpgDataDao != null) {
      return heartRiskPpgDataDao;
    } else {
      synchronized(this) {
        if(heartRiskPpgDataDao == null) {
          heartRiskPpgDataDao = new HeartRiskPpgDataDaoImpl(this);
        }
        return heartRiskPpgDataDao;
      }
    }
  }

  /**
   * Caches a HeartRiskPpgRawDataDaoImpl. This getter checks and fills only its own field, so it
   * never builds the non-raw PPG DAO.
   */
  @Override
  public HeartRiskPpgRawDataDao heartRiskPpgRawDataDao() {
    if (heartRiskPpgRawDataDao != null) {
      return heartRiskPpgRawDataDao;
    } else {
      synchronized(this) {
        if(heartRiskPpgRawDataDao == null) {
          heartRiskPpgRawDataDao = new HeartRiskPpgRawDataDaoImpl(this);
        }
        return heartRiskPpgRawDataDao;
      }
    }
  }

  /**
   * Builds and caches a HeartRiskEcgRawDataDaoImpl with the same locking as the other getters.
   */
  @Override
  public HeartRiskEcgRawDataDao heartRiskEcgRawDataDao() {
    if (heartRiskEcgRawDataDao != null) {
      return heartRiskEcgRawDataDao;
    } else {
      synchronized(this) {
        if(heartRiskEcgRawDataDao == null) {
          heartRiskEcgRawDataDao = new HeartRiskEcgRawDataDaoImpl(this);
        }
        return heartRiskEcgRawDataDao;
      }
    }
  }

  /**
   * Returns the MedicationRemindDataDao type, created once under this instance's lock.
   */
  @Override
  public MedicationRemindDataDao medicationRemindDataDao() {
    if (medicationRemindDataDao != null) {
      return medicationRemindDataDao;
    } else {
      synchronized(this) {
        if(medicationRemindDataDao == null) {
          // MedicationRemindDaoImpl implements MedicationRemindDataDao, the same pairing as in
          // getRequiredTypeConverters().
          medicationRemindDataDao = new MedicationRemindDaoImpl(this);
        }
        return medicationRemindDataDao;
      }
    }
  }

  /**
   * Caches a PulseTransitDaoImpl. It shares no state with pulseTransitTimeDao() below except the
   * lock.
   */
  @Override
  public PulseTransitDao pulseTransitDao() {
    if (pulseTransitDao != null) {
      return pulseTransitDao;
    } else {
      synchronized(this) {
        if(pulseTransitDao == null) {
          pulseTransitDao = new PulseTransitDaoImpl(this);
        }
        return pulseTransitDao;
      }
    }
  }

  /**
   * Caches a PulseTransitTimeDaoImpl. Building it never builds the PulseTransitDao, and the
   * reverse holds too.
   */
  @Override
  public PulseTransitTimeDao pulseTransitTimeDao() {
    if (pulseTransitTimeDao != null) {
      return pulseTransitTimeDao;
    } else {
      synchronized(this) {
        if(pulseTransitTimeDao == null) {
          pulseTransitTimeDao = new PulseTransitTimeDaoImpl(this);
        }
        return pulseTransitTimeDao;
      }
    }
  }

  /**
   * Returns the SPO224DataDao type, built as Spo2DaoImpl, while spoDataDao2() below returns
   * SPO2DataDao. Pick between the two by return type, since the method names do not follow the
   * type names.
   */
  @Override
  public SPO224DataDao spo2Dao() {
    if (spo2Dao != null) {
      return spo2Dao;
    } else {
      synchronized(this) {
        if(spo2Dao == null) {
          spo2Dao = new Spo2DaoImpl(this);
        }
        return spo2Dao;
      }
    }
  }

  /**
   * Returns the SPO2DataDao type, built as SpoDataDao2Impl and cached in spoDataDao2.
   */
  @Override
  public SPO2DataDao spoDataDao2() {
    if (spoDataDao2 != null) {
      return spoDataDao2;
    } else {
      synchronized(this) {
        if(spoDataDao2 == null) {
          spoDataDao2 = new SpoDataDao2Impl(this);
        }
        return spoDataDao2;
      }
    }
  }

  /**
   * Caches a SleepDataDaoImpl. A constructor failure leaves the field null, so a later call
   * retries.
   */
  @Override
  public SleepDataDao sleepDataDao() {
    if (sleepDataDao != null) {
      return sleepDataDao;
    } else {
      synchronized(this) {
        if(sleepDataDao == null) {
          sleepDataDao = new SleepDataDaoImpl(this);
        }
        return sleepDataDao;
      }
    }
  }

  /**
   * Caches a StepDataDaoImpl created on first request under this instance's lock.
   */
  @Override
  public StepDataDao stepDataDao() {
    if (stepDataDao != null) {
      return stepDataDao;
    } else {
      synchronized(this) {
        if(stepDataDao == null) {
          stepDataDao = new StepDataDaoImpl(this);
        }
        return stepDataDao;
      }
    }
  }

  /**
   * Returns the SugarAnalysisDataDao type. It has its own cache and implementation, separate from
   * sugarAnalysisDao() below.
   */
  @Override
  public SugarAnalysisDataDao sugarAnalysisDataDao() {
    if (sugarAnalysisDataDao != null) {
      return sugarAnalysisDataDao;
    } else {
      synchronized(this) {
        if(sugarAnalysisDataDao == null) {
          sugarAnalysisDataDao = new SugarAnalysisDataDaoImpl(this);
        }
        return sugarAnalysisDataDao;
      }
    }
  }

  /**
   * Lazily builds the SugarAnalysisDao with the same double-checked pattern as the getter above.
   */
  @Override
  public SugarAnalysisDao sugarAnalysisDao() {
    if (sugarAnalysisDao != null) {
      return sugarAnalysisDao;
    } else {
      synchronized(this) {
        if(sugarAnalysisDao == null) {
          // SugarAnalysisDao is backed by SugarAnalysisRawDataDao, separate from the
          // SugarAnalysisDataDaoImpl built in sugarAnalysisDataDao().
          sugarAnalysisDao = new SugarAnalysisRawDataDao(this);
        }
        return sugarAnalysisDao;
      }
    }
  }

  /**
   * Returns the TemperatureDao2 type, built as TemperatureDao2Impl. It is separate from
   * temperatureDataDao(), which has its own field and class.
   */
  @Override
  public TemperatureDao2 temperatureDao2() {
    if (temperatureDao2 != null) {
      return temperatureDao2;
    } else {
      synchronized(this) {
        if(temperatureDao2 == null) {
          temperatureDao2 = new TemperatureDao2Impl(this);
        }
        return temperatureDao2;
      }
    }
  }

  /**
   * Builds the tracker over every table created in createAllTables(), in the same order.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // None of these tables is an FTS table, so no shadow table maps to a content table. An empty
    // map leaves every listed name as an ordinary table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database view is declared, so no view is tied to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All 26 table names. The tracker knows only the tables listed here, so a table added to createAllTables()
    // must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "active_data","adc_data","blood_pressure_data","blood_sugar_data","calorie_data","cholesterol_data","exercise_data","heart_rate_data","heart_risk_ecg_data","heart_risk_ecg_raw_data","heart_risk_ppg_data","heart_risk_ppg_raw_data","hrv_data","hrv_raw_data","medication_remind_data","pulse_transit_time_data","pulse_transit_time_24_data","sleep_data","spo2_data","spo2_24_data","step_data","sugar_analysis_data","sugar_analysis_raw_data","temperature_24_data","temperature_data","uric_acid_data");
  }

  /**
   * Caches a TemperatureDataDaoImpl, created on first call under the shared lock.
   */
  @Override
  public TemperatureDataDao temperatureDataDao() {
    if (temperatureDataDao != null) {
      return temperatureDataDao;
    } else {
      synchronized(this) {
        if(temperatureDataDao == null) {
          temperatureDataDao = new TemperatureDataDaoImpl(this);
        }
        return temperatureDataDao;
      }
    }
  }

  /**
   * Room calls this while setting up the database to get the helper that opens the file. The
   * RoomOpenHelper delegate built here defines how tables are created and dropped, what runs on
   * open and around migrations, and how the layout is checked.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives the version 3 and, after its body, two hash strings. The first string
    // is the same value createAllTables() writes into room_master_table, so the tables, the version and that
    // string have to change as one unit.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Creates every table and records the identity hash in the Room master table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so running createAllTables() over a file that already has some of
        // these tables leaves those tables and their rows untouched. Each table pairs an id
        // INTEGER PRIMARY KEY AUTOINCREMENT with NOT NULL columns, so an insert with null in any
        // non-id column fails. AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `step` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `movementTime` INTEGER NOT NULL, `movementCalorie` INTEGER NOT NULL, `sitTime` INTEGER NOT NULL, `sitCalorie` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adc_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `dataList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `slotCode` INTEGER NOT NULL, `value` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calorie_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `calorieList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cholesterol_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `value` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `type` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `duration` INTEGER NOT NULL, `step` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `maxHeartRate` INTEGER NOT NULL, `averageHeartRate` INTEGER NOT NULL, `averageSpeed` INTEGER NOT NULL, `heartRateList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `heartRateList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_risk_ecg_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `hbr` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_risk_ecg_raw_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `dataList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_risk_ppg_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `af` INTEGER NOT NULL, `ve` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_risk_ppg_raw_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `dataList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hrv_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `hrvList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hrv_raw_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `sdnnList` TEXT NOT NULL, `tpList` TEXT NOT NULL, `lfList` TEXT NOT NULL, `hfList` TEXT NOT NULL, `vlfList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medication_remind_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `userName` TEXT NOT NULL, `type` TEXT NOT NULL, `packageId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `endDate` TEXT NOT NULL, `remindTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pulse_transit_time_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pulse_transit_time_24_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `pulseTransitTimeList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `awakeTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `remTime` INTEGER NOT NULL, `statusList` TEXT NOT NULL, `timeList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spo2_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `spo2` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spo2_24_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `spo2List` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `stepList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sugar_analysis_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `slotCode` INTEGER NOT NULL, `bloodSugar` INTEGER NOT NULL, `CON` TEXT NOT NULL, `VAR` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sugar_analysis_raw_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `dataList` TEXT NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_24_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `temperatureList` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        // temperature here and value in uric_acid_data are the only REAL columns. The delegate's
        // onValidateSchema() expects "REAL" for exactly these two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `temperature` REAL NOT NULL, `isHistory` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uric_acid_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `value` REAL NOT NULL, `isUpload` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is not in the tracker list, dropAllTables() or
        // clearAllTables(), so clearing the data keeps the identity hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of adding
        // another, so a repeated run of createAllTables() still leaves one row. The hash written here must stay
        // equal to the first hash string passed when this RoomOpenHelper is constructed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7dd34a983a53f3ffec9f57f6b22fd81')");
      }

      // Drops every table, then notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run over a file that lacks some of these tables without failing.
        // No table has a foreign key, so the order of the drops has no effect on the result.
        _db.execSQL("DROP TABLE IF EXISTS `active_data`");
        _db.execSQL("DROP TABLE IF EXISTS `adc_data`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure_data`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar_data`");
        _db.execSQL("DROP TABLE IF EXISTS `calorie_data`");
        _db.execSQL("DROP TABLE IF EXISTS `cholesterol_data`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_data`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_data`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_risk_ecg_data`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_risk_ecg_raw_data`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_risk_ppg_data`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_risk_ppg_raw_data`");
        _db.execSQL("DROP TABLE IF EXISTS `hrv_data`");
        _db.execSQL("DROP TABLE IF EXISTS `hrv_raw_data`");
        _db.execSQL("DROP TABLE IF EXISTS `medication_remind_data`");
        _db.execSQL("DROP TABLE IF EXISTS `pulse_transit_time_data`");
        _db.execSQL("DROP TABLE IF EXISTS `pulse_transit_time_24_data`");
        _db.execSQL("DROP TABLE IF EXISTS `sleep_data`");
        _db.execSQL("DROP TABLE IF EXISTS `spo2_data`");
        _db.execSQL("DROP TABLE IF EXISTS `spo2_24_data`");
        _db.execSQL("DROP TABLE IF EXISTS `step_data`");
        _db.execSQL("DROP TABLE IF EXISTS `sugar_analysis_data`");
        _db.execSQL("DROP TABLE IF EXISTS `sugar_analysis_raw_data`");
        _db.execSQL("DROP TABLE IF EXISTS `temperature_24_data`");
        _db.execSQL("DROP TABLE IF EXISTS `temperature_data`");
        _db.execSQL("DROP TABLE IF EXISTS `uric_acid_data`");
        // When mCallbacks is null, the drop finishes with no callback calls. The size is read once before
        // the loop, so callbacks appended while iterating are not visited.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each callback gets the database on which the drops have just run.
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null handling and fixed-size loop as in dropAllTables().
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // RoomOpenHelper runs createAllTables() before this hook, so the tables already exist
            // when these callbacks run.
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database, initialises invalidation tracking and notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before internalInitInvalidationTracker(_db) and the callbacks run, so at that point mDatabase already holds the
        // database being opened.
        AppDatabase_Impl.this.mDatabase = _db;
        // Prepares the tracker from createInvalidationTracker() on this database. Observers of the
        // listed tables can only be told about changes once this has run.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Callbacks are notified last, after internalInitInvalidationTracker(_db) has returned.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Empty: no step runs before migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations have been applied.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any triggers that carry Room's FTS content-sync name prefix. createAllTables()
        // creates no FTS table and no trigger, so it adds none of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in the same order as in createAllTables(). The check stops at the first table whose
        // layout differs, so the result names only that table and later tables go unchecked. Each
        // map's capacity equals the table's column count, for example 12 for active_data.
        final HashMap<String, TableInfo.Column> _columnsAdc = new HashMap<String, TableInfo.Column>(12);
        // id is the only column with notNull false and primary key position 1. This mirrors the
        // CREATE statement, where id has PRIMARY KEY but no NOT NULL. Flagging it notNull here
        // would make files created by createAllTables() fail validation.
        _columnsAdc.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every other column is notNull true, position 0 and without a default, matching the NOT
        // NULL columns in createAllTables(), none of which has a DEFAULT. A DEFAULT added there would need the
        // same value here.
        _columnsAdc.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _columnsAdc holds the active_data layout, not adc_data; the adc_data layout follows in
        // _columnsAdc_1. Use these variable names as they stand.
        _columnsAdc.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("movementTime", new TableInfo.Column("movementTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("movementCalorie", new TableInfo.Column("movementCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("sitTime", new TableInfo.Column("sitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("sitCalorie", new TableInfo.Column("sitCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the CREATE statement declares no foreign keys and no indices, so the table
        // read back from the file is expected to have none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc = new HashSet<TableInfo.Index>(0);
        // The expected layout for active_data, built from the twelve columns above.
        final TableInfo _infoAdc = new TableInfo("active_data", _columnsAdc, _foreignKeysAdc, _indicesAdc);
        // Reads the live layout of active_data from the open file. A table that is missing from
        // the file reads back with no columns, so it never equals the expected layout.
        final TableInfo _existingAdc = TableInfo.read(_db, "active_data");
        // TableInfo equality compares the table name, columns, foreign keys and indices. The
        // columns sit in a HashMap, whose equality ignores order, so the put calls need not follow
        // the column order of the CREATE.
        if (! _infoAdc.equals(_existingAdc)) {
          // The message gives the table name and entity class, then the expected and found
          // layouts. When RoomOpenHelper receives an invalid result, it throws an exception that
          // stops the open.
          return new RoomOpenHelper.ValidationResult(false, "active_data(com.galnoren.docter.data.db.entities.ActiveData).\n"
              + " Expected:\n" + _infoAdc + "\n"
              + " Found:\n" + _existingAdc);
        }
        // adc_data, six columns. It has the same names and types as heart_risk_ecg_raw_data,
        // heart_risk_ppg_raw_data and sugar_analysis_raw_data, each with a dataList TEXT column.
        final HashMap<String, TableInfo.Column> _columnsAdc_1 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_1.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_1.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_1.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_1.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_1.put("dataList", new TableInfo.Column("dataList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_1.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_1 = new TableInfo("adc_data", _columnsAdc_1, _foreignKeysAdc_1, _indicesAdc_1);
        final TableInfo _existingAdc_1 = TableInfo.read(_db, "adc_data");
        if (! _infoAdc_1.equals(_existingAdc_1)) {
          return new RoomOpenHelper.ValidationResult(false, "adc_data(com.galnoren.docter.data.db.entities.ADCData).\n"
              + " Expected:\n" + _infoAdc_1 + "\n"
              + " Found:\n" + _existingAdc_1);
        }
        // blood_pressure_data, eight columns. sys, dia and heartRate are INTEGER, so a file that
        // declares any of them with another type fails here. pulse_transit_time_data below has the
        // same columns except heartRate.
        final HashMap<String, TableInfo.Column> _columnsAdc_2 = new HashMap<String, TableInfo.Column>(8);
        _columnsAdc_2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("sys", new TableInfo.Column("sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("dia", new TableInfo.Column("dia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_2.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_2 = new TableInfo("blood_pressure_data", _columnsAdc_2, _foreignKeysAdc_2, _indicesAdc_2);
        final TableInfo _existingAdc_2 = TableInfo.read(_db, "blood_pressure_data");
        if (! _infoAdc_2.equals(_existingAdc_2)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_pressure_data(com.galnoren.docter.data.db.entities.BloodPressureData).\n"
              + " Expected:\n" + _infoAdc_2 + "\n"
              + " Found:\n" + _existingAdc_2);
        }
        // blood_sugar_data, seven columns, with value as INTEGER. A column named value is INTEGER
        // in cholesterol_data too but REAL in uric_acid_data, so each map carries its own type.
        final HashMap<String, TableInfo.Column> _columnsAdc_3 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("slotCode", new TableInfo.Column("slotCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_3.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_3 = new TableInfo("blood_sugar_data", _columnsAdc_3, _foreignKeysAdc_3, _indicesAdc_3);
        final TableInfo _existingAdc_3 = TableInfo.read(_db, "blood_sugar_data");
        if (! _infoAdc_3.equals(_existingAdc_3)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar_data(com.galnoren.docter.data.db.entities.BloodSugarData).\n"
              + " Expected:\n" + _infoAdc_3 + "\n"
              + " Found:\n" + _existingAdc_3);
        }
        // calorie_data: calorieList TEXT plus the isHistory and isUpload flags. heart_rate_data,
        // spo2_24_data, step_data and temperature_24_data share this six-column shape with a
        // different list column.
        final HashMap<String, TableInfo.Column> _columnsAdc_4 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_4.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_4.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_4.put("calorieList", new TableInfo.Column("calorieList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_4.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_4.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_4 = new TableInfo("calorie_data", _columnsAdc_4, _foreignKeysAdc_4, _indicesAdc_4);
        final TableInfo _existingAdc_4 = TableInfo.read(_db, "calorie_data");
        if (! _infoAdc_4.equals(_existingAdc_4)) {
          return new RoomOpenHelper.ValidationResult(false, "calorie_data(com.galnoren.docter.data.db.entities.CalorieData).\n"
              + " Expected:\n" + _infoAdc_4 + "\n"
              + " Found:\n" + _existingAdc_4);
        }
        // cholesterol_data, six columns with a time column and no isHistory flag, unlike
        // calorie_data just above.
        final HashMap<String, TableInfo.Column> _columnsAdc_5 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_5.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_5.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_5.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_5.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_5.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_5 = new TableInfo("cholesterol_data", _columnsAdc_5, _foreignKeysAdc_5, _indicesAdc_5);
        final TableInfo _existingAdc_5 = TableInfo.read(_db, "cholesterol_data");
        if (! _infoAdc_5.equals(_existingAdc_5)) {
          return new RoomOpenHelper.ValidationResult(false, "cholesterol_data(com.galnoren.docter.data.db.entities.CholesterolData).\n"
              + " Expected:\n" + _infoAdc_5 + "\n"
              + " Found:\n" + _existingAdc_5);
        }
        // exercise_data, the largest map here at fourteen columns. It has startDate and startTime
        // in place of date. This table and medication_remind_data are the only two without a date
        // column.
        final HashMap<String, TableInfo.Column> _columnsAdc_6 = new HashMap<String, TableInfo.Column>(14);
        _columnsAdc_6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("maxHeartRate", new TableInfo.Column("maxHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("heartRateList", new TableInfo.Column("heartRateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_6.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_6 = new TableInfo("exercise_data", _columnsAdc_6, _foreignKeysAdc_6, _indicesAdc_6);
        final TableInfo _existingAdc_6 = TableInfo.read(_db, "exercise_data");
        if (! _infoAdc_6.equals(_existingAdc_6)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_data(com.galnoren.docter.data.db.entities.ExerciseData).\n"
              + " Expected:\n" + _infoAdc_6 + "\n"
              + " Found:\n" + _existingAdc_6);
        }
        // heart_rate_data, six columns. heartRateList is TEXT here, as is the column of the same
        // name in exercise_data.
        final HashMap<String, TableInfo.Column> _columnsAdc_7 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_7.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_7.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_7.put("heartRateList", new TableInfo.Column("heartRateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_7.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_7.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_7 = new TableInfo("heart_rate_data", _columnsAdc_7, _foreignKeysAdc_7, _indicesAdc_7);
        final TableInfo _existingAdc_7 = TableInfo.read(_db, "heart_rate_data");
        if (! _infoAdc_7.equals(_existingAdc_7)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate_data(com.galnoren.docter.data.db.entities.HeartRateData).\n"
              + " Expected:\n" + _infoAdc_7 + "\n"
              + " Found:\n" + _existingAdc_7);
        }
        // heart_risk_ecg_data, six columns, with a single INTEGER reading named hbr.
        final HashMap<String, TableInfo.Column> _columnsAdc_8 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_8.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_8.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_8.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_8.put("hbr", new TableInfo.Column("hbr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_8.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_8 = new TableInfo("heart_risk_ecg_data", _columnsAdc_8, _foreignKeysAdc_8, _indicesAdc_8);
        final TableInfo _existingAdc_8 = TableInfo.read(_db, "heart_risk_ecg_data");
        if (! _infoAdc_8.equals(_existingAdc_8)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_risk_ecg_data(com.galnoren.docter.data.db.entities.HeartRiskECGData).\n"
              + " Expected:\n" + _infoAdc_8 + "\n"
              + " Found:\n" + _existingAdc_8);
        }
        // heart_risk_ecg_raw_data is checked before heart_risk_ppg_data because the checks follow
        // the order of createAllTables(), not alphabetical pairs.
        final HashMap<String, TableInfo.Column> _columnsAdc_9 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_9.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_9.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_9.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_9.put("dataList", new TableInfo.Column("dataList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_9.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_9 = new TableInfo("heart_risk_ecg_raw_data", _columnsAdc_9, _foreignKeysAdc_9, _indicesAdc_9);
        final TableInfo _existingAdc_9 = TableInfo.read(_db, "heart_risk_ecg_raw_data");
        if (! _infoAdc_9.equals(_existingAdc_9)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_risk_ecg_raw_data(com.galnoren.docter.data.db.entities.HeartRiskECGRawData).\n"
              + " Expected:\n" + _infoAdc_9 + "\n"
              + " Found:\n" + _existingAdc_9);
        }
        // heart_risk_ppg_data, seven columns, with two INTEGER readings named af and ve.
        final HashMap<String, TableInfo.Column> _columnsAdc_10 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("af", new TableInfo.Column("af", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("ve", new TableInfo.Column("ve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_10.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_10 = new TableInfo("heart_risk_ppg_data", _columnsAdc_10, _foreignKeysAdc_10, _indicesAdc_10);
        final TableInfo _existingAdc_10 = TableInfo.read(_db, "heart_risk_ppg_data");
        if (! _infoAdc_10.equals(_existingAdc_10)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_risk_ppg_data(com.galnoren.docter.data.db.entities.HeartRiskPPGData).\n"
              + " Expected:\n" + _infoAdc_10 + "\n"
              + " Found:\n" + _existingAdc_10);
        }
        // heart_risk_ppg_raw_data, six columns, with dataList as its one payload column.
        final HashMap<String, TableInfo.Column> _columnsAdc_11 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_11.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_11.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_11.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_11.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_11.put("dataList", new TableInfo.Column("dataList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_11.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_11 = new TableInfo("heart_risk_ppg_raw_data", _columnsAdc_11, _foreignKeysAdc_11, _indicesAdc_11);
        final TableInfo _existingAdc_11 = TableInfo.read(_db, "heart_risk_ppg_raw_data");
        if (! _infoAdc_11.equals(_existingAdc_11)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_risk_ppg_raw_data(com.galnoren.docter.data.db.entities.HeartRiskPPGRawData).\n"
              + " Expected:\n" + _infoAdc_11 + "\n"
              + " Found:\n" + _existingAdc_11);
        }
        // hrv_data, seven columns. type is INTEGER here but TEXT in medication_remind_data, so the
        // two maps differ on a column of the same name.
        final HashMap<String, TableInfo.Column> _columnsAdc_12 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_12.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("hrvList", new TableInfo.Column("hrvList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_12.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_12 = new TableInfo("hrv_data", _columnsAdc_12, _foreignKeysAdc_12, _indicesAdc_12);
        final TableInfo _existingAdc_12 = TableInfo.read(_db, "hrv_data");
        if (! _infoAdc_12.equals(_existingAdc_12)) {
          return new RoomOpenHelper.ValidationResult(false, "hrv_data(com.galnoren.docter.data.db.entities.HRVData).\n"
              + " Expected:\n" + _infoAdc_12 + "\n"
              + " Found:\n" + _existingAdc_12);
        }
        // hrv_raw_data, ten columns. Five of them are TEXT lists: sdnnList, tpList, lfList, hfList
        // and vlfList.
        final HashMap<String, TableInfo.Column> _columnsAdc_13 = new HashMap<String, TableInfo.Column>(10);
        _columnsAdc_13.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("sdnnList", new TableInfo.Column("sdnnList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("tpList", new TableInfo.Column("tpList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("lfList", new TableInfo.Column("lfList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("hfList", new TableInfo.Column("hfList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("vlfList", new TableInfo.Column("vlfList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_13.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_13 = new TableInfo("hrv_raw_data", _columnsAdc_13, _foreignKeysAdc_13, _indicesAdc_13);
        final TableInfo _existingAdc_13 = TableInfo.read(_db, "hrv_raw_data");
        if (! _infoAdc_13.equals(_existingAdc_13)) {
          return new RoomOpenHelper.ValidationResult(false, "hrv_raw_data(com.galnoren.docter.data.db.entities.HRVRawData).\n"
              + " Expected:\n" + _infoAdc_13 + "\n"
              + " Found:\n" + _existingAdc_13);
        }
        // medication_remind_data, eight columns, all TEXT apart from id. It is the only table
        // without an isUpload flag, and it has no isHistory either.
        final HashMap<String, TableInfo.Column> _columnsAdc_14 = new HashMap<String, TableInfo.Column>(8);
        _columnsAdc_14.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_14.put("remindTime", new TableInfo.Column("remindTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_14 = new TableInfo("medication_remind_data", _columnsAdc_14, _foreignKeysAdc_14, _indicesAdc_14);
        final TableInfo _existingAdc_14 = TableInfo.read(_db, "medication_remind_data");
        if (! _infoAdc_14.equals(_existingAdc_14)) {
          return new RoomOpenHelper.ValidationResult(false, "medication_remind_data(com.galnoren.docter.data.db.entities.MedicationRemindData).\n"
              + " Expected:\n" + _infoAdc_14 + "\n"
              + " Found:\n" + _existingAdc_14);
        }
        // pulse_transit_time_data, seven columns, with sys and dia as INTEGER and no heartRate.
        final HashMap<String, TableInfo.Column> _columnsAdc_15 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_15.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("sys", new TableInfo.Column("sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("dia", new TableInfo.Column("dia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_15.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_15 = new TableInfo("pulse_transit_time_data", _columnsAdc_15, _foreignKeysAdc_15, _indicesAdc_15);
        final TableInfo _existingAdc_15 = TableInfo.read(_db, "pulse_transit_time_data");
        if (! _infoAdc_15.equals(_existingAdc_15)) {
          return new RoomOpenHelper.ValidationResult(false, "pulse_transit_time_data(com.galnoren.docter.data.db.entities.PulseTransitTimeData).\n"
              + " Expected:\n" + _infoAdc_15 + "\n"
              + " Found:\n" + _existingAdc_15);
        }
        // pulse_transit_time_24_data, seven columns. Its shape matches hrv_data, with
        // pulseTransitTimeList in place of hrvList.
        final HashMap<String, TableInfo.Column> _columnsAdc_16 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_16.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("pulseTransitTimeList", new TableInfo.Column("pulseTransitTimeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_16.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_16 = new TableInfo("pulse_transit_time_24_data", _columnsAdc_16, _foreignKeysAdc_16, _indicesAdc_16);
        final TableInfo _existingAdc_16 = TableInfo.read(_db, "pulse_transit_time_24_data");
        if (! _infoAdc_16.equals(_existingAdc_16)) {
          return new RoomOpenHelper.ValidationResult(false, "pulse_transit_time_24_data(com.galnoren.docter.data.db.entities.PulseTransitTime24Data).\n"
              + " Expected:\n" + _infoAdc_16 + "\n"
              + " Found:\n" + _existingAdc_16);
        }
        // sleep_data, ten columns: four INTEGER durations (awakeTime, lightTime, deepTime,
        // remTime) and two TEXT lists. It has no isHistory flag.
        final HashMap<String, TableInfo.Column> _columnsAdc_17 = new HashMap<String, TableInfo.Column>(10);
        _columnsAdc_17.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("awakeTime", new TableInfo.Column("awakeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("lightTime", new TableInfo.Column("lightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("deepTime", new TableInfo.Column("deepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("remTime", new TableInfo.Column("remTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("statusList", new TableInfo.Column("statusList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("timeList", new TableInfo.Column("timeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_17.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_17 = new TableInfo("sleep_data", _columnsAdc_17, _foreignKeysAdc_17, _indicesAdc_17);
        final TableInfo _existingAdc_17 = TableInfo.read(_db, "sleep_data");
        if (! _infoAdc_17.equals(_existingAdc_17)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_data(com.galnoren.docter.data.db.entities.SleepData).\n"
              + " Expected:\n" + _infoAdc_17 + "\n"
              + " Found:\n" + _existingAdc_17);
        }
        // spo2_data, seven columns: a timed INTEGER spo2 reading plus both the isHistory and
        // isUpload flags.
        final HashMap<String, TableInfo.Column> _columnsAdc_18 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_18.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_18.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_18 = new TableInfo("spo2_data", _columnsAdc_18, _foreignKeysAdc_18, _indicesAdc_18);
        final TableInfo _existingAdc_18 = TableInfo.read(_db, "spo2_data");
        if (! _infoAdc_18.equals(_existingAdc_18)) {
          return new RoomOpenHelper.ValidationResult(false, "spo2_data(com.galnoren.docter.data.db.entities.SPO2Data).\n"
              + " Expected:\n" + _infoAdc_18 + "\n"
              + " Found:\n" + _existingAdc_18);
        }
        // spo2_24_data, six columns, with the readings kept in spo2List TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdc_19 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_19.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_19.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_19.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_19.put("spo2List", new TableInfo.Column("spo2List", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_19.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_19.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_19 = new TableInfo("spo2_24_data", _columnsAdc_19, _foreignKeysAdc_19, _indicesAdc_19);
        final TableInfo _existingAdc_19 = TableInfo.read(_db, "spo2_24_data");
        if (! _infoAdc_19.equals(_existingAdc_19)) {
          return new RoomOpenHelper.ValidationResult(false, "spo2_24_data(com.galnoren.docter.data.db.entities.SPO224Data).\n"
              + " Expected:\n" + _infoAdc_19 + "\n"
              + " Found:\n" + _existingAdc_19);
        }
        // step_data, six columns, with the counts kept in stepList TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdc_20 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_20.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_20.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_20.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_20.put("stepList", new TableInfo.Column("stepList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_20.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_20.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_20 = new TableInfo("step_data", _columnsAdc_20, _foreignKeysAdc_20, _indicesAdc_20);
        final TableInfo _existingAdc_20 = TableInfo.read(_db, "step_data");
        if (! _infoAdc_20.equals(_existingAdc_20)) {
          return new RoomOpenHelper.ValidationResult(false, "step_data(com.galnoren.docter.data.db.entities.StepData).\n"
              + " Expected:\n" + _infoAdc_20 + "\n"
              + " Found:\n" + _existingAdc_20);
        }
        // sugar_analysis_data, nine columns. CON and VAR are upper case both here and in the
        // CREATE. Map keys are case-sensitive, so both places must keep the exact spelling.
        final HashMap<String, TableInfo.Column> _columnsAdc_21 = new HashMap<String, TableInfo.Column>(9);
        _columnsAdc_21.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("slotCode", new TableInfo.Column("slotCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("bloodSugar", new TableInfo.Column("bloodSugar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("CON", new TableInfo.Column("CON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("VAR", new TableInfo.Column("VAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_21.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_21 = new TableInfo("sugar_analysis_data", _columnsAdc_21, _foreignKeysAdc_21, _indicesAdc_21);
        final TableInfo _existingAdc_21 = TableInfo.read(_db, "sugar_analysis_data");
        if (! _infoAdc_21.equals(_existingAdc_21)) {
          return new RoomOpenHelper.ValidationResult(false, "sugar_analysis_data(com.galnoren.docter.data.db.entities.SugarAnalysisData).\n"
              + " Expected:\n" + _infoAdc_21 + "\n"
              + " Found:\n" + _existingAdc_21);
        }
        // sugar_analysis_raw_data, six columns, with the same layout as the other raw dataList
        // tables.
        final HashMap<String, TableInfo.Column> _columnsAdc_22 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_22.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_22.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_22.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_22.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_22.put("dataList", new TableInfo.Column("dataList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_22.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_22 = new TableInfo("sugar_analysis_raw_data", _columnsAdc_22, _foreignKeysAdc_22, _indicesAdc_22);
        final TableInfo _existingAdc_22 = TableInfo.read(_db, "sugar_analysis_raw_data");
        if (! _infoAdc_22.equals(_existingAdc_22)) {
          return new RoomOpenHelper.ValidationResult(false, "sugar_analysis_raw_data(com.galnoren.docter.data.db.entities.SugarAnalysisRawData).\n"
              + " Expected:\n" + _infoAdc_22 + "\n"
              + " Found:\n" + _existingAdc_22);
        }
        // temperature_24_data, six columns, with the readings kept in temperatureList TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdc_23 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_23.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_23.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_23.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_23.put("temperatureList", new TableInfo.Column("temperatureList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_23.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_23.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_23 = new TableInfo("temperature_24_data", _columnsAdc_23, _foreignKeysAdc_23, _indicesAdc_23);
        final TableInfo _existingAdc_23 = TableInfo.read(_db, "temperature_24_data");
        if (! _infoAdc_23.equals(_existingAdc_23)) {
          return new RoomOpenHelper.ValidationResult(false, "temperature_24_data(com.galnoren.docter.data.db.entities.Temperature24Data).\n"
              + " Expected:\n" + _infoAdc_23 + "\n"
              + " Found:\n" + _existingAdc_23);
        }
        // temperature_data, seven columns. temperature is the one REAL column in this map; the
        // others are INTEGER or TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdc_24 = new HashMap<String, TableInfo.Column>(7);
        _columnsAdc_24.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_24.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_24 = new TableInfo("temperature_data", _columnsAdc_24, _foreignKeysAdc_24, _indicesAdc_24);
        final TableInfo _existingAdc_24 = TableInfo.read(_db, "temperature_data");
        if (! _infoAdc_24.equals(_existingAdc_24)) {
          return new RoomOpenHelper.ValidationResult(false, "temperature_data(com.galnoren.docter.data.db.entities.TemperatureData).\n"
              + " Expected:\n" + _infoAdc_24 + "\n"
              + " Found:\n" + _existingAdc_24);
        }
        // uric_acid_data is the last table checked. Getting past its comparison means that all the
        // layouts before it matched too.
        final HashMap<String, TableInfo.Column> _columnsAdc_25 = new HashMap<String, TableInfo.Column>(6);
        _columnsAdc_25.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_25.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_25.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_25.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_25.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdc_25.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdc_25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdc_25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdc_25 = new TableInfo("uric_acid_data", _columnsAdc_25, _foreignKeysAdc_25, _indicesAdc_25);
        final TableInfo _existingAdc_25 = TableInfo.read(_db, "uric_acid_data");
        if (! _infoAdc_25.equals(_existingAdc_25)) {
          return new RoomOpenHelper.ValidationResult(false, "uric_acid_data(com.galnoren.docter.data.db.entities.UricAcidData).\n"
              + " Expected:\n" + _infoAdc_25 + "\n"
              + " Found:\n" + _existingAdc_25);
        }
        // A valid result with no message: every table equalled its expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7dd34a983a53f3ffec9f57f6b22fd81", "a7a109f2c898234e342a4c4e766a37ed");
    // Builds the helper configuration from the context and name in Room's configuration, with the
    // RoomOpenHelper as callback. Creating, upgrading and opening the file all pass through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openDelegate).build();
    // The factory comes from the configuration Room was given, so the class that opens the SQLite
    // file is chosen where the database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
    return _helper;
  }

  /**
   * Caches a UricAcidDataDaoImpl, created on first call under this instance's lock.
   */
  @Override
  public UricAcidDataDao uricAcidDataDao() {
    if (uricAcidDataDao != null) {
      return uricAcidDataDao;
    } else {
      synchronized(this) {
        if(uricAcidDataDao == null) {
          uricAcidDataDao = new UricAcidDataDaoImpl(this);
        }
        return uricAcidDataDao;
      }
    }
  }

  /**
   * Deletes every row from all 26 data tables in one transaction, then checkpoints the write-ahead
   * log and vacuums the file. The tables themselves and room_master_table stay in place.
   */
  @Override
  public void clearAllTables() {
    // Room's check that throws when called on the main thread, unless main-thread queries were
    // allowed when the database was built. The deletes and the VACUUM can block for a while.
    super.assertNotMainThread();
    // Gets the writable database from the open helper. If the file does not exist yet, this can
    // run the delegate's createAllTables() first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction() is used rather than _db directly so that Room's invalidation
      // tracker takes part in the transaction and can report these tables as changed after it
      // ends.
      super.beginTransaction();
      // A DELETE without a WHERE clause removes the rows but leaves the AUTOINCREMENT counters in
      // sqlite_sequence, so ids keep rising. For example, if active_data last used id 57, the
      // first insert after a clear gets 58.
      _db.execSQL("DELETE FROM `active_data`");
      _db.execSQL("DELETE FROM `adc_data`");
      _db.execSQL("DELETE FROM `blood_pressure_data`");
      _db.execSQL("DELETE FROM `blood_sugar_data`");
      _db.execSQL("DELETE FROM `calorie_data`");
      _db.execSQL("DELETE FROM `cholesterol_data`");
      _db.execSQL("DELETE FROM `exercise_data`");
      _db.execSQL("DELETE FROM `heart_rate_data`");
      _db.execSQL("DELETE FROM `heart_risk_ecg_data`");
      _db.execSQL("DELETE FROM `heart_risk_ecg_raw_data`");
      _db.execSQL("DELETE FROM `heart_risk_ppg_data`");
      _db.execSQL("DELETE FROM `heart_risk_ppg_raw_data`");
      _db.execSQL("DELETE FROM `hrv_data`");
      _db.execSQL("DELETE FROM `hrv_raw_data`");
      _db.execSQL("DELETE FROM `medication_remind_data`");
      _db.execSQL("DELETE FROM `pulse_transit_time_data`");
      _db.execSQL("DELETE FROM `pulse_transit_time_24_data`");
      _db.execSQL("DELETE FROM `sleep_data`");
      _db.execSQL("DELETE FROM `spo2_data`");
      _db.execSQL("DELETE FROM `spo2_24_data`");
      _db.execSQL("DELETE FROM `step_data`");
      _db.execSQL("DELETE FROM `sugar_analysis_data`");
      _db.execSQL("DELETE FROM `sugar_analysis_raw_data`");
      _db.execSQL("DELETE FROM `temperature_24_data`");
      _db.execSQL("DELETE FROM `temperature_data`");
      _db.execSQL("DELETE FROM `uric_acid_data`");
      // Success is marked only after all 26 deletes have run. If any execSQL throws, this line is
      // skipped and endTransaction() rolls every delete back, so the tables are never left half
      // cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on both the success and the failure path.
      super.endTransaction();
      // A FULL checkpoint copies the committed write-ahead log into the main database file. The
      // cursor from query() is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this method was called while an outer
      // transaction was open, that transaction is still open after endTransaction() above, so the
      // vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, giving back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are defined, so the spec map passed in is never read.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives a fixed-size empty list; adding to it throws.
    return Arrays.asList();
  }

  /**
   * No auto-migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call, so a caller that changes it affects no later call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Room compares these lists with the type converters supplied when the database was built. The
   * key for each list is the type a caller asks for, and the list comes from the class that the
   * matching getter constructs.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static getRequiredConverters() on the implementing class. For each
    // DAO type that has a getter here, that is the same class the getter constructs.
    _typeConvertersMap.put(ActiveDataDao.class, ActiveDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdcDao.class, AdcDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BloodSugarDataDao.class, BloodSugarDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CalorieDao.class, CalorieDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CholesterolDao.class, CholesterolDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDataDao.class, ExerciseDataDaoImpl.getRequiredConverters());
    // The implementation for HeartRateDataDao is the class named HeartRateDao, as in
    // heartRateDao().
    _typeConvertersMap.put(HeartRateDataDao.class, HeartRateDao.getRequiredConverters());
    _typeConvertersMap.put(HeartRiskECGDataDao.class, HeartRiskEcgDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RequiredTypeConverter.class, RequiredTypeConverterImpl.getRequiredConverters());
    _typeConvertersMap.put(HeartRiskPpgDataDao.class, HeartRiskPpgDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HeartRiskPpgRawDataDao.class, HeartRiskPpgRawDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HrvDataDao.class, HrvDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HrvRawDataDao.class, HrvRawDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MedicationRemindDataDao.class, MedicationRemindDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PulseTransitTimeDao.class, PulseTransitTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PulseTransitDao.class, PulseTransitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SleepDataDao.class, SleepDataDaoImpl.getRequiredConverters());
    // SPO2DataDao takes the list of SpoDataDao2Impl, and the next entry pairs SPO224DataDao with
    // Spo2DaoImpl, matching spoDataDao2() and spo2Dao().
    _typeConvertersMap.put(SPO2DataDao.class, SpoDataDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(SPO224DataDao.class, Spo2DaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StepDataDao.class, StepDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SugarAnalysisDataDao.class, SugarAnalysisDataDaoImpl.getRequiredConverters());
    // SugarAnalysisDao is paired with SugarAnalysisRawDataDao, as in sugarAnalysisDao().
    _typeConvertersMap.put(SugarAnalysisDao.class, SugarAnalysisRawDataDao.getRequiredConverters());
    _typeConvertersMap.put(TemperatureDao2.class, TemperatureDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(TemperatureDataDao.class, TemperatureDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UricAcidDataDao.class, UricAcidDataDaoImpl.getRequiredConverters());
    // A new HashMap on each call. HashMap.put with a repeated key would replace the earlier list,
    // so each key type needs exactly one put.
    return _typeConvertersMap;
  }
}
