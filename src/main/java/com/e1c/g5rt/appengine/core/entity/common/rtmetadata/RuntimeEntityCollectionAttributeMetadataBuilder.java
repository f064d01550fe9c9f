/*
 * Assembles the metadata of one collection attribute through chained setters and then freezes it,
 * with the same object serving as builder and as the finished
 * RuntimeEntityCollectionAttributeMetadata. Setters, the add and clear methods and setFieldByName
 * change state only while the object is unlocked. build() checks the required fields, copies the
 * property list, attaches an EntityPropertiesMethods helper and locks the object. The property
 * lookups delegate to that helper, so they need build() to have run first. equals and the hash
 * methods also call build(), so comparing or hashing an unbuilt instance locks it, or throws if a
 * required field is missing.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

@IgnoreInDumpHash
public final class RuntimeEntityCollectionAttributeMetadataBuilder
		implements RuntimeEntityCollectionAttributeMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Lookup helper created over this object in build(). It stays null before that, so the
	 * delegating lookups below throw NullPointerException on an unbuilt instance.
	 */
	private EntityPropertiesMethods methodsClass;

	private UUID id;

	private Term ownName;

	private boolean override;

	private boolean fillOnCopy;

	private G5TypeSet typeSet;

	/**
	 * Null stands for an empty list. setProperties and setFieldByName store null for empty input,
	 * and properties() turns null back into MdList.empty().
	 */
	private MdList<? extends IAttributeMetadata> properties;

	private boolean useInFullTextSearch;

	/**
	 * Set to true only as the last step of a successful build(). Every setter, add and clear
	 * method and setFieldByName tests it through checkNotLocked.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the create factories.
	 */
	private RuntimeEntityCollectionAttributeMetadataBuilder() {
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return this.id;
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setOwnName(Term ownName) {
		checkNotLocked();
		this.ownName = ownName;
		return this;
	}

	@Override
	public Term getOwnName() {
		return this.ownName;
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}

	@Override
	public boolean isOverride() {
		return this.override;
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setFillOnCopy(boolean fillOnCopy) {
		checkNotLocked();
		this.fillOnCopy = fillOnCopy;
		return this;
	}

	@Override
	public boolean isFillOnCopy() {
		return this.fillOnCopy;
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setTypeSet(G5TypeSet typeSet) {
		checkNotLocked();
		this.typeSet = typeSet;
		return this;
	}

	@Override
	public G5TypeSet getTypeSet() {
		return this.typeSet;
	}

	/**
	 * Creates the mutable backing list on first use, and elements keep insertion order. This
	 * method itself does no null or duplicate check.
	 */
	public RuntimeEntityCollectionAttributeMetadataBuilder addProperties(IAttributeMetadata properties) {
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List<IAttributeMetadata>) this.properties).add(properties);
		return this;
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder addAllProperties(Iterable<IAttributeMetadata> properties) {
		// The linkage assertion runs before the lock check, so on a locked builder a failing input
		// reports that assertion's error rather than RtMetadataLockedException.
		MdCollectionsBuilder.assertCollectionIsLinked(properties);
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IAttributeMetadata property : properties) {
			((List<IAttributeMetadata>) this.properties).add(property);
		}
		return this;
	}

	/**
	 * Java picks this overload for any Collection argument as the more specific type, so such
	 * arguments skip the linkage assertion of the Iterable overload. Elements are appended in the
	 * collection's iteration order.
	 */
	public RuntimeEntityCollectionAttributeMetadataBuilder addAllProperties(Collection<IAttributeMetadata> properties) {
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List<IAttributeMetadata>) this.properties).addAll(properties);
		return this;
	}

	/**
	 * Leaves an empty non-null list, unlike setProperties with an empty list, which stores null.
	 */
	public RuntimeEntityCollectionAttributeMetadataBuilder clearProperties() {
		checkNotLocked();
		if (this.properties == null) {
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.properties.clear();
		return this;
	}

	/**
	 * Stores the caller's list itself until build() replaces it with a copy. An empty list is
	 * stored as null, and a null argument throws NullPointerException at isEmpty().
	 */
	public RuntimeEntityCollectionAttributeMetadataBuilder setProperties(
			MdList<? extends IAttributeMetadata> properties
	) {
		checkNotLocked();
		if (properties.isEmpty()) {
			this.properties = null;
			return this;
		}
		this.properties = properties;
		return this;
	}

	@Override
	public MdList<? extends IAttributeMetadata> properties() {
		if (this.properties == null) return MdList.empty();
		return this.properties;
	}

	@Override
	public List<? extends IAttributeMetadata> allProperties() {
		// This method and the getProperty, getCollectionProperty and getAnyProperty overloads
		// below all answer through the helper made in build().
		return this.methodsClass.allProperties();
	}

	public RuntimeEntityCollectionAttributeMetadataBuilder setUseInFullTextSearch(boolean useInFullTextSearch) {
		checkNotLocked();
		this.useInFullTextSearch = useInFullTextSearch;
		return this;
	}

	@Override
	public boolean useInFullTextSearch() {
		return this.useInFullTextSearch;
	}

	@Override
	public IAttributeMetadata getProperty(UUID propertyId) {
		return this.methodsClass.getProperty(propertyId);
	}

	@Override
	public IAttributeMetadata getProperty(String name) {
		return this.methodsClass.getProperty(name);
	}

	@Override
	public RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID propertyId) {
		return this.methodsClass.getCollectionProperty(propertyId);
	}

	@Override
	public RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String name) {
		return this.methodsClass.getCollectionProperty(name);
	}

	@Override
	public IAttributeMetadata getAnyProperty(UUID propertyId) {
		return this.methodsClass.getAnyProperty(propertyId);
	}

	@Override
	public IAttributeMetadata getAnyProperty(String name) {
		return this.methodsClass.getAnyProperty(name);
	}

	/**
	 * @return
	 *         инстанс нового пустого Builder'а
	 */
	public static RuntimeEntityCollectionAttributeMetadataBuilder create() {
		return new RuntimeEntityCollectionAttributeMetadataBuilder();
	}

	/**
	 * @return
	 *         инстанс Builder'а со скопированными данными
	 */
	public static RuntimeEntityCollectionAttributeMetadataBuilder create(RuntimeEntityCollectionAttributeMetadata obj) {
		// Copies field values only. The result is unlocked and has no lookup helper until build(),
		// and it copies the elements of obj.properties() into a list of its own.
		var newObj = RuntimeEntityCollectionAttributeMetadataBuilder.create();
		newObj.id = obj.getId();
		newObj.ownName = obj.getOwnName();
		newObj.override = obj.isOverride();
		newObj.fillOnCopy = obj.isFillOnCopy();
		newObj.typeSet = obj.getTypeSet();
		// Elements are re-added one by one through addProperties. An empty source therefore leaves
		// the new builder's field null, and properties() still reports an empty list.
		if (obj.properties() != null) {
			var propertiesIterator = obj.properties().iterator();
			while (propertiesIterator.hasNext()) {
				newObj.addProperties(propertiesIterator.next());
			}
		}
		newObj.useInFullTextSearch = obj.useInFullTextSearch();
		return newObj;
	}
	
	public void rewrapCollections() {
	}

	@Override
	public RuntimeEntityCollectionAttributeMetadata build() {
		// A built instance returns itself unchanged, so repeated calls, as made by equals and
		// hashCode, are harmless.
		if (this._locked) return this;
		// Required fields are checked in this order, and the first missing one is named in the
		// exception. override, fillOnCopy, useInFullTextSearch and properties may keep their
		// defaults.
		if (this.id == null) throw new RtMetadataFieldNotInitializedException("id");
		if (this.ownName == null) throw new RtMetadataFieldNotInitializedException("ownName");
		if (this.typeSet == null) throw new RtMetadataFieldNotInitializedException("typeSet");
		if (this.properties != null) {
			// Copying here keeps later changes to a list passed to setProperties from reaching
			// this object.
			this.properties = MdCollectionsBuilder.copyList(this.properties);
		}
		// Created only after validation and the copy, so the helper is constructed over the
		// finished state.
		this.methodsClass = new EntityPropertiesMethods(this);
		// Locking last means any exception above leaves the builder unlocked and still editable.
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		
		// Keys are the accessor names, such as getId or isOverride, except properties and
		// useInFullTextSearch. Each value is cast to the field type, so a wrong type throws
		// ClassCastException, and a null for a boolean key throws NullPointerException when
		// unboxed.
		if (name.equals("getId")) {
			this.id = (UUID)value;
			return;
		}
		else if (name.equals("getOwnName")) {
			this.ownName = (Term)value;
			return;
		}
		else if (name.equals("isOverride")) {
			this.override = (Boolean)value;
			return;
		}
		else if (name.equals("isFillOnCopy")) {
			this.fillOnCopy = (Boolean)value;
			return;
		}
		else if (name.equals("getTypeSet")) {
			this.typeSet = (G5TypeSet)value;
			return;
		}
		else if (name.equals("properties")) {
			// Same empty-to-null rule as setProperties. A null value throws NullPointerException
			// here.
			if (((MdList<? extends IAttributeMetadata>)value).isEmpty()) {
				this.properties = null;
				return;
			}
			this.properties = (MdList<? extends IAttributeMetadata>)value;
			return;
		}
		else if (name.equals("useInFullTextSearch")) {
			this.useInFullTextSearch = (Boolean)value;
			return;
		}	
		
		// Any unmatched key ends here. A null name has already failed at the first equals call.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// build() runs first, so equals locks this instance and throws
		// RtMetadataFieldNotInitializedException if id, ownName or typeSet is unset. The other
		// object is read only through the interface, so any implementation can compare equal.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof RuntimeEntityCollectionAttributeMetadata)) return false;
		var other = (RuntimeEntityCollectionAttributeMetadata)obj;
		if (this.getId() == null) {
			if (other.getId() != null) return false;
		}
		else if (!this.id.equals(other.getId())) return false;
		if (this.getOwnName() == null) {
			if (other.getOwnName() != null) return false;
		}
		else if (!this.ownName.equals(other.getOwnName())) return false;
		if (this.override != other.isOverride()) return false;
		if (this.fillOnCopy != other.isFillOnCopy()) return false;
		if (this.getTypeSet() == null) {
			if (other.getTypeSet() != null) return false;
		}
		else if (!this.typeSet.equals(other.getTypeSet())) return false;
		if (this.properties() == null) {
			if (other.properties() != null) return false;
		}
		else {
			if (other.properties() == null) return false;
			// Elements are compared pairwise in order, and either list running out first makes the
			// two unequal, so [a, b] and [b, a] differ.
			var thisIterator = this.properties().iterator();
			var otherIterator = other.properties().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.useInFullTextSearch != other.useInFullTextSearch()) return false;
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Performs the same field-by-field comparison as equals, including the build() call and
		// its locking.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof RuntimeEntityCollectionAttributeMetadata)) return false;
		var other = (RuntimeEntityCollectionAttributeMetadata)obj;
		if (this.getId() == null) {
			if (other.getId() != null) return false;
		}
		else if (!this.id.equals(other.getId())) return false;
		if (this.getOwnName() == null) {
			if (other.getOwnName() != null) return false;
		}
		else if (!this.ownName.equals(other.getOwnName())) return false;
		if (this.override != other.isOverride()) return false;
		if (this.fillOnCopy != other.isFillOnCopy()) return false;
		if (this.getTypeSet() == null) {
			if (other.getTypeSet() != null) return false;
		}
		else if (!this.typeSet.equals(other.getTypeSet())) return false;
		if (this.properties() == null) {
			if (other.properties() != null) return false;
		}
		else {
			if (other.properties() == null) return false;
			var thisIterator = this.properties().iterator();
			var otherIterator = other.properties().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		if (this.useInFullTextSearch != other.useInFullTextSearch()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Also builds first. After build(), id, ownName and typeSet are non-null, so each folds in
		// as result = 31 * result + hash. Starting from 58, the id step gives 1798 +
		// id.hashCode(), with int overflow wrapping.
		this.build();
		final int prime = 31;
		int result = 58;
		if (this.id != null) {
			result = prime * result + this.id.hashCode();
		}
		if (this.ownName != null) {
			result = prime * result + this.ownName.hashCode();
		}
		result = prime * result + (this.override ? 1 : 0);
		result = prime * result + (this.fillOnCopy ? 1 : 0);
		if (this.typeSet != null) {
			result = prime * result + this.typeSet.hashCode();
		}
		if (this.properties() != null) {
			var thisIterator = this.properties().iterator();
			while (thisIterator.hasNext()) {
				// Each element extends the hash in order, so reordering changes it, matching the
				// ordered comparison in equals. A null element adds 0 through Objects.hashCode.
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = prime * result + (this.useInFullTextSearch ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Computes exactly what hashCode computes, so it agrees with equalsNoContainer in the same
		// way.
		this.build();
		final int prime = 31;
		int result = 58;
		if (this.id != null) {
			result = prime * result + this.id.hashCode();
		}
		if (this.ownName != null) {
			result = prime * result + this.ownName.hashCode();
		}
		result = prime * result + (this.override ? 1 : 0);
		result = prime * result + (this.fillOnCopy ? 1 : 0);
		if (this.typeSet != null) {
			result = prime * result + this.typeSet.hashCode();
		}
		if (this.properties() != null) {
			var thisIterator = this.properties().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = prime * result + (this.useInFullTextSearch ? 1 : 0);
		return result;
	}
}
