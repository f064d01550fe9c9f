/*
 * Describes an edit field component. It extends ComponentInstance for the common component
 * properties and EG5TypedValue. It adds its value, allowed types, nested typed input settings,
 * display and validation options, four message texts and four event handlers. Most property names
 * and types match EditEditingSettingsInstance; the extra ones include title, value, commands,
 * picture, image, help tooltip, required, message texts and autofill.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object '<em><b>EditInstance</b></em>', as its features are declared in {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditPackageImpl}.
 */
public interface EditInstance extends ComponentInstance, EG5TypedValue {
	/**
	 * The title, help tooltip, placeholder text and the four message texts are typed as bare
	 * EObject values with no DataBinding wrapper.
	 */
	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<SetModel> getAllowedTypes();

	void setAllowedTypes(DataBinding<SetModel> value);

	/**
	 * The edited value is a binding over a plain EObject, so its type argument does not fix what
	 * kind of value it holds.
	 */
	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

	/**
	 * The typed input settings reuse the instance interfaces of their own packages, such as
	 * DurationInputSettingsInstance. The same settings objects therefore serve both this component
	 * and EditEditingSettingsInstance.
	 */
	DataBinding<DateTimeInputSettingsInstance> getDateTimeInputSettings();

	void setDateTimeInputSettings(DataBinding<DateTimeInputSettingsInstance> value);

	DataBinding<DurationInputSettingsInstance> getDurationInputSettings();

	void setDurationInputSettings(DataBinding<DurationInputSettingsInstance> value);

	DataBinding<ReferencesInputSettingsInstance> getReferencesInputSettings();

	void setReferencesInputSettings(DataBinding<ReferencesInputSettingsInstance> value);

	DataBinding<StringInputSettingsInstance> getStringInputSettings();

	void setStringInputSettings(DataBinding<StringInputSettingsInstance> value);

	DataBinding<NumberInputSettingsInstance> getNumberInputSettings();

	void setNumberInputSettings(DataBinding<NumberInputSettingsInstance> value);

	DataBinding<EObject> getContentHorizontalAlign();

	void setContentHorizontalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getReservePlaceForMessage();

	void setReservePlaceForMessage(DataBinding<EObject> value);

	/**
	 * The picture binds to a PictureInstance, while the image is an untyped EObject binding; they
	 * are separate properties.
	 */
	DataBinding<PictureInstance> getPicture();

	void setPicture(DataBinding<PictureInstance> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getDataValidationResult();

	void setDataValidationResult(DataBinding<EObject> value);

	EObject getHelpTooltip();

	void setHelpTooltip(EObject value);

	EObject getPlaceholderText();

	void setPlaceholderText(EObject value);

	DataBinding<EObject> getClearButtonDisplayKind();

	void setClearButtonDisplayKind(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayChangeValueButtons();

	void setDisplayChangeValueButtons(DataBinding<EObject> value);

	DataBinding<EObject> getRequired();

	void setRequired(DataBinding<EObject> value);

	DataBinding<EObject> getListChoiceMode();

	void setListChoiceMode(DataBinding<EObject> value);

	DataBinding<EObject> getPasswordMode();

	void setPasswordMode(DataBinding<EObject> value);

	/**
	 * There are four parallel properties, one per message kind: information, warning, error and
	 * success.
	 */
	EObject getMessageInformation();

	void setMessageInformation(EObject value);

	EObject getMessageWarning();

	void setMessageWarning(EObject value);

	EObject getMessageError();

	void setMessageError(EObject value);

	EObject getMessageSuccess();

	void setMessageSuccess(EObject value);

	DataBinding<ArrayModel> getChoiceList();

	void setChoiceList(DataBinding<ArrayModel> value);

	DataBinding<EObject> getAutofillContentKind();

	void setAutofillContentKind(DataBinding<EObject> value);

	DataBinding<EObject> getClearMode();

	void setClearMode(DataBinding<EObject> value);

	/**
	 * The event handlers match those of EditEditingSettingsInstance in name and type.
	 */
	BslHandler getOnChange();

	void setOnChange(BslHandler value);

	BslHandler getOnPressEnter();

	void setOnPressEnter(BslHandler value);

	BslHandler getOnAutoComplete();

	void setOnAutoComplete(BslHandler value);

	BslHandler getOnEditTextChange();

	void setOnEditTextChange(BslHandler value);

}
