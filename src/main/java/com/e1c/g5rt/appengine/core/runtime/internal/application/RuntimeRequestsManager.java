/*
 * Keeps a concurrent map from request id to G5RequestInfo for each live request of an application
 * scope. createRequest builds a RuntimeRequest from the manager's own dependencies, records it
 * with its start type, interruptor and start instant, and returns it. The request calls
 * notifyRequestFinished when it closes, and that removes the entry. Lookups and the comment and
 * type setters work on whatever entry is present and ignore unknown ids.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.application;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.context.rapi.IG5RequestContext;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.runtime.IRuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Реализация менеджера запросов.
 */
@ApplicationScope
public final class RuntimeRequestsManager implements IRuntimeRequestsManager {
	private static final Logger LOGGER = LoggerFactory.getLogger(RuntimeRequestsManager.class);

	private final ConcurrentHashMap<String, G5RequestInfo> requests = new ConcurrentHashMap<>();
	private final IApplicationManager applicationManager;
	private final IProjectInfoResolver projectInfoResolver;
	private final IDebuggerClient debuggerClient;

	@Inject
	RuntimeRequestsManager(IApplicationManager applicationManager,
	                       IProjectInfoResolver projectInfoResolver, IDebuggerClient debuggerClient) {
		this.applicationManager = applicationManager;
		this.projectInfoResolver = projectInfoResolver;
		this.debuggerClient = debuggerClient;
	}

	@Override
	public IRuntimeRequest createRequest(IG5RequestContext requestContext,
	                                     @Nullable UUID currentUserRefId, G5RequestType requestType,
	                                     UserHandlersMode userHandlersMode) {
		String requestId = requestContext.id();
		RuntimeRequest request = new RuntimeRequest(
		    this, requestContext, applicationManager, projectInfoResolver,
		    currentUserRefId, userHandlersMode, debuggerClient, requestType);
		G5RequestInfo info =
		    new G5RequestInfo(
		        request, request.getRequestTypeAtStart(), requestContext.interruptor(), requestContext.startInstant());
		// A second request with the same id replaces the earlier entry.
		requests.put(requestId, info);
		if (LOGGER.isDebugEnabled()) {
			// The guard skips building the debug arguments, such as the snapshot, when debug
			// logging is off.
			LOGGER.debug("Created request {} in {}", requestId, request.getSnapshot());
		}
		return request;
	}

	@Override
	public void notifyRequestFinished(String requestId) {
		LOGGER.debug("Request {} finished", requestId);
		// An unknown id, such as one already removed, is only logged as a warning.
		if (requests.containsKey(requestId)) {
			requests.remove(requestId);
		} else {
			LOGGER.warn("Request {} does not exist", requestId);
		}
	}

	@Override
	@Nullable
	public G5RequestInfo getRequestInfo(String requestId) {
		// Null once the request has finished, or if it was never created here.
		return requests.get(requestId);
	}

	/**
	 * Updates for finished or unknown requests are ignored.
	 */
	public void setRequestComment(String requestId, String comment) {
		G5RequestInfo requestInfo = requests.get(requestId);
		if (requestInfo != null) {
			requestInfo.setComment(comment);
		}
	}

	public void setRequestType(String requestId, G5RequestType type) {
		G5RequestInfo requestInfo = requests.get(requestId);
		if (requestInfo != null) {
			requestInfo.setRequestType(type);
		}
	}
}
