/*
 * Collects an entity's metadata through chained mutators: property names, attributes, collection
 * attributes, basis types and three flags. The same object is first the builder and then the
 * finished RuntimeEntityMetadata. Every mutator starts with checkNotLocked. build() swaps each
 * list for a copy, creates the EntityPropertiesMethods helper and sets _locked; from then on
 * mutators throw RtMetadataLockedException. The get*Property and allProperties lookups go through
 * that helper, so they need build() to have run. equals and hashCode call build() themselves, so
 * comparing or hashing also freezes the object.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Builder and built form of {@link RuntimeEntityMetadata}.
 * {@link #build()} copies the lists and locks the object against further changes.
 */
@IgnoreInDumpHash
public final class RuntimeEntityMetadataBuilder
	implements RuntimeEntityMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Null until the first add or clear, or a set with a non-empty list. A setter given an empty
	 * list stores null, and the getter maps null to MdList.empty(), so unset and empty read and
	 * compare the same. The other list fields follow the same rule.
	 */
	private MdList<String> allPropertyNames;
	/**
	 * The wildcard lets setProperties take a list of any IAttributeMetadata subtype. Because the
	 * wildcard rejects add, the add methods cast the field to a list of the base type.
	 */
	private MdList<? extends IAttributeMetadata> properties;
	private boolean useInFullTextSearch;
	private MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties;
	/**
	 * Assigned only in build(), from this object. It is null before then, so every lookup that
	 * delegates to it needs a built object.
	 */
	private EntityPropertiesMethods methodsClass;
	private boolean createOnBasisSupported;
	private MdList<IG5Type> createOnBasisSources;
	private boolean useDeletionMark;

	/**
	 * Set once by build() and never reset, so locking is one-way for this instance.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private RuntimeEntityMetadataBuilder() {
	}

	/**
	 * Adds element to end of list.
	 *
	 * @param allPropertyNames the element to add.
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder addAllPropertyNames(String allPropertyNames){
		// Throws before any state changes once build() has run, so a failed call leaves the object
		// untouched.
		checkNotLocked();
		// Lazy creation keeps the field null until something is actually added.
		if(this.allPropertyNames == null){
			this.allPropertyNames = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<String>());
		}
		this.allPropertyNames.add(allPropertyNames);
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllAllPropertyNames(Iterable<String> allPropertyNames){
		// This assertion runs before the lock check, so it is applied even on a built object. A
		// Collection argument never reaches this overload, because Java picks the more specific
		// Collection overload, which has no such assertion.
		MdCollectionsBuilder.assertCollectionIsLinked(allPropertyNames);

		checkNotLocked();
		if(this.allPropertyNames == null){
			this.allPropertyNames = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<String>());
		}
		for(String name : allPropertyNames){
			this.allPropertyNames.add(name);
		}
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllAllPropertyNames(Collection<String> allPropertyNames){
		checkNotLocked();
		if(this.allPropertyNames == null){
			this.allPropertyNames = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<String>());
		}
		this.allPropertyNames.addAll(allPropertyNames);
		return this;
	}

	public RuntimeEntityMetadataBuilder clearAllPropertyNames(){
		checkNotLocked();
		// Creating the list before clearing leaves a non-null empty list. setAllPropertyNames with
		// an empty list stores null instead; both read as empty and compare equal.
		if(this.allPropertyNames == null){
			this.allPropertyNames = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<String>());
		}
		this.allPropertyNames.clear();
		return this;
	}

	public RuntimeEntityMetadataBuilder setAllPropertyNames(MdList<String> allPropertyNames){
		checkNotLocked();
		// A null argument throws NullPointerException here. A non-empty list is stored by
		// reference until build() copies it, so later add calls append to the caller's own list,
		// and the caller's changes show up in this builder.
		if(allPropertyNames.isEmpty()){
			this.allPropertyNames = null;
			return this;
		}
		this.allPropertyNames = allPropertyNames;
		return this;
	}

	@Override
	public MdList<String> allPropertyNames(){
		// Returns the stored list itself, not a copy; after build() that is the copy made there.
		if(this.allPropertyNames == null){
			return MdList.empty();
		}
		return this.allPropertyNames;
	}

	/**
	 * Adds element to end of list.
	 *
	 * @param properties the element to add.
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder addProperties(IAttributeMetadata properties){
		checkNotLocked();
		if(this.properties == null){
			this.properties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IAttributeMetadata>());
		}
		((List<IAttributeMetadata>)this.properties).add(properties);
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllProperties(Iterable<IAttributeMetadata> properties){
		// Same checks in the same order as addAllAllPropertyNames(Iterable), with elements
		// appended in iteration order.
		MdCollectionsBuilder.assertCollectionIsLinked(properties);

		checkNotLocked();
		if(this.properties == null){
			this.properties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IAttributeMetadata>());
		}
		for(IAttributeMetadata property : properties){
			((List<IAttributeMetadata>)this.properties).add(property);
		}
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllProperties(Collection<IAttributeMetadata> properties){
		checkNotLocked();
		if(this.properties == null){
			this.properties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IAttributeMetadata>());
		}
		((List<IAttributeMetadata>)this.properties).addAll(properties);
		return this;
	}

	public RuntimeEntityMetadataBuilder clearProperties(){
		checkNotLocked();
		if(this.properties == null){
			this.properties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IAttributeMetadata>());
		}
		this.properties.clear();
		return this;
	}

	/**
	 * Same empty-to-null and by-reference rules as setAllPropertyNames; the list may hold any
	 * IAttributeMetadata subtype.
	 */
	public RuntimeEntityMetadataBuilder setProperties(MdList<? extends IAttributeMetadata> properties){
		checkNotLocked();
		if(properties.isEmpty()){
			this.properties = null;
			return this;
		}
		this.properties = properties;
		return this;
	}

	@Override
	public MdList<? extends IAttributeMetadata> properties(){
		if(this.properties == null){
			return MdList.empty();
		}
		return this.properties;
	}

	/**
	 * Sets whether the object is used in full-text search.
	 *
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder setUseInFullTextSearch(boolean useInFullTextSearch){
		checkNotLocked();
		this.useInFullTextSearch = useInFullTextSearch;
		return this;
	}

	@Override
	public boolean useInFullTextSearch(){
		return this.useInFullTextSearch;
	}

	/**
	 * Appends a fresh child builder and returns it, not this. The caller fills in the collection
	 * attribute after it is already in the list, and the chain continues on the child.
	 */
	public RuntimeEntityCollectionAttributeMetadataBuilder addCollectionProperties(){
		checkNotLocked();
		if(this.collectionProperties == null){
			this.collectionProperties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<RuntimeEntityCollectionAttributeMetadata>());
		}
		RuntimeEntityCollectionAttributeMetadataBuilder builder = RuntimeEntityCollectionAttributeMetadataBuilder.create();
		this.collectionProperties.add(builder);
		return builder;
	}

	public RuntimeEntityMetadataBuilder addCollectionProperties(RuntimeEntityCollectionAttributeMetadata obj){
		checkNotLocked();
		if(this.collectionProperties == null){
			this.collectionProperties = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<RuntimeEntityCollectionAttributeMetadata>());
		}
		this.collectionProperties.add(obj);
		return this;
	}

	/**
	 * Same rules as the other list setters: a non-empty list is kept by reference, so later
	 * addCollectionProperties calls append to the caller's list until build() copies it.
	 */
	public RuntimeEntityMetadataBuilder setCollectionProperties(MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties){
		checkNotLocked();
		if(collectionProperties.isEmpty()){
			this.collectionProperties = null;
			return this;
		}
		this.collectionProperties = collectionProperties;
		return this;
	}

	@Override
	public MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties(){
		if(this.collectionProperties == null){
			return MdList.empty();
		}
		return this.collectionProperties;
	}

	/**
	 * Returns all properties; delegates to the helper created in {@link #build()}.
	 */
	@Override
	public List<? extends IAttributeMetadata> allProperties(){
		// Throws NullPointerException before build(), because methodsClass is only assigned there.
		return this.methodsClass.allProperties();
	}

	/**
	 * Returns the attribute by its id; delegates to the helper created in {@link #build()}.
	 *
	 * @param propertyId UUID of searched attribute.
	 */
	@Override
	public IAttributeMetadata getProperty(UUID propertyId){
		return this.methodsClass.getProperty(propertyId);
	}

	/**
	 * Returns the attribute by its name; delegates to the helper created in {@link #build()}.
	 *
	 * @param name name of searched attribute.
	 */
	@Override
	public IAttributeMetadata getProperty(String name){
		return this.methodsClass.getProperty(name);
	}

	@Override
	public RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID propertyId){
		// The helper is given this object after the lists are copied, and it is locked just after,
		// so later mutator calls throw instead of changing what it looks up.
		return this.methodsClass.getCollectionProperty(propertyId);
	}

	@Override
	public RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String name){
		return this.methodsClass.getCollectionProperty(name);
	}

	/**
	 * Looks up any property by id; delegates to the helper created in {@link #build()}.
	 *
	 * @param propertyId UUID being searched.
	 */
	@Override
	public IAttributeMetadata getAnyProperty(UUID propertyId){
		return this.methodsClass.getAnyProperty(propertyId);
	}

	/**
	 * Looks up any property by name; delegates to the helper created in {@link #build()}.
	 *
	 * @param name name being searched.
	 */
	@Override
	public IAttributeMetadata getAnyProperty(String name){
		return this.methodsClass.getAnyProperty(name);
	}

	/**
	 * Sets whether the object supports creation on the basis of other objects.
	 *
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder setCreateOnBasisSupported(boolean createOnBasisSupported){
		checkNotLocked();
		this.createOnBasisSupported = createOnBasisSupported;
		return this;
	}

	@Override
	public boolean createOnBasisSupported(){
		return this.createOnBasisSupported;
	}

	/**
	 * Adds a type that can be used as the basis for creation.
	 *
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder addCreateOnBasisSources(IG5Type createOnBasisSources){
		checkNotLocked();
		if(this.createOnBasisSources == null){
			this.createOnBasisSources = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IG5Type>());
		}
		this.createOnBasisSources.add(createOnBasisSources);
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllCreateOnBasisSources(Iterable<IG5Type> createOnBasisSources){
		MdCollectionsBuilder.assertCollectionIsLinked(createOnBasisSources);

		checkNotLocked();
		if(this.createOnBasisSources == null){
			this.createOnBasisSources = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IG5Type>());
		}
		for(IG5Type source : createOnBasisSources){
			this.createOnBasisSources.add(source);
		}
		return this;
	}

	public RuntimeEntityMetadataBuilder addAllCreateOnBasisSources(Collection<IG5Type> createOnBasisSources){
		checkNotLocked();
		if(this.createOnBasisSources == null){
			this.createOnBasisSources = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IG5Type>());
		}
		this.createOnBasisSources.addAll(createOnBasisSources);
		return this;
	}

	public RuntimeEntityMetadataBuilder clearCreateOnBasisSources(){
		checkNotLocked();
		if(this.createOnBasisSources == null){
			this.createOnBasisSources = MdCollectionsBuilder.wrapMutableList(
				new ArrayList<IG5Type>());
		}
		this.createOnBasisSources.clear();
		return this;
	}

	/**
	 * Same empty-to-null and by-reference rules as setAllPropertyNames.
	 */
	public RuntimeEntityMetadataBuilder setCreateOnBasisSources(MdList<IG5Type> createOnBasisSources){
		checkNotLocked();
		if(createOnBasisSources.isEmpty()){
			this.createOnBasisSources = null;
			return this;
		}
		this.createOnBasisSources = createOnBasisSources;
		return this;
	}

	@Override
	public MdList<IG5Type> createOnBasisSources(){
		if(this.createOnBasisSources == null){
			return MdList.empty();
		}
		return this.createOnBasisSources;
	}

	/**
	 * Sets whether the deletion mark is used.
	 *
	 * @return the current object.
	 */
	public RuntimeEntityMetadataBuilder setUseDeletionMark(boolean useDeletionMark){
		checkNotLocked();
		this.useDeletionMark = useDeletionMark;
		return this;
	}

	@Override
	public boolean useDeletionMark(){
		return this.useDeletionMark;
	}

	/**
	 * Starts with every list null and every flag false, unlocked.
	 */
	public static RuntimeEntityMetadataBuilder create(){
		return new RuntimeEntityMetadataBuilder();
	}

	/**
	 * Copies field values and copies each list into a new mutable list, so metadata is not
	 * changed; unset source lists arrive as empty lists rather than null. The new builder is
	 * unlocked, and methodsClass is left for build() to recreate.
	 */
	public static RuntimeEntityMetadataBuilder create(RuntimeEntityMetadata metadata){
		RuntimeEntityMetadataBuilder newObj = create();
		newObj.allPropertyNames = MdCollectionsBuilder.wrapMutableList(
			new ArrayList<String>(metadata.allPropertyNames()));
		newObj.properties = MdCollectionsBuilder.wrapMutableList(
			new ArrayList<IAttributeMetadata>(metadata.properties()));
		// Flags copy by value. Neither methodsClass nor _locked is taken from the source, so
		// lookups on the copy also wait for its own build().
		newObj.useInFullTextSearch = metadata.useInFullTextSearch();
		newObj.collectionProperties = MdCollectionsBuilder.wrapMutableList(
			new ArrayList<RuntimeEntityCollectionAttributeMetadata>(metadata.collectionProperties()));
		newObj.createOnBasisSupported = metadata.createOnBasisSupported();
		newObj.createOnBasisSources = MdCollectionsBuilder.wrapMutableList(
			new ArrayList<IG5Type>(metadata.createOnBasisSources()));
		newObj.useDeletionMark = metadata.useDeletionMark();
		return newObj;
	}

	public void rewrapCollections() {

	}

	@Override
	public RuntimeEntityMetadata build(){
		// Repeat calls return at once, so equals and hashCode can call build() each time without
		// copying again or replacing the helper.
		if(this._locked){
			return this;
		}
		// Copying detaches the lists from any passed in through set* or setFieldByName, so later
		// changes to those lists do not reach the built object.
		if(this.allPropertyNames != null){
			this.allPropertyNames = MdCollectionsBuilder.copyList(this.allPropertyNames);
		}
		if(this.properties != null){
			this.properties = MdCollectionsBuilder.copyList(this.properties);
		}
		if(this.collectionProperties != null){
			this.collectionProperties = MdCollectionsBuilder.copyList(this.collectionProperties);
		}
		if(this.createOnBasisSources != null){
			this.createOnBasisSources = MdCollectionsBuilder.copyList(this.createOnBasisSources);
		}
		// Created after the copies, so the helper is built from the final lists. _locked is set
		// last, once the helper exists.
		this.methodsClass = new EntityPropertiesMethods(this);
		this._locked = true;
		return this;
	}

	private void checkNotLocked(){
		if(this._locked){
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj){
		checkNotLocked();
		if(name.equals("allPropertyNames")){
			if(((MdList<String>)obj).isEmpty()){
				this.allPropertyNames = null;
				return;
			}
			this.allPropertyNames = (MdList<String>)obj;
			return;
		} else if(name.equals("properties")){
			if(((MdList<? extends IAttributeMetadata>)obj).isEmpty()){
				this.properties = null;
				return;
			}
			this.properties = (MdList<? extends IAttributeMetadata>)obj;
			return;
		} else if(name.equals("useInFullTextSearch")){
			this.useInFullTextSearch = (Boolean)obj;
			return;
		} else if(name.equals("collectionProperties")){
			if(((MdList<RuntimeEntityCollectionAttributeMetadata>)obj).isEmpty()){
				this.collectionProperties = null;
				return;
			}
			this.collectionProperties = (MdList<RuntimeEntityCollectionAttributeMetadata>)obj;
			return;
		} else if(name.equals("createOnBasisSupported")){
			this.createOnBasisSupported = (Boolean)obj;
			return;
		} else if(name.equals("createOnBasisSources")){
			if(((MdList<IG5Type>)obj).isEmpty()){
				this.createOnBasisSources = null;
				return;
			}
			this.createOnBasisSources = (MdList<IG5Type>)obj;
			return;
		} else if(name.equals("useDeletionMark")){
			this.useDeletionMark = (Boolean)obj;
			return;
		} else{
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	@Override
	public boolean equals(Object obj){
		// Calling build() here freezes this object, so mutators throw after any equals call. The
		// other object is not built.
		build();
		if(obj == this) return true;
		if(obj == null) return false;
		// Accepts any RuntimeEntityMetadata implementation and reads it only through its getters.
		if(!(obj instanceof RuntimeEntityMetadata)) return false;
		RuntimeEntityMetadata o = (RuntimeEntityMetadata)obj;

		// Lists compare element by element in order, so both must have the same length and equal
		// elements at each position. Example: [a, b] against [a, b, c] passes the loop, then fails
		// on otherIterator.hasNext().
		if(allPropertyNames() == null){
			if(o.allPropertyNames() != null) return false;
		} else{
			if(o.allPropertyNames() == null) return false;
			Iterator<?> thisIterator = allPropertyNames().iterator();
			Iterator<?> otherIterator = o.allPropertyNames().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(properties() == null){
			if(o.properties() != null) return false;
		} else{
			if(o.properties() == null) return false;
			Iterator<?> thisIterator = properties().iterator();
			Iterator<?> otherIterator = o.properties().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		// Each flag compares this field directly against the other object's getter.
		if(!(this.useInFullTextSearch == o.useInFullTextSearch())) return false;
		if(collectionProperties() == null){
			if(o.collectionProperties() != null) return false;
		} else{
			if(o.collectionProperties() == null) return false;
			Iterator<?> thisIterator = collectionProperties().iterator();
			Iterator<?> otherIterator = o.collectionProperties().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				// Collection attributes use RtMetadataUtils.equalsNoContainer rather than equals.
				// Only this side's element is cast to IRtMetadataBuilt, so an element here that
				// does not implement it throws ClassCastException.
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(!(this.createOnBasisSupported == o.createOnBasisSupported())) return false;
		if(createOnBasisSources() == null){
			if(o.createOnBasisSources() != null) return false;
		} else{
			if(o.createOnBasisSources() == null) return false;
			Iterator<?> thisIterator = createOnBasisSources().iterator();
			Iterator<?> otherIterator = o.createOnBasisSources().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(!(this.useDeletionMark == o.useDeletionMark())) return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj){
		build();
		if(obj == this) return true;
		if(obj == null) return false;
		if(!(obj instanceof RuntimeEntityMetadata)) return false;
		RuntimeEntityMetadata o = (RuntimeEntityMetadata)obj;

		if(allPropertyNames() == null){
			if(o.allPropertyNames() != null) return false;
		} else{
			if(o.allPropertyNames() == null) return false;
			Iterator<?> thisIterator = allPropertyNames().iterator();
			Iterator<?> otherIterator = o.allPropertyNames().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(properties() == null){
			if(o.properties() != null) return false;
		} else{
			if(o.properties() == null) return false;
			Iterator<?> thisIterator = properties().iterator();
			Iterator<?> otherIterator = o.properties().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(!(this.useInFullTextSearch == o.useInFullTextSearch())) return false;
		if(collectionProperties() == null){
			if(o.collectionProperties() != null) return false;
		} else{
			if(o.collectionProperties() == null) return false;
			Iterator<?> thisIterator = collectionProperties().iterator();
			Iterator<?> otherIterator = o.collectionProperties().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(!(this.createOnBasisSupported == o.createOnBasisSupported())) return false;
		if(createOnBasisSources() == null){
			if(o.createOnBasisSources() != null) return false;
		} else{
			if(o.createOnBasisSources() == null) return false;
			Iterator<?> thisIterator = createOnBasisSources().iterator();
			Iterator<?> otherIterator = o.createOnBasisSources().iterator();
			while(thisIterator.hasNext()){
				if(!otherIterator.hasNext()) return false;
				if(!Objects.equals(thisIterator.next(), otherIterator.next())) return false;
			}
			if(otherIterator.hasNext()) return false;
		}
		if(!(this.useDeletionMark == o.useDeletionMark())) return false;
		return true;
	}

	@Override
	public int hashCode(){
		// Folds every element of each list, then each flag as 1 or 0, into result with the factor
		// 31 in field order; int overflow wraps silently. Example: with all lists empty and all
		// flags false, 58 becomes 1798, then 55738, then 1727878. With useDeletionMark true, the
		// last step adds 1, giving 1727879.
		build();
		int result = 58;
		if(allPropertyNames() != null){
			Iterator<?> thisIterator = allPropertyNames().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		if(properties() != null){
			Iterator<?> thisIterator = properties().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + (this.useInFullTextSearch ? 1 : 0);
		if(collectionProperties() != null){
			Iterator<?> thisIterator = collectionProperties().iterator();
			while(thisIterator.hasNext()){
				// hashCodeNoContainer pairs with the equalsNoContainer used for these elements in
				// equals, so equal objects get equal hashes.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
		result = 31 * result + (this.createOnBasisSupported ? 1 : 0);
		if(createOnBasisSources() != null){
			Iterator<?> thisIterator = createOnBasisSources().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + (this.useDeletionMark ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer(){
		// Same steps and seed as hashCode, so both give the same value for the same object.
		build();
		int result = 58;
		if(allPropertyNames() != null){
			Iterator<?> thisIterator = allPropertyNames().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		if(properties() != null){
			Iterator<?> thisIterator = properties().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + (this.useInFullTextSearch ? 1 : 0);
		if(collectionProperties() != null){
			Iterator<?> thisIterator = collectionProperties().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
		result = 31 * result + (this.createOnBasisSupported ? 1 : 0);
		if(createOnBasisSources() != null){
			Iterator<?> thisIterator = createOnBasisSources().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + (this.useDeletionMark ? 1 : 0);
		return result;
	}

}
