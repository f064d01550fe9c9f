/*
 * Works out which query result row type, if any, a query literal in module source introduces, and
 * records what was parsed from it on the literal's node data. produceTypes first looks for a
 * cached result; if there is none, it swaps embedded parameter expressions for placeholders and
 * parses the batch, collecting errors instead of failing. It then takes a visibility scope from
 * the first statement and a RowTypeInfo from the last statement. prepareInfoAdapter stores a
 * QueryLiteralInfo with the temp table actions and the query kind. Last, the produced type list is
 * cached and returned; the cache check must come first because prepareInfoAdapter fails if its
 * info is already set.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.parser.TreeSqlRules
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryResultRowG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.ModuleName
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils
import com.e1c.g5rt.xbsl.compiler.BslObjectTypesProducer
import com.e1c.g5rt.xbsl.language.model.AstNode
import com.e1c.g5rt.xbsl.language.model.AstUtil
import com.e1c.g5rt.xbsl.language.model.BslType
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral
import com.e1c.g5rt.xbsl.language.model.Method
import com.e1c.g5rt.xbsl.language.model.ModuleItem
import com.e1c.g5rt.xbsl.language.model.QueryLiteral
import java8.util.function.Function
import org.eclipse.xtext.nodemodel.util.NodeModelUtils
import org.eclipse.xtext.util.LineAndColumn

/**
 * Stateless singleton; all per-literal state lives in the map returned by nodeDataProvider for the
 * literal node.
 */
object QueryLiteralTypeProducer {
    private val SYNTHETIC_RESULT_ROW_TYPE_PREFIX = Term.term("QueryResultRow", "СтрокаРезультатаЗапроса")

