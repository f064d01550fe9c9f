/*
 * Value object over a privilege id string. create rejects null or empty input through
 * G5Preconditions, and the private constructor makes create the only way in. Equality, hash code
 * and toString all use only the string, so two ids with equal text act as the same map key.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Идентификатор привилегии: непустая строка, по которой привилегии сравниваются и сохраняются.
 */
public final class PrivilegeId {

	private final String id;

	private PrivilegeId(String id) {
		this.id = id;
	}

	public static PrivilegeId create(String id) {
		G5Preconditions.checkIsNotNullOrEmpty(id);
		return new PrivilegeId(id);
	}

	public String getId() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof PrivilegeId && id.equals(((PrivilegeId) obj).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
