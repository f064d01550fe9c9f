/*
 * Builds a runtime metadata object that maps UUID element ids to SourcePath values, and the same
 * instance serves as that object once locked. Callers fill the map through addIdInfos, setIdInfos
 * or setFieldByName, then call build, which passes the map through MdCollectionsBuilder.copyMap
 * and sets the lock flag. After that every mutator throws RtMetadataLockedException, and build
 * keeps returning the same instance. Equality and hashing call build first, so they lock the
 * builder too.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Iterator;
import java.util.UUID;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ElementsIdRegistryMdBuilder implements IElementsIdRegistryMd, IRtMetadataBuilder, IRtMetadataBuilt {
	
	/**
	 * Set only by build; once true, each mutator fails through checkNotLocked and build returns at
	 * once.
	 */
	private boolean _locked = false;
	
	/**
	 * Stays null until a first entry is added or a non-empty map is set, since empty maps are
	 * stored as null; idInfos() hides the null from readers.
	 */
	private MdMap<UUID, SourcePath> idInfos;
	
	private ElementsIdRegistryMdBuilder() {
	}
	
	public ElementsIdRegistryMdBuilder addIdInfos(java.util.UUID key, com.e1c.g5.runtime.core.designtime.espi.SourcePath value) {
		checkNotLocked();
		if(idInfos == null) {
			idInfos = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableMap(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap<>());
		}
		idInfos.put(key, value);
		return this;
	}
	
	/**
	 * Keeps the given map object itself when it has entries, dropping any earlier entries; an
	 * empty map resets the field to null, and a null argument throws NullPointerException from the
	 * isEmpty call.
	 */
	public ElementsIdRegistryMdBuilder setIdInfos(MdMap<UUID, SourcePath> idInfos) {
		checkNotLocked();
		if(idInfos.isEmpty()) {
			this.idInfos = null;
			return this;
		}
		this.idInfos = idInfos;
		return this;
	}
	
	@Override
	public MdMap<UUID, SourcePath> idInfos() {
		if(idInfos == null) {
			return MdMap.empty();
		}
		return idInfos;
	}
	
	public static ElementsIdRegistryMdBuilder create() {
		return new ElementsIdRegistryMdBuilder();
	}
	
	/**
	 * Puts the source's entries into a map of the builder's own, so an empty map stays null.
	 */
	public static ElementsIdRegistryMdBuilder create(IElementsIdRegistryMd source) {
		ElementsIdRegistryMdBuilder newObj = create();
		for(Pair<UUID, SourcePath> entry : source.idInfos()) {
			newObj.addIdInfos(entry.getFirst(), entry.getSecond());
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IElementsIdRegistryMd build() {
		// Calling build again does nothing and returns the same instance, so equals and hashCode
		// can call it freely.
		if(_locked) {
			return this;
		}
		// Collections
		if(idInfos != null) {
			// The lock is set only after this step, so if copyMap throws, the builder stays
			// unlocked.
			idInfos = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyMap(idInfos);
		}
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if(_locked) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
		}
	}
	
	/**
	 * Only the name "idInfos" is accepted, and any other name throws IllegalArgumentException. The
	 * cast is unchecked, so a value of another type fails with ClassCastException, and an empty
	 * map is stored as null as in setIdInfos.
	 */
	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if(name.equals("idInfos")) {
			idInfos = ((MdMap<UUID, SourcePath>) value).isEmpty() ? null : (MdMap<UUID, SourcePath>) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Locks this builder as a side effect, so setters throw after any comparison.
		build();
		if (obj == this) {
		    return true;
		}
		if(obj == null) {
		    return false;
		}
		if(!(obj instanceof IElementsIdRegistryMd)) {
		    return false;
		}
		IElementsIdRegistryMd other = (IElementsIdRegistryMd) obj;
		if(idInfos() == null) {
		    if(other.idInfos() != null) {
		        return false;
		    }
		}
		else {
		    if(other.idInfos() == null) {
		        return false;
		    }
		    // Sizes must match first; then each own key is looked up in the other map and its
		    // value compared with Objects.equals, which treats two nulls as equal.
		    if(other.idInfos().size() != idInfos().size()) {
		        return false;
		    }
		    for(Iterator<Pair<UUID,SourcePath>> iterator = idInfos().iterator(); iterator.hasNext();) {
		        Pair<UUID,SourcePath> entry = iterator.next();
		        Object otherValue = other.idInfos().get(entry.getFirst());
		        if(!java.util.Objects.equals(entry.getSecond(), otherValue)) {
		            return false;
		        }
		    }
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same checks as equals, since idInfos is the only field compared.
		build();
		if(obj == this) {
		    return true;
		}
		if(obj == null) {
		    return false;
		}
		if(!(obj instanceof IElementsIdRegistryMd)) {
		    return false;
		}
		IElementsIdRegistryMd other = (IElementsIdRegistryMd) obj;
		if(idInfos() == null) {
		    if(other.idInfos() != null) {
		        return false;
		    }
		}
		else {
		    if(other.idInfos() == null) {
		        return false;
		    }
		    if(other.idInfos().size() != idInfos().size()) {
		        return false;
		    }
		    for(Iterator<Pair<UUID,SourcePath>> iterator = idInfos().iterator(); iterator.hasNext();) {
		        Pair<UUID,SourcePath> entry = iterator.next();
		        Object otherValue = other.idInfos().get(entry.getFirst());
		        if(!java.util.Objects.equals(entry.getSecond(), otherValue)) {
		            return false;
		        }
		    }
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		// With no entries the hash stays 58. Each entry adds its key hash XOR its value hash,
		// so the result does not depend on entry order.
		int result = 58;
		{
		    if(idInfos() != null) {
		        for(Iterator<Pair<UUID,SourcePath>> iterator = idInfos().iterator(); iterator.hasNext();) {
		            Pair<UUID,SourcePath> entry = iterator.next();
		            result += entry.getFirst().hashCode() ^ java.util.Objects.hashCode(entry.getSecond());
		        }
		    }
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Same sum as hashCode, so both values agree for every state.
		build();
		int result = 58;
		{
		    if(idInfos() != null) {
		        for(Iterator<Pair<UUID,SourcePath>> iterator = idInfos().iterator(); iterator.hasNext();) {
		            Pair<UUID,SourcePath> entry = iterator.next();
		            result += entry.getFirst().hashCode() ^ java.util.Objects.hashCode(entry.getSecond());
		        }
		    }
		}
		return result;
	}
}
