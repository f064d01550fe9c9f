package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * A representation of the model object '<em><b>Native Descriptor Base</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanNativeDescriptorBase()
 */
public interface ExchangePlanNativeDescriptorBase
	extends ExchangePlanDescriptorBase,
	NativeProjectElementDescriptor,
	IClientObjectEntity,
	ITypeOptionsHolder,
	ICreateOnBasisTarget,
	ISupportsDeletionMode
{
	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Type Options</em>' containment reference.
	 * @see #setTypeOptions(ExchangePlanTypesOptionsDescriptor)
	 * @see #unsetTypeOptions()
	 * @see #isSetTypeOptions()
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptorBase_TypeOptions()
	 */
	ExchangePlanTypesOptionsDescriptor getTypeOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getTypeOptions <em>Type Options</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Type Options</em>' containment reference.
	 * @see #getTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #isSetTypeOptions()
	 */
	void setTypeOptions(ExchangePlanTypesOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getTypeOptions <em>Type Options</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(ExchangePlanTypesOptionsDescriptor)
	 * @see #isSetTypeOptions()
	 */
	void unsetTypeOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getTypeOptions <em>Type Options</em>}'
	 * containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Type Options</em>' containment reference is set.
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(ExchangePlanTypesOptionsDescriptor)
	 * @see #unsetTypeOptions()
	 */
	boolean isSetTypeOptions();

	/**
	 * Returns the value of the '<em><b>Access Control</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Access Control</em>' containment reference.
	 * @see #setAccessControl(ExchangePlanAccessControl)
	 * @see #unsetAccessControl()
	 * @see #isSetAccessControl()
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptorBase_AccessControl()
	 */
	ExchangePlanAccessControl getAccessControl();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getAccessControl <em>Access Control</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Access Control</em>' containment reference.
	 * @see #getAccessControl()
	 * @see #unsetAccessControl()
	 * @see #isSetAccessControl()
	 */
	void setAccessControl(ExchangePlanAccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getAccessControl <em>Access Control</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getAccessControl()
	 * @see #setAccessControl(ExchangePlanAccessControl)
	 * @see #isSetAccessControl()
	 */
	void unsetAccessControl();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getAccessControl <em>Access Control</em>}'
	 * containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Access Control</em>' containment reference is set.
	 * @see #getAccessControl()
	 * @see #setAccessControl(ExchangePlanAccessControl)
	 * @see #unsetAccessControl()
	 */
	boolean isSetAccessControl();

	/**
	 * Returns the value of the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 * @return the value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #setUseInFullTextSearch(Boolean)
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptorBase_UseInFullTextSearch()
	 */
	Boolean getUseInFullTextSearch();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getUseInFullTextSearch <em>Use In Full Text
	 * Search</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #getUseInFullTextSearch()
	 */
	void setUseInFullTextSearch(Boolean value);

	/**
	 * Returns the value of the '<em><b>Input By String</b></em>' containment reference list.
	 * <p>
	 * The string input order by.
	 * </p>
	 *
	 * @return the value of the '<em>Input By String</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptorBase_InputByString()
	 */
	EList<AttributeName> getInputByString();

	/**
	 * Returns the value of the '<em><b>Presentation</b></em>' containment reference.
	 * <p>
	 * Attribute used as for presentation.
	 * </p>
	 *
	 * @return the value of the '<em>Presentation</em>' containment reference.
	 * @see #setPresentation(AttributeName)
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptorBase_Presentation()
	 */
	AttributeName getPresentation();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase#getPresentation <em>Presentation</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Presentation</em>' containment reference.
	 * @see #getPresentation()
	 */
	void setPresentation(AttributeName value);
	
	/**
	 * see {@link ITypeOptionsHolder}.
	 * 
	 * @generated NOT
	 */
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();

} // ExchangePlanNativeDescriptorBase
