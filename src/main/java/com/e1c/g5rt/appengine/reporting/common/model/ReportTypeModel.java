/*
 * Adds a ReportTypeDescription, serialised as type, to the name and modules that the TypeModel
 * base class handles.
 */
package com.e1c.g5rt.appengine.reporting.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>Модель типа отчета.</p>
 */
public final class ReportTypeModel extends TypeModel
{
	@JsonProperty("type")
	private final ReportTypeDescription type;
	
	public ReportTypeModel(QNames name, ReportTypeDescription type, ITypeModulesModel modules)
	{
		super(name, modules);
		this.type = type;
	}
	
	public ReportTypeDescription getType()
	{
		return type;
	}
}
