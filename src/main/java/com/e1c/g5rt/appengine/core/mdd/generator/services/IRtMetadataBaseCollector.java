/*
 * A minimal sink for generated runtime metadata. The default overload splits a RtMetadataObject
 * into its path and metadata, so implementers supply only the two-argument form.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

public interface IRtMetadataBaseCollector
{
	void setMetadata(RtMetadataPath path, IRtMetadata metadata);

	default void setMetadata(RtMetadataObject<?> rtMetadata)
	{
		setMetadata(rtMetadata.getPath(), rtMetadata.getMetadata());
	}
}
