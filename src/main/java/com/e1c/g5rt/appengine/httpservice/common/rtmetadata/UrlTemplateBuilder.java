/*
 * A single object serves as both the builder and the finished IUrlTemplate, holding one
 * ResourcePath. build() requires the path to be set and then locks the object, after which
 * setTemplatePath and setFieldByName throw RtMetadataLockedException. equals, equalsNoContainer
 * and both hash methods call build() first, so they lock a complete builder and throw on one that
 * has no path.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class UrlTemplateBuilder implements IUrlTemplate, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required by build(); stays null until setTemplatePath, setFieldByName or create(obj) assigns
	 * it.
	 */
	private ResourcePath templatePath;
	
	private boolean _locked = false;
	
	private UrlTemplateBuilder() {}
	public UrlTemplateBuilder setTemplatePath(ResourcePath templatePath) {
		checkNotLocked();
		this.templatePath = templatePath;
		return this;
	}
	@Override
	public ResourcePath templatePath() {
		return this.templatePath;
	}
	
	
	public static UrlTemplateBuilder create() {
		return new UrlTemplateBuilder();
	}
	
	/**
	 * Copies the path reference into a new, unlocked builder, so the copy can be changed even if
	 * obj is already locked.
	 */
	public static UrlTemplateBuilder create(IUrlTemplate obj) {
		UrlTemplateBuilder newObj = UrlTemplateBuilder.create();
		newObj.templatePath = obj.templatePath();
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IUrlTemplate build() {
		// Returning early on repeat calls keeps build() repeatable after locking.
		if (_locked) {
			return this;
		}
		if (templatePath == null) {
			throw new RtMetadataFieldNotInitializedException("templatePath");
		}
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// Only "templatePath" is accepted; a value that is not a ResourcePath fails at the cast.
		if (name.equals("templatePath")) {
			this.templatePath = (ResourcePath) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Any IUrlTemplate whose path is equal by ResourcePath.equals matches, whatever class
		// implements it.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplate)) {
			return false;
		}
		IUrlTemplate o = (IUrlTemplate) obj;
		if (this.templatePath() == null) {
			if (o.templatePath() != null) {
				return false;
			}
		} else
		if (!this.templatePath.equals(o.templatePath())) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same comparison as equals.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplate)) {
			return false;
		}
		IUrlTemplate o = (IUrlTemplate) obj;
		if (this.templatePath() == null) {
			if (o.templatePath() != null) {
				return false;
			}
		} else
		if (!this.templatePath.equals(o.templatePath())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		this.build();
		// With path hash h the result is 58 * 31 + h = 1798 + h.
		int result = 58;
		if (templatePath != null) {
			result = 31 * result + this.templatePath.hashCode();
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		this.build();
		// Same formula as hashCode.
		int result = 58;
		if (templatePath != null) {
			result = 31 * result + this.templatePath.hashCode();
		}
		return result;
	}
}
