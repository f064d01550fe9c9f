package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.math.BigDecimal;

/**
 * Blob generation kind.
 */
public enum BlobGeneration
{
	/**
	 * These ids are the values stored in and compared against the GENERATION column.
	 */
	TRANSIENT(BigDecimal.ZERO),

	PERSISTENT(BigDecimal.ONE);

	private final BigDecimal id;

	private BlobGeneration(BigDecimal id)
	{
		this.id = id;
	}

	/**
	 * Returns corresponding {@link BlobGeneration} value by its id, or throws
	 * {@link IllegalArgumentException} if no such value exists.
	 *
	 * @param id Value id used to identify desired {@link BlobGeneration} item. Corresponding ids of items are
	 *            presented in the declaration above. Can't be {@code null}.
	 * @return corresponding {@link BlobGeneration} value by its id
	 */
	public static BlobGeneration fromId(BigDecimal id)
	{
		G5Preconditions.checkArgumentNotNull(id);
		// BigDecimal.equals compares scale too, so an id of 1.0 matches neither item and ends in
		// IllegalArgumentException.
		if (id.equals(TRANSIENT.id))
			return TRANSIENT;
		if (id.equals(PERSISTENT.id))
			return PERSISTENT;

		throw new IllegalArgumentException();
	}

	/**
	 * @return the id of this {@link BlobGeneration} value
	 */
	public BigDecimal id()
	{
		return id;
	}
} //BlobGeneration
