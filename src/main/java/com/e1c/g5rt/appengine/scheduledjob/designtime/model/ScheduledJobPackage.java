package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl.ScheduledJobPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * @generated
 */
public interface ScheduledJobPackage extends EPackage {
    /**
     * @generated
     */
    String eNAME = "model"; //$NON-NLS-1$

    /**
     * @generated
     */
    String eNS_URI = "http://g5.1c.ru/g5/runtime/scheduledJob"; //$NON-NLS-1$

    /**
     * @generated
     */
    String eNS_PREFIX = "scheduledJob"; //$NON-NLS-1$

    /**
     * @generated
     */
    ScheduledJobPackage eINSTANCE = ScheduledJobPackageImpl.init();

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__ID = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__SYNTHETIC = 2;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__NAME = 3;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__NAMESPACE = 5;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__IMPORTS = 6;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__DESCRIPTION = 7;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB = 8;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__PARAMETERS = 9;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__SCHEDULE = 10;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS = 11;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR = 12;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE = 13;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION = 14;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY = 15;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES = 16;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR_FEATURE_COUNT = 17;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___GET_NAME_TERM = 2;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___GET_QNAMES = 4;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___TO_STRING = 5;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR___GET_HANDLERS_OWNER = 7;

    /**
     * @generated
     */
    int SCHEDULED_JOB_DESCRIPTOR_OPERATION_COUNT = 8;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE = 1;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME = 0;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE__END_TIME = 1;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED = 2;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT = 3;

    /**
     * @generated
     */
    int ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT = 0;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE = 2;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE__BEGIN_TIME = ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE__END_TIME = ISCHEDULED_JOB_SCHEDULE__END_TIME;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE__EXECUTE_SKIPPED = ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE__START_AT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE_FEATURE_COUNT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int ONE_TIME_SCHEDULE_OPERATION_COUNT = ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE = 3;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE__BEGIN_TIME = ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE__END_TIME = ISCHEDULED_JOB_SCHEDULE__END_TIME;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE__EXECUTE_SKIPPED = ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE__PERIOD = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE_FEATURE_COUNT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int PERIODIC_SCHEDULE_OPERATION_COUNT = ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int DAILY_SCHEDULE = 4;

    /**
     * @generated
     */
    int DAILY_SCHEDULE__BEGIN_TIME = ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME;

    /**
     * @generated
     */
    int DAILY_SCHEDULE__END_TIME = ISCHEDULED_JOB_SCHEDULE__END_TIME;

    /**
     * @generated
     */
    int DAILY_SCHEDULE__EXECUTE_SKIPPED = ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED;

    /**
     * @generated
     */
    int DAILY_SCHEDULE__START_AT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int DAILY_SCHEDULE__DAYS_REPEAT_PERIOD = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int DAILY_SCHEDULE_FEATURE_COUNT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 2;

    /**
     * @generated
     */
    int DAILY_SCHEDULE_OPERATION_COUNT = ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE = 5;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__BEGIN_TIME = ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__END_TIME = ISCHEDULED_JOB_SCHEDULE__END_TIME;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__EXECUTE_SKIPPED = ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__START_AT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__WEEK_DAYS = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__DAYS_IN_MONTH = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 2;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE__WEEK_PERIOD = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 3;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE_FEATURE_COUNT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 4;

    /**
     * @generated
     */
    int WEEKLY_SCHEDULE_OPERATION_COUNT = ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE = 6;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__BEGIN_TIME = ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__END_TIME = ISCHEDULED_JOB_SCHEDULE__END_TIME;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__EXECUTE_SKIPPED = ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__START_AT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__MONTHS = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__DAYS_IN_MONTH = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 2;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__WEEK_DAYS = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 3;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE__MONTH_WEEKS = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 4;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE_FEATURE_COUNT = ISCHEDULED_JOB_SCHEDULE_FEATURE_COUNT + 5;

    /**
     * @generated
     */
    int MONTHLY_SCHEDULE_OPERATION_COUNT = ISCHEDULED_JOB_SCHEDULE_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int IREPEAT = 7;

