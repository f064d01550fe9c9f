/*
 * Type model for an entity contract that adds the contract's property descriptions and the names
 * of its base contracts to what TypeModel holds. Both lists are stored as passed, without copying,
 * and are written as "properties" and "baseContracts".
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class EntityContractObjectTypeModel extends TypeModel {

	@JsonProperty("properties")
	private final List<ContractPropertyModel> properties;

	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	public EntityContractObjectTypeModel(
			QNames name,
			List<String> baseContracts,
			List<ContractPropertyModel> properties,
			ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
		this.baseContracts = baseContracts;
		this.properties = properties;
	}
}
