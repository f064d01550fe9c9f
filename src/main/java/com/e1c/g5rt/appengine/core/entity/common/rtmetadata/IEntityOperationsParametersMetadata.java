/*
 * Per-entity-type parameters for the WRITE and DELETE operations, looked up with two fallbacks so
 * that callers never receive null. The static getOperation asks the provider for the record at
 * getPath(type) and substitutes DEFAULT_OPERATIONS when none exists. It then takes the entry for
 * the requested kind from getOperations(), substituting DEFAULT_PARAMETERS when that entry is
 * missing. The nested types describe one operation, with its parameter list and prefix and postfix
 * flags, and one parameter, with its name, allowed types and override flag.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@RtMetadata(IEntityOperationsParametersMetadata.MD_CLASS_KEY)
public interface IEntityOperationsParametersMetadata extends IReferenceableRtMetadata {
    String MD_CLASS_KEY = "EntityOperationsParameters";
    /**
     * Built from a fresh builder with no fields set; it is returned whenever the provider holds no
     * record for a type.
     */
    IEntityOperationsParametersMetadata DEFAULT_OPERATIONS =
            EntityOperationsParametersMetadataBuilder.create().build();

    @RtMetadataField
    MdMap<EntityOperationKind, IEntityOperationParametersMetadata> getOperations();

    /**
     * Falls back per kind: a record whose map lists only WRITE still answers DELETE, with
     * DEFAULT_PARAMETERS.
     */
    default IEntityOperationParametersMetadata getOperation(EntityOperationKind operationKind) {
        IEntityOperationParametersMetadata operationMetadata = getOperations().get(operationKind);
        return (operationMetadata != null) ? operationMetadata : IEntityOperationParametersMetadata.DEFAULT_PARAMETERS;
    }

    /**
     * The path is the RuntimeEntityMetadata root, then the entity type, then
     * "EntityOperationsParameters", so it sits beneath that type's runtime entity metadata.
     */
    static RtMetadataPath getPath(IG5Type entityType) {
        return RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(entityType).createChildPath(MD_CLASS_KEY);
    }

    @RtMetadata("EntityOperationsParameters.Operation")
    interface IEntityOperationParametersMetadata extends IRtMetadata {
        IEntityOperationParametersMetadata DEFAULT_PARAMETERS =
                EntityOperationsParametersMetadataBuilder.EntityOperationParametersMetadataBuilder.create().build();

        @RtMetadataField
        MdList<IEntityOperationParameterMetadata> getParameters();

        @RtMetadataField
        boolean getHasPrefix();

        @RtMetadataField
        boolean getHasPostfix();

        @RtMetadata("EntityOperationsParameters.Parameter")
        interface IEntityOperationParameterMetadata extends IRtMetadata {
            @RtMetadataField
            String getName();

            @RtMetadataField
            G5TypeSet getTypes();

            @RtMetadataField
            boolean isOverride();
        }

    }

    /**
     * Each serialization name equals its constant's name, so the string, not the constant, is what
     * is stored.
     */
    enum EntityOperationKind implements ISerializableEnum {
        WRITE("WRITE"),
        DELETE("DELETE");

        private final String serializationName;

        EntityOperationKind(String serializationName) {
            this.serializationName = serializationName;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }

    @Nonnull
    static IEntityOperationsParametersMetadata getOperations(
            IRtMetadataProvider provider, IG5Type entityType) {
        IEntityOperationsParametersMetadata operationsMetadata =
                provider.findRtMetadata(getPath(entityType), IEntityOperationsParametersMetadata.class);
        return (operationsMetadata != null) ? operationsMetadata : DEFAULT_OPERATIONS;
    }

    /**
     * Combines both fallbacks, so the result is either stored parameters or DEFAULT_PARAMETERS.
     */
    static IEntityOperationParametersMetadata getOperation(
            IRtMetadataProvider provider, IG5Type entityType, EntityOperationKind operationKind) {
        return getOperations(provider, entityType).getOperation(operationKind);
    }

}
