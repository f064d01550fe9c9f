/*
 * Holds a single ModelKind value in a builder that becomes the finished annotation record on
 * build(), which returns this. setModelKind and setFieldByName work only before the first build();
 * after it they throw RtMetadataLockedException. equals, equalsNoContainer and both hash methods
 * call build() first, so they throw if modelKind is unset and lock the builder otherwise.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ModelKindAnnotationRtMetadataBuilder implements IModelKindAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	public ModelKindAnnotationRtMetadataBuilder setModelKind(ModelKind modelKind)
	{
		checkNotLocked();
		this.modelKind = modelKind;
		return this;
	}

	@Override
	public ModelKind getModelKind()
	{
		return modelKind;
	}

	private ModelKind modelKind;
	public static ModelKindAnnotationRtMetadataBuilder create()
	{
		return new ModelKindAnnotationRtMetadataBuilder();
	}
	/**
	 * Copies the reference from getModelKind without a null check; a null is caught later by
	 * build().
	 */
	public static ModelKindAnnotationRtMetadataBuilder create(IModelKindAnnotationRtMetadata obj)
	{
		ModelKindAnnotationRtMetadataBuilder newObj = create();
		newObj.modelKind = obj.getModelKind();
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IModelKindAnnotationRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}
		// Locking happens only after this check, so a builder without modelKind stays editable.
		if (modelKind == null)
		{
			throw new RtMetadataFieldNotInitializedException("modelKind");
		}
		_locked = true;
		return this;
	}
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		// The accepted key is the getter name "getModelKind". Every other key, including
		// "modelKind", throws IllegalArgumentException.
		if (name.equals("getModelKind"))
		{
			modelKind = (ModelKind) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	private ModelKindAnnotationRtMetadataBuilder()
	{
	}
	private boolean _locked = false;

	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IModelKindAnnotationRtMetadata))
		{
			return false;
		}
		IModelKindAnnotationRtMetadata o = (IModelKindAnnotationRtMetadata) obj;
		// Only modelKind is compared, using its own equals.
		if (getModelKind() == null)
		{
			if (o.getModelKind() != null)
			{
				return false;
			}
		}
		else if (!modelKind.equals(o.getModelKind()))
		{
			return false;
		}
		return true;
	}
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IModelKindAnnotationRtMetadata))
		{
			return false;
		}
		IModelKindAnnotationRtMetadata o = (IModelKindAnnotationRtMetadata) obj;
		if (getModelKind() == null)
		{
			if (o.getModelKind() != null)
			{
				return false;
			}
		}
		else if (!modelKind.equals(o.getModelKind()))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// With modelKind set, the result is 31*58 + modelKind.hashCode(), which is 1798 plus that
		// hash.
		int result = 58;
		if (modelKind != null)
		{
			result = 31 * result + modelKind.hashCode();
		}
		return result;
	}
	@Override
	public int hashCodeNoContainer()
	{
		// Same formula as hashCode.
		build();
		int result = 58;
		if (modelKind != null)
		{
			result = 31 * result + modelKind.hashCode();
		}
		return result;
	}
}
