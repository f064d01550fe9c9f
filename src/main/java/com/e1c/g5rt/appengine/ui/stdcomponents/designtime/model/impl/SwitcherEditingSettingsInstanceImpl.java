/*
 * Runtime object for switcher editing settings with a single property, the OnChange BslHandler.
 * The property is read and written through the reflective eGet/eSet inherited from
 * BaseObjectInstanceImpl with the package's feature literal, not through a field of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the SwitcherEditingSettingsPackage literals.
 */
public class SwitcherEditingSettingsInstanceImpl extends BaseObjectInstanceImpl implements SwitcherEditingSettingsInstance {

	protected SwitcherEditingSettingsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SwitcherEditingSettingsPackage.Literals.SWITCHER_EDITING_SETTINGS_INSTANCE;
	}

	@Override
	public BslHandler getOnChange() {
		// eGet returns Object, so the cast depends on the package typing this feature as
		// BslHandler.
		return (BslHandler) eGet(SwitcherEditingSettingsPackage.Literals.SWITCHER_EDITING_SETTINGS_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(SwitcherEditingSettingsPackage.Literals.SWITCHER_EDITING_SETTINGS_INSTANCE__ON_CHANGE, newValue);
	}
}
