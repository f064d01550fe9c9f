/*
 * Gives the metamodel of the edit editing settings object: its EClass and one EReference per
 * property. These are reachable either through the getters on eINSTANCE or through the constants
 * in Literals. eINSTANCE is built by EditEditingSettingsPackageImpl.init(), and every Literals
 * constant is read from it, so the package object must be fully set up before the first literal is
 * used. Unlike the other packages here, it declares no integer feature ids.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditEditingSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link EditEditingSettingsPackageImpl}.
 */
public interface EditEditingSettingsPackage extends EPackage {
	String eNAME = "model";
	/**
	 * The URI differs from the sibling packages only in its last segment.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings";
	String eNS_PREFIX = "editeditingsettings";

	/**
	 * This field is initialized once, when the interface is first used. All Literals fields and
	 * any code that asks for features by EReference depend on this single object.
	 */
	EditEditingSettingsPackage eINSTANCE = EditEditingSettingsPackageImpl.init();

	/**
	 * Literals is nested so that its constants resolve lazily. The JVM initializes Literals on
	 * first access, and it then reads eINSTANCE, which triggers this interface's own
	 * initialization if that has not run yet.
	 */
	interface Literals {
		/**
		 * Each constant keeps the result of one getter call on eINSTANCE, made when Literals
		 * loads.
		 */
		EClass EDIT_EDITING_SETTINGS_INSTANCE = eINSTANCE.getEditEditingSettingsInstance();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__ALLOWED_TYPES = eINSTANCE.getEditEditingSettingsInstance_AllowedTypes();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__DATE_TIME_INPUT_SETTINGS = eINSTANCE.getEditEditingSettingsInstance_DateTimeInputSettings();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__DURATION_INPUT_SETTINGS = eINSTANCE.getEditEditingSettingsInstance_DurationInputSettings();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__REFERENCES_INPUT_SETTINGS = eINSTANCE.getEditEditingSettingsInstance_ReferencesInputSettings();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__NUMBER_INPUT_SETTINGS = eINSTANCE.getEditEditingSettingsInstance_NumberInputSettings();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__STRING_INPUT_SETTINGS = eINSTANCE.getEditEditingSettingsInstance_StringInputSettings();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__CONTENT_HORIZONTAL_ALIGN = eINSTANCE.getEditEditingSettingsInstance_ContentHorizontalAlign();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__DATA_VALIDATION_RESULT = eINSTANCE.getEditEditingSettingsInstance_DataValidationResult();
		/**
		 * Every property is modeled as a reference, including the placeholder text, even though
		 * the instance interface exposes it as a bare EObject rather than a DataBinding.
		 */
		EReference EDIT_EDITING_SETTINGS_INSTANCE__PLACEHOLDER_TEXT = eINSTANCE.getEditEditingSettingsInstance_PlaceholderText();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__LIST_CHOICE_MODE = eINSTANCE.getEditEditingSettingsInstance_ListChoiceMode();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__PASSWORD_MODE = eINSTANCE.getEditEditingSettingsInstance_PasswordMode();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__CHOICE_LIST = eINSTANCE.getEditEditingSettingsInstance_ChoiceList();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_MODE = eINSTANCE.getEditEditingSettingsInstance_ClearMode();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__CLEAR_BUTTON_DISPLAY_KIND = eINSTANCE.getEditEditingSettingsInstance_ClearButtonDisplayKind();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__DISPLAY_CHANGE_VALUE_BUTTONS = eINSTANCE.getEditEditingSettingsInstance_DisplayChangeValueButtons();
		/**
		 * The four event properties close the list. Their references correspond to the BslHandler
		 * accessors of the instance interface.
		 */
		EReference EDIT_EDITING_SETTINGS_INSTANCE__ON_CHANGE = eINSTANCE.getEditEditingSettingsInstance_OnChange();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__ON_PRESS_ENTER = eINSTANCE.getEditEditingSettingsInstance_OnPressEnter();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__ON_AUTO_COMPLETE = eINSTANCE.getEditEditingSettingsInstance_OnAutoComplete();
		EReference EDIT_EDITING_SETTINGS_INSTANCE__ON_EDIT_TEXT_CHANGE = eINSTANCE.getEditEditingSettingsInstance_OnEditTextChange();
	}

	/**
	 * Returns the class that describes EditEditingSettingsInstance. The reference getters below
	 * list its features in the same order as Literals.
	 */
	EClass getEditEditingSettingsInstance();
	EReference getEditEditingSettingsInstance_AllowedTypes();
	EReference getEditEditingSettingsInstance_DateTimeInputSettings();
	EReference getEditEditingSettingsInstance_DurationInputSettings();
	EReference getEditEditingSettingsInstance_ReferencesInputSettings();
	EReference getEditEditingSettingsInstance_NumberInputSettings();
	EReference getEditEditingSettingsInstance_StringInputSettings();
	EReference getEditEditingSettingsInstance_ContentHorizontalAlign();
	EReference getEditEditingSettingsInstance_DataValidationResult();
	EReference getEditEditingSettingsInstance_PlaceholderText();
	EReference getEditEditingSettingsInstance_ListChoiceMode();
	EReference getEditEditingSettingsInstance_PasswordMode();
	EReference getEditEditingSettingsInstance_ChoiceList();
	EReference getEditEditingSettingsInstance_ClearMode();
	EReference getEditEditingSettingsInstance_ClearButtonDisplayKind();
	EReference getEditEditingSettingsInstance_DisplayChangeValueButtons();
	EReference getEditEditingSettingsInstance_OnChange();
	EReference getEditEditingSettingsInstance_OnPressEnter();
	EReference getEditEditingSettingsInstance_OnAutoComplete();
	EReference getEditEditingSettingsInstance_OnEditTextChange();
	/**
	 * Returns the factory, which in turn offers getEditEditingSettingsPackage, so each can reach
	 * the other.
	 */
	EditEditingSettingsFactory getEditEditingSettingsFactory();
}
