package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции удаления доверенного устройства в XBSL.
 */
public interface ITrustedDeviceDeletionOperationBslInterface<TOperation, TStatus> {

	/**
	 * Execute trusted device deletion for the device with this identifier.
	 */
	TStatus execute(TOperation _this, String deviceIdentifier);

}
