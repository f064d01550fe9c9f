/*
 * A G5 structure that holds the field values of one access key, tagged with its access key project
 * type and runtime entity metadata. Lookups by name or by property descriptor both read structure
 * fields by name. The entity id and the reference both read the record-key field, and the hash
 * reads the hash field through the static getHashValue, which accepts any G5Structure.
 * AccessKeyManager builds instances through the layout builder and calls validateField during its
 * integrity checks.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * A simple G5 structure from which representation of access key can be retrieved
 *
 */
public final class AccessKey extends G5Structure implements IAccessKeysProvider.IAccessKeyHeader, IEntity {
	
	/**
	 * Returned by getG5Type and used as the prefix in toString; the constructor rejects null.
	 */
	private final AccessKeyObjectG5ProjectType type;
	/**
	 * Exposed through metadata(); the constructor rejects null.
	 */
	private final RuntimeEntityMetadata metadata;

	/**
	 * @param state a state that is used to retrieve hash value
	 * 
	 * @return hash value of the access key stored in the state, may be {@code null}
	 */
	@Nullable
	public static ByteString getHashValue(G5Structure state) {
		
		// The cast throws ClassCastException if the field holds something other than a ByteString.
		// A missing value comes back as null.
		return (ByteString)state.getFieldValue(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME);
		
	}
	
	/**
	 * Used by manager to instantiate structure on load/instantiate new operations
	 */
	public AccessKey(AccessKeyObjectG5ProjectType type, IStructureLayoutEx layout, Object[] fieldValues, RuntimeEntityMetadata metadata) {
		
		// The super call must come first, so the layout and field values are handed to G5Structure
		// before the null checks below run.
		super(layout, fieldValues);
		
		G5Preconditions.checkArgumentNotNull(type);
		G5Preconditions.checkArgumentNotNull(metadata);
		
		this.type = type;
		this.metadata = metadata;
		
	}
	
	@Override
	public AccessKeyObjectG5ProjectType getG5Type() {
		return type;
	}
	
	@Override
	public Object getPropertyValue(String attrName) {
		return getFieldValue(attrName);
	}

	@Override
	public Object getPropertyValue(IPropertyDescriptor property) {
		// The descriptor is resolved through its name term, so this returns the same field as the
		// by-name overload for the same property.
		return getFieldValue(property.getNameTerm());
	}

	@Override
	public IEntityId getEntityId() {
		// Reads the same field as reference(). AccessKeyManager stores there an AccessKeyRecordKey
		// built from the hash, so the id is derived from the parameter values.
		return (IEntityId) getFieldValue(AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_NAME);
	}
	
	@Override
	public G5EntityReference reference() {
		return (G5EntityReference)getFieldValue(AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_NAME);
	}

	@Override
	public IEntityProperties metadata() {
		return metadata;
	}
	
	@Override
	public ByteString getHash() {
		return getHashValue(this);
	}
	
	/**
	 * Gives AccessKeyManager, in the same package, access to G5Structure.validate. The manager
	 * calls it once per layout field with force set to true.
	 */
	void validateField(IStructureLayoutEx.Field field, boolean force) {
		super.validate(field, force);
	}
	
	@Override
	public String toString() {
		// The result has the form "<type>: <structure text>".
		return type.toString() + ": " + super.toString();
	}
	
}
