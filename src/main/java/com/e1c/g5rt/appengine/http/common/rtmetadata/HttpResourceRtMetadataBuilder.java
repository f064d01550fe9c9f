package com.e1c.g5rt.appengine.http.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Мутируемое представление метаданнных HttpResource.
 */
@IgnoreInDumpHash
public final class HttpResourceRtMetadataBuilder implements IHttpResourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private ResourcePath rootPath;
	private IG5Type elementSingletonType;
	private boolean duplicatePrefixUrlAllowed;
	/**
	 * Set by build(); once true, every setter and setFieldByName throws RtMetadataLockedException,
	 * and build() returns this unchanged.
	 */
	private boolean _locked;

	private HttpResourceRtMetadataBuilder()
	{
		_locked = false;
	}

	/**
	 * Constructs instance of {@link HttpResourceRtMetadataBuilder} filled with default values.
	 * 
	 * @return constructed <code>HttpResourceRtMetadataBuilder</code>
	 * 
	 * @see #rootPath()
	 * @see #elementSingletonType()
	 * @see #isDuplicatePrefixUrlAllowed()
	 */
	public static HttpResourceRtMetadataBuilder create()
	{
		return new HttpResourceRtMetadataBuilder();
	}

	/**
	 * Creates new mutable instance of {@link HttpResourceRtMetadataBuilder}
	 * and set fields by specified {@link IHttpResourceRtMetadata}.
	 * 
	 * @param obj object for set values from
	 * @return created instance of {@link HttpResourceRtMetadataBuilder} with filed values by <code>obj</code>.
	 */
	public static HttpResourceRtMetadataBuilder create(IHttpResourceRtMetadata obj)
	{
		// Values are taken through the accessors as they are. The new builder starts unlocked even
		// if obj is built, and no check runs until build().
		HttpResourceRtMetadataBuilder newObj = create();

		newObj.rootPath = obj.rootPath();
		newObj.elementSingletonType = obj.elementSingletonType();
		newObj.duplicatePrefixUrlAllowed = obj.isDuplicatePrefixUrlAllowed();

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
	public IHttpResourceRtMetadata build()
	{
		// After the first successful build() later calls do nothing, so fields are validated only
		// once.
		if (_locked)
		{
			return this;
		}

		// rootPath and elementSingletonType are required, and isDuplicatePrefixUrlAllowed defaults
		// to false. A failed check leaves the builder unlocked and still editable.
		if (rootPath == null)
		{
			throw new RtMetadataFieldNotInitializedException("rootPath");
		}
		if (elementSingletonType == null)
		{
			throw new RtMetadataFieldNotInitializedException("elementSingletonType");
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
		checkNotLocked();
		// Names match exactly and case-sensitively, and the boolean is keyed by its accessor name
		// isDuplicatePrefixUrlAllowed. A null value for it throws NullPointerException on
		// unboxing; a value of the wrong type throws ClassCastException.
		if (name.equals("rootPath"))
		{
			this.rootPath = (ResourcePath) obj;
		}
		else if (name.equals("elementSingletonType"))
		{
			this.elementSingletonType = (IG5Type) obj;
		}
		else if (name.equals("isDuplicatePrefixUrlAllowed"))
		{
			this.duplicatePrefixUrlAllowed = (Boolean) obj;
		}
		else
		{
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	 * Sets the {@link #rootPath()} value to specified <code>rootPath</code>.
	 * 
	 * @param rootPath value to set for {@link IHttpResourceRtMetadata#rootPath()}
	 * @return this {@link HttpResourceRtMetadataBuilder}
	 * 
	 * @see IHttpResourceRtMetadata#rootPath()
	 */
	public HttpResourceRtMetadataBuilder setRootPath(ResourcePath rootPath)
	{
		checkNotLocked();
		this.rootPath = rootPath;
		return this;
	}

	/**
	 * @return current value for field {@link IHttpResourceRtMetadata#rootPath()}
	 */
	@Override
	public ResourcePath rootPath()
	{
		return this.rootPath;
	}

	/**
	 * Sets the {@link #elementSingletonType()} value to specified <code>elementSingletonType</code>.
	 * 
	 * @param elementSingletonType value to set for {@link IHttpResourceRtMetadata#elementSingletonType()}
	 * @return this {@link HttpResourceRtMetadataBuilder}
	 * 
	 * @see IHttpResourceRtMetadata#elementSingletonType()
	 */
	public HttpResourceRtMetadataBuilder setElementSingletonType(IG5Type elementSingletonType)
	{
		checkNotLocked();
		this.elementSingletonType = elementSingletonType;
		return this;
	}

	/**
	 * @return current value for field {@link IHttpResourceRtMetadata#elementSingletonType()}
	 */
	@Override
	public IG5Type elementSingletonType()
	{
		return this.elementSingletonType;
	}

	/**
	 * Sets the {@link #isDuplicatePrefixUrlAllowed()} value to specified <code>duplicatePrefixUrlAllowed</code>.
	 * 
	 * @param duplicatePrefixUrlAllowed value to set for {@link IHttpResourceRtMetadata#isDuplicatePrefixUrlAllowed()}
	 * @return this {@link HttpResourceRtMetadataBuilder}
	 * 
	 * @see IHttpResourceRtMetadata#isDuplicatePrefixUrlAllowed()
	 */
	public HttpResourceRtMetadataBuilder setDuplicatePrefixUrlAllowed(boolean duplicatePrefixUrlAllowed)
	{
		checkNotLocked();
		this.duplicatePrefixUrlAllowed = duplicatePrefixUrlAllowed;
		return this;
	}

	/**
	 * @return current value for field {@link IHttpResourceRtMetadata#isDuplicatePrefixUrlAllowed()}
	 */
	@Override
	public boolean isDuplicatePrefixUrlAllowed()
	{
		return this.duplicatePrefixUrlAllowed;
	}

	@Override
	public boolean equals(Object obj)
	{
		// build() locks the builder as a side effect and throws
		// RtMetadataFieldNotInitializedException if a required field is unset, so comparing an
		// incomplete builder fails.
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Any IHttpResourceRtMetadata implementation can be equal, compared through its accessors,
		// not only another builder.
		if (!(obj instanceof IHttpResourceRtMetadata))
		{
			return false;
		}

		IHttpResourceRtMetadata o = (IHttpResourceRtMetadata) obj;
		if (this.rootPath() == null)
		{
			if (o.rootPath() != null)
			{
				return false;
			}
		}
		else if (!this.rootPath.equals(o.rootPath()))
		{
			return false;
		}

		if (this.elementSingletonType() == null)
		{
			if (o.elementSingletonType() != null)
			{
				return false;
			}
		}
		else if (!this.elementSingletonType.equals(o.elementSingletonType()))
		{
			return false;
		}

		if (this.duplicatePrefixUrlAllowed != o.isDuplicatePrefixUrlAllowed())
		{
			return false;
		}

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// There are no container fields, so this repeats equals field by field.
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IHttpResourceRtMetadata))
		{
			return false;
		}

		IHttpResourceRtMetadata o = (IHttpResourceRtMetadata) obj;
		if (this.rootPath() == null)
		{
			if (o.rootPath() != null)
			{
				return false;
			}
		}
		else if (!this.rootPath.equals(o.rootPath()))
		{
			return false;
		}

		if (this.elementSingletonType() == null)
		{
			if (o.elementSingletonType() != null)
			{
				return false;
			}
		}
		else if (!this.elementSingletonType.equals(o.elementSingletonType()))
		{
			return false;
		}

		if (this.duplicatePrefixUrlAllowed != o.isDuplicatePrefixUrlAllowed())
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		final int prime = 31;

		// Seed 58, multiplier 31, int overflow wraps. With field hashes h1 and h2 and the flag
		// true: result = ((58*31 + h1)*31 + h2)*31 + 1 = ((1798 + h1)*31 + h2)*31 + 1.
		int result = 58;
		if (rootPath != null)
		{
			result = prime * result + rootPath.hashCode();
		}
		if (elementSingletonType != null)
		{
			result = prime * result + elementSingletonType.hashCode();
		}
		result = prime * result + (duplicatePrefixUrlAllowed ? 1 : 0);

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Same formula as hashCode, since no field is a container.
		build();

		final int prime = 31;

		int result = 58;
		if (rootPath != null)
		{
			result = prime * result + rootPath.hashCode();
		}
		if (elementSingletonType != null)
		{
			result = prime * result + elementSingletonType.hashCode();
		}
		result = prime * result + (duplicatePrefixUrlAllowed ? 1 : 0);

		return result;
	}

}
