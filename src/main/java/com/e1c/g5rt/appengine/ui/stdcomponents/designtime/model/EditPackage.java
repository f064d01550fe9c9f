/*
 * Describes the edit component's class as an EMF package. Each structural feature and operation
 * can be addressed by an integer ID declared here, or by the EClass and EReference objects that
 * the getters return. The int constants serve reflective access by ID. The Literals interface
 * caches the metadata objects by calling those getters on the shared eINSTANCE. Since eINSTANCE
 * comes from EditPackageImpl.init(), the first read of it or of any Literals constant builds the
 * package before a value is returned.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface EditPackage extends EPackage
{
	/**
	 * This name is not unique, because the files-choice package uses the same one. The packages
	 * are told apart by eNS_URI, and eNS_PREFIX is the short prefix paired with that URI when a
	 * model is serialized.
	 */
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit";

	String eNS_PREFIX = "edit";

	/**
	 * This is not a compile-time constant, so it is computed when the interface is initialized.
	 * Everything that reads it, including every Literals field, relies on init() having returned a
	 * built package.
	 */
	EditPackage eINSTANCE = EditPackageImpl.init();

	/**
	 * Classifier ID of the only class declared in this package, so it is 0.
	 */
	int EDIT_INSTANCE = 0;

	/**
	 * IDs 0 through 20 are the inherited component features, numbered exactly as in the
	 * files-choice package. The two packages differ only from 21 on.
	 */
	int EDIT_INSTANCE__G5_TYPE = 0;

	int EDIT_INSTANCE__NAME = 1;

	int EDIT_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int EDIT_INSTANCE__VISIBLE = 3;

	int EDIT_INSTANCE__ENABLED = 4;

	int EDIT_INSTANCE__READ_ONLY = 5;

	int EDIT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int EDIT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int EDIT_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int EDIT_INSTANCE__HEIGHT = 9;

	int EDIT_INSTANCE__WIDTH = 10;

	int EDIT_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int EDIT_INSTANCE__MAX_HEIGHT = 12;

	int EDIT_INSTANCE__MAX_WIDTH = 13;

	int EDIT_INSTANCE__MIN_HEIGHT = 14;

	int EDIT_INSTANCE__MIN_WIDTH = 15;

	int EDIT_INSTANCE__VERTICAL_STRETCH = 16;

	int EDIT_INSTANCE__HORIZONTAL_STRETCH = 17;

	int EDIT_INSTANCE__ON_DROP = 18;

	int EDIT_INSTANCE__ON_HOVER = 19;

	int EDIT_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * First feature declared by the edit class itself, so its ID follows the 21 inherited ones.
	 * The IDs from here on keep the order of the reference getters below, ending with
	 * OnEditTextChange at 52.
	 */
	int EDIT_INSTANCE__TITLE = 21;

	int EDIT_INSTANCE__ALLOWED_TYPES = 22;

	int EDIT_INSTANCE__VALUE = 23;

	int EDIT_INSTANCE__COMMANDS = 24;

	int EDIT_INSTANCE__DATE_TIME_INPUT_SETTINGS = 25;

	int EDIT_INSTANCE__DURATION_INPUT_SETTINGS = 26;

	int EDIT_INSTANCE__REFERENCES_INPUT_SETTINGS = 27;

	int EDIT_INSTANCE__STRING_INPUT_SETTINGS = 28;

	int EDIT_INSTANCE__NUMBER_INPUT_SETTINGS = 29;

	int EDIT_INSTANCE__CONTENT_HORIZONTAL_ALIGN = 30;

	int EDIT_INSTANCE__RESERVE_PLACE_FOR_MESSAGE = 31;

	int EDIT_INSTANCE__PICTURE = 32;

	int EDIT_INSTANCE__IMAGE = 33;

	int EDIT_INSTANCE__DATA_VALIDATION_RESULT = 34;

	int EDIT_INSTANCE__HELP_TOOLTIP = 35;

	int EDIT_INSTANCE__PLACEHOLDER_TEXT = 36;

	int EDIT_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND = 37;

	int EDIT_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS = 38;

	int EDIT_INSTANCE__REQUIRED = 39;

	int EDIT_INSTANCE__LIST_CHOICE_MODE = 40;

	int EDIT_INSTANCE__PASSWORD_MODE = 41;

	int EDIT_INSTANCE__MESSAGE_INFORMATION = 42;

	int EDIT_INSTANCE__MESSAGE_WARNING = 43;

	int EDIT_INSTANCE__MESSAGE_ERROR = 44;

	int EDIT_INSTANCE__MESSAGE_SUCCESS = 45;

	int EDIT_INSTANCE__CHOICE_LIST = 46;

	int EDIT_INSTANCE__AUTOFILL_CONTENT_KIND = 47;

	int EDIT_INSTANCE__CLEAR_MODE = 48;

	int EDIT_INSTANCE__ON_CHANGE = 49;

	int EDIT_INSTANCE__ON_PRESS_ENTER = 50;

	int EDIT_INSTANCE__ON_AUTO_COMPLETE = 51;

	int EDIT_INSTANCE__ON_EDIT_TEXT_CHANGE = 52;

	/**
	 * One past the last feature ID, 52 + 1 = 53. A new feature needs the next ID, and this count
	 * has to be raised with it.
	 */
	int EDIT_INSTANCE_FEATURE_COUNT = 53;

	/**
	 * Operation IDs are numbered apart from feature IDs, which is why this one is also 0. The
	 * triple underscore marks an operation constant.
	 */
	int EDIT_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * There is one operation, so the count is 1.
	 */
	int EDIT_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Literals.EDIT_INSTANCE caches the object returned here, read once when Literals is
	 * initialized.
	 */
	EClass getEditInstance();

	/**
	 * Getters exist only for the features from ID 21 on. Each one returns an EReference, so even
	 * settings such as Required or PasswordMode are modeled as references to objects, not as plain
	 * attributes.
	 */
	EReference getEditInstance_Title();

	EReference getEditInstance_AllowedTypes();

	EReference getEditInstance_Value();

	EReference getEditInstance_Commands();

	EReference getEditInstance_DateTimeInputSettings();

	EReference getEditInstance_DurationInputSettings();

	EReference getEditInstance_ReferencesInputSettings();

	EReference getEditInstance_StringInputSettings();

	EReference getEditInstance_NumberInputSettings();

	EReference getEditInstance_ContentHorizontalAlign();

	EReference getEditInstance_ReservePlaceForMessage();

	EReference getEditInstance_Picture();

	EReference getEditInstance_Image();

	EReference getEditInstance_DataValidationResult();

	EReference getEditInstance_HelpTooltip();

	EReference getEditInstance_PlaceholderText();

	EReference getEditInstance_ClearButtonDisplayKind();

	EReference getEditInstance_DisplayChangeValueButtons();

	EReference getEditInstance_Required();

	EReference getEditInstance_ListChoiceMode();

	EReference getEditInstance_PasswordMode();

	EReference getEditInstance_MessageInformation();

	EReference getEditInstance_MessageWarning();

	EReference getEditInstance_MessageError();

	EReference getEditInstance_MessageSuccess();

	EReference getEditInstance_ChoiceList();

	EReference getEditInstance_AutofillContentKind();

	EReference getEditInstance_ClearMode();

	EReference getEditInstance_OnChange();

	EReference getEditInstance_OnPressEnter();

	EReference getEditInstance_OnAutoComplete();

	EReference getEditInstance_OnEditTextChange();

	EditFactory getEditFactory();

	/**
	 * These constants share their names with the int IDs above, but here each name holds the
	 * metadata object. A bare name therefore means a number or an object depending on which
	 * interface it is read through.
	 */
	interface Literals
	{
		/**
		 * Filled on first use of Literals by calling through eINSTANCE, which forces the package
		 * to initialize first.
		 */
		EClass EDIT_INSTANCE = eINSTANCE.getEditInstance();

		EReference EDIT_INSTANCE__TITLE = eINSTANCE.getEditInstance_Title();

		EReference EDIT_INSTANCE__ALLOWED_TYPES = eINSTANCE.getEditInstance_AllowedTypes();

		EReference EDIT_INSTANCE__VALUE = eINSTANCE.getEditInstance_Value();

		EReference EDIT_INSTANCE__COMMANDS = eINSTANCE.getEditInstance_Commands();

		EReference EDIT_INSTANCE__DATE_TIME_INPUT_SETTINGS = eINSTANCE.getEditInstance_DateTimeInputSettings();

		EReference EDIT_INSTANCE__DURATION_INPUT_SETTINGS = eINSTANCE.getEditInstance_DurationInputSettings();

		EReference EDIT_INSTANCE__REFERENCES_INPUT_SETTINGS = eINSTANCE.getEditInstance_ReferencesInputSettings();

		EReference EDIT_INSTANCE__STRING_INPUT_SETTINGS = eINSTANCE.getEditInstance_StringInputSettings();

		EReference EDIT_INSTANCE__NUMBER_INPUT_SETTINGS = eINSTANCE.getEditInstance_NumberInputSettings();

		EReference EDIT_INSTANCE__CONTENT_HORIZONTAL_ALIGN = eINSTANCE.getEditInstance_ContentHorizontalAlign();

		EReference EDIT_INSTANCE__RESERVE_PLACE_FOR_MESSAGE = eINSTANCE.getEditInstance_ReservePlaceForMessage();

		EReference EDIT_INSTANCE__PICTURE = eINSTANCE.getEditInstance_Picture();

		EReference EDIT_INSTANCE__IMAGE = eINSTANCE.getEditInstance_Image();

		EReference EDIT_INSTANCE__DATA_VALIDATION_RESULT = eINSTANCE.getEditInstance_DataValidationResult();

		EReference EDIT_INSTANCE__HELP_TOOLTIP = eINSTANCE.getEditInstance_HelpTooltip();

		EReference EDIT_INSTANCE__PLACEHOLDER_TEXT = eINSTANCE.getEditInstance_PlaceholderText();

		EReference EDIT_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND = eINSTANCE.getEditInstance_ClearButtonDisplayKind();

		EReference EDIT_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS = eINSTANCE.getEditInstance_DisplayChangeValueButtons();

		EReference EDIT_INSTANCE__REQUIRED = eINSTANCE.getEditInstance_Required();

		EReference EDIT_INSTANCE__LIST_CHOICE_MODE = eINSTANCE.getEditInstance_ListChoiceMode();

		EReference EDIT_INSTANCE__PASSWORD_MODE = eINSTANCE.getEditInstance_PasswordMode();

		EReference EDIT_INSTANCE__MESSAGE_INFORMATION = eINSTANCE.getEditInstance_MessageInformation();

		EReference EDIT_INSTANCE__MESSAGE_WARNING = eINSTANCE.getEditInstance_MessageWarning();

		EReference EDIT_INSTANCE__MESSAGE_ERROR = eINSTANCE.getEditInstance_MessageError();

		EReference EDIT_INSTANCE__MESSAGE_SUCCESS = eINSTANCE.getEditInstance_MessageSuccess();

		EReference EDIT_INSTANCE__CHOICE_LIST = eINSTANCE.getEditInstance_ChoiceList();

		EReference EDIT_INSTANCE__AUTOFILL_CONTENT_KIND = eINSTANCE.getEditInstance_AutofillContentKind();

		EReference EDIT_INSTANCE__CLEAR_MODE = eINSTANCE.getEditInstance_ClearMode();

		EReference EDIT_INSTANCE__ON_CHANGE = eINSTANCE.getEditInstance_OnChange();

		EReference EDIT_INSTANCE__ON_PRESS_ENTER = eINSTANCE.getEditInstance_OnPressEnter();

		EReference EDIT_INSTANCE__ON_AUTO_COMPLETE = eINSTANCE.getEditInstance_OnAutoComplete();

		EReference EDIT_INSTANCE__ON_EDIT_TEXT_CHANGE = eINSTANCE.getEditInstance_OnEditTextChange();

	}

}
