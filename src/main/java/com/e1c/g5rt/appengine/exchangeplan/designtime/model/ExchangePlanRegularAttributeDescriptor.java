package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * <p>
 * A representation of the model object '<em><b>Regular Attribute Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanRegularAttributeDescriptor()
 */
public interface ExchangePlanRegularAttributeDescriptor
	extends RegularStorableAttributeDescriptor,
	IExchangePlanAttributeDescriptor,
	IFillOnCopyItem
{
} // ExchangePlanRegularAttributeDescriptor
