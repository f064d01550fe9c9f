/*
 * Holds the runtime access settings for a URL template or HTTP method in a builder that is also
 * the finished read-only value. Setters and setFieldByName write the two fields until build()
 * confirms settingsForCall is set and sets the lock flag, after which every mutator throws
 * RtMetadataLockedException. bslMethodName is optional and may stay null. equals,
 * equalsNoContainer and both hash methods call build() first, so calling them on an incomplete
 * object throws RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UrlTemplateOrHttpMethodAccessSettingsBuilder implements IUrlTemplateOrHttpMethodAccessSettings, IRtMetadataBuilder, IRtMetadataBuilt {

	private AccessSettings.AccessSettingValue settingsForCall;
	/**
	 * build() does not check this field, so it may stay null after locking.
	 */
	@Nullable
	private String bslMethodName;

	/**
	 * Private so that instances come only from the create factories.
	 */
	private UrlTemplateOrHttpMethodAccessSettingsBuilder() {

	}

	public UrlTemplateOrHttpMethodAccessSettingsBuilder setSettingsForCall(AccessSettings.AccessSettingValue settingsForCall) {
		checkNotLocked();
		this.settingsForCall = settingsForCall;
		return this;
	}

	@Override
	public AccessSettings.AccessSettingValue settingsForCall() {
		return settingsForCall;
	}

	public UrlTemplateOrHttpMethodAccessSettingsBuilder setBslMethodName(@Nullable String bslMethodName) {
		checkNotLocked();
		this.bslMethodName = bslMethodName;
		return this;
	}

	@Nullable
	@Override
	public String bslMethodName() {
		return bslMethodName;
	}

	public static UrlTemplateOrHttpMethodAccessSettingsBuilder create() {
		return new UrlTemplateOrHttpMethodAccessSettingsBuilder();
	}

	/**
	 * Copies both values as returned by obj's accessors; the copy starts unlocked even when obj is
	 * locked.
	 */
	public static UrlTemplateOrHttpMethodAccessSettingsBuilder create(IUrlTemplateOrHttpMethodAccessSettings obj) {
		UrlTemplateOrHttpMethodAccessSettingsBuilder newObj = UrlTemplateOrHttpMethodAccessSettingsBuilder.create();
		newObj.settingsForCall = obj.settingsForCall();
		newObj.bslMethodName = obj.bslMethodName();
		return newObj;
	}

	/**
	 * No field here is a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {

	}

	@Override
	public IUrlTemplateOrHttpMethodAccessSettings build() {
		// Once locked, build() returns at once without checking again.
		if (_locked) {
			return this;
		}
		if (settingsForCall == null) {
			throw new RtMetadataFieldNotInitializedException("settingsForCall");
		}
		// The lock is set only after the check passes, so a failed build() leaves the object
		// editable.
		_locked = true;
		return this;
	}

	private boolean _locked = false;

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("settingsForCall")) {
			settingsForCall = (AccessSettings.AccessSettingValue) obj;
			return;
		}
		if (name.equals("bslMethodName")) {
			bslMethodName = (String) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this object, or throws if settingsForCall is still null, before any comparison.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplateOrHttpMethodAccessSettings)) {
			return false;
		}
		IUrlTemplateOrHttpMethodAccessSettings o = (IUrlTemplateOrHttpMethodAccessSettings) obj;
		if (this.settingsForCall() == null) {
			if (o.settingsForCall() != null) {
				return false;
			}
		} else if (!this.settingsForCall.equals(o.settingsForCall())) {
			return false;
		}
		// A null name equals only another null name.
		if (this.bslMethodName() == null) {
			if (o.bslMethodName() != null) {
				return false;
			}
		} else if (!this.bslMethodName.equals(o.bslMethodName())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplateOrHttpMethodAccessSettings)) {
			return false;
		}
		IUrlTemplateOrHttpMethodAccessSettings o = (IUrlTemplateOrHttpMethodAccessSettings) obj;
		if (this.settingsForCall() == null) {
			if (o.settingsForCall() != null) {
				return false;
			}
		} else if (!this.settingsForCall.equals(o.settingsForCall())) {
			return false;
		}
		if (this.bslMethodName() == null) {
			if (o.bslMethodName() != null) {
				return false;
			}
		} else if (!this.bslMethodName.equals(o.bslMethodName())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// For example, settingsForCall hash s and name hash n give 31*(1798+s)+n; with a null name
		// the result stays 1798+s.
		int result = 58;
		if (settingsForCall != null) {
			result = 31 * result + settingsForCall.hashCode();
		}
		if (bslMethodName != null) {
			result = 31 * result + bslMethodName.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same value as hashCode, matching equalsNoContainer, which compares the same fields as
		// equals.
		build();
		int result = 58;
		if (settingsForCall != null) {
			result = 31 * result + settingsForCall.hashCode();
		}
		if (bslMethodName != null) {
			result = 31 * result + bslMethodName.hashCode();
		}
		return result;
	}

}
