/*
 * Adds one FormCloseMode binding to the ComponentEventInstanceImpl base, read and written
 * reflectively under the FormCloseParamsPackage literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.ComponentEventInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormCloseParamsPackage literals.
 */
public class FormCloseParamsInstanceImpl extends ComponentEventInstanceImpl implements FormCloseParamsInstance {

	protected FormCloseParamsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormCloseParamsPackage.Literals.FORM_CLOSE_PARAMS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFormCloseMode() {
		// resolve=true yields the resolved object rather than a proxy. The generic cast is
		// unchecked, so a wrong stored type fails only in the caller.
		return (DataBinding<EObject>) eGet(FormCloseParamsPackage.Literals.FORM_CLOSE_PARAMS_INSTANCE__FORM_CLOSE_MODE, true);
	}

	@Override
	public void setFormCloseMode(DataBinding<EObject> newValue) {
		eSet(FormCloseParamsPackage.Literals.FORM_CLOSE_PARAMS_INSTANCE__FORM_CLOSE_MODE, newValue);
	}
}
