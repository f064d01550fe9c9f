/*
 * Declares the model object with two properties, a filter field attribute and a filter value
 * expression. Both are plain EObjects rather than DataBinding wrappers.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the AllowedFilterValuesLimitationDescription properties and events named in AllowedFilterValuesLimitationDescriptionConstants.
 */
public interface AllowedFilterValuesLimitationDescriptionInstance extends BaseObjectInstance {

	EObject getLimitationFilterFieldAttribute();

	void setLimitationFilterFieldAttribute(EObject value);

	EObject getLimitationFilterValueExpression();

	void setLimitationFilterValueExpression(EObject value);

}
