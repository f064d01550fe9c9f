/*
 * Builds and recognises the runtime metadata paths that address global client event metadata: each
 * event gets a child of ROOT named by its full QName, either plain or paired with the
 * IGlobalClientEventMetadata type.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.types.utils.QName;

/**
 * Appengine paths for global client event RT metadata.
 */
public final class GlobalClientEventMetadataPaths
{

	static final String EVENT_MD_SUB_FOLDER = "IGlobalClientEventMetadata"; //$NON-NLS-1$

	static final RtMetadataPath ROOT = new RtMetadataPath(EVENT_MD_SUB_FOLDER);

	public static RtMetadataPath getMetadataPath(QName componentName)
	{
		return path(componentName);
	}

	public static RtMetadataPathWithType<IGlobalClientEventMetadata> getTypedPath(QName typeName)
	{
		return new RtMetadataPathWithType<>(IGlobalClientEventMetadata.class, path(typeName));
	}

	static RtMetadataPath path(QName typeQName)
	{
		return ROOT.createChildPath(typeQName.getFullName());
	}

	public static boolean isGlobalClientEventRtMetadataPath(RtMetadataPath path)
	{
		// True only for paths under ROOT with exactly two segments, so deeper descendants are
		// rejected.
		return path.isChildOf(ROOT) && (path.getSegmentsCount() == 2);
	}

}