    /**
     * @generated
     */
    int IREPEAT_FEATURE_COUNT = 0;

    /**
     * @generated
     */
    int IREPEAT_OPERATION_COUNT = 0;

    /**
     * @generated
     */
    int REPEAT_NONE = 8;

    /**
     * @generated
     */
    int REPEAT_NONE_FEATURE_COUNT = IREPEAT_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int REPEAT_NONE_OPERATION_COUNT = IREPEAT_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int REPEAT_INCREMENT = 9;

    /**
     * @generated
     */
    int REPEAT_INCREMENT__RETRIES = 0;

    /**
     * @generated
     */
    int REPEAT_INCREMENT__INCREMENT = 1;

    /**
     * @generated
     */
    int REPEAT_INCREMENT__INTERVAL = 2;

    /**
     * @generated
     */
    int REPEAT_INCREMENT_FEATURE_COUNT = IREPEAT_FEATURE_COUNT + 3;

    /**
     * @generated
     */
    int REPEAT_INCREMENT_OPERATION_COUNT = IREPEAT_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int REPEAT_INTERVAL = 10;

    /**
     * @generated
     */
    int REPEAT_INTERVAL__RETRIES = 0;

    /**
     * @generated
     */
    int REPEAT_INTERVAL__INTERVAL = 1;

    /**
     * @generated
     */
    int REPEAT_INTERVAL__MULTIPLIER = 2;

    /**
     * @generated
     */
    int REPEAT_INTERVAL__INTERVAL_MAX = 3;

    /**
     * @generated
     */
    int REPEAT_INTERVAL_FEATURE_COUNT = IREPEAT_FEATURE_COUNT + 4;

    /**
     * @generated
     */
    int REPEAT_INTERVAL_OPERATION_COUNT = IREPEAT_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int ISTORAGE_STRATEGY = 11;

    /**
     * @generated
     */
    int ISTORAGE_STRATEGY_FEATURE_COUNT = 0;

    /**
     * @generated
     */
    int ISTORAGE_STRATEGY_OPERATION_COUNT = 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_ALL = 12;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_ALL_FEATURE_COUNT = ISTORAGE_STRATEGY_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_ALL_OPERATION_COUNT = ISTORAGE_STRATEGY_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_NONE = 13;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_NONE_FEATURE_COUNT = ISTORAGE_STRATEGY_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_NONE_OPERATION_COUNT = ISTORAGE_STRATEGY_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_LAST = 14;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_LAST_FEATURE_COUNT = ISTORAGE_STRATEGY_FEATURE_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_LAST_OPERATION_COUNT = ISTORAGE_STRATEGY_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_DAYS = 15;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_DAYS__DAYS = 0;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_DAYS_FEATURE_COUNT = ISTORAGE_STRATEGY_FEATURE_COUNT + 1;

    /**
     * @generated
     */
    int STORAGE_STRATEGY_DAYS_OPERATION_COUNT = ISTORAGE_STRATEGY_OPERATION_COUNT + 0;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES = 16;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES__LONG_EXECUTION_TIME = 0;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES__NETWORK_CONNECTION = 1;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES__EXTERNAL_POWER = 2;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES_FEATURE_COUNT = 3;

    /**
     * @generated
     */
    int START_CONDITIONS_ON_MOBILE_DEVICES_OPERATION_COUNT = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER = 17;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER__NAME = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER__ID = 1;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER__TYPE_NAMES = 2;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER__VALUE = 3;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER_FEATURE_COUNT = 4;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER___GET_NAME_TERM = 0;

    /**
     * @generated
     */
    int SCHEDULED_JOB_PARAMETER_OPERATION_COUNT = 1;

    /**
     * @generated
     */
    int PREDEFINED_JOB = 18;

    /**
     * @generated
     */
    int JOB_PUBLICATION_STRATEGY_G5_ENUM = 19;

    /**
     * @generated
     */
    int JOBS_EVENT_REGISTRATION_STRATEGY_G5_ENUM = 20;

    /**
     * @generated
     */
    int MONTH_G5_ENUM = 21;

