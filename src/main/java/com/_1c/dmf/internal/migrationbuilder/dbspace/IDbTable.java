package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.sql.SqlIdentifier;

import java.util.List;

/** Представление таблицы в пространстве СУБД */
public interface IDbTable extends IDbObject<IDbTableProjection>
{
	/** Возвращает список всех представленных на данный момент полей таблицы */
	List<IDbColumn> getColumns();

	/** Возвращает список всех представленных на данный момент индексов таблицы */
	List<IDbIndex> getIndexes();

	/**
	 * @return добавленное поле.
	 */
	IDbColumn addColumn(DbPosition position, IDbColumnProjection projection);

	/**
	 * @return добавленное поле.
	 */
	IDbColumn addTemporaryColumn(IDbColumnProjection projection);

	/**
	 * Columns are looked up by identifier within one position.
	 */
	IDbColumn getColumn(DbPosition position, SqlIdentifier columnId);

	void removeColumn(IDbColumn column);

	/**
	 * @return добавленный индекс.
	 */
	IDbIndex addIndex(DbPosition position, IDbIndexProjection index);

	/**
	 * Takes the IDbIndex wrapper returned by addIndex, not a projection.
	 */
	void removeIndex(IDbIndex dbIndex);
}
