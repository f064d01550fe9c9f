/*
 * Lookups go either by parameter presence or by parameter and value; attribute lookups are scoped
 * to one entity, while entity lookups cover the whole model.
 */
package com._1c.dmf.comparator;

import java.util.Collection;

/**
 * Индекс сущностей и реквизитов модели конфигурации по параметрам и их значениям.
 */
public interface IConfigurationModelIndex<Entity, Attribute> {

    Collection<Entity> getEntitiesWithParameter(String paramName);

    Collection<Entity> getEntitiesWithParameterValue(String paramName, Object value);

    Collection<Attribute> getAttributesWithParameter(Entity entity, String paramName);

    Collection<Attribute> getAttributesWithParameterValue(Entity entity, String paramName, Object value);
}
