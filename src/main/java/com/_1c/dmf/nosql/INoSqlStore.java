package com._1c.dmf.nosql;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.List;
import java.util.Map;

/**
 * Хранилище данных в NoSQL
 */
public interface INoSqlStore extends AutoCloseable {
	/**
	 * Сохраняет единственную запись в хранилище
	 * @param data - данные записи, сохраняемые в хранилище
	 */
	void save(Map<String, Object> data);

	/**
	 * Сохраняет коллекцию записей в хранилище
	 * @param data - данные сохраняемых записей, в виде коллекции мэпов
	 */
	void save(List<Map<String, Object>> data);

	/**
	 * Очищает хранилище, удаляя все записи
	 */
	void clear();

	/**
	 * Подготавливает запрос к чтению данных из хранилища
	 *
	 * Запрос выполняет фильтрацию данных c учетом заданных условий (если заданы) и последующую
	 * сортировку результатов (если задано правило сортировки)
	 */
	INoSqlDocumentIterator executeQuery(@Nullable INoSqlExpression where, @Nullable OrderOptions orderBy);

	/**
	 * Declares no checked exception, so try-with-resources on a store needs no catch.
	 */
	@Override
	void close();

	/**
	 * Возвращает тип хранилища
	 */
	NoSqlStoreType getType();

	/**
	 * Возвращает все данные хранилища, очевидно, не использовать для сверхбольших таблиц
	 */
	default List<Map<String, Object>> getAllData() {
		// No filter and no sorting, so every record is read. The iterator is closed even if
		// copying fails.
		try (INoSqlDocumentIterator iterator = executeQuery(null, null)) {
			// Copies every document into one immutable list, so the whole store is held in memory
			// at once.
			return ImmutableList.copyOf(Iterators.transform(iterator, INoSqlDocument::getAllProperties));
		}
	}
}
