/*
 * Request-scoped callback whose single method receives the applied project descriptions, keyed by
 * UUID, after an apply.
 */
package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Map;
import java.util.UUID;

@RequestScope
public interface IOnUpdateUserHandlersExecutor {
    void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> projectDescriptions);
}
