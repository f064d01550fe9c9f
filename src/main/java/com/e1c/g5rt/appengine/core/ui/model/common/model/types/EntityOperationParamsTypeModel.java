/*
 * Wraps an EntityOperationParamsTypeDescription as a TypeModel, writing it under "type" next to
 * the base contract names. The description and the list are stored as passed. The constructor
 * takes the description last, after moduleInfo.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class EntityOperationParamsTypeModel extends TypeModel {

	@JsonProperty("type")
	private EntityOperationParamsTypeDescription type;

	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	public EntityOperationParamsTypeModel(QNames name,
			List<String> baseContracts,
			ITypeModulesModel moduleInfo,
			EntityOperationParamsTypeDescription type) {
		super(name, moduleInfo);
		this.type = type;
		this.baseContracts = baseContracts;
	}
}
