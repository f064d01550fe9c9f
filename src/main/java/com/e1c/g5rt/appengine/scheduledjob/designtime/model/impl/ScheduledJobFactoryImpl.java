/*
 * Creates instances of the scheduled-job model classes and converts the model's data-type values
 * to and from strings. The three entry points create, createFromString and convertToString switch
 * on the classifier ID of the metaclass or data type and forward to one typed method per class or
 * type. Each create method simply instantiates the matching Impl class. A shared factory comes
 * from init, which prefers the factory registered for the package and otherwise builds a fresh
 * one. The classifier IDs in the switches must match those assigned by ScheduledJobPackage, or the
 * wrong class or conversion is chosen.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.OneTimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PeriodicSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PredefinedJob;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatIncrement;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatInterval;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobFactory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StartConditionsOnMobileDevices;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyAll;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyDays;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyLast;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.WeeklySchedule;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ScheduledJobFactoryImpl extends EFactoryImpl implements ScheduledJobFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ScheduledJobFactory init() {
		// Looks up the global EMF package registry by the package namespace URI, so a factory
		// already registered there takes precedence over a new instance of this class.
		try {
			ScheduledJobFactory theScheduledJobFactory = (ScheduledJobFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/scheduledJob");
			// A null result means nothing is registered under that URI, and control falls through
			// to the fresh instance at the end.
			if (theScheduledJobFactory != null) {
				return theScheduledJobFactory;
			}
		}
		catch (Exception exception) {
			// A failure here, including a ClassCastException when the registered factory does not
			// implement ScheduledJobFactory, is logged and not rethrown, so the lookup failure
			// still ends in a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not registered by init, so each unregistered call creates
		// another one.
		return new ScheduledJobFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ScheduledJobFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the listed classifier IDs produce an object; for example, ID 0 yields a new
		// ScheduledJobDescriptorImpl. IDs without a case, such as 1, 7 or 11, reach the default
		// branch.
		switch (eClass.getClassifierID()) {
			case 0: return createScheduledJobDescriptor();
			case 2: return createOneTimeSchedule();
			case 3: return createPeriodicSchedule();
			case 4: return createDailySchedule();
			case 5: return createWeeklySchedule();
			case 6: return createMonthlySchedule();
			case 8: return createRepeatNone();
			case 9: return createRepeatIncrement();
			case 10: return createRepeatInterval();
			case 12: return createStorageStrategyAll();
			case 13: return createStorageStrategyNone();
			case 14: return createStorageStrategyLast();
			case 15: return createStorageStrategyDays();
			case 16: return createStartConditionsOnMobileDevices();
			case 17: return createScheduledJobParameter();
			default:
				// The message names the metaclass so that an unsupported class can be identified
				// from the exception alone.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data-type IDs 18 to 23 each have their own parser; any other ID throws
		// IllegalArgumentException naming the data type.
		switch (eDataType.getClassifierID()) {
			case 18:
				return createPredefinedJobFromString(eDataType, initialValue);
			case 19:
				return createJobPublicationStrategyG5EnumFromString(eDataType, initialValue);
			case 20:
				return createJobsEventRegistrationStrategyG5EnumFromString(eDataType, initialValue);
			case 21:
				return createMonthG5EnumFromString(eDataType, initialValue);
			case 22:
				return createWeekOfMonthG5EnumFromString(eDataType, initialValue);
			case 23:
				return createDayOfWeekG5EnumFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors createFromString, and each ID must map to the converter that pairs with its
		// parser so that a value written here can be read back.
		switch (eDataType.getClassifierID()) {
			case 18:
				return convertPredefinedJobToString(eDataType, instanceValue);
			case 19:
				return convertJobPublicationStrategyG5EnumToString(eDataType, instanceValue);
			case 20:
				return convertJobsEventRegistrationStrategyG5EnumToString(eDataType, instanceValue);
			case 21:
				return convertMonthG5EnumToString(eDataType, instanceValue);
			case 22:
				return convertWeekOfMonthG5EnumToString(eDataType, instanceValue);
			case 23:
				return convertDayOfWeekG5EnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ScheduledJobDescriptor createScheduledJobDescriptor() {
		// ScheduledJobDescriptorImpl's constructor is protected, so this factory, sharing its
		// package, is where descriptors are built.
		ScheduledJobDescriptorImpl scheduledJobDescriptor = new ScheduledJobDescriptorImpl();
		return scheduledJobDescriptor;
	}

	public OneTimeSchedule createOneTimeSchedule() {
		OneTimeScheduleImpl oneTimeSchedule = new OneTimeScheduleImpl();
		return oneTimeSchedule;
	}

	public PeriodicSchedule createPeriodicSchedule() {
		PeriodicScheduleImpl periodicSchedule = new PeriodicScheduleImpl();
		return periodicSchedule;
	}

	public DailySchedule createDailySchedule() {
		DailyScheduleImpl dailySchedule = new DailyScheduleImpl();
		return dailySchedule;
	}

	public WeeklySchedule createWeeklySchedule() {
		WeeklyScheduleImpl weeklySchedule = new WeeklyScheduleImpl();
		return weeklySchedule;
	}

	public MonthlySchedule createMonthlySchedule() {
		MonthlyScheduleImpl monthlySchedule = new MonthlyScheduleImpl();
		return monthlySchedule;
	}

	public RepeatNone createRepeatNone() {
		RepeatNoneImpl repeatNone = new RepeatNoneImpl();
		return repeatNone;
	}

	public RepeatIncrement createRepeatIncrement() {
		RepeatIncrementImpl repeatIncrement = new RepeatIncrementImpl();
		return repeatIncrement;
	}

	public RepeatInterval createRepeatInterval() {
		RepeatIntervalImpl repeatInterval = new RepeatIntervalImpl();
		return repeatInterval;
	}

	public StorageStrategyAll createStorageStrategyAll() {
		StorageStrategyAllImpl storageStrategyAll = new StorageStrategyAllImpl();
		return storageStrategyAll;
	}

	public StorageStrategyNone createStorageStrategyNone() {
		StorageStrategyNoneImpl storageStrategyNone = new StorageStrategyNoneImpl();
		return storageStrategyNone;
	}

	public StorageStrategyLast createStorageStrategyLast() {
		StorageStrategyLastImpl storageStrategyLast = new StorageStrategyLastImpl();
		return storageStrategyLast;
	}

	public StorageStrategyDays createStorageStrategyDays() {
		StorageStrategyDaysImpl storageStrategyDays = new StorageStrategyDaysImpl();
		return storageStrategyDays;
	}

	public StartConditionsOnMobileDevices createStartConditionsOnMobileDevices() {
		StartConditionsOnMobileDevicesImpl startConditionsOnMobileDevices = new StartConditionsOnMobileDevicesImpl();
		return startConditionsOnMobileDevices;
	}

	public ScheduledJobParameter createScheduledJobParameter() {
		ScheduledJobParameterImpl scheduledJobParameter = new ScheduledJobParameterImpl();
		return scheduledJobParameter;
	}

	public PredefinedJob createPredefinedJobFromString(EDataType eDataType, String initialValue) {
		// PredefinedJob.get looks up the literal. A null result, as for a string that names no
		// enumerator, becomes an IllegalArgumentException quoting both the input and the data type
		// name, so callers never receive null from this method.
		PredefinedJob result = PredefinedJob.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPredefinedJobToString(EDataType eDataType, Object instanceValue) {
		// Null stays null, and any other value is written with toString. It reads back through
		// createPredefinedJobFromString only when that text is a literal PredefinedJob.get
		// accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JobPublicationStrategyG5Enum createJobPublicationStrategyG5EnumFromString(EDataType eDataType, String initialValue) {
		// These enum types rely on the inherited EFactoryImpl parsing, and the cast throws
		// ClassCastException if that parser returns a different type.
		return (JobPublicationStrategyG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertJobPublicationStrategyG5EnumToString(EDataType eDataType, Object instanceValue) {
		// Writes through the inherited conversion, the counterpart of the matching create method
		// above; the month, week and day converters below follow the same pattern.
		return super.convertToString(eDataType, instanceValue);
	}

	public JobsEventRegistrationStrategyG5Enum createJobsEventRegistrationStrategyG5EnumFromString(EDataType eDataType, String initialValue) {
		return (JobsEventRegistrationStrategyG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertJobsEventRegistrationStrategyG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public MonthG5Enum createMonthG5EnumFromString(EDataType eDataType, String initialValue) {
		return (MonthG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertMonthG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public WeekOfMonthG5Enum createWeekOfMonthG5EnumFromString(EDataType eDataType, String initialValue) {
		return (WeekOfMonthG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertWeekOfMonthG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public DayOfWeekG5Enum createDayOfWeekG5EnumFromString(EDataType eDataType, String initialValue) {
		return (DayOfWeekG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertDayOfWeekG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ScheduledJobPackage getScheduledJobPackage() {
		// Casts the package this factory instance is attached to, so it fails with
		// ClassCastException if the factory sits under a different package type.
		return (ScheduledJobPackage)getEPackage();
	}

	@Deprecated
	public static ScheduledJobPackage getPackage() {
		// Returns the package singleton without touching any factory instance, whereas
		// getScheduledJobPackage reads the package of a particular factory.
		return ScheduledJobPackage.eINSTANCE;
	}

} //ScheduledJobFactoryImpl
