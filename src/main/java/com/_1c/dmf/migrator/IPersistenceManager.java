package com._1c.dmf.migrator;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Holds compressed migration data; check migrationExists first, since loadMigration returns
 * content only when a file is found.
 */
public interface IPersistenceManager
{

	/**
	 * Запись обновлений в файл появится после импорта
	 * 
	 * @param migrationData - обновления в сжатом виде.
	 */
	void saveMigration(ByteString migrationData);

	/**
	 * @return true - если обновления существуют
	 */
	boolean migrationExists();

	/**
	 * Если файл с обновлениями найден вернет поток с его содержимым.
	 * 
	 * @return сжатый поток с обновлениями
	 */
	ByteString loadMigration();

	/**
	 * Удалить файл с обновлениями.
	 */
	void deleteMigration();

}
