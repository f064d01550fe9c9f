package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Matrix Group Column Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getHorizontalStretch <em>Horizontal Stretch</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMinWidth <em>Min Width</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWidth <em>Width</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMaxWidth <em>Max Width</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWeightOnStretch <em>Weight On Stretch</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance()
 * @model
 * @generated
 */
public interface MatrixGroupColumnInstance extends BaseObjectInstance {
	/**
	 * Returns the value of the '<em><b>Horizontal Stretch</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Horizontal Stretch</em>' reference.
	 * @see #setHorizontalStretch(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance_HorizontalStretch()
	 * @generated
	 */
	DataBinding<EObject> getHorizontalStretch();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getHorizontalStretch <em>Horizontal Stretch</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Horizontal Stretch</em>' reference.
	 * @see #getHorizontalStretch()
	 * @generated
	 */
	void setHorizontalStretch(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Min Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Min Width</em>' reference.
	 * @see #setMinWidth(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance_MinWidth()
	 * @generated
	 */
	DataBinding<BigDecimal> getMinWidth();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMinWidth <em>Min Width</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Min Width</em>' reference.
	 * @see #getMinWidth()
	 * @generated
	 */
	void setMinWidth(DataBinding<BigDecimal> value);

	/**
	 * Returns the value of the '<em><b>Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Width</em>' reference.
	 * @see #setWidth(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance_Width()
	 * @generated
	 */
	DataBinding<BigDecimal> getWidth();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWidth <em>Width</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Width</em>' reference.
	 * @see #getWidth()
	 * @generated
	 */
	void setWidth(DataBinding<BigDecimal> value);

	/**
	 * Returns the value of the '<em><b>Max Width</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Width</em>' reference.
	 * @see #setMaxWidth(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance_MaxWidth()
	 * @generated
	 */
	DataBinding<BigDecimal> getMaxWidth();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getMaxWidth <em>Max Width</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Width</em>' reference.
	 * @see #getMaxWidth()
	 * @generated
	 */
	void setMaxWidth(DataBinding<BigDecimal> value);

	/**
	 * Returns the value of the '<em><b>Weight On Stretch</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Weight On Stretch</em>' reference.
	 * @see #setWeightOnStretch(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage#getMatrixGroupColumnInstance_WeightOnStretch()
	 * @generated
	 */
	DataBinding<BigDecimal> getWeightOnStretch();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance#getWeightOnStretch <em>Weight On Stretch</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Weight On Stretch</em>' reference.
	 * @see #getWeightOnStretch()
	 * @generated
	 */
	void setWeightOnStretch(DataBinding<BigDecimal> value);

} // MatrixGroupColumnInstance
