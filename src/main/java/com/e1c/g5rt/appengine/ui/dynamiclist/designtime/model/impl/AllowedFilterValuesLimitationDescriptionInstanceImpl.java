/*
 * Implements the AllowedFilterValuesLimitationDescription instance on top of
 * BaseObjectInstanceImpl. It exposes LimitationFilterFieldAttribute and
 * LimitationFilterValueExpression as typed get and set pairs and declares no fields of its own.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the AllowedFilterValuesLimitationDescriptionPackage literals.
 */
public class AllowedFilterValuesLimitationDescriptionInstanceImpl extends BaseObjectInstanceImpl implements AllowedFilterValuesLimitationDescriptionInstance {

	protected AllowedFilterValuesLimitationDescriptionInstanceImpl() {
		super();
	}

	/**
	 * eGet and eSet match the feature literals against this EClass, so it must be the class on
	 * which the package declares both references.
	 */
	@Override
	protected EClass eStaticClass() {
		return AllowedFilterValuesLimitationDescriptionPackage.Literals.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE;
	}

	/**
	 * The cast is safe for any stored value because the package types the reference as EObject. A
	 * reference that was never set yields null.
	 */
	@Override
	public EObject getLimitationFilterFieldAttribute() {
		return (EObject) eGet(AllowedFilterValuesLimitationDescriptionPackage.Literals.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_FIELD_ATTRIBUTE, true);
	}

	/**
	 * Both references are containment, so an object stored here becomes contained by this instance
	 * and leaves any previous container.
	 */
	@Override
	public void setLimitationFilterFieldAttribute(EObject newValue) {
		eSet(AllowedFilterValuesLimitationDescriptionPackage.Literals.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_FIELD_ATTRIBUTE, newValue);
	}

	@Override
	public EObject getLimitationFilterValueExpression() {
		return (EObject) eGet(AllowedFilterValuesLimitationDescriptionPackage.Literals.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_VALUE_EXPRESSION, true);
	}

	@Override
	public void setLimitationFilterValueExpression(EObject newValue) {
		eSet(AllowedFilterValuesLimitationDescriptionPackage.Literals.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_VALUE_EXPRESSION, newValue);
	}
}
