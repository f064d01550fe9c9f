/*
 * Implements the DateTimeInputSettings object on top of BaseObjectInstanceImpl rather than the
 * component base. It has two DataBinding<EObject> properties, WithSeconds and ChangeStep. Getters
 * read through eGet(feature, true), which resolves proxies, and setters write through eSet, so the
 * features declared in DateTimeInputSettingsPackageImpl decide what is accepted.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DateTimeInputSettingsPackage literals.
 */
public class DateTimeInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements DateTimeInputSettingsInstance {

	protected DateTimeInputSettingsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives the reflective calls the class that the two feature literals belong to.
		return DateTimeInputSettingsPackage.Literals.DATE_TIME_INPUT_SETTINGS_INSTANCE;
	}

	/**
	 * The cast is unchecked because the type argument is erased. A null from eGet is returned as
	 * is, and a value of another type raises ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getWithSeconds() {
		return (DataBinding<EObject>) eGet(DateTimeInputSettingsPackage.Literals.DATE_TIME_INPUT_SETTINGS_INSTANCE__WITH_SECONDS, true);
	}

	@Override
	public void setWithSeconds(DataBinding<EObject> newValue) {
		eSet(DateTimeInputSettingsPackage.Literals.DATE_TIME_INPUT_SETTINGS_INSTANCE__WITH_SECONDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getChangeStep() {
		return (DataBinding<EObject>) eGet(DateTimeInputSettingsPackage.Literals.DATE_TIME_INPUT_SETTINGS_INSTANCE__CHANGE_STEP, true);
	}

	@Override
	public void setChangeStep(DataBinding<EObject> newValue) {
		eSet(DateTimeInputSettingsPackage.Literals.DATE_TIME_INPUT_SETTINGS_INSTANCE__CHANGE_STEP, newValue);
	}
}
