package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Contract Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getTabularParts <em>Tabular Parts</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getWriteParameters <em>Write Parameters</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getDeleteParameters <em>Delete Parameters</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface EntityContractDescriptor extends BaseContractDescriptor, ITypeOptionsHolder {
	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #setTypeOptions(EntityContractTypesOptionsDescriptor)
	 * @generated
	 */
	EntityContractTypesOptionsDescriptor getTypeOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @generated
	 */
	void setTypeOptions(EntityContractTypesOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(EntityContractTypesOptionsDescriptor)
	 * @generated
	 */
	void unsetTypeOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type Options</em>' containment reference is set.
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(EntityContractTypesOptionsDescriptor)
	 * @generated
	 */
	boolean isSetTypeOptions();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 * @generated
	 */
	EList<EntityContractPropertyDescriptor> getProperties();

	/**
	 * Returns the value of the '<em><b>Tabular Parts</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tabular Parts</em>' containment reference list.
	 * @generated
	 */
	EList<EntityContractTabularSectionDescriptor> getTabularParts();

	/**
	 * Returns the value of the '<em><b>Write Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Parameters</em>' containment reference list.
	 * @generated
	 */
	EList<EntityOperationParameter> getWriteParameters();

	/**
	 * Returns the value of the '<em><b>Delete Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Delete Parameters</em>' containment reference list.
	 * @generated
	 */
	EList<EntityOperationParameter> getDeleteParameters();

	@Override
	Term getProjectElementKind();

	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
