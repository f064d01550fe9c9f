/*
 * Parameter set for the copier, made through its Builder, which gathers the shared options from
 * the base builder and passes them to the constructor. Copying keeps one schema on both sides, so
 * a single schema kind model serves as both source and destination. It is derived from the schema
 * kind of the data schema set model, or left null when no set model is given.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IMapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesWriteAdapter;

import java.util.Map;

public final class DataCopierParameters
        extends DataProcessParametersBase {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shared by the source and destination schema kind getters, so both always return the same
     * object.
     */
    private final IDataSchemaKindModel dataSchemaKindModel;

    public DataCopierParameters(NotFoundModelAction mapNotFoundModelAction, NotFoundModelAction mapEntryNotFoundModelAction,
            boolean useRootNameAsTypeName, boolean explicitTypeName, IDataSchemaSetModel dataSchemaSetModel,
            IMapByG5TypeResolver mapByG5TypeResolver, IMapProcessorResolver mapProcessorResolver,
            IMapEntryProcessorResolver mapEntryProcessorResolver,
            Map<TypeKind, String> typeKindToSequenceItemElementName,
            IBytesReadAdapter bytesReadAdapter, IBytesWriteAdapter bytesWriteAdapter) {
        // The base constructor takes the sequence item name map before the set model, unlike this
        // constructor, so the arguments are reordered here.
        super(mapNotFoundModelAction, mapEntryNotFoundModelAction, useRootNameAsTypeName, explicitTypeName,
                typeKindToSequenceItemElementName, dataSchemaSetModel,
                mapByG5TypeResolver, mapProcessorResolver, mapEntryProcessorResolver,
                bytesReadAdapter, bytesWriteAdapter);

        // With no set model there is no schema kind to look up, so both schema kind getters return
        // null.
        if (dataSchemaSetModel == null) {
            dataSchemaKindModel = null;
        } else {
            // Для копирования словаря - source = destination
            dataSchemaKindModel = IDataSchemaKindModel.getSchemaKindModel(dataSchemaSetModel.getSchemaKind());
        }
    }

    @Override
    public IDataSchemaKindModel getSourceSchemaKindModel() {
        return dataSchemaKindModel;
    }

    @Override
    public IDataSchemaKindModel getDestinationSchemaKindModel() {
        return dataSchemaKindModel;
    }

    public static final class Builder
            extends DataProcessParametersBase.Builder<DataCopierParameters, Builder> {

        /**
         * Each call makes a new instance from the builder's current fields, so one builder can
         * produce several parameter sets and later setter calls affect only later builds.
         */
        @Override
        public DataCopierParameters build() {
            return new DataCopierParameters(mapNotFoundModelAction, mapEntryNotFoundModelAction,
                    useRootNameAsTypeName, explicitTypeName, dataSchemaSetModel,
                    mapByG5TypeResolver, mapProcessorResolver, mapEntryProcessorResolver,
                    typeKindToSequenceItemElementName,
                    bytesReadAdapter, bytesWriteAdapter);
        }

        /**
         * Returns the concrete builder so that the inherited fluent setters keep this type for
         * chaining.
         */
        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
