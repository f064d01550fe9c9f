/*
 * Runtime metadata for a resource path entry holding a binary object reference together with the
 * namespace and local link it was reached by. Unlike IResourceInfo, its paths keep each
 * slash-separated part of the link as its own segment, with the namespace placed before them.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.types.utils.Namespace;

@RtMetadata("ResourcePath")
public interface IResourcePathRtMetadata extends IReferenceableRtMetadata {
	public static final RtMetadataPath RES_RT_LINKS_ROOT = new RtMetadataPath("ResourcePath");

	@RtMetadataField
	G5BinaryObjectRef reference();

	@RtMetadataField
	Namespace namespace();

	@RtMetadataField
	String localLink();

	/**
	 * For namespace ns and local link "img/a.png" the path is ResourcePath/ns/img/a.png, four
	 * segments in all.
	 */
	static RtMetadataPath getPath(ResourceFullLink link) {
		return RES_RT_LINKS_ROOT.createChildPath(link.getNamespace().toString())
				.createChildPath(link.getLocalLink().split("/"));
	}

	/**
	 * Takes a link that already starts with the namespace and splits all of it at '/'.
	 */
	static RtMetadataPath getPathFromRoot(String fullLink) {
		return RES_RT_LINKS_ROOT.createChildPath(fullLink.split("/"));
	}
}
