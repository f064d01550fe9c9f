/*
 * Holds one map entry: a required string key, an ordered list of data model metadata values and an
 * ordered list of annotations, and serves as its own built IMapEntryRtMetadata. The lists start
 * null and are created on the first add. The setters and setFieldByName store null for an empty
 * list, and the value() and annotations() getters turn null back into MdList.empty(). build()
 * checks the key, replaces each present list with MdCollectionsBuilder.copyList of it and locks
 * the object. Equality and hashing call build() first; they compare value elements through
 * RtMetadataUtils' container-free methods and annotations through Objects.equals and
 * Objects.hashCode.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Builder for {@link IMapEntryRtMetadata}
 */
@IgnoreInDumpHash
public final class MapEntryRtMetadataBuilder implements IMapEntryRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private String key;
	/**
	 * Null until first needed; value() reads null as MdList.empty(), so having no values and
	 * having an explicitly empty list look the same to readers.
	 */
	private MdList<? extends IDataModelRtMetadata> value;
	private MdList<? extends IAnnotationRtMetadata> annotations;
	private boolean _locked = false;

	private MapEntryRtMetadataBuilder () {}


	public MapEntryRtMetadataBuilder setKey(String key) {
		checkNotLocked();
		this.key = key;
		return this;
	}

	@Override
	public String key() {
		return key;
	}


	/**
	 * Appends a fresh, empty DataModelRtMetadataBuilder and returns that child rather than this
	 * entry, so the caller fills the child afterwards; nothing here builds it.
	 */
	public DataModelRtMetadataBuilder addValue() {
		checkNotLocked();
		if(this.value == null) {
			this.value = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		DataModelRtMetadataBuilder dataModel = DataModelRtMetadataBuilder.create();
		((List<IDataModelRtMetadata>) this.value).add(dataModel);
		return dataModel;
	}

	/**
	 * Adds obj as given, without building it.
	 */
	public MapEntryRtMetadataBuilder addValue(IDataModelRtMetadata obj) {
		checkNotLocked();
		if(this.value == null) {
			this.value = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List<IDataModelRtMetadata>) this.value).add(obj);
		return this;
	}

	/**
	 * An empty argument sets the field to null instead of storing the list, and a null argument
	 * throws NullPointerException from isEmpty; a non-empty list is stored as given until build()
	 * replaces it.
	 */
	public MapEntryRtMetadataBuilder setValue(MdList<? extends IDataModelRtMetadata> value) {
		checkNotLocked();
		if(value.isEmpty()) {
			this.value = null;
			return this;
		}
		this.value = value;
		return this;
	}

	@Override
	public MdList<? extends IDataModelRtMetadata> value() {
		if(this.value == null) {
			return MdList.empty();
		}
		return this.value;
	}


	public MapEntryRtMetadataBuilder addAnnotations(IAnnotationRtMetadata annotations) {
		checkNotLocked();
		if(this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List<IAnnotationRtMetadata>) this.annotations).add(annotations);
		return this;
	}

	/**
	 * Runs MdCollectionsBuilder.assertCollectionIsLinked on the argument before the lock check,
	 * then appends the elements one by one in iteration order.
	 */
	public MapEntryRtMetadataBuilder addAllAnnotations(Iterable<IAnnotationRtMetadata> annotations) {
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if(this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for(IAnnotationRtMetadata annotation: annotations) {
			((List<IAnnotationRtMetadata>) this.annotations).add(annotation);
		}
		return this;
	}

	/**
	 * A Collection argument selects this overload, which appends through addAll and makes no
	 * linked-collection assertion.
	 */
	public MapEntryRtMetadataBuilder addAllAnnotations(Collection<IAnnotationRtMetadata> annotations) {
		checkNotLocked();
		if(this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List<IAnnotationRtMetadata>) this.annotations).addAll(annotations);
		return this;
	}

	/**
	 * Leaves an empty, non-null list, whereas setAnnotations with an empty list leaves null;
	 * annotations() reads both as empty.
	 */
	public MapEntryRtMetadataBuilder clearAnnotations() {
		checkNotLocked();
		if(this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.annotations.clear();
		return this;
	}

	/**
	 * Follows the same empty-means-null rule as setValue.
	 */
	public MapEntryRtMetadataBuilder setAnnotations(MdList<? extends IAnnotationRtMetadata> annotations) {
		checkNotLocked();
		if(annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}

	@Override
	public MdList<? extends IAnnotationRtMetadata> annotations() {
		if(this.annotations == null) {
			return MdList.empty();
		}
		return this.annotations;
	}


	public static MapEntryRtMetadataBuilder create() {
		return new MapEntryRtMetadataBuilder();
	}

	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	public static MapEntryRtMetadataBuilder create(IMapEntryRtMetadata obj) {
		// List elements go into lists of the new entry, so an empty list from obj leaves the field
		// null, as setValue or setAnnotations would.
		MapEntryRtMetadataBuilder newObj = create();
		newObj.key = obj.key();
		for(IDataModelRtMetadata dataModel: obj.value()) {
			newObj.addValue(dataModel);
		}
		for(IAnnotationRtMetadata annotation: obj.annotations()) {
			newObj.addAnnotations(annotation);
		}
		return newObj;
	}

	public void rewrapCollections() {
	}


	/**
	 * Only key is required, and absent or empty lists are allowed. Each non-null list is swapped
	 * for copyList's result just before locking, so everything added before build() is in what is
	 * stored. The elements themselves are not built here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IMapEntryRtMetadata build() {
		if(_locked) {
			return this;
		}
		if(key == null) {throw new RtMetadataFieldNotInitializedException("key");}
		if(value != null) {
			this.value = MdCollectionsBuilder.copyList((MdList<IDataModelRtMetadata>)this.value);
		}
		if(annotations != null) {
			this.annotations = MdCollectionsBuilder.copyList((MdList<IAnnotationRtMetadata>)this.annotations);
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * For value and annotations, obj is cast to MdList, so a non-list throws ClassCastException,
	 * and an empty list stores null as setValue and setAnnotations do; unknown names throw
	 * IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		if(name.equals("key")) {
			this.key = (String) obj;
			return;
		} else if(name.equals("value")) {
			if(((MdList<?>)obj).isEmpty()) {
				this.value = null;
				return;
			}
			this.value = (MdList<IDataModelRtMetadata>) obj;
			return;
		} else if(name.equals("annotations")) {
			if(((MdList<?>)obj).isEmpty()) {
				this.annotations = null;
				return;
			}
			this.annotations = (MdList<IAnnotationRtMetadata>) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, so an entry without a key throws here. Value elements are compared
	 * pairwise in order with RtMetadataUtils.equalsNoContainer, and each of this entry's elements
	 * must be an IRtMetadataBuilt for the cast. Annotations are compared pairwise with
	 * Objects.equals. For example, values [a] against [a, b] pass the loop but fail on the check
	 * after it.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public boolean equals(Object obj) {
		build();
		if(obj == this) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(!(obj instanceof IMapEntryRtMetadata)) {
			return false;
		}
		IMapEntryRtMetadata o = (IMapEntryRtMetadata) obj;
		if(this.key() == null) {
			if(o.key() != null) {
				return false;
			}
		} else if(!this.key.equals(o.key())) {
			return false;
		}
		// This class's value() never yields null, because a null field reads as MdList.empty(), so
		// an entry without values is compared as an empty list.
		if(this.value() == null) {
			if(o.value() != null) {
				return false;
			}
		} else {
			if(o.value() == null) {
				return false;
			}
			Iterator<?> i1 = this.value().iterator();
			Iterator<?> i2 = o.value().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(
					(IRtMetadataBuilt) i1.next(),
					i2.next()
				)) {
					return false;
				}
			}
			if (i2.hasNext()) { // to prevent collections of different size to be equal
				return false;
			}
		}
		if(this.annotations() == null) {
			if(o.annotations() != null) {
				return false;
			}
		} else {
			if(o.annotations() == null) {
				return false;
			}
			Iterator<?> i1 = this.annotations().iterator();
			Iterator<?> i2 = o.annotations().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(
					i1.next(),
					i2.next()
				)) {
					return false;
				}
			}
			if (i2.hasNext()) { // to prevent collections of different size to be equal
				return false;
			}
		}
		return true;
	}

	/**
	 * Performs the same comparison as equals, including the container-free comparison of value
	 * elements.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if(obj == this) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(!(obj instanceof IMapEntryRtMetadata)) {
			return false;
		}
		IMapEntryRtMetadata o = (IMapEntryRtMetadata) obj;
		if(this.key() == null) {
			if(o.key() != null) {
				return false;
			}
		} else if(!this.key.equals(o.key())) {
			return false;
		}
		if(this.value() == null) {
			if(o.value() != null) {
				return false;
			}
		} else {
			if(o.value() == null) {
				return false;
			}
			Iterator<?> i1 = this.value().iterator();
			Iterator<?> i2 = o.value().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(
					(IRtMetadataBuilt) i1.next(),
					i2.next()
				)) {
					return false;
				}
			}
			if (i2.hasNext()) { // to prevent collections of different size to be equal
				return false;
			}
		}
		if(this.annotations() == null) {
			if(o.annotations() != null) {
				return false;
			}
		} else {
			if(o.annotations() == null) {
				return false;
			}
			Iterator<?> i1 = this.annotations().iterator();
			Iterator<?> i2 = o.annotations().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(
					i1.next(),
					i2.next()
				)) {
					return false;
				}
			}
			if (i2.hasNext()) { // to prevent collections of different size to be equal
				return false;
			}
		}
		return true;
	}

	/**
	 * Starts at 58, folds in the key hash, then each value element's
	 * RtMetadataUtils.hashCodeNoContainer and each annotation's Objects.hashCode in list order,
	 * each step as result * 31 + hash. Values [a, b] and [b, a] therefore generally hash
	 * differently, in line with the ordered comparison in equals. An empty list adds no steps.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if(this.key != null) {
			result = 31 * result + this.key.hashCode();
		}
		if(this.value() != null) {
			Iterator<?> i1 = this.value().iterator();
			while(i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if(this.annotations() != null) {
			Iterator<?> i1 = this.annotations().iterator();
			while(i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		return result;
	}

	/**
	 * Computes the same value as hashCode.
	 */
	@SuppressWarnings({"DuplicatedCode", "ConstantConditions"})
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if(this.key != null) {
			result = 31 * result + this.key.hashCode();
		}
		if(this.value() != null) {
			Iterator<?> i1 = this.value().iterator();
			while(i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if(this.annotations() != null) {
			Iterator<?> i1 = this.annotations().iterator();
			while(i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		return result;
	}
}
