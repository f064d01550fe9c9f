/*
 * Builds the cache-hashes metadata for a project, and the same instance then serves as the
 * read-only result. Setters and addFileHashes fill three fields; build checks that projectPath and
 * totalHash are set, passes the hash map through MdCollectionsBuilder.copyMap and sets the lock.
 * Once locked, every mutator throws RtMetadataLockedException. A null hash map stands for an empty
 * one, and fileHashes() hides the null. The equality and hash methods all call build first, so
 * they lock the builder and throw if a required string is still null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Iterator;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class LocalAssemblyCacheHashesMetadataBuilder implements ILocalAssemblyCacheHashesMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	
	/**
	 * Flips to true only in build, after validation has passed.
	 */
	private boolean _locked = false;
	
	/**
	 * Required: build throws RtMetadataFieldNotInitializedException while it is null.
	 */
	private String projectPath;
	
	/**
	 * Required by build in the same way as projectPath.
	 */
	private String totalHash;
	
	/**
	 * Null until an entry is added or a non-empty map is set; every path that stores an empty map
	 * stores null instead.
	 */
	private MdMap<SourcePath, String> fileHashes;
	
	private LocalAssemblyCacheHashesMetadataBuilder() {
	}
	
	/**
	 * Accepts null without complaint; the missing value is caught only by build.
	 */
	public LocalAssemblyCacheHashesMetadataBuilder setProjectPath(String projectPath) {
		checkNotLocked();
		this.projectPath = projectPath;
		return this;
	}
	
	@Override
	public String projectPath() {
		return projectPath;
	}
	
	public LocalAssemblyCacheHashesMetadataBuilder setTotalHash(String totalHash) {
		checkNotLocked();
		this.totalHash = totalHash;
		return this;
	}
	
	@Override
	public String totalHash() {
		return totalHash;
	}
	
	public LocalAssemblyCacheHashesMetadataBuilder addFileHashes(com.e1c.g5.runtime.core.designtime.espi.SourcePath key, String hash) {
		checkNotLocked();
		// The map is created on the first entry, so a builder without entries keeps null.
		if(fileHashes == null) {
			fileHashes = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableMap(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap<>());
		}
		fileHashes.put(key, hash);
		return this;
	}
	
	/**
	 * Stores the caller's map object when it has entries, dropping earlier ones; an empty map
	 * resets the field to null, and a null argument throws NullPointerException.
	 */
	public LocalAssemblyCacheHashesMetadataBuilder setFileHashes(MdMap<SourcePath, String> fileHashes) {
		checkNotLocked();
		if(fileHashes.isEmpty()) {
			this.fileHashes = null;
			return this;
		}
		this.fileHashes = fileHashes;
		return this;
	}
	
	@Override
	public MdMap<SourcePath, String> fileHashes() {
		if(fileHashes == null) {
			return MdMap.empty();
		}
		return fileHashes;
	}
	
	public static LocalAssemblyCacheHashesMetadataBuilder create() {
		return new LocalAssemblyCacheHashesMetadataBuilder();
	}
	
	/**
	 * Copies both strings and puts the source's entries into a map of the builder's own, so an
	 * empty map stays null. Nothing is validated until build().
	 */
	public static LocalAssemblyCacheHashesMetadataBuilder create(ILocalAssemblyCacheHashesMetadata source) {
		LocalAssemblyCacheHashesMetadataBuilder newObj = create();
		newObj.projectPath = source.projectPath();
		newObj.totalHash = source.totalHash();
		for(Pair<SourcePath, String> entry : source.fileHashes()) {
			newObj.addFileHashes(entry.getFirst(), entry.getSecond());
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public ILocalAssemblyCacheHashesMetadata build() {
		// A second build skips validation and returns the same locked instance.
		if(_locked) {
			return this;
		}
		// Validation
		if(projectPath == null) {
			// Validation runs before anything changes, so a missing field leaves the builder
			// unlocked and still editable.
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("projectPath");
		}
		if(totalHash == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("totalHash");
		}
		// Collections
		if(fileHashes != null) {
			fileHashes = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyMap(fileHashes);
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
	 * Accepts only "projectPath", "totalHash" and "fileHashes"; other names throw
	 * IllegalArgumentException. Casts are unchecked, so a value of the wrong type fails with
	 * ClassCastException, and an empty map becomes null as in setFileHashes.
	 */
	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if(name.equals("projectPath")) {
			projectPath = (String) value;
			return;
		}
		if(name.equals("totalHash")) {
			totalHash = (String) value;
			return;
		}
		if(name.equals("fileHashes")) {
			fileHashes = ((MdMap<SourcePath, String>) value).isEmpty() ? null : (MdMap<SourcePath, String>) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Comparing needs a valid builder: build throws here if either string is unset, and
		// otherwise locks this object.
		build();
		if (obj == this) {
		    return true;
		}
		if(obj == null) {
		    return false;
		}
		if(!(obj instanceof ILocalAssemblyCacheHashesMetadata)) {
		    return false;
		}
		ILocalAssemblyCacheHashesMetadata other = (ILocalAssemblyCacheHashesMetadata) obj;
		if(projectPath() == null) {
		    if(other.projectPath() != null) {
		        return false;
		    }
		}
		else {
		    if(!projectPath.equals(other.projectPath())) {
		        return false;
		    }
		}
		if(totalHash() == null) {
		    if(other.totalHash() != null) {
		        return false;
		    }
		}
		else {
		    if(!totalHash.equals(other.totalHash())) {
		        return false;
		    }
		}
		if(fileHashes() == null) {
		    if(other.fileHashes() != null) {
		        return false;
		    }
		}
		else {
		    if(other.fileHashes() == null) {
		        return false;
		    }
		    // The maps match when their sizes agree and each own key maps, in the other map, to a
		    // value equal by Objects.equals; entry order plays no part.
		    if(other.fileHashes().size() != fileHashes().size()) {
		        return false;
		    }
		    for(Iterator<Pair<SourcePath,String>> iterator = fileHashes().iterator(); iterator.hasNext();) {
		        Pair<SourcePath,String> entry = iterator.next();
		        Object otherValue = other.fileHashes().get(entry.getFirst());
		        if(!java.util.Objects.equals(entry.getSecond(), otherValue)) {
		            return false;
		        }
		    }
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same checks in the same order as equals.
		build();
		if(obj == this) {
		    return true;
		}
		if(obj == null) {
		    return false;
		}
		if(!(obj instanceof ILocalAssemblyCacheHashesMetadata)) {
		    return false;
		}
		ILocalAssemblyCacheHashesMetadata other = (ILocalAssemblyCacheHashesMetadata) obj;
		if(projectPath() == null) {
		    if(other.projectPath() != null) {
		        return false;
		    }
		}
		else {
		    if(!projectPath.equals(other.projectPath())) {
		        return false;
		    }
		}
		if(totalHash() == null) {
		    if(other.totalHash() != null) {
		        return false;
		    }
		}
		else {
		    if(!totalHash.equals(other.totalHash())) {
		        return false;
		    }
		}
		if(fileHashes() == null) {
		    if(other.fileHashes() != null) {
		        return false;
		    }
		}
		else {
		    if(other.fileHashes() == null) {
		        return false;
		    }
		    if(other.fileHashes().size() != fileHashes().size()) {
		        return false;
		    }
		    for(Iterator<Pair<SourcePath,String>> iterator = fileHashes().iterator(); iterator.hasNext();) {
		        Pair<SourcePath,String> entry = iterator.next();
		        Object otherValue = other.fileHashes().get(entry.getFirst());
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
		// Each string is folded in as 31 * result + hash, then the map's entry sum is added the
		// same way. With string hashes 1 and 2 and no entries: 31 * 58 + 1 = 1799, then 31 * 1799
		// + 2 = 55771, then 31 * 55771 + 0 = 1728901.
		int result = 58;
		{
		    if(projectPath != null) {
		        result = 31 * result + projectPath.hashCode();
		    }
		}
		{
		    if(totalHash != null) {
		        result = 31 * result + totalHash.hashCode();
		    }
		}
		{
		    if(fileHashes() != null) {
		        // Each entry adds its key hash XOR its value hash, so reordering the map leaves
		        // the sum unchanged.
		        int fileHashesHash = 0;
		        for(Iterator<Pair<SourcePath,String>> iterator = fileHashes().iterator(); iterator.hasNext();) {
		            Pair<SourcePath,String> entry = iterator.next();
		            fileHashesHash += entry.getFirst().hashCode() ^ java.util.Objects.hashCode(entry.getSecond());
		        }
		        result = 31 * result + fileHashesHash;
		    }
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Computes the same value as hashCode.
		build();
		int result = 58;
		{
		    if(projectPath != null) {
		        result = 31 * result + projectPath.hashCode();
		    }
		}
		{
		    if(totalHash != null) {
		        result = 31 * result + totalHash.hashCode();
		    }
		}
		{
		    if(fileHashes() != null) {
		        int fileHashesHash = 0;
		        for(Iterator<Pair<SourcePath,String>> iterator = fileHashes().iterator(); iterator.hasNext();) {
		            Pair<SourcePath,String> entry = iterator.next();
		            fileHashesHash += entry.getFirst().hashCode() ^ java.util.Objects.hashCode(entry.getSecond());
		        }
		        result = 31 * result + fileHashesHash;
		    }
		}
		return result;
	}
}
