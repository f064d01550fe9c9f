/*
 * Adds a direction to the standard LSP call hierarchy prepare parameters, which are a document and
 * a position; the direction is null until it is set.
 */
package com.e1c.g5rt.lsp.commons.callhierarchy;

import org.eclipse.lsp4j.CallHierarchyPrepareParams;

public final class CallHierarchyParams extends CallHierarchyPrepareParams {

	private CallHierarchyDirection direction;

	public CallHierarchyDirection getDirection() {
		return direction;
	}

	public void setDirection(CallHierarchyDirection direction) {
		this.direction = direction;
	}
}
