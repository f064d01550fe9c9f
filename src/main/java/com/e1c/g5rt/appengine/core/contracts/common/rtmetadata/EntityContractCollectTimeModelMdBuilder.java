/*
 * Builds the collect-time model metadata of an entity contract and, once built, serves as that
 * metadata itself. The one field, a list of collection attribute metadata, is filled through
 * setCollectionProperties, setFieldByName, create(obj) or the two add methods, and the add methods
 * create the list on first use. An empty list passed to a setter is stored as null, and the getter
 * turns null back into an empty list. build() replaces the list with a copy from
 * MdCollectionsBuilder and then locks the builder. equals and the hash methods call build() first,
 * so comparing an unfinished builder locks it.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({ "squid:S2972", "squid:MethodCyclomaticComplexity" })
@IgnoreInDumpHash
public final class EntityContractCollectTimeModelMdBuilder
		implements EntityContractCollectTimeModelMd, IRtMetadataBuilder, IRtMetadataBuilt {

	// Null means there are no elements. The setters never store an empty list, though create(obj)
	// can.
	private MdList<EntityContractCollectTimeModelCollectionAttributeMd> collectionProperties;

	private boolean _locked = false;

	private EntityContractCollectTimeModelMdBuilder() {

	}

	// Never returns null, so a null field and an empty list look the same to callers and to
	// equals.
	@Override
	public MdList<EntityContractCollectTimeModelCollectionAttributeMd> collectionProperties() {
		if (this.collectionProperties == null) {
			return MdList.empty();
		}
		return this.collectionProperties;
	}

	// A null value throws NullPointerException at isEmpty. An empty value clears the field to null
	// instead of storing the list.
	public EntityContractCollectTimeModelMdBuilder setCollectionProperties(
			MdList<EntityContractCollectTimeModelCollectionAttributeMd> value) {
		this.checkNotLocked();
		if (value.isEmpty()) {
			this.collectionProperties = null;
			return this;
		}
		this.collectionProperties = value;
		return this;
	}

	// The list is created only when the first element arrives, so a builder without elements keeps
	// a null field.
	public EntityContractCollectTimeModelMdBuilder addCollectionProperties(
			EntityContractCollectTimeModelCollectionAttributeMd value) {
		this.checkNotLocked();
		if (this.collectionProperties == null) {
			this.collectionProperties = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<EntityContractCollectTimeModelCollectionAttributeMd>());
		}
		this.collectionProperties.add(value);
		return this;
	}

	// Adds a new, empty child builder and returns it for the caller to fill. The list holds the
	// child object itself, so edits made on it afterwards show up in this builder's list.
	public EntityContractCollectTimeModelCollectionAttributeMdBuilder addCollectionProperties() {
		this.checkNotLocked();
		if (this.collectionProperties == null) {
			this.collectionProperties = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<EntityContractCollectTimeModelCollectionAttributeMd>());
		}
		final EntityContractCollectTimeModelCollectionAttributeMdBuilder collectionProperty = EntityContractCollectTimeModelCollectionAttributeMdBuilder
				.create();
		this.collectionProperties.add(collectionProperty);
		return collectionProperty;
	}

	public static EntityContractCollectTimeModelMdBuilder create() {
		return new EntityContractCollectTimeModelMdBuilder();
	}

	// Copies the list obj returns into a list of this builder. An empty list from obj gives an
	// empty list rather than null.
	public static EntityContractCollectTimeModelMdBuilder create(EntityContractCollectTimeModelMd obj) {
		final EntityContractCollectTimeModelMdBuilder newObj = create();
		newObj.collectionProperties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.collectionProperties()));
		return newObj;
	}

	public void rewrapCollections() {
	}

	// A second call returns the object unchanged, so the list is copied at most once, and the copy
	// is made before _locked is set.
	@Override
	public EntityContractCollectTimeModelMd build() {
		if (this._locked) {
			return this;
		}
		if (this.collectionProperties != null) {
			this.collectionProperties = MdCollectionsBuilder
					.copyList(this.collectionProperties);
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	// Follows the same rules as setCollectionProperties: a value that is not an MdList throws
	// ClassCastException, and an empty one is stored as null.
	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(String name, Object value) {
		this.checkNotLocked();
		if (name.equals("collectionProperties")) {
			if (((MdList<EntityContractCollectTimeModelCollectionAttributeMd>) value)
					.isEmpty()) {
				this.collectionProperties = null;
				return;
			}
			this.collectionProperties = (MdList<EntityContractCollectTimeModelCollectionAttributeMd>) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	// Compares the two lists element by element, in order, with RtMetadataUtils.equalsNoContainer.
	// For example, [a, b] and [a] differ because the other iterator runs out first, and [a, b] and
	// [b, a] differ unless a equals b. Each element of this list is cast to IRtMetadataBuilt, so
	// an element that does not implement it throws ClassCastException.
	@Override
	@SuppressWarnings({ "squid:S3776", "squid:S1126" })
	public boolean equals(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof EntityContractCollectTimeModelMd)) {
			return false;
		}
		EntityContractCollectTimeModelMd o = (EntityContractCollectTimeModelMd) obj;
		if (this.collectionProperties() == null) {
			if (o.collectionProperties() != null) {
				return false;
			}
		} else {
			if (o.collectionProperties() == null) {
				return false;
			}
			Iterator<?> thisIter = this.collectionProperties().iterator();
			Iterator<?> otherIter = o.collectionProperties().iterator();
			while (thisIter.hasNext()) {
				if (!otherIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils
						.equalsNoContainer((IRtMetadataBuilt) thisIter.next(),
								otherIter.next())) {
					return false;
				}
			}
			if (otherIter.hasNext()) {
				return false;
			}
		}
		return true;
	}

	// Runs exactly the same list comparison as equals.
	@Override
	@SuppressWarnings({ "squid:S3776", "squid:S1126" })
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof EntityContractCollectTimeModelMd)) {
			return false;
		}
		EntityContractCollectTimeModelMd o = (EntityContractCollectTimeModelMd) obj;
		if (this.collectionProperties() == null) {
			if (o.collectionProperties() != null) {
				return false;
			}
		} else {
			if (o.collectionProperties() == null) {
				return false;
			}
			Iterator<?> thisIter = this.collectionProperties().iterator();
			Iterator<?> otherIter = o.collectionProperties().iterator();
			while (thisIter.hasNext()) {
				if (!otherIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils
						.equalsNoContainer((IRtMetadataBuilt) thisIter.next(),
								otherIter.next())) {
					return false;
				}
			}
			if (otherIter.hasNext()) {
				return false;
			}
		}
		return true;
	}

	// Folds each element's hashCodeNoContainer into a start value of 58, in list order. One
	// element hashing to 7 gives 58 * 31 + 7 = 1805, and an empty list leaves 58. Overflow simply
	// wraps, as int arithmetic does.
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		if (this.collectionProperties() != null) {
			Iterator<?> thisIter = this.collectionProperties().iterator();
			while (thisIter.hasNext()) {
				result = result * 31
						+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIter.next());
			}
		}
		return result;
	}

	// Produces the same value as hashCode, using the same fold over the elements.
	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.collectionProperties() != null) {
			Iterator<?> thisIter = this.collectionProperties().iterator();
			while (thisIter.hasNext()) {
				result = result * 31
						+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIter.next());
			}
		}
		return result;
	}
}
