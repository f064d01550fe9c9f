/*
 * Implements the CustomListRow model object on top of ListRowInstanceImpl, adding three optional
 * DataBinding<EObject> properties: vertical indent, horizontal indent and content. Every getter
 * and setter passes the feature literal to the reflective eGet or eSet. Bounds, containment and
 * feature ids therefore come from the metadata that CustomListRowPackageImpl builds, not from
 * fields in this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomListRowPackage literals.
 */
public class CustomListRowInstanceImpl extends ListRowInstanceImpl implements CustomListRowInstance {

	/**
	 * Protected, so CustomListRowFactoryImpl in the same package is the route by which other code
	 * creates these objects.
	 */
	protected CustomListRowInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE;
	}

	/**
	 * eGet returns Object, hence the unchecked cast. The package types this reference as
	 * DataBinding<EObject>, so a value read here has that type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		return (DataBinding<EObject>) eGet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		// The reference is declared composite with upper bound 1. Setting a binding makes this row
		// its container, and null empties the property.
		eSet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	/**
	 * Content uses the same pattern as the indents. The package limits its possible types to a
	 * different pair of names.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		eSet(CustomListRowPackage.Literals.CUSTOM_LIST_ROW_INSTANCE__CONTENT, newValue);
	}
}
