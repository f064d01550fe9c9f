package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции добавления доверенного устройства в XBSL.
 */
public interface ITrustedDeviceAdditionOperationBslInterface<TOperation, TStatus /* extends SelfServiceOperationStatusG5Type */> {

	/**
	 * Выполнить операцию добавления доверенного устройства
	 */
	TStatus execute(TOperation _this);

}
