package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.types.utils.ImplementationScope;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Base Contract Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor#getImplScopeProp <em>Impl Scope</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface BaseContractDescriptor extends NativeProjectElementDescriptor {
	/**
	 * Returns the value of the '<em><b>Impl Scope</b></em>' attribute.
	 * The literals are from the enumeration {@link com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Impl Scope</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum
	 * @see #isSetImplScopeProp()
	 * @see #unsetImplScopeProp()
	 * @see #setImplScopeProp(VisibilityScopeEnum)
	 * @generated
	 */
	VisibilityScopeEnum getImplScopeProp();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor#getImplScopeProp <em>Impl Scope</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Impl Scope</em>' attribute.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum
	 * @see #isSetImplScopeProp()
	 * @see #unsetImplScopeProp()
	 * @see #getImplScopeProp()
	 * @generated
	 */
	void setImplScopeProp(VisibilityScopeEnum value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor#getImplScopeProp <em>Impl Scope</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetImplScopeProp()
	 * @see #getImplScopeProp()
	 * @see #setImplScopeProp(VisibilityScopeEnum)
	 * @generated
	 */
	void unsetImplScopeProp();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor#getImplScopeProp <em>Impl Scope</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Impl Scope</em>' attribute is set.
	 * @see #unsetImplScopeProp()
	 * @see #getImplScopeProp()
	 * @see #setImplScopeProp(VisibilityScopeEnum)
	 * @generated
	 */
	boolean isSetImplScopeProp();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ImplementationScope getImplementationScope();

} // BaseContractDescriptor
