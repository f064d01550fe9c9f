/*
 * Describes a stored contract attribute, adding an id, value facets, a flag telling whether facets
 * were set, an optional default value and an optional deletion action to the base attribute data.
 * Typed facet getters scan the facet list on every call and return the first match. The
 * is...FacetSet checks combine that scan with the facetsSet flag. Read-only status is widened so
 * that multiple-valued attributes also report read-only.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class BaseContractStorableAttributeInfo extends BaseContractAttributeInfo
{

	private final UUID id;

	private final List<IValueFacetRtMetadata> facets;

	/**
	 * Facets may be present while this is false; the is...FacetSet methods then report false even
	 * when a matching facet exists.
	 */
	private final boolean facetsSet;

	@Nullable
	private final IValueRtMetadata defaultValue;

	@Nullable
	private final ReferencedObjectDeletionAction deletionAction;

	public BaseContractStorableAttributeInfo(IG5Type owner, final Term name, final UUID id, final G5TypeSet type,
			boolean isReadOnly, final List<IValueFacetRtMetadata> facets, boolean facetsSet, IValueRtMetadata defaultValue,
			@Nullable ReferencedObjectDeletionAction deletionAction)
	{
		super(owner, name, type, isReadOnly);
		this.id = id;
		this.facetsSet = facetsSet;
		this.facets = facets;
		this.defaultValue = defaultValue;
		this.deletionAction = deletionAction;
	}

	public UUID getId()
	{
		return id;
	}

	public List<IValueFacetRtMetadata> getFacets()
	{
		return facets;
	}

	@Nullable
	public IStringValueFacetRtMetadata getStringFacet()
	{
		// Linear scan on every call. When there are several string facets only the first in list
		// order is returned, and null when there are none.
		return facets.stream().filter(f -> f instanceof IStringValueFacetRtMetadata).map(f -> (IStringValueFacetRtMetadata)f)
				.findFirst().orElse(null);
	}

	/**
	 * Were facets set and is there a string facet
	 */
	public boolean isStringFacetSet()
	{
		return facetsSet && getStringFacet() != null;
	}

	@Nullable
	public INumberValueFacetRtMetadata getNumberFacet()
	{
		return facets.stream().filter(f -> f instanceof INumberValueFacetRtMetadata).map(f -> (INumberValueFacetRtMetadata)f)
				.findFirst().orElse(null);
	}

	/**
	 * Were facets set and is there a number facet
	 */
	public boolean isNumberFacetSet()
	{
		return facetsSet && getNumberFacet() != null;
	}

	@Nullable
	public IValueRtMetadata getDefaultValue()
	{
		return defaultValue;
	}

	/**
	 * Deletion action if any
	 */
	@Nullable
	public ReferencedObjectDeletionAction getDeletionAction()
	{
		return deletionAction;
	}

	@Override
	public boolean isReadOnly()
	{
		// Being explicitly read-only wins. Otherwise an attribute whose type set is multiple is
		// treated as read-only too, and a null type counts as not multiple.
		if (super.isReadOnly())
		{
			return true;
		}
		return type != null ? ValidationUtils.isMultiple(type) : false;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		// The base comparison covers owner, type, name and the raw read-only flag, so the storable
		// fields are what is compared below.
		if (!super.equals(o))
		{
			return false;
		}
		BaseContractStorableAttributeInfo other = (BaseContractStorableAttributeInfo)o;
		return id.equals(other.id) && facetsSet == other.facetsSet && facets.equals(other.facets) && name.equals(other.name)
				&& Objects.equals(defaultValue, other.defaultValue) && deletionAction == other.deletionAction;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// Folds the base hash with a hash of the storable fields using multiplier 31, covering the
		// same fields that equals compares.
		result = 31 * result + Objects.hash(id, facetsSet, facets, defaultValue, deletionAction);
		return result;
	}

}
