package com.e1c.g5rt.appengine.scheduledjob.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IRepeat;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.OneTimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PeriodicSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatIncrement;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatInterval;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StartConditionsOnMobileDevices;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyAll;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyDays;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyLast;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.WeeklySchedule;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Base factory whose every create method returns null, so as it stands it attaches no adapter to
 * any object. Subclasses override only the create methods for the types they care about. A
 * non-null result for a specific type wins over the more general types that the same object also
 * matches.
 */
public class ScheduledJobAdapterFactory extends AdapterFactoryImpl {

    /**
     * Static, so every instance of this factory and of its subclasses shares one package
     * reference. It is filled in by the first constructor call, not at class load time.
     */
    protected static ScheduledJobPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public ScheduledJobAdapterFactory() {
        // The check-then-assign is not synchronized. Concurrent first constructions can each
        // perform the assignment, but each writes the same ScheduledJobPackage.eINSTANCE, so the
        // field ends up with one value either way.
        if (modelPackage == null) {
            modelPackage = ScheduledJobPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance
     * object of the model.
     * <!-- end-user-doc -->
     *
     * @return whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // The package object itself counts as a supported type, by identity. This lets a caller
        // ask whether this factory serves the scheduled job model as a whole, not just one
        // instance.
        if (object == modelPackage) {
            return true;
        }
        // Only model instances whose EClass belongs to exactly this package match. The comparison
        // is by reference on the EPackage. An object of another package returns false even if it
        // implements interfaces handled by the switch below, such as ProjectItem or
        // IIdentifiedElement. So does any non-EObject, including null.
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    protected ScheduledJobSwitch<Adapter> modelSwitch = new ScheduledJobSwitch<Adapter>() {

        // Each case only forwards to its create method and ignores the object. To give a type its
        // own adapter, override the matching create method rather than this switch. A case
        // returning null lets the dispatch go on to the next matching case, ending in defaultCase.
        @Override
        public Adapter caseScheduledJobDescriptor(ScheduledJobDescriptor object) {
            return createScheduledJobDescriptorAdapter();
        }
        @Override
        public Adapter caseIScheduledJobSchedule(IScheduledJobSchedule object) {
            // Reached for a schedule object when the case for its concrete schedule class returned
            // null. Adapters for all schedule kinds can therefore be supplied in one override of
            // createIScheduledJobScheduleAdapter.
            return createIScheduledJobScheduleAdapter();
        }
        @Override
        public Adapter caseOneTimeSchedule(OneTimeSchedule object) {
            return createOneTimeScheduleAdapter();
        }
        @Override
        public Adapter casePeriodicSchedule(PeriodicSchedule object) {
            return createPeriodicScheduleAdapter();
        }
        @Override
        public Adapter caseDailySchedule(DailySchedule object) {
            return createDailyScheduleAdapter();
        }
        @Override
        public Adapter caseWeeklySchedule(WeeklySchedule object) {
            return createWeeklyScheduleAdapter();
        }
        @Override
        public Adapter caseMonthlySchedule(MonthlySchedule object) {
            return createMonthlyScheduleAdapter();
        }
        @Override
        public Adapter caseIRepeat(IRepeat object) {
            // Shared fallback for the repeat variants. It is used only after the RepeatNone,
            // RepeatIncrement or RepeatInterval case returned null.
            return createIRepeatAdapter();
        }
        @Override
        public Adapter caseRepeatNone(RepeatNone object) {
            return createRepeatNoneAdapter();
        }
        @Override
        public Adapter caseRepeatIncrement(RepeatIncrement object) {
            return createRepeatIncrementAdapter();
        }
        @Override
        public Adapter caseRepeatInterval(RepeatInterval object) {
            return createRepeatIntervalAdapter();
        }
        @Override
        public Adapter caseIStorageStrategy(IStorageStrategy object) {
            // Shared fallback for the storage strategy variants. It is used only after the All,
            // None, Last or Days case returned null.
            return createIStorageStrategyAdapter();
        }
        @Override
        public Adapter caseStorageStrategyAll(StorageStrategyAll object) {
            return createStorageStrategyAllAdapter();
        }
        @Override
        public Adapter caseStorageStrategyNone(StorageStrategyNone object) {
            return createStorageStrategyNoneAdapter();
        }
        @Override
        public Adapter caseStorageStrategyLast(StorageStrategyLast object) {
            return createStorageStrategyLastAdapter();
        }
        @Override
        public Adapter caseStorageStrategyDays(StorageStrategyDays object) {
            return createStorageStrategyDaysAdapter();
        }
        @Override
        public Adapter caseStartConditionsOnMobileDevices(StartConditionsOnMobileDevices object) {
            return createStartConditionsOnMobileDevicesAdapter();
        }
        @Override
        public Adapter caseScheduledJobParameter(ScheduledJobParameter object) {
            return createScheduledJobParameterAdapter();
        }
        // The cases from here on cover types declared outside this package. They are reached only
        // for instances of this package's classes that also have one of these types, never for
        // plain core model objects.
        @Override
        public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
            return createIIdentifiedElementAdapter();
        }
        // The method names for this case and createEHaveVisibilityScopeAdapter do not match the
        // name of the type they receive. Renaming either one would stop a subclass override from
        // being called.
        @Override
        public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
            return createEHaveVisibilityScopeAdapter();
        }
        @Override
        public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
            return createIHaveVisibilityPropertyAdapter();
        }
        @Override
        public Adapter caseProjectItem(ProjectItem object) {
            return createProjectItemAdapter();
        }
        // Receives the INamedElement imported from the common utils package. The case below
        // receives the type of the same simple name from the core design-time model. Each has its
        // own create method, so an override must pick the right one.
        @Override
        public Adapter caseENamedElement(INamedElement object) {
            return createENamedElementAdapter();
        }
        // Fully qualified, because the simple name INamedElement in this file already refers to
        // the common utils type.
        @Override
        public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
            return createINamedElementAdapter();
        }
        @Override
        public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
            return createIHaveIdeProjectItemAdapter();
        }
        @Override
        public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
            return createProjectElementDescriptorAdapter();
        }
        @Override
        public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
            return createNativeProjectElementDescriptorAdapter();
        }
        @Override
        public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
            return createProjectElementWithRedefinableHandlersAdapter();
        }
        // Last resort when no case returned non-null. With the defaults here this also yields
        // null.
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @param target
     *            the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast assumes the target is an EObject; any other Notifier throws ClassCastException
        // here. The result is whatever the first case to return non-null gives. When every case
        // returns null, the result is null and no adapter is produced for the target.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link ScheduledJobDescriptor
     * <em>Scheduled Job Descriptor</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ScheduledJobDescriptor
     */
    public Adapter createScheduledJobDescriptorAdapter() {
        // A subclass returning non-null here takes over for every ScheduledJobDescriptor. The more
        // general cases for that object are then never consulted.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IScheduledJobSchedule <em>Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see IScheduledJobSchedule
     */
    public Adapter createIScheduledJobScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link OneTimeSchedule <em>One Time Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see OneTimeSchedule
     */
    public Adapter createOneTimeScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link PeriodicSchedule <em>Periodic Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see PeriodicSchedule
     */
    public Adapter createPeriodicScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DailySchedule <em>Daily Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see DailySchedule
     */
    public Adapter createDailyScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link WeeklySchedule <em>Weekly Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see WeeklySchedule
     */
    public Adapter createWeeklyScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link MonthlySchedule <em>Monthly Schedule</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see MonthlySchedule
     */
    public Adapter createMonthlyScheduleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IRepeat <em>Repeat</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see IRepeat
     */
    public Adapter createIRepeatAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link RepeatNone <em>None</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see RepeatNone
     */
    public Adapter createRepeatNoneAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link RepeatIncrement <em>Repeat Increment</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see RepeatIncrement
     */
    public Adapter createRepeatIncrementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link RepeatInterval <em>Repeat Interval</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see RepeatInterval
     */
    public Adapter createRepeatIntervalAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IStorageStrategy <em>Storage Strategy</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see IStorageStrategy
     */
    public Adapter createIStorageStrategyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StorageStrategyAll <em>Storage Strategy All</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see StorageStrategyAll
     */
    public Adapter createStorageStrategyAllAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StorageStrategyNone <em>Storage Strategy None</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see StorageStrategyNone
     */
    public Adapter createStorageStrategyNoneAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StorageStrategyLast <em>Storage Strategy Last</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see StorageStrategyLast
     */
    public Adapter createStorageStrategyLastAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StorageStrategyDays <em>Storage Strategy Days</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see StorageStrategyDays
     */
    public Adapter createStorageStrategyDaysAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link StartConditionsOnMobileDevices <em>Start Conditions On Mobile Devices</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see StartConditionsOnMobileDevices
     */
    public Adapter createStartConditionsOnMobileDevicesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ScheduledJobParameter <em>Parameter</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ScheduledJobParameter
     */
    public Adapter createScheduledJobParameterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IIdentifiedElement <em>IIdentified Element</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see IIdentifiedElement
     */
    public Adapter createIIdentifiedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IHaveVisibilityScope <em>EHave Visibility Scope</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see IHaveVisibilityScope
     */
    public Adapter createEHaveVisibilityScopeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IHaveVisibilityProperty <em>IHave Visibility Property</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see IHaveVisibilityProperty
     */
    public Adapter createIHaveVisibilityPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ProjectItem <em>Project Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ProjectItem
     */
    public Adapter createProjectItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link INamedElement <em>EName Element</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see INamedElement
     */
    public Adapter createENamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     * <em>INamed Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
    public Adapter createINamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *
     * @return the new adapter.
     * @see IHaveIdeProjectItem
     */
    public Adapter createIHaveIdeProjectItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ProjectElementDescriptor <em>Project Element Descriptor</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ProjectElementDescriptor
     */
    public Adapter createProjectElementDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see NativeProjectElementDescriptor
     */
    public Adapter createNativeProjectElementDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see ProjectElementWithRedefinableHandlers
     */
    public Adapter createProjectElementWithRedefinableHandlersAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Overriding this supplies one adapter for every object of this package that no specific
        // create method handled.
        return null;
    }

}
