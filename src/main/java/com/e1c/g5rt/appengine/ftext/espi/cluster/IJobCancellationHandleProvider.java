/*
 * Declares a single-method lookup from an application id and a job id to a cancellation handle,
 * which may be null.
 */
package com.e1c.g5rt.appengine.ftext.espi.cluster;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.ftext.espi.ICancellationHandle;

@FunctionalInterface
public interface IJobCancellationHandleProvider {

	@Nullable
	ICancellationHandle findCancellationHandle(G5ApplicationId applicationId, String jobId);

}
