/*
 * Holds the type and event name of a subscription event value as runtime metadata that stays
 * mutable until built. Setters and setFieldByName check the _locked flag. build() requires both
 * fields to be non-null and then sets the flag. The equality and hash methods call build() first,
 * so comparing or hashing an incomplete object throws, and comparing a complete one locks it.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class SubscriptionEventValueRtMetadataBuilder implements ISubscriptionEventValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private IG5ExtendableType type;
	private String eventName;

	private SubscriptionEventValueRtMetadataBuilder()
	{
	}

	public SubscriptionEventValueRtMetadataBuilder setType(IG5ExtendableType type)
	{
		checkNotLocked();
		this.type = type;
		return this;
	}

	@Override
	public IG5ExtendableType type()
	{
		return type;
	}

	public SubscriptionEventValueRtMetadataBuilder setEventName(String eventName)
	{
		checkNotLocked();
		this.eventName = eventName;
		return this;
	}

	@Override
	public String eventName()
	{
		return eventName;
	}

	public static SubscriptionEventValueRtMetadataBuilder create()
	{
		return new SubscriptionEventValueRtMetadataBuilder();
	}

	/**
	 * Copies the fields directly, bypassing the setters. The copy therefore starts unlocked even
	 * if the source is built, and null fields go unchecked until build().
	 */
	public static SubscriptionEventValueRtMetadataBuilder create(ISubscriptionEventValueRtMetadata obj)
	{
		SubscriptionEventValueRtMetadataBuilder newObj = create();
		newObj.type = obj.type();
		newObj.eventName = obj.eventName();
		return newObj;
	}

	public void rewrapCollections()
	{
	}


	/**
	 * Once set to true it is never reset, so every later mutation throws
	 * RtMetadataLockedException.
	 */
	private boolean _locked  = false;

	@Override
	public ISubscriptionEventValueRtMetadata build()
	{
		// A second build() does nothing and returns the same object, which lets equals and
		// hashCode call it every time.
		if (_locked)
		{
			return this;
		}
		// The type is checked before eventName, so when both are missing the exception names
		// "type".
		if (type == null)
		{
			throw new RtMetadataFieldNotInitializedException("type");
		}
		if (eventName == null)
		{
			throw new RtMetadataFieldNotInitializedException("eventName");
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
		// Names match case-sensitively. A null name throws NullPointerException, and a value of
		// the wrong class throws ClassCastException on the cast.
		if (name.equals("type"))
		{
			this.type = (IG5ExtendableType)obj;
		}
		else if (name.equals("eventName"))
		{
			this.eventName = (String)obj;
		}
		else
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
		else if (obj == null)
		{
			return false;
		}
		else if (!(obj instanceof ISubscriptionEventValueRtMetadata))
		{
			return false;
		}

		ISubscriptionEventValueRtMetadata o = (ISubscriptionEventValueRtMetadata)obj;

		if (this.type() == null)
		{
			if (o.type() != null)
			{
				return false;
			}
		}
		else if (!this.type.equals(o.type()))
		{
			return false;
		}

		if (this.eventName() == null)
		{
			if (o.eventName() != null)
			{
				return false;
			}
		}
		else if (!this.eventName.equals(o.eventName()))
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
		else if (obj == null)
		{
			return false;
		}
		else if (!(obj instanceof ISubscriptionEventValueRtMetadata))
		{
			return false;
		}

		ISubscriptionEventValueRtMetadata o = (ISubscriptionEventValueRtMetadata)obj;

		if (this.type() == null)
		{
			if (o.type() != null)
			{
				return false;
			}
		}
		else if (!this.type.equals(o.type()))
		{
			return false;
		}

		if (this.eventName() == null)
		{
			if (o.eventName() != null)
			{
				return false;
			}
		}
		else if (!this.eventName.equals(o.eventName()))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		// Worked example with both fields set: 31 * 58 = 1798, then 31 * (1798 + type.hashCode())
		// + eventName.hashCode().
		int result = 58;

		if (this.type != null)
		{
			result = 31 * result + this.type.hashCode();
		}

		if (this.eventName != null)
		{
			result = 31 * result + this.eventName.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Returns the same value as hashCode, consistent with equalsNoContainer, which compares
		// the same two fields as equals.
		build();

		int result = 58;

		if (this.type != null)
		{
			result = 31 * result + this.type.hashCode();
		}

		if (this.eventName != null)
		{
			result = 31 * result + this.eventName.hashCode();
		}

		return result;
	}
}
