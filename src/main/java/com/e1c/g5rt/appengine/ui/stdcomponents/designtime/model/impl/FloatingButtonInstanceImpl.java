/*
 * Adds the floating-button features to ComponentInstanceImpl: picture, image and commands as
 * DataBinding values, and the click handler as a plain BslHandler. All are stored reflectively
 * under FloatingButtonPackage literals, and each feature's getter and setter must name the same
 * literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FloatingButtonPackage literals.
 */
public class FloatingButtonInstanceImpl extends ComponentInstanceImpl implements FloatingButtonInstance {

	protected FloatingButtonInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<PictureInstance> getPicture() {
		// Picture is the only binding here typed to PictureInstance. The cast checks only
		// DataBinding at runtime, because the type argument is erased.
		return (DataBinding<PictureInstance>) eGet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__PICTURE, true);
	}

	@Override
	public void setPicture(DataBinding<PictureInstance> newValue) {
		eSet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__PICTURE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>) eGet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		eSet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__COMMANDS, newValue);
	}

	@Override
	public BslHandler getOnClick() {
		// OnClick is not wrapped in a DataBinding, so the cast to BslHandler is fully checked and
		// a wrong stored value fails right here.
		return (BslHandler) eGet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newValue) {
		eSet(FloatingButtonPackage.Literals.FLOATING_BUTTON_INSTANCE__ON_CLICK, newValue);
	}
}
