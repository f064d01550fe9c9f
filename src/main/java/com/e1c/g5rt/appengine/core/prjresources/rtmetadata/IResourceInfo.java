/*
 * Runtime metadata for a single project resource holding its binary object reference, plus
 * conversion between a full resource link and its metadata path. A path has exactly three
 * segments: the root, the whole local link as one segment, and the namespace, which lets
 * getLinkFromPath invert getPathWithType.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.types.utils.Namespace;
import com.google.common.base.Preconditions;

@RtMetadata("ResourceInfo")
public interface IResourceInfo extends IReferenceableRtMetadata {
	public static final RtMetadataPath RES_LINKS_ROOT = new RtMetadataPath("ResourceInfo");

	@RtMetadataField
	G5BinaryObjectRef reference();

	static RtMetadataPath getPath(ResourceFullLink link) {
		return getPathWithType(link).getPath();
	}

	/**
	 * The typed variant lets callers look the path up as IResourceInfo; getPath just drops the
	 * type.
	 */
	static RtMetadataPathWithType<IResourceInfo> getPathWithType(ResourceFullLink link) {
		return new RtMetadataPathWithType<>(IResourceInfo.class,
				getPathForLocalRoot(link.getLocalLink()).createChildPath(link.getNamespace().asString()));
	}

	/*
	 * link to local root; '/' is replaced so the local link stays a single segment
	 */
	static RtMetadataPath getPathForLocalRoot(String localLink) {
		// A local link such as "img/a.png" becomes one segment with each slash replaced by a
		// substitute character, so createChildPath does not spread it over several levels.
		localLink = localLink.replace('/', '\u07c2');
		return RES_LINKS_ROOT.createChildPath(localLink);
	}

	static ResourceFullLink getLinkFromPath(RtMetadataPath path) {
		// Rejects any path not shaped like those from getPathWithType; segment 1 is the encoded
		// local link and segment 2 the namespace, and the replacement restores the slashes.
		Preconditions.checkArgument(path.beginsWith(RES_LINKS_ROOT) && path.getSegmentsCount() == 3);
		String localLink = path.getSegment(1).replace('\u07c2', '/');
		Namespace ns = Namespace.create(path.getSegment(2));
		return new ResourceFullLink(ns, localLink);
	}
}
