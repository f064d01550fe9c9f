/*
 * Collects an information register's type-generation settings: two flags, three ordered lists and
 * five required descriptor values (scope, uuid, cfgObjName, cfgObjectType, namespace). Setters,
 * adders and setFieldByName change the object only while it is unlocked; build() checks the
 * required values and locks it, after which every mutator throws RtMetadataLockedException. Empty
 * lists are stored as null, and the list accessors turn null back into MdList.empty(). equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so they compare and
 * hash only locked, complete objects. Instances come from create() or from create(obj), which
 * copies another implementation.
 */
package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * One object serves as both the builder and the built value: build() returns this, so a caller's
 * builder reference and the result are the same instance.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForInformationRegisterBuilder implements ITypeGenInfoForInformationRegister,
		IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Defaults to false; setFieldByName sets it under the key "isPeriodic", not the field name.
	 */
	private boolean periodic;

	/**
	 * Null stands for an empty list: the set methods, setFieldByName and copyToMutableList all
	 * store null instead of an empty list, while the add methods create the list on first use.
	 */
	private MdList<DataLockTypeGenInfo> dataLockTypeGenInfo;

	/**
	 * Defaults to false; setFieldByName uses the key "isRlsEnabled".
	 */
	private boolean rlsEnabled;

	/**
	 * Same null-means-empty convention as dataLockTypeGenInfo; element order matters to equals and
	 * hashCode.
	 */
	private MdList<String> recordContractTypeNames;

	private MdList<String> managerContractTypeNames;

	/**
	 * This field and the four below it may be null while building, but build() throws if any of
	 * the five is still null.
	 */
	private VisibilityScope scope;

	private String uuid;

	private Term cfgObjName;

	private String cfgObjectType;

	private NamespaceTerm namespace;

	/**
	 * Set only by a successful build() and never reset, so once true the instance stays read-only.
	 */
	private boolean _locked = false;

	/**
	 * Private so instances come only from the two create methods.
	 */
	private TypeGenInfoForInformationRegisterBuilder() {
	}

	public TypeGenInfoForInformationRegisterBuilder setPeriodic(boolean periodic) {
		checkNotLocked();
		this.periodic = periodic;
		return this;
	}

	@Override
	public boolean isPeriodic() {
		return this.periodic;
	}

	/**
	 * The new child builder is put in the list before the caller fills it in. The list keeps the
	 * reference, so values set on the returned builder afterwards still show up here.
	 */
	public DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
		this.checkNotLocked();
		if (this.dataLockTypeGenInfo == null) {
			this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		final DataLockTypeGenInfoBuilder dataLockTypeGenInfoBuilder = DataLockTypeGenInfoBuilder.create();
		this.dataLockTypeGenInfo.add(dataLockTypeGenInfoBuilder);
		return dataLockTypeGenInfoBuilder;
	}

	/**
	 * Appends obj as given, with no check for null or duplicates.
	 */
	public TypeGenInfoForInformationRegisterBuilder addDataLockTypeGenInfo(DataLockTypeGenInfo obj) {
		checkNotLocked();
		if (this.dataLockTypeGenInfo == null) {
			this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.dataLockTypeGenInfo.add(obj);
		return this;
	}

	/**
	 * An empty argument clears the field to null; any other list is kept by reference, so later
	 * changes the caller makes to it show through until build() replaces the field. A null
	 * argument fails on isEmpty().
	 */
	public TypeGenInfoForInformationRegisterBuilder setDataLockTypeGenInfo(MdList<DataLockTypeGenInfo> dataLockTypeGenInfo) {
		checkNotLocked();
		if (dataLockTypeGenInfo.isEmpty()) {
			this.dataLockTypeGenInfo = null;
			return this;
		}
		this.dataLockTypeGenInfo = dataLockTypeGenInfo;
		return this;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	@Override
	public MdList<DataLockTypeGenInfo> dataLockTypeGenInfo() {
		if (this.dataLockTypeGenInfo == null) {
			return MdList.empty();
		}
		return this.dataLockTypeGenInfo;
	}

	public TypeGenInfoForInformationRegisterBuilder setRlsEnabled(boolean rlsEnabled) {
		checkNotLocked();
		this.rlsEnabled = rlsEnabled;
		return this;
	}

	@Override
	public boolean isRlsEnabled() {
		return this.rlsEnabled;
	}

	/**
	 * Appends one name, creating the list the first time.
	 */
	public TypeGenInfoForInformationRegisterBuilder addRecordContractTypeNames(String recordContractTypeNames) {
		checkNotLocked();
		if (this.recordContractTypeNames == null) {
			this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.recordContractTypeNames.add(recordContractTypeNames);
		return this;
	}

	/**
	 * assertCollectionIsLinked runs before the lock check, then elements are appended one at a
	 * time in iteration order.
	 */
	public TypeGenInfoForInformationRegisterBuilder addAllRecordContractTypeNames(Iterable<String> recordContractTypeNames) {
		MdCollectionsBuilder.assertCollectionIsLinked(recordContractTypeNames);
		checkNotLocked();
		if (this.recordContractTypeNames == null) {
			this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String recordContractTypeName : recordContractTypeNames) {
			this.recordContractTypeNames.add(recordContractTypeName);
		}
		return this;
	}

	/**
	 * Java picks this overload for any Collection argument because it is more specific than
	 * Iterable, so assertCollectionIsLinked is not called for collections.
	 */
	public TypeGenInfoForInformationRegisterBuilder addAllRecordContractTypeNames(Collection<String> recordContractTypeNames) {
		checkNotLocked();
		if (this.recordContractTypeNames == null) {
			this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.recordContractTypeNames.addAll(recordContractTypeNames);
		return this;
	}

	/**
	 * Leaves a non-null empty list, unlike setRecordContractTypeNames with an empty list, which
	 * stores null; both read back as empty.
	 */
	public TypeGenInfoForInformationRegisterBuilder clearRecordContractTypeNames() {
		checkNotLocked();
		if (this.recordContractTypeNames == null) {
			this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.recordContractTypeNames.clear();
		return this;
	}

	/**
	 * Same rules as setDataLockTypeGenInfo: empty becomes null, otherwise the caller's list is
	 * kept by reference.
	 */
	public TypeGenInfoForInformationRegisterBuilder setRecordContractTypeNames(MdList<String> recordContractTypeNames) {
		checkNotLocked();
		if (recordContractTypeNames.isEmpty()) {
			this.recordContractTypeNames = null;
			return this;
		}
		this.recordContractTypeNames = recordContractTypeNames;
		return this;
	}

	@Override
	public MdList<String> recordContractTypeNames() {
		if (this.recordContractTypeNames == null) {
			return MdList.empty();
		}
		return this.recordContractTypeNames;
	}

	/**
	 * The manager-name methods below mirror the record-name methods, including the overload choice
	 * between Iterable and Collection.
	 */
	public TypeGenInfoForInformationRegisterBuilder addManagerContractTypeNames(String managerContractTypeNames) {
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.managerContractTypeNames.add(managerContractTypeNames);
		return this;
	}

	public TypeGenInfoForInformationRegisterBuilder addAllManagerContractTypeNames(Iterable<String> managerContractTypeNames) {
		MdCollectionsBuilder.assertCollectionIsLinked(managerContractTypeNames);
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String managerContractTypeName : managerContractTypeNames) {
			this.managerContractTypeNames.add(managerContractTypeName);
		}
		return this;
	}

	public TypeGenInfoForInformationRegisterBuilder addAllManagerContractTypeNames(Collection<String> managerContractTypeNames) {
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.managerContractTypeNames.addAll(managerContractTypeNames);
		return this;
	}

	public TypeGenInfoForInformationRegisterBuilder clearManagerContractTypeNames() {
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.managerContractTypeNames.clear();
		return this;
	}

	/**
	 * Empty becomes null; otherwise the list is shared with the caller until build().
	 */
	public TypeGenInfoForInformationRegisterBuilder setManagerContractTypeNames(MdList<String> managerContractTypeNames) {
		checkNotLocked();
		if (managerContractTypeNames.isEmpty()) {
			this.managerContractTypeNames = null;
			return this;
		}
		this.managerContractTypeNames = managerContractTypeNames;
		return this;
	}

	@Override
	public MdList<String> managerContractTypeNames() {
		if (this.managerContractTypeNames == null) {
			return MdList.empty();
		}
		return this.managerContractTypeNames;
	}

	/**
	 * Accepts null; the missing value is reported only when build() runs.
	 */
	public TypeGenInfoForInformationRegisterBuilder setScope(VisibilityScope scope) {
		checkNotLocked();
		this.scope = scope;
		return this;
	}

	@Override
	public VisibilityScope scope() {
		return this.scope;
	}

	public TypeGenInfoForInformationRegisterBuilder setUuid(String uuid) {
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}

	@Override
	public String uuid() {
		return this.uuid;
	}

	public TypeGenInfoForInformationRegisterBuilder setCfgObjName(Term cfgObjName) {
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}

	@Override
	public Term cfgObjName() {
		return this.cfgObjName;
	}

	public TypeGenInfoForInformationRegisterBuilder setCfgObjectType(String cfgObjectType) {
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return this.cfgObjectType;
	}

	public TypeGenInfoForInformationRegisterBuilder setNamespace(NamespaceTerm namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public NamespaceTerm namespace() {
		return this.namespace;
	}

	/**
	 * Starts with both flags false, every list null and every required field null, so build()
	 * fails until the five required values are set.
	 */
	public static TypeGenInfoForInformationRegisterBuilder create() {
		return new TypeGenInfoForInformationRegisterBuilder();
	}

	/**
	 * Copies values straight through obj's accessors and skips the lock check, so the new builder
	 * starts unlocked even if obj is locked. Lists are copied into new mutable lists, and empty ones
	 * are stored as null, so obj's lists are never shared. build() later replaces them with copyList
	 * results.
	 */
	public static TypeGenInfoForInformationRegisterBuilder create(ITypeGenInfoForInformationRegister obj) {
		final TypeGenInfoForInformationRegisterBuilder newObj = TypeGenInfoForInformationRegisterBuilder.create();
		newObj.periodic = obj.isPeriodic();
		newObj.dataLockTypeGenInfo = copyToMutableList(obj.dataLockTypeGenInfo());
		newObj.rlsEnabled = obj.isRlsEnabled();
		newObj.recordContractTypeNames = copyToMutableList(obj.recordContractTypeNames());
		newObj.managerContractTypeNames = copyToMutableList(obj.managerContractTypeNames());
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	/**
	 * Keeps the null-for-empty convention; the list is new, but its elements are the same
	 * references as in source.
	 */
	private static <T> MdList<T> copyToMutableList(MdList<T> source) {
		if (source == null || source.isEmpty()) {
			return null;
		}
		final MdList<T> copy = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (T item : source) {
			copy.add(item);
		}
		return copy;
	}

	public void rewrapCollections() {
	}

	/**
	 * Calling it again after a successful build is harmless and returns the same instance.
	 */
	@Override
	public ITypeGenInfoForInformationRegister build() {
		// A locked object already passed the checks below, so nothing is re-run.
		if (_locked) {
			return this;
		}
		// The lists are replaced before the required fields are checked, so a build that throws
		// has already swapped them and leaves the object unlocked.
		if (this.dataLockTypeGenInfo != null) {
			this.dataLockTypeGenInfo = MdCollectionsBuilder.copyList(this.dataLockTypeGenInfo);
		}
		if (this.recordContractTypeNames != null) {
			this.recordContractTypeNames = MdCollectionsBuilder.copyList(this.recordContractTypeNames);
		}
		if (this.managerContractTypeNames != null) {
			this.managerContractTypeNames = MdCollectionsBuilder.copyList(this.managerContractTypeNames);
		}
		// Checks run in this fixed order and the first missing field is named. For example, if
		// both scope and uuid are null, the exception names "scope".
		if (this.scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (this.uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (this.cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (this.cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (this.namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		// From here on every setter, adder, clear method and setFieldByName throws.
		_locked = true;
		return this;
	}

	/**
	 * Shared guard at the start of every mutator except the Iterable overloads, where the
	 * collection assertion runs first.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Generic setter keyed by accessor-style names. It applies the same empty-list-to-null rule as
	 * the typed setters but performs unchecked casts, so a value of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("isPeriodic")) {
			// Unboxing means a null obj throws NullPointerException for the two boolean keys.
			this.periodic = ((Boolean) obj);
			return;
		}
		if (name.equals("dataLockTypeGenInfo")) {
			// A null obj fails here; an empty list is normalized to null just as in the typed
			// setters.
			if (((MdList) obj).isEmpty()) {
				this.dataLockTypeGenInfo = null;
				return;
			}
			this.dataLockTypeGenInfo = ((MdList<DataLockTypeGenInfo>) obj);
			return;
		}
		if (name.equals("isRlsEnabled")) {
			this.rlsEnabled = ((Boolean) obj);
			return;
		}
		if (name.equals("recordContractTypeNames")) {
			if (((MdList) obj).isEmpty()) {
				this.recordContractTypeNames = null;
				return;
			}
			this.recordContractTypeNames = ((MdList<String>) obj);
			return;
		}
		if (name.equals("managerContractTypeNames")) {
			if (((MdList) obj).isEmpty()) {
				this.managerContractTypeNames = null;
				return;
			}
			this.managerContractTypeNames = ((MdList<String>) obj);
			return;
		}
		if (name.equals("scope")) {
			this.scope = ((VisibilityScope) obj);
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = ((String) obj);
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = ((Term) obj);
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = ((String) obj);
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = ((NamespaceTerm) obj);
			return;
		}
		// Any other key, including a field's own name such as "periodic", is rejected.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, so comparing an incomplete object throws
	 * RtMetadataFieldNotInitializedException, and comparing an unlocked complete one locks it
	 * against later changes.
	 */
	@Override
	public boolean equals(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Accepts any implementation of the interface and reads it only through its accessors, so
		// a different class with the same values compares equal.
		if (!(obj instanceof ITypeGenInfoForInformationRegister)) {
			return false;
		}
		final ITypeGenInfoForInformationRegister o = ((ITypeGenInfoForInformationRegister) obj);
		if (this.periodic != o.isPeriodic()) {
			return false;
		}
		// Lists are compared element by element in order and must have the same length; ["A","B"]
		// and ["B","A"] differ.
		if (this.dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else if (o.dataLockTypeGenInfo() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
			final Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				// Lock entries are compared with RtMetadataUtils.equalsNoContainer, and this
				// side's element is cast to IRtMetadataBuilt for that call.
				if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		if (this.recordContractTypeNames() == null) {
			if (o.recordContractTypeNames() != null) {
				return false;
			}
		} else if (o.recordContractTypeNames() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.recordContractTypeNames().iterator();
			final Iterator<?> otherIterator = o.recordContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				// Name entries use Objects.equals, so null entries match only null entries.
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else if (o.managerContractTypeNames() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
			final Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		// Each scalar is compared through this object's field against the other object's accessor,
		// and two nulls count as equal.
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!this.scope.equals(o.scope())) {
				return false;
			}
		}
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!this.uuid.equals(o.uuid())) {
				return false;
			}
		}
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!this.namespace.equals(o.namespace())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the same checks in the same order as equals, including the build() call at the start.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeGenInfoForInformationRegister)) {
			return false;
		}
		final ITypeGenInfoForInformationRegister o = ((ITypeGenInfoForInformationRegister) obj);
		if (this.periodic != o.isPeriodic()) {
			return false;
		}
		if (this.dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else if (o.dataLockTypeGenInfo() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
			final Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		if (this.recordContractTypeNames() == null) {
			if (o.recordContractTypeNames() != null) {
				return false;
			}
		} else if (o.recordContractTypeNames() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.recordContractTypeNames().iterator();
			final Iterator<?> otherIterator = o.recordContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else if (o.managerContractTypeNames() == null) {
			return false;
		} else {
			final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
			final Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!this.scope.equals(o.scope())) {
				return false;
			}
		}
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!this.uuid.equals(o.uuid())) {
				return false;
			}
		}
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!this.namespace.equals(o.namespace())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds the hash from seed 58 with a factor of 31 in int arithmetic, which wraps on overflow.
	 * With periodic true, rlsEnabled false and no list elements: 58 becomes 31*58+1 = 1799, then
	 * 31*1799+0 = 55769, after which the non-null scalars are folded in.
	 */
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		result = (31 * result) + (this.periodic ? 1 : 0);
		if (this.dataLockTypeGenInfo() != null) {
			for (final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator(); thisIterator.hasNext();) {
				// Lock entries are hashed with RtMetadataUtils.hashCodeNoContainer, which matches
				// the equalsNoContainer comparison in equals.
				result = (result * 31) + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) thisIterator.next()));
			}
		}
		result = (31 * result) + (this.rlsEnabled ? 1 : 0);
		// Both name lists are folded into one chain with nothing between them, so record ["A"]
		// with manager [] hashes the same as record [] with manager ["A"]; equals still tells them
		// apart.
		if (this.recordContractTypeNames() != null) {
			for (final Iterator<?> thisIterator = this.recordContractTypeNames().iterator(); thisIterator.hasNext();) {
				result = (result * 31) + Objects.hashCode(thisIterator.next());
			}
		}
		if (this.managerContractTypeNames() != null) {
			for (final Iterator<?> thisIterator = this.managerContractTypeNames().iterator(); thisIterator.hasNext();) {
				result = (result * 31) + Objects.hashCode(thisIterator.next());
			}
		}
		// Null scalars add nothing rather than a fixed value.
		if (this.scope != null) {
			result = (31 * result) + this.scope.hashCode();
		}
		if (this.uuid != null) {
			result = (31 * result) + this.uuid.hashCode();
		}
		if (this.cfgObjName != null) {
			result = (31 * result) + this.cfgObjName.hashCode();
		}
		if (this.cfgObjectType != null) {
			result = (31 * result) + this.cfgObjectType.hashCode();
		}
		if (this.namespace != null) {
			result = (31 * result) + this.namespace.hashCode();
		}
		return result;
	}

	/**
	 * Same computation as hashCode, so the two always return the same number for the same object.
	 */
	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		result = (31 * result) + (this.periodic ? 1 : 0);
		if (this.dataLockTypeGenInfo() != null) {
			for (final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator(); thisIterator.hasNext();) {
				result = (result * 31) + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) thisIterator.next()));
			}
		}
		result = (31 * result) + (this.rlsEnabled ? 1 : 0);
		if (this.recordContractTypeNames() != null) {
			for (final Iterator<?> thisIterator = this.recordContractTypeNames().iterator(); thisIterator.hasNext();) {
				result = (result * 31) + Objects.hashCode(thisIterator.next());
			}
		}
		if (this.managerContractTypeNames() != null) {
			for (final Iterator<?> thisIterator = this.managerContractTypeNames().iterator(); thisIterator.hasNext();) {
				result = (result * 31) + Objects.hashCode(thisIterator.next());
			}
		}
		if (this.scope != null) {
			result = (31 * result) + this.scope.hashCode();
		}
		if (this.uuid != null) {
			result = (31 * result) + this.uuid.hashCode();
		}
		if (this.cfgObjName != null) {
			result = (31 * result) + this.cfgObjName.hashCode();
		}
		if (this.cfgObjectType != null) {
			result = (31 * result) + this.cfgObjectType.hashCode();
		}
		if (this.namespace != null) {
			result = (31 * result) + this.namespace.hashCode();
		}
		return result;
	}
}
