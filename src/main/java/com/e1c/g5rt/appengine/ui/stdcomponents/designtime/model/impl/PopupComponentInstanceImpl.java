/*
 * Extends the custom component instance with one optional CloseOnClickOutside binding and declares
 * no fields of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the PopupComponentPackage literals.
 */
public class PopupComponentInstanceImpl extends CustomComponentInstanceImpl implements PopupComponentInstance {

	protected PopupComponentInstanceImpl() {
		super();
	}

	/**
	 * This literal is what the reflective eGet/eSet calls below resolve against, so the popup
	 * component class and its CloseOnClickOutside feature must be built before first use.
	 */
	@Override
	protected EClass eStaticClass() {
		return PopupComponentPackage.Literals.POPUP_COMPONENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCloseOnClickOutside() {
		return (DataBinding<EObject>) eGet(PopupComponentPackage.Literals.POPUP_COMPONENT_INSTANCE__CLOSE_ON_CLICK_OUTSIDE, true);
	}

	@Override
	public void setCloseOnClickOutside(DataBinding<EObject> newValue) {
		eSet(PopupComponentPackage.Literals.POPUP_COMPONENT_INSTANCE__CLOSE_ON_CLICK_OUTSIDE, newValue);
	}
}
