/*
 * Type model for a document manager. It holds only qualified names and module info and adds no
 * state or behaviour to TypeModel.
 */
package com.e1c.g5rt.appengine.document.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

public final class DocumentManagerTypeModel extends TypeModel {

    public DocumentManagerTypeModel(final QNames name, final ITypeModulesModel moduleInfo) {
        super(name, moduleInfo);
    }

}
