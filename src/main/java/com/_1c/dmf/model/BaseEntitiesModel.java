/*
 * Read-only view of an entity model: its set of entities, each entity's ordered attributes, an
 * optional parent and nested entities.
 */
package com._1c.dmf.model;

import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

public interface BaseEntitiesModel<Entity, Attribute>
{
	Set<Entity> getEntities();

	List<Attribute> getEntityAttributes(Entity entity);

	@Nullable
	Entity getParent(Entity entity);

	Set<Entity> getInnerEntities(Entity entity);
}