    /**
     * Returns at most one produced type: the row type of a final plain SELECT, and only when the
     * literal is neither inside a BslType nor in a CLIENT inner environment.
     */
    @Suppress("ThrowsCount")
    fun produceTypes(
        langAlias: LangAlias,
        moduleName: ModuleName,
        ownerName: QNames,
        moduleScope: VisibilityScope,
        containerScope: VisibilityScope?,
        content: String,
        node: QueryLiteral,
        nodeDataProvider: Function<AstNode, MutableMap<Class<*>, Any>>
    ): Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> {
        // Node data is shared per literal; the QueryLiteralProducedTypes entry written at the end
        // makes repeat calls return the same list without parsing again.
        val nodeData: MutableMap<Class<*>, Any> = nodeDataProvider.apply(node)
        val data = nodeData.getData(QueryLiteralProducedTypes::class.java)
        if (data != null) {
            return data.types
        }
        // Collects every error, including non-syntax TreeSqlG5Exceptions added by the catch below;
        // syntaxException reports only the first syntax error.
        val errorCollector = object : IParserSyntaxErrorCollector {
            val parserErrors: MutableList<TreeSqlG5Exception> = ArrayList()

            override val hasErrors: Boolean
                get() = !parserErrors.isEmpty()

            override fun addError(error: TreeSqlSyntaxG5Exception) {
                parserErrors.add(error)
            }

            override val syntaxException: TreeSqlSyntaxG5Exception?
                get() = parserErrors.filterIsInstance<TreeSqlSyntaxG5Exception>().firstOrNull()
        }
        val parser = TreeSqlParserFactory.createPromiscuous(errorCollector, langAlias, false, true)
        // Placeholders keep each replaced range's length, so text offsets in the parsed input
        // match those in the original literal content.
        val replacedContent = replaceParameterExpressionsWithPlaceHolders(node, content)
        // When parsing throws, the exception joins the collected errors and both batch and model
        // become null. Later steps then yield RowTypeInfo.None and a QueryKind.Error.
        val (promiscuousBatch, parsedModel) = try {
            val withParsedModel = parser.parseBatch(replacedContent)
            withParsedModel.nodeInfo.node to (withParsedModel.parsedModel as TreeSqlRules.BatchContext)
        } catch (ex: TreeSqlG5Exception) {
            errorCollector.parserErrors.add(ex)
            null to null
        }
        // Start line and column of the literal in the module text; it keeps synthetic names
        // distinct for each literal location.
        val textNode = NodeModelUtils.getNode(node)
        val startLac = NodeModelUtils.getLineAndColumn(textNode, textNode.offset)
        val firstStatement = promiscuousBatch?.statements?.first()
        var scope: VisibilityScope? = null
        // A temp-table-creating SELECT uses the module scope. Other SELECTs take the first union
        // part's annotation, resolved against containerScope, and otherwise containerScope itself.
        // Any other first statement, or a null containerScope, falls back to moduleScope below.
        if (firstStatement is SelectStatement) {
            scope = if (firstStatement.isTempTableCreation()) {
                moduleScope
            } else {
                firstStatement.unionParts.firstOrNull()
                    ?.annotation?.getEffectiveScope(containerScope)
                    ?: containerScope
            }
        }
        val resultScope = scope ?: moduleScope
        val lastStatement = promiscuousBatch?.statements?.last()
        // Only the last statement decides the row type. DML, temp table DDL and SELECT INTO a temp
        // table yield nothing, and an unrecognised statement class throws.
        val rowTypeInfo = when {
            lastStatement == null -> RowTypeInfo.None
            lastStatement is IDmlStatement || lastStatement is ITempTableDdlStatement -> RowTypeInfo.None
            lastStatement is SelectStatement -> if (lastStatement.isTempTableCreation()) RowTypeInfo.None
            else getSelectStatementRowTypeInfo(moduleName, ownerName, resultScope, startLac, lastStatement)

            else -> throw UnsupportedOperationException("Unknown statement " + lastStatement.javaClass)
        }
        prepareInfoAdapter(
            moduleName,
            resultScope,
            nodeData,
            startLac,
            node,
            promiscuousBatch,
            content,
            parsedModel,
            errorCollector.parserErrors,
            rowTypeInfo
        )
        // A literal nested in a BslType never produces a type. The info from prepareInfoAdapter is
        // still stored in that case, because it was written above.
        var isError = AstUtil.getContainerOfType(node, BslType::class.java) != null
        if (!isError) {
            // Assumes the literal always sits within a ModuleItem whose container is a Module with
            // an IG5ExtendableType owner; otherwise this throws.
            val moduleItem = AstUtil.getContainerOfType(node, ModuleItem::class.java)!!
            val module = moduleItem.eContainer() as com.e1c.g5rt.xbsl.language.model.Module
            val env = BslModuleHelper.computeInnerTypeEnv(
                moduleItem,
                module.owner as IG5ExtendableType
            )
            if (env === EnvironmentKind.CLIENT) {
                isError = true
            }
        }
        // Exists, None and Error row infos give an empty list just as error cases do; only
        // Produced contributes its single type.
        val producedTypes: List<ILiteralBinderPart.ProducedTypeInfoWithEnv> =
            if (isError || rowTypeInfo !is RowTypeInfo.Produced) emptyList() else listOf(
                rowTypeInfo.typeWithEnv
            )
        nodeData[QueryLiteralProducedTypes::class.java] = QueryLiteralProducedTypes(producedTypes)
        return producedTypes
    }

