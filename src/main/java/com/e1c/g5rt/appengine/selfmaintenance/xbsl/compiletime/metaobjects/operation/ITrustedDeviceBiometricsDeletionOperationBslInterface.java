package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции удаления биометрических данных доверенного устройства в XBSL.
 */
public interface ITrustedDeviceBiometricsDeletionOperationBslInterface<TOperation, TStatus /* extends SelfServiceOperationStatusG5Type */> {

	/**
	 * Выполнить операцию удаления биометрических данных доверенного устройства
	 */
	TStatus execute(TOperation _this);

}
