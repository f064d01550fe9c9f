/*
 * Adds the standard card's Title, Picture, Image, Commands and Content references to what
 * CardInstanceImpl carries. Each accessor passes a StandardCardPackage feature literal to the
 * reflective eGet or eSet of the base classes. eStaticClass supplies the class those literals
 * belong to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the StandardCardPackage literals.
 */
public class StandardCardInstanceImpl extends CardInstanceImpl implements StandardCardInstance {

	protected StandardCardInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StandardCardPackage.Literals.STANDARD_CARD_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// Title and Content are plain EObject references, while Picture, Image and Commands are
		// DataBinding ones. Each getter's cast matches the type the package gives that reference.
		return (EObject) eGet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getPicture() {
		// The unchecked cast is sound because the package types Picture as DataBinding with
		// EObject as its type argument. The true argument asks eGet to resolve the value.
		return (DataBinding<EObject>) eGet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__PICTURE, true);
	}

	@Override
	public void setPicture(DataBinding<EObject> newValue) {
		eSet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__PICTURE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>) eGet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		eSet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__COMMANDS, newValue);
	}

	@Override
	public EObject getContent() {
		return (EObject) eGet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(EObject newValue) {
		eSet(StandardCardPackage.Literals.STANDARD_CARD_INSTANCE__CONTENT, newValue);
	}
}
