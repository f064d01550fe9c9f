/*
 * Declares the metadata type registered as "LocAssCacheHashes": a project path, a total hash and a
 * map from each SourcePath to its hash string, built by LocalAssemblyCacheHashesMetadataBuilder.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Stores file hashes of a project.
 * 
 */
@RtMetadata("LocAssCacheHashes")
public interface ILocalAssemblyCacheHashesMetadata extends IRtMetadata {
	
	public static final RtMetadataPath PATH = new RtMetadataPath("LocAssCacheHashes");
	public static final RtMetadataPathWithType<ILocalAssemblyCacheHashesMetadata> PATH_WITH_TYPE = new RtMetadataPathWithType<>(ILocalAssemblyCacheHashesMetadata.class, PATH);
	
	@RtMetadataField
	String projectPath();
	@RtMetadataField
	String totalHash();
	@RtMetadataField
	MdMap<SourcePath, String> fileHashes();
	
	/**
	 * Each project gets its own child path: every "/" in the path's string form becomes "::", so a
	 * path written "lib/core" yields the child name "lib::core".
	 */
	public static RtMetadataPathWithType<ILocalAssemblyCacheHashesMetadata> pathForProject(SourcePath libPath) {
		return PATH_WITH_TYPE.createChild(libPath.toString().replace("/", "::"));
	};
}
