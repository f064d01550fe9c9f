/*
 * Implements the DateTimeChoice component object on top of ComponentInstanceImpl. Value,
 * WithSeconds and EditType are exposed as DataBinding<EObject>, and OnChange as a BslHandler. Each
 * getter reads with eGet(feature, true), which resolves proxies before returning, and each setter
 * writes with eSet. As a result, multiplicity and containment come from the features built in
 * DateTimeChoicePackageImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DateTimeChoicePackage literals.
 */
public class DateTimeChoiceInstanceImpl extends ComponentInstanceImpl implements DateTimeChoiceInstance {

	protected DateTimeChoiceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective eGet and eSet calls check features against this class, so it must be the
		// class that declares the four DATE_TIME_CHOICE_INSTANCE features.
		return DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE;
	}

	/**
	 * The cast is unchecked because only DataBinding is checked at run time. A null from eGet
	 * passes through, and a value of another type fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		return (DataBinding<EObject>) eGet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getWithSeconds() {
		return (DataBinding<EObject>) eGet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__WITH_SECONDS, true);
	}

	@Override
	public void setWithSeconds(DataBinding<EObject> newValue) {
		eSet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__WITH_SECONDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getEditType() {
		return (DataBinding<EObject>) eGet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__EDIT_TYPE, true);
	}

	@Override
	public void setEditType(DataBinding<EObject> newValue) {
		eSet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__EDIT_TYPE, newValue);
	}

	@Override
	public BslHandler getOnChange() {
		return (BslHandler) eGet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(DateTimeChoicePackage.Literals.DATE_TIME_CHOICE_INSTANCE__ON_CHANGE, newValue);
	}
}
