/*
 * Marks metadata for scheduled job handlers and builds their paths: one child of the
 * ScheduledJobHandlers root per job type, keyed by that type's unique id.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;

/**
 * Маркер метаданных, описывающих обработчики фоновых заданий.
 */
@RtMetadata("IScheduledJobHandlerRtMetadata")
public interface IScheduledJobHandlerRtMetadata extends IReferenceableRtMetadata {

	/**
	 * Shared root under which every handler path is created.
	 */
	public static final RtMetadataPath MD_PATH_ROOT = new RtMetadataPath("ScheduledJobHandlers");

	static RtMetadataPath path(JobTypes.ScheduledJobG5ProjectType scheduledJobType) {
		return MD_PATH_ROOT.createChildPath(scheduledJobType.getUniqueId());
	}

}
