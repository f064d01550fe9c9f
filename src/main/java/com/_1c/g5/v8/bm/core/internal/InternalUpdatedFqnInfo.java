/*
 * Immutable record of one FQN change for a top object: its id, the FQN before and the FQN after,
 * each stored as given.
 */
package com._1c.g5.v8.bm.core.internal;

public final class InternalUpdatedFqnInfo {

	private final long topObjectId;

	private final IFqn oldFqn;

	private final IFqn newFqn;

	public InternalUpdatedFqnInfo(long topObjectId, IFqn oldFqn, IFqn newFqn) {
		this.topObjectId = topObjectId;
		this.oldFqn = oldFqn;
		this.newFqn = newFqn;
	}

	public long getTopObjectId() {
		return topObjectId;
	}
	
	public IFqn getOldFqn() {
		return oldFqn;
	}

	public IFqn getNewFqn() {
		return newFqn;
	}

}
