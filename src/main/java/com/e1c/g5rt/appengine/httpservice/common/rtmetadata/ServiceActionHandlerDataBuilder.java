/*
 * A mutable builder that is also the finished IServiceActionHandlerData value: the setters fill
 * the template name and the BSL method name, and build() checks that both are set and then locks
 * this same object. After locking, both setters and setFieldByName throw
 * RtMetadataLockedException, so the value build() returns is the builder itself, frozen. equals
 * and both hash methods call build() first, so comparing or hashing an incomplete builder throws,
 * and doing so on a complete one locks it.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ServiceActionHandlerDataBuilder implements IServiceActionHandlerData, IRtMetadataBuilder, IRtMetadataBuilt {
	private String templateName;
	private String bslMethodName;
	
	/**
	 * Stays false until build() succeeds; nothing sets it back, so a locked builder stays locked.
	 */
	private boolean _locked = false;
	
	private ServiceActionHandlerDataBuilder() {}
	public ServiceActionHandlerDataBuilder setTemplateName(String templateName) {
		checkNotLocked();
		this.templateName = templateName;
		return this;
	}
	@Override
	public String templateName() {
		return this.templateName;
	}
	public ServiceActionHandlerDataBuilder setBslMethodName(String bslMethodName) {
		checkNotLocked();
		this.bslMethodName = bslMethodName;
		return this;
	}
	@Override
	public String bslMethodName() {
		return this.bslMethodName;
	}
	
	
	public static ServiceActionHandlerDataBuilder create() {
		return new ServiceActionHandlerDataBuilder();
	}
	
	/**
	 * Copies both fields directly into a fresh, unlocked builder without going through the
	 * setters, so the copy can be edited even when obj is locked; nulls in obj are copied too and
	 * only fail later, at build().
	 */
	public static ServiceActionHandlerDataBuilder create(IServiceActionHandlerData obj) {
		ServiceActionHandlerDataBuilder newObj = ServiceActionHandlerDataBuilder.create();
		newObj.templateName = obj.templateName();
		newObj.bslMethodName = obj.bslMethodName();
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IServiceActionHandlerData build() {
		// A second call returns at once without checking the fields again, so build() can be
		// called any number of times.
		if (_locked) {
			return this;
		}
		// The fields are checked in declaration order, so when both are missing the exception
		// names templateName.
		if (templateName == null) {
			throw new RtMetadataFieldNotInitializedException("templateName");
		}
		if (bslMethodName == null) {
			throw new RtMetadataFieldNotInitializedException("bslMethodName");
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
		// A null name fails on name.equals, an unknown name throws IllegalArgumentException, and a
		// value that is not a String fails at the cast.
		if (name.equals("templateName")) {
			this.templateName = (String) obj;
			return;
		}
		if (name.equals("bslMethodName")) {
			this.bslMethodName = (String) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Locks this object, or throws if a field is unset, before comparing; the other object is
		// read only through its interface getters, so any IServiceActionHandlerData with equal
		// fields matches, not only another builder.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IServiceActionHandlerData)) {
			return false;
		}
		IServiceActionHandlerData o = (IServiceActionHandlerData) obj;
		if (this.templateName() == null) {
			if (o.templateName() != null) {
				return false;
			}
		} else
		if (!this.templateName.equals(o.templateName())) {
			return false;
		}
		if (this.bslMethodName() == null) {
			if (o.bslMethodName() != null) {
				return false;
			}
		} else
		if (!this.bslMethodName.equals(o.bslMethodName())) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Compares exactly the same fields as equals, so the two methods give the same answer
		// here.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IServiceActionHandlerData)) {
			return false;
		}
		IServiceActionHandlerData o = (IServiceActionHandlerData) obj;
		if (this.templateName() == null) {
			if (o.templateName() != null) {
				return false;
			}
		} else
		if (!this.templateName.equals(o.templateName())) {
			return false;
		}
		if (this.bslMethodName() == null) {
			if (o.bslMethodName() != null) {
				return false;
			}
		} else
		if (!this.bslMethodName.equals(o.bslMethodName())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		this.build();
		// Starts from 58 and folds in each non-null field with multiplier 31: for a name hash h1
		// and a method hash h2 the result is (1798 + h1) * 31 + h2, and int overflow simply wraps.
		int result = 58;
		if (templateName != null) {
			result = 31 * result + this.templateName.hashCode();
		}
		if (bslMethodName != null) {
			result = 31 * result + this.bslMethodName.hashCode();
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Same computation as hashCode, so objects that match under equalsNoContainer hash alike.
		this.build();
		int result = 58;
		if (templateName != null) {
			result = 31 * result + this.templateName.hashCode();
		}
		if (bslMethodName != null) {
			result = 31 * result + this.bslMethodName.hashCode();
		}
		return result;
	}
}
