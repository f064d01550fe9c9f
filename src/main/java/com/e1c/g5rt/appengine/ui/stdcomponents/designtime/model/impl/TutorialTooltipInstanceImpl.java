/*
 * Represents one tutorial tooltip as an EMF object with four optional data bindings. An anchor
 * element and an image are typed to EObject, and a title and a description are typed to String.
 * Every accessor reads or writes through a feature literal of the tooltip package. That package
 * must therefore be initialized before any accessor is called.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TutorialTooltipPackage literals.
 */
public class TutorialTooltipInstanceImpl extends BaseObjectInstanceImpl implements TutorialTooltipInstance {

	protected TutorialTooltipInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAnchorElement() {
		// The unchecked cast relies on the package declaring this reference as
		// DataBinding<EObject>; an unset binding reads as null.
		return (DataBinding<EObject>) eGet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__ANCHOR_ELEMENT, true);
	}

	@Override
	public void setAnchorElement(DataBinding<EObject> newValue) {
		// Null clears the anchor binding. A non-null binding becomes contained by this tooltip,
		// because the reference is composite.
		eSet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__ANCHOR_ELEMENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getTitle() {
		// Title and description share the DataBinding<String> type but are distinct features, at
		// list positions 1 and 2.
		return (DataBinding<String>) eGet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(DataBinding<String> newValue) {
		eSet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getDescription() {
		return (DataBinding<String>) eGet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(DataBinding<String> newValue) {
		eSet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		// The image binding is typed to EObject like the anchor; which objects may be bound is
		// recorded only in the package's annotations.
		return (DataBinding<EObject>) eGet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(TutorialTooltipPackage.Literals.TUTORIAL_TOOLTIP_INSTANCE__IMAGE, newValue);
	}
}
