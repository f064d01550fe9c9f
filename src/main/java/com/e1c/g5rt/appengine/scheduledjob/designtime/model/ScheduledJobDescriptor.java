/*
 * Model of a scheduled job as a project element. It holds a description, predefined-job mode,
 * parameters, schedule list, repeat policies for success and error, result storage, event
 * registration, publication strategy and mobile start conditions. Most single-valued features also
 * have unset and isSet methods, so an absent value can be told apart from one set explicitly.
 * Parameters and schedules are live lists edited in place.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface ScheduledJobDescriptor extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers {
  String getDescription();

  void setDescription(String value);

  PredefinedJob getPredefinedJob();

  void setPredefinedJob(PredefinedJob value);

  void unsetPredefinedJob();

  boolean isSetPredefinedJob();

  EList<ScheduledJobParameter> getParameters();

  /**
   * The schedule list can be unset as a whole, and isSetSchedule distinguishes an unset list from
   * one that was set.
   */
  EList<IScheduledJobSchedule> getSchedule();

  void unsetSchedule();

  boolean isSetSchedule();

  /**
   * Each repeat policy takes any IRepeat variant, such as RepeatNone, RepeatIncrement or
   * RepeatInterval, chosen separately for success and error.
   */
  IRepeat getRepeatsOnSuccess();

  void setRepeatsOnSuccess(IRepeat value);

  void unsetRepeatsOnSuccess();

  boolean isSetRepeatsOnSuccess();

  IRepeat getRepeatsOnError();

  void setRepeatsOnError(IRepeat value);

  void unsetRepeatsOnError();

  boolean isSetRepeatsOnError();

  IStorageStrategy getResultsStorage();

  void setResultsStorage(IStorageStrategy value);

  void unsetResultsStorage();

  boolean isSetResultsStorage();

  JobsEventRegistrationStrategyG5Enum getEventRegistration();

  void setEventRegistration(JobsEventRegistrationStrategyG5Enum value);

  void unsetEventRegistration();

  boolean isSetEventRegistration();

  JobPublicationStrategyG5Enum getPublicationStrategy();

  void setPublicationStrategy(JobPublicationStrategyG5Enum value);

  void unsetPublicationStrategy();

  boolean isSetPublicationStrategy();

  StartConditionsOnMobileDevices getStartConditionsOnMobileDevices();

  void setStartConditionsOnMobileDevices(StartConditionsOnMobileDevices value);

  void unsetStartConditionsOnMobileDevices();

  boolean isSetStartConditionsOnMobileDevices();

  @Override
  Term getProjectElementKind();

  Class<? extends IG5ProjectType> getHandlersOwner();
}
