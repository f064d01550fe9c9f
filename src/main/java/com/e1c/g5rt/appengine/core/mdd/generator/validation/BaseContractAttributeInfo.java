/*
 * Holds a contract attribute's owner, name and type set plus a read-only flag. Equality and
 * hashing use all four, so instances can act as set members or map keys. Multiplicity is not
 * stored; it is computed from the type set through ValidationUtils on each call.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

public class BaseContractAttributeInfo extends BaseContractAttributeInfoBase
{

	/**
	 * Raw flag as passed in; the storable subclass widens isReadOnly beyond it.
	 */
	protected final boolean isReadOnlyProp;

	public BaseContractAttributeInfo(final IG5Type owner, final Term name, final G5TypeSet type, boolean isReadOnly)
	{
		super(owner, name, type);
		isReadOnlyProp = isReadOnly;
	}

	public boolean isReadOnly()
	{
		return isReadOnlyProp;
	}

	/**
	 * Is this attribute multiple
	 */
	public boolean isMultiple()
	{
		return ValidationUtils.isMultiple(type);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The exact class match means a storable attribute never equals a plain one with the same
		// fields.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		BaseContractAttributeInfo other = (BaseContractAttributeInfo)o;
		return owner.equals(other.owner) && type.equals(other.type) && name.equals(other.name)
				&& isReadOnlyProp == other.isReadOnlyProp;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(owner, type, name, isReadOnlyProp);
	}

}
