/*
 * Stores the three immutable values that contract attributes share and answers the
 * IBaseContractPropertyInfo queries. The owner's full name is built from the owner's QNames for
 * the requested language alias: the namespace is joined with the element name, cut at its first
 * dot.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * This class describe minimal set of properties required for contract attribute validation
 * 
 */
abstract class BaseContractAttributeInfoBase implements IBaseContractPropertyInfo
{
	protected final IG5Type owner;

	protected final G5TypeSet type;

	protected final Term name;

	public BaseContractAttributeInfoBase(final IG5Type owner, final Term name, final G5TypeSet type)
	{
		this.owner = owner;
		this.type = type;
		this.name = name;
	}

	@Override
	public String getOwnerFullName(final LangAlias alias)
	{
		final QNames qnames = owner.getSpec().getQNames();
		return NamespaceUtils.makeFullName(qnames.getNamespace(alias), toElementName(qnames.getName(alias)));
	}

	@Override
	public Term getName()
	{
		return name;
	}

	@Override
	public G5TypeSet getType()
	{
		return type;
	}

	/**
	 * Keeps the text before the first dot, e.g. "Orders.Row" gives "Orders". A name with no dot is
	 * returned unchanged, and a leading dot gives an empty string.
	 */
	private static String toElementName(final String name)
	{
		int dotIndex = name.indexOf('.');
		if (dotIndex == -1)
		{
			return name;
		}

		return name.substring(0, dotIndex);
	}
}
