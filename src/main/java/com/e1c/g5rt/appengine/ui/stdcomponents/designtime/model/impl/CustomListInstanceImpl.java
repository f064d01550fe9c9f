/*
 * Implements the CustomList model object on top of ListInstanceImpl and adds two optional
 * DataBinding<EObject> properties, the row component type and the rows container. Each accessor
 * passes its feature literal to the reflective eGet or eSet, so the metadata built in
 * CustomListPackageImpl decides how the values are held.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomListPackage literals.
 */
public class CustomListInstanceImpl extends ListInstanceImpl implements CustomListInstance {

	/**
	 * Protected, so code outside this package gets instances through
	 * CustomListFactoryImpl.createCustomListInstance.
	 */
	protected CustomListInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CustomListPackage.Literals.CUSTOM_LIST_INSTANCE;
	}

	/**
	 * The cast is unchecked because eGet returns Object. It matches the DataBinding<EObject> type
	 * that CustomListPackageImpl gives this reference.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowComponentType() {
		return (DataBinding<EObject>) eGet(CustomListPackage.Literals.CUSTOM_LIST_INSTANCE__ROW_COMPONENT_TYPE, true);
	}

	@Override
	public void setRowComponentType(DataBinding<EObject> newValue) {
		// The package declares this reference composite, so the binding passed here becomes
		// contained by this instance. Passing null leaves the property empty.
		eSet(CustomListPackage.Literals.CUSTOM_LIST_INSTANCE__ROW_COMPONENT_TYPE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowsContainer() {
		return (DataBinding<EObject>) eGet(CustomListPackage.Literals.CUSTOM_LIST_INSTANCE__ROWS_CONTAINER, true);
	}

	@Override
	public void setRowsContainer(DataBinding<EObject> newValue) {
		eSet(CustomListPackage.Literals.CUSTOM_LIST_INSTANCE__ROWS_CONTAINER, newValue);
	}
}