    /**
     * Maps the first union part's external name to a row type. No name gives a synthetic produced
     * type; a ProducedType name gives a named type located at the name. An ExistingType gives
     * Exists, or Error if the parser filled the name in during error recovery; any other name kind
     * throws.
     */
    @Suppress("ReturnCount")
    private fun getSelectStatementRowTypeInfo(
        moduleName: ModuleName,
        ownerName: QNames,
        scope: VisibilityScope,
        startLac: LineAndColumn,
        statement: SelectStatement
    ): RowTypeInfo {
        // Precondition: callers route temp-table-creating SELECTs to RowTypeInfo.None before
        // calling this.
        require(!statement.isTempTableCreation())
        val name = statement.unionParts.first().externalName
        val nameValue = name?.value as QueryExternalName?
        if (nameValue == null) return RowTypeInfo.Produced(
            createSyntheticRowType(
                ownerName,
                scope,
                moduleName,
                startLac
            ), true
        )

        if (nameValue is QueryExternalName.ProducedType) {
            // The English and Russian names are both the name as written. Without a position the
            // start index is 0, while the length still comes from the name.
            return RowTypeInfo.Produced(
                createRowType(
                    ownerName,
                    scope,
                    moduleName,
                    name.position?.startIndex ?: 0,
                    nameValue.name.name.length,
                    nameValue.name.name,
                    nameValue.name.name
                ),
                false
            )
        }

        if (nameValue !is QueryExternalName.ExistingType) throw IllegalStateException("Unexpected temp table")

        return if (name.filledByErrorRecovery) RowTypeInfo.Error else RowTypeInfo.Exists(nameValue.name)
    }

