/*
 * Design-time EMF model object for a choice component, exposing its title, bound properties,
 * picture and image, command set and two BSL handlers. It declares no fields: each getter calls
 * reflective eGet with resolve set to true, and each setter calls eSet, both keyed by a feature
 * literal from ChoiceComponentPackage. The inherited reflective machinery must therefore recognise
 * every feature of CHOICE_COMPONENT_INSTANCE, which eStaticClass names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ChoiceComponentInstanceImpl extends ComponentInstanceImpl implements ChoiceComponentInstance
{

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected ChoiceComponentInstanceImpl()
	{}

	/**
	 * Returns the class whose features the literals below belong to; the reflective eGet and eSet
	 * calls are checked against it.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// Passing true asks EMF to resolve a proxy before returning it, so callers get the loaded
		// object rather than a placeholder.
		return (EObject) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newTitle) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__TITLE, newTitle);
	}

	@Override
	public DataBinding<Boolean> getActive() {
		// The cast is unchecked: only the raw DataBinding type is verified at runtime, so a wrong
		// Boolean argument would fail later, where the value is used.
		return (DataBinding<Boolean>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ACTIVE, true);
	}

	@Override
	public void setActive(DataBinding<Boolean> newActive) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ACTIVE, newActive);
	}

	@Override
	public DataBinding<EObject> getAdditionalData() {
		return (DataBinding<EObject>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ADDITIONAL_DATA, true);
	}

	@Override
	public void setAdditionalData(DataBinding<EObject> newAdditionalData) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ADDITIONAL_DATA, newAdditionalData);
	}

	@Override
	public DataBinding<PictureInstance> getPicture() {
		// Picture is typed DataBinding<PictureInstance>, while Image uses DataBinding<EObject>;
		// they are separate features and setting one leaves the other unchanged.
		return (DataBinding<PictureInstance>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__PICTURE, true);
	}

	@Override
	public void setPicture(DataBinding<PictureInstance> newPicture) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__PICTURE, newPicture);
	}

	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newImage) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__IMAGE, newImage);
	}

	@Override
	public DataBinding<Boolean> getCloseable() {
		return (DataBinding<Boolean>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__CLOSEABLE, true);
	}

	@Override
	public void setCloseable(DataBinding<Boolean> newCloseable) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__CLOSEABLE, newCloseable);
	}

	@Override
	public DataBinding<EObject> getAllowShrink() {
		// Like AdditionalData, Image and Commands, this binding is typed EObject, so callers must
		// know the concrete payload themselves.
		return (DataBinding<EObject>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ALLOW_SHRINK, true);
	}

	@Override
	public void setAllowShrink(DataBinding<EObject> newAllowShrink) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ALLOW_SHRINK, newAllowShrink);
	}

	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newCommands) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__COMMANDS, newCommands);
	}

	@Override
	public BslHandler getOnClick() {
		// Handlers are stored as plain BslHandler references, not bindings, so a null result means
		// no click handler is set.
		return (BslHandler) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newOnClick) {
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ON_CLICK, newOnClick);
	}

	@Override
	public BslHandler getOnCloseClick() {
		return (BslHandler) eGet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ON_CLOSE_CLICK, true);
	}

	@Override
	public void setOnCloseClick(BslHandler newOnCloseClick) {
		// Setting null goes through eSet like any other value.
		eSet(ChoiceComponentPackage.Literals.CHOICE_COMPONENT_INSTANCE__ON_CLOSE_CLICK, newOnCloseClick);
	}
}
