package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Array Data Source Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getData <em>Data</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getFieldsSettings <em>Fields Settings</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage#getArrayDataSourceInstance()
 * @generated
 */
public interface ArrayDataSourceInstance extends DataSourceInstance, EG5TypedValue {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data</em>' reference.
	 * @see #setData(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage#getArrayDataSourceInstance_Data()
	 * @generated
	 */
	DataBinding<ArrayModel> getData();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getData <em>Data</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data</em>' reference.
	 * @see #getData()
	 * @generated
	 */
	void setData(DataBinding<ArrayModel> value);

	/**
	 * Returns the value of the '<em><b>Fields Settings</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields Settings</em>' reference.
	 * @see #setFieldsSettings(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage#getArrayDataSourceInstance_FieldsSettings()
	 * @generated
	 */
	DataBinding<ArrayModel> getFieldsSettings();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance#getFieldsSettings <em>Fields Settings</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fields Settings</em>' reference.
	 * @see #getFieldsSettings()
	 * @generated
	 */
	void setFieldsSettings(DataBinding<ArrayModel> value);

} // ArrayDataSourceInstance
