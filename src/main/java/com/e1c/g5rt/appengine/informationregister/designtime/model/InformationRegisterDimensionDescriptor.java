package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * Элемент-измерение регистра сведений
 */
public interface InformationRegisterDimensionDescriptor
    extends RegularStorableAttributeDescriptor, IAttributeUiInfoDescriptor, IFillOnCopyItem
{

	/**
	 * Returns the value of the '<em><b>Use In Main Filter</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Use In Main Filter</em>' attribute isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Use In Main Filter</em>' attribute.
	 * @see #isSetUseInMainFilter()
	 * @see #unsetUseInMainFilter()
	 * @see #setUseInMainFilter(Boolean)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDimensionDescriptor_UseInMainFilter()
	 * @model unsettable="true"
	 * @generated
	 */
	Boolean getUseInMainFilter();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getUseInMainFilter
	 * <em>Use In Main Filter</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Use In Main Filter</em>' attribute.
	 * @see #isSetUseInMainFilter()
	 * @see #unsetUseInMainFilter()
	 * @see #getUseInMainFilter()
	 * @generated
	 */
	void setUseInMainFilter(Boolean value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getUseInMainFilter
	 * <em>Use In Main Filter</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetUseInMainFilter()
	 * @see #getUseInMainFilter()
	 * @see #setUseInMainFilter(Boolean)
	 * @generated
	 */
	void unsetUseInMainFilter();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getUseInMainFilter
	 * <em>Use In Main Filter</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Use In Main Filter</em>' attribute is set.
	 * @see #unsetUseInMainFilter()
	 * @see #getUseInMainFilter()
	 * @see #setUseInMainFilter(Boolean)
	 * @generated
	 */
	boolean isSetUseInMainFilter();

	/**
	 * Returns the value of the '<em><b>Leading</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Leading</em>' attribute isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Leading</em>' attribute.
	 * @see #isSetLeading()
	 * @see #unsetLeading()
	 * @see #setLeading(Boolean)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDimensionDescriptor_Leading()
	 * @model unsettable="true"
	 * @generated
	 */
	Boolean getLeading();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getLeading
	 * <em>Leading</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Leading</em>' attribute.
	 * @see #isSetLeading()
	 * @see #unsetLeading()
	 * @see #getLeading()
	 * @generated
	 */
	void setLeading(Boolean value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getLeading
	 * <em>Leading</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetLeading()
	 * @see #getLeading()
	 * @see #setLeading(Boolean)
	 * @generated
	 */
	void unsetLeading();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor#getLeading
	 * <em>Leading</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Leading</em>' attribute is set.
	 * @see #unsetLeading()
	 * @see #getLeading()
	 * @see #setLeading(Boolean)
	 * @generated
	 */
	boolean isSetLeading();

} // InformationRegisterDimensionDescriptor
