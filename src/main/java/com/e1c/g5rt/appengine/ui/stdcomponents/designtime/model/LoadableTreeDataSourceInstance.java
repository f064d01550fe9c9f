package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Loadable Tree Data Source Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getData <em>Data</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getOnFillChildItems <em>On Fill Child Items</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage#getLoadableTreeDataSourceInstance()
 * @model
 * @generated
 */
public interface LoadableTreeDataSourceInstance extends DataSourceInstance, EG5TypedValue {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data</em>' reference.
	 * @see #setData(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage#getLoadableTreeDataSourceInstance_Data()
	 * @generated
	 */
	DataBinding<ArrayModel> getData();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getData <em>Data</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data</em>' reference.
	 * @see #getData()
	 * @generated
	 */
	void setData(DataBinding<ArrayModel> value);

	/**
	 * Returns the value of the '<em><b>On Fill Child Items</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>On Fill Child Items</em>' reference.
	 * @see #setOnFillChildItems(BslHandler)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage#getLoadableTreeDataSourceInstance_OnFillChildItems()
	 * @generated
	 */
	BslHandler getOnFillChildItems();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance#getOnFillChildItems <em>On Fill Child Items</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>On Fill Child Items</em>' reference.
	 * @see #getOnFillChildItems()
	 * @generated
	 */
	void setOnFillChildItems(BslHandler value);

} // LoadableTreeDataSourceInstance
