/*
 * Holds a record of four lists, the rlsEnabled flag and five scalar fields, first as a mutable
 * builder and then, after build(), as the locked result itself. Callers get an instance from
 * either create method, fill it through chained setters and add methods, then call build(), which
 * passes each list through copyList, requires scope, uuid, cfgObjName, cfgObjectType and namespace
 * to be set, and locks the object so every later mutator throws RtMetadataLockedException. Empty
 * lists are kept as null fields and read back as MdList.empty(). equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer all call build() first, so comparing or hashing an unfinished
 * builder either locks it or throws.
 */
package com.e1c.g5rt.appengine.document.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder;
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
 * Builder for {@link ITypeGenInfoForDocument}.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForDocumentBuilder implements ITypeGenInfoForDocument, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * All four list fields stay null while empty; they are created on the first add or clear, and
	 * their getters turn null into MdList.empty().
	 */
	private MdList<DataLockTypeGenInfo> dataLockTypeGenInfo;

	private boolean rlsEnabled;

	private MdList<String> objectContractTypeNames;

	private MdList<String> managerContractTypeNames;

	private MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo;

	/**
	 * scope and the four fields after it must be non-null by the time build() runs, or it throws
	 * RtMetadataFieldNotInitializedException naming the first one missing.
	 */
	private VisibilityScope scope;

	private String uuid;

	private Term cfgObjName;

	private String cfgObjectType;

	private NamespaceTerm namespace;

	/**
	 * Set only by a build() that passes every check; once true, checkNotLocked makes every mutator
	 * throw and build() returns at once.
	 */
	private boolean _locked;

	/**
	 * Private, so instances come only from the two create methods, and both start unlocked.
	 */
	private TypeGenInfoForDocumentBuilder() {
		_locked = false;
	}

	/**
	 * Appends a fresh child builder and returns the child rather than this, so the caller fills in
	 * the entry after it is already in the list and cannot chain back to this builder from the
	 * result.
	 */
	public DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
		checkNotLocked();
		if (dataLockTypeGenInfo == null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		DataLockTypeGenInfoBuilder res = DataLockTypeGenInfoBuilder.create();
		dataLockTypeGenInfo.add(res);
		return res;
	}

	/**
	 * Returns this for chaining, unlike the no-argument overload, which returns the new child.
	 */
	public TypeGenInfoForDocumentBuilder addDataLockTypeGenInfo(DataLockTypeGenInfo obj) {
		checkNotLocked();
		if (dataLockTypeGenInfo == null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		dataLockTypeGenInfo.add(obj);
		return this;
	}

	/**
	 * val must not be null, since isEmpty is called on it. An empty list clears the field to null;
	 * a non-empty one is kept as the same reference until build() replaces it through copyList, so
	 * changes made to val before build() show through here.
	 */
	public TypeGenInfoForDocumentBuilder setDataLockTypeGenInfo(MdList<DataLockTypeGenInfo> val) {
		checkNotLocked();
		if (val.isEmpty()) {
			dataLockTypeGenInfo = null;
		} else {
			dataLockTypeGenInfo = val;
		}
		return this;
	}

	/**
	 * Never returns null: an unset or emptied field reads as MdList.empty(), otherwise the stored
	 * list itself is returned.
	 */
	@Override
	public MdList<DataLockTypeGenInfo> dataLockTypeGenInfo() {
		if (dataLockTypeGenInfo == null) {
			return MdList.empty();
		}
		return dataLockTypeGenInfo;
	}

	public TypeGenInfoForDocumentBuilder setRlsEnabled(boolean val) {
		checkNotLocked();
		rlsEnabled = val;
		return this;
	}

	@Override
	public boolean isRlsEnabled() {
		return rlsEnabled;
	}

	/**
	 * Creates the list on first use, so the field goes from null to a one-element list here.
	 */
	public TypeGenInfoForDocumentBuilder addObjectContractTypeNames(String obj) {
		checkNotLocked();
		if (objectContractTypeNames == null) {
			objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		objectContractTypeNames.add(obj);
		return this;
	}

	/**
	 * Chosen by overload resolution for an Iterable that is not a Collection; Collection arguments
	 * go to the overload below. The assertCollectionIsLinked call comes before the lock check, so
	 * it is reached even on a locked builder.
	 */
	public TypeGenInfoForDocumentBuilder addAllObjectContractTypeNames(Iterable<String> objects) {
		MdCollectionsBuilder.assertCollectionIsLinked(objects);
		checkNotLocked();
		if (objectContractTypeNames == null) {
			objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// Elements are appended one at a time in iteration order.
		for (String obj : objects) {
			objectContractTypeNames.add(obj);
		}
		return this;
	}

	/**
	 * Appends everything in one addAll call and, unlike the Iterable overload, makes no
	 * assertCollectionIsLinked call.
	 */
	public TypeGenInfoForDocumentBuilder addAllObjectContractTypeNames(Collection<String> objects) {
		checkNotLocked();
		if (objectContractTypeNames == null) {
			objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		objectContractTypeNames.addAll(objects);
		return this;
	}

	/**
	 * Leaves the field as a non-null empty list rather than null; the getter then returns that
	 * list instead of MdList.empty(), and since both are empty, equals and hashCode give the same
	 * results either way.
	 */
	public TypeGenInfoForDocumentBuilder clearObjectContractTypeNames() {
		checkNotLocked();
		if (objectContractTypeNames == null) {
			objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		objectContractTypeNames.clear();
		return this;
	}

	/**
	 * Same rules as setDataLockTypeGenInfo: non-null argument, empty becomes null, non-empty kept
	 * by reference until build().
	 */
	public TypeGenInfoForDocumentBuilder setObjectContractTypeNames(MdList<String> val) {
		checkNotLocked();
		if (val.isEmpty()) {
			objectContractTypeNames = null;
		} else {
			objectContractTypeNames = val;
		}
		return this;
	}

	@Override
	public MdList<String> objectContractTypeNames() {
		if (objectContractTypeNames == null) {
			return MdList.empty();
		}
		return objectContractTypeNames;
	}

	/**
	 * Mirrors addObjectContractTypeNames for the second name list; the two lists are stored,
	 * compared and hashed separately.
	 */
	public TypeGenInfoForDocumentBuilder addManagerContractTypeNames(String obj) {
		checkNotLocked();
		if (managerContractTypeNames == null) {
			managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		managerContractTypeNames.add(obj);
		return this;
	}

	/**
	 * Same overload split as addAllObjectContractTypeNames: Iterable arguments get the
	 * assertCollectionIsLinked call, Collection arguments skip it.
	 */
	public TypeGenInfoForDocumentBuilder addAllManagerContractTypeNames(Iterable<String> objects) {
		MdCollectionsBuilder.assertCollectionIsLinked(objects);
		checkNotLocked();
		if (managerContractTypeNames == null) {
			managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String obj : objects) {
			managerContractTypeNames.add(obj);
		}
		return this;
	}

	public TypeGenInfoForDocumentBuilder addAllManagerContractTypeNames(Collection<String> objects) {
		checkNotLocked();
		if (managerContractTypeNames == null) {
			managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		managerContractTypeNames.addAll(objects);
		return this;
	}

	/**
	 * Like clearObjectContractTypeNames, leaves an empty non-null list behind.
	 */
	public TypeGenInfoForDocumentBuilder clearManagerContractTypeNames() {
		checkNotLocked();
		if (managerContractTypeNames == null) {
			managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		managerContractTypeNames.clear();
		return this;
	}

	public TypeGenInfoForDocumentBuilder setManagerContractTypeNames(MdList<String> val) {
		checkNotLocked();
		if (val.isEmpty()) {
			managerContractTypeNames = null;
		} else {
			managerContractTypeNames = val;
		}
		return this;
	}

	@Override
	public MdList<String> managerContractTypeNames() {
		if (managerContractTypeNames == null) {
			return MdList.empty();
		}
		return managerContractTypeNames;
	}

	/**
	 * Returns the new row child builder for the caller to fill; it is already appended at the end
	 * of the list.
	 */
	public TabularSectionRowTypeGenInfoBuilder addTabularSectionTypeGenInfo() {
		checkNotLocked();
		if (tabularSectionTypeGenInfo == null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		TabularSectionRowTypeGenInfoBuilder res = TabularSectionRowTypeGenInfoBuilder.create();
		tabularSectionTypeGenInfo.add(res);
		return res;
	}

	public TypeGenInfoForDocumentBuilder addTabularSectionTypeGenInfo(TabularSectionRowTypeGenInfo obj) {
		checkNotLocked();
		if (tabularSectionTypeGenInfo == null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		tabularSectionTypeGenInfo.add(obj);
		return this;
	}

	/**
	 * Same rules as setDataLockTypeGenInfo: non-null argument, empty becomes null.
	 */
	public TypeGenInfoForDocumentBuilder setTabularSectionTypeGenInfo(MdList<TabularSectionRowTypeGenInfo> val) {
		checkNotLocked();
		if (val.isEmpty()) {
			tabularSectionTypeGenInfo = null;
		} else {
			tabularSectionTypeGenInfo = val;
		}
		return this;
	}

	@Override
	public MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo() {
		if (tabularSectionTypeGenInfo == null) {
			return MdList.empty();
		}
		return tabularSectionTypeGenInfo;
	}

	/**
	 * Accepts null without complaint; a missing scope is caught only when build() runs. The same
	 * holds for the four scalar setters below.
	 */
	public TypeGenInfoForDocumentBuilder setScope(VisibilityScope val) {
		checkNotLocked();
		scope = val;
		return this;
	}

	@Override
	public VisibilityScope scope() {
		return scope;
	}

	public TypeGenInfoForDocumentBuilder setUuid(String val) {
		checkNotLocked();
		uuid = val;
		return this;
	}

	@Override
	public String uuid() {
		return uuid;
	}

	public TypeGenInfoForDocumentBuilder setCfgObjName(Term val) {
		checkNotLocked();
		cfgObjName = val;
		return this;
	}

	@Override
	public Term cfgObjName() {
		return cfgObjName;
	}

	public TypeGenInfoForDocumentBuilder setCfgObjectType(String val) {
		checkNotLocked();
		cfgObjectType = val;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}

	public TypeGenInfoForDocumentBuilder setNamespace(NamespaceTerm val) {
		checkNotLocked();
		namespace = val;
		return this;
	}

	@Override
	public NamespaceTerm namespace() {
		return namespace;
	}

	/**
	 * Returns an unlocked builder with every list and scalar null, so build() fails until the five
	 * required fields are set.
	 */
	public static TypeGenInfoForDocumentBuilder create() {
		return new TypeGenInfoForDocumentBuilder();
	}

	/**
	 * The result starts unlocked whatever the state of obj. Each list from obj is copied into a
	 * fresh mutable list here; build() later replaces each through copyList. An empty list is
	 * stored as null, as the setters do.
	 */
	public static TypeGenInfoForDocumentBuilder create(ITypeGenInfoForDocument obj) {
		final TypeGenInfoForDocumentBuilder res = TypeGenInfoForDocumentBuilder.create();
		// Lists go through mutableCopy so the new builder can add to or clear them without
		// touching obj's lists; the entries themselves are the same objects as in obj.
		res.dataLockTypeGenInfo = mutableCopy(obj.dataLockTypeGenInfo());
		res.rlsEnabled = obj.isRlsEnabled();
		res.objectContractTypeNames = mutableCopy(obj.objectContractTypeNames());
		res.managerContractTypeNames = mutableCopy(obj.managerContractTypeNames());
		res.tabularSectionTypeGenInfo = mutableCopy(obj.tabularSectionTypeGenInfo());
		res.scope = obj.scope();
		res.uuid = obj.uuid();
		res.cfgObjName = obj.cfgObjName();
		res.cfgObjectType = obj.cfgObjectType();
		res.namespace = obj.namespace();
		return res;
	}

	/**
	 * Copies element references in iteration order into a new ArrayList; for example, a source of
	 * two entries yields a new two-entry list holding the same two objects, while a null or empty
	 * source yields null, matching the null-means-empty rule of the fields.
	 */
	private static <T> MdList<T> mutableCopy(MdList<T> src) {
		if (src == null || src.isEmpty()) {
			return null;
		}
		ArrayList<T> list = new ArrayList<>();
		for (Iterator<T> it = src.iterator(); it.hasNext();) {
			list.add(it.next());
		}
		return MdCollectionsBuilder.wrapMutableList(list);
	}


	/**
	 * Does nothing: the collections of this builder need no rewrapping.
	 */
	public void rewrapCollections() {
	}


	/**
	 * Assert this DTO is not locked.
	 */
	private void checkNotLocked() {
		// Every mutator calls this before changing anything, so a locked object's fields are
		// unchanged when the exception is thrown.
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public ITypeGenInfoForDocument build() {
		// A repeated build() returns the same object with no work, so equals and hashCode can call
		// it any number of times.
		if (_locked) {
			return this;
		}
		// The lists are replaced before the required fields are checked, so a build() that throws
		// has still swapped in the copyList results while leaving the object unlocked and
		// editable; a retry passes them through copyList again.
		if (dataLockTypeGenInfo != null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.copyList(dataLockTypeGenInfo);
		}
		if (objectContractTypeNames != null) {
			objectContractTypeNames = MdCollectionsBuilder.copyList(objectContractTypeNames);
		}
		if (managerContractTypeNames != null) {
			managerContractTypeNames = MdCollectionsBuilder.copyList(managerContractTypeNames);
		}
		if (tabularSectionTypeGenInfo != null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.copyList(tabularSectionTypeGenInfo);
		}
		// Checked in this order, so when several are missing the exception names scope first, then
		// uuid, and so on.
		if (scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		// Locks only after every check passes; from here the object itself serves as the built
		// result.
		_locked = true;
		return this;
	}

	/**
	 * Assign field value by name.
	 *
	 * @param key   the field name
	 * @param value the field value
	 */
	@Override
	public void setFieldByName(String key, Object value) {
		// Locked objects reject this as well. Keys match the field names except the flag, whose
		// key is isRlsEnabled; any other key throws IllegalArgumentException.
		checkNotLocked();
		// List values are cast unchecked to MdList and must be non-null; an empty one is stored as
		// null as the setters do, a non-empty one is kept by reference.
		if (key.equals("dataLockTypeGenInfo")) {
			if (((MdList) value).isEmpty()) {
				dataLockTypeGenInfo = null;
			} else {
				dataLockTypeGenInfo = (MdList) value;
			}
			return;
		}
		if (key.equals("isRlsEnabled")) {
			// Unboxing the Boolean means a null value throws NullPointerException.
			rlsEnabled = (Boolean) value;
			return;
		}
		if (key.equals("objectContractTypeNames")) {
			if (((MdList) value).isEmpty()) {
				objectContractTypeNames = null;
			} else {
				objectContractTypeNames = (MdList) value;
			}
			return;
		}
		if (key.equals("managerContractTypeNames")) {
			if (((MdList) value).isEmpty()) {
				managerContractTypeNames = null;
			} else {
				managerContractTypeNames = (MdList) value;
			}
			return;
		}
		if (key.equals("tabularSectionTypeGenInfo")) {
			if (((MdList) value).isEmpty()) {
				tabularSectionTypeGenInfo = null;
			} else {
				tabularSectionTypeGenInfo = (MdList) value;
			}
			return;
		}
		if (key.equals("scope")) {
			// Scalar values are assigned as cast, null included, and a value of the wrong type
			// throws ClassCastException.
			scope = (VisibilityScope) value;
			return;
		}
		if (key.equals("uuid")) {
			uuid = (String) value;
			return;
		}
		if (key.equals("cfgObjName")) {
			cfgObjName = (Term) value;
			return;
		}
		if (key.equals("cfgObjectType")) {
			cfgObjectType = (String) value;
			return;
		}
		if (key.equals("namespace")) {
			namespace = (NamespaceTerm) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + key);
	}

	@Override
	public boolean equals(Object obj) {
		// Calls build() first, which locks this object or throws
		// RtMetadataFieldNotInitializedException when a required field is unset, so equality is
		// only computed on complete instances.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Accepts any implementation of the interface, not only this class, so o is read only
		// through its getters.
		if (!(obj instanceof ITypeGenInfoForDocument)) {
			return false;
		}
		final ITypeGenInfoForDocument o = (ITypeGenInfoForDocument) obj;
		// This side's list getters never return null, so the element walk is what runs; a null
		// list from o makes the objects unequal.
		if (dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.dataLockTypeGenInfo() == null) {
				return false;
			}
			// Lists must match element by element in order, each pair compared with
			// RtMetadataUtils.equalsNoContainer; for example, [a, b] against [a] fails inside the
			// loop at the second step, and [a] against [a, b] fails at the hasNext check after it.
			Iterator<?> it = this.dataLockTypeGenInfo().iterator();
			Iterator<?> it2 = o.dataLockTypeGenInfo().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		// Reads this side's flag from the field directly but o's through its getter.
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		if (objectContractTypeNames() == null) {
			if (o.objectContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.objectContractTypeNames() == null) {
				return false;
			}
			// Name lists compare with Objects.equals in order, so [x, y] and [y, x] are unequal.
			Iterator<?> it = this.objectContractTypeNames().iterator();
			Iterator<?> it2 = o.objectContractTypeNames().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!Objects.equals(it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.managerContractTypeNames() == null) {
				return false;
			}
			Iterator<?> it = this.managerContractTypeNames().iterator();
			Iterator<?> it2 = o.managerContractTypeNames().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!Objects.equals(it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (tabularSectionTypeGenInfo() == null) {
			if (o.tabularSectionTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.tabularSectionTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> it = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> it2 = o.tabularSectionTypeGenInfo().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		// Scalars compare with equals after a null check; after the build() above, all five are
		// non-null on this side.
		if (scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else if (!scope.equals(o.scope())) {
			return false;
		}
		if (uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else if (!uuid.equals(o.uuid())) {
			return false;
		}
		if (cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else if (!cfgObjName.equals(o.cfgObjName())) {
			return false;
		}
		if (cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}
		if (namespace() == null) {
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
		// Same fields, order and comparisons as equals, and it also calls build() first.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeGenInfoForDocument)) {
			return false;
		}
		final ITypeGenInfoForDocument o = (ITypeGenInfoForDocument) obj;
		if (dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.dataLockTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> it = this.dataLockTypeGenInfo().iterator();
			Iterator<?> it2 = o.dataLockTypeGenInfo().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		if (objectContractTypeNames() == null) {
			if (o.objectContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.objectContractTypeNames() == null) {
				return false;
			}
			Iterator<?> it = this.objectContractTypeNames().iterator();
			Iterator<?> it2 = o.objectContractTypeNames().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!Objects.equals(it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.managerContractTypeNames() == null) {
				return false;
			}
			Iterator<?> it = this.managerContractTypeNames().iterator();
			Iterator<?> it2 = o.managerContractTypeNames().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!Objects.equals(it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (tabularSectionTypeGenInfo() == null) {
			if (o.tabularSectionTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.tabularSectionTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> it = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> it2 = o.tabularSectionTypeGenInfo().iterator();
			while (it.hasNext()) {
				if (!it2.hasNext()) {
					return false;
				} else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), it2.next())) {
					return false;
				}
			}
			if (it2.hasNext()) {
				return false;
			}
		}
		if (scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else if (!scope.equals(o.scope())) {
			return false;
		}
		if (uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else if (!uuid.equals(o.uuid())) {
			return false;
		}
		if (cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else if (!cfgObjName.equals(o.cfgObjName())) {
			return false;
		}
		if (cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else if (!cfgObjectType.equals(o.cfgObjectType())) {
			return false;
		}
		if (namespace() == null) {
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
		build();
		// Starts at 58 and folds each part in as res * 31 + part, in the same field order as
		// equals; for example, with all four lists empty and rlsEnabled true, res is 58 * 31 + 1 =
		// 1799 before the five scalars are folded in, or 1798 when the flag is false.
		int res = 58;
		// The list getters never return null, so each loop runs; an empty list adds nothing, so a
		// null field and an empty list hash alike, just as equals treats them alike.
		if (dataLockTypeGenInfo() != null) {
			Iterator<?> it = this.dataLockTypeGenInfo().iterator();
			while (it.hasNext()) {
				// Entries hash with RtMetadataUtils.hashCodeNoContainer, matching the
				// equalsNoContainer comparison that equals uses for these entries.
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
			}
		}
		res = 31 * res + (rlsEnabled ? 1 : 0);
		if (objectContractTypeNames() != null) {
			Iterator<?> it = this.objectContractTypeNames().iterator();
			while (it.hasNext()) {
				res = res * 31 + Objects.hashCode(it.next());
			}
		}
		if (managerContractTypeNames() != null) {
			Iterator<?> it = this.managerContractTypeNames().iterator();
			while (it.hasNext()) {
				res = res * 31 + Objects.hashCode(it.next());
			}
		}
		if (tabularSectionTypeGenInfo() != null) {
			Iterator<?> it = this.tabularSectionTypeGenInfo().iterator();
			while (it.hasNext()) {
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
			}
		}
		// The scalar fields are read directly; after build() all five are non-null. Overflow in
		// the int arithmetic wraps around as usual in Java.
		if (scope != null) {
			res = 31 * res + scope.hashCode();
		}
		if (uuid != null) {
			res = 31 * res + uuid.hashCode();
		}
		if (cfgObjName != null) {
			res = 31 * res + cfgObjName.hashCode();
		}
		if (cfgObjectType != null) {
			res = 31 * res + cfgObjectType.hashCode();
		}
		if (namespace != null) {
			res = 31 * res + namespace.hashCode();
		}
		return res;
	}

	@Override
	public int hashCodeNoContainer() {
		// Computes exactly the same value as hashCode, including the build() call and its possible
		// exception.
		build();
		int res = 58;
		if (dataLockTypeGenInfo() != null) {
			Iterator<?> it = this.dataLockTypeGenInfo().iterator();
			while (it.hasNext()) {
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
			}
		}
		res = 31 * res + (rlsEnabled ? 1 : 0);
		if (objectContractTypeNames() != null) {
			Iterator<?> it = this.objectContractTypeNames().iterator();
			while (it.hasNext()) {
				res = res * 31 + Objects.hashCode(it.next());
			}
		}
		if (managerContractTypeNames() != null) {
			Iterator<?> it = this.managerContractTypeNames().iterator();
			while (it.hasNext()) {
				res = res * 31 + Objects.hashCode(it.next());
			}
		}
		if (tabularSectionTypeGenInfo() != null) {
			Iterator<?> it = this.tabularSectionTypeGenInfo().iterator();
			while (it.hasNext()) {
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
			}
		}
		if (scope != null) {
			res = 31 * res + scope.hashCode();
		}
		if (uuid != null) {
			res = 31 * res + uuid.hashCode();
		}
		if (cfgObjName != null) {
			res = 31 * res + cfgObjName.hashCode();
		}
		if (cfgObjectType != null) {
			res = 31 * res + cfgObjectType.hashCode();
		}
		if (namespace != null) {
			res = 31 * res + namespace.hashCode();
		}
		return res;
	}
}
