/*
 * Stores the type-name annotation as a QNames value. The class is its own builder, and build()
 * freezes it in place. Callers set the value through setG5TypeName or the reflective
 * setFieldByName, then call build(). build() throws RtMetadataFieldNotInitializedException while
 * the value is null and otherwise sets the lock that makes later setters throw. equals and
 * hashCode call build() before reading the field, so they lock the object or throw on a missing
 * value. Only g5TypeName takes part in equality and hashing.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Представление аннотации Имя типа в G5-проекте в scheme.xml
 */
@IgnoreInDumpHash
public final class G5TypeNameAnnotationRtMetadataBuilder implements IG5TypeNameAnnotationRtMetadata, IRtMetadataBuilder,
	IRtMetadataBuilt
{

	private QNames g5TypeName;

	/**
	 * This is the only mutable state besides g5TypeName. It goes one way, from false to true.
	 */
	private boolean _locked;

	private G5TypeNameAnnotationRtMetadataBuilder()
	{
		_locked = false;
	}

	public G5TypeNameAnnotationRtMetadataBuilder setG5TypeName(QNames g5TypeName)
	{
		checkNotLocked();

		this.g5TypeName = g5TypeName;
		return this;
	}

	@Override
	public QNames getG5TypeName()
	{
		return g5TypeName;
	}

	public static G5TypeNameAnnotationRtMetadataBuilder create()
	{
		return new G5TypeNameAnnotationRtMetadataBuilder();
	}

	/**
	 * Copies the source value straight into the field, skipping checkNotLocked. The result starts
	 * unlocked, and a null source throws on getG5TypeName.
	 */
	public static G5TypeNameAnnotationRtMetadataBuilder create(IG5TypeNameAnnotationRtMetadata obj)
	{
		G5TypeNameAnnotationRtMetadataBuilder newObj = create();
		newObj.g5TypeName = obj.getG5TypeName();

		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IG5TypeNameAnnotationRtMetadata build()
	{
		if (_locked)
			return this;

		// The null check runs before locking, so a failed build leaves the object editable and it
		// can be built again later.
		if (g5TypeName == null)
			throw new RtMetadataFieldNotInitializedException("g5TypeName");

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

		// The key must equal the getter name "getG5TypeName". The object is cast to QNames, so any
		// other type throws ClassCastException.
		if (name.equals("getG5TypeName")) {
			g5TypeName = (QNames)obj;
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
		if (!(obj instanceof IG5TypeNameAnnotationRtMetadata))
			return false;
		IG5TypeNameAnnotationRtMetadata o = (IG5TypeNameAnnotationRtMetadata)obj;
		if (getG5TypeName() == null) {
			if (o.getG5TypeName() != null)
				return false;
		} else if (!g5TypeName.equals(o.getG5TypeName()))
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
		if (!(obj instanceof IG5TypeNameAnnotationRtMetadata))
			return false;
		IG5TypeNameAnnotationRtMetadata o = (IG5TypeNameAnnotationRtMetadata)obj;
		if (getG5TypeName() == null) {
			if (o.getG5TypeName() != null)
				return false;
		} else if (!g5TypeName.equals(o.getG5TypeName()))
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		final int prime = 31;
		// The hash starts at 58 and takes one step of 31 * result plus the QNames hash, which
		// gives 1798 plus that hash.
		int result = 58;
		if (g5TypeName != null)
			result = prime * result + g5TypeName.hashCode();

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		final int prime = 31;
		int result = 58;
		if (g5TypeName != null)
			result = prime * result + g5TypeName.hashCode();

		return result;
	}
}
