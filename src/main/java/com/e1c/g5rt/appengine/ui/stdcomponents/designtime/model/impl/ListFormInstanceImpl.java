/*
 * A list form: a FormInstanceImpl with one extra TableComponent binding. ListFormPackageImpl
 * declares that binding as an optional, single-valued, composite reference typed
 * DataBinding<EObject>.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListFormPackage literals.
 */
public class ListFormInstanceImpl extends FormInstanceImpl implements ListFormInstance {

	protected ListFormInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ListFormPackage.Literals.LIST_FORM_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTableComponent() {
		// The cast is unchecked because DataBinding's type argument is erased at runtime. The true
		// flag asks eGet to resolve a proxy before returning.
		return (DataBinding<EObject>) eGet(ListFormPackage.Literals.LIST_FORM_INSTANCE__TABLE_COMPONENT, true);
	}

	@Override
	public void setTableComponent(DataBinding<EObject> newValue) {
		eSet(ListFormPackage.Literals.LIST_FORM_INSTANCE__TABLE_COMPONENT, newValue);
	}
}