    /**
     * @generated
     */
    int WEEK_OF_MONTH_G5_ENUM = 22;

    /**
     * @generated
     */
    int DAY_OF_WEEK_G5_ENUM = 23;

    /**
     * @generated
     */
    EClass getScheduledJobDescriptor();

    /**
     * @generated
     */
    EAttribute getScheduledJobDescriptor_Description();

    /**
     * @generated
     */
    EAttribute getScheduledJobDescriptor_PredefinedJob();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_Parameters();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_Schedule();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_RepeatsOnSuccess();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_RepeatsOnError();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_ResultsStorage();

    /**
     * @generated
     */
    EAttribute getScheduledJobDescriptor_EventRegistration();

    /**
     * @generated
     */
    EAttribute getScheduledJobDescriptor_PublicationStrategy();

    /**
     * @generated
     */
    EReference getScheduledJobDescriptor_StartConditionsOnMobileDevices();

    /**
     * @generated
     */
    EOperation getScheduledJobDescriptor__GetProjectElementKind();

    /**
     * @generated
     */
    EOperation getScheduledJobDescriptor__GetHandlersOwner();

    /**
     * @generated
     */
    EClass getIScheduledJobSchedule();

    /**
     * @generated
     */
    EAttribute getIScheduledJobSchedule_BeginTime();

    /**
     * @generated
     */
    EReference getIScheduledJobSchedule_EndTime();

    /**
     * @generated
     */
    EAttribute getIScheduledJobSchedule_ExecuteSkipped();

    /**
     * @generated
     */
    EClass getOneTimeSchedule();

    /**
     * @generated
     */
    EAttribute getOneTimeSchedule_StartAt();

    /**
     * @generated
     */
    EClass getPeriodicSchedule();

    /**
     * @generated
     */
    EAttribute getPeriodicSchedule_Period();

    /**
     * @generated
     */
    EClass getDailySchedule();

    /**
     * @generated
     */
    EAttribute getDailySchedule_StartAt();

    /**
     * @generated
     */
    EAttribute getDailySchedule_DaysRepeatPeriod();

    /**
     * @generated
     */
    EClass getWeeklySchedule();

    /**
     * @generated
     */
    EAttribute getWeeklySchedule_StartAt();

    /**
     * @generated
     */
    EAttribute getWeeklySchedule_WeekDays();

    /**
     * @generated
     */
    EAttribute getWeeklySchedule_DaysInMonth();

    /**
     * @generated
     */
    EAttribute getWeeklySchedule_WeekPeriod();

    /**
     * @generated
     */
    EClass getMonthlySchedule();

    /**
     * @generated
     */
    EAttribute getMonthlySchedule_StartAt();

    /**
     * @generated
     */
    EAttribute getMonthlySchedule_Months();

    /**
     * @generated
     */
    EAttribute getMonthlySchedule_DaysInMonth();

    /**
     * @generated
     */
    EAttribute getMonthlySchedule_WeekDays();

    /**
     * @generated
     */
    EAttribute getMonthlySchedule_MonthWeeks();

    /**
     * @generated
     */
    EClass getIRepeat();

    /**
     * @generated
     */
    EClass getRepeatNone();

    /**
     * @generated
     */
    EClass getRepeatIncrement();

    /**
     * @generated
     */
    EAttribute getRepeatIncrement_Retries();

    /**
     * @generated
     */
    EAttribute getRepeatIncrement_Increment();

    /**
     * @generated
     */
    EAttribute getRepeatIncrement_Interval();

    /**
     * @generated
     */
    EClass getRepeatInterval();

    /**
     * @generated
     */
    EAttribute getRepeatInterval_Retries();

    /**
     * @generated
     */
    EAttribute getRepeatInterval_Interval();

    /**
     * @generated
     */
    EAttribute getRepeatInterval_Multiplier();

    /**
     * @generated
     */
    EAttribute getRepeatInterval_IntervalMax();

    /**
     * @generated
     */
    EClass getIStorageStrategy();

    /**
     * @generated
     */
    EClass getStorageStrategyAll();