    /**
     * Builds one tempTableActions entry per statement, with null for statements that touch no temp
     * table, so list indices line up with statement order.
     */
    @Suppress("ReturnCount")
    private fun prepareInfoAdapter(
        moduleName: ModuleName,
        scope: VisibilityScope,
        nodeData: MutableMap<Class<*>, Any>,
        startLac: LineAndColumn,
        node: IResolvableLiteral,
        promiscuousBatch: Batch?,
        parserInput: String,
        parsedModel: TreeSqlRules.BatchContext?,
        parserErrors: Collection<TreeSqlG5Exception>,
        rowType: RowTypeInfo
    ) {
        // Must run once per node; produceTypes guarantees this through its cached early return.
        if (nodeData.getData(QueryLiteralInfo::class.java) != null) {
            error("${QueryLiteralInfo::class.java} already set for $node")
        }
        var typeNamePosition: TextPosition? = null
        var visibilityAnnotation: VisibilityScope? = null
        val tempTableActions: MutableList<QueryLiteralInfo.TempTableAction?> = ArrayList()
        promiscuousBatch?.statements?.forEach { statement ->
            val action = when (statement) {
                is CreateTempTableStatement -> {
                    // Own names are stored unqualified, and prepareInfoAdapterGetQNames qualifies
                    // them with the module name.
                    val name = (statement.tempTableName.value as Name).name
                    QueryLiteralInfo.TempTableAction.Create(
                        name, prepareInfoAdapterGetQNames(moduleName, name),
                        statement.tempTableName.position, false
                    )
                }

                is SelectStatement -> {
                    if (statement.isTempTableCreation()) {
                        val externalName = statement.unionParts[0].externalName!!
                        val externalNameValue = externalName.value as QueryExternalName
                        // A SELECT that creates a temp table is expected to carry a Temp external
                        // name; any other kind aborts with an error.
                        if (externalNameValue !is QueryExternalName.Temp) {
                            error("Expected externalNameValue to be QueryExternalName.Temp but got ${externalNameValue::class.java} ($externalNameValue)")
                        }
                        val ownName = externalNameValue.name.name
                        QueryLiteralInfo.TempTableAction.Create(
                            ownName,
                            prepareInfoAdapterGetQNames(moduleName, ownName),
                            externalName.position,
                            false
                        )
                    } else {
                        // Each plain SELECT with an external name overwrites these two, so the
                        // last one in the batch supplies the type name position and the visibility
                        // annotation.
                        if (statement.unionParts[0].externalName != null) {
                            val externalName = statement.unionParts[0].externalName!!
                            typeNamePosition = externalName.position
                            visibilityAnnotation = statement.unionParts[0].annotation
                        }
                        null
                    }
                }

                is DropStatement -> {
                    // Drop targets may be written qualified. The name is stripped of a prefix made
                    // from the module's English or Russian full name or short name followed by a
                    // dot. For example, with an English module name "Orders", "Orders.Tmp" becomes
                    // "Tmp"; names without such a prefix stay unchanged.
                    val name: String = when (val tempTableName = statement.tempTableName.value as IName) {
                        is QName -> tempTableName.name
                        is Name -> tempTableName.name
                        else -> throw IllegalArgumentException("Unknown IName implementation ${tempTableName.javaClass}")
                    }.let {
                        when {
                            it.startsWith("${moduleName.asQNames().en().fullName}.") ->
                                it.substring(moduleName.asQNames().en().fullName.length + 1)

                            it.startsWith("${moduleName.asQNames().ru().fullName}.") ->
                                it.substring(moduleName.asQNames().ru().fullName.length + 1)

                            it.startsWith(moduleName.name.en() + ".") ->
                                it.substring(moduleName.name.en().length + 1)

                            it.startsWith(moduleName.name.ru() + ".") ->
                                it.substring(moduleName.name.ru().length + 1)

                            else -> it
                        }
                    }
                    val ownName = name
                    // Finds every earlier Create with the same own name and converts each one with
                    // asBatchInternal. The Drop's last flag records whether any such Create was
                    // found in this batch.
                    val beingDroppedCreateActionIndices = tempTableActions.asSequence().withIndex()
                        .filter { (_, tempTableAction) ->
                            tempTableAction is QueryLiteralInfo.TempTableAction.Create
                                    && tempTableAction.ownName == ownName
                        }
                        .map { it.index }
                        .toList()
                    beingDroppedCreateActionIndices.forEach {
                        val sourceCreateAction = tempTableActions[it]
                        check(sourceCreateAction is QueryLiteralInfo.TempTableAction.Create)
                        tempTableActions[it] = sourceCreateAction.asBatchInternal()
                    }
                    QueryLiteralInfo.TempTableAction.Drop(
                        ownName,
                        prepareInfoAdapterGetQNames(moduleName, ownName),
                        statement.tempTableName.position,
                        beingDroppedCreateActionIndices.isNotEmpty()
                    )
                }

                else -> null
            }
            tempTableActions.add(action)
        }
        // When the batch yields any row type, every Create action is converted with
        // asBatchInternal, including those not dropped.
        if (rowType != RowTypeInfo.None) {
            val actionIterator = tempTableActions.listIterator()
            for (action in actionIterator) {
                if (action is QueryLiteralInfo.TempTableAction.Create) {
                    actionIterator.set(action.asBatchInternal())
                }
            }
        }
        // A missing or empty batch is an Error kind whatever the row type; otherwise the kind
        // mirrors the RowTypeInfo case.
        val queryKind: QueryLiteralInfo.QueryKind = if (promiscuousBatch == null || promiscuousBatch.statements.isEmpty()) {
            QueryLiteralInfo.QueryKind.Error(emptyList())
        } else {
            when (rowType) {
                is RowTypeInfo.None -> QueryLiteralInfo.QueryKind.WithoutSelect
                is RowTypeInfo.Exists -> QueryLiteralInfo.QueryKind.Typed.Exists.NameOnly(
                    rowType.typeName,
                    typeNamePosition
                )

                is RowTypeInfo.Produced -> QueryLiteralInfo.QueryKind.Typed.Produced(rowType.type, rowType.synthetic)
                is RowTypeInfo.Error -> QueryLiteralInfo.QueryKind.Error(emptyList())
            }
        }
        // A SELECT's own visibility annotation takes precedence over the scope passed in, and it
        // is resolved against that scope.
        val producedTypeScope = visibilityAnnotation ?: scope
        // The structure name is built from the module's English full name and the literal's start
        // position, whether or not the row type is synthetic.
        val data = QueryLiteralInfo(
            moduleName,
            MethodKey.create(AstUtil.getContainerOfType(node, Method::class.java)),
            producedTypeScope.getEffectiveScope(scope),
            queryKind,
            moduleName.asQNames().getFullName(LangAlias.English) + "." + getSyntheticStructureName(startLac),
            parserInput,
            tempTableActions,
            parsedModel,
            parserErrors
        )
        nodeData[QueryLiteralInfo::class.java] = data
    }

