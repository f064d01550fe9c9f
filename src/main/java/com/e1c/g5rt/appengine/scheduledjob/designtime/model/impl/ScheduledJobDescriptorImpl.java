/*
 * Implements the scheduled-job descriptor model object on top of the native project element
 * descriptor. All of its job settings, such as description, predefined job, parameters, schedule,
 * repeat policies, results storage and strategies, live in the inherited reflective store rather
 * than in fields of this class. Every accessor passes a feature literal from ScheduledJobPackage
 * to eGet, eSet, eUnset or eIsSet, so those literals and this class must stay in step. Two
 * operations return fixed values, and eDerivedOperationID together with eInvoke let callers reach
 * them through the model's reflective operation IDs.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IRepeat;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PredefinedJob;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StartConditionsOnMobileDevices;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The class declares no fields of its own, so copying, comparing or serializing a descriptor
 * depends entirely on the features reached through the package literals below.
 */
public class ScheduledJobDescriptorImpl
    extends NativeProjectElementDescriptorImpl
    implements ScheduledJobDescriptor
{

	/**
	 * Protected, so instances come from ScheduledJobFactoryImpl.createScheduledJobDescriptor in
	 * the same package or from a subclass.
	 */
	protected ScheduledJobDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The reflective eGet and eSet calls resolve each feature literal against this metaclass,
		// so it must be the one that owns every SCHEDULED_JOB_DESCRIPTOR__ literal used in this
		// class.
		return ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR;
	}

	@Override
	public String getDescription()
	{
		// Passing true as the resolve flag makes eGet resolve a proxy before returning it, and the
		// cast assumes the feature is typed as String.
		return (String)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__DESCRIPTION, true);
	}

	@Override
	public void setDescription(String newDescription)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__DESCRIPTION, newDescription);
	}

	@Override
	public PredefinedJob getPredefinedJob()
	{
		return (PredefinedJob)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB, true);
	}

	@Override
	public void setPredefinedJob(PredefinedJob newPredefinedJob)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB, newPredefinedJob);
	}

	@Override
	public void unsetPredefinedJob()
	{
		// eUnset returns the feature to its unset state, after which isSetPredefinedJob reports
		// false; the same pairing holds for every unset and isSet method below.
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB);
	}

	@Override
	public boolean isSetPredefinedJob()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PREDEFINED_JOB);
	}

	@Override
	public EList<ScheduledJobParameter> getParameters()
	{
		// No setter exists for this list, so callers change parameters by adding to or removing
		// from the list that eGet returns.
		return (EList<ScheduledJobParameter>)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PARAMETERS, true);
	}

	@Override
	public EList<IScheduledJobSchedule> getSchedule()
	{
		// Like the parameters, the schedule list is edited in place; unsetSchedule below clears it
		// back to the unset state as a whole.
		return (EList<IScheduledJobSchedule>)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__SCHEDULE, true);
	}

	@Override
	public void unsetSchedule()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__SCHEDULE);
	}

	@Override
	public boolean isSetSchedule()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__SCHEDULE);
	}

	@Override
	public IRepeat getRepeatsOnSuccess()
	{
		// Success and error repeat policies are separate features of the same IRepeat type, so
		// setting one never changes the other.
		return (IRepeat)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS, true);
	}

	@Override
	public void setRepeatsOnSuccess(IRepeat newRepeatsOnSuccess)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS, newRepeatsOnSuccess);
	}

	@Override
	public void unsetRepeatsOnSuccess()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS);
	}

	@Override
	public boolean isSetRepeatsOnSuccess()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_SUCCESS);
	}

	@Override
	public IRepeat getRepeatsOnError()
	{
		return (IRepeat)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR, true);
	}

	@Override
	public void setRepeatsOnError(IRepeat newRepeatsOnError)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR, newRepeatsOnError);
	}

	@Override
	public void unsetRepeatsOnError()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR);
	}

	@Override
	public boolean isSetRepeatsOnError()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__REPEATS_ON_ERROR);
	}

	@Override
	public IStorageStrategy getResultsStorage()
	{
		return (IStorageStrategy)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE, true);
	}

	@Override
	public void setResultsStorage(IStorageStrategy newResultsStorage)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE, newResultsStorage);
	}

	@Override
	public void unsetResultsStorage()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE);
	}

	@Override
	public boolean isSetResultsStorage()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__RESULTS_STORAGE);
	}

	@Override
	public JobsEventRegistrationStrategyG5Enum getEventRegistration()
	{
		return (JobsEventRegistrationStrategyG5Enum)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION, true);
	}

	@Override
	public void setEventRegistration(JobsEventRegistrationStrategyG5Enum newEventRegistration)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION, newEventRegistration);
	}

	@Override
	public void unsetEventRegistration()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION);
	}

	@Override
	public boolean isSetEventRegistration()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__EVENT_REGISTRATION);
	}

	@Override
	public JobPublicationStrategyG5Enum getPublicationStrategy()
	{
		return (JobPublicationStrategyG5Enum)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY, true);
	}

	@Override
	public void setPublicationStrategy(JobPublicationStrategyG5Enum newPublicationStrategy)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY, newPublicationStrategy);
	}

	@Override
	public void unsetPublicationStrategy()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY);
	}

	@Override
	public boolean isSetPublicationStrategy()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__PUBLICATION_STRATEGY);
	}

	@Override
	public StartConditionsOnMobileDevices getStartConditionsOnMobileDevices()
	{
		return (StartConditionsOnMobileDevices)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES, true);
	}

	@Override
	public void setStartConditionsOnMobileDevices(StartConditionsOnMobileDevices newStartConditionsOnMobileDevices)
	{
		eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES, newStartConditionsOnMobileDevices);
	}

	@Override
	public void unsetStartConditionsOnMobileDevices()
	{
		eUnset(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES);
	}

	@Override
	public boolean isSetStartConditionsOnMobileDevices()
	{
		return eIsSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_DESCRIPTOR__START_CONDITIONS_ON_MOBILE_DEVICES);
	}

	@Override
	public Term getProjectElementKind()
	{
		// A constant shared by every scheduled-job descriptor; it is not a stored feature, so it
		// cannot be set or unset per instance.
		return IJobCommonConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner()
	{
		// Returns a class literal, the same for every descriptor, rather than an instance.
		return JobTypes.ScheduledJobG5ProjectType.class;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Translates an operation ID declared on a supertype into this class's own ID for eInvoke.
		// For example, operation 1 of ProjectElementDescriptor and operation 3 of
		// NativeProjectElementDescriptor both become 6, which eInvoke answers with
		// getProjectElementKind.
		if (baseClass == ProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1: return 6;
				// Other IDs of these supertypes keep the mapping the superclass computes.
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 3: return 6;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			switch (baseOperationID)
			{
				// Every operation ID of ProjectElementWithRedefinableHandlers yields -1 here,
				// without consulting the superclass.
				default: return -1;
			}
		}
		// Base classes not named above use the superclass mapping unchanged.
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// IDs 6 and 7 are answered locally and ignore the arguments list; any other ID goes to the
		// superclass eInvoke.
		switch (operationID)
		{
			case 6:
				return getProjectElementKind();
			case 7:
				return getHandlersOwner();
		}
		return super.eInvoke(operationID, arguments);
	}

} //ScheduledJobDescriptorImpl
