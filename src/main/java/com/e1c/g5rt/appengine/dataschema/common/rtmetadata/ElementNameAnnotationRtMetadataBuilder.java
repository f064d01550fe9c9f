/*
 * Holds one required element name in an object that acts as a builder until build and as its own
 * locked result afterwards. setElementName and setFieldByName both go through checkNotLocked, and
 * build rejects a null name before it sets the lock, so all writes must come first. Equality and
 * hashing call build, which locks the object and throws RtMetadataFieldNotInitializedException if
 * the name was never set.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ElementNameAnnotationRtMetadataBuilder
	implements IElementNameAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private String elementName;

	private ElementNameAnnotationRtMetadataBuilder()
	{
	}

	public ElementNameAnnotationRtMetadataBuilder setElementName(String param)
	{
		checkNotLocked();
		elementName = param;
		return this;
	}

	@Override
	public String getElementName()
	{
		return elementName;
	}

	public static ElementNameAnnotationRtMetadataBuilder create()
	{
		return new ElementNameAnnotationRtMetadataBuilder();
	}

	/**
	 * Copies the name from obj into a fresh unlocked builder, even when obj is already built, so
	 * the copy can be changed and built again.
	 */
	public static ElementNameAnnotationRtMetadataBuilder create(IElementNameAnnotationRtMetadata obj)
	{
		final ElementNameAnnotationRtMetadataBuilder newObj = create();
		newObj.elementName = obj.getElementName();
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IElementNameAnnotationRtMetadata build()
	{
		// Later calls return at once; the null check runs only on the first call.
		if (_locked)
			return this;
		if (elementName == null)
			throw new RtMetadataFieldNotInitializedException("elementName");
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Written only by build and never reset.
	 */
	private boolean _locked = false;

	@Override
	public void setFieldByName(String fieldName, Object value)
	{
		// The value is cast to String, so a value of another type throws ClassCastException; an
		// unmatched field name throws IllegalArgumentException.
		checkNotLocked();
		if (fieldName.equals("getElementName"))
		{
			elementName = (String)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	@Override
	public boolean equals(Object other)
	{
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IElementNameAnnotationRtMetadata))
			return false;
		IElementNameAnnotationRtMetadata o = (IElementNameAnnotationRtMetadata)other;
		// Names are compared with String.equals, so the match is exact and case-sensitive.
		if (this.getElementName() == null)
		{
			if (o.getElementName() != null)
				return false;
		}
		else if (!this.elementName.equals(o.getElementName()))
			return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object other)
	{
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IElementNameAnnotationRtMetadata))
			return false;
		IElementNameAnnotationRtMetadata o = (IElementNameAnnotationRtMetadata)other;
		if (this.getElementName() == null)
		{
			if (o.getElementName() != null)
				return false;
		}
		else if (!this.elementName.equals(o.getElementName()))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// With 0x3a being 58, a name "a" gives 31 * 58 + 97 = 1895.
		int hash = 0x3a;
		if (this.elementName != null)
			hash = 31 * hash + this.elementName.hashCode();
		return hash;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Same value as hashCode, so the two stay interchangeable.
		build();
		int hash = 0x3a;
		if (this.elementName != null)
			hash = 31 * hash + this.elementName.hashCode();
		return hash;
	}
}
