/*
 * Groups a tabular section's id, name and owner type with the stored attributes that make up its
 * rows. The attribute list is kept as given and returned without copying.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

public class BaseContractTabularSectionInfo
{
	private final UUID id;

	private final IG5Type owner;

	private final Term name;

	/**
	 * Column attributes, in the order supplied by the caller.
	 */
	private final List<BaseContractStorableAttributeInfo> attributes;

	public BaseContractTabularSectionInfo(final IG5Type owner, final UUID id, final Term name,
			final List<BaseContractStorableAttributeInfo> attributes)
	{
		this.owner = owner;
		this.id = id;
		this.name = name;
		this.attributes = attributes;
	}

	public UUID getId()
	{
		return id;
	}

	public Term getName()
	{
		return name;
	}

	public List<BaseContractStorableAttributeInfo> getAttributes()
	{
		return attributes;
	}

	public IG5Type getOwner()
	{
		return owner;
	}
}
