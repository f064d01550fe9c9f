package com.e1c.g5rt.appengine.http.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Мутируемое представление метаданнных HttpResourceValidation.
 */
@IgnoreInDumpHash
public final class HttpResourceValidationRtMetadataBuilder
		implements IHttpResourceValidationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * One shared object serves every create call; once any caller runs build(), it stays locked
	 * for all of them.
	 */
	private static final HttpResourceValidationRtMetadataBuilder INSTANCE = new HttpResourceValidationRtMetadataBuilder();
	private boolean _locked;

	private HttpResourceValidationRtMetadataBuilder()
	{
		_locked = false;
	}

	/**
	 * Returns the shared instance of {@link HttpResourceValidationRtMetadataBuilder}.
	 * 
	 * @return shared <code>HttpResourceValidationRtMetadataBuilder</code>
	 */
	public static HttpResourceValidationRtMetadataBuilder create()
	{
		return INSTANCE;
	}

	/**
	 * Returns the shared instance of {@link HttpResourceValidationRtMetadataBuilder};
	 * the metadata has no fields to copy from the specified {@link IHttpResourceValidationRtMetadata}.
	 * 
	 * @param obj source metadata
	 * @return shared instance of {@link HttpResourceValidationRtMetadataBuilder}
	 */
	public static HttpResourceValidationRtMetadataBuilder create(IHttpResourceValidationRtMetadata obj)
	{
		// There are no fields to copy from obj, so the shared instance is returned as is.
		HttpResourceValidationRtMetadataBuilder newObj = create();

		return newObj;
	}

	/**
	 * Replaces immutable field implementations, by collections mutable implementations, using builder.
	 */
	public void rewrapCollections()
	{
		// Have not containers
	}

	@Override
	public IHttpResourceValidationRtMetadata build()
	{
		if (_locked)
		{
			return this;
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

	/**
	 * Sets value to a field by it's path or name.
	 * 
	 * @param name  path or name of the field to set
	 * @param obj   value to put into the field
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		// The metadata has no fields. A locked instance throws RtMetadataLockedException, and
		// otherwise every name throws IllegalArgumentException.
		checkNotLocked();
		{
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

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
		// With no fields, every IHttpResourceValidationRtMetadata counts as equal, which matches
		// the constant hash.
		if (!(obj instanceof IHttpResourceValidationRtMetadata))
		{
			return false;
		}

		IHttpResourceValidationRtMetadata o = (IHttpResourceValidationRtMetadata) obj;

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
		if (!(obj instanceof IHttpResourceValidationRtMetadata))
		{
			return false;
		}

		IHttpResourceValidationRtMetadata o = (IHttpResourceValidationRtMetadata) obj;

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		// The same constant 58 for every instance, so equal objects always hash alike.
		int result = 58;

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;

		return result;
	}

}
