package com.e1c.g5rt.appengine.core.variant.shared.esb;

/**
 * Параметры интеграционной шины.
 * 
 * 
 */
public final class IntegrationBusParams
{

	/**
	 * Example: with 16 processors the IO pool limit is max(24, 32) = 32.
	 */
	public static final int DEFAULT_MAX_IO_CLIENT_THREAD_POOL_SIZE = 24;

	public static final int DEFAULT_MAX_VM_CLIENT_THREAD_POOL_SIZE = 4;

	/**
	 * Максимальный размер пула потоков ввода-вывода: не меньше значения по умолчанию
	 * и удвоенного числа процессоров.
	 */
	public static final int MAX_IO_CLIENT_THREAD_POOL_SIZE = Math.max(DEFAULT_MAX_IO_CLIENT_THREAD_POOL_SIZE,
			Runtime.getRuntime().availableProcessors() * 2);

	/**
	 * Not below 4, otherwise one thread per processor; computed once when the class loads.
	 */
	public static final int MAX_VM_CLIENT_THREAD_POOL_SIZE = Math.max(DEFAULT_MAX_VM_CLIENT_THREAD_POOL_SIZE,
			Runtime.getRuntime().availableProcessors());

}
