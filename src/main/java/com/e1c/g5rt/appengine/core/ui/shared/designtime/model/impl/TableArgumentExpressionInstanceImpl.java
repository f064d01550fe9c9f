/*
 * Design-time object holding two optional string bindings, an expression and a name, each as a
 * DataBinding<String>. It declares no fields. Each accessor passes the matching
 * TableArgumentExpressionPackage feature literal to the inherited eGet or eSet, so storage and
 * containment follow the EClass that TableArgumentExpressionPackageImpl builds, where both
 * references are composite with bounds 0..1.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the TableArgumentExpressionPackage literals.
 */
public class TableArgumentExpressionInstanceImpl extends BaseObjectInstanceImpl implements TableArgumentExpressionInstance {

	/**
	 * Protected, so code outside this package or its subclasses cannot construct it directly.
	 */
	protected TableArgumentExpressionInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getExpression() {
		// The unchecked cast holds only while the feature's declared type stays DataBinding of
		// EString. An unset reference comes back as null.
		return (DataBinding<String>) eGet(TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION, true);
	}

	@Override
	public void setExpression(DataBinding<String> newValue) {
		eSet(TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getName() {
		return (DataBinding<String>) eGet(TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__NAME, true);
	}

	@Override
	public void setName(DataBinding<String> newValue) {
		eSet(TableArgumentExpressionPackage.Literals.TABLE_ARGUMENT_EXPRESSION_INSTANCE__NAME, newValue);
	}
}
