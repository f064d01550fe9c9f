/*
 * Instances compare equal only when the runtime class is exactly the same and owner, type and name
 * all match. The hash uses the same three fields, so parameters can serve as hash keys or set
 * members.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

/**
 * A parameter of a write or delete operation declared by a base contract of an entity.
 */
public class BaseContractOperationParameterInfo extends BaseContractAttributeInfoBase
{
	public BaseContractOperationParameterInfo(final IG5Type owner, final Term name, final G5TypeSet type)
	{
		super(owner, name, type);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Using getClass() instead of instanceof means a parameter never equals an instance of a
		// subclass or of another subclass of the base, even when all three fields match.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		BaseContractOperationParameterInfo other = (BaseContractOperationParameterInfo)o;
		return owner.equals(other.owner) && type.equals(other.type) && name.equals(other.name);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(owner, type, name);
	}
}
