package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

/**
 * <p>
 * A representation of the model object '<em><b>Types Options Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanTypesOptionsDescriptor()
 */
public interface ExchangePlanTypesOptionsDescriptor
	extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Manager Options</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Manager Options</em>' containment reference.
	 * @see #setManagerOptions(TypeOptionsDescriptor)
	 * @see #unsetManagerOptions()
	 * @see #isSetManagerOptions()
	 * @see ExchangePlanPackage#getExchangePlanTypesOptionsDescriptor_ManagerOptions()
	 */
	TypeOptionsDescriptor getManagerOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Manager Options</em>' containment reference.
	 * @see #getManagerOptions()
	 * @see #unsetManagerOptions()
	 * @see #isSetManagerOptions()
	 */
	void setManagerOptions(TypeOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getManagerOptions()
	 * @see #setManagerOptions(TypeOptionsDescriptor)
	 * @see #isSetManagerOptions()
	 */
	void unsetManagerOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}'
	 * containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Manager Options</em>' containment reference is set.
	 * @see #getManagerOptions()
	 * @see #setManagerOptions(TypeOptionsDescriptor)
	 * @see #unsetManagerOptions()
	 */
	boolean isSetManagerOptions();

	/**
	 * Returns the value of the '<em><b>Object Options</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Object Options</em>' containment reference.
	 * @see #setObjectOptions(TypeOptionsDescriptor)
	 * @see #unsetObjectOptions()
	 * @see #isSetObjectOptions()
	 * @see ExchangePlanPackage#getExchangePlanTypesOptionsDescriptor_ObjectOptions()
	 */
	TypeOptionsDescriptor getObjectOptions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Object Options</em>' containment reference.
	 * @see #getObjectOptions()
	 * @see #unsetObjectOptions()
	 * @see #isSetObjectOptions()
	 */
	void setObjectOptions(TypeOptionsDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getObjectOptions()
	 * @see #setObjectOptions(TypeOptionsDescriptor)
	 * @see #isSetObjectOptions()
	 */
	void unsetObjectOptions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}'
	 * containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Object Options</em>' containment reference is set.
	 * @see #getObjectOptions()
	 * @see #setObjectOptions(TypeOptionsDescriptor)
	 * @see #unsetObjectOptions()
	 */
	boolean isSetObjectOptions();

} // ExchangePlanTypesOptionsDescriptor
