/*
 * Pairs a component's type model with module info for that component, which Jackson writes as
 * component and module.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class UiComponentWithModule {

	@JsonProperty("component")
	private final UiComponentTypeModel componentModel;

	/**
	 * Held separately from the module info inside componentModel, and the constructor does not
	 * compare the two.
	 */
	@JsonProperty("module")
	private final ITypeModulesModel componentModuleInfo;

	public UiComponentWithModule(UiComponentTypeModel componentModel, ITypeModulesModel componentModuleInfo) {
		super();
		this.componentModel = componentModel;
		this.componentModuleInfo = componentModuleInfo;
	}

	public UiComponentTypeModel getComponentModel() {
		return componentModel;
	}

	public ITypeModulesModel getComponentModuleInfo() {
		return componentModuleInfo;
	}

}
