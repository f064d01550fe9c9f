/*
 * Holds a separating group's three settings on top of everything inherited from
 * ComponentInstanceImpl. UseSeparator and CurrentGroup are optional DataBinding<EObject> values,
 * and Content is an optional DataBinding<ArrayModel>. Each getter and setter hands straight off to
 * the reflective eGet and eSet. The feature metadata built by SeparatingGroupPackageImpl therefore
 * decides multiplicity and containment.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the SeparatingGroupPackage literals.
 */
public class SeparatingGroupInstanceImpl extends ComponentInstanceImpl implements SeparatingGroupInstance {

	/**
	 * Protected, so code outside the package and its subclasses gets instances through
	 * SeparatingGroupFactoryImpl.createSeparatingGroupInstance, which calls this constructor.
	 */
	protected SeparatingGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE;
	}

	/**
	 * The cast is unchecked because generic type arguments are erased at run time. eGet returns
	 * null while the feature is unset, and the true flag asks for proxy resolution.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseSeparator() {
		return (DataBinding<EObject>) eGet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__USE_SEPARATOR, true);
	}

	@Override
	public void setUseSeparator(DataBinding<EObject> newValue) {
		// UseSeparator is a containment reference, so the DataBinding passed in becomes owned by
		// this instance; passing null clears it.
		eSet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__USE_SEPARATOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCurrentGroup() {
		return (DataBinding<EObject>) eGet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__CURRENT_GROUP, true);
	}

	@Override
	public void setCurrentGroup(DataBinding<EObject> newValue) {
		eSet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__CURRENT_GROUP, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getContent() {
		// Same pattern as the other getters: an unchecked cast over an erased generic, returning
		// null while Content has no binding.
		return (DataBinding<ArrayModel>) eGet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<ArrayModel> newValue) {
		eSet(SeparatingGroupPackage.Literals.SEPARATING_GROUP_INSTANCE__CONTENT, newValue);
	}
}
