/*
 * Builds immutable lookup structures over one configuration model that answer which entities, or
 * which attributes of a given entity, carry a parameter by name alone or by name and value.
 * createIndex walks each entity and its attributes once, fills mutable builders and tables, then
 * freezes them all and hands them to the private constructor, so an instance holds no mutable
 * state. Lookups for an unknown name or name-value pair return an empty collection rather than
 * null.
 */
package com._1c.dmf.internal.comparator;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.configuration.ConfigurationModel;
import com._1c.dmf.model.configuration.Parameter;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;

import java.util.Collection;
import java.util.Collections;

/**
 * Индекс модели конфигурации для доступа к элементам по параметрам.
 *
 * @param <Entity> тип сущности.
 * @param <Attribute> тип реквизита.
 */
public class ConfigurationModelIndex<Entity, Attribute> implements IConfigurationModelIndex<Entity, Attribute> {
    /**
     * Maps a parameter name to the entities declaring it, in model iteration order.
     */
    private final ImmutableListMultimap<String, Entity> entitiesParameterIndex;
    /**
     * Maps a (name, value) cell to the entities whose parameter has exactly that value; parameters
     * without a value never appear here.
     */
    private final ImmutableTable<String, Object, ImmutableList<Entity>> entitiesParameterValuesIndex;
    /**
     * Per entity, maps a parameter name to that entity's attributes declaring it.
     */
    private final ImmutableMap<Entity, ImmutableListMultimap<String, Attribute>> attributeParameterIndex;
    /**
     * Per entity, the same name-value table as above, but over attributes.
     */
    private final ImmutableMap<Entity, ImmutableTable<String, Object, ImmutableList<Attribute>>> attributeParameterValuesIndex;

    /**
     * Создает новый индекс модели конфигурации.
     *
     * @param configurationModel модель конфигурации. Не {@code null}.
     */
    public static <E, A, EM extends BaseEntitiesModel<E, A>> ConfigurationModelIndex<E, A> createIndex(ConfigurationModel<E, A, EM> configurationModel) {
        Preconditions.checkNotNull(configurationModel, "configurationModel must not be null");
        ImmutableListMultimap.Builder<String, E> entitiesParameterIndex = ImmutableListMultimap.builder();
        // A table of list builders is used because entities sharing a cell arrive one by one and
        // must be appended; it is frozen after the loop.
        Table<String, Object, ImmutableList.Builder<E>> entitiesParameterValuesIndex = HashBasedTable.create();
        ImmutableMap.Builder<E, ImmutableListMultimap<String, A>> attributeParameterIndex = ImmutableMap.builder();
        ImmutableMap.Builder<E, ImmutableTable<String, Object, ImmutableList<A>>> attributeParameterValuesIndex = ImmutableMap.builder();
        BaseEntitiesModel<E, A> entitiesModel = configurationModel.getEntitiesModel();
        for (E entity : entitiesModel.getEntities()) {
            for (Parameter<?> param : configurationModel.getParameters(entity)) {
                entitiesParameterIndex.put(param.getName(), entity);
                // A parameter without a value is indexed by name only, so it is found by
                // getEntitiesWithParameter but never by value.
                if (param.hasValue()) {
                    // The builder for a cell is made the first time the pair is seen; e.g. two
                    // entities with "x"=1 share one builder and yield the list [first, second].
                    if (!entitiesParameterValuesIndex.contains(param.getName(), param.getValue())) {
                        entitiesParameterValuesIndex.put(param.getName(), param.getValue(), ImmutableList.builder());
                    }
                    entitiesParameterValuesIndex.get(param.getName(), param.getValue()).add(entity);
                }
            }
            // Fresh structures per entity keep attribute indexes separate; an entity with no
            // attributes still gets an empty multimap and table, so every indexed entity has an
            // entry in both maps.
            ImmutableListMultimap.Builder<String, A> entityAttributeParameterIndex = ImmutableListMultimap.builder();
            Table<String, Object, ImmutableList.Builder<A>> entityAttributeParameterValuesIndex = HashBasedTable.create();
            for (A attribute : entitiesModel.getEntityAttributes(entity)) {
                for (Parameter<?> param : configurationModel.getParameters(entity, attribute)) {
                    entityAttributeParameterIndex.put(param.getName(), attribute);
                    if (param.hasValue()) {
                        if (!entityAttributeParameterValuesIndex.contains(param.getName(), param.getValue())) {
                            entityAttributeParameterValuesIndex.put(param.getName(), param.getValue(), ImmutableList.builder());
                        }
                        entityAttributeParameterValuesIndex.get(param.getName(), param.getValue()).add(attribute);
                    }
                }
            }
            attributeParameterIndex.put(entity, entityAttributeParameterIndex.build());
            // Tables.transformValues is a lazy view that calls build per read; copyOf materializes
            // each list once.
            attributeParameterValuesIndex.put(entity, ImmutableTable.copyOf(Tables.transformValues(entityAttributeParameterValuesIndex, ImmutableList.Builder::build)));
        }

        return new ConfigurationModelIndex<>(
                entitiesParameterIndex.build(),
                ImmutableTable.copyOf(Tables.transformValues(entitiesParameterValuesIndex, ImmutableList.Builder::build)),
                attributeParameterIndex.build(),
                attributeParameterValuesIndex.build());
    }

