/*
 * Holds a single annotation value, the element part name, in an object that serves as both its own
 * builder and its built result. Fill it through create() or create(obj), then setElementPartName
 * or setFieldByName, then call build(), which checks that the name is set and locks the object.
 * build() returns the same instance, not a copy. After that, every setter throws
 * RtMetadataLockedException. equals, equalsNoContainer and both hash methods call build() first,
 * so comparing a builder that is still empty throws RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Представление аннотации Имя части элемента в scheme.xml
 */
@IgnoreInDumpHash
public final class ElementPartNameAnnotationRtMetadataBuilder implements IElementPartNameAnnotationRtMetadata,
	IRtMetadataBuilder, IRtMetadataBuilt
{

	private String elementPartName;

	/**
	 * Starts false and is set only by build(). Nothing clears it, so a built object stays
	 * immutable.
	 */
	private boolean _locked;

	private ElementPartNameAnnotationRtMetadataBuilder()
	{
		_locked = false;
	}

	/**
	 * Returns this so calls can be chained, and throws if build() has already run.
	 */
	public ElementPartNameAnnotationRtMetadataBuilder setElementPartName(String elementPartName)
	{
		checkNotLocked();

		this.elementPartName = elementPartName;
		return this;
	}

	@Override
	public String getElementPartName()
	{
		return elementPartName;
	}

	public static ElementPartNameAnnotationRtMetadataBuilder create()
	{
		return new ElementPartNameAnnotationRtMetadataBuilder();
	}

	/**
	 * Writes the field directly and skips the lock check. The copy starts unlocked even when obj
	 * is built, and a null obj fails on the getter call.
	 */
	public static ElementPartNameAnnotationRtMetadataBuilder create(IElementPartNameAnnotationRtMetadata obj)
	{
		ElementPartNameAnnotationRtMetadataBuilder newObj = create();
		newObj.elementPartName = obj.getElementPartName();

		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IElementPartNameAnnotationRtMetadata build()
	{
		// Once locked, a repeat call does nothing, which is why equals and hashCode can call it
		// every time.
		if (_locked)
			return this;

		if (elementPartName == null)
			throw new RtMetadataFieldNotInitializedException("elementPartName");

		_locked = true;

		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		// The key is the getter name, not the field name, and any other key throws. A value that
		// is not a String fails the cast with ClassCastException.
		if (name.equals("getElementPartName")) {
			elementPartName = (String)obj;
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		build();

		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IElementPartNameAnnotationRtMetadata))
			return false;
		IElementPartNameAnnotationRtMetadata o = (IElementPartNameAnnotationRtMetadata)obj;
		if (getElementPartName() == null) {
			if (o.getElementPartName() != null)
				return false;
		} else if (!elementPartName.equals(o.getElementPartName()))
			return false;

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();

		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IElementPartNameAnnotationRtMetadata))
			return false;
		IElementPartNameAnnotationRtMetadata o = (IElementPartNameAnnotationRtMetadata)obj;
		if (getElementPartName() == null) {
			if (o.getElementPartName() != null)
				return false;
		} else if (!elementPartName.equals(o.getElementPartName()))
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		final int prime = 31;
		// For the name "a" (String hash 97), the result is 31 * 58 + 97 = 1895.
		int result = 58;
		if (elementPartName != null)
			result = prime * result + elementPartName.hashCode();

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		final int prime = 31;
		int result = 58;
		if (elementPartName != null)
			result = prime * result + elementPartName.hashCode();

		return result;
	}
}