    /**
     * @generated
     */
    EClass getStorageStrategyNone();

    /**
     * @generated
     */
    EClass getStorageStrategyLast();

    /**
     * @generated
     */
    EClass getStorageStrategyDays();

    /**
     * @generated
     */
    EAttribute getStorageStrategyDays_Days();

    /**
     * @generated
     */
    EClass getStartConditionsOnMobileDevices();

    /**
     * @generated
     */
    EAttribute getStartConditionsOnMobileDevices_LongExecutionTime();

    /**
     * @generated
     */
    EAttribute getStartConditionsOnMobileDevices_NetworkConnection();

    /**
     * @generated
     */
    EAttribute getStartConditionsOnMobileDevices_ExternalPower();

    /**
     * @generated
     */
    EClass getScheduledJobParameter();

    /**
     * @generated
     */
    EAttribute getScheduledJobParameter_Id();

    /**
     * @generated
     */
    EAttribute getScheduledJobParameter_TypeNames();

    /**
     * @generated
     */
    EReference getScheduledJobParameter_Value();

    /**
     * @generated
     */
    EEnum getPredefinedJob();

    /**
     * @generated
     */
    EDataType getJobPublicationStrategyG5Enum();

    /**
     * @generated
     */
    EDataType getJobsEventRegistrationStrategyG5Enum();

    /**
     * @generated
     */
    EDataType getMonthG5Enum();

    /**
     * @generated
     */
    EDataType getWeekOfMonthG5Enum();

    /**
     * @generated
     */
    EDataType getDayOfWeekG5Enum();

    /**
     * @generated
     */
    ScheduledJobFactory getScheduledJobFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that
     * represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * @generated
         */
        EClass SCHEDULED_JOB_DESCRIPTOR = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_DESCRIPTOR__DESCRIPTION = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_Description();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_PredefinedJob();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__PARAMETERS = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_Parameters();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__SCHEDULE = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_Schedule();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_RepeatsOnSuccess();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_RepeatsOnError();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_ResultsStorage();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_EventRegistration();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_PublicationStrategy();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor_StartConditionsOnMobileDevices();

        /**
         * @generated
         */
        EOperation SCHEDULED_JOB_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor__GetProjectElementKind();

        /**
         * @generated
         */
        EOperation SCHEDULED_JOB_DESCRIPTOR___GET_HANDLERS_OWNER = ScheduledJobPackage.eINSTANCE.getScheduledJobDescriptor__GetHandlersOwner();

        /**
         * @generated
         */
        EClass ISCHEDULED_JOB_SCHEDULE = ScheduledJobPackage.eINSTANCE.getIScheduledJobSchedule();

        /**
         * @generated
         */
        EAttribute ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME = ScheduledJobPackage.eINSTANCE.getIScheduledJobSchedule_BeginTime();

        /**
         * @generated
         */
        EReference ISCHEDULED_JOB_SCHEDULE__END_TIME = ScheduledJobPackage.eINSTANCE.getIScheduledJobSchedule_EndTime();

        /**
         * @generated
         */
        EAttribute ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED = ScheduledJobPackage.eINSTANCE.getIScheduledJobSchedule_ExecuteSkipped();

        /**
         * @generated
         */
        EClass ONE_TIME_SCHEDULE = ScheduledJobPackage.eINSTANCE.getOneTimeSchedule();

        /**
         * @generated
         */
        EAttribute ONE_TIME_SCHEDULE__START_AT = ScheduledJobPackage.eINSTANCE.getOneTimeSchedule_StartAt();

        /**
         * @generated
         */
        EClass PERIODIC_SCHEDULE = ScheduledJobPackage.eINSTANCE.getPeriodicSchedule();

        /**
         * @generated
         */
        EAttribute PERIODIC_SCHEDULE__PERIOD = ScheduledJobPackage.eINSTANCE.getPeriodicSchedule_Period();

        /**
         * @generated
         */
        EClass DAILY_SCHEDULE = ScheduledJobPackage.eINSTANCE.getDailySchedule();

