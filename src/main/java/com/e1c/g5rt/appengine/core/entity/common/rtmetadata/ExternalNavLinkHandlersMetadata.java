/*
 * Runtime metadata interface registered under MD_CLASS_KEY with a single field, the manager's
 * project type. ROOT_PATH pairs that key with this interface type as a typed metadata path.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata(ExternalNavLinkHandlersMetadata.MD_CLASS_KEY)
public interface ExternalNavLinkHandlersMetadata extends IRtMetadata {
	String MD_CLASS_KEY = "ExternalNavLinkHandlersMd";

	RtMetadataPathWithType<ExternalNavLinkHandlersMetadata> ROOT_PATH = //
			new RtMetadataPathWithType<>(ExternalNavLinkHandlersMetadata.class, MD_CLASS_KEY);

	@RtMetadataField
	IG5ProjectType getManagerType();
}
