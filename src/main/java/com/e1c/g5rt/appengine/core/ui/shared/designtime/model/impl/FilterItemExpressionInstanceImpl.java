/*
 * Holds one filter item made of two optional bindings on top of BaseObjectInstanceImpl:
 * Expression, a DataBinding of String, and Use, a DataBinding of Boolean. Both accessor pairs pass
 * the feature literals from FilterItemExpressionPackage, so the class declares no fields of its
 * own.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the FilterItemExpressionPackage literals.
 */
public class FilterItemExpressionInstanceImpl extends BaseObjectInstanceImpl implements FilterItemExpressionInstance {

	protected FilterItemExpressionInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getExpression() {
		// The cast is unchecked because the String type argument is erased; the package types
		// Expression as DataBinding<String>.
		return (DataBinding<String>) eGet(FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE__EXPRESSION, true);
	}

	@Override
	public void setExpression(DataBinding<String> newValue) {
		eSet(FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE__EXPRESSION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getUse() {
		return (DataBinding<Boolean>) eGet(FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE__USE, true);
	}

	@Override
	public void setUse(DataBinding<Boolean> newValue) {
		// Use is a containment reference, so the assigned binding is moved under this filter item
		// and out of any former container.
		eSet(FilterItemExpressionPackage.Literals.FILTER_ITEM_EXPRESSION_INSTANCE__USE, newValue);
	}
}