        /**
         * @generated
         */
        EAttribute DAILY_SCHEDULE__START_AT = ScheduledJobPackage.eINSTANCE.getDailySchedule_StartAt();

        /**
         * @generated
         */
        EAttribute DAILY_SCHEDULE__DAYS_REPEAT_PERIOD = ScheduledJobPackage.eINSTANCE.getDailySchedule_DaysRepeatPeriod();

        /**
         * @generated
         */
        EClass WEEKLY_SCHEDULE = ScheduledJobPackage.eINSTANCE.getWeeklySchedule();

        /**
         * @generated
         */
        EAttribute WEEKLY_SCHEDULE__START_AT = ScheduledJobPackage.eINSTANCE.getWeeklySchedule_StartAt();

        /**
         * @generated
         */
        EAttribute WEEKLY_SCHEDULE__WEEK_DAYS = ScheduledJobPackage.eINSTANCE.getWeeklySchedule_WeekDays();

        /**
         * @generated
         */
        EAttribute WEEKLY_SCHEDULE__DAYS_IN_MONTH = ScheduledJobPackage.eINSTANCE.getWeeklySchedule_DaysInMonth();

        /**
         * @generated
         */
        EAttribute WEEKLY_SCHEDULE__WEEK_PERIOD = ScheduledJobPackage.eINSTANCE.getWeeklySchedule_WeekPeriod();

        /**
         * @generated
         */
        EClass MONTHLY_SCHEDULE = ScheduledJobPackage.eINSTANCE.getMonthlySchedule();

        /**
         * @generated
         */
        EAttribute MONTHLY_SCHEDULE__START_AT = ScheduledJobPackage.eINSTANCE.getMonthlySchedule_StartAt();

        /**
         * @generated
         */
        EAttribute MONTHLY_SCHEDULE__MONTHS = ScheduledJobPackage.eINSTANCE.getMonthlySchedule_Months();

        /**
         * @generated
         */
        EAttribute MONTHLY_SCHEDULE__DAYS_IN_MONTH = ScheduledJobPackage.eINSTANCE.getMonthlySchedule_DaysInMonth();

        /**
         * @generated
         */
        EAttribute MONTHLY_SCHEDULE__WEEK_DAYS = ScheduledJobPackage.eINSTANCE.getMonthlySchedule_WeekDays();

        /**
         * @generated
         */
        EAttribute MONTHLY_SCHEDULE__MONTH_WEEKS = ScheduledJobPackage.eINSTANCE.getMonthlySchedule_MonthWeeks();

        /**
         * @generated
         */
        EClass IREPEAT = ScheduledJobPackage.eINSTANCE.getIRepeat();

        /**
         * @generated
         */
        EClass REPEAT_NONE = ScheduledJobPackage.eINSTANCE.getRepeatNone();

        /**
         * @generated
         */
        EClass REPEAT_INCREMENT = ScheduledJobPackage.eINSTANCE.getRepeatIncrement();

        /**
         * @generated
         */
        EAttribute REPEAT_INCREMENT__RETRIES = ScheduledJobPackage.eINSTANCE.getRepeatIncrement_Retries();

        /**
         * @generated
         */
        EAttribute REPEAT_INCREMENT__INCREMENT = ScheduledJobPackage.eINSTANCE.getRepeatIncrement_Increment();

        /**
         * @generated
         */
        EAttribute REPEAT_INCREMENT__INTERVAL = ScheduledJobPackage.eINSTANCE.getRepeatIncrement_Interval();

        /**
         * @generated
         */
        EClass REPEAT_INTERVAL = ScheduledJobPackage.eINSTANCE.getRepeatInterval();

        /**
         * @generated
         */
        EAttribute REPEAT_INTERVAL__RETRIES = ScheduledJobPackage.eINSTANCE.getRepeatInterval_Retries();

        /**
         * @generated
         */
        EAttribute REPEAT_INTERVAL__INTERVAL = ScheduledJobPackage.eINSTANCE.getRepeatInterval_Interval();

        /**
         * @generated
         */
        EAttribute REPEAT_INTERVAL__MULTIPLIER = ScheduledJobPackage.eINSTANCE.getRepeatInterval_Multiplier();

