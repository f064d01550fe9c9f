/*
 * Adds data exchange parameters to entity operation parameters for save operations, and the getter
 * refuses to return an absent value.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataExchangeParameters;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;

import java.util.Map;

public abstract class EntitySaveParameters extends EntityOperationParameters {

	private IDataExchangeParameters dataExchangeParameters;

	protected EntitySaveParameters(G5ProjectType parametersType, Map<String, Object> parametersValues,
								   ISystemContextsService contextsService, IDataExchangeParameters dataExchangeParameters) {
		super(parametersType, parametersValues, contextsService);
		this.dataExchangeParameters = dataExchangeParameters;
	}

	/**
	 * Throws IllegalStateException when the instance was built with null exchange parameters, so
	 * callers fail here rather than get a null later.
	 */
	public IDataExchangeParameters getDataExchangeParameters(){
		if (dataExchangeParameters == null){
			throw new IllegalStateException();
		}
		return dataExchangeParameters;
	}
}
