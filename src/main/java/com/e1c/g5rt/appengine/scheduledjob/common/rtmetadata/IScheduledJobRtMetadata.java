/*
 * Metadata for a scheduled job: id, description, parameters, schedules, repeat strategies for
 * success and failure, results storage, event registration and publication settings, mobile start
 * conditions and job type. The nested metadata objects carry their own toDto or doDto conversions.
 * path builds the job's address under the ScheduledJobs root from its type's unique id.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;

import java.util.UUID;

/**
 * Маркер метаданных, представляющих фоновые задания.
 */
@RtMetadata("IScheduledJobRtMetadata")
public interface IScheduledJobRtMetadata extends IReferenceableRtMetadata {

	public static final RtMetadataPath MD_PATH_ROOT = new RtMetadataPath("ScheduledJobs");

	/**
	 * Uses the same scheme as the handler path but under a different root, so a job and its
	 * handler of one type get parallel paths.
	 */
	public static RtMetadataPath path(JobTypes.ScheduledJobG5ProjectType scheduledJobType) {
		return MD_PATH_ROOT.createChildPath(scheduledJobType.getUniqueId());
	}

	@RtMetadataField
	UUID id();

	@RtMetadataField
	@Nullable String description();

	/**
	 * Primitive, so unlike predefined it cannot be null.
	 */
	@RtMetadataField
	boolean predefinedSuspendedByDefault();

	@RtMetadataField
	MdList<IScheduledJobParameterRtMetadata> parameters();

	@RtMetadataField
	Boolean predefined();

	/**
	 * Holds schedule entries of any kind, each converted through its own doDto override.
	 */
	@RtMetadataField
	MdList<IScheduleRtMetadata> schedule();

	@RtMetadataField
	IScheduledJobRepeatStrategyRtMetadata repeatsOnSuccess();

	@RtMetadataField
	IScheduledJobRepeatStrategyRtMetadata repeatsOnFail();

	@RtMetadataField
	IScheduledJobResultsStorageRtMetadata resultsStorage();

	@RtMetadataField
	JobsEventRegistrationStrategyG5Enum eventRegistration();

	@RtMetadataField
	JobPublicationStrategyG5Enum publicationStrategy();

	@RtMetadataField
	IScheduledJobStartConditionsOnMobileDevicesRtMetadata startConditionsOnMobileDevices();

	@RtMetadataField
	JobTypes.ScheduledJobG5ProjectType scheduledJobType();
}
