/*
 * Describes the editing settings of an edit field as one EMF object: the allowed value types,
 * nested per-type input settings objects, display options and four event handlers. Nearly every
 * property is a DataBinding whose type argument names the expected value. The placeholder text is
 * a bare EObject, and the events are BslHandler values. The same property names appear again on
 * EditInstance, which adds its own layout and message properties.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditEditingSettingsInstanceImpl}.
 */
public interface EditEditingSettingsInstance extends BaseObjectInstance {
	/**
	 * Allowed types bind to a SetModel, while the choice list further down binds to an ArrayModel,
	 * so the two collections use different models.
	 */
	DataBinding<SetModel> getAllowedTypes();
	void setAllowedTypes(DataBinding<SetModel> newAllowedTypes);
	/**
	 * Each of the five typed input settings is a separate object defined in its own package, such
	 * as DurationInputSettingsInstance. It is wrapped in a binding whose type argument is that
	 * object's interface.
	 */
	DataBinding<DateTimeInputSettingsInstance> getDateTimeInputSettings();
	void setDateTimeInputSettings(DataBinding<DateTimeInputSettingsInstance> newDateTimeInputSettings);
	DataBinding<DurationInputSettingsInstance> getDurationInputSettings();
	void setDurationInputSettings(DataBinding<DurationInputSettingsInstance> newDurationInputSettings);
	DataBinding<ReferencesInputSettingsInstance> getReferencesInputSettings();
	void setReferencesInputSettings(DataBinding<ReferencesInputSettingsInstance> newReferencesInputSettings);
	DataBinding<NumberInputSettingsInstance> getNumberInputSettings();
	void setNumberInputSettings(DataBinding<NumberInputSettingsInstance> newNumberInputSettings);
	DataBinding<StringInputSettingsInstance> getStringInputSettings();
	void setStringInputSettings(DataBinding<StringInputSettingsInstance> newStringInputSettings);
	DataBinding<EObject> getContentHorizontalAlign();
	void setContentHorizontalAlign(DataBinding<EObject> newContentHorizontalAlign);
	DataBinding<EObject> getDataValidationResult();
	void setDataValidationResult(DataBinding<EObject> newDataValidationResult);
	/**
	 * Unlike the properties around it, the placeholder text is typed as a bare EObject, so it
	 * cannot hold a DataBinding.
	 */
	EObject getPlaceholderText();
	void setPlaceholderText(EObject newPlaceholderText);
	DataBinding<EObject> getListChoiceMode();
	void setListChoiceMode(DataBinding<EObject> newListChoiceMode);
	DataBinding<EObject> getPasswordMode();
	void setPasswordMode(DataBinding<EObject> newPasswordMode);
	/**
	 * This is the only ArrayModel-typed property of the settings.
	 */
	DataBinding<ArrayModel> getChoiceList();
	void setChoiceList(DataBinding<ArrayModel> newChoiceList);
	DataBinding<EObject> getClearMode();
	void setClearMode(DataBinding<EObject> newClearMode);
	DataBinding<EObject> getClearButtonDisplayKind();
	void setClearButtonDisplayKind(DataBinding<EObject> newClearButtonDisplayKind);
	DataBinding<EObject> getDisplayChangeValueButtons();
	void setDisplayChangeValueButtons(DataBinding<EObject> newDisplayChangeValueButtons);
	/**
	 * The event handlers are BslHandler values rather than bindings, so they are set directly and
	 * not through a DataBinding.
	 */
	BslHandler getOnChange();
	void setOnChange(BslHandler newOnChange);
	BslHandler getOnPressEnter();
	void setOnPressEnter(BslHandler newOnPressEnter);
	BslHandler getOnAutoComplete();
	void setOnAutoComplete(BslHandler newOnAutoComplete);
	BslHandler getOnEditTextChange();
	void setOnEditTextChange(BslHandler newOnEditTextChange);
}
