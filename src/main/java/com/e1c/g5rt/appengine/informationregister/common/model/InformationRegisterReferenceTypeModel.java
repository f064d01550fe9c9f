/*
 * Describes an information register's reference type for JSON output: the applied object name, the
 * list and element form names and a structural type description, on top of the name and module
 * info kept by TypeModel. Jackson reads the annotated private fields directly, which is why three
 * of them have no getter. Only the structural description is exposed to Java callers.
 */
package com.e1c.g5rt.appengine.informationregister.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeDescription;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Ссылочный тип регистра сведений
 */
public final class InformationRegisterReferenceTypeModel extends TypeModel {

	/**
	 * The JSON key names are part of the serialized form, so renaming a field must not change
	 * them.
	 */
	@JsonProperty("appliedObject")
	private final String appliedObject;
	
	/**
	 * Form names are written through WriteQNameAsFullName instead of the default QName
	 * serialization.
	 */
	@JsonProperty("listForm")
	@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
	private final QName listForm;
	
	/**
	 * Written the same way as listForm, as a full-name string through the custom serializer.
	 */
	@JsonProperty("elementForm")
	@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
	private final QName elementForm;
	
	/**
	 * Serialized under the key "type", not under the field name.
	 */
	@JsonProperty("type")
	private StructuralTypeDescription structuralTypeDescription;

	/**
	 * Parameters are non-null by the package default, and the constructor checks none of them.
	 */
	public InformationRegisterReferenceTypeModel(QNames name, String appliedObject, 
			QName listForm, QName elementForm, StructuralTypeDescription structuralTypeDescription,
			ITypeModulesModel moduleInfo) {
		// TypeModel receives the name and module info first, then the four fields here are
		// assigned exactly as passed.
		super(name, moduleInfo);
		this.appliedObject = appliedObject;
		this.listForm = listForm;
		this.elementForm = elementForm;
		this.structuralTypeDescription = structuralTypeDescription;
	}

	/** Структурное описание данного типа */
	public StructuralTypeDescription getStructuralTypeDescription() {
		return structuralTypeDescription;
	}
}
