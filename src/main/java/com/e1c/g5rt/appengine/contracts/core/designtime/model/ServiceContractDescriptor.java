package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Service Contract Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isRequired <em>Required</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isMultiple <em>Multiple</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ServiceContractDescriptor extends BaseContractDescriptor, IHaveEnvironment, ITypeOptionsHolder {
	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #setTypeOptions(TypeOptionsDescriptor)
	 * @generated
	 */
	TypeOptionsDescriptor getTypeOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @generated
	 */
	void setTypeOptions(TypeOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(TypeOptionsDescriptor)
	 * @generated
	 */
	void unsetTypeOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type Options</em>' containment reference is set.
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(TypeOptionsDescriptor)
	 * @generated
	 */
	boolean isSetTypeOptions();

	/**
	 * Returns the value of the '<em><b>Required</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Required</em>' attribute.
	 * @see #isSetRequired()
	 * @see #unsetRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	boolean isRequired();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isRequired <em>Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Required</em>' attribute.
	 * @see #isSetRequired()
	 * @see #unsetRequired()
	 * @see #isRequired()
	 * @generated
	 */
	void setRequired(boolean value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isRequired <em>Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRequired()
	 * @see #isRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	void unsetRequired();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isRequired <em>Required</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Required</em>' attribute is set.
	 * @see #unsetRequired()
	 * @see #isRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	boolean isSetRequired();

	/**
	 * Returns the value of the '<em><b>Multiple</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Multiple</em>' attribute.
	 * @see #isSetMultiple()
	 * @see #unsetMultiple()
	 * @see #setMultiple(boolean)
	 * @generated
	 */
	boolean isMultiple();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isMultiple <em>Multiple</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Multiple</em>' attribute.
	 * @see #isSetMultiple()
	 * @see #unsetMultiple()
	 * @see #isMultiple()
	 * @generated
	 */
	void setMultiple(boolean value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isMultiple <em>Multiple</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMultiple()
	 * @see #isMultiple()
	 * @see #setMultiple(boolean)
	 * @generated
	 */
	void unsetMultiple();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor#isMultiple <em>Multiple</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Multiple</em>' attribute is set.
	 * @see #unsetMultiple()
	 * @see #isMultiple()
	 * @see #setMultiple(boolean)
	 * @generated
	 */
	boolean isSetMultiple();

	@Override
	Term getProjectElementKind();

	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
