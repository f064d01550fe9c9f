/*
 * Run-time metadata that records, for each data view, the entity type it belongs to. MD_KEY binds
 * this interface to its class key, and getPath builds the per-view path beneath that key.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
 * The entity type that a data view belongs to, stored under the view's name.
 */
@RtMetadata(ViewEntityMetadata.MD_CLASS_KEY)
public interface ViewEntityMetadata extends IRtMetadata {

	String MD_CLASS_KEY = "ViewEntityMd";

	RtMetadataPathWithType<ViewEntityMetadata> MD_KEY = new RtMetadataPathWithType<>(ViewEntityMetadata.class,
			MD_CLASS_KEY);

	@RtMetadataField
	IEntityType entityType();

	static RtMetadataPath getPath(QName viewName) {
		// The child segment is the view's full qualified name, so two views get distinct paths
		// only when their full names differ.
		return MD_KEY.getPath().createChildPath(viewName.getFullName());
	}
}
