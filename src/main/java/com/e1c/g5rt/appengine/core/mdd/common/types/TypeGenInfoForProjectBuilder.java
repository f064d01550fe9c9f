/*
 * Follows the same lifecycle as TypeGenInfoBuilder, but for ITypeGenInfoForProject. Fields are
 * filled through setters, through setFieldByName or by copying an existing instance. build checks
 * that cfgObjectType and namespace are non-null and then locks the object, after which setters
 * throw RtMetadataLockedException. The object itself is returned as the built value.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Mutable until build and read-only after; one object is both builder and result, so callers keep
 * no separate built copy.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForProjectBuilder implements ITypeGenInfoForProject, IRtMetadataBuilder, IRtMetadataBuilt {
	// Поля
	private String cfgObjectType;
	private NamespaceTerm namespace;

	/**
	 * Set once by a successful build and never cleared.
	 */
	private boolean _locked = false;

	// Конструкторы

	private TypeGenInfoForProjectBuilder() {
		// empty
	}

	public TypeGenInfoForProjectBuilder setCfgObjectType(String cfgObjectType) {
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return this.cfgObjectType;
	}

	public TypeGenInfoForProjectBuilder setNamespace(NamespaceTerm namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public NamespaceTerm namespace() {
		return this.namespace;
	}

	// Фабрика

	public static TypeGenInfoForProjectBuilder create() {
		return new TypeGenInfoForProjectBuilder();
	}

	/**
	 * Fields are copied as they are, without setter checks; the copy starts unlocked even if the
	 * source was built.
	 */
	public static TypeGenInfoForProjectBuilder create(ITypeGenInfoForProject obj) {
		TypeGenInfoForProjectBuilder newObj = TypeGenInfoForProjectBuilder.create();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	public void rewrapCollections() {
		// empty
	}

	@Override
	public ITypeGenInfoForProject build() {

		if (_locked) {
			return this;
		}

		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}

		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}

		// Reached only when both fields are non-null, so a locked object always has both set.
		_locked = true;
		return this;
	}

	// Собственные вспомогательные методы
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// Unknown names throw IllegalArgumentException; a value of the wrong type fails the cast
		// with ClassCastException.
		if (name.equals("cfgObjectType")) {
			cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace")) {
			namespace = (NamespaceTerm) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {

		// Validates and locks before comparing, so equality on an incomplete object throws rather
		// than returning false.
		this.build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Accepts any ITypeGenInfoForProject, reading the other side through its accessors.
		if (!(obj instanceof ITypeGenInfoForProject)) {
			return false;
		}

		ITypeGenInfoForProject o = (ITypeGenInfoForProject) obj;

		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}

		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {

		// Same comparison as equals, field by field.
		this.build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof ITypeGenInfoForProject)) {
			return false;
		}

		ITypeGenInfoForProject o = (ITypeGenInfoForProject) obj;

		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}

		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {

		this.build();

		// Seed 58 and multiplier 31: with field hashes h1 and h2 the result is 55738 + 31*h1 + h2.
		int result = 58;

		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {

		// Same formula as hashCode, so the two hashes agree.
		this.build();

		int result = 58;

		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}

		return result;
	}
}