        /**
         * @generated
         */
        EAttribute REPEAT_INTERVAL__INTERVAL_MAX = ScheduledJobPackage.eINSTANCE.getRepeatInterval_IntervalMax();

        /**
         * @generated
         */
        EClass ISTORAGE_STRATEGY = ScheduledJobPackage.eINSTANCE.getIStorageStrategy();

        /**
         * @generated
         */
        EClass STORAGE_STRATEGY_ALL = ScheduledJobPackage.eINSTANCE.getStorageStrategyAll();

        /**
         * @generated
         */
        EClass STORAGE_STRATEGY_NONE = ScheduledJobPackage.eINSTANCE.getStorageStrategyNone();

        /**
         * @generated
         */
        EClass STORAGE_STRATEGY_LAST = ScheduledJobPackage.eINSTANCE.getStorageStrategyLast();

        /**
         * @generated
         */
        EClass STORAGE_STRATEGY_DAYS = ScheduledJobPackage.eINSTANCE.getStorageStrategyDays();

        /**
         * @generated
         */
        EAttribute STORAGE_STRATEGY_DAYS__DAYS = ScheduledJobPackage.eINSTANCE.getStorageStrategyDays_Days();

        /**
         * @generated
         */
        EClass START_CONDITIONS_ON_MOBILE_DEVICES = ScheduledJobPackage.eINSTANCE.getStartConditionsOnMobileDevices();

        /**
         * @generated
         */
        EAttribute START_CONDITIONS_ON_MOBILE_DEVICES__LONG_EXECUTION_TIME = ScheduledJobPackage.eINSTANCE.getStartConditionsOnMobileDevices_LongExecutionTime();

        /**
         * @generated
         */
        EAttribute START_CONDITIONS_ON_MOBILE_DEVICES__NETWORK_CONNECTION = ScheduledJobPackage.eINSTANCE.getStartConditionsOnMobileDevices_NetworkConnection();

        /**
         * @generated
         */
        EAttribute START_CONDITIONS_ON_MOBILE_DEVICES__EXTERNAL_POWER = ScheduledJobPackage.eINSTANCE.getStartConditionsOnMobileDevices_ExternalPower();

        /**
         * @generated
         */
        EClass SCHEDULED_JOB_PARAMETER = ScheduledJobPackage.eINSTANCE.getScheduledJobParameter();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_PARAMETER__ID = ScheduledJobPackage.eINSTANCE.getScheduledJobParameter_Id();

        /**
         * @generated
         */
        EAttribute SCHEDULED_JOB_PARAMETER__TYPE_NAMES = ScheduledJobPackage.eINSTANCE.getScheduledJobParameter_TypeNames();

        /**
         * @generated
         */
        EReference SCHEDULED_JOB_PARAMETER__VALUE = ScheduledJobPackage.eINSTANCE.getScheduledJobParameter_Value();

        /**
         * @generated
         */
        EEnum PREDEFINED_JOB = ScheduledJobPackage.eINSTANCE.getPredefinedJob();

        /**
         * @generated
         */
        EDataType JOB_PUBLICATION_STRATEGY_G5_ENUM = ScheduledJobPackage.eINSTANCE.getJobPublicationStrategyG5Enum();

        /**
         * @generated
         */
        EDataType JOBS_EVENT_REGISTRATION_STRATEGY_G5_ENUM = ScheduledJobPackage.eINSTANCE.getJobsEventRegistrationStrategyG5Enum();

        /**
         * @generated
         */
        EDataType MONTH_G5_ENUM = ScheduledJobPackage.eINSTANCE.getMonthG5Enum();

        /**
         * @generated
         */
        EDataType WEEK_OF_MONTH_G5_ENUM = ScheduledJobPackage.eINSTANCE.getWeekOfMonthG5Enum();

        /**
         * @generated
         */
        EDataType DAY_OF_WEEK_G5_ENUM = ScheduledJobPackage.eINSTANCE.getDayOfWeekG5Enum();

    }

}
