/*
 * Translates a TreeSQL query tree into a DMF Source Framework tree. Each visit method turns one
 * node kind into a Source, a SourceExpression or a helper value, recursing through the generic
 * visitor with the current source identifier as the parameter. A select statement flows through
 * visitSelectStatement, which visits each union part into a UnionPartResult and then adds
 * ordering, unions, offset and fetch. From-list items become table, temporary-table,
 * table-valued-function, custom or joined sources, using view mappings and NameTerminator. Column
 * classes must match DMF_SOURCE_COLUMN_CLASS_MAP, and node kinds that have no translation throw.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5rt.bytes.ByteString
import com.google.common.collect.ImmutableBiMap
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import com._1c.dmf.source.SourceExpression
import com._1c.dmf.source.SourceIdentifier
import com._1c.dmf.source.SqlSourceId
import com._1c.dmf.source.aggregate.SourceAggregateFunctions
import com._1c.dmf.source.expression.AssertSourceExpression
import com._1c.dmf.source.expression.AtTimeZoneSourceExpression
import com._1c.dmf.source.expression.BinarySourceExpression
import com._1c.dmf.source.expression.BooleanSourceExpression
import com._1c.dmf.source.expression.CastSourceExpression
import com._1c.dmf.source.expression.ColumnSourceExpression
import com._1c.dmf.source.expression.ConcatSourceExpression
import com._1c.dmf.source.expression.ExistsSourceExpression
import com._1c.dmf.source.expression.FunctionSourceExpression
import com._1c.dmf.source.expression.NullSourceExpression
import com._1c.dmf.source.expression.SourceExpressions
import com._1c.dmf.source.expression.ToStringOperandKind
import com._1c.dmf.source.expression.UnarySourceExpression
import com._1c.dmf.source.source.AliasedSource
import com._1c.dmf.source.source.JoinedSources
import com._1c.dmf.source.source.OrderedColumns
import com._1c.dmf.source.source.OrderedSource
import com._1c.dmf.source.source.Source
import com._1c.dmf.source.source.Sources
import com._1c.dmf.sourceframework.SourceProcessorFactory
import com._1c.dmf.sourceframework.settings.ISourceSettings
import com._1c.dmf.sourceframework.settings.SourceSettings
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sqlframework.ISqlExecutor
import com.e1c.g5.datalayer.mapping.CompoundViewMappingProvider
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UnionType
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.impl.IParameterValueProvider
import com.e1c.g5.treesql.execution.impl.ListParameterValueTransformer
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDateTimeConvertFunctionExpression
import com.e1c.g5.treesql.execution.impl.dbms.DbEngDecimalToDateTimeFunctionExpression
import com.e1c.g5.treesql.execution.impl.dbms.getDbColumnType
import com.e1c.g5.treesql.execution.impl.dmf.tvf.DMF_TVF_REGISTRY
import com.e1c.g5.treesql.execution.impl.dmf.tvf.DmfTvfMappingProvider
import com.e1c.g5.treesql.internal.lang.transformation.NameTerminator
import com.e1c.g5.treesql.lang.functions.ByteSizeFunctionExpression
import com.e1c.g5.treesql.lang.functions.CreateUuidFunctionExpression
import com.e1c.g5.treesql.lang.functions.DbSubstringFunctionExpression
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.IntPartFunctionExpression
import com.e1c.g5.treesql.lang.functions.IsNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.RoundFunctionExpression
import com.e1c.g5.treesql.lang.functions.Sha256FunctionExpression
import com.e1c.g5.treesql.lang.functions.StringLengthFunctionExpression
import com.e1c.g5.treesql.lang.functions.StringToBinaryFunctionExpression
import com.e1c.g5.treesql.lang.functions.TruncFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeConstructionFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfYearFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbChangeTimeZoneFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DbDayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AcosFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AsinFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.AtanFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.CosFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.ExpFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.Log10FunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.LogFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.SinFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.SqrtFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.TanFunctionExpression
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.QName
import com.google.common.collect.ImmutableSet
import java.math.BigDecimal
import java.text.Collator
import org.threeten.bp.temporal.ChronoField

/**
 * Правила соответствий между `DMF Source Framework` и `DBMS`.
 *
 * У `DMF Source Framework` жесткие требования к классам используемых колонок. Здесь указываются эти парные соответствия.
 */
private val DMF_SOURCE_COLUMN_CLASS_MAP = ImmutableBiMap.builder<PrimitiveTypeNature, Class<*>>()
    .put(PrimitiveTypeNature.Boolean, java.lang.Boolean::class.java)
    .put(PrimitiveTypeNature.Decimal, java.math.BigDecimal::class.java)
    .put(PrimitiveTypeNature.LocalDate, LocalDate::class.java)
    .put(PrimitiveTypeNature.LocalTime, LocalTime::class.java)
    .put(PrimitiveTypeNature.LocalDateTime, LocalDateTime::class.java)
    .put(PrimitiveTypeNature.String, java.lang.String::class.java)
    .put(PrimitiveTypeNature.Binary, ByteString::class.java)
    .put(PrimitiveTypeNature.Integer, java.lang.Integer::class.java)
    .put(PrimitiveTypeNature.Long, java.lang.Long::class.java)
    .build()

/**
 * Delegates to the nature overload, so a mirror whose nature is not in DMF_SOURCE_COLUMN_CLASS_MAP
 * throws the same IllegalArgumentException.
 */
fun sourceColumnClass(typeMirror: PrimitiveTypeMirror): Class<*> {
    return sourceColumnClass(typeMirror.nature)
}

fun sourceColumnClass(nature: PrimitiveTypeNature): Class<*> {
    // Any nature missing from the map throws with the nature's name, for example Uuid or Duration,
    // which have no DMF column class.
    return DMF_SOURCE_COLUMN_CLASS_MAP[nature] ?: throw IllegalArgumentException(nature.toString())
}

fun typeNatureFromSourceColumnClass(clazz: Class<*>): PrimitiveTypeNature {
    // The reverse lookup works only because a bimap forbids two natures sharing one class; adding
    // such a pair makes build() throw. Example: ByteString gives Binary, and a class not in the
    // map throws IllegalArgumentException.
    return DMF_SOURCE_COLUMN_CLASS_MAP.inverse()[clazz] ?: throw IllegalArgumentException(clazz.toString())
}

/**
 * Every translator built by the companion passes DbTypeMirrorRegistry as typeMirrorRegistry. The
 * given viewMappingProvider is not stored as is; init wraps it in a compound provider.
 */
