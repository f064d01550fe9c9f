/*
 * Immutable pair of a user id and a reference UUID, compared and hashed by both fields.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;
import java.util.UUID;

public final class ReconnectUser {

	private final UserId userId;
	private final UUID referenceId;

	public ReconnectUser(UserId userId, UUID referenceId) {
		this.userId = userId;
		this.referenceId = referenceId;
	}

	public UserId getUserId() {
		return userId;
	}

	public UUID getReferenceId() {
		return referenceId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ReconnectUser that = (ReconnectUser) o;
		// Objects.equals lets either field be null; two instances with both fields null are equal.
		if (!Objects.equals(userId, that.userId))
			return false;
		return Objects.equals(referenceId, that.referenceId);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, which keeps the equals/hashCode
		// contract.
		return Objects.hash(userId, referenceId);
	}
}
