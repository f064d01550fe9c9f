/*
 * Declares the metadata type registered as "WsLibMd", which records a project path and the set of
 * SourcePath values of that project's files.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Represents metadata on all the files of the project.
 * 
 */
@RtMetadata("WsLibMd")
public interface IWorkspaceLibraryMetadata extends IRtMetadata {
	
	public static final RtMetadataPath PATH = new RtMetadataPath("WsLibMd");
	public static final RtMetadataPathWithType<IWorkspaceLibraryMetadata> PATH_WITH_TYPE = new RtMetadataPathWithType<>(IWorkspaceLibraryMetadata.class, PATH);
	
	@RtMetadataField
	String projectPath();
	@RtMetadataField
	MdSet<SourcePath> files();
	
	/**
	 * Derives a per-project child of PATH_WITH_TYPE in the same way as the cache-hashes metadata,
	 * turning each "/" of the path string into "::", so "a/b" becomes the child "a::b".
	 */
	public static RtMetadataPathWithType<IWorkspaceLibraryMetadata> pathForProject(SourcePath libPath) {
		return PATH_WITH_TYPE.createChild(libPath.toString().replace("/", "::"));
	};
}
