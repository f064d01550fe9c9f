/*
 * Represents a Picture component at design time. On top of ComponentInstanceImpl it keeps link,
 * image, colour, shape, scaling, tooltip, badge and click settings, plus an OnClick handler. Each
 * getter fetches its feature by the PICTURE_INSTANCE literal and casts the result, and each setter
 * stores the value under the same literal. Containment and bounds therefore follow whatever
 * PicturePackage declares for each feature, not this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the PicturePackage literals.
 */
public class PictureInstanceImpl extends ComponentInstanceImpl implements PictureInstance {

	protected PictureInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet resolve every feature literal against this EClass.
		return PicturePackage.Literals.PICTURE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLink() {
		// The cast is unchecked because eGet returns Object, so a stored value of another type
		// would fail only at the caller. The value is null while unset.
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__LINK, true);
	}

	@Override
	public void setLink(DataBinding<EObject> newValue) {
		// Passing null clears the link.
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__LINK, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHandleClick() {
		// HandleClick is a DataBinding setting, separate from the OnClick handler further down.
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__HANDLE_CLICK, true);
	}

	@Override
	public void setHandleClick(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__HANDLE_CLICK, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInformationConnotation() {
		// Like every DataBinding getter here, this returns the binding object itself, not a value
		// it resolves to.
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__INFORMATION_CONNOTATION, true);
	}

	@Override
	public void setInformationConnotation(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__INFORMATION_CONNOTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdaptationToContainerColor() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__ADAPTATION_TO_CONTAINER_COLOR, true);
	}

	@Override
	public void setAdaptationToContainerColor(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__ADAPTATION_TO_CONTAINER_COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTooltipVisibility() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__TOOLTIP_VISIBILITY, true);
	}

	@Override
	public void setTooltipVisibility(DataBinding<EObject> newValue) {
		// Each setter replaces the whole binding object; nothing here updates part of a binding.
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__TOOLTIP_VISIBILITY, newValue);
	}

	@Override
	public EObject getTooltip() {
		// Tooltip is the only feature that is neither a binding nor a handler, so its value is
		// cast straight to EObject.
		return (EObject) eGet(PicturePackage.Literals.PICTURE_INSTANCE__TOOLTIP, true);
	}

	@Override
	public void setTooltip(EObject newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__TOOLTIP, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColor() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getShape() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__SHAPE, true);
	}

	@Override
	public void setShape(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__SHAPE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getScaling() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__SCALING, true);
	}

	@Override
	public void setScaling(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__SCALING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOpenInNewWindow() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__OPEN_IN_NEW_WINDOW, true);
	}

	@Override
	public void setOpenInNewWindow(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__OPEN_IN_NEW_WINDOW, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdditionalValue() {
		// AdditionalValue and AdditionalValueBadgeDescription are set independently; nothing here
		// keeps them in step.
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__ADDITIONAL_VALUE, true);
	}

	@Override
	public void setAdditionalValue(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__ADDITIONAL_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdditionalValueBadgeDescription() {
		return (DataBinding<EObject>) eGet(PicturePackage.Literals.PICTURE_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION, true);
	}

	@Override
	public void setAdditionalValueBadgeDescription(DataBinding<EObject> newValue) {
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION, newValue);
	}

	@Override
	public BslHandler getOnClick() {
		// OnClick holds a BslHandler rather than a binding, so the cast is checked and needs no
		// suppression.
		return (BslHandler) eGet(PicturePackage.Literals.PICTURE_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newValue) {
		// Setting null removes the handler.
		eSet(PicturePackage.Literals.PICTURE_INSTANCE__ON_CLICK, newValue);
	}
}
