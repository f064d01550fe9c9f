/*
 * Stores the resolved runtime metadata for each edit property, with typed setter and getter pairs
 * over one insertion-ordered map keyed by the English name of an EditConstants term. Every typed
 * setter goes through setResolvedValue(String, IValueRtMetadata), so the rules there hold for all
 * of them: no null values, and each name set only once. Every typed getter is a lookup that
 * returns null until its property has been set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one resolved metadata per edit property, keyed by the English name of its term, in
 * insertion order. A getter returns null for a property not yet resolved.
 */
public class EditResolvedValues extends ComponentResolvedValues {

	/**
	 * Keys are the strings returned by term.en(), so a name given in another spelling is not
	 * matched by any typed getter.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	/**
	 * Each property may be resolved only once.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected first, so the map never holds null and a non-null result from put can
		// only mean a duplicate.
		Preconditions.checkNotNull(value);
		// put runs before the check, so on a duplicate name the second value has already replaced
		// the first when IllegalStateException is thrown.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Setting the title twice, or once here and once through setResolvedValue with the same
	 * English name, throws IllegalStateException.
	 */
	public void setResolvedTitle(IValueRtMetadata value) {
		setResolvedValue(EditConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle() {
		return getResolvedValue(EditConstants.TITLE_PROPERTY_TERM.en());
	}

	/**
	 * Allowed types are stored under their own key, apart from the value property.
	 */
	public void setResolvedAllowedTypes(IValueRtMetadata value) {
		setResolvedValue(EditConstants.ALLOWEDTYPES_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAllowedTypes() {
		return getResolvedValue(EditConstants.ALLOWEDTYPES_PROPERTY_TERM.en());
	}

	/**
	 * This overload takes no name and stores under the VALUE term's English name. A one-argument
	 * call binds here and a two-argument call binds to the keyed setter, so setResolvedValue(v)
	 * followed by getResolvedValue() returns v.
	 */
	public void setResolvedValue(IValueRtMetadata value) {
		setResolvedValue(EditConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	/**
	 * The no-argument getResolvedValue reads the VALUE term only. The keyed overload above reads
	 * any name.
	 */
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(EditConstants.VALUE_PROPERTY_TERM.en());
	}

	public void setResolvedCommands(IValueRtMetadata value) {
		setResolvedValue(EditConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCommands() {
		return getResolvedValue(EditConstants.COMMANDS_PROPERTY_TERM.en());
	}

	/**
	 * Open value has its own key, so setting it leaves the value property unset.
	 */
	public void setResolvedOpenValue(IValueRtMetadata value) {
		setResolvedValue(EditConstants.OPENVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedOpenValue() {
		return getResolvedValue(EditConstants.OPENVALUE_PROPERTY_TERM.en());
	}

	/**
	 * Date-time, duration, references, string and number input settings each have their own key,
	 * so setting one leaves the other four null.
	 */
	public void setResolvedDateTimeInputSettings(IValueRtMetadata value) {
		setResolvedValue(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDateTimeInputSettings() {
		return getResolvedValue(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedDurationInputSettings(IValueRtMetadata value) {
		setResolvedValue(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDurationInputSettings() {
		return getResolvedValue(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedReferencesInputSettings(IValueRtMetadata value) {
		setResolvedValue(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedReferencesInputSettings() {
		return getResolvedValue(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedStringInputSettings(IValueRtMetadata value) {
		setResolvedValue(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedStringInputSettings() {
		return getResolvedValue(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedNumberInputSettings(IValueRtMetadata value) {
		setResolvedValue(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedNumberInputSettings() {
		return getResolvedValue(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedContentHorizontalAlign(IValueRtMetadata value) {
		setResolvedValue(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContentHorizontalAlign() {
		return getResolvedValue(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
	}

	/**
	 * Reserve-place-for-message is stored separately from the four message properties set below.
	 */
	public void setResolvedReservePlaceForMessage(IValueRtMetadata value) {
		setResolvedValue(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedReservePlaceForMessage() {
		return getResolvedValue(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM.en());
	}

	/**
	 * Picture and image are separate keys, so each may be resolved once, independently of the
	 * other.
	 */
	public void setResolvedPicture(IValueRtMetadata value) {
		setResolvedValue(EditConstants.PICTURE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPicture() {
		return getResolvedValue(EditConstants.PICTURE_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(EditConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(EditConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedDataValidationResult(IValueRtMetadata value) {
		setResolvedValue(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDataValidationResult() {
		return getResolvedValue(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en());
	}

	/**
	 * The help tooltip is stored under its own key, apart from the placeholder text set next.
	 */
	public void setResolvedHelpTooltip(IValueRtMetadata value) {
		setResolvedValue(EditConstants.HELPTOOLTIP_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHelpTooltip() {
		return getResolvedValue(EditConstants.HELPTOOLTIP_PROPERTY_TERM.en());
	}

	public void setResolvedPlaceholderText(IValueRtMetadata value) {
		setResolvedValue(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPlaceholderText() {
		return getResolvedValue(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en());
	}

	public void setResolvedClearButtonDisplayKind(IValueRtMetadata value) {
		setResolvedValue(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedClearButtonDisplayKind() {
		return getResolvedValue(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en());
	}

	/**
	 * Whether change-value buttons are displayed is kept separately from the clear-button display
	 * kind above.
	 */
	public void setResolvedDisplayChangeValueButtons(IValueRtMetadata value) {
		setResolvedValue(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayChangeValueButtons() {
		return getResolvedValue(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en());
	}

	/**
	 * Required is set once like every other property. A second call throws rather than overwriting
	 * the first value.
	 */
	public void setResolvedRequired(IValueRtMetadata value) {
		setResolvedValue(EditConstants.REQUIRED_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedRequired() {
		return getResolvedValue(EditConstants.REQUIRED_PROPERTY_TERM.en());
	}

	public void setResolvedListChoiceMode(IValueRtMetadata value) {
		setResolvedValue(EditConstants.LISTCHOICEMODE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedListChoiceMode() {
		return getResolvedValue(EditConstants.LISTCHOICEMODE_PROPERTY_TERM.en());
	}

	public void setResolvedPasswordMode(IValueRtMetadata value) {
		setResolvedValue(EditConstants.PASSWORDMODE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPasswordMode() {
		return getResolvedValue(EditConstants.PASSWORDMODE_PROPERTY_TERM.en());
	}

	/**
	 * Information, warning, error and success messages each have their own key, so setting one
	 * message kind does not affect the other three.
	 */
	public void setResolvedMessageInformation(IValueRtMetadata value) {
		setResolvedValue(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMessageInformation() {
		return getResolvedValue(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM.en());
	}

	public void setResolvedMessageWarning(IValueRtMetadata value) {
		setResolvedValue(EditConstants.MESSAGEWARNING_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMessageWarning() {
		return getResolvedValue(EditConstants.MESSAGEWARNING_PROPERTY_TERM.en());
	}

	public void setResolvedMessageError(IValueRtMetadata value) {
		setResolvedValue(EditConstants.MESSAGEERROR_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMessageError() {
		return getResolvedValue(EditConstants.MESSAGEERROR_PROPERTY_TERM.en());
	}

	public void setResolvedMessageSuccess(IValueRtMetadata value) {
		setResolvedValue(EditConstants.MESSAGESUCCESS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMessageSuccess() {
		return getResolvedValue(EditConstants.MESSAGESUCCESS_PROPERTY_TERM.en());
	}

	/**
	 * The choice list is kept apart from the list choice mode set earlier, so each can be resolved
	 * independently.
	 */
	public void setResolvedChoiceList(IValueRtMetadata value) {
		setResolvedValue(EditConstants.CHOICELIST_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChoiceList() {
		return getResolvedValue(EditConstants.CHOICELIST_PROPERTY_TERM.en());
	}

	/**
	 * The edit text is stored separately from the VALUE property handled by the one-argument
	 * setResolvedValue.
	 */
	public void setResolvedEditText(IValueRtMetadata value) {
		setResolvedValue(EditConstants.EDITTEXT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedEditText() {
		return getResolvedValue(EditConstants.EDITTEXT_PROPERTY_TERM.en());
	}

	/**
	 * The selection range has its own key and follows the same set-once rule as all other
	 * properties.
	 */
	public void setResolvedSelectionRange(IValueRtMetadata value) {
		setResolvedValue(EditConstants.SELECTIONRANGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSelectionRange() {
		return getResolvedValue(EditConstants.SELECTIONRANGE_PROPERTY_TERM.en());
	}

	/**
	 * The autofill content kind is resolved once and read back by English term name, like every
	 * other property.
	 */
	public void setResolvedAutofillContentKind(IValueRtMetadata value) {
		setResolvedValue(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAutofillContentKind() {
		return getResolvedValue(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM.en());
	}

	public void setResolvedClearMode(IValueRtMetadata value) {
		setResolvedValue(EditConstants.CLEARMODE_PROPERTY_TERM.en(), value);
	}

	/**
	 * The last getter returns null until setResolvedClearMode, or setResolvedValue with the
	 * CLEARMODE English name, has stored a value.
	 */
	public IValueRtMetadata getResolvedClearMode() {
		return getResolvedValue(EditConstants.CLEARMODE_PROPERTY_TERM.en());
	}
}
