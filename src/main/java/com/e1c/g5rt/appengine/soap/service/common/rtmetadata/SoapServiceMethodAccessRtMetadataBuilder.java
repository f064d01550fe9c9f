/*
 * Builds the runtime metadata for one SOAP method's access and then serves as that metadata
 * itself. Setters and setFieldByName fill the two fields until build() checks that settingsForCall
 * is set and locks the object; after that, every setter throws RtMetadataLockedException. The
 * equality and hash methods each call build() first, so comparing or hashing an unfinished object
 * either locks it or throws RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.soap.service.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class SoapServiceMethodAccessRtMetadataBuilder
	implements ISoapServiceMethodAccessRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private SoapServiceMethodAccessRtMetadataBuilder()
	{
	}

	private AccessSettings.AccessSettingValue settingsForCall;
	private String bslMethodNameForCall;

	public SoapServiceMethodAccessRtMetadataBuilder setSettingsForCall(AccessSettings.AccessSettingValue settingsForCall)
	{
		checkNotLocked();
		this.settingsForCall = settingsForCall;
		return this;
	}

	@Override
	public AccessSettings.AccessSettingValue settingsForCall()
	{
		return settingsForCall;
	}

	public SoapServiceMethodAccessRtMetadataBuilder setBslMethodNameForCall(@Nullable String bslMethodNameForCall)
	{
		checkNotLocked();
		this.bslMethodNameForCall = bslMethodNameForCall;
		return this;
	}

	@Override
	public String bslMethodNameForCall()
	{
		return bslMethodNameForCall;
	}

	public static SoapServiceMethodAccessRtMetadataBuilder create()
	{
		return new SoapServiceMethodAccessRtMetadataBuilder();
	}

	/**
	 * Copies by writing the fields directly, which skips the lock check. The copy starts unlocked
	 * even when obj is locked, so it can be edited before its own build().
	 */
	public static SoapServiceMethodAccessRtMetadataBuilder create(ISoapServiceMethodAccessRtMetadata obj)
	{
		SoapServiceMethodAccessRtMetadataBuilder newObj = SoapServiceMethodAccessRtMetadataBuilder.create();
		newObj.settingsForCall = obj.settingsForCall();
		newObj.bslMethodNameForCall = obj.bslMethodNameForCall();
		return newObj;
	}

	private boolean _locked = false;

	public void rewrapCollections()
	{
		// no collections
	}

	/**
	 * After the first successful call, later calls return at once without checking again. Only
	 * settingsForCall is required, so a null bslMethodNameForCall still builds.
	 */
	@Override
	public ISoapServiceMethodAccessRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}
		if (settingsForCall == null)
		{
			throw new RtMetadataFieldNotInitializedException("settingsForCall");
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
	 * Names must match the field names exactly. An unknown name throws IllegalArgumentException, a
	 * value of the wrong type throws ClassCastException, and null clears the field.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("settingsForCall"))
		{
			this.settingsForCall = (AccessSettings.AccessSettingValue)obj;
			return;
		}
		if (name.equals("bslMethodNameForCall"))
		{
			this.bslMethodNameForCall = (String)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// validate and lock before comparing
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof ISoapServiceMethodAccessRtMetadata))
		{
			return false;
		}

		// The other side is read through its accessors, so any implementation with equal values
		// compares equal, not only another builder.
		ISoapServiceMethodAccessRtMetadata o = (ISoapServiceMethodAccessRtMetadata)obj;
		if (this.settingsForCall() == null)
		{
			if (o.settingsForCall() != null)
			{
				return false;
			}
		}
		else
		{
			if (!this.settingsForCall.equals(o.settingsForCall()))
			{
				return false;
			}
		}
		if (this.bslMethodNameForCall() == null)
		{
			if (o.bslMethodNameForCall() != null)
			{
				return false;
			}
		}
		else
		{
			if (!this.bslMethodNameForCall.equals(o.bslMethodNameForCall()))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Gives the same result as equals, comparing the same two fields.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// validate and lock before comparing
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof ISoapServiceMethodAccessRtMetadata))
		{
			return false;
		}

		ISoapServiceMethodAccessRtMetadata o = (ISoapServiceMethodAccessRtMetadata)obj;
		if (this.settingsForCall() == null)
		{
			if (o.settingsForCall() != null)
			{
				return false;
			}
		}
		else
		{
			if (!this.settingsForCall.equals(o.settingsForCall()))
			{
				return false;
			}
		}
		if (this.bslMethodNameForCall() == null)
		{
			if (o.bslMethodNameForCall() != null)
			{
				return false;
			}
		}
		else
		{
			if (!this.bslMethodNameForCall.equals(o.bslMethodNameForCall()))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// validate and lock before hashing
		build();

		// Seed 58, multiplier 31, and a null field is skipped rather than adding anything. With
		// only settingsForCall, hashing to s, the result is 31*58 + s = 1798 + s; a name hashing
		// to n makes it 31*(1798 + s) + n, wrapping on int overflow.
		int result = 58;
		if (settingsForCall != null)
		{
			result = 31 * result + settingsForCall.hashCode();
		}
		if (bslMethodNameForCall != null)
		{
			result = 31 * result + bslMethodNameForCall.hashCode();
		}
		return result;
	}

	/**
	 * Computes the same value as hashCode, so both hash forms agree with both equality forms.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		// validate and lock before hashing
		build();

		int result = 58;
		if (settingsForCall != null)
		{
			result = 31 * result + settingsForCall.hashCode();
		}
		if (bslMethodNameForCall != null)
		{
			result = 31 * result + bslMethodNameForCall.hashCode();
		}
		return result;
	}
}
