package com.e1c.g5rt.lsp.commons.server.concurrent;

/**
 * Тип выполняемой операции
 * 
 * <br><br>
 * 
 * READ - Чтение без индекса; <br>
 * READ_INDEX - Чтение из индекса; <br>
 * WRITE - Запись; <br>
 * WRITE_INDEX - Запись в индекс;
 * 
 */
public enum RequestType {

	/**
	 * ParallelRequestManager only creates READ, WRITE and WRITE_INDEX requests.
	 */
	READ, READ_INDEX, WRITE, WRITE_INDEX
}
