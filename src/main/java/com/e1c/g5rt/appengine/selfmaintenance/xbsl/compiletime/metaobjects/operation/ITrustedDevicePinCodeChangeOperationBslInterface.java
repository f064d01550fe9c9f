package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции смены пин кода доверенного устройства в XBSL.
 */
public interface ITrustedDevicePinCodeChangeOperationBslInterface<TOperation, TStatus> {

	/**
	 * Выполнить операцию смены пин кода доверенного устройства
	 */
	TStatus execute(TOperation _this);

}
