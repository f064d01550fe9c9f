package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;

/**
 * <p>
 * A representation of the model object '<em><b>Content Element Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanContentElementDescriptor()
 */
public interface ExchangePlanContentElementDescriptor
	extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Element</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Element</em>' containment reference.
	 * @see #setElement(ElementNameHolder)
	 * @see ExchangePlanPackage#getExchangePlanContentElementDescriptor_Element()
	 */
	ElementNameHolder getElement();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor#getElement <em>Element</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Element</em>' containment reference.
	 * @see #getElement()
	 */
	void setElement(ElementNameHolder value);

	/**
	 * Returns the value of the '<em><b>Auto Registration</b></em>' attribute.
	 *
	 * @return the value of the '<em>Auto Registration</em>' attribute.
	 * @see #setAutoRegistration(ChangesAutoRegistration)
	 * @see #unsetAutoRegistration()
	 * @see #isSetAutoRegistration()
	 * @see ExchangePlanPackage#getExchangePlanContentElementDescriptor_AutoRegistration()
	 */
	ChangesAutoRegistration getAutoRegistration();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor#getAutoRegistration <em>Auto Registration</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Auto Registration</em>' attribute.
	 * @see #getAutoRegistration()
	 * @see #unsetAutoRegistration()
	 * @see #isSetAutoRegistration()
	 */
	void setAutoRegistration(ChangesAutoRegistration value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor#getAutoRegistration <em>Auto Registration</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #setAutoRegistration(ChangesAutoRegistration)
	 * @see #getAutoRegistration()
	 * @see #isSetAutoRegistration()
	 */
	void unsetAutoRegistration();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor#getAutoRegistration <em>Auto
	 * Registration</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Auto Registration</em>' attribute is set.
	 * @see #setAutoRegistration(ChangesAutoRegistration)
	 * @see #getAutoRegistration()
	 * @see #unsetAutoRegistration()
	 */
	boolean isSetAutoRegistration();

} // ExchangePlanContentElementDescriptor
