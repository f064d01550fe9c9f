package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.QName;

/**
 * Provides information about entity type for given view name.
 */
public interface IViewEntityTypeProvider {

	/***
	 * Returns entity type by view name.
	 *
	 * @param viewName View name.
	 * @return Entity type.
	 */
	@Nullable
	IEntityType findEntityType(QName viewName);

	/**
	 * Returns entity type by view name.
	 *
	 * @param viewName View name.
	 * @return Entity type.
	 * @throws IllegalArgumentException If entity type was not found by given view name.
	 */
	default IEntityType getEntityType(QName viewName) {
		// Turns the nullable lookup into a strict one, so callers that need an entity type get an
		// exception naming the view instead of null.
		final IEntityType entityType = findEntityType(viewName);
		if (entityType == null) {
			throw new IllegalArgumentException("Entity type not found for view: " + viewName);
		}
		return entityType;
	}
}
