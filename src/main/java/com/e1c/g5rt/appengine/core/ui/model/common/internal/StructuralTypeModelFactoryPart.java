/*
 * Builds the UI type model for structural types that are not reference types by delegating to the
 * structural type model service. supports accepts a spec only when it is structural and is not a
 * reference type. getTypeModel passes the spec and services to the service and rewraps its model
 * and dependencies as a general type model result.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;

import javax.inject.Inject;

/**
 * Model factory for structural G5 types that are not reference types.
 */
@ApplicationScope
public final class StructuralTypeModelFactoryPart implements ITypeModelFactoryPart {

    private final IStructuralTypeModelService structuralTypeModelService;

    @Inject
    StructuralTypeModelFactoryPart(IStructuralTypeModelService structuralTypeModelService) {
        this.structuralTypeModelService = structuralTypeModelService;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        // Both checks must pass, so a structural spec that is also a reference type returns false
        // here.
        return (typeSpec instanceof IG5StructuralType)
                && !(typeSpec instanceof IReferenceType);
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(
            G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {

        ModelWithDependencies<StructuralTypeModel> structuralTypeModelWithDeps
                = structuralTypeModelService.getStructuralTypeModel(typeSpec, services);

        // Java generics are invariant, so the service's result, typed to the structural model,
        // must be rewrapped to match the ITypeModel return type; model and dependencies pass
        // through unchanged.
        return new ModelWithDependencies<>(
                structuralTypeModelWithDeps.getModel(),
                structuralTypeModelWithDeps.getDependencies()
        );
    }

}
