package com.e1c.g5rt.appengine.core.entity.common.exchangeplan;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.types.IG5Type;

/**
 * Common service for exchange plan services.
 * <br/>
 * This interface collects utility methods for the entities
 * that can be used as exchange plan elements.
 */
@ProcessScope
public interface IExchangePlanCommonService
{
	/** @return the type of plan parameters used during the data exchange. */
	IG5Type getDataExchangeParametersType();

	/**
	 * @param elementTypePack metadata object type pack.
	 * @return whether the metadata object kind supports data exchange
	 * when this object is used as exchange plan element.
	 */
	boolean isElementKindSupportDataExchange(IEntityTypePackBase elementTypePack);

	/**
	 * @param elementTypePack metadata object type pack.
	 * @return the data exchange common provider for the metadata object kind
	 * which can be used as exchange plan element.
	 */
	IExchangePlanContentElementCommonProvider getCommonProvider(IEntityTypePackBase elementTypePack);
}
