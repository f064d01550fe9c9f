/*
 * Builder that also acts as the built global client event type info, holding one
 * GlobalClientEventG5ProjectType. eventType is written through setEventType or setFieldByName
 * while unlocked. build() requires it to be non-null and then locks the object, so further setters
 * throw RtMetadataLockedException. equals, equalsNoContainer and both hash methods call build()
 * first, so they lock the builder, or throw RtMetadataFieldNotInitializedException when eventType
 * is missing.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class GlobalClientEventTypeInfoBuilder
		implements IGlobalClientEventTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
	private GlobalClientEventG5ProjectType eventType;
	/**
	 * False until the first successful build(); both setters read it through checkNotLocked.
	 */
	private boolean _locked;

	private GlobalClientEventTypeInfoBuilder()
	{
		_locked = false;
	}

	@Override
	public GlobalClientEventG5ProjectType eventType()
	{
		return eventType;
	}

	/**
	 * <p>
	 * Defines g5-type info of global client event.
	 * </p>
	 * 
	 */
	public GlobalClientEventTypeInfoBuilder setEventType(GlobalClientEventG5ProjectType eventType)
	{
		checkNotLocked();
		this.eventType = eventType;
		return this;
	}

	public static GlobalClientEventTypeInfoBuilder create()
	{
		return new GlobalClientEventTypeInfoBuilder();
	}

	public static GlobalClientEventTypeInfoBuilder create(IGlobalClientEventTypeInfo obj)
	{
		GlobalClientEventTypeInfoBuilder newObj = create();
		// Copies the reference without validating or locking it, so the copy stays editable and a
		// null eventType only fails at build().
		newObj.eventType = obj.eventType();
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IGlobalClientEventTypeInfo build()
	{
		// Repeat calls return the locked object without checking eventType again.
		if (_locked)
			return this;

		if (eventType == null)
			throw new RtMetadataFieldNotInitializedException("eventType");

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
		// The only accepted key is "eventType"; anything else throws IllegalArgumentException.
		if (name.equals("eventType"))
		{
			this.eventType = (GlobalClientEventG5ProjectType) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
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
		// Any IGlobalClientEventTypeInfo implementation with an equal eventType counts as equal.
		if (!(obj instanceof IGlobalClientEventTypeInfo))
		{
			return false;
		}
		IGlobalClientEventTypeInfo o = (IGlobalClientEventTypeInfo) obj;
		if (eventType() == null)
		{
			if (o.eventType() != null)
			{
				return false;
			}
		}
		else if (!eventType.equals(o.eventType()))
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
		if (!(obj instanceof IGlobalClientEventTypeInfo))
		{
			return false;
		}
		IGlobalClientEventTypeInfo o = (IGlobalClientEventTypeInfo) obj;
		if (eventType() == null)
		{
			if (o.eventType() != null)
			{
				return false;
			}
		}
		else if (!eventType.equals(o.eventType()))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		// Gives 58 * 31 + eventType.hashCode(), that is 1798 plus the type's hash.
		int result = 58;
		if (eventType != null)
		{
			result = result * 31 + (eventType.hashCode());
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;
		if (eventType != null)
		{
			result = result * 31 + (eventType.hashCode());
		}

		return result;
	}

}
