/*
 * Builds the script method symbols for the four write and delete event handlers of an entity
 * contract, taking every parameter type from the contract's type pack. Each accessor builds a new
 * MethodSymbol on every call. The only state is the type pack, which all four accessors share.
 */
package com.e1c.g5rt.appengine.core.contracts.common.scripting;

import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;

public final class EntityContractLanguageModel {

    /**
     * Supplies the entity type and the data, write-parameter and delete-parameter types that the
     * handler signatures are built from.
     */
    private final IEntityContractTypePack typePack;

    public EntityContractLanguageModel(final IEntityContractTypePack typePack) {
        this.typePack = typePack;
    }

    public IEntityType getEntityType() {
        return typePack.getEntityType();
    }

    /**
     * Write handlers take two parameters in this order: the previous state, typed as the
     * contract's data type, then the write parameters. afterWriteMethod builds the same list under
     * a different handler name.
     */
    public MethodSymbol beforeWriteMethod() {
        return MethodSymbol
                .builder(CommonEntityNames.EventHandlers.BEFORE_WRITE)
                .addParameter(CommonEntityNames.Parameters.PREVIOUS_STATE, typePack.getDataType().asTypeSet())
                .addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS,
                        typePack.getWriteParametersType().asTypeSet())
                .build();
    }

    public MethodSymbol afterWriteMethod() {
        return MethodSymbol
                .builder(CommonEntityNames.EventHandlers.AFTER_WRITE)
                .addParameter(CommonEntityNames.Parameters.PREVIOUS_STATE, typePack.getDataType().asTypeSet())
                .addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS,
                        typePack.getWriteParametersType().asTypeSet())
                .build();
    }

    /**
     * Delete handlers take only the delete parameters and have no previous-state parameter, unlike
     * the write handlers.
     */
    public MethodSymbol beforeDeleteMethod() {
        return MethodSymbol
                .builder(CommonEntityNames.EventHandlers.BEFORE_DELETE)
                .addParameter(CommonEntityNames.Parameters.DELETE_PARAMETERS,
                        typePack.getDeleteParametersType().asTypeSet())
                .build();
    }

    public MethodSymbol afterDeleteMethod() {
        return MethodSymbol
                .builder(CommonEntityNames.EventHandlers.AFTER_DELETE)
                .addParameter(CommonEntityNames.Parameters.DELETE_PARAMETERS,
                        typePack.getDeleteParametersType().asTypeSet())
                .build();
    }

}
