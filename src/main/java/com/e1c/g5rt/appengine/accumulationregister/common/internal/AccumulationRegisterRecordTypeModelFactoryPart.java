/*
 * Builds the type model for an accumulation register record type by reusing the generic structural
 * model and extending its dependencies. supports selects record types. getTypeModel fetches the
 * structural model, adds the register's reference type and write-parameters type from the record's
 * type pack, and returns the same model with the enlarged dependency set.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Accumulation register record type model factory
 */
public class AccumulationRegisterRecordTypeModelFactoryPart
    implements ITypeModelFactoryPart
{
    private final IStructuralTypeModelService structuralTypeModelService;

    /**
     * Constructor
     *
     * @param structuralTypeModelService
     *            IStructuralTypeModelService, not {@code null}
     */
    public AccumulationRegisterRecordTypeModelFactoryPart(
        IStructuralTypeModelService structuralTypeModelService)
    {
        this.structuralTypeModelService = structuralTypeModelService;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec)
    {
        return typeSpec instanceof AccumulationRegisterRecordG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
                                                          ITypeModelFactory.ITypeModelFactoryServices services)
    {
        // The structural model carries the record's type description; no module info is looked up
        // for records.
        ModelWithDependencies<StructuralTypeModel> structuralModel =
            this.structuralTypeModelService.getStructuralTypeModel(typeSpec, services);

        // Precondition: supports must have accepted the spec, otherwise this cast throws
        // ClassCastException.
        AccumulationRegisterRecordG5ProjectType recordType =
            (AccumulationRegisterRecordG5ProjectType)typeSpec;
        IAccumulationRegisterTypePack typePack = recordType.getTypePack();

        // Adds directly to the dependency collection owned by structuralModel rather than to a
        // copy; an unmodifiable collection there would make this call throw.
        structuralModel.getDependencies().add(typePack.getReferenceType());
        structuralModel.getDependencies().add(typePack.getWriteParametersType());
        return new ModelWithDependencies<>(structuralModel.getModel(),
                                            structuralModel.getDependencies());
    }

}
