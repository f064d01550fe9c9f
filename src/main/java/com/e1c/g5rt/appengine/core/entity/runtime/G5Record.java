/*
 * Record structure that serves as a mutable entity whose identity and reference are its record
 * key. The key either comes from an explicit setRecordKey call or is rebuilt on each request from
 * the key fields that recordKeyLayout selects. Writing any key field drops the explicit key, so
 * the fields and the key never disagree. Field writes made after initialization set a modified
 * flag that only resetModified clears. The version stamp is a digest of the record's current
 * contents.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithPermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

import java.util.Collections;

/**
 * Запись.
 *
 */
public abstract class G5Record extends G5Structure implements IMutableEntity, IEntityWithPermissionsComputeData {
	/**
	 * Layout of the record key; its fields are matched by name to fields of the record's own
	 * layout.
	 */
	private final IStructureLayoutEx recordKeyLayout;
	private final IStructureLayoutEx permissionsComputeDataLayout;
	private final IEntityProperties metadata;
	private final IValueDigestComputer digestComputer;

	/**
	 * Set by setFieldValue once the structure is initialized; only resetModified clears it.
	 */
	private boolean modified = false;
	/**
	 * Ключ записи.
	 * <p>
	 * Изначально ключ не заполнен и восстанавливается по значениям ключевых полей записи, т.о. фактическое
	 * содержимое ключа записи зависит от значений полей записи.
	 * <p>
	 * Но ключ записи также можно явно установить.
	 */
	private G5RecordKey recordKey = null;
	
	protected G5Record(IStructureLayoutEx layout, 
			IStructureLayoutEx recordKeyLayout, 
			IStructureLayoutEx permissionsComputeDataLayout, 
			Object[] initialFieldValues, 
			IEntityProperties metadata, 
			IValueDigestComputer digestComputer) {			
		super(layout);
		this.recordKeyLayout = recordKeyLayout;
		this.permissionsComputeDataLayout = permissionsComputeDataLayout;
		this.metadata = metadata;
		this.digestComputer = digestComputer;
		init(initialFieldValues);
	}
	
	public void resetModified() {
		this.modified = false;
	}
	
	public G5RecordKey getRecordKey() {
		// An explicit key takes precedence; otherwise a new key is built from the current key
		// field values on every call.
		if (recordKey == null) {
			return (G5RecordKey) getSubStructureByLayout(recordKeyLayout);
		}
		return recordKey;
	}
	
	public void setRecordKey(G5RecordKey value) {
		// The key's type must equal the reference type of this record's type pack, or
		// IllegalArgumentException is thrown.
		Preconditions.checkArgument(value.getG5Type().equals(getG5Type().getTypePack().getReferenceType()), "Invalid type of record key");
		this.recordKey = value;
		// Copies the key values into the record's key fields so that later reads and the digest
		// see them.
		setKeyFieldValuesFromRecordKey();
	}
	
	@Override
	public void setFieldValue(IStructureLayoutEx.Field field, Object value) {
		// Writes made during init do not count as changes.
		if (isInitialized()) {
			this.modified = true;
		}
		super.setFieldValue(field, value);
		// Writing a key field discards the explicit key, so the next getRecordKey rebuilds it from
		// the fields.
		if (isKeyField(field)) {
			recordKey = null;
		}		
	}
	
	@Override
	public ByteString getVersionStamp() {
		// The digest is recomputed on each call over this record alone, so the stamp follows the
		// current field values.
		return digestComputer.computeHash(Collections.singletonList(this));
	}
	
	@Override
	public IEntityProperties metadata() {
		return metadata;
	}
	
	@Override
	public IEntityType getG5Type() {
		return (IEntityType) super.getG5Type();
	}
	
	@Override
	public IEntityId getEntityId() {
		return getRecordKey();
	}
	
	@Override
	public G5EntityReference reference() {
		return getRecordKey();
	}
	
	@Override
	public boolean isNew() {
		// Records are never reported as new.
		return false;
	}
	
	@Override
	public boolean isModified() {
		return modified;
	}
	
	@Override 
	public Object getPropertyValue(IPropertyDescriptor property) {
		return getPropertyValue(property.getNameTerm());
	}
	
	@Override
	public Object getPropertyValue(String propertyName) {
		return getFieldValue(propertyName);
	}
	
	@Override
	public void setPropertyValue(String propertyName, Object value) {
		setFieldValue(propertyName, value);
	}

	/**
	 * Records keep no created state, so this does nothing.
	 */
	@Override
	public void setJustCreatedState() {
		
	}
	
	@Override
	@Nullable
	public PermissionsComputeData getPermissionsComputeData() {
		if (permissionsComputeDataLayout == null) {
			return null;
		}
		return (PermissionsComputeData) getSubStructureByLayout(permissionsComputeDataLayout);
	}
	
	public boolean isActiveFieldSupported() {
		return getLayout().findField(EntityConstants.ACTIVE_ATTRIBUTE_NAME) != null;
	}
	
	public boolean isActive() {
		if (!isActiveFieldSupported()) {
			// A record whose layout has no active field counts as active.
			return true;
		}
		return (boolean) getPropertyValue(EntityConstants.ACTIVE_ATTRIBUTE_NAME);
	}
	
	public void setActive(boolean active) {
		if (!isActiveFieldSupported()) {
			// Setting the flag needs the field; the write goes through setFieldValue, so it also
			// marks the record modified.
			throw new UnsupportedOperationException();
		}
		setPropertyValue(EntityConstants.ACTIVE_ATTRIBUTE_NAME, active);
	}

	private boolean isKeyField(IStructureLayout.Field field) {
		return recordKeyLayout.findField(field.names()) != null;
	}

	private void setKeyFieldValuesFromRecordKey() {
		G5RecordKey recordKey = getRecordKey();
		for (IStructureLayoutEx.Field keyField : recordKeyLayout.fields()) {
			IStructureLayoutEx.Field recordField = getLayout().getField(keyField.names());
			Object fieldValue = recordKey.getFieldValue(keyField);
			// Writes through super.setFieldValue, bypassing this class's override, so the explicit
			// key just assigned is kept and the record is not marked modified.
			super.setFieldValue(recordField, fieldValue);
		}
	}

}
