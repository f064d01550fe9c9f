package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;

import java.util.Collection;

/** Пространство СУБД, содержащее таблицы, переносы данных и функции контроля. */
public interface IDbSpace
{
	Collection<IDbTable> getTables();

	Collection<IDbTable> getTemporaryTables();

	/**
	 * @return набор функций контроля.
	 */
	Collection<IDbControl> getControls();

	Collection<IDbTransfer> getTransfers();

	/**
	 * Only the transfers related to the given table, unlike the parameterless overload.
	 */
	Collection<IDbTransfer> getTransfers(IDbTable dbObject);

	/**
	 * Tables are looked up per position, so one identifier can resolve differently in SOURCE and
	 * TARGET.
	 */
	IDbTable getTable(DbPosition position, SqlIdentifier id);

	/**
	 * Добавляет новую таблицу в указанную позицию.
	 * @return добавленная таблица.
	 */
	IDbTable addTable(DbPosition position, IDbTableProjection table);

	/**
	 * Unlike addTable, this takes no position argument.
	 */
	IDbTable addTemporaryTable(IDbTableProjection table);

	/**
	 * Добавление нового контроля.
	 */
	IDbControl addControl(boolean critical, ControlStaticInfo controlCode, @Nullable ResultMapping resultMapping);

	IDbTransfer addTransfer(IDbTable targetTable);

	/**
	 * Слить соответствующие друг другу объекты БД в одни.
	 */
	void merge(MergingMap<IDbTable, TableMergePair> tableSourceTargetMatching);

	void remove(IDbTransfer transfer);

	/**
	 * Обработать все SQL выражения пространства по заданному visitor'у.
	 *
	 * @param visitor Процессор преобразования выражений.
	 */
	void processSql(SpecialCloneSqlVisitor visitor);
}
