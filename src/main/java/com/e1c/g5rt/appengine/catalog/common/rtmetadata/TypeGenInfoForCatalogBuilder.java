/*
 * Holds the type-generation settings for a catalog and serves as both the mutable builder and the
 * finished, read-only result. These settings are data lock entries, tabular section row entries,
 * object and manager contract type names, an rlsEnabled flag and five required scalar values.
 * Callers obtain an instance from a create factory and fill it through the fluent setters, the add
 * methods or setFieldByName. They then call build(), which copies the lists, checks the required
 * values and locks the object. After locking, every mutator throws RtMetadataLockedException while
 * the getters keep working. An empty list is stored as null, and the getters turn null back into
 * MdList.empty().
 */
package com.e1c.g5rt.appengine.catalog.common.rtmetadata;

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
 * build() returns this same instance, so the builder and the built ITypeGenInfoForCatalog are one
 * object; a reference kept to the builder after build() is a reference to the locked result.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForCatalogBuilder implements ITypeGenInfoForCatalog, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Becomes true only at the end of a successful build(); from then on checkNotLocked makes
	 * every mutator throw, and build() returns at once without copying or validating again.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private TypeGenInfoForCatalogBuilder() {}

	/**
	 * Null stands for an empty list: the list setters store null for an empty argument, and the
	 * getter maps null back to MdList.empty().
	 */
	private MdList<DataLockTypeGenInfo> dataLockTypeGenInfo;

	/**
	 * Defaults to false and is not among the values build() requires.
	 */
	private boolean rlsEnabled;

	/**
	 * Follows the same null-for-empty rule; its elements are compared with Objects.equals in
	 * equals.
	 */
	private MdList<String> objectContractTypeNames;

	private MdList<String> managerContractTypeNames;

	private MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo;

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException while this is null, and so
	 * it does for uuid, cfgObjName, cfgObjectType and namespace, checked in that order, so only
	 * the first missing one is named.
	 */
	private VisibilityScope scope;

	private String uuid;

	private Term cfgObjName;

	private String cfgObjectType;

	private NamespaceTerm namespace;

	/**
	 * Appends a new child builder to the list before it is filled and returns that child, so the
	 * caller sets its fields afterwards; the list holds the child object itself, so later changes
	 * to it show through this list.
	 */
	public DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
		checkNotLocked();
		// The list is created on the first add, since null is the empty state.
		if (this.dataLockTypeGenInfo == null) this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		DataLockTypeGenInfoBuilder obj = DataLockTypeGenInfoBuilder.create();
		this.dataLockTypeGenInfo.add(obj);
		return obj;
	}

	/**
	 * Appends an entry that already exists and returns this for chaining, unlike the no-argument
	 * form, which returns the child.
	 */
	public TypeGenInfoForCatalogBuilder addDataLockTypeGenInfo(DataLockTypeGenInfo obj) {
		checkNotLocked();
		if (this.dataLockTypeGenInfo == null) this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.dataLockTypeGenInfo.add(obj);
		return this;
	}

	/**
	 * val must not be null because isEmpty() is called on it; an empty list is stored as null, and
	 * a non-empty one is kept by reference until build() replaces it.
	 */
	public TypeGenInfoForCatalogBuilder setDataLockTypeGenInfo(MdList<DataLockTypeGenInfo> val) {
		checkNotLocked();
		if (val.isEmpty()) { this.dataLockTypeGenInfo = null;} else { this.dataLockTypeGenInfo = val;}
		return this;
	}

	@Override
	public MdList<DataLockTypeGenInfo> dataLockTypeGenInfo() {
		if (this.dataLockTypeGenInfo == null) {
			return MdList.empty();
		}
		return this.dataLockTypeGenInfo;
	}

	public TypeGenInfoForCatalogBuilder setRlsEnabled(boolean val) {
		checkNotLocked();
		this.rlsEnabled = val;
		return this;
	}

	@Override
	public boolean isRlsEnabled() {
		return this.rlsEnabled;
	}

	public TypeGenInfoForCatalogBuilder addObjectContractTypeNames(String obj) {
		checkNotLocked();
		if (this.objectContractTypeNames == null) this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.objectContractTypeNames.add(obj);
		return this;
	}

	/**
	 * MdCollectionsBuilder.assertCollectionIsLinked runs before the lock check, so anything it
	 * raises comes ahead of a lock failure; the items are then appended one at a time in iteration
	 * order.
	 */
	public TypeGenInfoForCatalogBuilder addAllObjectContractTypeNames(Iterable<String> items) {
		MdCollectionsBuilder.assertCollectionIsLinked(items);
		checkNotLocked();
		if (this.objectContractTypeNames == null) this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (String obj : items) {
			this.objectContractTypeNames.add(obj);
		}
		return this;
	}

	/**
	 * Java picks this overload for any argument whose static type is a Collection, so such calls
	 * skip the assertCollectionIsLinked step and append with a single addAll.
	 */
	public TypeGenInfoForCatalogBuilder addAllObjectContractTypeNames(Collection<String> items) {
		checkNotLocked();
		if (this.objectContractTypeNames == null) this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.objectContractTypeNames.addAll(items);
		return this;
	}

	/**
	 * Leaves an empty but non-null list, whereas setObjectContractTypeNames with an empty list
	 * stores null; both read back as empty and compare and hash the same.
	 */
	public TypeGenInfoForCatalogBuilder clearObjectContractTypeNames() {
		checkNotLocked();
		if (this.objectContractTypeNames == null) this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.objectContractTypeNames.clear();
		return this;
	}

	public TypeGenInfoForCatalogBuilder setObjectContractTypeNames(MdList<String> val) {
		checkNotLocked();
		if (val.isEmpty()) { this.objectContractTypeNames = null;} else { this.objectContractTypeNames = val;}
		return this;
	}

	@Override
	public MdList<String> objectContractTypeNames() {
		if (this.objectContractTypeNames == null) {
			return MdList.empty();
		}
		return this.objectContractTypeNames;
	}

	/**
	 * Manager contract names follow the same add, addAll, clear and set rules as the object
	 * contract names.
	 */
	public TypeGenInfoForCatalogBuilder addManagerContractTypeNames(String obj) {
		checkNotLocked();
		if (this.managerContractTypeNames == null) this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.managerContractTypeNames.add(obj);
		return this;
	}

	public TypeGenInfoForCatalogBuilder addAllManagerContractTypeNames(Iterable<String> items) {
		MdCollectionsBuilder.assertCollectionIsLinked(items);
		checkNotLocked();
		if (this.managerContractTypeNames == null) this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (String obj : items) {
			this.managerContractTypeNames.add(obj);
		}
		return this;
	}

	public TypeGenInfoForCatalogBuilder addAllManagerContractTypeNames(Collection<String> items) {
		checkNotLocked();
		if (this.managerContractTypeNames == null) this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.managerContractTypeNames.addAll(items);
		return this;
	}

	public TypeGenInfoForCatalogBuilder clearManagerContractTypeNames() {
		checkNotLocked();
		if (this.managerContractTypeNames == null) this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.managerContractTypeNames.clear();
		return this;
	}

	public TypeGenInfoForCatalogBuilder setManagerContractTypeNames(MdList<String> val) {
		checkNotLocked();
		if (val.isEmpty()) { this.managerContractTypeNames = null;} else { this.managerContractTypeNames = val;}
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
	 * Works like addDataLockTypeGenInfo(): the returned row builder is already in the list and is
	 * filled by the caller afterwards.
	 */
	public TabularSectionRowTypeGenInfoBuilder addTabularSectionTypeGenInfo() {
		checkNotLocked();
		if (this.tabularSectionTypeGenInfo == null) this.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		TabularSectionRowTypeGenInfoBuilder obj = TabularSectionRowTypeGenInfoBuilder.create();
		this.tabularSectionTypeGenInfo.add(obj);
		return obj;
	}

	public TypeGenInfoForCatalogBuilder addTabularSectionTypeGenInfo(TabularSectionRowTypeGenInfo obj) {
		checkNotLocked();
		if (this.tabularSectionTypeGenInfo == null) this.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.tabularSectionTypeGenInfo.add(obj);
		return this;
	}

	public TypeGenInfoForCatalogBuilder setTabularSectionTypeGenInfo(MdList<TabularSectionRowTypeGenInfo> val) {
		checkNotLocked();
		if (val.isEmpty()) { this.tabularSectionTypeGenInfo = null;} else { this.tabularSectionTypeGenInfo = val;}
		return this;
	}

	@Override
	public MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo() {
		if (this.tabularSectionTypeGenInfo == null) {
			return MdList.empty();
		}
		return this.tabularSectionTypeGenInfo;
	}

	public TypeGenInfoForCatalogBuilder setScope(VisibilityScope val) {
		checkNotLocked();
		// Null is accepted here, but build() then fails on scope; the other scalar setters behave
		// the same way.
		this.scope = val;
		return this;
	}

	@Override
	public VisibilityScope scope() {
		return this.scope;
	}

	public TypeGenInfoForCatalogBuilder setUuid(String val) {
		checkNotLocked();
		this.uuid = val;
		return this;
	}

	@Override
	public String uuid() {
		return this.uuid;
	}

	public TypeGenInfoForCatalogBuilder setCfgObjName(Term val) {
		checkNotLocked();
		this.cfgObjName = val;
		return this;
	}

	@Override
	public Term cfgObjName() {
		return this.cfgObjName;
	}

	public TypeGenInfoForCatalogBuilder setCfgObjectType(String val) {
		checkNotLocked();
		this.cfgObjectType = val;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return this.cfgObjectType;
	}

	public TypeGenInfoForCatalogBuilder setNamespace(NamespaceTerm val) {
		checkNotLocked();
		this.namespace = val;
		return this;
	}

	@Override
	public NamespaceTerm namespace() {
		return this.namespace;
	}

    /**
     * Returns an empty, unlocked instance; build() fails until all five required values are set.
     */
    public static TypeGenInfoForCatalogBuilder create() {
    	return new TypeGenInfoForCatalogBuilder();
    }

    /**
     * Copies the lists src returns into lists of this builder, empty ones too. This skips the
     * empty-to-null step the setters apply, and no lock check is needed on a new instance.
     */
    public static TypeGenInfoForCatalogBuilder create(ITypeGenInfoForCatalog src) {
    	TypeGenInfoForCatalogBuilder obj = create();
	    obj.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(src.dataLockTypeGenInfo()));
	    obj.rlsEnabled = src.isRlsEnabled();
	    obj.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(src.objectContractTypeNames()));
	    obj.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(src.managerContractTypeNames()));
	    obj.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(src.tabularSectionTypeGenInfo()));
	    // Scalar values are taken by reference, and null ones from src pass through unchecked
	    // until build().
	    obj.scope = src.scope();
	    obj.uuid = src.uuid();
	    obj.cfgObjName = src.cfgObjName();
	    obj.cfgObjectType = src.cfgObjectType();
	    obj.namespace = src.namespace();
    	return obj;
    }

	public void rewrapCollections() {}

	@Override
	public ITypeGenInfoForCatalog build() {
		// A repeated call returns at once, so the lists are replaced only once and the lock stays
		// in place.
		if (_locked) return this;
		// Each non-null list is swapped for the result of MdCollectionsBuilder.copyList; lists
		// stored as null stay null.
		if (this.dataLockTypeGenInfo != null) {
			this.dataLockTypeGenInfo = MdCollectionsBuilder.copyList(this.dataLockTypeGenInfo);
		}
		if (this.objectContractTypeNames != null) {
			this.objectContractTypeNames = MdCollectionsBuilder.copyList(this.objectContractTypeNames);
		}
		if (this.managerContractTypeNames != null) {
			this.managerContractTypeNames = MdCollectionsBuilder.copyList(this.managerContractTypeNames);
		}
		if (this.tabularSectionTypeGenInfo != null) {
			this.tabularSectionTypeGenInfo = MdCollectionsBuilder.copyList(this.tabularSectionTypeGenInfo);
		}
		// The lists are replaced before these checks, so a missing value leaves the builder
		// unlocked with its lists already swapped; the caller can set the value and call build()
		// again.
		if (this.scope == null) throw new RtMetadataFieldNotInitializedException("scope");
		if (this.uuid == null) throw new RtMetadataFieldNotInitializedException("uuid");
		if (this.cfgObjName == null) throw new RtMetadataFieldNotInitializedException("cfgObjName");
		if (this.cfgObjectType == null) throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		if (this.namespace == null) throw new RtMetadataFieldNotInitializedException("namespace");
		// Locking comes last, only after every check has passed.
		_locked = true;
		return this;
	}

	/**
	 * Every mutator calls this before changing anything; the addAll overloads that take an
	 * Iterable call assertCollectionIsLinked first.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(String name, Object val) {
		checkNotLocked();
		if (name.equals("dataLockTypeGenInfo")) {
			if (((MdList)val).isEmpty()) { this.dataLockTypeGenInfo = null;} else { this.dataLockTypeGenInfo = (MdList<DataLockTypeGenInfo>)val;}
			return;
		}
		if (name.equals("isRlsEnabled")) {
			this.rlsEnabled = (boolean)(Boolean)val;
			return;
		}
		if (name.equals("objectContractTypeNames")) {
			if (((MdList)val).isEmpty()) { this.objectContractTypeNames = null;} else { this.objectContractTypeNames = (MdList<String>)val;}
			return;
		}
		if (name.equals("managerContractTypeNames")) {
			if (((MdList)val).isEmpty()) { this.managerContractTypeNames = null;} else { this.managerContractTypeNames = (MdList<String>)val;}
			return;
		}
		if (name.equals("tabularSectionTypeGenInfo")) {
			if (((MdList)val).isEmpty()) { this.tabularSectionTypeGenInfo = null;} else { this.tabularSectionTypeGenInfo = (MdList<TabularSectionRowTypeGenInfo>)val;}
			return;
		}
		if (name.equals("scope")) {
			// Null clears the value, which build() then rejects.
			this.scope = val == null ? null : (VisibilityScope)val;
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = val == null ? null : (String)val;
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = val == null ? null : (Term)val;
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = val == null ? null : (String)val;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = val == null ? null : (NamespaceTerm)val;
			return;
		}
		throw new IllegalArgumentException("Unknown field: "+name);
	}

@Override
	public boolean equals(Object other) {
		build();
		if (other == this) return true;
		if (other == null) return false;
		if (!(other instanceof ITypeGenInfoForCatalog)) return false;
		ITypeGenInfoForCatalog o = (ITypeGenInfoForCatalog)other;
		// Two lists are equal only when they have the same length and pairwise-equal elements in
		// the same order; because the getters return MdList.empty() for null, a list stored as
		// null equals one stored as an empty list.
		if (this.dataLockTypeGenInfo() == null) {
			if(o.dataLockTypeGenInfo() != null) return false;
		} else {
			if (o.dataLockTypeGenInfo() == null) return false;
			// For this list [a, b] against [a], the second pass finds otherIterator exhausted and
			// returns false; for [a] against [a, b], the loop ends and the check after it finds
			// the leftover element.
			Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
			Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					// The cast requires each element of this list to implement IRtMetadataBuilt,
					// or ClassCastException is thrown; the entries are compared with
					// RtMetadataUtils.equalsNoContainer, while the string lists use
					// Objects.equals.
					if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		// The flag is compared directly against the other object's isRlsEnabled().
		if (this.rlsEnabled != o.isRlsEnabled()) return false;
		if (this.objectContractTypeNames() == null) {
			if(o.objectContractTypeNames() != null) return false;
		} else {
			if (o.objectContractTypeNames() == null) return false;
			Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
			Iterator<?> otherIterator = o.objectContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(Objects.equals(thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.managerContractTypeNames() == null) {
			if(o.managerContractTypeNames() != null) return false;
		} else {
			if (o.managerContractTypeNames() == null) return false;
			Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
			Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(Objects.equals(thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.tabularSectionTypeGenInfo() == null) {
			if(o.tabularSectionTypeGenInfo() != null) return false;
		} else {
			if (o.tabularSectionTypeGenInfo() == null) return false;
			Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> otherIterator = o.tabularSectionTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		// Scalar values use their own equals, and two nulls count as equal.
		if (this.scope() == null) {
			if (o.scope() != null) return false;
		} else if (!this.scope.equals(o.scope())) return false;
		if (this.uuid() == null) {
			if (o.uuid() != null) return false;
		} else if (!this.uuid.equals(o.uuid())) return false;
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) return false;
		} else if (!this.cfgObjName.equals(o.cfgObjName())) return false;
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) return false;
		} else if (!this.cfgObjectType.equals(o.cfgObjectType())) return false;
		if (this.namespace() == null) {
			if (o.namespace() != null) return false;
		} else if (!this.namespace.equals(o.namespace())) return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object other) {
		build();
		if (other == this) return true;
		if (other == null) return false;
		if (!(other instanceof ITypeGenInfoForCatalog)) return false;
		ITypeGenInfoForCatalog o = (ITypeGenInfoForCatalog)other;
		if (this.dataLockTypeGenInfo() == null) {
			if(o.dataLockTypeGenInfo() != null) return false;
		} else {
			if (o.dataLockTypeGenInfo() == null) return false;
			Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
			Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.rlsEnabled != o.isRlsEnabled()) return false;
		if (this.objectContractTypeNames() == null) {
			if(o.objectContractTypeNames() != null) return false;
		} else {
			if (o.objectContractTypeNames() == null) return false;
			Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
			Iterator<?> otherIterator = o.objectContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(Objects.equals(thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.managerContractTypeNames() == null) {
			if(o.managerContractTypeNames() != null) return false;
		} else {
			if (o.managerContractTypeNames() == null) return false;
			Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
			Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(Objects.equals(thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.tabularSectionTypeGenInfo() == null) {
			if(o.tabularSectionTypeGenInfo() != null) return false;
		} else {
			if (o.tabularSectionTypeGenInfo() == null) return false;
			Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> otherIterator = o.tabularSectionTypeGenInfo().iterator();
			while (thisIterator.hasNext()) {
				if (otherIterator.hasNext()) {
					if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))) return false;
				} else {
					return false;
				}
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.scope() == null) {
			if (o.scope() != null) return false;
		} else if (!this.scope.equals(o.scope())) return false;
		if (this.uuid() == null) {
			if (o.uuid() != null) return false;
		} else if (!this.uuid.equals(o.uuid())) return false;
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) return false;
		} else if (!this.cfgObjName.equals(o.cfgObjName())) return false;
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) return false;
		} else if (!this.cfgObjectType.equals(o.cfgObjectType())) return false;
		if (this.namespace() == null) {
			if (o.namespace() != null) return false;
		} else if (!this.namespace.equals(o.namespace())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (this.dataLockTypeGenInfo() != null) {
			for (Iterator<?> it = this.dataLockTypeGenInfo().iterator(); it.hasNext();) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
			}
		}
		result = 31 * result + (this.rlsEnabled ? 1 : 0);
		if (this.objectContractTypeNames() != null) {
			for (Iterator<?> it = this.objectContractTypeNames().iterator(); it.hasNext();) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.managerContractTypeNames() != null) {
			for (Iterator<?> it = this.managerContractTypeNames().iterator(); it.hasNext();) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.tabularSectionTypeGenInfo() != null) {
			for (Iterator<?> it = this.tabularSectionTypeGenInfo().iterator(); it.hasNext();) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
			}
		}
		// Each non-null scalar turns result into 31*result plus its hash: after 1799, a scope
		// whose hash is h gives 55769+h. Java int arithmetic wraps around on overflow.
		if (this.scope != null) {
			result = 31 * result + this.scope.hashCode();
		}
		if (this.uuid != null) {
			result = 31 * result + this.uuid.hashCode();
		}
		if (this.cfgObjName != null) {
			result = 31 * result + this.cfgObjName.hashCode();
		}
		if (this.cfgObjectType != null) {
			result = 31 * result + this.cfgObjectType.hashCode();
		}
		if (this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.dataLockTypeGenInfo() != null) {
			for (Iterator<?> it = this.dataLockTypeGenInfo().iterator(); it.hasNext();) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
			}
		}
		result = 31 * result + (this.rlsEnabled ? 1 : 0);
		if (this.objectContractTypeNames() != null) {
			for (Iterator<?> it = this.objectContractTypeNames().iterator(); it.hasNext();) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.managerContractTypeNames() != null) {
			for (Iterator<?> it = this.managerContractTypeNames().iterator(); it.hasNext();) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.tabularSectionTypeGenInfo() != null) {
			for (Iterator<?> it = this.tabularSectionTypeGenInfo().iterator(); it.hasNext();) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
			}
		}
		if (this.scope != null) {
			result = 31 * result + this.scope.hashCode();
		}
		if (this.uuid != null) {
			result = 31 * result + this.uuid.hashCode();
		}
		if (this.cfgObjName != null) {
			result = 31 * result + this.cfgObjName.hashCode();
		}
		if (this.cfgObjectType != null) {
			result = 31 * result + this.cfgObjectType.hashCode();
		}
		if (this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		return result;
	}

}
