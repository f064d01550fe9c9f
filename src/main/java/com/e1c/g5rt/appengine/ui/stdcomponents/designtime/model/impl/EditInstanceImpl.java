/*
 * Implements the EditInstance model object on top of ComponentInstanceImpl without declaring any
 * fields. Each getter calls eGet with its EditPackage literal and resolve set to true, then casts
 * the result. Each setter hands the value to eSet, so values live wherever the base class's
 * reflective machinery keeps them. The features take three shapes. Plain EObject values cover the
 * title, help tooltip, placeholder text and the four message kinds. DataBinding wrappers hold
 * values that may be bound to data. BslHandler values are the event handlers whose names start
 * with On.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import org.eclipse.emf.ecore.EObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ComponentInstanceImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>EditInstance</b></em>': every feature is read and written
 * reflectively through the {@link EditPackage} literals.
 */
public class EditInstanceImpl extends ComponentInstanceImpl implements EditInstance {

	/**
	 * Protected: only subclasses and code in the same package can call it directly.
	 */
	protected EditInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective calls below check their feature against this class; a literal belonging
		// neither to EDIT_INSTANCE nor to a supertype makes eGet and eSet throw
		// IllegalArgumentException.
		return EditPackage.Literals.EDIT_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// The cast checks only that the stored value is an EObject; an unset value comes back as
		// null.
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject value) {
		// Goes through the same literal as getTitle, so getTitle returns whatever was set here
		// last.
		eSet(EditPackage.Literals.EDIT_INSTANCE__TITLE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<SetModel> getAllowedTypes() {
		// Unchecked: the type argument is erased at runtime, so only DataBinding is verified here.
		// A binding holding something other than a SetModel shows up only where its content is
		// used.
		return (DataBinding<SetModel>) eGet(EditPackage.Literals.EDIT_INSTANCE__ALLOWED_TYPES, true);
	}

	@Override
	public void setAllowedTypes(DataBinding<SetModel> value) {
		// Stores the binding as given; nothing here compares it with the Value feature.
		eSet(EditPackage.Literals.EDIT_INSTANCE__ALLOWED_TYPES, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// The content type of Value is not narrowed beyond EObject, so any model object may be
		// bound.
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__VALUE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		// Commands is bound as DataBinding<EObject>; nothing in this class interprets its content.
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__COMMANDS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<DateTimeInputSettingsInstance> getDateTimeInputSettings() {
		// The five input-settings bindings (date-time, duration, references, string, number) each
		// carry their own settings type. DurationInputSettings, for example, holds a
		// DurationInputSettingsInstance, whose metadata DurationInputSettingsPackageImpl builds.
		return (DataBinding<DateTimeInputSettingsInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__DATE_TIME_INPUT_SETTINGS, true);
	}

	@Override
	public void setDateTimeInputSettings(DataBinding<DateTimeInputSettingsInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__DATE_TIME_INPUT_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<DurationInputSettingsInstance> getDurationInputSettings() {
		return (DataBinding<DurationInputSettingsInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__DURATION_INPUT_SETTINGS, true);
	}

	@Override
	public void setDurationInputSettings(DataBinding<DurationInputSettingsInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__DURATION_INPUT_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ReferencesInputSettingsInstance> getReferencesInputSettings() {
		return (DataBinding<ReferencesInputSettingsInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__REFERENCES_INPUT_SETTINGS, true);
	}

	@Override
	public void setReferencesInputSettings(DataBinding<ReferencesInputSettingsInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__REFERENCES_INPUT_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<StringInputSettingsInstance> getStringInputSettings() {
		return (DataBinding<StringInputSettingsInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__STRING_INPUT_SETTINGS, true);
	}

	@Override
	public void setStringInputSettings(DataBinding<StringInputSettingsInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__STRING_INPUT_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<NumberInputSettingsInstance> getNumberInputSettings() {
		return (DataBinding<NumberInputSettingsInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__NUMBER_INPUT_SETTINGS, true);
	}

	@Override
	public void setNumberInputSettings(DataBinding<NumberInputSettingsInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__NUMBER_INPUT_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentHorizontalAlign() {
		// Alignment, message-space, image, validation, clear and mode features below share one
		// shape: DataBinding<EObject> read and written through their own literal.
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__CONTENT_HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setContentHorizontalAlign(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__CONTENT_HORIZONTAL_ALIGN, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getReservePlaceForMessage() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__RESERVE_PLACE_FOR_MESSAGE, true);
	}

	@Override
	public void setReservePlaceForMessage(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__RESERVE_PLACE_FOR_MESSAGE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<PictureInstance> getPicture() {
		// Picture is typed by PictureInstance, while Image below is a separate, untyped EObject
		// binding.
		return (DataBinding<PictureInstance>) eGet(EditPackage.Literals.EDIT_INSTANCE__PICTURE, true);
	}

	@Override
	public void setPicture(DataBinding<PictureInstance> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__PICTURE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__IMAGE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDataValidationResult() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__DATA_VALIDATION_RESULT, true);
	}

	@Override
	public void setDataValidationResult(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__DATA_VALIDATION_RESULT, value);
	}

	@Override
	public EObject getHelpTooltip() {
		// Like Title, PlaceholderText and the four message kinds, this feature is a plain EObject,
		// not a DataBinding.
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__HELP_TOOLTIP, true);
	}

	@Override
	public void setHelpTooltip(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__HELP_TOOLTIP, value);
	}

	@Override
	public EObject getPlaceholderText() {
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__PLACEHOLDER_TEXT, true);
	}

	@Override
	public void setPlaceholderText(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__PLACEHOLDER_TEXT, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getClearButtonDisplayKind() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND, true);
	}

	@Override
	public void setClearButtonDisplayKind(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayChangeValueButtons() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS, true);
	}

	@Override
	public void setDisplayChangeValueButtons(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRequired() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__REQUIRED, true);
	}

	@Override
	public void setRequired(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__REQUIRED, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getListChoiceMode() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__LIST_CHOICE_MODE, true);
	}

	@Override
	public void setListChoiceMode(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__LIST_CHOICE_MODE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getPasswordMode() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__PASSWORD_MODE, true);
	}

	@Override
	public void setPasswordMode(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__PASSWORD_MODE, value);
	}

	@Override
	public EObject getMessageInformation() {
		// Information, warning, error and success messages are four separate features, each read
		// and written on its own.
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_INFORMATION, true);
	}

	@Override
	public void setMessageInformation(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_INFORMATION, value);
	}

	@Override
	public EObject getMessageWarning() {
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_WARNING, true);
	}

	@Override
	public void setMessageWarning(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_WARNING, value);
	}

	@Override
	public EObject getMessageError() {
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_ERROR, true);
	}

	@Override
	public void setMessageError(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_ERROR, value);
	}

	@Override
	public EObject getMessageSuccess() {
		return (EObject) eGet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_SUCCESS, true);
	}

	@Override
	public void setMessageSuccess(EObject value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__MESSAGE_SUCCESS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getChoiceList() {
		// ChoiceList binds an ArrayModel, the only array-typed feature of this class.
		return (DataBinding<ArrayModel>) eGet(EditPackage.Literals.EDIT_INSTANCE__CHOICE_LIST, true);
	}

	@Override
	public void setChoiceList(DataBinding<ArrayModel> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__CHOICE_LIST, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAutofillContentKind() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__AUTOFILL_CONTENT_KIND, true);
	}

	@Override
	public void setAutofillContentKind(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__AUTOFILL_CONTENT_KIND, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getClearMode() {
		return (DataBinding<EObject>) eGet(EditPackage.Literals.EDIT_INSTANCE__CLEAR_MODE, true);
	}

	@Override
	public void setClearMode(DataBinding<EObject> value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__CLEAR_MODE, value);
	}

	@Override
	public BslHandler getOnChange() {
		// Event handlers are BslHandler values stored directly, with no DataBinding around them;
		// OnPressEnter, OnAutoComplete and OnEditTextChange work the same way.
		return (BslHandler) eGet(EditPackage.Literals.EDIT_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__ON_CHANGE, value);
	}

	@Override
	public BslHandler getOnPressEnter() {
		return (BslHandler) eGet(EditPackage.Literals.EDIT_INSTANCE__ON_PRESS_ENTER, true);
	}

	@Override
	public void setOnPressEnter(BslHandler value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__ON_PRESS_ENTER, value);
	}

	@Override
	public BslHandler getOnAutoComplete() {
		return (BslHandler) eGet(EditPackage.Literals.EDIT_INSTANCE__ON_AUTO_COMPLETE, true);
	}

	@Override
	public void setOnAutoComplete(BslHandler value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__ON_AUTO_COMPLETE, value);
	}

	@Override
	public BslHandler getOnEditTextChange() {
		return (BslHandler) eGet(EditPackage.Literals.EDIT_INSTANCE__ON_EDIT_TEXT_CHANGE, true);
	}

	@Override
	public void setOnEditTextChange(BslHandler value) {
		eSet(EditPackage.Literals.EDIT_INSTANCE__ON_EDIT_TEXT_CHANGE, value);
	}
}
