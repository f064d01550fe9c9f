/*
 * Holds a map data model's name, namespace and data kind, and acts both as the mutable builder
 * and, once build() succeeds, as the finished IMapDataModelRtMetadata itself. Values come in
 * through chained setters, the create(obj) copy factory or setFieldByName. build() checks that all
 * three are set and then locks the object, after which every mutator throws
 * RtMetadataLockedException. equals, equalsNoContainer and both hash methods call build() first,
 * so they throw on an incomplete builder and lock a complete one.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder for {@link IMapDataModelRtMetadata}
 */
@IgnoreInDumpHash
public final class MapDataModelRtMetadataBuilder implements IMapDataModelRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private String name;
	private String namespace;
	private DataKind dataKind;
	/**
	 * Becomes true once build() succeeds and is never reset; every mutator checks it through
	 * checkNotLocked.
	 */
	private boolean _locked = false;

	private MapDataModelRtMetadataBuilder () {}


	/**
	 * Setters accept null, and a missing value is caught only later by build(); each returns this
	 * for chaining.
	 */
	public MapDataModelRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String name() {
		return name;
	}


	public MapDataModelRtMetadataBuilder setNamespace(String namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public String namespace() {
		return namespace;
	}


	public MapDataModelRtMetadataBuilder setDataKind(DataKind dataKind) {
		checkNotLocked();
		this.dataKind = dataKind;
		return this;
	}

	@Override
	public DataKind dataKind() {
		return dataKind;
	}


	public static MapDataModelRtMetadataBuilder create() {
		return new MapDataModelRtMetadataBuilder();
	}

	/**
	 * Copies the three fields straight from obj into a fresh, unlocked builder, bypassing the
	 * setters; obj is not checked for completeness, so an incomplete source fails only at build().
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	public static MapDataModelRtMetadataBuilder create(IMapDataModelRtMetadata obj) {
		MapDataModelRtMetadataBuilder newObj = create();
		newObj.name = obj.name();
		newObj.namespace = obj.namespace();
		newObj.dataKind = obj.dataKind();
		return newObj;
	}

	public void rewrapCollections() {
	}


	/**
	 * Checks name, namespace and dataKind in that order and throws for the first null one, leaving
	 * the builder unlocked so it can still be completed; on success, and on every later call, it
	 * returns this object as the result.
	 */
	@Override
	public IMapDataModelRtMetadata build() {
		if(_locked) {
			return this;
		}
		if(name == null) {throw new RtMetadataFieldNotInitializedException("name");}
		if(namespace == null) {throw new RtMetadataFieldNotInitializedException("namespace");}
		if(dataKind == null) {throw new RtMetadataFieldNotInitializedException("dataKind");}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Casts obj to the named field's type, so a value of the wrong type throws ClassCastException;
	 * any name other than the three field names throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		if(name.equals("name")) {
			this.name = (String) obj;
			return;
		} else if(name.equals("namespace")) {
			this.namespace = (String) obj;
			return;
		} else if(name.equals("dataKind")) {
			this.dataKind = (DataKind) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Matches any IMapDataModelRtMetadata with equal name, namespace and dataKind, not only this
	 * class.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public boolean equals(Object obj) {
		build();
		if(obj == this) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(!(obj instanceof IMapDataModelRtMetadata)) {
			return false;
		}
		IMapDataModelRtMetadata o = (IMapDataModelRtMetadata) obj;
		if(this.name() == null) {
			if(o.name() != null) {
				return false;
			}
		} else if(!this.name.equals(o.name())) {
			return false;
		}
		if(this.namespace() == null) {
			if(o.namespace() != null) {
				return false;
			}
		} else if(!this.namespace.equals(o.namespace())) {
			return false;
		}
		if(this.dataKind() == null) {
			if(o.dataKind() != null) {
				return false;
			}
		} else if(!this.dataKind.equals(o.dataKind())) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same fields and rules as equals.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if(obj == this) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(!(obj instanceof IMapDataModelRtMetadata)) {
			return false;
		}
		IMapDataModelRtMetadata o = (IMapDataModelRtMetadata) obj;
		if(this.name() == null) {
			if(o.name() != null) {
				return false;
			}
		} else if(!this.name.equals(o.name())) {
			return false;
		}
		if(this.namespace() == null) {
			if(o.namespace() != null) {
				return false;
			}
		} else if(!this.namespace.equals(o.namespace())) {
			return false;
		}
		if(this.dataKind() == null) {
			if(o.dataKind() != null) {
				return false;
			}
		} else if(!this.dataKind.equals(o.dataKind())) {
			return false;
		}
		return true;
	}

	/**
	 * Folds each non-null field in as 31 * result + hash, starting from 58, so with all three set
	 * the value is ((1798 + h(name)) * 31 + h(namespace)) * 31 + h(dataKind), where 1798 is 58 *
	 * 31; int overflow wraps.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if(this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if(this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		if(this.dataKind != null) {
			result = 31 * result + this.dataKind.hashCode();
		}
		return result;
	}

	/**
	 * Computes the same value as hashCode.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if(this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if(this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		if(this.dataKind != null) {
			result = 31 * result + this.dataKind.hashCode();
		}
		return result;
	}
}
