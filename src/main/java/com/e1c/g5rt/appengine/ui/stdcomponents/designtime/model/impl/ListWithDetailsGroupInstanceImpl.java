/*
 * The EMF object behind ListWithDetailsGroupInstance. eStaticClass ties it to the
 * ListWithDetailsGroupPackage meta-class. Each typed getter and setter pair forwards to reflective
 * access on one of that class's four DataBinding<EObject> references: Orientation, ListComponent,
 * MainContent and DetailContent.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListWithDetailsGroupPackage literals.
 */
public class ListWithDetailsGroupInstanceImpl extends ComponentInstanceImpl implements ListWithDetailsGroupInstance {

	/**
	 * Protected, so outside this package and its subclasses, instances come from
	 * createListWithDetailsGroupInstance.
	 */
	protected ListWithDetailsGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOrientation() {
		// eGet returns Object, hence the unchecked cast. The reference holds at most one binding,
		// so an unset property reads as null.
		return (DataBinding<EObject>) eGet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__ORIENTATION, true);
	}

	@Override
	public void setOrientation(DataBinding<EObject> newValue) {
		// The reference is a containment, so eSet makes this object the container of newValue and
		// takes it out of any previous container; null clears the property.
		eSet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__ORIENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getListComponent() {
		return (DataBinding<EObject>) eGet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__LIST_COMPONENT, true);
	}

	@Override
	public void setListComponent(DataBinding<EObject> newValue) {
		eSet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__LIST_COMPONENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMainContent() {
		return (DataBinding<EObject>) eGet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__MAIN_CONTENT, true);
	}

	@Override
	public void setMainContent(DataBinding<EObject> newValue) {
		eSet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__MAIN_CONTENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDetailContent() {
		return (DataBinding<EObject>) eGet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__DETAIL_CONTENT, true);
	}

	@Override
	public void setDetailContent(DataBinding<EObject> newValue) {
		eSet(ListWithDetailsGroupPackage.Literals.LIST_WITH_DETAILS_GROUP_INSTANCE__DETAIL_CONTENT, newValue);
	}
}
