/*
 * Holds the runtime metadata for one HTTP method of a URL template in a builder that is also the
 * finished read-only value. Callers fill fields through the chained setters, the two
 * nested-builder methods or setFieldByName, then call build(). build() checks the required fields
 * and sets a lock flag that every mutator checks, so any later change throws
 * RtMetadataLockedException. equals and both hash methods call build() first, so they lock the
 * object too and throw if a required field is still null. Nested access settings and handler data
 * are compared and hashed through their IRtMetadataBuilt no-container variants.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UrlTemplateHttpMethodDataBuilder implements IUrlTemplateHttpMethodData, IRtMetadataBuilder, IRtMetadataBuilt {

	private HttpMethod httpMethod;
	private Boolean hasAccessControl;
	private IUrlTemplateOrHttpMethodAccessSettings accessSettings;
	private IServiceActionHandlerData actionHandlerData;

	/**
	 * Private so that instances come only from the create factories.
	 */
	private UrlTemplateHttpMethodDataBuilder() {

	}

	public UrlTemplateHttpMethodDataBuilder setHttpMethod(HttpMethod httpMethod) {
		checkNotLocked();
		this.httpMethod = httpMethod;
		return this;
	}

	@Override
	public HttpMethod httpMethod() {
		return httpMethod;
	}

	public UrlTemplateHttpMethodDataBuilder setHasAccessControl(Boolean hasAccessControl) {
		checkNotLocked();
		this.hasAccessControl = hasAccessControl;
		return this;
	}

	@Override
	public Boolean hasAccessControl() {
		return hasAccessControl;
	}

	/**
	 * Replaces any previous access settings with a fresh, unlocked nested builder and returns it
	 * for the caller to fill. This class's build() neither builds nor validates it; its own check
	 * runs only when something calls its build(), equals or hash methods, which this class's
	 * equals and hashCode do.
	 */
	public UrlTemplateOrHttpMethodAccessSettingsBuilder buildAccessSettings() {
		checkNotLocked();
		UrlTemplateOrHttpMethodAccessSettingsBuilder builder = UrlTemplateOrHttpMethodAccessSettingsBuilder.create();
		accessSettings = builder;
		return builder;
	}

	/**
	 * Accepts null, and build() allows it: access settings are the one optional field here.
	 */
	public UrlTemplateHttpMethodDataBuilder setAccessSettings(@Nullable IUrlTemplateOrHttpMethodAccessSettings accessSettings) {
		checkNotLocked();
		this.accessSettings = accessSettings;
		return this;
	}

	@Override
	public IUrlTemplateOrHttpMethodAccessSettings accessSettings() {
		return accessSettings;
	}

	/**
	 * The returned nested builder counts as set for build() as soon as it is stored, even before
	 * the caller fills it.
	 */
	public ServiceActionHandlerDataBuilder buildActionHandlerData() {
		checkNotLocked();
		ServiceActionHandlerDataBuilder builder = ServiceActionHandlerDataBuilder.create();
		actionHandlerData = builder;
		return builder;
	}

	public UrlTemplateHttpMethodDataBuilder setActionHandlerData(IServiceActionHandlerData actionHandlerData) {
		checkNotLocked();
		this.actionHandlerData = actionHandlerData;
		return this;
	}

	@Override
	public IServiceActionHandlerData actionHandlerData() {
		return actionHandlerData;
	}

	public static UrlTemplateHttpMethodDataBuilder create() {
		return new UrlTemplateHttpMethodDataBuilder();
	}

	/**
	 * Copies the four references returned by obj's accessors without building or validating them;
	 * the copy starts unlocked even when obj is locked.
	 */
	public static UrlTemplateHttpMethodDataBuilder create(IUrlTemplateHttpMethodData obj) {
		UrlTemplateHttpMethodDataBuilder newObj = UrlTemplateHttpMethodDataBuilder.create();
		newObj.httpMethod = obj.httpMethod();
		newObj.hasAccessControl = obj.hasAccessControl();
		newObj.accessSettings = obj.accessSettings();
		newObj.actionHandlerData = obj.actionHandlerData();
		return newObj;
	}

	/**
	 * No field here is a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {

	}

	@Override
	public IUrlTemplateHttpMethodData build() {
		// Repeated calls are cheap: once locked, the checks are not run again.
		if (_locked) {
			return this;
		}
		// Checked in this order, so when every field is missing the exception names httpMethod.
		if (httpMethod == null) {
			throw new RtMetadataFieldNotInitializedException("httpMethod");
		}
		if (hasAccessControl == null) {
			throw new RtMetadataFieldNotInitializedException("hasAccessControl");
		}
		if (actionHandlerData == null) {
			throw new RtMetadataFieldNotInitializedException("actionHandlerData");
		}
		// The lock is set only after all checks pass, so a failed build() leaves the object
		// editable.
		_locked = true;
		return this;
	}

	/**
	 * Shared by all setters, both nested-builder methods and setFieldByName through
	 * checkNotLocked, and never reset.
	 */
	private boolean _locked = false;

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("httpMethod")) {
			httpMethod = (HttpMethod) obj;
			return;
		}
		if (name.equals("hasAccessControl")) {
			hasAccessControl = (Boolean) obj;
			return;
		}
		if ((name.equals("accessSettings"))) {
			accessSettings = (IUrlTemplateOrHttpMethodAccessSettings) obj;
			return;
		}
		if (name.equals("actionHandlerData")) {
			actionHandlerData = (IServiceActionHandlerData) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing an incomplete object throws, and comparing a complete one locks it.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of the interface can compare equal, because the other side is read
		// only through its accessors.
		if (!(obj instanceof IUrlTemplateHttpMethodData)) {
			return false;
		}
		IUrlTemplateHttpMethodData o = (IUrlTemplateHttpMethodData) obj;
		if (this.httpMethod() == null) {
			if (o.httpMethod() != null) {
				return false;
			}
		} else if (!this.httpMethod.equals(o.httpMethod())) {
			return false;
		}
		if (this.hasAccessControl() == null) {
			if (o.hasAccessControl() != null) {
				return false;
			}
		} else if (!this.hasAccessControl.equals(o.hasAccessControl())) {
			return false;
		}
		if (this.accessSettings() == null) {
			if (o.accessSettings() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.accessSettings).equalsNoContainer(o.accessSettings())) {
			return false;
		}
		if (this.actionHandlerData() == null) {
			if (o.actionHandlerData() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.actionHandlerData).equalsNoContainer(o.actionHandlerData())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same steps as equals, so both methods return the same answer for the same argument.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplateHttpMethodData)) {
			return false;
		}
		IUrlTemplateHttpMethodData o = (IUrlTemplateHttpMethodData) obj;
		if (this.httpMethod() == null) {
			if (o.httpMethod() != null) {
				return false;
			}
		} else if (!this.httpMethod.equals(o.httpMethod())) {
			return false;
		}
		if (this.hasAccessControl() == null) {
			if (o.hasAccessControl() != null) {
				return false;
			}
		} else if (!this.hasAccessControl.equals(o.hasAccessControl())) {
			return false;
		}
		if (this.accessSettings() == null) {
			if (o.accessSettings() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.accessSettings).equalsNoContainer(o.accessSettings())) {
			return false;
		}
		if (this.actionHandlerData() == null) {
			if (o.actionHandlerData() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.actionHandlerData).equalsNoContainer(o.actionHandlerData())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starting from 58, each non-null field folds in as 31*result+hash. For example, hashes h
		// and b, null settings and handler hash a give 31*(31*(1798+h)+b)+a, because the null
		// settings are skipped rather than counted as 0.
		int result = 58;
		if (httpMethod != null) {
			result = 31 * result + httpMethod.hashCode();
		}
		if (hasAccessControl != null) {
			result = 31 * result + hasAccessControl.hashCode();
		}
		if (accessSettings != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.accessSettings).hashCodeNoContainer();
		}
		if (actionHandlerData != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.actionHandlerData).hashCodeNoContainer();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same value as hashCode, so objects that are equal without their container also hash
		// equally.
		build();
		int result = 58;
		if (httpMethod != null) {
			result = 31 * result + httpMethod.hashCode();
		}
		if (hasAccessControl != null) {
			result = 31 * result + hasAccessControl.hashCode();
		}
		if (accessSettings != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.accessSettings).hashCodeNoContainer();
		}
		if (actionHandlerData != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.actionHandlerData).hashCodeNoContainer();
		}
		return result;
	}

}
