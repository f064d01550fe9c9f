/*
 * Design-time model object with one optional, contained property, SettingsByType, a DataBinding
 * over a MapModel. The class has no fields of its own: the getter and setter pass the feature
 * literal to the reflective eGet/eSet of the base class, so the package's feature definition
 * governs how the value is held.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ReferencesInputSettingsPackage literals.
 */
public class ReferencesInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements ReferencesInputSettingsInstance {

	/**
	 * Protected, so construction is left to code in this package, such as the model factories.
	 */
	protected ReferencesInputSettingsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReferencesInputSettingsPackage.Literals.REFERENCES_INPUT_SETTINGS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<MapModel> getSettingsByType() {
		// The cast is unchecked because eGet returns Object; it holds only while the feature keeps
		// its declared DataBinding<MapModel> type.
		return (DataBinding<MapModel>) eGet(ReferencesInputSettingsPackage.Literals.REFERENCES_INPUT_SETTINGS_INSTANCE__SETTINGS_BY_TYPE, true);
	}

	@Override
	public void setSettingsByType(DataBinding<MapModel> newValue) {
		eSet(ReferencesInputSettingsPackage.Literals.REFERENCES_INPUT_SETTINGS_INSTANCE__SETTINGS_BY_TYPE, newValue);
	}
}
