/*
 * Configuration model of a navigation command. It adds presentation, image, form type, enabled and
 * visible flags, importance and action severity to the base name and module flag. The form type is
 * turned into its English signature string when the object is built, so the model keeps a string,
 * not the IG5Type. The class is not final, unlike the other command models here.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CfgBaseCommandInterfaceItemModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public class CfgNavigationCommandModel extends CfgBaseCommandInterfaceItemModel {

	@JsonProperty("presentation")
	private final String presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object image;

	/**
	 * The field already holds the signature string, yet it is still annotated with the typed-value
	 * serializer.
	 */
	@JsonProperty("formType")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final String formType;

	@JsonProperty("enabled")
	private final Boolean enabled;

	@JsonProperty("visible")
	private final Boolean visible;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final CommandImportanceG5Enum importance;

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final ActionSeverityG5Enum actionSeverity;

	/**
	 * The enabled and visible arguments are primitives, so the boxed fields are never null.
	 */
	public CfgNavigationCommandModel(
			QNames name,
			boolean hasModule,
			boolean enabled,
			boolean visible,
			CommandImportanceG5Enum importance,
			ActionSeverityG5Enum actionSeverity,
			String presentation,
			Object image,
			IG5Type formType) {
		super(name, hasModule);
		this.presentation = presentation;
		this.image = image;
		// formType is dereferenced here, so passing null throws a NullPointerException during
		// construction. The English language alias fixes the language of the stored signature.
		this.formType = formType.getSignature(LangAlias.English);
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
	}

	/**
	 * Returns the English signature computed in the constructor, not the original type object.
	 */
	public String formType() {
		return formType;
	}
}
