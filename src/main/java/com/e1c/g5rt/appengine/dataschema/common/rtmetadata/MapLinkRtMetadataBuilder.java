/*
 * Holds a source and a destination, each given by namespace and name, plus a MapLinkKind, and
 * serves as its own built IMapLinkRtMetadata. Values come in through chained setters, the
 * create(obj) copy factory or setFieldByName. build() requires all five fields and then locks the
 * object, so every later mutator throws RtMetadataLockedException. equals, equalsNoContainer and
 * both hash methods call build() first, so they throw on an incomplete link and lock a complete
 * one.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder for {@link IMapLinkRtMetadata}
 */
@IgnoreInDumpHash
public final class MapLinkRtMetadataBuilder implements IMapLinkRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private String sourceNamespace;
	private String sourceName;
	private String destinationNamespace;
	private String destinationName;
	private MapLinkKind kind;
	/**
	 * Becomes true once build() succeeds and is never reset; every mutator checks it through
	 * checkNotLocked.
	 */
	private boolean _locked = false;

	private MapLinkRtMetadataBuilder () {}


	/**
	 * Setters accept null, and a missing value surfaces only at build(); each returns this for
	 * chaining.
	 */
	public MapLinkRtMetadataBuilder setSourceNamespace(String sourceNamespace) {
		checkNotLocked();
		this.sourceNamespace = sourceNamespace;
		return this;
	}

	@Override
	public String sourceNamespace() {
		return sourceNamespace;
	}


	public MapLinkRtMetadataBuilder setSourceName(String sourceName) {
		checkNotLocked();
		this.sourceName = sourceName;
		return this;
	}

	@Override
	public String sourceName() {
		return sourceName;
	}


	public MapLinkRtMetadataBuilder setDestinationNamespace(String destinationNamespace) {
		checkNotLocked();
		this.destinationNamespace = destinationNamespace;
		return this;
	}

	@Override
	public String destinationNamespace() {
		return destinationNamespace;
	}


	public MapLinkRtMetadataBuilder setDestinationName(String destinationName) {
		checkNotLocked();
		this.destinationName = destinationName;
		return this;
	}

	@Override
	public String destinationName() {
		return destinationName;
	}


	public MapLinkRtMetadataBuilder setKind(MapLinkKind kind) {
		checkNotLocked();
		this.kind = kind;
		return this;
	}

	@Override
	public MapLinkKind getKind() {
		return kind;
	}


	public static MapLinkRtMetadataBuilder create() {
		return new MapLinkRtMetadataBuilder();
	}

	/**
	 * Copies all five fields, reading kind through getKind, straight into a fresh unlocked
	 * builder; an incomplete source fails only when the copy is built.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	public static MapLinkRtMetadataBuilder create(IMapLinkRtMetadata obj) {
		MapLinkRtMetadataBuilder newObj = create();
		newObj.sourceNamespace = obj.sourceNamespace();
		newObj.sourceName = obj.sourceName();
		newObj.destinationNamespace = obj.destinationNamespace();
		newObj.destinationName = obj.destinationName();
		newObj.kind = obj.getKind();
		return newObj;
	}

	public void rewrapCollections() {
	}


	/**
	 * Checks sourceNamespace, sourceName, destinationNamespace, destinationName and kind in that
	 * order and throws for the first null one. For example, with only the source fields set, it
	 * reports destinationNamespace and leaves the builder unlocked. Once locked, it returns this
	 * on every call.
	 */
	@Override
	public IMapLinkRtMetadata build() {
		if(_locked) {
			return this;
		}
		if(sourceNamespace == null) {throw new RtMetadataFieldNotInitializedException("sourceNamespace");}
		if(sourceName == null) {throw new RtMetadataFieldNotInitializedException("sourceName");}
		if(destinationNamespace == null) {throw new RtMetadataFieldNotInitializedException("destinationNamespace");}
		if(destinationName == null) {throw new RtMetadataFieldNotInitializedException("destinationName");}
		if(kind == null) {throw new RtMetadataFieldNotInitializedException("kind");}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * The kind field is set under the name "getKind", matching its getter; passing "kind" throws
	 * IllegalArgumentException like any unknown name. Values are cast to the field type, so a
	 * wrong type throws ClassCastException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		if(name.equals("sourceNamespace")) {
			this.sourceNamespace = (String) obj;
			return;
		} else if(name.equals("sourceName")) {
			this.sourceName = (String) obj;
			return;
		} else if(name.equals("destinationNamespace")) {
			this.destinationNamespace = (String) obj;
			return;
		} else if(name.equals("destinationName")) {
			this.destinationName = (String) obj;
			return;
		} else if(name.equals("getKind")) {
			this.kind = (MapLinkKind) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Matches any IMapLinkRtMetadata whose five values are equal, comparing strings and kind with
	 * equals.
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
		if(!(obj instanceof IMapLinkRtMetadata)) {
			return false;
		}
		IMapLinkRtMetadata o = (IMapLinkRtMetadata) obj;
		if(this.sourceNamespace() == null) {
			if(o.sourceNamespace() != null) {
				return false;
			}
		} else if(!this.sourceNamespace.equals(o.sourceNamespace())) {
			return false;
		}
		if(this.sourceName() == null) {
			if(o.sourceName() != null) {
				return false;
			}
		} else if(!this.sourceName.equals(o.sourceName())) {
			return false;
		}
		if(this.destinationNamespace() == null) {
			if(o.destinationNamespace() != null) {
				return false;
			}
		} else if(!this.destinationNamespace.equals(o.destinationNamespace())) {
			return false;
		}
		if(this.destinationName() == null) {
			if(o.destinationName() != null) {
				return false;
			}
		} else if(!this.destinationName.equals(o.destinationName())) {
			return false;
		}
		if(this.getKind() == null) {
			if(o.getKind() != null) {
				return false;
			}
		} else if(!this.kind.equals(o.getKind())) {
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
		if(!(obj instanceof IMapLinkRtMetadata)) {
			return false;
		}
		IMapLinkRtMetadata o = (IMapLinkRtMetadata) obj;
		if(this.sourceNamespace() == null) {
			if(o.sourceNamespace() != null) {
				return false;
			}
		} else if(!this.sourceNamespace.equals(o.sourceNamespace())) {
			return false;
		}
		if(this.sourceName() == null) {
			if(o.sourceName() != null) {
				return false;
			}
		} else if(!this.sourceName.equals(o.sourceName())) {
			return false;
		}
		if(this.destinationNamespace() == null) {
			if(o.destinationNamespace() != null) {
				return false;
			}
		} else if(!this.destinationNamespace.equals(o.destinationNamespace())) {
			return false;
		}
		if(this.destinationName() == null) {
			if(o.destinationName() != null) {
				return false;
			}
		} else if(!this.destinationName.equals(o.destinationName())) {
			return false;
		}
		if(this.getKind() == null) {
			if(o.getKind() != null) {
				return false;
			}
		} else if(!this.kind.equals(o.getKind())) {
			return false;
		}
		return true;
	}

	/**
	 * Starts at 58 and folds in each non-null field as 31 * result + hash, in declaration order.
	 * With all five set, the first step gives 1798 + h(sourceNamespace), and each later field
	 * multiplies by 31 before adding its hash. int overflow wraps.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if(this.sourceNamespace != null) {
			result = 31 * result + this.sourceNamespace.hashCode();
		}
		if(this.sourceName != null) {
			result = 31 * result + this.sourceName.hashCode();
		}
		if(this.destinationNamespace != null) {
			result = 31 * result + this.destinationNamespace.hashCode();
		}
		if(this.destinationName != null) {
			result = 31 * result + this.destinationName.hashCode();
		}
		if(this.kind != null) {
			result = 31 * result + this.kind.hashCode();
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
		if(this.sourceNamespace != null) {
			result = 31 * result + this.sourceNamespace.hashCode();
		}
		if(this.sourceName != null) {
			result = 31 * result + this.sourceName.hashCode();
		}
		if(this.destinationNamespace != null) {
			result = 31 * result + this.destinationNamespace.hashCode();
		}
		if(this.destinationName != null) {
			result = 31 * result + this.destinationName.hashCode();
		}
		if(this.kind != null) {
			result = 31 * result + this.kind.hashCode();
		}
		return result;
	}
}
