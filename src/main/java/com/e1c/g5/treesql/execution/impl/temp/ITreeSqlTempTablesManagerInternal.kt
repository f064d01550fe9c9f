package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.execution.impl.ProcessedStatement
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.QName

/**
 * Внутренний интерфейс для работы с временными таблицами в рамках сессии TreeSql.
 */
public interface ITreeSqlTempTablesManagerInternal {

    /**
     * Создаёт область видимости для временных таблиц.
     *
     * @param includedScopes список вложенных областей. Временные таблицы таких областей
     * становятся видимыми в текущей.
     *
     * @return идентификатор новой области видимости.
     */
    public fun createScope(includedScopes: List<Int>): Int

    /**
     * Закрывает область видимости.
     *
     * @param id идентификатор области видимости.
     */
    public fun closeScope(id: Int)

    /**
     * Проверяет, что область видимости закрыта.
     *
     * @param id идентификатор области видимости.
     *
     * @return `true` - если область видимости закрыта, `false` - иначе.
     */
    public fun isScopeClosed(id: Int): Boolean

    /**
     * Создаёт временную таблицу.
     *
     * @param scopeId Идентификатор области видимости, в которой создаётся таблица.
     * Идентификатор можно получить методом [createScope].
     * @param create Модель для создания временной таблицы.
     */
    public fun createTempTable(scopeId: Int, create: ProcessedStatement.CreateTempTable, parameterContainer: ParameterMetaContainer) : Int =
        createTempTable(scopeId, TempTableCreationCommand(create, null, null), parameterContainer)

    /**
     * Создаёт временную таблицу.
     *
     * @param scopeId Идентификатор области видимости, в которой создаётся таблица.
     * Идентификатор можно получить методом [createScope].
     * @param command Модель для создания временной таблицы.
     */
    public fun createTempTable(scopeId: Int, command: TempTableCreationCommand, parameterContainer: ParameterMetaContainer) : Int


    /**
     * Создаёт индекс для временной таблицы.
     *
     * @param scopeId Идентификатор области видимости, в которой была создана таблица.
     * Идентификатор можно получить методом [createScope].
     * @param createIndex Модель для создания индекса.
     */
    public fun createTempTableIndex(scopeId: Int, createIndex: CreateIndexStatement)

    /**
     * Удаляет временную таблицу из области видимости, её создавшей.
     *
     * @param scopeId Идентификатор Области видимости из которой удаляется таблица.
     * @param tableName Имя таблицы.
     */
    public fun dropTempTable(scopeId: Int, tableName: QName)

    /**
     * Очищает данные в временной таблице из области видимости, её создавшей.
     *
     * @param scopeId Идентификатор Области видимости, в которой очищается таблица.
     * @param tableName Имя таблицы.
     */
    public fun truncateTempTable(scopeId: Int, tableName: QName)

    /**
     * Проверяет, что временная таблица была создана в текущей транзакции.
     *
     * @param scopeId Идентификатор области видимости, в которой создаётся таблица.
     * Идентификатор можно получить методом [createScope].
     * @param tableName Имя таблицы.
     */
    public fun wasTableCreatedInCurrentTransaction(scopeId: Int, tableName: QName): Boolean

    /**
     * Возвращает информацию об объявленных во временных таблицах вьюхах.
     *
     * @param id идентификатор области видимости.
     *
     * @return отображение объявленных вьюх из временных таблиц.
     */
    public fun getScopeViews(id: Int): Map<QName, ITempTableView>

    /**
     * Возвращает информацию о маппингах объявленных во временных таблицах вьюх.
     *
     * @param id идентификатор области видимости.
     *
     * @return отображение маппингов вьюх, объявленных во временных таблицах.
     */
    public fun getScopeMappings(id: Int): Map<QName, ViewMapping>

    /**
     * Проверяет, что таблица c указанным именем базы данных является временной таблицей.
     *
     * @param dbTableName имя таблицы базы данных.
     *
     * @return `true` - если таблица является временной таблицей, `false` - иначе.
     */
    public fun isTempTableDbName(dbTableName: String): Boolean

}
