package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

/**
 * <p>
 * A representation of the model object '<em><b>Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getIExchangePlanAttributeDescriptor()
 */
public interface IExchangePlanAttributeDescriptor
	extends IStorableAttributeDescriptor,
	IAttributeUiInfoDescriptor
{
	/**
	 * см. {@link IStorableAttributeDescriptor}
	 *
	 */
	boolean isReadOnly();
} // IExchangePlanAttributeDescriptor
