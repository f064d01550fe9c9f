/*
 * Implements the StandardList instance on ListInstanceImpl, adding eight row-level properties
 * whose typed accessors pass straight through EMF's reflective feature access. Seven are
 * DataBinding values, RowPicture bound to PictureInstance and the rest to EObject, while
 * RowDescription is a plain EObject. StandardListPackageImpl declares each one as a single-valued
 * containment reference, so setting a value makes this list its container, and a get on an unset
 * feature returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the StandardListPackage literals.
 */
public class StandardListInstanceImpl extends ListInstanceImpl implements StandardListInstance {

	protected StandardListInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning the package literal makes EMF treat instances of this Java class as the
		// StandardListInstance EClass, whose supertype is ListInstance.
		return StandardListPackage.Literals.STANDARD_LIST_INSTANCE;
	}

	@Override
	public EObject getRowDescription() {
		// No unchecked cast is needed here because RowDescription is typed as a plain EObject
		// rather than as a binding.
		return (EObject) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_DESCRIPTION, true);
	}

	@Override
	public void setRowDescription(EObject newValue) {
		// The feature is a containment, so eSet moves newValue under this list and takes it out of
		// any earlier container.
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowValue() {
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_VALUE, true);
	}

	@Override
	public void setRowValue(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowAdditionalValue() {
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE, true);
	}

	@Override
	public void setRowAdditionalValue(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowAdditionalValueBadgeDescription() {
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE_BADGE_DESCRIPTION, true);
	}

	@Override
	public void setRowAdditionalValueBadgeDescription(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE_BADGE_DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<PictureInstance> getRowPicture() {
		// The PictureInstance type argument matches the generic type built for RowPicture in
		// StandardListPackageImpl; the cast itself is unchecked.
		return (DataBinding<PictureInstance>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_PICTURE, true);
	}

	@Override
	public void setRowPicture(DataBinding<PictureInstance> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_PICTURE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowImage() {
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_IMAGE, true);
	}

	@Override
	public void setRowImage(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__ROW_IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCropValue() {
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__CROP_VALUE, true);
	}

	@Override
	public void setCropValue(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__CROP_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxDescriptionHeightInRows() {
		// Like CropValue, the maximum description height is returned as a binding, not as a
		// number.
		return (DataBinding<EObject>) eGet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__MAX_DESCRIPTION_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMaxDescriptionHeightInRows(DataBinding<EObject> newValue) {
		eSet(StandardListPackage.Literals.STANDARD_LIST_INSTANCE__MAX_DESCRIPTION_HEIGHT_IN_ROWS, newValue);
	}
}
