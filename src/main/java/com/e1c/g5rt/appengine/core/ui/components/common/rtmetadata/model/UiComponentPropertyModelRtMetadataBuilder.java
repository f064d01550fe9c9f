/*
 * Keeps the five fields of a component property model's runtime metadata in one object that first
 * acts as a mutable builder and, after build(), as its own locked result. Fields are filled
 * through the chained setters or through setFieldByName while the object is unlocked. build()
 * checks that name, types and defaultValue are set, then locks the object, and from then on every
 * setter throws RtMetadataLockedException. equals, hashCode and their NoContainer variants call
 * build() first, so comparing or hashing an incomplete object throws, and comparing a complete one
 * locks it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UiComponentPropertyModelRtMetadataBuilder
	implements
			IUiComponentPropertyModelRtMetadata,
			IRtMetadataBuilder,
			IRtMetadataBuilt
{
	private Term name;
	private G5TypeSet types;
	private IValueRtMetadata defaultValue;
	private boolean storedData;
	private boolean contextual;
	/**
	 * Starts false, is set only by a build() that passes its checks, and is never cleared, so once
	 * locked the object stays read-only.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the create overloads.
	 */
	private UiComponentPropertyModelRtMetadataBuilder()
	{
	}

	public UiComponentPropertyModelRtMetadataBuilder setName(Term name)
	{
		this.checkNotLocked();
		this.name = name;
		return this;
	}

	public Term name()
	{
		return this.name;
	}

	public UiComponentPropertyModelRtMetadataBuilder setTypes(G5TypeSet types)
	{
		this.checkNotLocked();
		this.types = types;
		return this;
	}

	public G5TypeSet types()
	{
		return this.types;
	}

	public UiComponentPropertyModelRtMetadataBuilder setDefaultValue(IValueRtMetadata defaultValue)
	{
		this.checkNotLocked();
		this.defaultValue = defaultValue;
		return this;
	}

	public IValueRtMetadata defaultValue()
	{
		return this.defaultValue;
	}

	public UiComponentPropertyModelRtMetadataBuilder setStoredData(boolean storedData)
	{
		this.checkNotLocked();
		this.storedData = storedData;
		return this;
	}

	public boolean storedData()
	{
		return this.storedData;
	}

	public UiComponentPropertyModelRtMetadataBuilder setContextual(boolean contextual)
	{
		this.checkNotLocked();
		this.contextual = contextual;
		return this;
	}

	public boolean contextual()
	{
		return this.contextual;
	}

	public static UiComponentPropertyModelRtMetadataBuilder create()
	{
		return new UiComponentPropertyModelRtMetadataBuilder();
	}

	/**
	 * Copies each field through the source's accessors without validation; the result is unlocked,
	 * so it can be changed before build().
	 */
	public static UiComponentPropertyModelRtMetadataBuilder create(IUiComponentPropertyModelRtMetadata obj)
	{
		final UiComponentPropertyModelRtMetadataBuilder newObj = create();
		newObj.name = obj.name();
		newObj.types = obj.types();
		newObj.defaultValue = obj.defaultValue();
		newObj.storedData = obj.storedData();
		newObj.contextual = obj.contextual();
		return newObj;
	}

	/**
	 * No field here holds a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections()
	{
	}

	@Override
	public IUiComponentPropertyModelRtMetadata build()
	{
		// A second call returns at once without rechecking, which lets equals and hashCode call
		// build() on every use.
		if (this._locked)
			return this;
		// Checks run in field order, so an object missing both name and types reports "name";
		// storedData and contextual are primitives that default to false and need no check.
		if (this.name == null)
			throw new RtMetadataFieldNotInitializedException("name");
		if (this.types == null)
			throw new RtMetadataFieldNotInitializedException("types");
		if (this.defaultValue == null)
			throw new RtMetadataFieldNotInitializedException("defaultValue");
		// The lock is set only after every check passes, so a failed build() leaves the object
		// editable.
		this._locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (this._locked)
			throw new RtMetadataLockedException();
	}

	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		// The string must match a field name exactly; a value of the wrong type fails its cast
		// with ClassCastException, and any other name throws IllegalArgumentException.
		if (name.equals("name"))
		{
			this.name = (Term) obj;
			return;
		}
		if (name.equals("types"))
		{
			this.types = (G5TypeSet) obj;
			return;
		}
		if (name.equals("defaultValue"))
		{
			this.defaultValue = (IValueRtMetadata) obj;
			return;
		}
		if (name.equals("storedData"))
		{
			// The Boolean is unboxed, so a null value throws NullPointerException here and for
			// contextual.
			this.storedData = (Boolean) obj;
			return;
		}
		if (name.equals("contextual"))
		{
			this.contextual = (Boolean) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Throws RtMetadataFieldNotInitializedException if a required field is missing; otherwise
		// it locks this object before comparing.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		// Any implementation of the interface can be equal to this object, because the other side
		// is read only through its accessors.
		if (!(obj instanceof IUiComponentPropertyModelRtMetadata))
			return false;
		final IUiComponentPropertyModelRtMetadata other = (IUiComponentPropertyModelRtMetadata) obj;
		if (this.name() == null)
		{
			if (other.name() != null)
				return false;
		}
		else if (!this.name.equals(other.name()))
			return false;
		if (this.types() == null)
		{
			if (other.types() != null)
				return false;
		}
		else if (!this.types.equals(other.types()))
			return false;
		if (this.defaultValue() == null)
		{
			if (other.defaultValue() != null)
				return false;
		}
		else if (!this.defaultValue.equals(other.defaultValue()))
			return false;
		if (this.storedData != other.storedData())
			return false;
		if (this.contextual != other.contextual())
			return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same field checks as equals.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IUiComponentPropertyModelRtMetadata))
			return false;
		final IUiComponentPropertyModelRtMetadata other = (IUiComponentPropertyModelRtMetadata) obj;
		if (this.name() == null)
		{
			if (other.name() != null)
				return false;
		}
		else if (!this.name.equals(other.name()))
			return false;
		if (this.types() == null)
		{
			if (other.types() != null)
				return false;
		}
		else if (!this.types.equals(other.types()))
			return false;
		if (this.defaultValue() == null)
		{
			if (other.defaultValue() != null)
				return false;
		}
		else if (!this.defaultValue.equals(other.defaultValue()))
			return false;
		if (this.storedData != other.storedData())
			return false;
		if (this.contextual != other.contextual())
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		this.build();
		// The seed is 58 and each field folds in as 31 * result + hash; with hashes 1, 2, 3 for
		// name, types and defaultValue, storedData true and contextual false, the steps give 1799,
		// 55771, 1728904, 53596025 and 1661476775.
		int result = 31 + 27;
		if (this.name != null)
			result = 31 * result + this.name.hashCode();
		if (this.types != null)
			result = 31 * result + this.types.hashCode();
		if (this.defaultValue != null)
			result = 31 * result + this.defaultValue.hashCode();
		result = 31 * result + (this.storedData ? 1 : 0);
		result = 31 * result + (this.contextual ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Gives the same value as hashCode, to match equalsNoContainer.
		this.build();
		int result = 31 + 27;
		if (this.name != null)
			result = 31 * result + this.name.hashCode();
		if (this.types != null)
			result = 31 * result + this.types.hashCode();
		if (this.defaultValue != null)
			result = 31 * result + this.defaultValue.hashCode();
		result = 31 * result + (this.storedData ? 1 : 0);
		result = 31 * result + (this.contextual ? 1 : 0);
		return result;
	}
}
