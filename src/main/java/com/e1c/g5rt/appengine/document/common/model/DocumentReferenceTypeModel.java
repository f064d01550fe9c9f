/*
 * Document-specific subtype of ReferenceTypeModel that adds no fields or methods of its own. Every
 * constructor argument passes straight to the base model unchanged.
 */
package com.e1c.g5rt.appengine.document.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

public final class DocumentReferenceTypeModel extends ReferenceTypeModel {

    public DocumentReferenceTypeModel(final QNames name,
                                      final String appliedObject,
                                      final String typeClass,
                                      final QName listForm,
                                      final QName elementForm,
                                      final List<String> entityContracts,
                                      final List<String> createOnBasisSources,
                                      final List<String> createOnBasisTargets,
                                      final String appliedObjectPresentation,
                                      final ITypeModulesModel moduleInfo) {

        // The arguments keep the order they are received in.
        // DocumentsReferenceTypeModelFactoryPart passes the object form name as elementForm and a
        // type class id as typeClass.
        super(name, appliedObject, typeClass, listForm, elementForm, entityContracts,
                createOnBasisSources, createOnBasisTargets, appliedObjectPresentation, moduleInfo);
    }

}
