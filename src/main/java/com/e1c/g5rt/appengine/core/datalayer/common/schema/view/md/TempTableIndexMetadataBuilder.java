/*
 * Holds temp-table index metadata, a single required QNames table name, in one object that is the
 * mutable builder before build() and the locked result after it. Callers get an instance from
 * create() or create(obj), set the name through setTableName or setFieldByName, then call build(),
 * which checks that the name is set and sets _locked. After that, every setter throws
 * RtMetadataLockedException. equals, hashCode and their NoContainer variants call build() first,
 * so comparing or hashing also locks the object.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class TempTableIndexMetadataBuilder
		implements ITempTableIndexMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private QNames tableName;
	/**
	 * Only build() sets this to true, and nothing sets it back to false; once it is true,
	 * checkNotLocked makes every setter throw.
	 */
	private boolean _locked = false;

	private TempTableIndexMetadataBuilder() {
	}

	public TempTableIndexMetadataBuilder setTableName(QNames tableName) {
		this.checkNotLocked();
		this.tableName = tableName;
		return this;
	}

	@Override
	public QNames tableName() {
		return this.tableName;
	}

	public static TempTableIndexMetadataBuilder create() {
		return new TempTableIndexMetadataBuilder();
	}

	public static TempTableIndexMetadataBuilder create(ITempTableIndexMetadata obj) {
		TempTableIndexMetadataBuilder newObj = TempTableIndexMetadataBuilder.create();
		// Writes the field directly instead of going through setTableName, so the new builder is
		// unlocked and unvalidated, and a null name taken from obj only fails later, at build().
		newObj.tableName = obj.tableName();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public ITempTableIndexMetadata build() {
		// A second build call returns the same instance without checking again, so build is
		// idempotent once it has succeeded.
		if (this._locked) {
			return this;
		}
		// The check runs before locking, so a builder that lacks its name stays unlocked and can
		// still be given a name and rebuilt.
		if (tableName == null) {
			throw new RtMetadataFieldNotInitializedException("tableName");
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		this.checkNotLocked();
		// The only accepted key is "tableName". A value that is not a QNames throws
		// ClassCastException, and a null name throws NullPointerException before any key is
		// matched.
		if (name.equals("tableName")) {
			this.tableName = (QNames) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build here locks this object and throws RtMetadataFieldNotInitializedException
		// if tableName was never set, so equality can't be tested on an incomplete builder.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITempTableIndexMetadata)) {
			return false;
		}
		ITempTableIndexMetadata o = (ITempTableIndexMetadata)obj;
		if (tableName() == null) {
			if (o.tableName() != null) {
				return false;
			}
		} else if (!tableName.equals(o.tableName())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITempTableIndexMetadata)) {
			return false;
		}
		ITempTableIndexMetadata o = (ITempTableIndexMetadata)obj;
		if (tableName() == null) {
			if (o.tableName() != null) {
				return false;
			}
		} else if (!tableName.equals(o.tableName())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// Seed 58 plus one multiply-by-31 step, so a name that hashes to 5 gives 31 * 58 + 5 =
		// 1803.
		int result = 58;
		if (tableName != null) {
			result = 31 * result + tableName.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (tableName != null) {
			result = 31 * result + tableName.hashCode();
		}
		return result;
	}

}
