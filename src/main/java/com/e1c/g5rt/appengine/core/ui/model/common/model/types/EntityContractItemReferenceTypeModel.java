/*
 * Adds no fields or behavior to ReferenceTypeModel. Its constructor forwards all ten arguments to
 * the parent in the same order, so it carries exactly the data of a ReferenceTypeModel and differs
 * only by its class.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

public final class EntityContractItemReferenceTypeModel extends ReferenceTypeModel {

	public EntityContractItemReferenceTypeModel(QNames name,
			String appliedObject,
			String typeClass,
			QName listForm,
			QName elementForm,
			List<String> entityContracts,
			List<String> createOnBasisSources,
			List<String> createOnBasisTargets,
			String appliedObjectPresentation,
			ITypeModulesModel moduleInfo) {
		super(name,
				appliedObject,
				typeClass,
				listForm,
				elementForm,
				entityContracts,
				createOnBasisSources,
				createOnBasisTargets,
				appliedObjectPresentation,
				moduleInfo);
	}
}
