package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataExchangeParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;

import java.util.Map;

/**
 * Объект-контейнер параметров записи объектов БД.
 */
public final class WriteParameters extends EntitySaveParameters
{
	/**
	 * No factory sets prefix or postfix. Both stay null until their setters are called.
	 */
	@Nullable
	private String prefix;
	@Nullable
	private String postfix;

	@Nullable
	public String getPrefix() {
		return this.prefix;
	}

	public void setPrefix(@Nullable final String prefix) {
		this.prefix = prefix;
	}

	@Nullable
	public String getPostfix() {
		return this.postfix;
	}

	public void setPostfix(@Nullable final String postfix) {
		this.postfix = postfix;
	}

	/**
	 * Private, so instances come only from the create methods.
	 */
	private WriteParameters(final WriteParametersType parametersType, final Map<String, Object> parametersValues
		, final ISystemContextsService contextsService, final IDataExchangeParameters dataExchangeParameters)
	{
		super(parametersType, parametersValues, contextsService, dataExchangeParameters);
	}

	/**
	 * Создает параметры записи и проинициализрует их дефолтными значениями.
	 * @param parametersType Тип параметров записи.
	 * @param operationMetadata Метаданные операции записи записи.
	 * @param contextsService Сервис инстансов системных контекстов.
	 * @param exchangePlanRuntimeService Рантайм сервис обмена данными.
	 * @return Параметры записи.
	 */
	static public WriteParameters create(final WriteParametersType parametersType
		, final IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
		, final ISystemContextsService contextsService
		, final IExchangePlanRuntimeService exchangePlanRuntimeService)
	{
		// The cast selects the Object[] overload of createParametersValues. A bare null would
		// match the Map overload too and would not compile.
		return new WriteParameters(parametersType,
			EntitySaveParameters.createParametersValues(operationMetadata, (Object[]) null)
			, contextsService, exchangePlanRuntimeService.createDataExchangeParametersIfRequired(parametersType));
	}

	/**
	 * Создает параметры записи и проинициализрует их дефолтными значениями.
	 * @param parametersType Тип параметров записи.
	 * @param operationMetadata Метаданные операции записи записи.
	 * @param dataExchangeParameters Параметры обмена данными
	 * @param contextsService Сервис инстансов системных контекстов.
	 * @return Параметры записи.
	 */
	static public WriteParameters create(final WriteParametersType parametersType
		,final IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
		,final ISystemContextsService contextsService
		,final IDataExchangeParameters dataExchangeParameters)
	{
		// Uses the given exchange parameters instead of asking the exchange service for them.
		return new WriteParameters(parametersType,
			EntitySaveParameters.createParametersValues(operationMetadata, (Object[]) null)
			, contextsService, dataExchangeParameters);
	}

	/**
	 * Создает параметры записи и проинициализрует их переданными значениями.
	 * @param parametersType Тип параметров записи.
	 * @param operationMetadata Метаданные операции записи записи.
	 * @param parametersValues Список значений параметров записи.
	 * @param contextsService Сервис инстансов системных контекстов.
	 * @param exchangePlanRuntimeService Рантайм сервис обмена данными.
	 * @return Параметры записи.
	 */
	static public WriteParameters create(final WriteParametersType parametersType
		,final IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
		,@Nullable final Object[] parametersValues
		,final ISystemContextsService contextsService
		,final IExchangePlanRuntimeService exchangePlanRuntimeService)
	{
		// A null array yields the same result as the first create. A caller passing a literal null
		// must cast it, because the Map overload also accepts null.
		return new WriteParameters(parametersType, EntitySaveParameters.createParametersValues(operationMetadata,
			parametersValues), contextsService, exchangePlanRuntimeService
			.createDataExchangeParametersIfRequired(parametersType));
	}

	/**
	 * Создает параметры записи и проинициализрует их переданными значениями.
	 * @param parametersType Тип параметров записи.
	 * @param operationMetadata Метаданные операции записи записи.
	 * @param parametersValues Список значений параметров записи.
	 * @param contextsService Сервис инстансов системных контекстов.
	 * @param exchangePlanRuntimeService Рантайм сервис обмена данными.
	 * @return Параметры записи.
	 */
	static public WriteParameters create(final WriteParametersType parametersType
		,final IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata
		,final Map<String, Object> parametersValues
		,final ISystemContextsService contextsService
		,final IExchangePlanRuntimeService exchangePlanRuntimeService)
	{
		return new WriteParameters(parametersType, EntitySaveParameters.createParametersValues(operationMetadata,
			parametersValues), contextsService, exchangePlanRuntimeService
			.createDataExchangeParametersIfRequired(parametersType));
	}
}
