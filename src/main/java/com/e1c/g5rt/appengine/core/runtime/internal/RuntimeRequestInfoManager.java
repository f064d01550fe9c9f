/*
 * Records the type and a free-text comment of the current request by forwarding them, keyed by the
 * request's id, to RuntimeRequestsManager.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.internal.application.RuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public class RuntimeRequestInfoManager implements IRuntimeRequestInfoManager {

    /**
     * Uses the fixed logger name RequestInfo rather than the class name, so its output can be
     * filtered under that name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("RequestInfo");

    private final IRuntimeRequest request;
    private final RuntimeRequestsManager requestsManager;

    @Inject
    RuntimeRequestInfoManager(IRuntimeRequest request, RuntimeRequestsManager requestsManager) {
        this.request = request;
        this.requestsManager = requestsManager;
    }

    @Override
    public void setRequestType(G5RequestType type) {
        requestsManager.setRequestType(request.getRequestId(), type);
    }

    @Override
    public void setRequestComment(String comment) {
        requestsManager.setRequestComment(request.getRequestId(), comment);
        // The comment is logged at debug level only after it has been handed to the requests
        // manager.
        LOGGER.debug("Request is {}", comment);
    }
}
