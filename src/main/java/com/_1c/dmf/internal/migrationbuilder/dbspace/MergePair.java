/*
 * Pairs an object of the source position with the target-position object it becomes; both must be
 * non-null, and equality and hashing cover both in order.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com.google.common.base.Preconditions;

/**
 * An object of the source position and the object of the target position it becomes.
 */
public class MergePair<T>
{
	private final T fromSource;
	private final T fromTarget;

	public MergePair(T fromSource, T fromTarget)
	{
		// These checks let equals and hashCode call methods on both fields without null tests; a
		// null argument throws NullPointerException.
		Preconditions.checkNotNull(fromSource, "fromSource must not be null");
		Preconditions.checkNotNull(fromTarget, "fromTarget must not be null");
		this.fromSource = fromSource;
		this.fromTarget = fromTarget;
	}

	public T getFromSource()
	{
		return fromSource;
	}

	public T getFromTarget()
	{
		return fromTarget;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof MergePair))
		{
			return false;
		}
		MergePair<?> that = (MergePair<?>) o;
		return fromSource.equals(that.fromSource) && fromTarget.equals(that.fromTarget);
	}

	@Override
	public int hashCode()
	{
		// Order counts: (a, b) and (b, a) are unequal unless a equals b.
		return 31 * fromSource.hashCode() + fromTarget.hashCode();
	}

	@Override
	public String toString()
	{
		return fromSource + " -> " + fromTarget;
	}
}
