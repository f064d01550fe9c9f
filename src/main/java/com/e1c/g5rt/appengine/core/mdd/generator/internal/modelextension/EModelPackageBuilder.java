/*
 * Builds an EModelPackage, which holds a package name and a map from QName keys to lists of
 * EModelClass; the builder object is also the built result. Setters, addObjectClasses and
 * setFieldByName fill the fields while the private _locked flag is false. build() checks the name,
 * passes the map through MdCollectionsBuilder.copyMap and sets the flag, after which every mutator
 * throws RtMetadataLockedException. An empty class map is kept as null and read back as
 * MdMap.empty(). equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing also locks the instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;

@IgnoreInDumpHash
public final class EModelPackageBuilder implements EModelPackage, IRtMetadataBuilder, IRtMetadataBuilt {
	//region Fields
	private String name;
	/**
	 * Null whenever there are no entries: both setters turn an empty map into null, and
	 * objectClasses() maps null back to an empty map, so callers never get null from it.
	 */
	private MdMap<QName, MdList<EModelClass>> objectClasses;
	//endregion
	private EModelPackageBuilder() {
		// Private constructor to enforce static factory methods
	}
	
	//region Fields accessors
	/**
	 * @param value Value
	 * @see #name()
	 */
	public EModelPackageBuilder setName(String value) {
		// Null is accepted here; a missing name is only reported when build() runs.
		checkNotLocked();
		name = value;
		return this;
	}
	
	/**
	 * Package name.
	 */
	@Override
	public String name() {
		return name;
	}
	
	/**
	 * Adds new objectClasses entry
	 * @param key Entry key
	 * @param value Entry value
	 * @see #objectClasses()
	 */
	public EModelPackageBuilder addObjectClasses(QName key, MdList<EModelClass> value) {
		checkNotLocked();
		// Created lazily on the first add, so a builder that never receives entries keeps null.
		if (this.objectClasses == null) this.objectClasses = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		this.objectClasses.put(key, value);
		return this;
	}
	
	/**
	 * Sets field objectClasses
	 * @param value Value
	 * @see #objectClasses()
	 */
	public EModelPackageBuilder setObjectClasses(MdMap<QName, MdList<EModelClass>> value) {
		checkNotLocked();
		// The value must not be null, since isEmpty() is called on it; an empty map clears the
		// field instead of being stored.
		if (value.isEmpty()) {
			this.objectClasses = null;
			return this;
		}
		// The reference itself is kept; it is only passed through copyMap when build() runs.
		this.objectClasses = value;
		return this;
	}
	
	@Override
	public MdMap<QName, MdList<EModelClass>> objectClasses() {
		if (objectClasses == null) return MdMap.empty();
		return objectClasses;
	}
	//endregion
	
	//region Standard methods
	public static EModelPackageBuilder create() {
	 return new EModelPackageBuilder();
	}
	
	/**
	 * Assigns the name directly. The source entries are added one by one into a new map of this
	 * builder, so an empty source map is stored as null.
	 */
	public static EModelPackageBuilder create(EModelPackage source) {
		final EModelPackageBuilder obj = EModelPackageBuilder.create();	
		obj.name = source.name();
		final java.util.Iterator<Pair<QName,MdList<EModelClass>>> i1 = source.objectClasses().iterator();
		while (i1.hasNext()) {
			final Pair<QName,MdList<EModelClass>> val = i1.next();
			obj.addObjectClasses(val.getFirst(), val.getSecond());
		}
		return obj;
	}
	
	public void rewrapCollections() {
	
	}
	//endregion

	@Override
	public EModelPackage build() {
		// Repeated calls return at once, so the map goes through copyMap only on the first
		// successful build.
		if (_locked) return this;
			// The check runs before locking, so after this exception the builder stays open and a
			// name can still be set before building again.
			if (name == null) throw new RtMetadataFieldNotInitializedException("name");
		if (objectClasses != null) this.objectClasses = MdCollectionsBuilder.copyMap(objectClasses);
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Sets a field from its string name using unchecked casts: a value of the wrong type fails
	 * with ClassCastException, and an unknown name fails with IllegalArgumentException. For
	 * objectClasses the same empty-to-null rule as setObjectClasses applies, and a null value
	 * fails on isEmpty().
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(java.lang.String fieldName, java.lang.Object value) {
		checkNotLocked();
		
		if (fieldName.equals("name")) {
			name = (String)value;
			return;
		}
		if (fieldName.equals("objectClasses")) {
			if (((MdMap<QName,MdList<EModelClass>>)value).isEmpty()) {
				objectClasses = null;
				return;
			}
			objectClasses = (MdMap<QName,MdList<EModelClass>>)value;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	//region equals/hashCode
	@Override
	public boolean equals(java.lang.Object obj) {
		// Locks this builder, and with no name set it throws
		// RtMetadataFieldNotInitializedException instead of returning false.
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof EModelPackage)) return false;
	
		final EModelPackage o = (EModelPackage) obj;
		if (name() == null) {
			if (o.name() != null) return false;
		} else if (!name.equals(o.name())) return false;
		if (objectClasses() == null) {
			if (o.objectClasses() != null) return false;
		} else {
			if (o.objectClasses() == null) return false;
			// Equal sizes plus a successful lookup of every own key mean the other map has no
			// extra keys; entries are matched by key, so their order does not matter.
			if (!(o.objectClasses().size() == objectClasses().size())) return false;
			final java.util.Iterator<Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>>> i1 = objectClasses().iterator();
			while (i1.hasNext()) {
				final Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>> val = i1.next();
				final java.lang.Object el = o.objectClasses().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) return false;
			}
		}
		return true;
	}
	
	/**
	 * Compares exactly as equals does, including locking this builder first.
	 */
	@Override
	public boolean equalsNoContainer(java.lang.Object obj) {
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof EModelPackage)) return false;
	
		final EModelPackage o = (EModelPackage) obj;
		if (name() == null) {
			if (o.name() != null) return false;
		} else if (!name.equals(o.name())) return false;
		if (objectClasses() == null) {
			if (o.objectClasses() != null) return false;
		} else {
			if (o.objectClasses() == null) return false;
			if (!(o.objectClasses().size() == objectClasses().size())) return false;
			final java.util.Iterator<Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>>> i1 = objectClasses().iterator();
			while (i1.hasNext()) {
				final Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>> val = i1.next();
				final java.lang.Object el = o.objectClasses().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el)) return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Also locks the builder. Entry hashes are summed, so entry order does not matter. Example: with name "a"
		// and no classes, the result is 31 * 58 + 97 = 1895.
		build();
		int result = 58;
		if (name != null) result = 31 * result + name.hashCode();
		if (objectClasses() != null) {
			final java.util.Iterator<Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>>> i1 = objectClasses().iterator();
			while (i1.hasNext()) {
				final Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>> val = i1.next();
				result += 31 * val.getFirst().hashCode() + java.util.Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}
	
	/**
	 * Gives the same value as hashCode, which keeps it consistent with equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (name != null) result = 31 * result + name.hashCode();
		if (objectClasses() != null) {
			final java.util.Iterator<Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>>> i1 = objectClasses().iterator();
			while (i1.hasNext()) {
				final Pair<com.e1c.g5rt.types.utils.QName,MdList<EModelClass>> val = i1.next();
				result += 31 * val.getFirst().hashCode() + java.util.Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}
	//endregion

	private boolean _locked = false;
}
