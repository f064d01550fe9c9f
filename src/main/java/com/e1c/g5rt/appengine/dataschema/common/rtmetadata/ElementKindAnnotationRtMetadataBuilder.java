/*
 * Holds one required element kind in an object that acts as a builder until build and as its own
 * locked result afterwards. setElementKind and setFieldByName both go through checkNotLocked, and
 * build rejects a null kind before it sets the lock, so all writes must come first. Equality and
 * hashing call build, which locks the object and throws RtMetadataFieldNotInitializedException if
 * the kind was never set.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ElementKindAnnotationRtMetadataBuilder
	implements IElementKindAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private ElementKind elementKind;

	private ElementKindAnnotationRtMetadataBuilder()
	{
	}

	public ElementKindAnnotationRtMetadataBuilder setElementKind(ElementKind param)
	{
		checkNotLocked();
		elementKind = param;
		return this;
	}

	@Override
	public ElementKind getElementKind()
	{
		return elementKind;
	}

	public static ElementKindAnnotationRtMetadataBuilder create()
	{
		return new ElementKindAnnotationRtMetadataBuilder();
	}

	/**
	 * Copies the kind from obj into a fresh unlocked builder, even when obj is already built, so
	 * the copy can be changed and built again.
	 */
	public static ElementKindAnnotationRtMetadataBuilder create(IElementKindAnnotationRtMetadata obj)
	{
		final ElementKindAnnotationRtMetadataBuilder newObj = create();
		newObj.elementKind = obj.getElementKind();
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IElementKindAnnotationRtMetadata build()
	{
		// Later calls return at once; the null check runs only on the first call.
		if (_locked)
			return this;
		if (elementKind == null)
			throw new RtMetadataFieldNotInitializedException("elementKind");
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
		// The value is cast to ElementKind, so a value of another type throws ClassCastException;
		// an unmatched field name throws IllegalArgumentException.
		checkNotLocked();
		if (fieldName.equals("getElementKind"))
		{
			elementKind = (ElementKind)value;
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
		if (!(other instanceof IElementKindAnnotationRtMetadata))
			return false;
		IElementKindAnnotationRtMetadata o = (IElementKindAnnotationRtMetadata)other;
		// After build the kind is set on this side, so the result reduces to whether the other
		// object's kind is equal to it.
		if (this.getElementKind() == null)
		{
			if (o.getElementKind() != null)
				return false;
		}
		else if (!this.elementKind.equals(o.getElementKind()))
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
		if (!(other instanceof IElementKindAnnotationRtMetadata))
			return false;
		IElementKindAnnotationRtMetadata o = (IElementKindAnnotationRtMetadata)other;
		if (this.getElementKind() == null)
		{
			if (o.getElementKind() != null)
				return false;
		}
		else if (!this.elementKind.equals(o.getElementKind()))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// With 0x3a being 58, the result is 31 * 58 + elementKind.hashCode() = 1798 +
		// elementKind.hashCode().
		int hash = 0x3a;
		if (this.elementKind != null)
			hash = 31 * hash + this.elementKind.hashCode();
		return hash;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Same value as hashCode, so the two stay interchangeable.
		build();
		int hash = 0x3a;
		if (this.elementKind != null)
			hash = 31 * hash + this.elementKind.hashCode();
		return hash;
	}
}
