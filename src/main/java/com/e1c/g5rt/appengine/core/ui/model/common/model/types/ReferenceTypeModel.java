/*
 * Type model for a reference type. It adds to TypeModel the applied object, type class, list and
 * element forms, entity contract names, create-on-basis sources and targets, and a presentation
 * string. The constructor only stores its arguments, keeping lists by reference, and
 * EntityContractItemReferenceTypeModel reuses it by forwarding every argument. Only some fields
 * have accessors; typeClass and entityContracts reach JSON solely through their annotations.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public class ReferenceTypeModel extends TypeModel {

	@JsonProperty("appliedObject")
	private final String appliedObject;

	@JsonProperty("typeClass")
	private final String typeClass;

	/**
	 * listForm and elementForm are written through WriteQNameAsFullName.Serializer instead of
	 * Jackson's default handling of QName.
	 */
	@JsonProperty("listForm")
	@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
	private final QName listForm;

	@JsonProperty("elementForm")
	@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
	private final QName elementForm;

	@JsonProperty("entityContracts")
	private final List<String> entityContracts;

	@JsonProperty("createOnBasisSources")
	private final List<String> createOnBasisSources;

	@JsonProperty("createOnBasisTargets")
	private final List<String> createOnBasisTargets;

	@JsonProperty("appliedObjectPresentation")
	private final String appliedObjectPresentation;

	/**
	 * Callers pass ten positional arguments, with several String or List<String> parameters in a
	 * row. Swapping, for example, createOnBasisSources and createOnBasisTargets compiles without
	 * error.
	 */
	public ReferenceTypeModel(
			QNames name,
			String appliedObject,
			String typeClass,
			QName listForm,
			QName elementForm,
			List<String> entityContracts,
			List<String> createOnBasisSources,
			List<String> createOnBasisTargets,
			String appliedObjectPresentation,
			ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
		this.appliedObject = appliedObject;
		this.typeClass = typeClass;
		this.listForm = listForm;
		this.elementForm = elementForm;
		this.entityContracts = entityContracts;
		this.createOnBasisSources = createOnBasisSources;
		this.createOnBasisTargets = createOnBasisTargets;
		this.appliedObjectPresentation = appliedObjectPresentation;
	}

	/**
	 * Accessors without a get prefix are not detected as properties by Jackson's default rules, so
	 * they add no JSON keys.
	 */
	public String appliedObject() {
		return appliedObject;
	}

	public QName listForm() {
		return listForm;
	}

	public QName elementForm() {
		return elementForm;
	}

	public List<String> createOnBasisSources() {
		return createOnBasisSources;
	}

	public List<String> createOnBasisTargets() {
		return createOnBasisTargets;
	}

	public String getAppliedObjectPresentation() {
		return appliedObjectPresentation;
	}
}
