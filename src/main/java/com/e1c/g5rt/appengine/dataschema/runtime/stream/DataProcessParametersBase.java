/*
 * Holds, in final fields, the options that steer stream processing of schema data. These cover
 * what to do when a map or map entry model is not found, two type-name flags, and an optional
 * schema set model. They also include optional resolvers for map models by type and for custom map
 * and entry processors, a map from type kind to sequence item name, and byte read and write
 * adapters. Each with check is only a null test on the stored reference. A self-typed Builder
 * collects values with defaults, and the concrete builder's build passes them to the subclass
 * constructor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IMapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesWriteAdapter;

import java.util.Map;

public abstract class DataProcessParametersBase
        implements IDataProcessorParameters {

    /**
     * Action taken when a map model is not found; the builder defaults it to THROW.
     */
    protected final NotFoundModelAction mapNotFoundModelAction;
    /**
     * Action taken when a map entry is not found; with THROW, copying by destination order raises
     * IllegalStateException for a missing key.
     */
    protected final NotFoundModelAction mapEntryNotFoundModelAction;
    protected final boolean useRootNameAsTypeName;
    protected final boolean explicitTypeName;
    protected final IDataSchemaSetModel dataSchemaSetModel;
    protected final IMapByG5TypeResolver mapByG5TypeResolver;
    protected final IMapProcessorResolver mapProcessorResolver;
    protected final IMapEntryProcessorResolver mapEntryProcessorResolver;
    protected final IBytesReadAdapter bytesReadAdapter;
    protected final IBytesWriteAdapter bytesWriteAdapter;
    /**
     * Stored as given and possibly null; lookups through findSequenceItemElementNameByTypeKind
     * then return null.
     */
    private final Map<TypeKind, String> typeKindToSequenceItemElementName;

    /**
     * Arguments are stored as passed, with no checks. A null set model or resolver means that
     * feature is off, as the with methods report.
     */
    protected DataProcessParametersBase(NotFoundModelAction mapNotFoundModelAction,
            NotFoundModelAction mapEntryNotFoundModelAction,
            boolean useRootNameAsTypeName,
            boolean explicitTypeName,
            Map<TypeKind, String> typeKindToSequenceItemElementName,
            @Nullable IDataSchemaSetModel dataSchemaSetModel,
            @Nullable IMapByG5TypeResolver mapByG5TypeResolver,
            @Nullable IMapProcessorResolver mapProcessorResolver,
            IMapEntryProcessorResolver mapEntryProcessorResolver,
            IBytesReadAdapter bytesReadAdapter, IBytesWriteAdapter bytesWriteAdapter) {
        this.mapNotFoundModelAction = mapNotFoundModelAction;
        this.mapEntryNotFoundModelAction = mapEntryNotFoundModelAction;
        this.useRootNameAsTypeName = useRootNameAsTypeName;
        this.explicitTypeName = explicitTypeName;
        this.typeKindToSequenceItemElementName = typeKindToSequenceItemElementName;

        this.dataSchemaSetModel = dataSchemaSetModel;
        this.mapByG5TypeResolver = mapByG5TypeResolver;
        this.mapProcessorResolver = mapProcessorResolver;
        this.mapEntryProcessorResolver = mapEntryProcessorResolver;

        this.bytesReadAdapter = bytesReadAdapter;
        this.bytesWriteAdapter = bytesWriteAdapter;
    }

    /**
     * Each with method tells whether the matching optional part was supplied, so callers test it
     * before using the getter, which otherwise returns null.
     */
    @Override
    public boolean withDataSchemaSetModel() {
        return dataSchemaSetModel != null;
    }

    @Override
    public IDataSchemaSetModel getDataSchemaSetModel() {
        return dataSchemaSetModel;
    }

    @Override
    public NotFoundModelAction getMapNotFoundModelAction() {
        return mapNotFoundModelAction;
    }

    @Override
    public NotFoundModelAction getMapEntryNotFoundModelAction() {
        return mapEntryNotFoundModelAction;
    }

    @Override
    public boolean withMapByType() {
        return mapByG5TypeResolver != null;
    }

    @Override
    public IMapByG5TypeResolver getMapByG5TypeResolver() {
        return mapByG5TypeResolver;
    }

    @Override
    public boolean withMapProcessorResolver() {
        return mapProcessorResolver != null;
    }

    @Override
    public IMapProcessorResolver getMapProcessorResolver() {
        return mapProcessorResolver;
    }

    @Override
    public boolean withMapEntryProcessorResolver() {
        return mapEntryProcessorResolver != null;
    }

    @Override
    public IMapEntryProcessorResolver getMapEntryProcessorResolver() {
        return mapEntryProcessorResolver;
    }

    @Override
    public String findSequenceItemElementNameByTypeKind(TypeKind typeKind) {
        // Null is returned both when no map was configured and when the map lacks the kind; for
        // example, an empty map gives null for every kind.
        if (typeKindToSequenceItemElementName == null) {
            return null;
        }

        return typeKindToSequenceItemElementName.get(typeKind);
    }

    @Override
    public IBytesReadAdapter getBytesReadAdapter() {
        return bytesReadAdapter;
    }

    @Override
    public IBytesWriteAdapter getBytesWriteAdapter() {
        return bytesWriteAdapter;
    }

    /**
     * Self-typed builder: TBuilder is the concrete builder, so a chain such as
     * builder().useRootNameAsTypeName(true).build() keeps the concrete type and yields the
     * concrete parameters.
     */
    public static abstract class Builder<TParameters extends DataProcessParametersBase, TBuilder extends Builder<TParameters, TBuilder>> {

        /**
         * Both not-found actions default to THROW, so a missing model or entry fails unless the
         * caller picks another action.
         */
        protected NotFoundModelAction mapNotFoundModelAction = NotFoundModelAction.THROW;
        protected NotFoundModelAction mapEntryNotFoundModelAction = NotFoundModelAction.THROW;

        /**
         * Both flags default to false when their setters are not called.
         */
        protected boolean useRootNameAsTypeName;
        protected boolean explicitTypeName;

        /* @Nullable */
        protected IDataSchemaSetModel dataSchemaSetModel = null;

        /* @Nullable */
        protected IMapByG5TypeResolver mapByG5TypeResolver = null;

        /* @Nullable */
        protected IMapProcessorResolver mapProcessorResolver = null;

        /* @Nullable */
        protected IMapEntryProcessorResolver mapEntryProcessorResolver = null;

        /* @Nullable */
        protected Map<TypeKind, String> typeKindToSequenceItemElementName;

        protected boolean writerUseEmptyReference;

        /* @Nullable */
        protected IBytesReadAdapter bytesReadAdapter = null;

        /* @Nullable */
        protected IBytesWriteAdapter bytesWriteAdapter = null;

        /**
         * Each setter overwrites the earlier value, so the last call wins, and returns getThis()
         * so calls can be chained.
         */
        public TBuilder mapNotFoundModelAction(NotFoundModelAction value) {
            mapNotFoundModelAction = value;
            return getThis();
        }

        public TBuilder mapEntryNotFoundModelAction(NotFoundModelAction value) {
            mapEntryNotFoundModelAction = value;
            return getThis();
        }

        public TBuilder useRootNameAsTypeName(boolean value) {
            useRootNameAsTypeName = value;
            return getThis();
        }

        public TBuilder explicitTypeName(boolean value) {
            explicitTypeName = value;
            return getThis();
        }

        /**
         * Passing null clears a set model given earlier, and withDataSchemaSetModel on the built
         * parameters then returns false.
         */
        public TBuilder withDataSchemaSetModel(IDataSchemaSetModel dataSchemaSetModel) {
            this.dataSchemaSetModel = dataSchemaSetModel;
            return getThis();
        }

        /**
         * Setting this resolver is what makes withMapByType on the built parameters return true.
         */
        public TBuilder withMapModelByType(IMapByG5TypeResolver mapByG5TypeResolver) {
            this.mapByG5TypeResolver = mapByG5TypeResolver;
            return getThis();
        }

        public TBuilder withMapProcessorResolver(IMapProcessorResolver mapProcessorResolver) {
            this.mapProcessorResolver = mapProcessorResolver;
            return getThis();
        }

        public TBuilder withMapEntryProcessorResolver(IMapEntryProcessorResolver mapEntryProcessorResolver) {
            this.mapEntryProcessorResolver = mapEntryProcessorResolver;
            return getThis();
        }

        /**
         * The map reference is kept as is, here and in the built parameters, so later changes to
         * the map show up in lookups.
         */
        public TBuilder typeKindToSequenceItemElementName(Map<TypeKind, String> typeKindToSequenceItemElementName) {
            this.typeKindToSequenceItemElementName = typeKindToSequenceItemElementName;
            return getThis();
        }

        public TBuilder withBytesReadAdapter(IBytesReadAdapter bytesReadAdapter) {
            this.bytesReadAdapter = bytesReadAdapter;
            return getThis();
        }

        public TBuilder withBytesWriteAdapter(IBytesWriteAdapter bytesWriteAdapter) {
            this.bytesWriteAdapter = bytesWriteAdapter;
            return getThis();
        }

        /**
         * Implemented by each concrete builder to pass the collected fields to its parameters
         * constructor.
         */
        public abstract TParameters build();

        /**
         * Must return this, typed as the concrete builder; every setter returns its result.
         */
        protected abstract TBuilder getThis();
    }
}
