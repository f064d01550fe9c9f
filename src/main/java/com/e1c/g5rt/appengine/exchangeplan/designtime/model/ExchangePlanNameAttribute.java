package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;

/**
 * <p>
 * A representation of the model object '<em><b>Name Attribute</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanNameAttribute()
 */
public interface ExchangePlanNameAttribute
	extends NameAttributeDescriptor,
	IExchangePlanAttributeDescriptor
{
} // ExchangePlanNameAttribute
