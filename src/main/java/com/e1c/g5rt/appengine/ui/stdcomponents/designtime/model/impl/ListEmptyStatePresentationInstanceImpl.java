/*
 * Concrete object class for a list's empty-state presentation: a BaseObjectInstanceImpl with four
 * DataBinding<EObject> features, Image, Title, Explanation and Commands.
 * ListEmptyStatePresentationPackageImpl declares them as containment references of multiplicity
 * 0..1, so a binding set here becomes owned by this object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListEmptyStatePresentationPackage literals.
 */
public class ListEmptyStatePresentationInstanceImpl extends BaseObjectInstanceImpl implements ListEmptyStatePresentationInstance {

	protected ListEmptyStatePresentationInstanceImpl() {
		super();
	}

	/**
	 * Supplies the metaclass against which the reflective eGet and eSet calls find these four
	 * features.
	 */
	@Override
	protected EClass eStaticClass() {
		return ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE;
	}

	/**
	 * These references are declared without proxy resolution, so passing true only matters if that
	 * declaration changes. The cast is unchecked on the erased type argument.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__IMAGE, true);
	}

	/**
	 * Because the reference is a containment, setting a binding that already sits in another
	 * container moves it here. Setting null detaches the previous value.
	 */
	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTitle() {
		return (DataBinding<EObject>) eGet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getExplanation() {
		return (DataBinding<EObject>) eGet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__EXPLANATION, true);
	}

	@Override
	public void setExplanation(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__EXPLANATION, newValue);
	}

	/**
	 * Commands has the same DataBinding<EObject> typing as the other three, but the package gives
	 * it no PossibleTypes annotation.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>) eGet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatePresentationPackage.Literals.LIST_EMPTY_STATE_PRESENTATION_INSTANCE__COMMANDS, newValue);
	}
}
