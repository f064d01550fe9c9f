package com.e1c.g5rt.appengine.virtualtable.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeDescription;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Модель типа виртуальной таблицы со структурным описанием типа.
 */
public final class VirtualTableTypeModel
		extends TypeModel
{

	/**
	 * Jackson writes this field under the JSON key "type", so renaming the field does not change
	 * the serialized form.
	 */
	@JsonProperty("type")
	private StructuralTypeDescription structuralTypeDescription;

	/**
	 * Основной конструктор.
	 * @param typeQName имя типа.
	 * @param typeRuntimeModules модель модулей типа.
	 * @param structuralTypeDescription структурное описание типа
	 */
	public VirtualTableTypeModel(QNames typeQName,
			ITypeModulesModel typeRuntimeModules,
			StructuralTypeDescription structuralTypeDescription)
	{
		super(typeQName, typeRuntimeModules);

		// The field is only set here; no setter is shown, so it keeps the value passed at
		// construction.
		this.structuralTypeDescription = structuralTypeDescription;
	}
}
