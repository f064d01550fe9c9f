/*
 * Type model for a service contract that adds implementation names, "multiple" and "required"
 * flags, and base contract names to TypeModel, all written under their property names. The
 * constructor stores the lists as passed. It takes baseContracts before impls, and both are
 * List<String>.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ServiceContractTypeModel extends TypeModel {

	@JsonProperty("impls")
	private final List<String> impls;

	@JsonProperty("multiple")
	private final boolean multiple;

	@JsonProperty("required")
	private final boolean required;

	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	public ServiceContractTypeModel(
			QNames name,
			List<String> baseContracts,
			List<String> impls,
			boolean multiple,
			boolean required,
			ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
		this.impls = impls;
		this.multiple = multiple;
		this.required = required;
		this.baseContracts = baseContracts;
	}
}
