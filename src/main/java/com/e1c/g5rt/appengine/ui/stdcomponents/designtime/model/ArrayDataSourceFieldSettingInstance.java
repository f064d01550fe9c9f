package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Array Data Source Field Setting Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getPathToField <em>Path To Field</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getInSearchUsage <em>In Search Usage</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage#getArrayDataSourceFieldSettingInstance()
 * @generated
 */
public interface ArrayDataSourceFieldSettingInstance extends BaseObjectInstance {
	/**
	 * Returns the value of the '<em><b>Path To Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Path To Field</em>' reference.
	 * @see #setPathToField(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage#getArrayDataSourceFieldSettingInstance_PathToField()
	 * @generated
	 */
	DataBinding<String> getPathToField();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getPathToField <em>Path To Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Path To Field</em>' reference.
	 * @see #getPathToField()
	 * @generated
	 */
	void setPathToField(DataBinding<String> value);

	/**
	 * Returns the value of the '<em><b>In Search Usage</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>In Search Usage</em>' reference.
	 * @see #setInSearchUsage(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage#getArrayDataSourceFieldSettingInstance_InSearchUsage()
	 * @generated
	 */
	DataBinding<EObject> getInSearchUsage();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance#getInSearchUsage <em>In Search Usage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>In Search Usage</em>' reference.
	 * @see #getInSearchUsage()
	 * @generated
	 */
	void setInSearchUsage(DataBinding<EObject> value);

} // ArrayDataSourceFieldSettingInstance