class DmfSourceTranslator internal constructor(
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    viewMappingProvider: IViewMappingProvider,
    private val externalConnectionsManager: IExternalConnectionsManager,
    private val isTempTableDbName: (String) -> Boolean,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val parameterValueProvider: IParameterValueProvider,
) : IQueryNodeVisitor<Any, SourceIdentifier> {

    companion object {
        /**
         * Builds a bare translator without a source processor; its argument order differs from the
         * constructor, which takes externalConnectionsManager before isTempTableDbName.
         */
        fun createTranslator(
            conversionsProvider: IDBMSSpecificConversionsProvider,
            viewMappingProvider: IViewMappingProvider,
            parameterValueProvider: IParameterValueProvider,
            isTempTableDbName: (String) -> Boolean,
            externalConnectionsManager: IExternalConnectionsManager,
        ): DmfSourceTranslator {
            return DmfSourceTranslator(
                conversionsProvider,
                viewMappingProvider,
                externalConnectionsManager,
                isTempTableDbName,
                DbTypeMirrorRegistry,
                parameterValueProvider
            )
        }

        /**
         * Create source translate context
         */
        fun createContext(
            collator: Collator,
            conversionsProvider: IDBMSSpecificConversionsProvider,
            viewMappingProvider: IViewMappingProvider,
            parameterValueProvider: IParameterValueProvider,
            isTempTableDbName: (String) -> Boolean,
            externalConnectionsManager: IExternalConnectionsManager,
            sqlExecutor: ISqlExecutor,
            fullOptimizationForDmfSource: Boolean,
        ): SourceContext {
            val sourceTranslator = DmfSourceTranslator(
                conversionsProvider,
                viewMappingProvider,
                externalConnectionsManager,
                isTempTableDbName,
                DbTypeMirrorRegistry,
                parameterValueProvider
            )
            // The integer ids from the manager are dropped here; each connection's own id becomes
            // the key in the map handed to the processor.
            val allExternalConnections = externalConnectionsManager.getAllConnectionsWithId()
                .map(ExternalConnectionFromPair)
            // The SQL executor is registered under the default SqlSourceId, the same id that the
            // table and temporary-table sources below use. If two external connections share an
            // id, toMap keeps the later one.
            val sourceProcessor = SourceProcessorFactory().create(
                createSourceSettings(collator, fullOptimizationForDmfSource),
                mapOf(SqlSourceId.defaultId() to sqlExecutor),
                emptyMap(),
                allExternalConnections.map(SourcePairOfConnection).toMap(),
                null
            )
            return SourceContext.create(sourceTranslator, sourceProcessor)
        }

        private fun createSourceSettings(collator: Collator, fullOptimizationForDmfSource: Boolean): ISourceSettings {
            val builder = SourceSettings.builder()
            builder.setCollator(collator)
            builder.setFullOptimization(fullOptimizationForDmfSource)
            // AtTimeZoneSourceExpression is the only class passed to setProhibitedSql;
            // visitFunctionExpression emits atTimeZone calls for
            // DbChangeTimeZoneFunctionExpression.
            builder.setProhibitedSql(ImmutableSet.of(AtTimeZoneSourceExpression::class.java))
            return builder.build()
        }
    }

    /**
     * Read from typeMirrorRegistry on every access; visitCastExpression compares node types
     * against these mirrors by equality.
     */
    private val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    private val viewMappingProvider: IViewMappingProvider

    init {
        // DmfTvfMappingProvider is placed before the constructor's provider in the compound, and
        // both getMapping calls and nameTerminator go through this compound provider.
        this.viewMappingProvider = CompoundViewMappingProvider(*arrayOf(DmfTvfMappingProvider, viewMappingProvider))
    }

    private val listParameterValueTransformer =
        ListParameterValueTransformer(parameterValueProvider)

    /**
     * Property initialisers and init blocks run in declaration order, so this line sees the
     * compound provider assigned above; moving it before init would pass an unassigned field.
     */
    private val nameTerminator = NameTerminator(this.viewMappingProvider)

    /**
     * The typed visit overloads cast the generic visitor result to what that node kind yields, so
     * a visit method that returns another kind fails here with ClassCastException.
     */
    fun visit(node: IFromListItem, param: SourceIdentifier): Source {
        return super.visit(node as IQueryNode, param) as Source
    }

    override fun visitSubQueryFromListItem(node: SubQueryFromListItem, param: SourceIdentifier): Source {
        val subQuery = node.subQuery

        // The subquery is translated with its own alias as the source identifier in place of the
        // caller's param, so its projection and any alias columns inside it are named by that
        // alias.
        val identifier = SourceIdentifier.sourceName(node.alias.toString())
        return visit(subQuery, identifier)
    }

    override fun visitNamedFromListItem(node: NamedFromListItem, param: SourceIdentifier): AliasedSource {
        // A non-null connection id means the view lives on an external connection and becomes a
        // custom source; otherwise the view is read from the database in one of three table forms.
        val externalConnectionId = externalConnectionsManager.findViewConnectionId(node.name as QName)

        val viewMapping = viewMappingProvider.getMapping(node.name as QName)
        if (externalConnectionId == null) {
            val dbTableName = nameTerminator.getDbTableName(node.name as QName)

            // One view field may map to several database fields. All of them are flattened in
            // order into two parallel lists, so columns[i] has the DMF class types[i].
            val (columns, types) = viewMapping.fieldsMapping.asSequence()
                .flatMap(NamedFromListItemDbColumns)
                .map(NamedFromListItemColumnMapping)
                .unzip()

            val sourceAlias = SourceIdentifier.sourceName(node.alias.toString())
            return if (node.kind == NamedFromListItem.NamedItemKind.SLICED_TABLE_VALUED_FUNCTION) {
                // error throws IllegalStateException when the database table name has no entry in
                // DMF_TVF_REGISTRY.
                val function = DMF_TVF_REGISTRY[dbTableName] ?: error("Dmf tvf not found $dbTableName")

                // Each parameter value must be non-null, or !! throws; the values are translated
                // with the outer query's param.
                val parameters = node.parameters.map { visit(it.value!!, param) }
                Sources.tvfSource(sourceAlias, function, parameters)
            } else if (isTempTableDbName(dbTableName)) {
                // Temporary tables take column names as SourceIdentifier rather than
                // SqlIdentifier, so each name is converted while keeping the order that matches
                // types.
                val identifier = SourceIdentifier.sourceName(dbTableName)
                Sources.temporaryTableSource(
                    sourceAlias, identifier, Sources.orderedColumns(columns.map {
                        SourceIdentifier.sourceName(it.name)
                    }, types),
                    SqlSourceId.defaultId()
                )
            } else {
                Sources.tableSource(sourceAlias, SqlIdentifier.name(dbTableName), columns, types, SqlSourceId.defaultId())
            }
        } else {
            val externalConnection = externalConnectionsManager.getConnection(externalConnectionId)
            // The custom source gets its columns from getExternalConnectionDbColumns, named with
            // SourceIdentifier, and is passed an empty list and two nulls for the remaining
            // arguments.
            return Sources.customSource(
                SourceIdentifier.sourceName(node.alias.toString()),
                externalConnection.id,
                getExternalConnectionDbColumns(viewMapping),
                emptyList(),
                null,
                null
            )
        }
    }

    private fun getExternalConnectionDbColumns(mapping: ViewMapping): OrderedColumns<Class<*>> {
        // DbColumnClassAndSourceName yields (class, name), so unzip produces types first;
        // orderedColumns then takes them back in (columns, types) order.
        val (types, columns) = mapping
            .fieldsMapping
            .asSequence()
            .flatMap(ExternalConnectionDbColumnEntries)
            .map(DbColumnClassAndSourceName)
            .unzip()
        return Sources.orderedColumns(columns, types)
    }

    override fun visitJoinFromListItem(node: JoinFromListItem, param: SourceIdentifier): JoinedSources {
        // Left, right and condition are all translated with the same param; a condition that is
        // not already boolean is wrapped by toBoolean.
        val left = visit(node.left, param)
        val right = visit(node.right, param)
        val condition = visit(node.condition, param)
        val type = when (node.type) {
            JoinType.LEFT -> JoinedSources.JoinType.LEFT
            JoinType.RIGHT -> JoinedSources.JoinType.RIGHT
            JoinType.FULL -> JoinedSources.JoinType.FULL
            JoinType.INNER -> JoinedSources.JoinType.INNER
        }

        // The lateral flag from the node is passed through unchanged.
        return Sources.joinedSources(type, left, right, condition.toBoolean(), node.lateral)
    }

    fun visit(node: SelectStatement, param: SourceIdentifier): Source {
        return super.visit(node as IQueryNode, param) as Source
    }

    fun visit(node: UnionPart, param: SourceIdentifier): UnionPartResult {
        return super.visit(node as IQueryNode, param) as UnionPartResult
    }

    fun visit(node: ISelectListItem, param: SourceIdentifier): Pair<SourceIdentifier, SourceExpression> {
        val (name, expression) = super.visit(node as IQueryNode, param) as Pair<*, *>
        return (name as SourceIdentifier) to (expression as SourceExpression)
    }

    fun visit(node: ExpressionWithDirection, param: SourceIdentifier): OrderedSource.OrderBy {
        return super.visit(node as IQueryNode, param) as OrderedSource.OrderBy
    }

    fun visit(fromList: List<IFromListItem>, param: SourceIdentifier): Source {
        // An empty list gives a dual source and a single item is returned as is. Several items are
        // left-folded into inner joins on constant true that are not lateral: [a, b, c] becomes
        // join(join(a, b), c).
        val fromListResult = fromList.map { visit(it, param) }
        return when {
            fromListResult.isEmpty() -> Sources.dualSource()
            fromListResult.size == 1 -> fromListResult.single()
            else -> fromListResult.reduce { l, r ->
                Sources.joinedSources(
                    JoinedSources.JoinType.INNER, l, r, SourceExpressions.constant(true), false
                )
            }
        }
    }

    override fun visitUnionPart(node: UnionPart, param: SourceIdentifier): UnionPartResult {
        if (node.externalName != null) {
            // SELECT ... INTO is rejected before any clause of the part is translated.
            throw UnsupportedOperationException("Select ... Into ... not supported by Dmf")
        }

        if (node.forUpdate.isNotEmpty()) {
            TODO("G5RT-1152 Поддержка внешних источников данных")
        }

        // Clauses are layered in SQL order: the from source, WHERE as a filter, GROUP BY, then
        // HAVING as a second filter over the grouped source. The select list and TOP are held in
        // UnionPartResult until prepareForSelect or prepareForUnion applies them.
        var source: Source = visit(node.fromList, param)
        if (node.where != null) {
            source = Sources.filteredSource(source, visit(node.where!!, param).toBoolean())
        }

        if (node.groupBy.isNotEmpty()) {
            val groupItems = node.groupBy.map { visit(it, param) }
            source = Sources.groupBySource(source, groupItems)
        }

        if (node.having != null) {
            source = Sources.filteredSource(source, visit(node.having!!, param).toBoolean())
        }

        // Each select item yields an (alias, expression) pair, and unzip keeps names and
        // expressions aligned by position.
        val (columnNames, expressions) = node.selectList.map { visit(it, param) }.unzip()

        val columns = Sources.orderedColumns(columnNames, expressions)

        // TOP is resolved to an Int now, so a parameterised TOP reads parameterValueProvider at
        // translation time and must satisfy getIntFromExpression.
        return UnionPartResult(source, columns, node.distinct, node.top?.let { getIntFromExpression(it) })
    }

    override fun visitSelectStatement(node: SelectStatement, param: SourceIdentifier): Source {
        // Only the first part's INTO is checked here, before any part is visited; visitUnionPart
        // checks every part again and throws a different exception type.
        if (node.unionParts[0].externalName != null) {
            throw IllegalArgumentException("Select ... Into ... not supported by Dmf")
        }

        var result: Source
        // Every union part is translated before ORDER BY, so each part's clauses are already built
        // when ordering is attached.
        val processedUnionParts = node.unionParts.map { visit(it, param) }
        val firstUnionPart = processedUnionParts.first()
        // With a single union part, prepareForSelect orders the source before projecting it, so the
        // ORDER BY items see the source's columns; an item that names a select-list alias, which does
        // not exist yet there, is replaced by a copy of that item's expression.
        if (processedUnionParts.size == 1) {
            val orderBy = node.orderBy.map {
                val expression = it.expression
                if (expression is ColumnAliasExpression) {
                    // The alias must match exactly one select item, and every item must be an
                    // ExpressionSelectListItem; otherwise single or the cast throws.
                    val selectItem = node.unionParts.single().selectList
                        .map { selectListItem -> selectListItem as ExpressionSelectListItem }
                        .single { item -> expression.alias == item.alias }
                    // A deep copy is translated, so the ORDER BY gets its own node and does not
                    // share the select item's expression.
                    val itemExpressionForOrderBy = selectItem.expression.deepCopy()
                    ExpressionWithDirection(itemExpressionForOrderBy, it.direction)
                } else {
                    it
                }
            }
            val orderItems = orderBy.map { visit(it, param) }
            // prepareForSelect places the order under the projection and applies DISTINCT and TOP
            // after it.
            result = firstUnionPart.prepareForSelect(param, orderItems)
        } else {
            // With several parts the ORDER BY items are used twice: inside prepareForUnion for any
            // part that has TOP, and over the whole union below.
            val orderItems = node.orderBy.map { visit(it, param) }
            result = firstUnionPart.prepareForUnion(param, orderItems)

            if (processedUnionParts.size > 1 || firstUnionPart.top == null) {
                // zip pairs the second part with the first union type, and so on; parts p1, p2, p3
                // with types ALL then plain UNION give unionSource(false, [unionSource(true, [p1,
                // p2]), p3]).
                for ((unionPart, unionType) in processedUnionParts.drop(1).zip(node.unionTypes)) {
                    val all = UnionType.ALL == unionType
                    result = Sources.unionSource(param, all, listOf(result, unionPart.prepareForUnion(param, orderItems)))
                }

                if (orderItems.isNotEmpty()) {
                    // This ordered source wraps the whole union, after every part has been
                    // combined.
                    result = Sources.orderedSource(result, orderItems)
                }
            }
        }

        node.offset?.let {
            // An offset that evaluates to 0 adds no node. The offset wraps the source before fetch
            // does, so OFFSET 5 FETCH 10 skips five rows and then limits the result to ten.
            val offset = getIntFromExpression(it)
            if (offset != 0) {
                result = Sources.sourceWithOffset(result, offset)
            }
        }

        node.fetch?.let {
            result = Sources.limitedSource(result, getIntFromExpression(it))
        }

        return result
    }

    private fun getIntFromExpression(expression: IExpression): Int {
        // Accepts a literal, or a parameter whose provided value is a ConstantExpression. The
        // value must be a BigDecimal with an exact int value: 10 gives 10, while 2.5 or a value
        // beyond Int range makes intValueExact throw ArithmeticException. Any other expression
        // kind throws IllegalArgumentException, and a non-BigDecimal value fails the cast.
        val constant: ConstantExpression = when (expression) {
            is ConstantExpression -> expression
            is ParameterExpression -> parameterValueProvider.getValue(expression.name.mainName)
            else -> throw IllegalArgumentException("Unexpected expressions $expression")
        }
        val value = constant.value as BigDecimal
        return value.intValueExact()
    }

    override fun visitExpressionSelectListItem(
        node: ExpressionSelectListItem,
        param: SourceIdentifier,
    ): Pair<SourceIdentifier, SourceExpression> {
        // The alias must be set, or !! throws; its text becomes the projected column's source
        // name, which ColumnAliasExpression refers to later.
        return (SourceIdentifier.sourceName(node.alias!!.toString()) to visit(node.expression, param))
    }

    override fun visitExpressionWithDirection(node: ExpressionWithDirection, param: SourceIdentifier): OrderedSource.OrderBy {
        val expression = visit(node.expression, param)
        // The when covers both directions, so adding a direction to OrderDirection breaks
        // compilation here until it is mapped.
        val order = when (node.direction) {
            OrderDirection.ASC -> OrderedSource.Order.ASC
            OrderDirection.DESC -> OrderedSource.Order.DESC
        }
        return Sources.orderBy(expression, order)
    }

    fun visit(node: IExpression, param: SourceIdentifier): SourceExpression {
        return super.visit(node as IQueryNode, param) as SourceExpression
    }

    fun visit(
        node: CaseExpression.Alternative,
        param: SourceIdentifier,
    ): Pair<SourceExpression, SourceExpression> {
        val (predicate, value) = super.visit(node as IQueryNode, param) as Pair<*, *>
        return (predicate as SourceExpression) to (value as SourceExpression)
    }

    override fun visitAlternative(node: CaseExpression.Alternative, param: SourceIdentifier): Pair<SourceExpression, SourceExpression> {
        // An alternative becomes a (predicate, value) pair; visitCaseExpression decides whether
        // the predicate is a condition or a value to compare.
        return (visit(node.predicate, param) to visit(node.value, param))
    }

    override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: SourceIdentifier): BooleanSourceExpression {
        // Operands are mapped lazily and translated as reduce consumes them. Example: a AND b AND
        // c gives and(and(a, b), c); an empty operand list makes reduce throw.
        val operands = node.operands.asSequence().map { visit(it, param).toBoolean() }
        val operation: (BooleanSourceExpression, BooleanSourceExpression) -> BooleanSourceExpression =
            when (node.operator) {
                LogicalOperator.AND -> SourceExpressions::and
                LogicalOperator.OR -> SourceExpressions::or
            }
        return operands.reduce(operation)
    }

    override fun visitFunctionExpression(node: FunctionExpression, param: SourceIdentifier): SourceExpression {
        // Dispatches on the concrete function class; a function with no branch falls through to
        // the UnsupportedOperationException at the end, which names it.
        return when (node) {
            is DbSubstringFunctionExpression -> {
                SourceExpressions.substring(
                    visit(node.source, param), visit(node.first, param), visit(node.length, param)
                )
            }
            is FirstNotNullFunctionExpression -> {
                // Folds the arguments into nested coalesce calls: (a, b, c) gives
                // coalesce(coalesce(a, b), c), a single argument is returned untranslated into
                // coalesce, and an empty list makes result!! throw.
                var result: SourceExpression? = null
                for (arg in node.parameters) {
                    result = if (result == null) {
                        visit(arg, param)
                    } else {
                        SourceExpressions.coalesce(result, visit(arg, param))
                    }
                }
                result!!
            }
            is IsNullFunctionExpression -> {
                // Only the first two parameters are read; coalesce returns the first if it is not
                // null, otherwise the second.
                SourceExpressions.coalesce(visit(node.parameters[0], param), visit(node.parameters[1], param))
            }
            is DateTimeConstructionFunctionExpression -> {
                // Every component, nano included, is cast to Integer before dateTime combines
                // them.
                SourceExpressions.dateTime(
                    SourceExpressions.cast(visit(node.year, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.month, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.day, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.hour, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.minute, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.second, param), java.lang.Integer::class.java),
                    SourceExpressions.cast(visit(node.nano, param), java.lang.Integer::class.java)
                )
            }
            is DateTimePartFunctionExpression -> {
                // The extracted part is cast to a numeric with precision integerPartLength and
                // scale 0, using the DBMS column type that conversionsProvider gives for a decimal
                // of that shape.
                SourceExpressions.castNumeric(
                    SourceExpressions.dateTimePart(visit(node.operand, param), node.definition.part.chronoField),
                    node.definition.part.integerPartLength,
                    0,
                    conversionsProvider.getDbColumnType(
                        typeMap.decimal as PrimitiveTypeMirror,
                        false,
                        null,
                        node.definition.part.integerPartLength,
                        0,
                        null,
                        null
                    )
                )
            }
            is DateTimeAddFunctionExpression -> {
                // dateAdd takes the field, then the amount, then the date being shifted, which is
                // not the order of the node's fields.
                SourceExpressions.dateAdd(
                    node.definition.part.chronoField, visit(node.amount, param), visit(node.operand, param)
                )
            }
            is DateTimeDiffFunctionExpression -> {
                SourceExpressions.dateDiff(
                    node.definition.chronoField, visit(node.firstOperand, param), visit(node.secondOperand, param)
                )
            }
            is IntPartFunctionExpression -> {
                // Truncating to 0 decimal places keeps the integer part: 7.9 gives 7, and -7.9
                // gives -7.
                SourceExpressions.truncate(visit(node.operand, param), SourceExpressions.constant(0))
            }
            is TruncFunctionExpression -> {
                SourceExpressions.truncate(visit(node.operand, param), SourceExpressions.constant(node.digits))
            }
            is RoundFunctionExpression -> {
                // The scale comes from the node as a plain number, not as a translated expression
                // as in the Trunc branch above.
                SourceExpressions.round(visit(node.operand, param), node.scale)
            }
            is DbDayOfWeekFunctionExpression -> {
                // Day of week is cast to a numeric of INT_LIKE precision with scale 0, as is the
                // day-of-year branch below.
                SourceExpressions.castNumeric(
                    SourceExpressions.dateTimePart(visit(node.operand, param), ChronoField.DAY_OF_WEEK),
                    DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                    0,
                    conversionsProvider.getDbColumnType(
                        typeMap.decimal as PrimitiveTypeMirror,
                        false,
                        null,
                        DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                        0,
                        null,
                        null
                    )
                )
            }
            is DayOfYearFunctionExpression -> {
                SourceExpressions.castNumeric(
                    SourceExpressions.dateTimePart(visit(node.operand, param), ChronoField.DAY_OF_YEAR),
                    DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                    0,
                    conversionsProvider.getDbColumnType(
                        typeMap.decimal as PrimitiveTypeMirror,
                        false,
                        null,
                        DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                        0,
                        null,
                        null
                    )
                )
            }
            is DateTimeToDateFunctionExpression -> {
                SourceExpressions.castToDate(visit(node.operand, param))
            }
            is DateToDateTimeFunctionExpression -> {
                SourceExpressions.castToDateTime(visit(node.operand, param))
            }
            is DateTimeToTimeFunctionExpression -> {
                SourceExpressions.castToTime(visit(node.operand, param))
            }
            is DbChangeTimeZoneFunctionExpression -> {
                // The operand goes through atTimeZone twice, first with the current zone and then
                // with the new zone, both translated from the node.
                SourceExpressions.atTimeZone(
                    SourceExpressions.atTimeZone(visit(node.operand, param), visit(node.currentTimeZone, param)),
                    visit(node.newTimeZone, param)
                )
            }
            is DbEngDateTimeConvertFunctionExpression -> {
                SourceExpressions.dbEngDateTimeConvert(
                    visit(node.operand, param),
                    node.description.conversionType,
                    DbEngDateTimeConvertFunctionExpression.dbEngDateTimeFractionalPartLength
                )
            }
            is DbEngDecimalToDateTimeFunctionExpression -> {
                // Truncates the operand to whole seconds and adds that many seconds to
                // MIN_G5_DATETIME: an operand of 90.7 gives the minimum date-time plus 90 seconds.
                SourceExpressions.dateAdd(
                    ChronoField.SECOND_OF_MINUTE,
                    SourceExpressions.truncate(visit(node.operand, param), SourceExpressions.constant(0)),
                    SourceExpressions.constant(DateTimeUtils.MIN_G5_DATETIME)
                )
            }
            is StringLengthFunctionExpression,
            is ByteSizeFunctionExpression,
            -> {
                // String length and byte size share one branch: the length of the first parameter
                // cast to an INT_LIKE numeric with scale 0.
                SourceExpressions.castNumeric(
                    SourceExpressions.length(visit(node.parameters[0], param)),
                    DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                    0,
                    conversionsProvider.getDbColumnType(
                        typeMap.decimal as PrimitiveTypeMirror,
                        false,
                        null,
                        DecimalTypeDescriptor.INT_LIKE.integerPartLength,
                        0,
                        null,
                        null
                    )
                )
            }
            is CreateUuidFunctionExpression -> {
                // The UUID made by createUUID is cast to bytes, so the result is a binary value.
                SourceExpressions.castToBytes(SourceExpressions.createUUID())
            }
            is StringToBinaryFunctionExpression -> {
                SourceExpressions.stringToBytes(visit(node.value, param))
            }
            is Sha256FunctionExpression -> {
                SourceExpressions.sha256(visit(node.value, param))
            }
            is Log10FunctionExpression -> {
                SourceExpressions.log10(visit(node.operand, param))
            }
            is AcosFunctionExpression -> {
                SourceExpressions.acos(visit(node.operand, param))
            }
            is AsinFunctionExpression -> {
                SourceExpressions.asin(visit(node.operand, param))
            }
            is AtanFunctionExpression -> {
                SourceExpressions.atan(visit(node.operand, param))
            }
            is CosFunctionExpression -> {
                SourceExpressions.cos(visit(node.operand, param))
            }
            is SinFunctionExpression -> {
                SourceExpressions.sin(visit(node.operand, param))
            }
            is TanFunctionExpression -> {
                SourceExpressions.tan(visit(node.operand, param))
            }
            is ExpFunctionExpression -> {
                SourceExpressions.exp(visit(node.operand, param))
            }
            is LogFunctionExpression -> {
                SourceExpressions.log(visit(node.operand, param))
            }
            is PowerFunctionExpression -> {
                SourceExpressions.power(visit(node.base, param), visit(node.exponent, param))
            }
            is SqrtFunctionExpression -> {
                SourceExpressions.sqrt(visit(node.operand, param))
            }
            else -> {
                throw UnsupportedOperationException("Function ${node.name} not supported in dmf source")
            }
        }
    }

    /**
     * Without a check this is a searched CASE, where each predicate is a condition; with a check
     * it is a simple CASE, where each predicate is a value compared to the check. A missing ELSE
     * is passed as null.
     */
    override fun visitCaseExpression(node: CaseExpression, param: SourceIdentifier): SourceExpression {
        val alternatives = node.alternatives.map { visit(it, param) }
        val elseExpr = node.elseValue?.let { visit(it, param) }
        return if (node.check == null) {
            SourceExpressions.case_(alternatives.map { (predicate, value) ->
                SourceExpressions.`when`(predicate.toBoolean(), value)
            }, elseExpr)
        } else {
            val check = visit(node.check!!, param)
            SourceExpressions.case_(check, alternatives.map { (predicate, value) ->
                SourceExpressions.searchWhen(predicate, value)
            }, elseExpr)
        }
    }

    override fun visitLogicalNotExpression(node: LogicalNotExpression, param: SourceIdentifier): BooleanSourceExpression {
        return SourceExpressions.not(visit(node.operand, param).toBoolean())
    }

    override fun visitConstantExpression(node: ConstantExpression, param: SourceIdentifier): SourceExpression {
        // The type mirror is derived from the runtime value, so a null value takes the Null branch
        // and becomes null_ instead of a typed constant.
        val typeMirror = typeMap.getTypeMirror(node.value) as PrimitiveTypeMirror
        return when (typeMirror.nature) {
            PrimitiveTypeNature.Null -> SourceExpressions.null_()
            // The Boolean value is cast so that the Boolean overload of constant is chosen.
            PrimitiveTypeNature.Boolean -> SourceExpressions.constant(node.value as Boolean)
            else -> SourceExpressions.constant(node.value)
        }
    }

    override fun visitFieldExpression(node: FieldExpression, param: SourceIdentifier): ColumnSourceExpression {
        // tableAlias must be set, or !! throws; the field name is used as the column name as is,
        // without NameTerminator.
        return SourceExpressions.column(node.tableAlias!!, node.field)
    }

    override fun visitUnaryAggregateExpression(
        node: UnaryAggregateExpression,
        param: SourceIdentifier,
    ): SourceExpression {
        val visited = visit(node.operand, param)
        return SourceExpressions.aggregate(
            when (node.function) {
                UnaryAggregateFunction.AVG -> SourceAggregateFunctions.avg(visited, node.distinct)
                // COUNT returns directly, wrapping its aggregate in a cast to BigDecimal; the
                // outer aggregate call below is skipped for it.
                UnaryAggregateFunction.COUNT -> return SourceExpressions.cast(
                    SourceExpressions.aggregate(
                        SourceAggregateFunctions.count(
                            visited, node.distinct
                        )
                    ), BigDecimal::class.java
                )
                // MAX and MIN take no distinct flag, so node.distinct has no effect on them.
                UnaryAggregateFunction.MAX -> SourceAggregateFunctions.max(visited)
                UnaryAggregateFunction.MIN -> SourceAggregateFunctions.min(visited)
                UnaryAggregateFunction.SUM -> SourceAggregateFunctions.sum(visited, node.distinct)
            }
        )
    }

    override fun visitCountAllExpression(node: CountAllExpression, param: SourceIdentifier): CastSourceExpression {
        // COUNT(*) is cast to BigDecimal, the same as COUNT in visitUnaryAggregateExpression.
        return SourceExpressions.cast(
            SourceExpressions.aggregate(SourceAggregateFunctions.countRows()), BigDecimal::class.java
        )
    }

    override fun visitCompareExpression(node: CompareExpression, param: SourceIdentifier): SourceExpression {
        // When the transformer returns a replacement node, that node is translated instead and the
        // operator mapping below is not reached.
        listParameterValueTransformer.transformCompareList(node)?.also {
            return visit(it, param)
        }

        val first = visit(node.first, param)
        val second = visit(node.second, param)

        return when (node.operator) {
            CompareOperator.LESS_OR_EQ -> SourceExpressions.lte(first, second)
            CompareOperator.LESS -> SourceExpressions.lt(first, second)
            CompareOperator.EQ -> SourceExpressions.eq(first, second)
            CompareOperator.GREATER -> SourceExpressions.gt(first, second)
            CompareOperator.GREATER_OR_EQ -> SourceExpressions.gte(first, second)
            CompareOperator.NOT_EQ -> SourceExpressions.neq(first, second)
        }
    }

    override fun visitArithmeticExpression(node: ArithmeticExpression, param: SourceIdentifier): BinarySourceExpression {
        val first = visit(node.first, param)
        val second = visit(node.second, param)
        return when (node.operation) {
            ArithmeticOperation.ADDITION -> SourceExpressions.plus(first, second)
            ArithmeticOperation.MULTIPLICATION -> SourceExpressions.multiply(first, second)
            ArithmeticOperation.SUBTRACTION -> SourceExpressions.subtract(first, second)
            ArithmeticOperation.MODULO -> SourceExpressions.modulo(first, second)
            ArithmeticOperation.DIVISION -> SourceExpressions.divide(first, second)
            // Arithmetic POWER builds the same power expression as PowerFunctionExpression.
            ArithmeticOperation.POWER -> SourceExpressions.power(first, second)
        }
    }

    override fun visitUnarySignExpression(node: UnarySignExpression, param: SourceIdentifier): UnarySourceExpression {
        val operand = visit(node.operand, param)
        return when (node.sign) {
            Sign.PLUS -> SourceExpressions.positive(operand)
            Sign.MINUS -> SourceExpressions.negative(operand)
        }
    }

    override fun visitExistsExpression(node: ExistsExpression, param: SourceIdentifier): ExistsSourceExpression {
        // The subquery is translated with the current param, not a fresh alias.
        return SourceExpressions.exists(visit(node.select, param))
    }

    override fun visitInListExpression(node: InListExpression, param: SourceIdentifier): BooleanSourceExpression {
        // List items come from transformInListOperand, are translated one by one, and are
        // collected into a Set before the IN is built.
        val list = listParameterValueTransformer.transformInListOperand(node.list).map { visit(it, param) }
            .toSet()
        return SourceExpressions.`in`(visit(node.check, param), list)
            .let { if (node.not) SourceExpressions.not(it) else it }
    }

    override fun visitInSelectExpression(node: InSelectExpression, param: SourceIdentifier): BooleanSourceExpression {
        return SourceExpressions.`in`(visit(node.check, param), visit(node.select, param))
            .let { if (node.not) SourceExpressions.not(it) else it }
    }

    override fun visitIsNullExpression(node: IsNullExpression, param: SourceIdentifier): BooleanSourceExpression {
        val operand = visit(node.operand, param)
        // IS NOT NULL maps to notNull rather than to not(isNull(...)).
        return if (node.not) {
            SourceExpressions.notNull(operand)
        } else {
            SourceExpressions.isNull(operand)
        }
    }

    override fun visitLikeExpression(node: LikeExpression, param: SourceIdentifier): BooleanSourceExpression {
        return SourceExpressions.like(
            visit(node.check, param), visit(node.pattern, param), visit(node.escape, param)
        ).let { if (node.not) SourceExpressions.not(it) else it }
    }

    override fun visitMatchesExpression(node: MatchesExpression, param: SourceIdentifier): Nothing {
        // MATCHES has no translation into the DMF source and always throws.
        throw UnsupportedOperationException()
    }

    override fun visitCastExpression(node: CastExpression, param: SourceIdentifier): SourceExpression {
        val operand = visit(node.operand, param)
        val descriptor = node.descriptor

        // A NULL operand is cast through castArray with length 0 and the flag false, using the
        // DBMS column type for the node's type and descriptor, whatever the target type is.
        if (operand is NullSourceExpression) {
            return SourceExpressions.castArray(
                operand,
                0,
                false,
                conversionsProvider.getDbColumnType(node.type as PrimitiveTypeMirror, node.descriptor)
            )
        }
        // node.type is compared by equality with the registry mirrors; only binary, decimal,
        // string, integer and long are translated, and anything else throws.
        return when (node.type) {
            typeMap.binary -> {
                // Binary is varying unless the descriptor is fixed; an unlimited length becomes
                // Int.MAX_VALUE through toInt.
                val binary = descriptor as BinaryTypeDescriptor
                val length = binary.length.toInt()
                SourceExpressions.castArray(
                    operand,
                    length,
                    !binary.fixed,
                    conversionsProvider.getDbColumnType(typeMap.binary as PrimitiveTypeMirror, descriptor)
                )
            }
            typeMap.decimal -> {
                val decimal = descriptor as DecimalTypeDescriptor
                // Precision is integer digits plus fractional digits: a descriptor with 10 integer
                // and 2 fractional digits casts to precision 12, scale 2.
                SourceExpressions.castNumeric(
                    operand,
                    decimal.integerPartLength + decimal.fractionalPartLength,
                    decimal.fractionalPartLength,
                    conversionsProvider.getDbColumnType(typeMap.decimal as PrimitiveTypeMirror, descriptor)
                )
            }
            typeMap.string -> {
                val string = descriptor as StringTypeDescriptor
                val length = string.length.toInt()
                // The varying flag is always true for strings, and the descriptor only supplies
                // the length and the DBMS column type.
                SourceExpressions.castArray(
                    operand,
                    length,
                    true,
                    conversionsProvider.getDbColumnType(
                        typeMap.string as PrimitiveTypeMirror, node.descriptor
                    )
                )
            }
            typeMap.integer -> {
                SourceExpressions.cast(operand, java.lang.Integer::class.java)
            }
            typeMap.long -> {
                SourceExpressions.cast(operand, java.lang.Long::class.java)
            }
            else -> {
                throw UnsupportedOperationException("Unsupported in dmf source type ${node.type}")
            }
        }
    }

    private fun Length.toInt(): Int {
        // Limited lengths give their value; Unlimited gives Int.MAX_VALUE, for example a string
        // declared without length casts with length 2147483647.
        return when (this) {
            is Length.Limited -> this.value
            Length.Unlimited -> Int.MAX_VALUE
        }
    }

    override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: SourceIdentifier): ColumnSourceExpression {
        // The column belongs to the source named by param, the identifier of the enclosing
        // projection, so it resolves against the select's projected columns rather than a table
        // alias.
        return SourceExpressions.column(param, SourceIdentifier.sourceName(node.alias))
    }

    override fun visitConcatenationExpression(node: ConcatenationExpression, param: SourceIdentifier): ConcatSourceExpression {
        return SourceExpressions.concat(
            visit(node.first, param), visit(node.second, param)
        )
    }

    override fun visitDbFieldExpression(node: DbFieldExpression, param: SourceIdentifier): SourceExpression {
        // The database column name comes from nameTerminator, unlike FieldExpression, which uses
        // its field name directly.
        val fieldName = nameTerminator.getFieldDbName(node)
        return SourceExpressions.column(node.tableAlias, fieldName)
    }

    override fun visitParameterExpression(node: ParameterExpression, param: SourceIdentifier): SourceExpression {
        // The provided value is translated recursively, so a parameter becomes whatever expression
        // its value node produces.
        return visit(parameterValueProvider.getValue(node.name.mainName), param)
    }

    override fun visitTupleExpression(node: TupleExpression, param: SourceIdentifier): SourceExpression {
        TODO("DMF-17 Not implemented yet")
    }

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: SourceIdentifier): Nothing =
        todoG5Rt7019()

    override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: SourceIdentifier): Any =
        todoG5Rt7019()

    override fun visitDbGetJsonbObjectElementExpression(
        node: DbGetJsonbObjectElementExpression,
        param: SourceIdentifier,
    ): Any = todoG5Rt7019()

    override fun visitDbConvertExpression(node: DbConvertExpression, param: SourceIdentifier): Any =
        todoG5Rt7019()

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: SourceIdentifier): Any =
        todoG5Rt7019()

    override fun visitDbNCharExpression(node: DbNCharExpression, param: SourceIdentifier): Any = todoG5Rt7019()

    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: SourceIdentifier): Any =
        todoG5Rt7019()

    private fun todoG5Rt7019(): Nothing {
        TODO("G5RT-7019 Not yet implemented")
    }

    //region Statements not currently supported by dmf source

    override fun visitInsertSelectStatement(node: InsertSelectStatement, param: SourceIdentifier): Nothing {
        // Data-modifying statements, asterisk select items, names, REFS, BETWEEN, batches,
        // structures and the other node kinds in this region always throw, so a query containing
        // any of them cannot become a DMF source.
        throw UnsupportedOperationException()
    }

    override fun visitInsertValuesStatement(node: InsertValuesStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitExpressionInsertValue(node: ExpressionInsertValue, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDeleteStatement(node: DeleteStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitUpdateStatement(node: UpdateStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitSetExpressionsFieldValue(node: SetExpressionsFieldValue, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDropStatement(node: DropStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitAsteriskSelectListItem(node: AsteriskSelectListItem, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitSetDefaultFieldValue(node: SetDefaultFieldValue, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitNameExpression(node: NameExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitRefsExpression(node: RefsExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitBatch(node: Batch, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitNamedValueExpression(node: NamedValueExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitBetweenExpression(node: BetweenExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDefaultInsertValue(node: DefaultInsertValue, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitAttributeExpression(node: AttributeExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitStructureExpression(node: StructureExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    //endregion

    override fun visitIsDistinctFromExpression(
        node: IsDistinctFromExpression,
        param: SourceIdentifier,
    ): SourceExpression {
        val first = visit(node.first, param)
        val second = visit(node.second, param)

        // Builds NOT DISTINCT as (both non-null and equal) or (both null); with not set this is
        // returned as is, otherwise it is negated. Example: NULL against 1 gives false for the
        // core, so IS DISTINCT FROM yields true.
        return SourceExpressions.or(
            SourceExpressions.and(
                SourceExpressions.and(
                    SourceExpressions.notNull(first), SourceExpressions.notNull(second)
                ), SourceExpressions.eq(first, second)
            ), SourceExpressions.and(
                SourceExpressions.isNull(first), SourceExpressions.isNull(second)
            )
        ).let { if (node.not) it else SourceExpressions.not(it) }
    }

    //region Last statements types and statements components

    override fun visitFieldTypeDescription(node: FieldTypeDescription, param: SourceIdentifier): Nothing {
        // Table definition parts, DDL statements, pack and extract expressions, view parameter
        // values and data nodes in this region also always throw.
        throw UnsupportedOperationException()
    }

    override fun visitRegularFieldDescription(node: RegularFieldDescription, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitIdentityFieldDescription(node: IdentityFieldDescription, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitTruncateStatement(node: TruncateStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitCreateIndexStatement(node: CreateIndexStatement, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbPackExpression(node: DbPackExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbExtractExpression(node: DbExtractExpression, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitPackComponentDescription(node: PackComponentDescription, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitVirtualTableParameter(node: ViewParameterValue, param: SourceIdentifier): Nothing {
        throw UnsupportedOperationException()
    }

    override fun <TData> visitDataNode(node: DataNode<TData>, param: SourceIdentifier): Any {
        throw UnsupportedOperationException()
    }


    //endregion

    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: SourceIdentifier): SourceExpression {
        // Type restriction has no DMF counterpart; only the operand is translated, and the same
        // holds for RemoveTypesExpression below.
        return visit(node.operand, param)
    }

    override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: SourceIdentifier): SourceExpression {
        return visit(node.operand, param)
    }

    private fun SourceExpression.toBoolean(): BooleanSourceExpression {
        // An expression that is already boolean is reused as is; any other expression is wrapped
        // in castToBool.
        return this as? BooleanSourceExpression ?: SourceExpressions.castToBool(this)
    }

    override fun visitComposeExpression(node: ComposeExpression, param: SourceIdentifier): Any {
        // After removing the null type, the result type must hold exactly one type, or single
        // throws, and that type must be primitive; its nature picks the column class through
        // DMF_SOURCE_COLUMN_CLASS_MAP, which throws for unmapped natures.
        val type = node.resultType.types.filter { it != typeMap.null_ }.single()
        require(type is PrimitiveTypeMirror)
        return SourceExpressions.compose(
            visit(node.operand, param),
            SerializableJavaFunctionSingleArgument(node.function),
            sourceColumnClass(type)
        )
    }

    override fun visitDbArbitraryDmfFunctionExpression(
        node: DbArbitraryDmfFunctionExpression,
        param: SourceIdentifier,
    ): FunctionSourceExpression {
        // The same result-type rule as visitComposeExpression applies; all arguments are
        // translated in order with the current param.
        val type = node.resultType.types.filter { it != typeMap.null_ }.single()
        require(type is PrimitiveTypeMirror)
        return SourceExpressions.sourceFunction(
            node.arguments.map { visit(it, param) },
            SerializableJavaFunction(node.function),
            sourceColumnClass(type)
        )
    }

    override fun visitDbToStringExpression(node: DbToStringExpression, param: SourceIdentifier): Any {
        // The node's nature picks the operand kind, and natures without a kind throw in
        // getToStringOperandKind.
        return SourceExpressions.toStringFunction(
            visit(node.value, param),
            node.nature.getToStringOperandKind()
        )
    }

    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: SourceIdentifier): Any {
        val value = visit(node.value, param)
        val nature = node.nature.getToStringOperandKind()
        val format = node.format?.let { visit(it, param) }
        // A missing format selects plain presentation, a present one selects presentationFormat
        // with the translated format.
        return if (format == null) {
            SourceExpressions.presentation(value, nature)
        } else {
            SourceExpressions.presentationFormat(value, nature, format)
        }
    }

    override fun visitDbAssertExpression(node: DbAssertExpression, param: SourceIdentifier): AssertSourceExpression {
        // The predicate always goes through castToBool, even when it is already boolean, unlike
        // toBoolean; the message becomes a constant.
        return SourceExpressions.assert_(
            SourceExpressions.castToBool(visit(node.predicate, param)),
            SourceExpressions.constant(node.message)
        )
    }

    override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: SourceIdentifier): Any {
        // The condition is always cast to boolean like the assert predicate, and the message
        // becomes a constant beside the translated value.
        return SourceExpressions.guardedValue(
            SourceExpressions.castToBool(visit(node.condition, param)),
            SourceExpressions.constant(node.message),
            visit(node.value, param)
        )
    }

    /**
     * The when covers every nature, so adding a nature breaks compilation here until it is placed.
     * The natures listed first throw, and each of the others maps to its own operand kind.
     */
    private fun PrimitiveTypeNature.getToStringOperandKind(): ToStringOperandKind = when (this) {
        PrimitiveTypeNature.Null,
        PrimitiveTypeNature.Boolean,
        PrimitiveTypeNature.Undefined,
        PrimitiveTypeNature.Instant,
        PrimitiveTypeNature.String,
        PrimitiveTypeNature.Type,
        PrimitiveTypeNature.V8ReferenceId,
        PrimitiveTypeNature.Integer,
        PrimitiveTypeNature.Long -> throw UnsupportedOperationException(
            "Unsupported nature $this for dmf source ToStringOperandKind"
        )
        PrimitiveTypeNature.Decimal -> ToStringOperandKind.DECIMAL
        PrimitiveTypeNature.Duration -> ToStringOperandKind.DURATION
        PrimitiveTypeNature.LocalDate -> ToStringOperandKind.LOCAL_DATE
        PrimitiveTypeNature.LocalTime -> ToStringOperandKind.LOCAL_TIME
        PrimitiveTypeNature.LocalDateTime -> ToStringOperandKind.LOCAL_DATE_TIME
        PrimitiveTypeNature.Binary -> ToStringOperandKind.BINARY
        PrimitiveTypeNature.Uuid -> ToStringOperandKind.UUID
    }


    /**
     * Holds a translated union part whose projection, DISTINCT and TOP are still to be applied, so
     * that a single select and a union part can stack them in different orders.
     */
    data class UnionPartResult(
        val source: Source,
        val orderedColumns: OrderedColumns<SourceExpression>,
        val distinct: Boolean,
        val top: Int?,
    ) {
        /**
         * Orders the filtered and grouped source, then projects it under sourceName, then applies
         * DISTINCT and finally TOP, so TOP keeps the first rows in ORDER BY order.
         */
        fun prepareForSelect(sourceName: SourceIdentifier, orderByFromSelect: List<OrderedSource.OrderBy>): Source {
            var result = source
            if (orderByFromSelect.isNotEmpty()) {
                result = Sources.orderedSource(source, orderByFromSelect)
            }

            result = Sources.projectionSource(sourceName, result, orderedColumns)

            if (distinct) {
                result = Sources.distinctSource(result)
            }

            if (top != null) {
                result = Sources.limitedSource(result, top)
            }

            return result
        }

        fun prepareForUnion(sourceName: SourceIdentifier, orderByFromSelect: List<OrderedSource.OrderBy>): Source {
            // Projects first; ORDER BY is applied only when TOP is set, after projection and
            // DISTINCT, so the limit keeps the first rows in that order. Without TOP the caller
            // orders the whole union.
            var result: Source = Sources.projectionSource(sourceName, source, orderedColumns)

            if (distinct) {
                result = Sources.distinctSource(result)
            }

            if (top != null) {
                if (orderByFromSelect.isNotEmpty()) {
                    result = Sources.orderedSource(result, orderByFromSelect)
                }
                result = Sources.limitedSource(result, top)
            }
            return result
        }
    }
}
