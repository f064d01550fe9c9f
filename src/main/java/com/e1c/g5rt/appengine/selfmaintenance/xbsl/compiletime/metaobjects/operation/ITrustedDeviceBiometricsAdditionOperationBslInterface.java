package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции добавления биометрических данных доверенного устройства в XBSL.
 */
public interface ITrustedDeviceBiometricsAdditionOperationBslInterface<TOperation, TStatus /* extends SelfServiceOperationStatusG5Type */> {

	/**
	 * Выполнить операцию добавления биометрических данных для доверенного устройства
	 */
	TStatus execute(TOperation _this);

}
