/*
 * Stores the design-time editing settings of an edit component as an EMF object that has no fields
 * of its own. Every getter reads and every setter writes one feature of the
 * EDIT_EDITING_SETTINGS_INSTANCE class through the reflective eGet/eSet inherited from
 * BaseObjectInstanceImpl. Most values are wrapped in DataBinding, including the type-specific
 * input settings, alignment, the modes and the choice list. Placeholder text is a bare EObject,
 * and the four event handlers are BslHandler values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Each accessor pairs one feature literal from EditEditingSettingsPackage with one interface
 * method, so a new property needs a feature literal in that package before a getter/setter pair
 * here can reference it.
 */
public class EditEditingSettingsInstanceImpl
	extends BaseObjectInstanceImpl
	implements EditEditingSettingsInstance {
	/**
	 * Protected, so only subclasses and classes in this package can call this constructor
	 * directly.
	 */
	protected EditEditingSettingsInstanceImpl() {
		super();
	}

	/**
	 * EMF asks this method for the object's metaclass, and the feature literals passed to eGet and
	 * eSet below must belong to that class or its supertypes for the reflective lookup to find
	 * them.
	 */
	@Override
	protected EClass eStaticClass() {
		return EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE;
	}

	/**
	 * The true flag asks eGet to resolve a proxy before returning it. The cast to
	 * DataBinding<SetModel> is unchecked: at run time only the raw DataBinding type is tested, so
	 * a binding holding another element type passes here and fails later, where its value is used
	 * as a SetModel. A null result passes through the cast unchanged.
	 */
	@Override
	public DataBinding<SetModel> getAllowedTypes() {
		return (DataBinding<SetModel>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ALLOWED_TYPES, true);
	}

	/**
	 * Writes through eSet rather than a field, so this call and a reflective eSet on the same
	 * feature by other code are the same operation on the same stored value.
	 */
	@Override
	public void setAllowedTypes(DataBinding<SetModel> newAllowedTypes) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ALLOWED_TYPES, newAllowedTypes);
	}

	/**
	 * The date-time, duration, references, number and string input settings are separate features.
	 * Nothing here ties them to allowedTypes, so setting one neither checks nor changes the
	 * others.
	 */
	@Override
	public DataBinding<DateTimeInputSettingsInstance> getDateTimeInputSettings() {
		return (DataBinding<DateTimeInputSettingsInstance>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DATE_TIME_INPUT_SETTINGS, true);
	}

	@Override
	public void setDateTimeInputSettings(DataBinding<DateTimeInputSettingsInstance> newDateTimeInputSettings) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DATE_TIME_INPUT_SETTINGS, newDateTimeInputSettings);
	}

	@Override
	public DataBinding<DurationInputSettingsInstance> getDurationInputSettings() {
		return (DataBinding<DurationInputSettingsInstance>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DURATION_INPUT_SETTINGS, true);
	}

	@Override
	public void setDurationInputSettings(DataBinding<DurationInputSettingsInstance> newDurationInputSettings) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DURATION_INPUT_SETTINGS, newDurationInputSettings);
	}

	@Override
	public DataBinding<ReferencesInputSettingsInstance> getReferencesInputSettings() {
		return (DataBinding<ReferencesInputSettingsInstance>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__REFERENCES_INPUT_SETTINGS, true);
	}

	@Override
	public void setReferencesInputSettings(DataBinding<ReferencesInputSettingsInstance> newReferencesInputSettings) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__REFERENCES_INPUT_SETTINGS, newReferencesInputSettings);
	}

	@Override
	public DataBinding<NumberInputSettingsInstance> getNumberInputSettings() {
		return (DataBinding<NumberInputSettingsInstance>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__NUMBER_INPUT_SETTINGS, true);
	}

	@Override
	public void setNumberInputSettings(DataBinding<NumberInputSettingsInstance> newNumberInputSettings) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__NUMBER_INPUT_SETTINGS, newNumberInputSettings);
	}

	@Override
	public DataBinding<StringInputSettingsInstance> getStringInputSettings() {
		return (DataBinding<StringInputSettingsInstance>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__STRING_INPUT_SETTINGS, true);
	}

	@Override
	public void setStringInputSettings(DataBinding<StringInputSettingsInstance> newStringInputSettings) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__STRING_INPUT_SETTINGS, newStringInputSettings);
	}

	/**
	 * The bound value is typed only as EObject, so callers must know the concrete alignment type
	 * themselves; the same holds for the other EObject-valued bindings below.
	 */
	@Override
	public DataBinding<EObject> getContentHorizontalAlign() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CONTENT_HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setContentHorizontalAlign(DataBinding<EObject> newContentHorizontalAlign) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CONTENT_HORIZONTAL_ALIGN, newContentHorizontalAlign);
	}

	@Override
	public DataBinding<EObject> getDataValidationResult() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DATA_VALIDATION_RESULT, true);
	}

	@Override
	public void setDataValidationResult(DataBinding<EObject> newDataValidationResult) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DATA_VALIDATION_RESULT, newDataValidationResult);
	}

	/**
	 * Unlike its neighbours, placeholder text is stored directly rather than inside a DataBinding.
	 * Its cast to EObject is checked, so a stored value of another type fails here with
	 * ClassCastException.
	 */
	@Override
	public EObject getPlaceholderText() {
		return (EObject)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__PLACEHOLDER_TEXT, true);
	}

	@Override
	public void setPlaceholderText(EObject newPlaceholderText) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__PLACEHOLDER_TEXT, newPlaceholderText);
	}

	@Override
	public DataBinding<EObject> getListChoiceMode() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__LIST_CHOICE_MODE, true);
	}

	@Override
	public void setListChoiceMode(DataBinding<EObject> newListChoiceMode) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__LIST_CHOICE_MODE, newListChoiceMode);
	}

	@Override
	public DataBinding<EObject> getPasswordMode() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__PASSWORD_MODE, true);
	}

	@Override
	public void setPasswordMode(DataBinding<EObject> newPasswordMode) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__PASSWORD_MODE, newPasswordMode);
	}

	/**
	 * Choice list values are bound as an ArrayModel, whereas allowedTypes above is bound as a
	 * SetModel.
	 */
	@Override
	public DataBinding<ArrayModel> getChoiceList() {
		return (DataBinding<ArrayModel>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CHOICE_LIST, true);
	}

	@Override
	public void setChoiceList(DataBinding<ArrayModel> newChoiceList) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CHOICE_LIST, newChoiceList);
	}

	@Override
	public DataBinding<EObject> getClearMode() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_MODE, true);
	}

	@Override
	public void setClearMode(DataBinding<EObject> newClearMode) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_MODE, newClearMode);
	}

	@Override
	public DataBinding<EObject> getClearButtonDisplayKind() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND, true);
	}

	@Override
	public void setClearButtonDisplayKind(DataBinding<EObject> newClearButtonDisplayKind) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND, newClearButtonDisplayKind);
	}

	@Override
	public DataBinding<EObject> getDisplayChangeValueButtons() {
		return (DataBinding<EObject>)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS, true);
	}

	@Override
	public void setDisplayChangeValueButtons(DataBinding<EObject> newDisplayChangeValueButtons) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS, newDisplayChangeValueButtons);
	}

	/**
	 * Event handlers are held as plain BslHandler values, not DataBinding wrappers, and their cast
	 * is checked, as it is for placeholder text.
	 */
	@Override
	public BslHandler getOnChange() {
		return (BslHandler)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newOnChange) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_CHANGE, newOnChange);
	}

	@Override
	public BslHandler getOnPressEnter() {
		return (BslHandler)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_PRESS_ENTER, true);
	}

	@Override
	public void setOnPressEnter(BslHandler newOnPressEnter) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_PRESS_ENTER, newOnPressEnter);
	}

	@Override
	public BslHandler getOnAutoComplete() {
		return (BslHandler)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_AUTO_COMPLETE, true);
	}

	@Override
	public void setOnAutoComplete(BslHandler newOnAutoComplete) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_AUTO_COMPLETE, newOnAutoComplete);
	}

	/**
	 * This is the last of the four handler features, and it uses the same read and write pattern
	 * as the other three.
	 */
	@Override
	public BslHandler getOnEditTextChange() {
		return (BslHandler)eGet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_EDIT_TEXT_CHANGE, true);
	}

	@Override
	public void setOnEditTextChange(BslHandler newOnEditTextChange) {
		eSet(EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE__ON_EDIT_TEXT_CHANGE, newOnEditTextChange);
	}

}
