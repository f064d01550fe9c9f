/*
 * Wraps one annotation value, the field kind, in a builder that turns itself into the finished
 * object. Setters and setFieldByName change the field only while it is unlocked. build() rejects a
 * null field kind, then locks the object and returns this. All equality and hash methods go
 * through build() first, so they freeze the object as a side effect. Both equality methods compare
 * only the field kind, and both hash methods produce the same number.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Представление аннотации Признак поля объекта в scheme.xml
 */
@IgnoreInDumpHash
public final class FieldKindAnnotationRtMetadataBuilder implements IFieldKindAnnotationRtMetadata, IRtMetadataBuilder,
	IRtMetadataBuilt
{

	private FieldKind fieldKind;

	/**
	 * Becomes true once build() succeeds. checkNotLocked reads it before any change is made.
	 */
	private boolean _locked;

	private FieldKindAnnotationRtMetadataBuilder()
	{
		_locked = false;
	}

	public FieldKindAnnotationRtMetadataBuilder setFieldKind(FieldKind fieldKind)
	{
		checkNotLocked();

		this.fieldKind = fieldKind;
		return this;
	}

	@Override
	public FieldKind getFieldKind()
	{
		return fieldKind;
	}

	public static FieldKindAnnotationRtMetadataBuilder create()
	{
		return new FieldKindAnnotationRtMetadataBuilder();
	}

	/**
	 * Takes the source's field kind without checking the lock. The new object stays editable until
	 * its own build().
	 */
	public static FieldKindAnnotationRtMetadataBuilder create(IFieldKindAnnotationRtMetadata obj)
	{
		FieldKindAnnotationRtMetadataBuilder newObj = create();
		newObj.fieldKind = obj.getFieldKind();

		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IFieldKindAnnotationRtMetadata build()
	{
		// A locked object is returned unchanged, so repeated calls are cheap and never throw.
		if (_locked)
			return this;

		if (fieldKind == null)
			throw new RtMetadataFieldNotInitializedException("fieldKind");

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

		// Matched by the getter name "getFieldKind". Any other name throws
		// IllegalArgumentException after the lock check has passed.
		if (name.equals("getFieldKind")) {
			fieldKind = (FieldKind)obj;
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
		if (!(obj instanceof IFieldKindAnnotationRtMetadata))
			return false;
		IFieldKindAnnotationRtMetadata o = (IFieldKindAnnotationRtMetadata)obj;
		if (getFieldKind() == null) {
			if (o.getFieldKind() != null)
				return false;
		} else if (!fieldKind.equals(o.getFieldKind()))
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
		if (!(obj instanceof IFieldKindAnnotationRtMetadata))
			return false;
		IFieldKindAnnotationRtMetadata o = (IFieldKindAnnotationRtMetadata)obj;
		if (getFieldKind() == null) {
			if (o.getFieldKind() != null)
				return false;
		} else if (!fieldKind.equals(o.getFieldKind()))
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		final int prime = 31;
		// The result is 31 * 58 = 1798 plus the field kind's own hash. This stays consistent with
		// equals, which compares only that field.
		int result = 58;
		if (fieldKind != null)
			result = prime * result + fieldKind.hashCode();

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		final int prime = 31;
		int result = 58;
		if (fieldKind != null)
			result = prime * result + fieldKind.hashCode();

		return result;
	}
}
