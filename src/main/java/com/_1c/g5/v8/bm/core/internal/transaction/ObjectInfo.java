/*
 * Holds an object's id, EClass and FQN string as final fields set in the package-private
 * constructor, and returns them unchanged through the IBmObjectInfo getters.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmObjectInfo;

import org.eclipse.emf.ecore.EClass;

final class ObjectInfo implements IBmObjectInfo {

	private final long id;
	private final EClass eClass;
	private final String fqn;

	ObjectInfo(long id, EClass eClass, String fqn) {
		this.id = id;
		this.eClass = eClass;
		this.fqn = fqn;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public EClass getEClass() {
		return eClass;
	}

	@Override
	public String getFqn() {
		return fqn;
	}
}
