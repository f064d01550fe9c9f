/*
 * Builds an IDynamicListTypeGenInfo and is itself the finished object. Setters, adders and
 * setFieldByName fill the fields. build then checks that the five single-value fields are non-null
 * and locks the builder, after which every mutator throws RtMetadataLockedException and build just
 * returns this. Type names are created lazily and held as null when empty, while typeNames()
 * returns an empty list in that case. equals, hashCode and their NoContainer variants call build
 * first, so on an unfinished builder they either lock it or throw if a required field is missing.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/** Builder of IDynamicListTypeGenInfo. */
@IgnoreInDumpHash
@SuppressWarnings("all")
public final class DynamicListTypeGenInfoBuilder implements IDynamicListTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Null until the first add or clear, and set back to null whenever setTypeNames or
	 * setFieldByName is given an empty list.
	 */
	private MdList<String> typeNames;
	
	/**
	 * This field and the four after it must all be non-null for build to succeed.
	 */
	private VisibilityScope scope;
	
	private String uuid;
	
	private Term cfgObjName;
	
	private String cfgObjectType;
	
	private NamespaceTerm namespace;
	

	/**
	 * Set only by a successful build and never reset; every mutator reads it at its start through
	 * checkNotLocked.
	 */
	private boolean _locked = false;
	
	private DynamicListTypeGenInfoBuilder() {
		/* Nothing */
	}

	/**
	 * Appends in call order and creates the backing list on the first add; fails once the builder
	 * is built.
	 */
	public DynamicListTypeGenInfoBuilder addTypeNames(String typeNames) {
		checkNotLocked();
		if (this.typeNames == null) {
			this.typeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.typeNames.add(typeNames);
		return this;
	}
	
	/**
	 * Java picks this overload only for arguments that are not a Collection, because the
	 * Collection overload is more specific. assertCollectionIsLinked runs even before the lock
	 * check, and the elements are then appended one by one in iteration order.
	 */
	public DynamicListTypeGenInfoBuilder addAllTypeNames(Iterable<String> typeNames) {
		MdCollectionsBuilder.assertCollectionIsLinked(typeNames);
		checkNotLocked();
		if (this.typeNames == null) {
			this.typeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String typeName : typeNames) {
			this.typeNames.add(typeName);
		}
		return this;
	}
	
	/**
	 * Appends the whole collection with addAll and skips the linked-collection check that the
	 * Iterable overload makes.
	 */
	public DynamicListTypeGenInfoBuilder addAllTypeNames(Collection<String> typeNames) {
		checkNotLocked();
		if (this.typeNames == null) {
			this.typeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.typeNames.addAll(typeNames);
		return this;
	}
	
	/**
	 * Leaves an empty list in place rather than null; typeNames() reads the same either way.
	 */
	public DynamicListTypeGenInfoBuilder clearTypeNames() {
		checkNotLocked();
		if (typeNames == null) {
			typeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		typeNames.clear();
		return this;
	}
	
	/**
	 * An empty argument resets the field to null. A non-empty one is kept as the same list object
	 * until build replaces it with the copyList result. A null argument fails on isEmpty.
	 */
	public DynamicListTypeGenInfoBuilder setTypeNames(MdList<String> typeNames) {
		checkNotLocked();
		if (typeNames.isEmpty()) {
			this.typeNames = null;
			return this;
		}
		this.typeNames = typeNames;
		return this;
	}
	
	@Override
	public MdList<String> typeNames() {
		if (typeNames == null) {
			return MdList.empty();
		} 
		return typeNames;
	}
	
	
	/**
	 * Like the other single-value setters below, this accepts null and leaves it to build to
	 * reject; once the builder is built, it throws.
	 */
	public DynamicListTypeGenInfoBuilder setScope(VisibilityScope scope) {
		checkNotLocked();
		this.scope = scope;
		return this;
	}
	@Override
	public VisibilityScope scope() {
		return scope;
	}
	
	
	public DynamicListTypeGenInfoBuilder setUuid(String uuid) {
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}
	@Override
	public String uuid() {
		return uuid;
	}
	
	
	public DynamicListTypeGenInfoBuilder setCfgObjName(Term cfgObjName) {
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}
	@Override
	public Term cfgObjName() {
		return cfgObjName;
	}
	
	
	public DynamicListTypeGenInfoBuilder setCfgObjectType(String cfgObjectType) {
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}
	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}
	
	
	public DynamicListTypeGenInfoBuilder setNamespace(NamespaceTerm namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}
	@Override
	public NamespaceTerm namespace() {
		return namespace;
	}
	
	
	/**
	 * The entry point for a fresh builder, since the constructor is private; the builder starts
	 * unlocked with all fields null.
	 */
	public static DynamicListTypeGenInfoBuilder create() {
		return new DynamicListTypeGenInfoBuilder();
	}
	
	/**
	 * Takes each value from the accessors of obj. The type names are copied into a list of the
	 * builder's own, so an empty list from obj is stored as null, as in setTypeNames. The result is
	 * unlocked.
	 */
	public static DynamicListTypeGenInfoBuilder create(IDynamicListTypeGenInfo obj) {
		DynamicListTypeGenInfoBuilder newObj = create();
		for (String typeName : obj.typeNames()) {
			newObj.addTypeNames(typeName);
		}
		// These fields are assigned directly rather than through the setters, so nulls from obj
		// are carried over and only a later build rejects them.
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}
	
	public void rewrapCollections() {
		/* Nothing */
	}

	/**
	 * Returns this at once if already locked, so repeated calls do nothing more. Otherwise it
	 * checks scope, uuid, cfgObjName, cfgObjectType and namespace in that order and throws for the
	 * first null one; if uuid and namespace are both null, the exception names uuid. A failed
	 * build leaves the builder unlocked, so the missing field can be set and build called again.
	 */
	@Override
	public IDynamicListTypeGenInfo  build() {
		if (_locked) {
			return this;
		}
		// Runs before the null checks, so the list is already replaced by the copy even when build
		// then throws.
		if (typeNames != null) {
			typeNames = MdCollectionsBuilder.copyList(typeNames);
		}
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

		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/**
	 * Checks the lock before looking at the name. Names must match exactly, including case, and
	 * any other name gives IllegalArgumentException. Each value is cast to its field's type, so a
	 * wrong type fails with ClassCastException, and a null value for typeNames fails on isEmpty.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("typeNames")) {
			// Same rule as setTypeNames: an empty list is stored as null.
			if (((MdList<String>) obj).isEmpty()) {
				this.typeNames = null;
			} else {
				this.typeNames = (MdList<String>) obj;
			}
			return;
		}
		if (name.equals("scope")) {
			this.scope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = (String) obj;
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = (Term) obj;
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = (NamespaceTerm) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	
	/**
	 * Builds this object first, so comparing an incomplete builder throws
	 * RtMetadataFieldNotInitializedException and comparing a complete one locks it; obj itself is
	 * not built. Any IDynamicListTypeGenInfo can compare equal, since it is read through its
	 * accessors.
	 */
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj==this) return true;
		if (obj==null) return false;
		if (!(obj instanceof IDynamicListTypeGenInfo)) return false;
		IDynamicListTypeGenInfo other = (IDynamicListTypeGenInfo)obj;
		if (typeNames()==null) {
			if (other.typeNames()!=null) {return false;}
		} else {
			if (other.typeNames()==null) return false;
			// Walks both lists in step, so both order and length matter. ["A","B"] differs from
			// ["B","A"], and ["A"] differs from ["A","B"] because the other iterator still has an
			// element after the loop.
			Iterator<?> thisIterator = typeNames().iterator();
			Iterator<?> otherIterator = other.typeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		// Each remaining field is compared with its own equals, and two nulls count as equal.
		if (scope()==null) {
			if (other.scope()!=null) {return false;}
		} else if (!scope.equals(other.scope())) {return false;}
		if (uuid()==null) {
			if (other.uuid()!=null) {return false;}
		} else if (!uuid.equals(other.uuid())) {return false;}
		if (cfgObjName()==null) {
			if (other.cfgObjName()!=null) {return false;}
		} else if (!cfgObjName.equals(other.cfgObjName())) {return false;}
		if (cfgObjectType()==null) {
			if (other.cfgObjectType()!=null) {return false;}
		} else if (!cfgObjectType.equals(other.cfgObjectType())) {return false;}
		if (namespace()==null) {
			if (other.namespace()!=null) {return false;}
		} else if (!namespace.equals(other.namespace())) {return false;}
		return true;
	}
	
	/**
	 * Makes the same checks as equals in the same order, so the two always agree.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj==this) return true;
		if (obj==null) return false;
		if (!(obj instanceof IDynamicListTypeGenInfo)) return false;
			
		IDynamicListTypeGenInfo other = (IDynamicListTypeGenInfo)obj;
		if (typeNames()==null) {
			if (other.typeNames()!=null) {return false;}
		} else {
			if (other.typeNames()==null) return false;
			Iterator<?> thisIterator = typeNames().iterator();
			Iterator<?> otherIterator = other.typeNames().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		if (scope()==null) {
			if (other.scope()!=null) {return false;}
		}
		else if (!scope.equals(other.scope())) {return false;}
		if (uuid()==null) {
			if (other.uuid()!=null) {return false;}
		}
		else if (!uuid.equals(other.uuid())) {return false;}
		if (cfgObjName()==null) {
			if (other.cfgObjName()!=null) {return false;}
		}
		else if (!cfgObjName.equals(other.cfgObjName())) {return false;}
		if (cfgObjectType()==null) {
			if (other.cfgObjectType()!=null) {return false;}
		}
		else if (!cfgObjectType.equals(other.cfgObjectType())) {return false;}
		if (namespace()==null) {
			if (other.namespace()!=null) {return false;}
		}
		else if (!namespace.equals(other.namespace())) {return false;}
		
		return true;
	}
	
	/**
	 * Also builds first. Starts at 58 and, for each type name in order, multiplies by 31 and adds
	 * that name's hash, then does the same for each non-null field; the arithmetic wraps on int
	 * overflow. For example, typeNames ["A"] gives 58 * 31 + 65 = 1863 before the five fields are
	 * folded in.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (typeNames()!=null) {
			for (Iterator<?> iterator = typeNames().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (scope != null) {
			result = 31 * result + scope.hashCode();
		}
		if (uuid != null) {
			result = 31 * result + uuid.hashCode();
		}
		if (cfgObjName != null) {
			result = 31 * result + cfgObjName.hashCode();
		}
		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}
	
	/**
	 * Uses the same computation as hashCode, so both always return the same value.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (typeNames()!=null) {
			for (Iterator<?> iterator = typeNames().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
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
