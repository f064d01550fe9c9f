package com.e1c.g5rt.appliedobjects.api;

/**
 * Поставщик сервиса, которым пользуется код прикладных объектов во время исполнения.
 */
public interface IBslServiceProvider {

	/**
	 * @return экземпляр сервиса, не {@code null}
	 */
	Object getServiceInstance();
}
