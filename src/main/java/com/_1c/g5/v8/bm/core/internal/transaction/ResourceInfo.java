/*
 * Implements IBmResourceInfo as a fixed record of one resource: its namespace, the id, FQN and
 * EClass of its top object, a list of affected object ids and a detached flag. Every field is
 * final and set once in the constructor, and each getter returns its field as stored.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmResourceInfo;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

final class ResourceInfo implements IBmResourceInfo {

	private final IBmNamespace namespace;
	private final long topObjectId;
	private final String topObjectFqn;
	private final EClass topObjectEClass;
	private final List<Long> affectedObjectIds;
	private final boolean detached;

	public ResourceInfo(IBmNamespace namespace, long topObjectId, String topObjectFqn, EClass topObjectEClass,
						List<Long> affectedObjectIds, boolean detached) {
		this.namespace = namespace;
		this.topObjectId = topObjectId;
		this.topObjectFqn = topObjectFqn;
		this.topObjectEClass = topObjectEClass;
		// The list is kept by reference, so the caller's later changes to it show through
		// getAffectedObjectIds.
		this.affectedObjectIds = affectedObjectIds;
		this.detached = detached;
	}

	@Override
	public IBmNamespace getNamespace() {
		return namespace;
	}

	@Override
	public long getTopObjectId() {
		return topObjectId;
	}

	@Override
	public String getTopObjectFqn() {
		return topObjectFqn;
	}

	@Override
	public EClass getTopObjectEClass() {
		return topObjectEClass;
	}

	@Override
	public List<Long> getAffectedObjectIds() {
		return affectedObjectIds;
	}

	@Override
	public boolean isDetached() {
		return detached;
	}
}
