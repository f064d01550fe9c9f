/*
 * Implements the CustomTableColumn model object on top of TableColumnInstanceImpl and adds one
 * optional DataBinding<EObject> content property. Its accessors pass the CONTENT feature literal
 * to the reflective eGet and eSet, so how the value is held follows the metadata in
 * CustomTableColumnPackageImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomTableColumnPackage literals.
 */
public class CustomTableColumnInstanceImpl extends TableColumnInstanceImpl implements CustomTableColumnInstance {

	/**
	 * Protected, so other packages obtain instances through CustomTableColumnFactoryImpl.
	 */
	protected CustomTableColumnInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CustomTableColumnPackage.Literals.CUSTOM_TABLE_COLUMN_INSTANCE;
	}

	/**
	 * Unchecked cast from Object. The package types this reference as DataBinding<EObject>.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(CustomTableColumnPackage.Literals.CUSTOM_TABLE_COLUMN_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		eSet(CustomTableColumnPackage.Literals.CUSTOM_TABLE_COLUMN_INSTANCE__CONTENT, newValue);
	}
}
