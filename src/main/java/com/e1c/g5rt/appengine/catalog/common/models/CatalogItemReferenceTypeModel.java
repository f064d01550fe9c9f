/*
 * Gives reference models built for catalog items their own type while keeping all the state and
 * behaviour of ReferenceTypeModel; every argument goes to the superclass unchanged and in the same
 * order.
 */
package com.e1c.g5rt.appengine.catalog.common.models;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Модель ссылки на запись справочника.
 *
 * @see com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType
 */
public final class CatalogItemReferenceTypeModel extends ReferenceTypeModel {

	/**
	 * elementForm receives the object form name supplied by
	 * CatalogItemReferenceTypeModelFactoryPart.
	 */
	public CatalogItemReferenceTypeModel(QNames name, String appliedObject, String typeClass, QName listForm, QName elementForm,
			List<String> entityContracts, List<String> createOnBasisSources, List<String> createOnBasisTargets, String appliedObjectPresentation,
			ITypeModulesModel moduleInfo) {
		super(name, appliedObject, typeClass, listForm, elementForm, entityContracts, createOnBasisSources, createOnBasisTargets,
				appliedObjectPresentation, moduleInfo);
	}

}
