/*
 * Type model of a UI component. It adds the list of base contracts and the component description
 * to the name and module info kept by TypeModel, and Jackson writes these under baseContracts and
 * type.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Модель представления типа UI-компоненты.
 */
public final class UiComponentTypeModel extends TypeModel {

	/**
	 * Read only through serialization; the class exposes no getter for it.
	 */
	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	@JsonProperty("type")
	private final UserUiComponentDescription typeDescription;

	public UiComponentTypeModel(QNames name,
								List<String> baseContracts,
								ITypeModulesModel moduleInfo,
								UserUiComponentDescription typeDescription) {
		super(name, moduleInfo);
		this.baseContracts = baseContracts;
		this.typeDescription = typeDescription;
	}

	public UserUiComponentDescription getTypeDescription() {
		return typeDescription;
	}
}
