/*
 * Reference type model for users that adds nothing to its base. Every argument passes unchanged to
 * the reference type model constructor, which gives user references a model class of their own.
 */
package com.e1c.g5rt.appengine.users.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Модель ссылочного типа пользователей.
 */
public final class UserRefTypeModel extends ReferenceTypeModel {

	/**
	 * Forms, contracts and create-on-basis lists are forwarded as given, with no checks made here.
	 */
	public UserRefTypeModel(
			QNames qNames,
			String appliedObject,
			String typeClass,
			QName listForm,
			QName elementForm,
			List<String> entityContracts,
			List<String> createOnBasisSources,
			List<String> createOnBasisTargets,
			String appliedObjectPresentation,
			ITypeModulesModel modulesModel) {
		super(qNames, appliedObject, typeClass, listForm, elementForm, entityContracts, createOnBasisSources,
				createOnBasisTargets, appliedObjectPresentation, modulesModel);
	}

}
