package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance#getUse <em>Use</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage#getFilterItemExpressionInstance()
 * @model
 * @generated
 */
public interface FilterItemExpressionInstance extends BaseObjectInstance {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Expression</em>' reference.
	 * @see #setExpression(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage#getFilterItemExpressionInstance_Expression()
	 * @model
	 * @generated
	 */
	DataBinding<String> getExpression();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance#getExpression <em>Expression</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression</em>' reference.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(DataBinding<String> value);

	/**
	 * Returns the value of the '<em><b>Use</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use</em>' reference.
	 * @see #setUse(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage#getFilterItemExpressionInstance_Use()
	 * @model
	 * @generated
	 */
	DataBinding<Boolean> getUse();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance#getUse <em>Use</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use</em>' reference.
	 * @see #getUse()
	 * @generated
	 */
	void setUse(DataBinding<Boolean> value);

} // FilterItemExpressionInstance
