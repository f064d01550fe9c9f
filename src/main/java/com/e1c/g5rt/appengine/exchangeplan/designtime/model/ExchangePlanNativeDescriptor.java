package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * A representation of the model object '<em><b>Native Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanNativeDescriptor()
 */
public interface ExchangePlanNativeDescriptor
	extends ExchangePlanNativeDescriptorBase,
	ExchangePlanAttributes,
	NativeProjectElementDescriptor
{
	/**
	 * Returns the value of the '<em><b>Write Parameters</b></em>' containment reference list.
	 * <p>
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}.
	 * </p>
	 *
	 * @return the value of the '<em>Write Parameters</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptor_WriteParameters()
	 */
	EList<EntityOperationParameter> getWriteParameters();

	/**
	 * Returns the value of the '<em><b>Delete Parameters</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Delete Parameters</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanNativeDescriptor_DeleteParameters()
	 */
	EList<EntityOperationParameter> getDeleteParameters();

} // ExchangePlanNativeDescriptor
