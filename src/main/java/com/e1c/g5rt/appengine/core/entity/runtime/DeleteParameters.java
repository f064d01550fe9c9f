/*
 * Parameters for deleting an entity, built on EntitySaveParameters. The three create factories
 * differ only in how the caller supplies parameter values: none, a positional array, or a map by
 * name. Each one turns the values into a map through the inherited createParametersValues. Each
 * also asks the exchange plan service for data-exchange parameters for the given parameter type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataExchangeParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;

import java.util.Map;

public final class DeleteParameters extends EntitySaveParameters {

	/**
	 * Private, so instances come only from the create methods.
	 */
	private DeleteParameters(
		G5EntityDeleteParametersProjectType parametersType,
		Map<String, Object> parametersValues,
		ISystemContextsService contextsService,
		IDataExchangeParameters dataExchangeParameters
	) {
		super(parametersType, parametersValues, contextsService, dataExchangeParameters);
	}

	public static DeleteParameters create(
		G5EntityDeleteParametersProjectType parametersType,
		IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
		ISystemContextsService contextsService,
		IExchangePlanRuntimeService exchangePlanRuntimeService
	) {
		// The cast to Object[] selects the array overload; a bare null would be ambiguous between
		// the array and Map overloads.
		return create(
				parametersType, operationMetadata, (Object[]) null, contextsService, exchangePlanRuntimeService);
	}

	public static DeleteParameters create(
		G5EntityDeleteParametersProjectType parametersType,
		IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
		@Nullable Object[] parametersValues,
		ISystemContextsService contextsService,
		IExchangePlanRuntimeService exchangePlanRuntimeService
	) {
		// parametersValues may be null, which is exactly what the overload without values passes.
		return new DeleteParameters(
				parametersType,
				createParametersValues(operationMetadata, parametersValues),
				contextsService,
				exchangePlanRuntimeService.createDataExchangeParametersIfRequired(parametersType));
	}

	public static DeleteParameters create(
		G5EntityDeleteParametersProjectType parametersType,
		IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
		Map<String, Object> parametersValues,
		ISystemContextsService contextsService,
		IExchangePlanRuntimeService exchangePlanRuntimeService
	) {
		return new DeleteParameters(
				parametersType,
				createParametersValues(operationMetadata, parametersValues),
				contextsService,
				exchangePlanRuntimeService.createDataExchangeParametersIfRequired(parametersType));
	}
	
}
