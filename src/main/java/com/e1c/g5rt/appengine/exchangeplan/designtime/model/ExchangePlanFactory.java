package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl.ExchangePlanFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage
 */
public interface ExchangePlanFactory
	extends EFactory
{
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	ExchangePlanFactory eINSTANCE = ExchangePlanFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Types Options Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Types Options Descriptor</em>'.
	 * @generated
	 */
	ExchangePlanTypesOptionsDescriptor createExchangePlanTypesOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Content Element Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Content Element Descriptor</em>'.
	 * @generated
	 */
	ExchangePlanContentElementDescriptor createExchangePlanContentElementDescriptor();

	/**
	 * Returns a new object of class '<em>Native Descriptor Base</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Native Descriptor Base</em>'.
	 * @generated
	 */
	ExchangePlanNativeDescriptorBase createExchangePlanNativeDescriptorBase();

	/**
	 * Returns a new object of class '<em>Native Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Native Descriptor</em>'.
	 * @generated
	 */
	ExchangePlanNativeDescriptor createExchangePlanNativeDescriptor();

	/**
	 * Returns a new object of class '<em>Access Control</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Access Control</em>'.
	 * @generated
	 */
	ExchangePlanAccessControl createExchangePlanAccessControl();

	/**
	 * Returns a new object of class '<em>Access Control Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Access Control Descriptor</em>'.
	 * @generated
	 */
	ExchangePlanAccessControlDescriptor createExchangePlanAccessControlDescriptor();

	/**
	 * Returns a new object of class '<em>Code Attribute Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Code Attribute Descriptor</em>'.
	 * @generated
	 */
	CodeAttributeDescriptor createCodeAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Sent Number Attribute Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Sent Number Attribute Descriptor</em>'.
	 * @generated
	 */
	SentNumberAttributeDescriptor createSentNumberAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Received Number Attribute Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Received Number Attribute Descriptor</em>'.
	 * @generated
	 */
	ReceivedNumberAttributeDescriptor createReceivedNumberAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>This Node Attribute Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>This Node Attribute Descriptor</em>'.
	 * @generated
	 */
	ThisNodeAttributeDescriptor createThisNodeAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Regular Attribute Descriptor</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Regular Attribute Descriptor</em>'.
	 * @generated
	 */
	ExchangePlanRegularAttributeDescriptor createExchangePlanRegularAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Name Attribute</em>'.
	 * <p>
	 *
	 * @return a new object of class '<em>Name Attribute</em>'.
	 * @generated
	 */
	ExchangePlanNameAttribute createExchangePlanNameAttribute();

	/**
	 * Returns the package supported by this factory.
	 * <p>
	 *
	 * @return the package supported by this factory.
	 * @generated
	 */
	ExchangePlanPackage getExchangePlanPackage();

} // ExchangePlanFactory
