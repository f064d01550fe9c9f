/*
 * Immutable holder of an object id together with its IBmClass and IFqn; the constructor stores
 * each argument as given, without checks.
 */
package com._1c.g5.v8.bm.core.internal;

/**
 * Essential information about the object with the given id. 
 */
public final class InternalObjectInfo {

	private final long id;

	private final IBmClass bmClass;

	private final IFqn fqn;

	public InternalObjectInfo(long id, IBmClass bmClass, IFqn fqn) {
		this.id = id;
		this.bmClass = bmClass;
		this.fqn = fqn;
	}

	public long getId() {
		return id;
	}

	public IBmClass getBmClass() {
		return bmClass;
	}

	public IFqn getFqn() {
		return fqn;
	}

}
