/*
 * Holds migration configuration parameters at three levels: model-wide, per table view with its
 * fields, and per structural type and field name. Callers fill a
 * ConfigurationMigrationModelBuilder and then call build. The builder's views set becomes the
 * ViewsModel, and view and field parameters go to the base model. Lookups by structural type and
 * field name return an empty collection rather than null.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com._1c.dmf.model.configuration.ConfigurationModel;
import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

public final class ConfigurationMigrationModel
        extends ConfigurationModel<ITableView, ITableField, ViewsModel> {

    private final ParameterCollection parameters;

    /**
     * Field-level parameters keyed first by structural type, then by field name.
     */
    private final ImmutableMap<IG5StructuralType, ImmutableMap<String, ParameterCollection>>
            structuralTypesParameters;

    public ParameterCollection getParameters() {
        return parameters;
    }

    /**
     * Uses a two-step lookup, and the result is never null.
     */
    public ParameterCollection getParameters(IG5StructuralType structuralType, String fieldName) {
        Map<String, ParameterCollection> result = structuralTypesParameters.get(structuralType);
        // An unknown structural type or an unknown field name yields an empty collection.
        return result != null
                ? result.getOrDefault(fieldName, ParameterCollection.empty())
                : ParameterCollection.empty();
    }

    /**
     * Private, so instances come only from the builder's build method.
     */
    private ConfigurationMigrationModel(
            ViewsModel entitiesModel,
            ParameterCollection parameters,
            ImmutableMap<ITableView, EntityAndAttributeParameters<ITableField>>
                    entityAndAttributeParameters,
            ImmutableMap<IG5StructuralType, ImmutableMap<String, ParameterCollection>>
                    structuralTypesParameters) {
        super(entitiesModel, entityAndAttributeParameters);
        this.parameters = parameters;
        this.structuralTypesParameters = structuralTypesParameters;
    }

    public static class ConfigurationMigrationModelBuilder {

        /**
         * The builder's fields are package-private and can be reached directly within the package,
         * bypassing the add methods.
         */
        ParameterCollection.ParameterCollectionBuilder parameters =
                ParameterCollection.ParameterCollectionBuilder.parameterCollection();

        ImmutableSet.Builder<ITableView> views = ImmutableSet.builder();

        /**
         * Guava's ImmutableMap.Builder fails on build when the same key was put twice, so adding
         * one view twice makes build throw.
         */
        ImmutableMap.Builder<ITableView, EntityAndAttributeParameters<ITableField>>
                entityAndAttributeParameters = ImmutableMap.builder();

        /**
         * A structural type added twice likewise makes build fail on the duplicate key.
         */
        ImmutableMap.Builder<IG5StructuralType, ImmutableMap<String, ParameterCollection>>
                structuralTypesParameters = ImmutableMap.builder();

        public static ConfigurationMigrationModelBuilder builder() {
            return new ConfigurationMigrationModelBuilder();
        }

        private ConfigurationMigrationModelBuilder() {}

        /**
         * Registers a view with its own and its fields' parameters. The field map is copied into
         * an immutable map, so later changes to the caller's map do not reach the model, and a
         * null key or value in it throws NullPointerException.
         */
        public ConfigurationMigrationModelBuilder addEntity(
                ITableView view,
                ParameterCollection viewParameters,
                Map<ITableField, ParameterCollection> fieldsParameters) {
            views.add(view);
            entityAndAttributeParameters.put(
                    view,
                    new EntityAndAttributeParameters<>(
                            viewParameters, ImmutableMap.copyOf(fieldsParameters)));
            return this;
        }

        /**
         * Copies the field-name map so the model keeps a snapshot. The lookup in getParameters
         * later reads that snapshot.
         */
        public ConfigurationMigrationModelBuilder addStructuralType(
                IG5StructuralType type, Map<String, ParameterCollection> fieldsParameters) {
            structuralTypesParameters.put(type, ImmutableMap.copyOf(fieldsParameters));
            return this;
        }

        /**
         * Appends to the model-wide collection that getParameters() without arguments returns.
         */
        public ConfigurationMigrationModelBuilder addModelParameter(
                Parameter.ParameterBuilder parameter) {
            parameters.add(parameter);
            return this;
        }

        /**
         * The ViewsModel is built from every view passed to addEntity. The views set drops
         * repeats, but the parameter map throws on them.
         */
        public ConfigurationMigrationModel build() {
            return new ConfigurationMigrationModel(
                    new ViewsModel(views.build()),
                    parameters.build(),
                    entityAndAttributeParameters.build(),
                    structuralTypesParameters.build());
        }
    }
}
