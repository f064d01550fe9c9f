/*
 * Builds, on first use, the EMF metadata for scheduled job descriptions: a descriptor class with
 * its parameters, five concrete schedule kinds under one schedule interface, three repeat
 * policies, four result storage policies, mobile start conditions, one enum and five data types
 * backed by existing Java classes. The static init() makes the single package object and forces
 * the packages it depends on to load. It then runs createPackageContents() to make empty
 * classifiers with their numeric IDs, and initializePackageContents() to give them names, types,
 * bounds, supertypes and annotations. Finally it freezes the package and puts it in the global
 * package registry. The typed getters read features back by position in each class's own feature
 * list, so they rely on the creation order in createPackageContents(). The annotation methods
 * attach display names, editor ordering hints and dispatch keys as string key/value pairs.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IRepeat;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IStorageStrategy;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ScheduledJobPackageImpl extends EPackageImpl implements ScheduledJobPackage {
	/** The containment flag of initEReference, under the name this package reads it by. */
	private static final boolean IS_CONTAINMENT = IS_COMPOSITE;

	/**
	 * Each classifier field stays null until createPackageContents() fills it, and the getters
	 * hand these fields out directly. init() always runs creation before publishing the package,
	 * so a registered package never shows a null here.
	 */
	private EClass scheduledJobDescriptorEClass = null;

	private EClass iScheduledJobScheduleEClass = null;

	private EClass oneTimeScheduleEClass = null;

	private EClass periodicScheduleEClass = null;

	private EClass dailyScheduleEClass = null;

	private EClass weeklyScheduleEClass = null;

	private EClass monthlyScheduleEClass = null;

	private EClass iRepeatEClass = null;

	private EClass repeatNoneEClass = null;

	private EClass repeatIncrementEClass = null;

	private EClass repeatIntervalEClass = null;

	private EClass iStorageStrategyEClass = null;

	private EClass storageStrategyAllEClass = null;

	private EClass storageStrategyNoneEClass = null;

	private EClass storageStrategyLastEClass = null;

	private EClass storageStrategyDaysEClass = null;

	private EClass startConditionsOnMobileDevicesEClass = null;

	private EClass scheduledJobParameterEClass = null;

	/**
	 * The only enum whose literals are declared in this package; the five data types after it wrap
	 * Java classes from other modules rather than generated ones.
	 */
	private EEnum predefinedJobEEnum = null;

	private EDataType jobPublicationStrategyG5EnumEDataType = null;

	private EDataType jobsEventRegistrationStrategyG5EnumEDataType = null;

	private EDataType monthG5EnumEDataType = null;

	private EDataType weekOfMonthG5EnumEDataType = null;

	private EDataType dayOfWeekG5EnumEDataType = null;

	/**
	 * @see #init()
	 */
	private ScheduledJobPackageImpl() {
		// The namespace URI given here is the same key init() uses in the registry. The factory
		// singleton becomes the package's factory instance, which getScheduledJobFactory() later
		// casts back to its own type.
		super("http://g5.1c.ru/g5/runtime/scheduledJob", ScheduledJobFactory.eINSTANCE);
	}

	/**
	 * This flag ensures that the {@link #init()} method creates the package only once.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package on the first call;
	 * later calls return the registered package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ScheduledJobPackage init() {
		// Once the flag is set, later calls skip all building and fetch the package from the
		// registry by its namespace URI, so every caller gets the one registered instance.
		if (isInited)
			return (ScheduledJobPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/scheduledJob");

		// Obtain or create and register package
		Object registeredScheduledJobPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/scheduledJob");
		// An object already registered under the URI is reused only when it is this very
		// implementation. Anything else in that slot, or nothing, leads to a new instance, and the
		// put at the end overwrites the slot either way.
		ScheduledJobPackageImpl theScheduledJobPackage = registeredScheduledJobPackage instanceof ScheduledJobPackageImpl ? (ScheduledJobPackageImpl)registeredScheduledJobPackage : new ScheduledJobPackageImpl();

		// The flag goes up before the dependent packages are touched and before the contents are
		// built, so a nested call to init() during those steps returns early instead of running
		// this body a second time.
		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		// These eClass() calls, together with the one just above, force each dependency's package
		// to initialize and register. initializePackageContents() later fetches the project, Ecore
		// and XCoreYaml packages from the registry by URI and casts them, so a missing entry would
		// give null and fail there.
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theScheduledJobPackage.createPackageContents();

		// Initialize created meta-data
		theScheduledJobPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theScheduledJobPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/scheduledJob", theScheduledJobPackage);
		// The order create, initialize, freeze, register matters. Initialization reaches features
		// through the getters, which need the created objects, and the package is published to the
		// registry only once it is fully built and frozen.
		return theScheduledJobPackage;
	}

	@Override
	public EClass getScheduledJobDescriptor() {
		return scheduledJobDescriptorEClass;
	}

	@Override
	public EAttribute getScheduledJobDescriptor_Description() {
		// Index 0 is the position within this class's own feature list, not the feature ID 7 given
		// in createPackageContents(). The list holds features in creation order, so the indexes 0
		// to 9 in these getters follow the ten create calls there one for one.
		return (EAttribute)scheduledJobDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getScheduledJobDescriptor_PredefinedJob() {
		return (EAttribute)scheduledJobDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getScheduledJobDescriptor_Parameters() {
		// The cast must match the kind created at that position; position 2 was made by
		// createEReference. If the create calls were reordered without updating these getters, a
		// cast would throw ClassCastException, or, where the kinds happen to agree, the getter
		// would silently return the wrong feature.
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getScheduledJobDescriptor_Schedule() {
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getScheduledJobDescriptor_RepeatsOnSuccess() {
		// Positions 2 to 6 and 9 are references, while 0, 1, 7 and 8 are attributes, matching the
		// mix of createEReference and createEAttribute calls for this class.
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getScheduledJobDescriptor_RepeatsOnError() {
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getScheduledJobDescriptor_ResultsStorage() {
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getScheduledJobDescriptor_EventRegistration() {
		return (EAttribute)scheduledJobDescriptorEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getScheduledJobDescriptor_PublicationStrategy() {
		return (EAttribute)scheduledJobDescriptorEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getScheduledJobDescriptor_StartConditionsOnMobileDevices() {
		return (EReference)scheduledJobDescriptorEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EOperation getScheduledJobDescriptor__GetProjectElementKind() {
		// Operations live in a list separate from features, so index 0 here is the first
		// createEOperation call, whose operation ID is 6.
		return scheduledJobDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getScheduledJobDescriptor__GetHandlersOwner() {
		return scheduledJobDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EClass getIScheduledJobSchedule() {
		return iScheduledJobScheduleEClass;
	}

	@Override
	public EAttribute getIScheduledJobSchedule_BeginTime() {
		return (EAttribute)iScheduledJobScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIScheduledJobSchedule_EndTime() {
		// endTime sits between two attributes but is a reference, made by createEReference,
		// because its value is a contained object rather than a plain data value.
		return (EReference)iScheduledJobScheduleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIScheduledJobSchedule_ExecuteSkipped() {
		return (EAttribute)iScheduledJobScheduleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getOneTimeSchedule() {
		return oneTimeScheduleEClass;
	}

	@Override
	public EAttribute getOneTimeSchedule_StartAt() {
		// Subclass getters also count from 0 in their own list. startAt is local index 0, while
		// its feature ID is 3, coming after the IDs 0 to 2 inherited from the schedule interface.
		return (EAttribute)oneTimeScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPeriodicSchedule() {
		return periodicScheduleEClass;
	}

	@Override
	public EAttribute getPeriodicSchedule_Period() {
		return (EAttribute)periodicScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDailySchedule() {
		return dailyScheduleEClass;
	}

	@Override
	public EAttribute getDailySchedule_StartAt() {
		return (EAttribute)dailyScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDailySchedule_DaysRepeatPeriod() {
		// Position 1 is the second create call for the daily class, the one given feature ID 4.
		return (EAttribute)dailyScheduleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getWeeklySchedule() {
		return weeklyScheduleEClass;
	}

	@Override
	public EAttribute getWeeklySchedule_StartAt() {
		return (EAttribute)weeklyScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getWeeklySchedule_WeekDays() {
		return (EAttribute)weeklyScheduleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getWeeklySchedule_DaysInMonth() {
		return (EAttribute)weeklyScheduleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getWeeklySchedule_WeekPeriod() {
		// WeeklySchedule's four features sit at positions 0 to 3, which correspond to feature IDs
		// 3 to 6.
		return (EAttribute)weeklyScheduleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getMonthlySchedule() {
		return monthlyScheduleEClass;
	}

	@Override
	public EAttribute getMonthlySchedule_StartAt() {
		return (EAttribute)monthlyScheduleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMonthlySchedule_Months() {
		return (EAttribute)monthlyScheduleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMonthlySchedule_DaysInMonth() {
		return (EAttribute)monthlyScheduleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMonthlySchedule_WeekDays() {
		return (EAttribute)monthlyScheduleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMonthlySchedule_MonthWeeks() {
		// MonthlySchedule has the most features of the schedule kinds; positions 0 to 4 correspond
		// to feature IDs 3 to 7.
		return (EAttribute)monthlyScheduleEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getIRepeat() {
		// IRepeat and RepeatNone, like the storage interface and its All, None and Last classes,
		// have only a class getter, since no features are created for them.
		return iRepeatEClass;
	}

	@Override
	public EClass getRepeatNone() {
		return repeatNoneEClass;
	}

	@Override
	public EClass getRepeatIncrement() {
		return repeatIncrementEClass;
	}

	@Override
	public EAttribute getRepeatIncrement_Retries() {
		// retries is index 0 in both repeat classes, but each class owns a separate EAttribute
		// object, so one class's getter can't stand in for the other's.
		return (EAttribute)repeatIncrementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRepeatIncrement_Increment() {
		return (EAttribute)repeatIncrementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRepeatIncrement_Interval() {
		return (EAttribute)repeatIncrementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRepeatInterval() {
		return repeatIntervalEClass;
	}

	@Override
	public EAttribute getRepeatInterval_Retries() {
		return (EAttribute)repeatIntervalEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRepeatInterval_Interval() {
		return (EAttribute)repeatIntervalEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRepeatInterval_Multiplier() {
		// RepeatInterval has one more feature than RepeatIncrement; its positions 0 to 3 hold
		// retries, interval, multiplier and intervalMax in creation order.
		return (EAttribute)repeatIntervalEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRepeatInterval_IntervalMax() {
		return (EAttribute)repeatIntervalEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getIStorageStrategy() {
		return iStorageStrategyEClass;
	}

	@Override
	public EClass getStorageStrategyAll() {
		return storageStrategyAllEClass;
	}

	@Override
	public EClass getStorageStrategyNone() {
		return storageStrategyNoneEClass;
	}

	@Override
	public EClass getStorageStrategyLast() {
		return storageStrategyLastEClass;
	}

	@Override
	public EClass getStorageStrategyDays() {
		return storageStrategyDaysEClass;
	}

	@Override
	public EAttribute getStorageStrategyDays_Days() {
		// Days is the only storage class with a feature, so it is the only storage getter that
		// reads a feature list.
		return (EAttribute)storageStrategyDaysEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStartConditionsOnMobileDevices() {
		return startConditionsOnMobileDevicesEClass;
	}

	@Override
	public EAttribute getStartConditionsOnMobileDevices_LongExecutionTime() {
		return (EAttribute)startConditionsOnMobileDevicesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStartConditionsOnMobileDevices_NetworkConnection() {
		return (EAttribute)startConditionsOnMobileDevicesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStartConditionsOnMobileDevices_ExternalPower() {
		return (EAttribute)startConditionsOnMobileDevicesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getScheduledJobParameter() {
		return scheduledJobParameterEClass;
	}

	@Override
	public EAttribute getScheduledJobParameter_Id() {
		// Position 0 in the class's own list, while its feature ID is 1.
		return (EAttribute)scheduledJobParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getScheduledJobParameter_TypeNames() {
		return (EAttribute)scheduledJobParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getScheduledJobParameter_Value() {
		return (EReference)scheduledJobParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getPredefinedJob() {
		// Set in createPackageContents() and given its three literals in
		// initializePackageContents().
		return predefinedJobEEnum;
	}

	@Override
	public EDataType getJobPublicationStrategyG5Enum() {
		// The data type getters return objects with no features; their Java class and serializable
		// flag are set by initEDataType.
		return jobPublicationStrategyG5EnumEDataType;
	}

	@Override
	public EDataType getJobsEventRegistrationStrategyG5Enum() {
		return jobsEventRegistrationStrategyG5EnumEDataType;
	}

	@Override
	public EDataType getMonthG5Enum() {
		return monthG5EnumEDataType;
	}

	@Override
	public EDataType getWeekOfMonthG5Enum() {
		return weekOfMonthG5EnumEDataType;
	}

	@Override
	public EDataType getDayOfWeekG5Enum() {
		return dayOfWeekG5EnumEDataType;
	}

	@Override
	public ScheduledJobFactory getScheduledJobFactory() {
		// The cast holds because the constructor passes the ScheduledJobFactory singleton as the
		// package's factory instance.
		return (ScheduledJobFactory)getEFactoryInstance();
	}

	/**
	 * Separate guards for creation and initialization let init() call both steps on a package
	 * reused from the registry without repeating either one.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Without this guard a second call would replace every classifier field with new objects,
		// leaving the getters and the package's classifier list out of step.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features; the numbers are the package's classifier, feature and operation IDs
		scheduledJobDescriptorEClass = createEClass(0);
		// Feature IDs count inherited features first. The descriptor's own ten features take IDs 7
		// to 16, so IDs 0 to 6 belong to features from its two supertypes, and the numbering
		// depends on how many features those supertypes have.
		createEAttribute(scheduledJobDescriptorEClass, 7);
		createEAttribute(scheduledJobDescriptorEClass, 8);
		createEReference(scheduledJobDescriptorEClass, 9);
		createEReference(scheduledJobDescriptorEClass, 10);
		createEReference(scheduledJobDescriptorEClass, 11);
		createEReference(scheduledJobDescriptorEClass, 12);
		createEReference(scheduledJobDescriptorEClass, 13);
		createEAttribute(scheduledJobDescriptorEClass, 14);
		createEAttribute(scheduledJobDescriptorEClass, 15);
		createEReference(scheduledJobDescriptorEClass, 16);
		// Operation IDs are numbered separately from feature IDs. This class's two operations take
		// 6 and 7, after six operations that come from the supertypes.
		createEOperation(scheduledJobDescriptorEClass, 6);
		createEOperation(scheduledJobDescriptorEClass, 7);

		iScheduledJobScheduleEClass = createEClass(1);
		// These IDs 0 to 2 are inherited by all five schedule classes, which is why each schedule
		// subclass starts its own features at 3.
		createEAttribute(iScheduledJobScheduleEClass, 0);
		createEReference(iScheduledJobScheduleEClass, 1);
		createEAttribute(iScheduledJobScheduleEClass, 2);

		oneTimeScheduleEClass = createEClass(2);
		// For example, OneTimeSchedule has IDs 0 to 2 from the interface and its startAt at 3,
		// while WeeklySchedule runs from 3 to 6 and MonthlySchedule from 3 to 7.
		createEAttribute(oneTimeScheduleEClass, 3);

		periodicScheduleEClass = createEClass(3);
		createEAttribute(periodicScheduleEClass, 3);

		dailyScheduleEClass = createEClass(4);
		createEAttribute(dailyScheduleEClass, 3);
		createEAttribute(dailyScheduleEClass, 4);

		weeklyScheduleEClass = createEClass(5);
		createEAttribute(weeklyScheduleEClass, 3);
		createEAttribute(weeklyScheduleEClass, 4);
		createEAttribute(weeklyScheduleEClass, 5);
		createEAttribute(weeklyScheduleEClass, 6);

		monthlyScheduleEClass = createEClass(6);
		createEAttribute(monthlyScheduleEClass, 3);
		createEAttribute(monthlyScheduleEClass, 4);
		createEAttribute(monthlyScheduleEClass, 5);
		createEAttribute(monthlyScheduleEClass, 6);
		createEAttribute(monthlyScheduleEClass, 7);

		// A class with no create calls after it, such as this one, has no features of its own.
		iRepeatEClass = createEClass(7);

		repeatNoneEClass = createEClass(8);

		repeatIncrementEClass = createEClass(9);
		// The repeat and storage classes start their features at 0 because the interfaces they
		// extend add no features.
		createEAttribute(repeatIncrementEClass, 0);
		createEAttribute(repeatIncrementEClass, 1);
		createEAttribute(repeatIncrementEClass, 2);

		repeatIntervalEClass = createEClass(10);
		createEAttribute(repeatIntervalEClass, 0);
		createEAttribute(repeatIntervalEClass, 1);
		createEAttribute(repeatIntervalEClass, 2);
		createEAttribute(repeatIntervalEClass, 3);

		iStorageStrategyEClass = createEClass(11);

		storageStrategyAllEClass = createEClass(12);

		storageStrategyNoneEClass = createEClass(13);

		storageStrategyLastEClass = createEClass(14);

		storageStrategyDaysEClass = createEClass(15);
		createEAttribute(storageStrategyDaysEClass, 0);

		startConditionsOnMobileDevicesEClass = createEClass(16);
		createEAttribute(startConditionsOnMobileDevicesEClass, 0);
		createEAttribute(startConditionsOnMobileDevicesEClass, 1);
		createEAttribute(startConditionsOnMobileDevicesEClass, 2);

		scheduledJobParameterEClass = createEClass(17);
		// Numbering starts at 1 here, leaving 0 for the feature inherited from the named-element
		// supertype.
		createEAttribute(scheduledJobParameterEClass, 1);
		createEAttribute(scheduledJobParameterEClass, 2);
		createEReference(scheduledJobParameterEClass, 3);

		// Create enums
		predefinedJobEEnum = createEEnum(18);

		// Create data types
		jobPublicationStrategyG5EnumEDataType = createEDataType(19);
		// Classifier IDs run without gaps across classes, the enum and the data types: classes
		// take 0 to 17, the enum takes 18 and the data types take 19 to 23, in the order they join
		// the package's classifier list.
		jobsEventRegistrationStrategyG5EnumEDataType = createEDataType(20);
		monthG5EnumEDataType = createEDataType(21);
		weekOfMonthG5EnumEDataType = createEDataType(22);
		dayOfWeekG5EnumEDataType = createEDataType(23);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 * It defines the resource, defines and initializes structural features,
	 * operations, and establishes the reflection hierarchy and package contents.
	 */
	public void initializePackageContents() {
		// This guard works like the one on creation. The method must run after
		// createPackageContents(), since every getter used below returns a field that was filled
		// there.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		// The name, prefix and namespace URI set here are what serialized models use to refer to
		// this package; the URI repeats the one given to the constructor and used as the registry
		// key.
		setNsPrefix("scheduledJob");
		setNsURI("http://g5.1c.ru/g5/runtime/scheduledJob");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		// Each lookup is cast without a null check, so init() must have loaded these packages
		// first. A failed lookup ends in a NullPointerException at the first use below.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Add supertypes to classes
		scheduledJobDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		// EMF collects inherited features in supertype order, so the features of the first
		// supertype come before those of the second. The IDs 0 to 6 assumed in
		// createPackageContents() therefore depend on the order of these two lines.
		scheduledJobDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		// Each concrete schedule, repeat and storage class gets exactly one supertype from this
		// package, the matching interface. That is what lets the interface-typed references below
		// hold any of those subclasses.
		oneTimeScheduleEClass.getESuperTypes().add(this.getIScheduledJobSchedule());
		periodicScheduleEClass.getESuperTypes().add(this.getIScheduledJobSchedule());
		dailyScheduleEClass.getESuperTypes().add(this.getIScheduledJobSchedule());
		weeklyScheduleEClass.getESuperTypes().add(this.getIScheduledJobSchedule());
		monthlyScheduleEClass.getESuperTypes().add(this.getIScheduledJobSchedule());
		repeatNoneEClass.getESuperTypes().add(this.getIRepeat());
		repeatIncrementEClass.getESuperTypes().add(this.getIRepeat());
		repeatIntervalEClass.getESuperTypes().add(this.getIRepeat());
		storageStrategyAllEClass.getESuperTypes().add(this.getIStorageStrategy());
		storageStrategyNoneEClass.getESuperTypes().add(this.getIStorageStrategy());
		storageStrategyLastEClass.getESuperTypes().add(this.getIStorageStrategy());
		storageStrategyDaysEClass.getESuperTypes().add(this.getIStorageStrategy());
		// Parameters take their single inherited feature from the project package's named-element
		// class.
		scheduledJobParameterEClass.getESuperTypes().add(theProjectPackage.getINamedElement());

		// Initialize classes, features, and operations; add parameters
		initEClass(scheduledJobDescriptorEClass, ScheduledJobDescriptor.class, "ScheduledJobDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments to initEAttribute are, in order: the feature, its type, name, default
		// literal, lower and upper bound, owning Java class, then the transient, volatile,
		// changeable, unsettable, id, unique, derived and ordered flags. initEReference adds an
		// opposite before the name, and containment and proxy resolution flags after changeable.
		// An upper bound of -1 means many-valued.
		initEAttribute(getScheduledJobDescriptor_Description(), theEcorePackage.getEString(), "description", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// predefinedJob is unsettable, so a model can tell a stored value from the default. Its
		// default is given as a literal that is resolved against the PredefinedJob enum, so it has
		// to match one of the three literals added further down.
		initEAttribute(getScheduledJobDescriptor_PredefinedJob(), this.getPredefinedJob(), "predefinedJob", "НеСоздавать", 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The descriptor owns its parameters as contained objects; there may be none or many, and
		// the list is not unsettable.
		initEReference(getScheduledJobDescriptor_Parameters(), this.getScheduledJobParameter(), null, "parameters", null, 0, -1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// schedule is many-valued as well, so one descriptor can hold several schedules of mixed
		// kinds; unlike parameters it is unsettable.
		initEReference(getScheduledJobDescriptor_Schedule(), this.getIScheduledJobSchedule(), null, "schedule", null, 0, -1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both repeat references are typed by the IRepeat interface, so each can hold a
		// RepeatNone, RepeatIncrement or RepeatInterval. Because both are containments, one object
		// can sit in only one of them at a time.
		initEReference(getScheduledJobDescriptor_RepeatsOnSuccess(), this.getIRepeat(), null, "repeatsOnSuccess", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getScheduledJobDescriptor_RepeatsOnError(), this.getIRepeat(), null, "repeatsOnError", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getScheduledJobDescriptor_ResultsStorage(), this.getIStorageStrategy(), null, "resultsStorage", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two strategy attributes use data types backed by external Java classes; both are
		// single-valued and unsettable, with no default literal.
		initEAttribute(getScheduledJobDescriptor_EventRegistration(), this.getJobsEventRegistrationStrategyG5Enum(), "eventRegistration", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScheduledJobDescriptor_PublicationStrategy(), this.getJobPublicationStrategyG5Enum(), "publicationStrategy", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getScheduledJobDescriptor_StartConditionsOnMobileDevices(), this.getStartConditionsOnMobileDevices(), null, "startConditionsOnMobileDevices", null, 0, 1, ScheduledJobDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEOperation takes the operation, return type, name, bounds, then the unique and
		// ordered flags. Both operations here return at most one value typed from the project
		// package.
		initEOperation(getScheduledJobDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getScheduledJobDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// All three interfaces in this package are marked abstract and interface, so the factory
		// creates no objects of them; only their subclasses have instances.
		initEClass(iScheduledJobScheduleEClass, IScheduledJobSchedule.class, "IScheduledJobSchedule", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// beginTime is unsettable and shared by every schedule kind, while the subclass attributes
		// below are not unsettable.
		initEAttribute(getIScheduledJobSchedule_BeginTime(), theProjectPackage.getInstant(), "beginTime", null, 0, 1, IScheduledJobSchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// endTime holds a contained EObject of any class. The PossibleTypes annotation added later
		// lists two type names as text, but the declared type itself stays EObject.
		initEReference(getIScheduledJobSchedule_EndTime(), theEcorePackage.getEObject(), null, "endTime", null, 0, 1, IScheduledJobSchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EBooleanObject rather than EBoolean, so the value can be null as well as true or false.
		initEAttribute(getIScheduledJobSchedule_ExecuteSkipped(), theEcorePackage.getEBooleanObject(), "executeSkipped", null, 0, 1, IScheduledJobSchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(oneTimeScheduleEClass, OneTimeSchedule.class, "OneTimeSchedule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOneTimeSchedule_StartAt(), theProjectPackage.getInstant(), "startAt", null, 0, 1, OneTimeSchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(periodicScheduleEClass, PeriodicSchedule.class, "PeriodicSchedule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPeriodicSchedule_Period(), theProjectPackage.getDuration(), "period", null, 0, 1, PeriodicSchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dailyScheduleEClass, DailySchedule.class, "DailySchedule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDailySchedule_StartAt(), theProjectPackage.getLocalTime(), "startAt", null, 0, 1, DailySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "1" makes a daily schedule with no stored value report a repeat
		// period of 1.
		initEAttribute(getDailySchedule_DaysRepeatPeriod(), theEcorePackage.getEIntegerObject(), "daysRepeatPeriod", "1", 0, 1, DailySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(weeklyScheduleEClass, WeeklySchedule.class, "WeeklySchedule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWeeklySchedule_StartAt(), theProjectPackage.getLocalTime(), "startAt", null, 0, 1, WeeklySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// weekDays, like the other many-valued list attributes in the schedule classes, is not
		// unique, so the same value may appear more than once in the list.
		initEAttribute(getWeeklySchedule_WeekDays(), this.getDayOfWeekG5Enum(), "weekDays", null, 0, -1, WeeklySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWeeklySchedule_DaysInMonth(), theEcorePackage.getEIntegerObject(), "daysInMonth", null, 0, -1, WeeklySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWeeklySchedule_WeekPeriod(), theEcorePackage.getEIntegerObject(), "weekPeriod", null, 0, 1, WeeklySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(monthlyScheduleEClass, MonthlySchedule.class, "MonthlySchedule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMonthlySchedule_StartAt(), theProjectPackage.getLocalTime(), "startAt", null, 0, 1, MonthlySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// MonthlySchedule has four list attributes, for months, days of the month, week days and
		// weeks of the month, each typed by its own data type or Integer.
		initEAttribute(getMonthlySchedule_Months(), this.getMonthG5Enum(), "months", null, 0, -1, MonthlySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMonthlySchedule_DaysInMonth(), theEcorePackage.getEIntegerObject(), "daysInMonth", null, 0, -1, MonthlySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMonthlySchedule_WeekDays(), this.getDayOfWeekG5Enum(), "weekDays", null, 0, -1, MonthlySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMonthlySchedule_MonthWeeks(), this.getWeekOfMonthG5Enum(), "monthWeeks", null, 0, -1, MonthlySchedule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iRepeatEClass, IRepeat.class, "IRepeat", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(repeatNoneEClass, RepeatNone.class, "RepeatNone", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(repeatIncrementEClass, RepeatIncrement.class, "RepeatIncrement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepeatIncrement_Retries(), theEcorePackage.getEIntegerObject(), "retries", null, 0, 1, RepeatIncrement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default "0s" is a literal of the project package's duration type, so it has to be
		// text that type's string conversion accepts. interval, just below, has no default.
		initEAttribute(getRepeatIncrement_Increment(), theProjectPackage.getDuration(), "increment", "0s", 0, 1, RepeatIncrement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepeatIncrement_Interval(), theProjectPackage.getDuration(), "interval", null, 0, 1, RepeatIncrement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repeatIntervalEClass, RepeatInterval.class, "RepeatInterval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepeatInterval_Retries(), theEcorePackage.getEIntegerObject(), "retries", null, 0, 1, RepeatInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepeatInterval_Interval(), theProjectPackage.getDuration(), "interval", null, 0, 1, RepeatInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// multiplier defaults to the literal "1", read as a BigDecimal. The other three features
		// of this class have no default, so when unset they read as null.
		initEAttribute(getRepeatInterval_Multiplier(), theEcorePackage.getEBigDecimal(), "multiplier", "1", 0, 1, RepeatInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepeatInterval_IntervalMax(), theProjectPackage.getDuration(), "intervalMax", null, 0, 1, RepeatInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iStorageStrategyEClass, IStorageStrategy.class, "IStorageStrategy", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(storageStrategyAllEClass, StorageStrategyAll.class, "StorageStrategyAll", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(storageStrategyNoneEClass, StorageStrategyNone.class, "StorageStrategyNone", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(storageStrategyLastEClass, StorageStrategyLast.class, "StorageStrategyLast", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(storageStrategyDaysEClass, StorageStrategyDays.class, "StorageStrategyDays", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// days has no default, so an unset value reads as null rather than a number.
		initEAttribute(getStorageStrategyDays_Days(), theEcorePackage.getEIntegerObject(), "days", null, 0, 1, StorageStrategyDays.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(startConditionsOnMobileDevicesEClass, StartConditionsOnMobileDevices.class, "StartConditionsOnMobileDevices", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The three mobile conditions default to false through the literal "false". Being Boolean
		// objects, they can also hold null.
		initEAttribute(getStartConditionsOnMobileDevices_LongExecutionTime(), theEcorePackage.getEBooleanObject(), "longExecutionTime", "false", 0, 1, StartConditionsOnMobileDevices.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartConditionsOnMobileDevices_NetworkConnection(), theEcorePackage.getEBooleanObject(), "networkConnection", "false", 0, 1, StartConditionsOnMobileDevices.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartConditionsOnMobileDevices_ExternalPower(), theEcorePackage.getEBooleanObject(), "externalPower", "false", 0, 1, StartConditionsOnMobileDevices.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scheduledJobParameterEClass, ScheduledJobParameter.class, "ScheduledJobParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id is typed by the project package's UUID type and is not marked as the class's ID
		// attribute, so EMF does not use it to identify parameter objects.
		initEAttribute(getScheduledJobParameter_Id(), theProjectPackage.getUUID(), "id", null, 0, 1, ScheduledJobParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeNames holds one TypeSet value from the XCoreYaml package; the value reference below
		// names this field in its PossibleTypesFrom annotation.
		initEAttribute(getScheduledJobParameter_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, ScheduledJobParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// value is a contained EObject that is not unsettable; its allowed types are tied to
		// typeNames only through annotations.
		initEReference(getScheduledJobParameter_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, ScheduledJobParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(predefinedJobEEnum, PredefinedJob.class, "PredefinedJob");
		// The literals are added in this order, which fixes their positions in the enum's literal
		// list.
		addEEnumLiteral(predefinedJobEEnum, PredefinedJob.DO_NOT_CREATE);
		addEEnumLiteral(predefinedJobEEnum, PredefinedJob.SCHEDULE_ON_PROJECT_UPDATE);
		addEEnumLiteral(predefinedJobEEnum, PredefinedJob.CREATE_SUSPENDED_ON_PROJECT_UPDATE);

		// Initialize data types
		initEDataType(jobPublicationStrategyG5EnumEDataType, JobPublicationStrategyG5Enum.class, "JobPublicationStrategyG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// These data types are serializable and their instance classes are not generated. Values
		// are held as the named Java classes, and EMF serialization turns them into and from
		// strings through the package's factory.
		initEDataType(jobsEventRegistrationStrategyG5EnumEDataType, JobsEventRegistrationStrategyG5Enum.class, "JobsEventRegistrationStrategyG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(monthG5EnumEDataType, MonthG5Enum.class, "MonthG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(weekOfMonthG5EnumEDataType, WeekOfMonthG5Enum.class, "WeekOfMonthG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dayOfWeekG5EnumEDataType, DayOfWeekG5Enum.class, "DayOfWeekG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5/runtime/scheduledJob");

		// Create annotations
		createPropertyInfoAnnotations();
		// The annotations are added last, after createResource(), once every element they attach
		// to has been initialized. Each details array pairs keys with values by position.
		createPropertyViewItemAnnotations();
		createDescriptorDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createDescriptorPresentationAnnotations();
		createPossibleTypesFromAnnotations();
		// The seven annotation methods don't depend on one another, and each uses its own source
		// key. Their order only sets the order of annotations on elements that carry several.
		createTypeDispatchedByAnnotations();
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		// Every entry under this source maps a language code to a display name. Most features get
		// only a Russian name, and only the three parameter features also carry an English one.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Feature names repeat across classes; startAt, for example, appears in four schedule
		// kinds. Each one is annotated separately with the same text.
		addAnnotation
		  (getScheduledJobDescriptor_Description(), 
		   source, 
		   new String[] {
			 "ru", "Описание"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_PredefinedJob(), 
		   source, 
		   new String[] {
			 "ru", "ПредопределенноеЗадание"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_Parameters(), 
		   source, 
		   new String[] {
			 "ru", "Параметры"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_Schedule(), 
		   source, 
		   new String[] {
			 "ru", "Расписание"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnSuccess(), 
		   source, 
		   new String[] {
			 "ru", "ПовторыПриУспехе"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnError(), 
		   source, 
		   new String[] {
			 "ru", "ПовторыПриОшибке"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_ResultsStorage(), 
		   source, 
		   new String[] {
			 "ru", "ХранениеРезультатов"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_EventRegistration(), 
		   source, 
		   new String[] {
			 "ru", "РегистрацияСобытий"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_PublicationStrategy(), 
		   source, 
		   new String[] {
			 "ru", "СтратегияПубликации"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_StartConditionsOnMobileDevices(), 
		   source, 
		   new String[] {
			 "ru", "УсловияЗапускаНаМобильныхУстройствах"
		   });
		addAnnotation
		  (getIScheduledJobSchedule_BeginTime(), 
		   source, 
		   new String[] {
			 "ru", "ВремяНачала"
		   });
		addAnnotation
		  (getIScheduledJobSchedule_EndTime(), 
		   source, 
		   new String[] {
			 "ru", "ВремяКонца"
		   });
		addAnnotation
		  (getIScheduledJobSchedule_ExecuteSkipped(), 
		   source, 
		   new String[] {
			 "ru", "ИсполнятьПропущенное"
		   });
		addAnnotation
		  (getOneTimeSchedule_StartAt(), 
		   source, 
		   new String[] {
			 "ru", "ЗапуститьВ"
		   });
		addAnnotation
		  (getPeriodicSchedule_Period(), 
		   source, 
		   new String[] {
			 "ru", "Период"
		   });
		addAnnotation
		  (getDailySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "ru", "ЗапуститьВ"
		   });
		addAnnotation
		  (getDailySchedule_DaysRepeatPeriod(), 
		   source, 
		   new String[] {
			 "ru", "ПериодПовтораДней"
		   });
		addAnnotation
		  (getWeeklySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "ru", "ЗапуститьВ"
		   });
		addAnnotation
		  (getWeeklySchedule_WeekDays(), 
		   source, 
		   new String[] {
			 "ru", "ДниНедели"
		   });
		addAnnotation
		  (getWeeklySchedule_DaysInMonth(), 
		   source, 
		   new String[] {
			 "ru", "ДниВМесяце"
		   });
		addAnnotation
		  (getWeeklySchedule_WeekPeriod(), 
		   source, 
		   new String[] {
			 "ru", "ПериодНедель"
		   });
		addAnnotation
		  (getMonthlySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "ru", "ЗапуститьВ"
		   });
		addAnnotation
		  (getMonthlySchedule_Months(), 
		   source, 
		   new String[] {
			 "ru", "Месяцы"
		   });
		addAnnotation
		  (getMonthlySchedule_DaysInMonth(), 
		   source, 
		   new String[] {
			 "ru", "ДниВМесяце"
		   });
		addAnnotation
		  (getMonthlySchedule_WeekDays(), 
		   source, 
		   new String[] {
			 "ru", "ДниНедели"
		   });
		addAnnotation
		  (getMonthlySchedule_MonthWeeks(), 
		   source, 
		   new String[] {
			 "ru", "НеделиМесяца"
		   });
		addAnnotation
		  (getRepeatIncrement_Retries(), 
		   source, 
		   new String[] {
			 "ru", "Попытки"
		   });
		addAnnotation
		  (getRepeatIncrement_Increment(), 
		   source, 
		   new String[] {
			 "ru", "Инкремент"
		   });
		addAnnotation
		  (getRepeatIncrement_Interval(), 
		   source, 
		   new String[] {
			 "ru", "Интервал"
		   });
		addAnnotation
		  (getRepeatInterval_Retries(), 
		   source, 
		   new String[] {
			 "ru", "Попытки"
		   });
		addAnnotation
		  (getRepeatInterval_Interval(), 
		   source, 
		   new String[] {
			 "ru", "Интервал"
		   });
		addAnnotation
		  (getRepeatInterval_Multiplier(), 
		   source, 
		   new String[] {
			 "ru", "Множитель"
		   });
		addAnnotation
		  (getRepeatInterval_IntervalMax(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальныйИнтервал"
		   });
		addAnnotation
		  (getStorageStrategyDays_Days(), 
		   source, 
		   new String[] {
			 "ru", "Дней"
		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_LongExecutionTime(), 
		   source, 
		   new String[] {
			 "ru", "ПродолжительноеВремяИсполнения"
		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_NetworkConnection(), 
		   source, 
		   new String[] {
			 "ru", "СетевоеСоединение"
		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_ExternalPower(), 
		   source, 
		   new String[] {
			 "ru", "ПитаниеОтСети"
		   });
		// These keys come in ru, en order, while the dispatch and presentation annotations further
		// down use en, ru. The details are looked up by key, so the order makes no difference.
		addAnnotation
		  (getScheduledJobParameter_Id(), 
		   source, 
		   new String[] {
			 "ru", "Ид", 
			 "en", "Id"
		   });
		addAnnotation
		  (getScheduledJobParameter_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип", 
			 "en", "Type"
		   });
		addAnnotation
		  (getScheduledJobParameter_Value(), 
		   source, 
		   new String[] {
			 "ru", "Значение", 
			 "en", "Value"
		   });
	}

	/**
	 * Initializes the propertyViewItem annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		// Most entries under this source carry no details, so they mark a feature by their
		// presence alone. Only schedule features get an idePriority, and the three interface
		// features also get isPrimary set to false. The descriptor's parameters and schedule and
		// the parameter id get no entry at all.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation
		  (getScheduledJobDescriptor_Description(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_PredefinedJob(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnSuccess(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnError(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_ResultsStorage(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_EventRegistration(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_PublicationStrategy(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobDescriptor_StartConditionsOnMobileDevices(), 
		   source, 
		   new String[] {

		   });
		// Within each class the priorities fall by one in declaration order. The three interface
		// features use 9982 to 9980, while each subclass counts down from 9999; MonthlySchedule,
		// for example, runs from 9999 to 9995 over its five features.
		addAnnotation
		  (getIScheduledJobSchedule_BeginTime(), 
		   source, 
		   new String[] {
			 "idePriority", "9982", 
			 "isPrimary", "false"
		   });
		addAnnotation
		  (getIScheduledJobSchedule_EndTime(), 
		   source, 
		   new String[] {
			 "idePriority", "9981", 
			 "isPrimary", "false"
		   });
		addAnnotation
		  (getIScheduledJobSchedule_ExecuteSkipped(), 
		   source, 
		   new String[] {
			 "idePriority", "9980", 
			 "isPrimary", "false"
		   });
		// Each subclass's first feature repeats 9999, so equal values occur across classes but
		// never within one class.
		addAnnotation
		  (getOneTimeSchedule_StartAt(), 
		   source, 
		   new String[] {
			 "idePriority", "9999"
		   });
		addAnnotation
		  (getPeriodicSchedule_Period(), 
		   source, 
		   new String[] {
			 "idePriority", "9999"
		   });
		addAnnotation
		  (getDailySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "idePriority", "9999"
		   });
		addAnnotation
		  (getDailySchedule_DaysRepeatPeriod(), 
		   source, 
		   new String[] {
			 "idePriority", "9998"
		   });
		addAnnotation
		  (getWeeklySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "idePriority", "9999"
		   });
		addAnnotation
		  (getWeeklySchedule_WeekDays(), 
		   source, 
		   new String[] {
			 "idePriority", "9998"
		   });
		addAnnotation
		  (getWeeklySchedule_DaysInMonth(), 
		   source, 
		   new String[] {
			 "idePriority", "9997"
		   });
		addAnnotation
		  (getWeeklySchedule_WeekPeriod(), 
		   source, 
		   new String[] {
			 "idePriority", "9996"
		   });
		addAnnotation
		  (getMonthlySchedule_StartAt(), 
		   source, 
		   new String[] {
			 "idePriority", "9999"
		   });
		addAnnotation
		  (getMonthlySchedule_Months(), 
		   source, 
		   new String[] {
			 "idePriority", "9998"
		   });
		addAnnotation
		  (getMonthlySchedule_DaysInMonth(), 
		   source, 
		   new String[] {
			 "idePriority", "9997"
		   });
		addAnnotation
		  (getMonthlySchedule_WeekDays(), 
		   source, 
		   new String[] {
			 "idePriority", "9996"
		   });
		addAnnotation
		  (getMonthlySchedule_MonthWeeks(), 
		   source, 
		   new String[] {
			 "idePriority", "9995"
		   });
		// The repeat, storage, mobile and parameter features from here on get empty detail arrays,
		// like the descriptor features above.
		addAnnotation
		  (getRepeatIncrement_Retries(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatIncrement_Increment(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatIncrement_Interval(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatInterval_Retries(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatInterval_Interval(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatInterval_Multiplier(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getRepeatInterval_IntervalMax(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getStorageStrategyDays_Days(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_LongExecutionTime(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_NetworkConnection(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getStartConditionsOnMobileDevices_ExternalPower(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobParameter_TypeNames(), 
		   source, 
		   new String[] {

		   });
		addAnnotation
		  (getScheduledJobParameter_Value(), 
		   source, 
		   new String[] {

		   });
	}

	/**
	 * Initializes the DescriptorDispatchedBy annotations.
	 */
	protected void createDescriptorDispatchedByAnnotations() {
		// Every entry here has the same English and Russian key pair. They sit on the four
		// descriptor references whose type is one of this package's abstract interfaces, while
		// startConditionsOnMobileDevices, which is typed by a concrete class, has none.
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";
		addAnnotation
		  (getScheduledJobDescriptor_Schedule(), 
		   source, 
		   new String[] {
			 "en", "Kind", 
			 "ru", "Вид"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnSuccess(), 
		   source, 
		   new String[] {
			 "en", "Kind", 
			 "ru", "Вид"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_RepeatsOnError(), 
		   source, 
		   new String[] {
			 "en", "Kind", 
			 "ru", "Вид"
		   });
		addAnnotation
		  (getScheduledJobDescriptor_ResultsStorage(), 
		   source, 
		   new String[] {
			 "en", "Kind", 
			 "ru", "Вид"
		   });
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value is one string listing two type names separated by a bar. This class only
		// stores it as text next to the EObject type declared for endTime.
		addAnnotation
		  (getIScheduledJobSchedule_EndTime(), 
		   source, 
		   new String[] {
			 "value", "Std::Time::Time | Std::Time::Instant"
		   });
	}

	/**
	 * Initializes the DescriptorPresentation annotations.
	 */
	protected void createDescriptorPresentationAnnotations() {
		// Only the concrete subclasses of the three interfaces get a presentation pair. Names are
		// distinct within each hierarchy, while None appears in both the repeat and the storage
		// hierarchy.
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";
		addAnnotation
		  (oneTimeScheduleEClass, 
		   source, 
		   new String[] {
			 "en", "OneTime", 
			 "ru", "Однократно"
		   });
		addAnnotation
		  (periodicScheduleEClass, 
		   source, 
		   new String[] {
			 "en", "Periodic", 
			 "ru", "Периодическое"
		   });
		addAnnotation
		  (dailyScheduleEClass, 
		   source, 
		   new String[] {
			 "en", "Daily", 
			 "ru", "Ежедневно"
		   });
		addAnnotation
		  (weeklyScheduleEClass, 
		   source, 
		   new String[] {
			 "en", "Weekly", 
			 "ru", "Еженедельно"
		   });
		addAnnotation
		  (monthlyScheduleEClass, 
		   source, 
		   new String[] {
			 "en", "Monthly", 
			 "ru", "Ежемесячно"
		   });
		// This pair is identical to the one for StorageStrategyNone further down; the two belong
		// to different interfaces.
		addAnnotation
		  (repeatNoneEClass, 
		   source, 
		   new String[] {
			 "en", "None", 
			 "ru", "Отсутствует"
		   });
		addAnnotation
		  (repeatIncrementEClass, 
		   source, 
		   new String[] {
			 "en", "Increment", 
			 "ru", "Инкремент"
		   });
		addAnnotation
		  (repeatIntervalEClass, 
		   source, 
		   new String[] {
			 "en", "Interval", 
			 "ru", "Интервал"
		   });
		addAnnotation
		  (storageStrategyAllEClass, 
		   source, 
		   new String[] {
			 "en", "All", 
			 "ru", "Все"
		   });
		addAnnotation
		  (storageStrategyNoneEClass, 
		   source, 
		   new String[] {
			 "en", "None", 
			 "ru", "Отсутствует"
		   });
		addAnnotation
		  (storageStrategyLastEClass, 
		   source, 
		   new String[] {
			 "en", "Last", 
			 "ru", "Последний"
		   });
		addAnnotation
		  (storageStrategyDaysEClass, 
		   source, 
		   new String[] {
			 "en", "Days", 
			 "ru", "Дней"
		   });
	}

	/**
	 * Initializes the PossibleTypesFrom annotations.
	 */
	protected void createPossibleTypesFromAnnotations() {
		// The field key names the sibling attribute typeNames in the same class, so this link
		// holds only while that attribute keeps its name.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom";
		addAnnotation
		  (getScheduledJobParameter_Value(), 
		   source, 
		   new String[] {
			 "field", "typeNames"
		   });
	}

	/**
	 * Initializes the TypeDispatchedBy annotations.
	 */
	protected void createTypeDispatchedByAnnotations() {
		// value is the only feature annotated both here and under PossibleTypesFrom. Its key pair
		// matches the display names given to typeNames under PropertyInfo.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation
		  (getScheduledJobParameter_Value(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
	}

} //ScheduledJobPackageImpl
