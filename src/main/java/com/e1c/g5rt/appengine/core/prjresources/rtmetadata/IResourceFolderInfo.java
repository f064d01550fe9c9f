/*
 * Maps resource folder links to runtime metadata paths under the ResourceFolderInfo root.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;

@RtMetadata("ResourceFolderInfo")
public interface IResourceFolderInfo extends IReferenceableRtMetadata {

	public static final RtMetadataPath RES_FOLDERS_ROOT = new RtMetadataPath("ResourceFolderInfo");

	/**
	 * For namespace ns with local link "a/b" the path is ResourceFolderInfo/a/b/ns: the folder
	 * segments come first and the namespace string is the last child.
	 */
	public static RtMetadataPath getPath(ResourceFullLink link) {
		return getPath(link.getLocalLink()).createChildPath(link.getNamespace().asString());
	}

	/*
	 * folder root path followed by the folder link segments split at '/'
	 */
	static RtMetadataPath getPath(String folderLocalLink) {
		return RES_FOLDERS_ROOT.createChildPath(folderLocalLink.split("/"));
	}
}
