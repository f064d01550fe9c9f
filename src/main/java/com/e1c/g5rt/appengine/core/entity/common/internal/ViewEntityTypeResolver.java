/*
 * Resolves a view name to its entity type by looking up the view's runtime metadata in a given
 * snapshot through an injected IRtMetadataResolver.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeResolver;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

import javax.inject.Inject;

/**
 * Реализация {@link com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeResolver}
 */
public final class ViewEntityTypeResolver implements IViewEntityTypeResolver
{
	private final IRtMetadataResolver rtMetadataResolver;
	
	@Inject
	public ViewEntityTypeResolver(IRtMetadataResolver rtMetadataResolver)
	{
		this.rtMetadataResolver = rtMetadataResolver;
	}
	
	@Override
	public IEntityType findEntityType(RtMetadataSnapshot snapshot, QName viewName)
	{
		// The lookup path comes from ViewEntityMetadata.getPath(viewName), and the metadata is
		// requested as ViewEntityMetadata within the caller's snapshot, so results depend on which
		// snapshot is passed.
		ViewEntityMetadata metadata = rtMetadataResolver.findRtMetadata(
				ViewEntityMetadata.getPath(viewName), ViewEntityMetadata.class, snapshot);
		// When no metadata is found for the path, this method returns null instead of throwing, so
		// callers must handle a null entity type.
		return metadata == null ? null : metadata.entityType();
	}

}