    /**
     * Replaces each embedded expression range in place with a same-length placeholder. Because
     * lengths don't change, the start indices of the following expressions stay valid. An
     * expression 5 characters long becomes "@####".
     */
    private fun replaceParameterExpressionsWithPlaceHolders(node: QueryLiteral, content: String): String {
        val resultContent = StringBuilder(content)
        val expressionsCount = BslBinderUtils.getExpressionsCount(node)
        for (i in 0 until expressionsCount) {
            val (startIndex, length) = BslBinderUtils.getExpressionStartAndLength(node, i)
            resultContent.replace(startIndex, startIndex + length, generateParameterPlaceholder(length))
        }

        return resultContent.toString()
    }

    private fun generateParameterPlaceholder(length: Int): String {
        // Every replaced range must have at least 2 characters, so the placeholder is "@" followed
        // by at least one "#".
        require(length >= 2) { "Expected length >= 2, but got $length" }
        return "@" + "#".repeat(length - 1)
    }

    private fun createSyntheticRowType(
        owner: QNames,
        scope: VisibilityScope,
        moduleName: ModuleName,
        startLac: LineAndColumn
    ): ILiteralBinderPart.ProducedTypeInfoWithEnv {
        // A synthetic type has no name in the query text, so its source start index and length are
        // both 0.
        return createRowType(
            owner,
            scope,
            moduleName,
            0,
            0,
            getSyntheticStructureName(startLac),
            SYNTHETIC_RESULT_ROW_TYPE_PREFIX.ru() + "$" + startLac.line + "$" + startLac.column
        )
    }

    private fun getSyntheticStructureName(startLac: LineAndColumn): String {
        return SYNTHETIC_RESULT_ROW_TYPE_PREFIX.en() + "$" + startLac.line + "$" + startLac.column
    }

    /**
     * Qualifies the own name under the module: the namespace comes from the module, and each
     * language name is the module's name in that language plus "." plus the own name in the same
     * language. The type is available in every environment.
     */
    private fun createRowType(
        owner: QNames,
        scope: VisibilityScope,
        moduleName: ModuleName,
        nameStartIndex: Int,
        nameLength: Int,
        nameEn: String,
        nameRu: String
    ): ILiteralBinderPart.ProducedTypeInfoWithEnv {
        val ownName = Term.term(nameEn, nameRu)
        val moduleQNames = moduleName.asQNames()
        val name = QNames.create(
            moduleQNames.namespace,
            moduleQNames.enName() + "." + ownName.en(),
            moduleQNames.ruName() + "." + ownName.ru()
        )
        val type: TypedQueryResultRowG5Type = TypedQueryResultRowG5Type(owner, scope, name, ownName)
        return ILiteralBinderPart.ProducedTypeInfoWithEnv(
            type,
            EnvironmentKind.EVERYWHERE,
            false,
            nameStartIndex,
            nameLength
        )
    }

    private fun prepareInfoAdapterGetQNames(moduleName: ModuleName, ownName: String): QNames =
        BslObjectTypesProducer.produceTypeFullName(ownName, moduleName)

    /**
     * Carries the last statement's outcome from produceTypes into prepareInfoAdapter and into the
     * returned list.
     */
    private sealed class RowTypeInfo {
        object None : RowTypeInfo()
        class Produced(
            val typeWithEnv: ILiteralBinderPart.ProducedTypeInfoWithEnv,
            val synthetic: Boolean
        ) : RowTypeInfo() {
            /**
             * Invariant: Produced always wraps a TypedQueryResultRowG5Type, so the cast in the
             * type getter below cannot fail.
             */
            init {
                require(typeWithEnv.type is TypedQueryResultRowG5Type) {
                    "Expected typeWithEnv.type to be TypedQueryResultRowG5Type but got ${typeWithEnv.type::class.java} (${typeWithEnv.type})"
                }
            }

            val type: TypedQueryResultRowG5Type
                get() = typeWithEnv.type as TypedQueryResultRowG5Type
        }

        // Holds the existing type name exactly as written in the query.
        class Exists(val typeName: String) : RowTypeInfo()
        object Error : RowTypeInfo()
    }
}
