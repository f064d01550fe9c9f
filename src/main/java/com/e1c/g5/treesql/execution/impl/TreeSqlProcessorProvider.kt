/*
 * Builds TreeSqlProcessor instances from a fixed set of database, naming, locale and calendar
 * settings held by the provider. Each call supplies only the per-query pieces: view and mapping
 * providers or a temp-table scope, the namespace context, the owner context and the value-based
 * source services. The scope-based overloads first derive view and mapping providers through
 * getTransientProviders, combining the base providers with the temp-tables manager, a scope and
 * the external connections manager, and then construct the processor. The DBMS-specific
 * postprocessor provider is looked up from the stored database type on every call by the private
 * helper at the end of the file. The provider holds only read-only properties, and this class
 * requires no order of calls.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.impl.dbms.DbEngSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.DefaultDbmsSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.H2SpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.IDbmsSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.MsSqlSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.PostgreSqlSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.SqLiteSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.temp.ITreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.temp.getTransientProviders
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias
import java.text.Collator
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Позволяет создавать экземпляры [TreeSqlProcessor].
 */
class TreeSqlProcessorProvider(
    /**
     * Привязки к базе данных.
     */
    private val dbBinding: DbBinding,
    /**
     * Элемент, отвечающий за проверку прав на выполнение запроса.
     */
    private val accessControl: IAccessControl,

    private val fieldExpressionProvider: IFieldExpressionProvider,

    /**
     * Привязки имен.
     */
    private val namesBinding: INamesBinding,
    /**
     * Языковые алиасы.
     */
    private val langAlias: LangAlias,
    /**
     * Необходимо ли поддерживать выражения с `ЭКСПРЕССИЯ(...)`.
     */
    private val supportEngineerMode: Boolean,
    /**
     * Коллация, используемая в СУБД. Используется для выполнения запроса в тех случаях, когда потребуется сравнение строк.
     */
    private val collator: Collator,

    private val databaseType: DatabaseType,
    /**
     * Элемент, предоставляющий машиннозависимые преобразования значений схемы платформы (упаковка данных платформы в код СУБД и распаковка полученных данных согласно дополнительной информации).
     */
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    private val dbmsVersion: IDbmsVersion?,
    /**
     * Менеджер для работы с временными таблицами.
     */
    private val tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,

    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,

    /**
     * Менеджер внещних соединений.
     */
    private val externalConnectionsManager: IExternalConnectionsManager,
    /**
     * Первый день недели.
     */
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
    private val disableTypeValidationOnCompare: Boolean,
    private val isV8: Boolean,
    private val typeInfoContext: TypeInfoContext,
) {

    /**
     * Создает экземпляр обработчика.
     *
     * @param viewProvider Предоставляет информацию о виртуальных представлениях.
     * @param viewMappingProvider Содержит информацию о маппингах.
     * @param namespaceContext Контекст пространства имен.
     * @return Обработчик запроса.
     */
    fun getProcessor(
        viewProvider: IViewProvider,
        viewMappingProvider: IViewMappingProvider,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        valueBasedSourceServices: IValueBasedSourceServices?,
        ): TreeSqlProcessor {
        // Passes the caller's view and mapping providers straight through as the base providers,
        // while the virtual-view processing provider always comes from namesBinding, so these can
        // come from different sources. Every other argument is a stored constructor property,
        // except the postprocessor provider, which is looked up on each call.
        return TreeSqlProcessor(
            collator = collator,
            dbBinding = dbBinding,
            accessControl = accessControl,
            fieldExpressionProvider,
            namesBinding = namesBinding,
            baseViewProvider = viewProvider,
            virtualViewProcessingProvider = namesBinding.virtualViewProcessingProvider,
            baseViewMappingProvider = viewMappingProvider,
            namespaceContext = namespaceContext,
            ownerContext = ownerContext,
            langAlias = langAlias,
            supportEngineerMode = supportEngineerMode,
            dbmsSpecificPostprocessorProvider = getDbmsSpecificPostprocessorProvider(databaseType),
            conversionsProvider = conversionsProvider,
            dbmsVersion = dbmsVersion,
            textGeneratorFactory = textGeneratorFactory,
            externalConnectionsManager = externalConnectionsManager,
            valueBasedSourceServices,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            disableTypeValidationOnCompare = disableTypeValidationOnCompare,
            isV8 = isV8,
            typeInfoContext = typeInfoContext
        )
    }

    /**
     * Cоздает экземпляр обработчика запроса с учетом переданной области действия временных таблиц.
     *
     * @param tempTablesScope Область действия временных таблиц.
     * @param namespaceContext Контекст пространства имен.
     * @param ownerContext Получить контекст блока кода, в котором выполняется запрос.
     * @return Обработчик запроса.
     */
    fun getProcessor(tempTablesScope: ITreeSqlTempTablesScope,
                     namespaceContext: INamespaceContext,
                     ownerContext: OwnerContext?,
                     valueBasedSourceServices: IValueBasedSourceServices?,
                     ): TreeSqlProcessor {
        // Derives the providers the processor will use from the view provider of namesBinding and
        // the mapping provider of dbBinding, combined with the temp-tables manager, the caller's
        // scope and the external connections manager. The destructuring relies on the first
        // component being the view provider and the second the mapping provider.
        val (viewProvider, viewMappingProvider) = getTransientProviders(
            namesBinding.viewProvider,
            dbBinding.viewMappingProvider,
            tempTablesManagerInternal,
            tempTablesScope,
            externalConnectionsManager)

        // Delegates to the first overload, so construction for this path happens in one place.
        // Here ownerContext and valueBasedSourceServices may still be null.
        return getProcessor(viewProvider,
            viewMappingProvider,
            namespaceContext,
            ownerContext,
            valueBasedSourceServices)
    }

    /**
     * This variant has no temp-table scope and no owner context, and it requires non-null
     * value-based source services. The processor it builds gets the same arguments that the first
     * overload would pass for a null ownerContext.
     */
    fun getProcessor(
        namespaceContext: INamespaceContext,
        valueBasedSourceServices: IValueBasedSourceServices
        ): TreeSqlProcessor {
        // Uses EmptyTempTablesScope in place of a caller-supplied scope; the base providers and
        // managers are the same as in the scope-based overload.
        val (viewProvider, viewMappingProvider) = getTransientProviders(
            namesBinding.viewProvider,
            dbBinding.viewMappingProvider,
            tempTablesManagerInternal,
            EmptyTempTablesScope,
            externalConnectionsManager)

        // Built directly rather than through the first overload, so any new TreeSqlProcessor
        // constructor argument must be added both here and at the other construction site.
        return TreeSqlProcessor(
            collator = collator,
            dbBinding = dbBinding,
            accessControl = accessControl,
            fieldExpressionProvider,
            namesBinding = namesBinding,
            baseViewProvider = viewProvider,
            virtualViewProcessingProvider = namesBinding.virtualViewProcessingProvider,
            baseViewMappingProvider = viewMappingProvider,
            namespaceContext = namespaceContext,
            ownerContext = null,
            langAlias = langAlias,
            supportEngineerMode = supportEngineerMode,
            dbmsSpecificPostprocessorProvider = getDbmsSpecificPostprocessorProvider(databaseType),
            conversionsProvider = conversionsProvider,
            dbmsVersion = dbmsVersion,
            textGeneratorFactory = textGeneratorFactory,
            externalConnectionsManager = externalConnectionsManager,
            valueBasedSourceServices,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            disableTypeValidationOnCompare = disableTypeValidationOnCompare,
            isV8 = isV8,
            typeInfoContext = typeInfoContext
        )
    }

}

/**
 * The postprocessors of [databaseType]; any database type not listed gets the default ones.
 */
private fun getDbmsSpecificPostprocessorProvider(databaseType: DatabaseType): IDbmsSpecificPostprocessorProvider =
    when (databaseType) {
        // Each branch returns the provider object named for that database type, with no new
        // instance created per call. For example, DatabaseType.POSTGRESQL yields
        // PostgreSqlSpecificPostprocessorProvider, while any type outside these five falls to the
        // default branch.
        DatabaseType.MS_SQL_SERVER -> MsSqlSpecificPostprocessorProvider
        DatabaseType.POSTGRESQL -> PostgreSqlSpecificPostprocessorProvider
        DatabaseType.DBENG8 -> DbEngSpecificPostprocessorProvider
        DatabaseType.SQLITE -> SqLiteSpecificPostprocessorProvider
        DatabaseType.H2 -> H2SpecificPostprocessorProvider
        else -> DefaultDbmsSpecificPostprocessorProvider
    }
