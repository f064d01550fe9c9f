package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type Contract Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor#getProperties <em>Properties</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface TypeContractDescriptor extends BaseContractDescriptor, IHaveEnvironment, ITypeOptionsHolder {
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
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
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
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(TypeOptionsDescriptor)
	 * @generated
	 */
	void unsetTypeOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor#getTypeOptions <em>Type Options</em>}' containment reference is set.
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
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 * @generated
	 */
	EList<TypeContractPropertyDescriptor> getProperties();

	@Override
	Term getProjectElementKind();

	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
