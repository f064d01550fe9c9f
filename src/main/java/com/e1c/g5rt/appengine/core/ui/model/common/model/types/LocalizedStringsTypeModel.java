/*
 * Builds a LocalizedStringsTypeDescription from the two maps in its constructor and writes it
 * under "type". The strings and templates therefore appear nested one level below the TypeModel
 * properties.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public final class LocalizedStringsTypeModel extends TypeModel {

	@JsonProperty("type")
	private LocalizedStringsTypeDescription model;

	public LocalizedStringsTypeModel(
			QNames name,
			Map<String, String> strings,
			Map<String, LocalizedStringsTypeDescription.LocalizedTemplate> templates,
			ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
		model = new LocalizedStringsTypeDescription(strings, templates);
	}
}
