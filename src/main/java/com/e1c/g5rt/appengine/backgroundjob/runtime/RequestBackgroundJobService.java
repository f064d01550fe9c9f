package com.e1c.g5rt.appengine.backgroundjob.runtime;

import com.e1c.g5rt.appengine.core.backgroundjob.BackgroundJobParamTypeChecker;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJob;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobInvalidParameterTypeException;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.jobs.JobParams;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import javax.inject.Inject;

/**
 * Request-scoped service that starts background jobs for the current application.
 *
 */
@RequestScope
public final class RequestBackgroundJobService {

	private final IBackgroundJobService backgroundJobService;
	/**
	 * Jobs started through this service always run for this application id, fixed for the request.
	 */
	private final G5ApplicationId applicationId;

	@Inject
	RequestBackgroundJobService(IBackgroundJobService backgroundJobService,
	                                   G5ApplicationId applicationId) {

		this.backgroundJobService = backgroundJobService;
		this.applicationId = applicationId;
	}

	/**
	 * Executes background job with given background job handler and parameters asynchronously.
	 * 
	 * @param handlerId background job handler id.
	 * @param params parameters for handler.
	 * @throws BackgroundJobInvalidParameterTypeException if parameter is of invalid type.
	 * @return started background job.
	 */
	public IBackgroundJob executeBackgroundJob(final String handlerId, final Object[] params) {

		// All parameters are checked before anything starts, so a rejected call never creates a
		// job. A null array throws here; an empty one starts the job with no parameters.
		for (int i = 0; i < params.length; ++i) {
			if (!BackgroundJobParamTypeChecker.isTypeAllowed(params[i])) {
				final IG5Type type = G5Types.tryGetTypeFromObject(params[i]);
				// Reports the index of the first disallowed parameter and its type signature, or
				// an empty string when no type can be found for the value.
				throw new BackgroundJobInvalidParameterTypeException(i, type != null ? type.getSignature(LangAlias.DEFAULT) : ""); //$NON-NLS-1$
			}
		}

		return backgroundJobService.executeBackgroundJobAsync(applicationId, handlerId, JobParams.fromNoneSerializedObjects(params));
	}
}
