package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

/**
 * Provides functionality to resolve entity type for given view name.
 * Resolves given view name and returns entity type. Entity type can be <code>null</code> if view name is not relevant
 * to any entity.
 */
@ApplicationScope
public interface IViewEntityTypeResolver {

	/**
	 * Returns entity type by view name for the given metadata snapshot.
	 *
	 * @param snapshot Metadata snapshot.
	 * @param viewName View name.
	 * @return Entity type.
	 */
	@Nullable
	IEntityType findEntityType(RtMetadataSnapshot snapshot, QName viewName);

	/**
	 * Returns entity type by view name for the given metadata snapshot.
	 *
	 * @param snapshot Metadata snapshot.
	 * @param viewName View name.
	 * @return Entity type.
	 * @throws IllegalArgumentException If entity type was not found by given view name.
	 */
	default IEntityType getEntityType(RtMetadataSnapshot snapshot, QName viewName) {
		// A missing entity type becomes an IllegalArgumentException that carries the view name,
		// not a null return.
		final IEntityType entityType = findEntityType(snapshot, viewName);
		if (entityType == null) {
			throw new IllegalArgumentException("Entity type not found for view: " + viewName);
		}
		return entityType;
	}

	/**
	 * Creates {@link IViewEntityTypeProvider} for the given metadata snapshot.
	 *
	 * @param snapshot Metadata snapshot.
	 * @return Entity type view provider.
	 */
	default IViewEntityTypeProvider createProvider(RtMetadataSnapshot snapshot) {
		// The provider captures this snapshot, so every lookup through it resolves against that
		// one snapshot; each call goes straight to findEntityType with no caching.
		return viewName -> findEntityType(snapshot, viewName);
	}
}
