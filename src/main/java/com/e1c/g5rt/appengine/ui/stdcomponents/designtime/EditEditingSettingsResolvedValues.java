/*
 * Holds resolved runtime metadata for the editing-settings properties of an edit, in one
 * insertion-ordered map keyed by the English name of each EditEditingSettingsConstants term.
 * Values enter only through setResolvedValue with a string name, because the class has typed
 * getters but no typed setters. Each getter is a plain lookup that returns null for an unset
 * property. Unlike EditResolvedValues, it implements IResolvedPropertyValues directly rather than
 * extending ComponentResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved metadata of the edit settings properties, keyed by the English name of each property term.
 */
public class EditEditingSettingsResolvedValues implements IResolvedPropertyValues {

	/**
	 * Keys are term.en() strings, so a value stored under any other spelling is never found by the
	 * typed getters.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	/**
	 * Each property may be resolved only once; a second value for the same name throws.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Rejecting null keeps a null result from put meaning no earlier value, which the
		// duplicate check below relies on.
		Preconditions.checkNotNull(value);
		// On a repeated name, the new value has already replaced the old one when
		// IllegalStateException is thrown.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * A caller must pass EditEditingSettingsConstants.ALLOWEDTYPES_PROPERTY_TERM.en() to
	 * setResolvedValue for this getter to return the stored value.
	 */
	public IValueRtMetadata getResolvedAllowedTypes() {
		return getResolvedValue(EditEditingSettingsConstants.ALLOWEDTYPES_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedChoiceList() {
		return getResolvedValue(EditEditingSettingsConstants.CHOICELIST_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedClearButtonDisplayKind() {
		return getResolvedValue(EditEditingSettingsConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedClearMode() {
		return getResolvedValue(EditEditingSettingsConstants.CLEARMODE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedContentHorizontalAlign() {
		return getResolvedValue(EditEditingSettingsConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
	}

	/**
	 * The data-validation result is kept under its own key, separate from the input-settings
	 * entries.
	 */
	public IValueRtMetadata getResolvedDataValidationResult() {
		return getResolvedValue(EditEditingSettingsConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedDateTimeInputSettings() {
		return getResolvedValue(EditEditingSettingsConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedDisplayChangeValueButtons() {
		return getResolvedValue(EditEditingSettingsConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en());
	}

	/**
	 * Date-time, duration, number, references and string input settings each have their own key,
	 * so one being set leaves the others null.
	 */
	public IValueRtMetadata getResolvedDurationInputSettings() {
		return getResolvedValue(EditEditingSettingsConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedListChoiceMode() {
		return getResolvedValue(EditEditingSettingsConstants.LISTCHOICEMODE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedNumberInputSettings() {
		return getResolvedValue(EditEditingSettingsConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedPasswordMode() {
		return getResolvedValue(EditEditingSettingsConstants.PASSWORDMODE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedPlaceholderText() {
		return getResolvedValue(EditEditingSettingsConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedReferencesInputSettings() {
		return getResolvedValue(EditEditingSettingsConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en());
	}

	/**
	 * This is the last getter, and it follows the same lookup-by-English-name rule as the rest.
	 */
	public IValueRtMetadata getResolvedStringInputSettings() {
		return getResolvedValue(EditEditingSettingsConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en());
	}
}
