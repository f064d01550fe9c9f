/*
 * Holds a comparison between a left and a right value source under a ComparisonKind. One object
 * serves as the mutable builder and, once build() succeeds, as the finished read-only result.
 * Every setter, child-builder method and setFieldByName goes through checkNotLocked, so each works
 * only until build() sets the lock flag. build() requires all three fields to be set. equals,
 * hashCode and their NoContainer variants call build() first, so comparing or hashing the object
 * either locks it or throws when a field is missing.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Simple predicate.
 */
@IgnoreInDumpHash
public final class SimplePredicateRtMetadataBuilder implements ISimplePredicateRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	// region Fields

	/**
	 * Поле leftValueSource.
	 */
	private IValueSourceRtMetadata leftValueSource;

	/**
	 * Поле rightValueSource.
	 */
	private IValueSourceRtMetadata rightValueSource;

	/**
	 * Поле comparisonKind.
	 */
	private ComparisonKind comparisonKind;

	/**
	 * Признак готовности. Если true, то изменение полей запрещено.
	 */
	private boolean _locked = false;

	// endregion

	// region Constructors

	/**
	 * Создаёт экземпляр класса {@link SimplePredicateRtMetadataBuilder}.
	 */
	private SimplePredicateRtMetadataBuilder()
	{
	}

	// endregion

	// region Methods

	/**
	 * Добавляет left value source.
	 * @return ValueSourceRtMetadataBuilder
	 */
	public ValueSourceRtMetadataBuilder buildLeftValueSource()
	{
		// The lock check comes first so that a locked object keeps its current source. After that,
		// the new child builder replaces any left source set before, and it is returned for the
		// caller to fill in.
		checkNotLocked();
		ValueSourceRtMetadataBuilder builder = ValueSourceRtMetadataBuilder.create();
		leftValueSource = builder;
		return builder;
	}

	/**
	 * Устанавливает left value source.
	 * @param leftValueSource left value source, must be not null.
	 * @return this builder.
	 */
	public SimplePredicateRtMetadataBuilder setLeftValueSource(IValueSourceRtMetadata leftValueSource)
	{
		// Stores the reference as given, without a null check; a missing left source is caught
		// only later, by build().
		checkNotLocked();
		this.leftValueSource = leftValueSource;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISimplePredicateRtMetadata#getLeftValueSource()
	 */
	@Override
	public IValueSourceRtMetadata getLeftValueSource()
	{
		return this.leftValueSource;
	}

	/**
	 * Добавляет right value source.
	 * @return ValueSourceRtMetadataBuilder
	 */
	public ValueSourceRtMetadataBuilder buildRightValueSource()
	{
		// Works the same way as buildLeftValueSource but for the right side; a later
		// setRightValueSource call replaces this child builder.
		checkNotLocked();
		ValueSourceRtMetadataBuilder builder = ValueSourceRtMetadataBuilder.create();
		rightValueSource = builder;
		return builder;
	}

	/**
	 * Устанавливает right value source.
	 * @param rightValueSource right value source, must be not null.
	 * @return this builder.
	 */
	public SimplePredicateRtMetadataBuilder setRightValueSource(IValueSourceRtMetadata rightValueSource)
	{
		checkNotLocked();
		this.rightValueSource = rightValueSource;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISimplePredicateRtMetadata#getRightValueSource()
	 */
	@Override
	public IValueSourceRtMetadata getRightValueSource()
	{
		return this.rightValueSource;
	}

	/**
	 * Comparison kind like ">".
	 * @param comparisonKind must be not null.
	 * @return this builder.
	 */
	public SimplePredicateRtMetadataBuilder setComparisonKind(ComparisonKind comparisonKind)
	{
		// Null is accepted here, but build() rejects it.
		checkNotLocked();
		this.comparisonKind = comparisonKind;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISimplePredicateRtMetadata#getComparisonKind()
	 */
	@Override
	public ComparisonKind getComparisonKind()
	{
		return this.comparisonKind;
	}

	// endregion

	// region Factory methods

	/**
	 * Создаёт новый экземпляр builder'а.
	 * @return SimplePredicateRtMetadataBuilder.
	 */
	public static SimplePredicateRtMetadataBuilder create()
	{
		return new SimplePredicateRtMetadataBuilder();
	}

	/**
	 * Создаёт новый экземпляр builder'а.
	 * @param obj объект, на основе которого создаётся builder.
	 * @return SimplePredicateRtMetadataBuilder.
	 */
	public static SimplePredicateRtMetadataBuilder create(ISimplePredicateRtMetadata obj)
	{
		// Fields are assigned directly on a fresh unlocked builder, so the result stays editable
		// even when obj was already built. The value sources are the same objects that obj's
		// getters return.
		SimplePredicateRtMetadataBuilder newObj = create();
		newObj.leftValueSource = obj.getLeftValueSource();
		newObj.rightValueSource = obj.getRightValueSource();
		newObj.comparisonKind = obj.getComparisonKind();
		return newObj;
	}

	// endregion

	// region IRtMetadataBuilder Members

	public void rewrapCollections()
	{
		// no collections
	}

	@Override
	public ISimplePredicateRtMetadata build()
	{
		// A second build() returns at once without rechecking, since no field can change once the
		// flag is set.
		if (_locked)
		{
			return this;
		}

		// Checks run in field order, so with both sources missing the exception names
		// leftValueSource. Nothing is locked when a check throws, so the caller can set the field
		// and call build() again.
		if (leftValueSource == null)
		{
			throw new RtMetadataFieldNotInitializedException("leftValueSource");
		}
		if (rightValueSource == null)
		{
			throw new RtMetadataFieldNotInitializedException("rightValueSource");
		}
		if (comparisonKind == null)
		{
			throw new RtMetadataFieldNotInitializedException("comparisonKind");
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		// Keys are getter names, not field names. A null name throws NullPointerException on
		// equals, a value of the wrong type throws ClassCastException from the cast, and a null
		// value is stored as is.
		if (name.equals("getLeftValueSource"))
		{
			leftValueSource = (IValueSourceRtMetadata) obj;
			return;
		}
		if (name.equals("getRightValueSource"))
		{
			rightValueSource = (IValueSourceRtMetadata) obj;
			return;
		}
		if (name.equals("getComparisonKind"))
		{
			comparisonKind = (ComparisonKind) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	// endregion

	// region Object Members

	/**
	 * {@inheritDoc}
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		// build() runs before any comparison. equals on an incomplete builder therefore throws
		// RtMetadataFieldNotInitializedException, and on a complete one it locks the object for
		// good.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;

		// Any ISimplePredicateRtMetadata implementation can be equal to this one, since only its
		// getter values are compared.
		if (!(obj instanceof ISimplePredicateRtMetadata))
			return false;

		ISimplePredicateRtMetadata o = (ISimplePredicateRtMetadata) obj;

		// Value sources are compared through equalsNoContainer on this side's source, which must
		// implement IRtMetadataBuilt or the cast throws ClassCastException; comparisonKind uses
		// plain equals.
		if (getLeftValueSource() == null)
		{
			if (o.getLeftValueSource() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) leftValueSource).equalsNoContainer(o.getLeftValueSource()))
			return false;

		if (getRightValueSource() == null)
		{
			if (o.getRightValueSource() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) rightValueSource).equalsNoContainer(o.getRightValueSource()))
			return false;

		if (getComparisonKind() == null)
		{
			if (o.getComparisonKind() != null)
				return false;
		}
		else if (!comparisonKind.equals(o.getComparisonKind()))
			return false;

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same checks, in the same order, as equals.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;

		if (!(obj instanceof ISimplePredicateRtMetadata))
			return false;

		ISimplePredicateRtMetadata o = (ISimplePredicateRtMetadata) obj;

		if (getLeftValueSource() == null)
		{
			if (o.getLeftValueSource() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) leftValueSource).equalsNoContainer(o.getLeftValueSource()))
			return false;

		if (getRightValueSource() == null)
		{
			if (o.getRightValueSource() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) rightValueSource).equalsNoContainer(o.getRightValueSource()))
			return false;

		if (getComparisonKind() == null)
		{
			if (o.getComparisonKind() != null)
				return false;
		}
		else if (!comparisonKind.equals(o.getComparisonKind()))
			return false;

		return true;
	}

	/**
	 * {@inheritDoc}
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Starts at 58 and folds in each non-null component as result*31 + hash, so order matters.
		// With left, right and kind hashes 1, 2 and 3: 58*31+1 = 1799, then 1799*31+2 = 55771,
		// then 55771*31+3 = 1728904. Overflow wraps silently in int arithmetic.
		build();
		final int prime = 31;
		int result = 58;

		if (leftValueSource != null)
		{
			result = prime * result + ((IRtMetadataBuilt) leftValueSource).hashCodeNoContainer();
		}
		if (rightValueSource != null)
		{
			result = prime * result + ((IRtMetadataBuilt) rightValueSource).hashCodeNoContainer();
		}
		if (comparisonKind != null)
		{
			result = prime * result + comparisonKind.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Uses the same formula as hashCode, so equal fields give equal values here too, pairing
		// this method with equalsNoContainer.
		build();
		final int prime = 31;
		int result = 58;

		if (leftValueSource != null)
		{
			result = prime * result + ((IRtMetadataBuilt) leftValueSource).hashCodeNoContainer();
		}
		if (rightValueSource != null)
		{
			result = prime * result + ((IRtMetadataBuilt) rightValueSource).hashCodeNoContainer();
		}
		if (comparisonKind != null)
		{
			result = prime * result + comparisonKind.hashCode();
		}

		return result;
	}

	// endregion
}
