/*
 * Parameter objects for a dynamic list, each with two DataBinding features, Value and Name, on top
 * of BaseObjectInstanceImpl. No field backs either feature: every accessor calls eGet or eSet with
 * the package literal. Storage and change handling therefore rest on the base class's reflective
 * machinery, resolved against the EClass returned by eStaticClass.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DynamicListParameterPackage literals.
 */
public class DynamicListParameterInstanceImpl extends BaseObjectInstanceImpl implements DynamicListParameterInstance {

	protected DynamicListParameterInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet resolve the Value and Name literals against this EClass, which
		// DynamicListParameterPackageImpl builds.
		return DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// The true argument asks eGet to resolve proxies. The cast is unchecked because the
		// DataBinding type argument is erased at runtime.
		return (DataBinding<EObject>) eGet(DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getName() {
		return (DataBinding<EObject>) eGet(DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE__NAME, true);
	}

	@Override
	public void setName(DataBinding<EObject> newValue) {
		eSet(DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE__NAME, newValue);
	}
}
