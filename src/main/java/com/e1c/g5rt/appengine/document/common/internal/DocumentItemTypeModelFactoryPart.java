/*
 * Builds the UI type model for a document object type by reusing the generic structural model and
 * adding the document's reference type and write-parameters type to its dependency set. Those two
 * types are then handled together with the object type. supports must accept a spec before
 * getTypeModel is called, because getTypeModel casts the spec without checking it.
 */
package com.e1c.g5rt.appengine.document.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack;
import com.e1c.g5rt.types.G5TypeSpec;

public class DocumentItemTypeModelFactoryPart implements ITypeModelFactoryPart {

    private final IStructuralTypeModelService structuralTypeModelService;

    public DocumentItemTypeModelFactoryPart(IStructuralTypeModelService structuralTypeModelService) {
        this.structuralTypeModelService = structuralTypeModelService;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        return typeSpec instanceof DocumentObjectG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {
        // The model itself comes from the structural service unchanged, and this part only adds
        // dependencies to it.
        ModelWithDependencies<StructuralTypeModel> structuralModel = structuralTypeModelService.getStructuralTypeModel(typeSpec, services);
        // The cast holds only for specs that supports accepted, and any other spec throws
        // ClassCastException here.
        DocumentObjectG5ProjectType documentItemType = (DocumentObjectG5ProjectType) typeSpec;
        IDocumentTypePack typePack = documentItemType.getTypePack();
        // This adds to the collection the service returned rather than to a copy, so that
        // collection must accept additions.
        structuralModel.getDependencies().add(typePack.getReferenceType());
        structuralModel.getDependencies().add(typePack.getWriteParametersType());
        // The result is rewrapped because a wrapper typed to StructuralTypeModel cannot be
        // returned where one typed to ITypeModel is expected, since Java generics are invariant.
        return new ModelWithDependencies<>(structuralModel.getModel(), structuralModel.getDependencies());
    }

}
