/*
 * Holds the runtime metadata of a data model, a single data kind, in one object. It is a mutable
 * builder until build() locks it, and an immutable value afterwards. Both setters call
 * checkNotLocked and throw RtMetadataLockedException once build() has run. build() requires
 * dataKind and returns the same object on repeated calls. equals and hashCode call build() first,
 * so comparing or hashing an unfinished builder locks it, or throws if dataKind is still missing.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Строитель для создания неизменяемого/сериализуемого экземпляра
 * {@link IDataModelRtMetadata} или для модификации существующего неизменяемого
 * экземпляра.
 *
 * @see IDataModelRtMetadata
 */
@IgnoreInDumpHash
public final class DataModelRtMetadataBuilder implements IDataModelRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private DataKind dataKind;
	/**
	 * Set to true only in build() and never reset, so the lock is permanent for this instance.
	 */
	private boolean _locked = false;
	
	private DataModelRtMetadataBuilder() {
	}
	
	public DataModelRtMetadataBuilder setDataKind(DataKind dataKind) {
		checkNotLocked();
		this.dataKind = dataKind;
		return this;
	}

	@Override
	public DataKind dataKind() {
		return dataKind;
	}
	public static DataModelRtMetadataBuilder create() {
		return new DataModelRtMetadataBuilder();
	}
	
	/**
	 * Starts a new unlocked builder from any IDataModelRtMetadata by assigning dataKind directly,
	 * so a built instance can be changed through this copy.
	 */
	public static DataModelRtMetadataBuilder create(IDataModelRtMetadata obj) {
		DataModelRtMetadataBuilder newObj = create();
		newObj.dataKind = obj.dataKind();
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IDataModelRtMetadata build() {
		// A repeated call skips validation and returns the already locked object.
		if(_locked) {
			return this;
		}
		
		if(dataKind == null) { throw new RtMetadataFieldNotInitializedException("dataKind"); }

		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		// Only "dataKind" is accepted, and the value is cast unchecked for null. A non-DataKind
		// object throws ClassCastException, and other names throw IllegalArgumentException.
		if(name.equals("dataKind")) {
			dataKind = (DataKind)obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		
		if(obj == this) {
			return true;
		}
		
		if(obj == null) {
			return false;
		}
		
		if(!(obj instanceof IDataModelRtMetadata)) {
			return false;
		}
		
		IDataModelRtMetadata o = (IDataModelRtMetadata)obj;

	// build() above throws when dataKind is null, so here the comparison always goes through
	// dataKind.equals.
	if (dataKind() == null) {
		if (o.dataKind() != null) {
			return false;
		}
	}else if (!dataKind.equals(o.dataKind())) {
		return false;
	}



		return true;
	}

	/**
	 * Compares exactly like equals, since dataKind is the only field.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		
		if(obj == this) {
			return true;
		}
		
		if(obj == null) {
			return false;
		}
		
		if(!(obj instanceof IDataModelRtMetadata)) {
			return false;
		}
		
		IDataModelRtMetadata o = (IDataModelRtMetadata)obj;

	if (dataKind() == null) {
		if (o.dataKind() != null) {
			return false;
		}
	}else if (!dataKind.equals(o.dataKind())) {
		return false;
	}



		return true;
	}

	@Override
	public int hashCode() {
		// Объект должен быть собран, чтобы у него был реальный hashCode
		build();
		
		// Seed 58 with factor 31. A non-null dataKind gives 31 * 58 + dataKind.hashCode() = 1798 +
		// that hash.
		int result = 58;

		if(dataKind != null){
			result = 31 * result + dataKind.hashCode();
		}



		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Объект должен быть собран, чтобы у него был реальный hashCode
		build();
		
		// Same formula as hashCode, so both methods return one value.
		int result = 58;

		if(dataKind != null){
			result = 31 * result + dataKind.hashCode();
		}



		return result;
	}

}
