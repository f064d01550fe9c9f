/*
 * Immutable pair of flags that say whether a user may suspend a system job and whether a user may
 * update it. Two instances are equal exactly when both flags match, and hashCode uses the same two
 * values, so equal instances work as map keys.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import java.util.Objects;

public final class SystemJobProperties {

	private final boolean canUserSuspend;

	private final boolean canUserUpdate;

	public SystemJobProperties(final boolean canUserSuspend, final boolean canUserUpdate) {
		this.canUserSuspend = canUserSuspend;
		this.canUserUpdate = canUserUpdate;
	}

	/**
	 * @return whether user can suspend the system job
	 */
	public boolean canUserSuspend() {
		return this.canUserSuspend;
	}

	/**
	 * @return whether user can update the system job
	 */
	public boolean canUserUpdate() {
		return this.canUserUpdate;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || this.getClass() != o.getClass()) {
			return false;
		}
		final SystemJobProperties that = (SystemJobProperties) o;
		return this.canUserSuspend == that.canUserSuspend && this.canUserUpdate == that.canUserUpdate;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.canUserSuspend, this.canUserUpdate);
	}

}
