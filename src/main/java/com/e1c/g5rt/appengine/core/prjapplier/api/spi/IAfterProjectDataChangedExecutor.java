/*
 * Request-scoped hook with two calls: executeAfterUpdatePrepared, which takes no data, and
 * executeAfterApply, which receives project descriptions keyed by UUID.
 */
package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Map;
import java.util.UUID;

@RequestScope
public interface IAfterProjectDataChangedExecutor {
	void executeAfterUpdatePrepared();

	void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> projectDescriptions);
}
