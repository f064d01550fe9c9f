/*
 * Translates temp table requests from the API into TreeSQL statement nodes and runs them through
 * the executor core. Each of the four overridden methods builds exactly one statement: create
 * table, create index, drop or truncate. It then hands that statement to executeTempTableDdl with
 * the caller's temp tables scope, the system namespace context, a null argument and an empty
 * parameter container. Table creation first maps each field's metadata to a field description by
 * its concrete class, resolving field types through the type mirror registry.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.QualifiedType
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.IdentityFieldData
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.execution.ITreeSqlApiExecutor
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.TempTableExpressionFieldData
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name

/**
 * Holds no state beyond the two constructor dependencies, and neither is reassigned after
 * construction.
 */
public class TreeSqlApiExecutor(
    @JvmField internal val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val executorCore: TreeSqlAstExecutorCore
) : ITreeSqlApiExecutor {

    override fun createTempTable(
       tempTablesScope: ITreeSqlTempTablesScope,
       tableName: String,
       fields: List<FieldData>
    ) {
        // Branches are tested top to bottom, so a field matching several classes takes the first
        // branch, and any other class throws UnsupportedOperationException. Names use the English
        // form of the name term. For a regular field, each type in its domain becomes one
        // FieldTypeDescription. Its qualifier is translated when the domain's qualifiers map has
        // an entry for QualifiedType.find(type); otherwise it is null.
        val translatedFieldDescriptions: MutableList<IFieldDescription> = fields.asSequence()
            .map { fieldData: FieldData ->
                when (fieldData) {
                    is IdentityFieldData -> IdentityFieldDescription(fieldData.nameTerm.en())
                    is TempTableExpressionFieldData -> ExpressionFieldDescription(fieldData.nameTerm.en(), fieldData.expression)
                    is TableFieldData -> RegularFieldDescription(
                        fieldData.nameTerm.en(),
                        fieldData.typeDomain.types.map { type: IG5Type ->
                            FieldTypeDescription(
                                typeMirrorRegistry.getTypeMirror(type),
                                fieldData.typeDomain.qualifiers[QualifiedType.find(type)]?.let(TypeDomainUtils::translateQualifier)
                            )
                        }.toMutableList(),
                        getDefaultValueExpression(fieldData.defaultValue)
                    )
                    else -> throw UnsupportedOperationException("Unknown temp table field data type $fieldData (${fieldData.javaClass})")
                }
            }.toMutableList()
        // Field descriptions keep the order of the input list.
        val createTempTableStatement = CreateTempTableStatement(tableName, translatedFieldDescriptions)
        executorCore.executeTempTableDdl(tempTablesScope, SystemNamespaceContext, null, createTempTableStatement, EmptyParameterMetaContainer)
    }

    override fun createTempTableIndex(
        tempTablesScope: ITreeSqlTempTablesScope,
        indexName: String,
        tableName: String,
        fields: List<String>
    ) {
        // Index field names are passed through unchanged and in their given order.
        val createIndexStatement = CreateIndexStatement(indexName, Name(tableName), fields.toMutableList())
        executorCore.executeTempTableDdl(tempTablesScope, SystemNamespaceContext, null, createIndexStatement, EmptyParameterMetaContainer)
    }

    override fun dropTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String) {
        // The table is referenced by a Name built from the plain string.
        val dropStatement = DropStatement(Name(tableName))
        executorCore.executeTempTableDdl(tempTablesScope, SystemNamespaceContext, null, dropStatement, EmptyParameterMetaContainer)
    }

    override fun truncateTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String) {
        val truncateStatement = TruncateStatement(Name(tableName))
        executorCore.executeTempTableDdl(tempTablesScope, SystemNamespaceContext, null, truncateStatement, EmptyParameterMetaContainer)
    }

    /**
     * A null default stays null, so the field gets no default expression. Any other value is
     * wrapped as an arbitrary constant expression.
     */
    private fun getDefaultValueExpression(defaultValue: Any?): ConstantExpression? = defaultValue?.let(ConstantExpression.Description::arbitrary)

}
