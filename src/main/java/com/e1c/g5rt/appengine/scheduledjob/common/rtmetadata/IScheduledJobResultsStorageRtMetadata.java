/*
 * Metadata for how scheduled job results are kept: a strategy type plus a day count, which toDto
 * maps onto a JobResultsStorageStrategy.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.JobResultsStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.StorageAll;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.StorageDays;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.StorageLast;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.StorageNone;

@RtMetadata("IScheduledJobResultsStorageRtMetadata")
public interface IScheduledJobResultsStorageRtMetadata extends IRtMetadata {

	@RtMetadataField
	ScheduledJobResultsStorageStrategy type();

	/**
	 * Read only for the DAYS type and ignored for all others.
	 */
	@RtMetadataField
	@Nullable Integer days();

	default JobResultsStorageStrategy toDto() {
		// A null type makes this switch throw NullPointerException, because Java cannot switch on
		// a null enum.
		switch (type()) {
			case ALL:
				return StorageAll.INSTANCE;
			case DAYS:
				// The day count is passed unchecked, so a null days reaches StorageDays as null.
				return new StorageDays(days());
			case LAST:
				return StorageLast.INSTANCE;
			case NONE:
				return StorageNone.INSTANCE;
			default:
				// Reached only if the enum has a constant not listed above.
				throw new UnsupportedOperationException();
		}
	}
}
