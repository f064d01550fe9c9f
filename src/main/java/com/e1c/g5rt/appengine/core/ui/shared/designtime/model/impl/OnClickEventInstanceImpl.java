/*
 * Runtime object for one OnClickEvent, adding a single StandardProcessing binding on top of
 * ComponentEventInstanceImpl. eStaticClass ties the object to the EClass that
 * OnClickEventPackageImpl builds, so the reflective feature literals resolve against that class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnClickEventPackage literals.
 */
public class OnClickEventInstanceImpl extends ComponentEventInstanceImpl implements OnClickEventInstance {

	/**
	 * Protected, so outside this package instances come from
	 * OnClickEventFactoryImpl.createOnClickEventInstance.
	 */
	protected OnClickEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OnClickEventPackage.Literals.ON_CLICK_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getStandardProcessing() {
		// The true argument lets eGet resolve proxies. The unchecked cast holds because the
		// package types this reference as DataBinding<EBooleanObject>.
		return (DataBinding<Boolean>) eGet(OnClickEventPackage.Literals.ON_CLICK_EVENT_INSTANCE__STANDARD_PROCESSING, true);
	}

	@Override
	public void setStandardProcessing(DataBinding<Boolean> newValue) {
		eSet(OnClickEventPackage.Literals.ON_CLICK_EVENT_INSTANCE__STANDARD_PROCESSING, newValue);
	}
}
