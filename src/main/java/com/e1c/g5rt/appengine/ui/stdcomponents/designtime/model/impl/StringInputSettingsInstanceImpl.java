/*
 * Runtime object for one set of string input settings: eight optional properties, each held as a
 * DataBinding<EObject>. No fields are declared here. Every typed getter and setter forwards to the
 * reflective eGet/eSet inherited through BaseObjectInstanceImpl, passing the matching feature from
 * the package's Literals, so storage and notification follow that base chain.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the StringInputSettingsPackage literals.
 */
public class StringInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements StringInputSettingsInstance {

	/**
	 * Protected so that outside code obtains instances from the factory's
	 * createStringInputSettingsInstance.
	 */
	protected StringInputSettingsInstanceImpl() {
		super();
	}

	/**
	 * Ties this implementation to the STRING_INPUT_SETTINGS_INSTANCE class, the class that owns
	 * every feature literal used by the accessors below.
	 */
	@Override
	protected EClass eStaticClass() {
		return StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE;
	}

	/**
	 * eGet returns Object, so the unchecked cast relies on the package typing this feature as
	 * DataBinding<EObject>. The true flag asks eGet to resolve proxies, though the package
	 * declares the feature as not resolving them.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMultiline() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MULTILINE, true);
	}

	@Override
	public void setMultiline(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MULTILINE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinHeightInRows() {
		// The remaining accessors repeat the Multiline pattern and differ only in the feature
		// literal, so each property needs its literal in the package plus one getter and setter
		// pair here.
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MIN_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMinHeightInRows(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MIN_HEIGHT_IN_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxHeightInRows() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MAX_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMaxHeightInRows(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MAX_HEIGHT_IN_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMonospacedFont() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MONOSPACED_FONT, true);
	}

	@Override
	public void setMonospacedFont(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MONOSPACED_FONT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHandleTabulation() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__HANDLE_TABULATION, true);
	}

	@Override
	public void setHandleTabulation(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__HANDLE_TABULATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCheckSpelling() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__CHECK_SPELLING, true);
	}

	@Override
	public void setCheckSpelling(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__CHECK_SPELLING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxLength() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MAX_LENGTH, true);
	}

	@Override
	public void setMaxLength(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__MAX_LENGTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayLengthIndicator() {
		return (DataBinding<EObject>) eGet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__DISPLAY_LENGTH_INDICATOR, true);
	}

	@Override
	public void setDisplayLengthIndicator(DataBinding<EObject> newValue) {
		eSet(StringInputSettingsPackage.Literals.STRING_INPUT_SETTINGS_INSTANCE__DISPLAY_LENGTH_INDICATOR, newValue);
	}
}
