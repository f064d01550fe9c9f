/*
 * Holds the runtime metadata of a data schema, a namespace and an ordered list of map metadata, in
 * one object. It stays a mutable builder until build() locks it. Maps are added one at a time,
 * either as new MapRtMetadataBuilder children or as existing objects, or they are replaced
 * wholesale. An empty list is stored as null, and maps() turns null back into MdList.empty().
 * build() requires a namespace, swaps the list for MdCollectionsBuilder.copyList and sets the
 * lock, after which every mutator throws. equals and hashCode build first, then compare or hash
 * the namespace and each map in order through RtMetadataUtils' no-container helpers.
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
import java.util.Iterator;
import java.util.List;

/**
 * Строитель для создания неизменяемого/сериализуемого экземпляра
 * {@link IDataSchemaRtMetadata} или для модификации существующего неизменяемого
 * экземпляра.
 *
 * @see IDataSchemaRtMetadata
 */
@IgnoreInDumpHash
public final class DataSchemaRtMetadataBuilder implements IDataSchemaRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private String namespace;
	/**
	 * Null means no maps. The add methods create the list lazily, and setMaps and setFieldByName
	 * store an empty list as null.
	 */
	private MdList<? extends IMapRtMetadata> maps;
	private boolean _locked = false;
	
	private DataSchemaRtMetadataBuilder() {
	}
	
	public DataSchemaRtMetadataBuilder setNamespace(String namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public String namespace() {
		return namespace;
	}
	/**
	 * Returns the child builder instead of this, so the caller configures the new map directly.
	 * The list keeps that same child object.
	 */
	public MapRtMetadataBuilder addMaps() {
		checkNotLocked();
		if(maps == null){
			maps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		MapRtMetadataBuilder mapBuilder = MapRtMetadataBuilder.create();
		((List) maps).add(mapBuilder);
		return mapBuilder;
	}
	
	public DataSchemaRtMetadataBuilder addMaps(IMapRtMetadata obj) {
		checkNotLocked();
		if(maps == null){
			maps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List) maps).add(obj);
		return this;
	}

	/**
	 * maps must be non-null because isEmpty is called on it. An empty list resets the field to
	 * null, and any other list is kept by reference until build().
	 */
	public DataSchemaRtMetadataBuilder setMaps(MdList<? extends IMapRtMetadata> maps) {
		checkNotLocked();
		
		if(maps.isEmpty()) {
			this.maps = null;
			return this;
		}
		this.maps = maps;
		return this;
	}
	
	@Override
	public MdList<? extends IMapRtMetadata> maps() {
		if(maps == null) {
			return MdList.empty();
		}
		return maps;
	}
	public static DataSchemaRtMetadataBuilder create() {
		return new DataSchemaRtMetadataBuilder();
	}
	
	/**
	 * Starts a new unlocked builder from any IDataSchemaRtMetadata, so a built instance can be
	 * changed through this copy.
	 */
	public static DataSchemaRtMetadataBuilder create(IDataSchemaRtMetadata obj) {
		DataSchemaRtMetadataBuilder newObj = create();
		newObj.namespace = obj.namespace();
		// Copies the maps of obj into a list of its own; build() later replaces it with the result
		// of copyList.
		if(obj.maps() != null) {
			Iterator<?> iterator = obj.maps().iterator();
			while (iterator.hasNext()) {
				// addMaps(IMapRtMetadata) puts the same element object into the new list, not a
				// copy.
				newObj.addMaps((IMapRtMetadata) iterator.next());
			}
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IDataSchemaRtMetadata build() {
		if(_locked) {
			return this;
		}
		
		// namespace is the only required field, and maps may stay null.
		if(namespace == null) { throw new RtMetadataFieldNotInitializedException("namespace"); }

		// Only a non-null list is copied. A null list stays null, so maps() keeps answering
		// MdList.empty().
		if(maps != null) {
			maps = MdCollectionsBuilder.copyList(maps);
		}
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		if(name.equals("namespace")) {
			namespace = (String)obj;
			return;
		}
		if(name.equals("maps")) {
			// Mirrors setMaps: an empty list becomes null. The cast on the next line does not
			// check the element type.
			if(((MdList<?>)obj).isEmpty()) {
				maps = null;
				return;
			}
			maps = (MdList<? extends IMapRtMetadata>)obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		
		if(obj == this) {
			return true;
		}
		
		if(obj == null) {
			return false;
		}
		
		if(!(obj instanceof IDataSchemaRtMetadata)) {
			return false;
		}
		
		IDataSchemaRtMetadata o = (IDataSchemaRtMetadata)obj;

	if (namespace() == null) {
		if (o.namespace() != null) {
			return false;
		}
	}else if (!namespace.equals(o.namespace())) {
		return false;
	}



	// maps() never returns null, so the loop decides. It compares elements pairwise in order, and
	// lists of different length are unequal.
	if (maps() == null) {
		if (o.maps() != null) {
			return false;
		}
	}else if (o.maps() == null) {
		return false;
	}else {
		Iterator<?> iterator = maps().iterator();
		Iterator<?> otherIterator = o.maps().iterator();
		while (iterator.hasNext()) {
			if (!otherIterator.hasNext()) {
				return false;
			}
			// Elements on this side are cast to IRtMetadataBuilt, so a map that does not implement
			// it throws ClassCastException.
			if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator.next(),otherIterator.next())){
				return false;
			}
		}
		if (otherIterator.hasNext()) {
			return false;
		}
	}



		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same checks as equals, including the element-by-element map comparison.
		build();
		
		if(obj == this) {
			return true;
		}
		
		if(obj == null) {
			return false;
		}
		
		if(!(obj instanceof IDataSchemaRtMetadata)) {
			return false;
		}
		
		IDataSchemaRtMetadata o = (IDataSchemaRtMetadata)obj;

	if (namespace() == null) {
		if (o.namespace() != null) {
			return false;
		}
	}else if (!namespace.equals(o.namespace())) {
		return false;
	}



	if (maps() == null) {
		if (o.maps() != null) {
			return false;
		}
	}else if (o.maps() == null) {
		return false;
	}else {
		Iterator<?> iterator = maps().iterator();
		Iterator<?> otherIterator = o.maps().iterator();
		while (iterator.hasNext()) {
			if (!otherIterator.hasNext()) {
				return false;
			}
			if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator.next(),otherIterator.next())){
				return false;
			}
		}
		if (otherIterator.hasNext()) {
			return false;
		}
	}



		return true;
	}

	@Override
	public int hashCode() {
		// Объект должен быть собран, чтобы у него был реальный hashCode
		build();
		
		// Namespace "a" with no maps gives 31 * 58 + 97 = 1895. Each map then multiplies the
		// result by 31 and adds its no-container hash, so the order of maps changes the value.
		int result = 58;

		if(namespace != null){
			result = 31 * result + namespace.hashCode();
		}



		if(maps() != null){
			Iterator<?> iterator = maps().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}



		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Объект должен быть собран, чтобы у него был реальный hashCode
		build();
		
		// Same formula as hashCode, so both methods return one value.
		int result = 58;

		if(namespace != null){
			result = 31 * result + namespace.hashCode();
		}



		if(maps() != null){
			Iterator<?> iterator = maps().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}



		return result;
	}

}
