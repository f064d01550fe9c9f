package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Metadata holder that contains information about the owner of related metadata.
 */
@RtMetadata("RtMetadataExternalObjectInfo") //$NON-NLS-1$
public interface RtMetadataExternalObjectInfo extends IRtMetadata
{

	/**
	 * Returns object that owns current metadata instance
	 *
	 * @return metadata owner
	 */
	@RtMetadataField
	RtMetadataOwner nativeObject();
}
