/*
 * Holds the runtime metadata of a type contract, an ordered list of property metadata plus a
 * project type, and acts as both its builder and the finished value. Properties are added one at a
 * time through addProperties, which can hand back a fresh TypeContractPropertyRtMetadataBuilder
 * for the caller to fill, or replaced as a whole through setProperties or setFieldByName. build
 * requires the type, replaces the list with the result of MdCollectionsBuilder.copyList and locks
 * the object. The equality and hash methods call build first and compare or fold the properties
 * element by element, in order, through RtMetadataUtils.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@IgnoreInDumpHash
public final class TypeContractRtMetadataBuilder implements
	ITypeContractRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	// Поля данного класса
	private MdList<? extends ITypeContractPropertyRtMetadata> properties;
	private TypeContractG5ProjectType type;

	/**
	 * Set to true only by a successful build; checkNotLocked makes every mutator throw after that.
	 */
	private boolean _locked = false;

	private TypeContractRtMetadataBuilder()
	{

	}

	/**
	 * Creates the list lazily on the first add, then appends a new unlocked property builder and
	 * returns that builder, not this, so the caller sets the property's fields on it; the child
	 * keeps its own lock state, separate from this contract's.
	 */
	public TypeContractPropertyRtMetadataBuilder addProperties()
	{
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<ITypeContractPropertyRtMetadata>());
		}
		final TypeContractPropertyRtMetadataBuilder property = TypeContractPropertyRtMetadataBuilder.create();
		((List)this.properties).add(property);
		return property;
	}

	/**
	 * Appends an existing property object as it is and returns this for chaining; the element must
	 * also implement IRtMetadataBuilt, because equals and hashCode cast each element to it.
	 */
	public TypeContractRtMetadataBuilder addProperties(final ITypeContractPropertyRtMetadata obj)
	{
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<ITypeContractPropertyRtMetadata>());
		}
		((List)this.properties).add(obj);
		return this;
	}

	/**
	 * An empty list is stored as null, so properties() later returns MdList.empty(); a non-empty
	 * list is kept by reference until build swaps in the result of copyList, and a null argument
	 * fails on isEmpty.
	 */
	public TypeContractRtMetadataBuilder setProperties(final MdList<? extends ITypeContractPropertyRtMetadata> value)
	{
		checkNotLocked();
		if (value.isEmpty()) {
			this.properties = null;
			return this;
		}
		this.properties = value;
		return this;
	}

	@Override
	public MdList<? extends ITypeContractPropertyRtMetadata> properties()
	{
		// Null stands for "no properties", so callers get MdList.empty() instead of null.
		if (this.properties == null) {
			return MdList.empty();
		}
		return this.properties;
	}

	public TypeContractRtMetadataBuilder setType(final TypeContractG5ProjectType value)
	{
		checkNotLocked();
		this.type = value;
		return this;
	}

	@Override
	public TypeContractG5ProjectType type()
	{
		return this.type;
	}

	public static TypeContractRtMetadataBuilder create()
	{
		return new TypeContractRtMetadataBuilder();
	}

	/**
	 * The source's list is copied into a list of this builder, an empty one too.
	 */
	public static TypeContractRtMetadataBuilder create(final ITypeContractRtMetadata obj)
	{
		final TypeContractRtMetadataBuilder newObj = create();
		// The elements are the same objects as in the source and only the list is new, so adding
		// to the copy leaves the source's list unchanged.
		newObj.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<ITypeContractPropertyRtMetadata>(obj.properties()));
		newObj.type = obj.type();
		return newObj;
	}

	public void rewrapCollections()
	{

	}



	@Override
	public ITypeContractRtMetadata build()
	{
		if (this._locked) {
			return this;
		}
		// The list is replaced before the type check, so a build that throws for a missing type
		// has already swapped the list while leaving the object unlocked and editable.
		if (this.properties != null) {
			this.properties = MdCollectionsBuilder.copyList(this.properties);
		}
		if (this.type == null) {
			throw new RtMetadataFieldNotInitializedException("type");
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(final String name, final Object obj)
	{
		checkNotLocked();
		if (name.equals("properties")) {
			final MdList<?> value = (MdList<?>)obj;
			// Mirrors setProperties by turning an empty list into null; the unchecked cast does
			// not check element types, so a list of other objects only fails later, when equals or
			// hashCode casts its elements to IRtMetadataBuilt.
			if (value.isEmpty()) {
				this.properties = null;
				return;
			}
			this.properties = (MdList<? extends ITypeContractPropertyRtMetadata>)value;
			return;
		}
		if (name.equals("type")) {
			this.type = (TypeContractG5ProjectType)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj)
	{
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeContractRtMetadata)) {
			return false;
		}
		final ITypeContractRtMetadata o = (ITypeContractRtMetadata)obj;
		// Properties are compared pairwise in list order with the no-container equality, so the
		// same properties in a different order are unequal; the hasNext checks reject lists of
		// different lengths, for example two properties against three.
		if (this.properties() == null) {
			if (o.properties() != null) {
				return false;
			}
		} else {
			if (o.properties() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.properties().iterator();
			final Iterator<?> otherIterator = o.properties().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(
					(IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj)
	{
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeContractRtMetadata)) {
			return false;
		}
		final ITypeContractRtMetadata o = (ITypeContractRtMetadata)obj;
		// Uses the same ordered, element-wise comparison as equals.
		if (this.properties() == null) {
			if (o.properties() != null) {
				return false;
			}
		} else {
			if (o.properties() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.properties().iterator();
			final Iterator<?> otherIterator = o.properties().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(
					(IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// Folds in each property's no-container hash in order as result * 31 + h, then the type as
		// 31 * result + its hash; with no properties and a type hash t the result is 58 * 31 + t =
		// 1798 + t.
		int result = 58;
		if (this.properties() != null) {
			final Iterator<?> thisIterator = this.properties().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31
					+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();
		// Identical to hashCode, which keeps it consistent with equalsNoContainer.
		int result = 58;
		if (this.properties() != null) {
			final Iterator<?> thisIterator = this.properties().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31
					+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		return result;
	}
}
