/*
 * Holds the runtime metadata of one type-contract property (a name, a set of types, and read-only
 * and override flags) and is both its builder and the finished value. Setters and setFieldByName
 * fill the fields and return or act on this same object while it is unlocked. build checks that
 * name and types are set, then locks the object, after which every setter throws
 * RtMetadataLockedException. The equality and hash methods call build first, so they lock an
 * unlocked builder or throw if a required field is missing.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class TypeContractPropertyRtMetadataBuilder implements
	ITypeContractPropertyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	// Поля данного класса
	private Term name;
	private G5TypeSet types;
	private boolean readOnly;
	private boolean override;

	/**
	 * Starts false and is set to true only inside build; each mutator checks it through
	 * checkNotLocked, and nothing resets it, so a built object stays frozen.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private TypeContractPropertyRtMetadataBuilder()
	{

	}

	/**
	 * Setters return the same builder for chaining; a null name is accepted here but makes build
	 * throw later.
	 */
	public TypeContractPropertyRtMetadataBuilder setName(final Term value)
	{
		checkNotLocked();
		this.name = value;
		return this;
	}

	@Override
	public Term name()
	{
		return this.name;
	}

	public TypeContractPropertyRtMetadataBuilder setTypes(final G5TypeSet value)
	{
		checkNotLocked();
		this.types = value;
		return this;
	}

	@Override
	public G5TypeSet types()
	{
		return this.types;
	}

	public TypeContractPropertyRtMetadataBuilder setReadOnly(final boolean value)
	{
		checkNotLocked();
		this.readOnly = value;
		return this;
	}

	@Override
	public boolean readOnly()
	{
		return this.readOnly;
	}

	public TypeContractPropertyRtMetadataBuilder setOverride(final boolean value)
	{
		checkNotLocked();
		this.override = value;
		return this;
	}

	@Override
	public boolean override()
	{
		return this.override;
	}

	public static TypeContractPropertyRtMetadataBuilder create()
	{
		return new TypeContractPropertyRtMetadataBuilder();
	}

	/**
	 * Copies the four values field by field from any implementation into a fresh, unlocked
	 * builder, so the copy can be edited even when the source is built; name and types are shared
	 * references, not cloned.
	 */
	public static TypeContractPropertyRtMetadataBuilder create(final ITypeContractPropertyRtMetadata obj)
	{
		final TypeContractPropertyRtMetadataBuilder newObj = create();
		newObj.name = obj.name();
		newObj.types = obj.types();
		newObj.readOnly = obj.readOnly();
		newObj.override = obj.override();
		return newObj;
	}

	public void rewrapCollections()
	{

	}



	@Override
	public ITypeContractPropertyRtMetadata build()
	{
		// A repeated build returns the same object without checking again, which lets equals and
		// hashCode call build any number of times.
		if (this._locked) {
			return this;
		}
		// Only name and types are required; readOnly and override default to false.
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (this.types == null) {
			throw new RtMetadataFieldNotInitializedException("types");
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
	public void setFieldByName(final String name, final Object obj)
	{
		checkNotLocked();
		// Each value is cast to the field's type, so a value of the wrong type throws
		// ClassCastException, and a null for readOnly or override throws NullPointerException when
		// the Boolean is unboxed; an unknown field name throws IllegalArgumentException.
		if (name.equals("name")) {
			this.name = (Term)obj;
			return;
		}
		if (name.equals("types")) {
			this.types = (G5TypeSet)obj;
			return;
		}
		if (name.equals("readOnly")) {
			this.readOnly = (Boolean)obj;
			return;
		}
		if (name.equals("override")) {
			this.override = (Boolean)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj)
	{
		// Building first means that comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException instead of returning false, and comparing a
		// complete one freezes it; the other side is read through interface accessors, so any
		// implementation with equal values matches.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeContractPropertyRtMetadata)) {
			return false;
		}
		final ITypeContractPropertyRtMetadata o = (ITypeContractPropertyRtMetadata)obj;
		if (this.name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (this.types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!this.types.equals(o.types())) {
			return false;
		}
		if (this.readOnly != o.readOnly()) {
			return false;
		}
		if (this.override != o.override()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj)
	{
		// Uses the same four-field comparison as equals.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeContractPropertyRtMetadata)) {
			return false;
		}
		final ITypeContractPropertyRtMetadata o = (ITypeContractPropertyRtMetadata)obj;
		if (this.name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (this.types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!this.types.equals(o.types())) {
			return false;
		}
		if (this.readOnly != o.readOnly()) {
			return false;
		}
		if (this.override != o.override()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// Starts at 58 and folds in each part as 31 * result + part, in a fixed field order; the
		// flags add 1 for true and 0 for false, so readOnly true and override false turn an
		// intermediate value of 2 into (62 + 1) * 31 = 1953.
		int result = 58;
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		result = 31 * result + (this.readOnly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();
		// Matches hashCode, which keeps it consistent with equalsNoContainer.
		int result = 58;
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		result = 31 * result + (this.readOnly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		return result;
	}
}
