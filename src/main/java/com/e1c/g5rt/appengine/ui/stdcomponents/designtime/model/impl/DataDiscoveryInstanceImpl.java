/*
 * Implements the DataDiscovery model object on top of ComponentInstanceImpl and adds an
 * on-screen-switch property holding a BslHandler. Both accessors pass the ON_SCREEN_SWITCH feature
 * literal to the reflective eGet and eSet.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the DataDiscoveryPackage literals.
 */
public class DataDiscoveryInstanceImpl extends ComponentInstanceImpl implements DataDiscoveryInstance {

	/**
	 * Protected, so other packages obtain instances through DataDiscoveryFactoryImpl.
	 */
	protected DataDiscoveryInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataDiscoveryPackage.Literals.DATA_DISCOVERY_INSTANCE;
	}

	/**
	 * No unchecked warning arises here because BslHandler is not generic. A plain cast of eGet's
	 * Object result is enough.
	 */
	@Override
	public BslHandler getOnScreenSwitch() {
		return (BslHandler) eGet(DataDiscoveryPackage.Literals.DATA_DISCOVERY_INSTANCE__ON_SCREEN_SWITCH, true);
	}

	@Override
	public void setOnScreenSwitch(BslHandler newValue) {
		eSet(DataDiscoveryPackage.Literals.DATA_DISCOVERY_INSTANCE__ON_SCREEN_SWITCH, newValue);
	}
}
