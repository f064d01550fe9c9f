/*
 * Builds, and then itself serves as, a runtime metadata object holding a qualified name and an
 * ordered list of field metadata entries. Setters change it while it is unlocked; build requires
 * qName, passes the list through copyList and locks, after which each mutator throws
 * RtMetadataLockedException and build just returns this. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build first, so they lock the object as a side effect.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class UserSelfRegistrationParameterRtMetadataBuilder implements IUserSelfRegistrationParameterRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * build throws RtMetadataFieldNotInitializedException naming "qName" while this is null.
	 */
	private QNames qName;
	/**
	 * Null means no fields: empty lists are stored as null and addFields creates the list on first
	 * use; getFields maps null to MdList.empty().
	 */
	private MdList<IUserSelfRegistrationParameterFieldRtMetadata> fields;
	/**
	 * Set once by build and never cleared; checked at the start of each mutator.
	 */
	private boolean _locked = false;
	private UserSelfRegistrationParameterRtMetadataBuilder() {
	}

	public UserSelfRegistrationParameterRtMetadataBuilder setQName(QNames qName) {
		checkNotLocked();
		this.qName = qName;
		return this;
	}

	@Override
	public QNames qName() {
		return qName;
	}

	/**
	 * Returns the new child builder, not this, so the caller fills it in place; the list holds
	 * that same object, so values later set on it show up in getFields.
	 */
	public UserSelfRegistrationParameterFieldRtMetadataBuilder addFields() {
		checkNotLocked();
		if (fields == null) {
			fields = MdCollectionsBuilder.<IUserSelfRegistrationParameterFieldRtMetadata>wrapMutableList(new ArrayList<>());
		}
		UserSelfRegistrationParameterFieldRtMetadataBuilder field = UserSelfRegistrationParameterFieldRtMetadataBuilder.create();
		fields.add(field);
		return field;
	}

	public UserSelfRegistrationParameterRtMetadataBuilder addFields(IUserSelfRegistrationParameterFieldRtMetadata obj) {
		checkNotLocked();
		if (fields == null) {
			fields = MdCollectionsBuilder.<IUserSelfRegistrationParameterFieldRtMetadata>wrapMutableList(new ArrayList<>());
		}
		fields.add(obj);
		return this;
	}

	/**
	 * An empty argument is stored as null; a non-empty list is kept by reference, not copied.
	 */
	public UserSelfRegistrationParameterRtMetadataBuilder setFields(MdList<IUserSelfRegistrationParameterFieldRtMetadata> fields) {
		checkNotLocked();
		if (fields.isEmpty()) {
			this.fields = null;
			return this;
		}
		this.fields = fields;
		return this;
	}

	@Override
	public MdList<IUserSelfRegistrationParameterFieldRtMetadata> getFields() {
		if (fields == null) {
			return MdList.empty();
		}
		return fields;
	}

	public static UserSelfRegistrationParameterRtMetadataBuilder create() {
		return new UserSelfRegistrationParameterRtMetadataBuilder();
	}

	/**
	 * Copies the source's field list into a list of this builder.
	 */
	public static UserSelfRegistrationParameterRtMetadataBuilder create(IUserSelfRegistrationParameterRtMetadata obj) {
		// The result is unlocked even if the source is built; the ArrayList copy is shallow, so
		// entries are shared, and an empty source leaves an empty list rather than null.
		UserSelfRegistrationParameterRtMetadataBuilder newObj = UserSelfRegistrationParameterRtMetadataBuilder.create();
		newObj.qName = obj.qName();
		newObj.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.getFields()));
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IUserSelfRegistrationParameterRtMetadata build() {
		// Repeat calls after locking are no-ops, which lets equals and hashCode call build freely.
		if (_locked) {
			return this;
		}
		if (qName == null) {
			throw new RtMetadataFieldNotInitializedException("qName");
		}
		if (fields !=  null) {
			this.fields = MdCollectionsBuilder.<IUserSelfRegistrationParameterFieldRtMetadata>copyList(fields);
		}
		_locked = true;
		return this;		
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Name-keyed setter: "qName" sets the name, "getFields" sets the list with the same
	 * empty-to-null rule as setFields, and any other name throws IllegalArgumentException.
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("qName")) {
			this.qName = (QNames) obj;
		} else if (name.equals("getFields")) {
			if (((MdList)obj).isEmpty()) {
				fields = null;
			} else {
				fields = (MdList) obj;
			}
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	* Deep equals.
	*/
	@Override
	public boolean equals(Object obj) {
		// Locks this object first, so comparing an unbuilt one freezes it and throws if qName is
		// unset.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUserSelfRegistrationParameterRtMetadata)) {
			return false;
		}
	
		IUserSelfRegistrationParameterRtMetadata o = (IUserSelfRegistrationParameterRtMetadata) obj;
		if (this.qName() == null) {
			if (o.qName() != null) {
				return false;
			}
		} else {
			if (!qName.equals(o.qName())) {
				return false;
			}
		}
		
		if (this.getFields() == null) {
			if (o.getFields() != null) {
				return false;
			}
		} else {
			if (o.getFields() == null) {
				return false;
			}
			// Walks both lists in step: each pair must match under
			// RtMetadataUtils.equalsNoContainer and both must run out together, so [a, b] against
			// [a] fails once the second iterator is empty.
			Iterator<?> thisIterator = this.getFields().iterator();
			Iterator<?> otherIterator = o.getFields().iterator();
			while(true) {
				if (thisIterator.hasNext()) {
					if (otherIterator.hasNext()) {
						if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
							return false;
						}
					} else {
						return false;
					}
				} else {
					if (otherIterator.hasNext()) {
						return false;
					} else {
						break;
					}
				}
			}
		}
	
		return true;
	}

	/**
	* Deep equals, ignoring container.
	*/
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same comparison as equals, line for line, so both give the same answer.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUserSelfRegistrationParameterRtMetadata)) {
			return false;
		}
	
		IUserSelfRegistrationParameterRtMetadata o = (IUserSelfRegistrationParameterRtMetadata) obj;
		if (this.qName() == null) {
			if (o.qName() != null) {
				return false;
			}
		} else {
			if (!qName.equals(o.qName())) {
				return false;
			}
		}
		
		if (this.getFields() == null) {
			if (o.getFields() != null) {
				return false;
			}
		} else {
			if (o.getFields() == null) {
				return false;
			}
			Iterator<?> thisIterator = this.getFields().iterator();
			Iterator<?> otherIterator = o.getFields().iterator();
			while(true) {
				if (thisIterator.hasNext()) {
					if (otherIterator.hasNext()) {
						if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
							return false;
						}
					} else {
						return false;
					}
				} else {
					if (otherIterator.hasNext()) {
						return false;
					} else {
						break;
					}
				}
			}
		}
	
		return true;
	}

	/**
	* Deep hashCode.
	*/
	@Override
	public int hashCode() {
		build();
		// Starts at 58 and skips a null qName; with qName hash h and no fields the result is 31*58
		// + h = 1798 + h. Each field multiplies by 31 and adds its hashCodeNoContainer, so order
		// matters; int overflow wraps.
		int result = 58;
		if (this.qName != null) {
			result = 31 * result + this.qName.hashCode();
		}
		if (this.getFields() != null) {
			Iterator<?> thisIterator = this.getFields().iterator();
			while(thisIterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

	/**
	* Deep hashCode, ignoring container.
	*/
	@Override
	public int hashCodeNoContainer() {
		// Same formula as hashCode, so the two values agree.
		build();
		int result = 58;
		if (this.qName != null) {
			result = 31 * result + this.qName.hashCode();
		}
		if (this.getFields() != null) {
			Iterator<?> thisIterator = this.getFields().iterator();
			while(thisIterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}
}