    private ConfigurationModelIndex(
            ImmutableListMultimap<String, Entity> entitiesParameterIndex,
            ImmutableTable<String, Object, ImmutableList<Entity>> entitiesParameterValuesIndex,
            ImmutableMap<Entity, ImmutableListMultimap<String, Attribute>> attributeParameterIndex,
            ImmutableMap<Entity, ImmutableTable<String, Object, ImmutableList<Attribute>>> attributeParameterValuesIndex) {
        Preconditions.checkNotNull(entitiesParameterIndex, "entitiesParameterIndex must not be null");
        Preconditions.checkNotNull(entitiesParameterValuesIndex, "entitiesParameterValuesIndex must not be null");
        Preconditions.checkNotNull(attributeParameterIndex, "attributeParameterIndex must not be null");
        Preconditions.checkNotNull(attributeParameterValuesIndex, "attributeParameterValuesIndex must not be null");

        this.entitiesParameterIndex = entitiesParameterIndex;
        this.entitiesParameterValuesIndex = entitiesParameterValuesIndex;
        this.attributeParameterIndex = attributeParameterIndex;
        this.attributeParameterValuesIndex = attributeParameterValuesIndex;
    }

    @Override
    public Collection<Entity> getEntitiesWithParameter(String paramName) {
        // An unknown name gives an empty list from the multimap, not null.
        return entitiesParameterIndex.get(paramName);
    }

    @Override
    public Collection<Entity> getEntitiesWithParameterValue(String paramName, Object value) {
        // ImmutableTable.get yields null for an absent cell, so this check turns a miss into an
        // empty list.
        if (!entitiesParameterValuesIndex.contains(paramName, value)) {
            return Collections.emptyList();
        }
        return entitiesParameterValuesIndex.get(paramName, value);
    }

    @Override
    public Collection<Attribute> getAttributesWithParameter(Entity entity, String paramName) {
        // The entity must be one of the indexed model's entities, since its per-entity multimap is
        // read without a check; an unknown name then gives an empty list.
        return attributeParameterIndex.get(entity).get(paramName);
    }

    @Override
    public Collection<Attribute> getAttributesWithParameterValue(Entity entity, String paramName, Object value) {
        // Same absent-cell guard as for entities, applied within this entity's own table.
        if (!attributeParameterValuesIndex.get(entity).contains(paramName, value)) {
            return Collections.emptyList();
        }
        return attributeParameterValuesIndex.get(entity).get(paramName, value);
    }
}
