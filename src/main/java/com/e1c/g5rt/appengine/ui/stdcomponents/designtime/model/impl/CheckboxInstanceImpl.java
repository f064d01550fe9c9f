/*
 * Holds the design-time properties of one checkbox. Title and Description are contained objects;
 * Value, Kind and Image are data bindings; BeforeChange and OnChange are handlers. Every accessor
 * goes through reflective eGet/eSet with a CheckboxPackage literal, which works because
 * eStaticClass returns CHECKBOX_INSTANCE. Features of the ComponentInstance supertype come from
 * ComponentInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CheckboxPackage literals.
 */
public class CheckboxInstanceImpl extends ComponentInstanceImpl implements CheckboxInstance {

	/**
	 * Protected, so instances come from CheckboxFactoryImpl in this package or from subclasses.
	 */
	protected CheckboxInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CheckboxPackage.Literals.CHECKBOX_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// Title is single and composite, so setTitle moves the given object into this checkbox. A
		// title that was never set reads as null.
		return (EObject) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__TITLE, newValue);
	}

	@Override
	public EObject getDescription() {
		return (EObject) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(EObject newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// Unchecked cast: the type argument of DataBinding is erased at run time, and the package
		// declares it as EObject.
		return (DataBinding<EObject>) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getKind() {
		return (DataBinding<EObject>) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__KIND, true);
	}

	@Override
	public void setKind(DataBinding<EObject> newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__KIND, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__IMAGE, newValue);
	}

	@Override
	public BslHandler getBeforeChange() {
		// BeforeChange and OnChange hold a BslHandler. Unlike the other features,
		// CheckboxPackageImpl gives them no TypeDispatchedBy or PossibleTypes annotation.
		return (BslHandler) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__BEFORE_CHANGE, true);
	}

	@Override
	public void setBeforeChange(BslHandler newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__BEFORE_CHANGE, newValue);
	}

	@Override
	public BslHandler getOnChange() {
		return (BslHandler) eGet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(CheckboxPackage.Literals.CHECKBOX_INSTANCE__ON_CHANGE, newValue);
	}
}
