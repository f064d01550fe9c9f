/*
 * Implements the FilesChoiceInstance model object on top of ComponentInstanceImpl, with no fields
 * of its own. Each accessor hands its FilesChoicePackage literal to eGet, with resolve true, or to
 * eSet. Description is a plain EObject; Filter, DisplayIcon and MultiChoice are
 * DataBinding<EObject>; OnChange is a BslHandler. This matches how FilesChoicePackageImpl types
 * these references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FilesChoicePackage literals.
 */
public class FilesChoiceInstanceImpl extends ComponentInstanceImpl implements FilesChoiceInstance {

	protected FilesChoiceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Must be the class whose features the literals below name, or the reflective calls reject
		// them with IllegalArgumentException.
		return FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE;
	}

	@Override
	public EObject getDescription() {
		// Description is not wrapped in a DataBinding, so the cast checks only for EObject; an
		// unset value comes back as null.
		return (EObject) eGet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(EObject newValue) {
		eSet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFilter() {
		// Unchecked cast: only DataBinding is verified at runtime, not its content type.
		return (DataBinding<EObject>) eGet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__FILTER, true);
	}

	@Override
	public void setFilter(DataBinding<EObject> newValue) {
		eSet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__FILTER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayIcon() {
		return (DataBinding<EObject>) eGet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__DISPLAY_ICON, true);
	}

	@Override
	public void setDisplayIcon(DataBinding<EObject> newValue) {
		eSet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__DISPLAY_ICON, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMultiChoice() {
		return (DataBinding<EObject>) eGet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__MULTI_CHOICE, true);
	}

	@Override
	public void setMultiChoice(DataBinding<EObject> newValue) {
		eSet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__MULTI_CHOICE, newValue);
	}

	@Override
	public BslHandler getOnChange() {
		// OnChange holds the handler directly, without a DataBinding, because the package types it
		// as BslHandler.
		return (BslHandler) eGet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(FilesChoicePackage.Literals.FILES_CHOICE_INSTANCE__ON_CHANGE, newValue);
	}
}
