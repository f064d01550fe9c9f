/*
 * Model object for a custom component. It is built by CustomComponentFactoryImpl, since the
 * constructor is protected, and adds three DataBinding<EObject> properties (vertical indent,
 * horizontal indent and content) to those inherited from ComponentInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomComponentPackage literals.
 */
public class CustomComponentInstanceImpl extends ComponentInstanceImpl implements CustomComponentInstance {

	protected CustomComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF the instance's class, which declares the features the accessors below pass to
		// eGet and eSet.
		return CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		// The unchecked cast is needed because eGet returns Object and the EObject type argument
		// is erased at run time.
		return (DataBinding<EObject>) eGet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		// The package declares this reference composite, so the given binding becomes contained by
		// this instance, and passing null clears it.
		eSet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		eSet(CustomComponentPackage.Literals.CUSTOM_COMPONENT_INSTANCE__CONTENT, newValue);
	}
}
