/*
 * Builds the statements that make and fill a temporary table from its view. CREATE TEMPORARY TABLE
 * comes from the view's fields. The INSERT is derived from a copy of a SELECT ... INTO, without
 * the identity columns. CREATE INDEX comes from the select's INDEX BY list. A few helpers pair
 * temp table fields with column mappings and describe transient types as rows.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.LangAlias

/**
 * The CREATE TEMPORARY TABLE statement that creates [view]: its name, owner and fields with their types.
 */
internal fun emergeCreateTempTableStatement(
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    view: ITempTableView
): CreateTempTableStatement {
    // Identity fields are described by name alone. Every other field lists each type of its
    // translated type set together with that type's descriptor.
    val fields = view.fields.map { field ->
        if (field is IIdentityField) {
            IdentityFieldDescription(field.nameTerm.en())
        } else {
            val type = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
            RegularFieldDescription(
                field.nameTerm.en(),
                type.typeSet.map { FieldTypeDescription(it, type.typeDescriptor(it)) },
                null
            )
        }
    }
    val statement = CreateTempTableStatement(DataNode<IName>(view.qNames.en()), fields)
    // Owner data is set only for views with an owner context. Such a view must have ownName, or
    // the !! throws NullPointerException.
    view.ownerContext?.let {
        statement.ownName = view.ownName!!.en()
        statement.namespace = null
        statement.ownerContext = it
    }
    return statement
}

/**
 * The INSERT that fills the table of [statement] (SELECT ... INTO) with the rows of its select.
 */
internal fun ITempTableView.emergeInsertTempTableDataStatement(statement: SelectStatement): InsertSelectStatement {
    // The caller's statement is left as it is. Only the copy is changed.
    val select = statement.deepCopyRaw(false) as SelectStatement
    // The external name of the first union part is cleared. INDEX BY and its additional fields are
    // cleared too, since they go into the separate CREATE INDEX.
    select.unionParts.first().externalName = null
    select.indexBy = mutableListOf()
    select.additionalFields = mutableListOf()
    // Identity fields (RecordAutoNumber) are numbered by the database: their columns are left out of the INSERT.
    val identity = fields.indices.filter { fields[it] is IIdentityField }
    // Removal goes from the highest index down, so earlier removals do not shift later ones.
    // Example: identity fields at 0 and 2 are removed as 2, then 0. This relies on select items
    // lining up with view fields.
    select.unionParts.forEach { part -> identity.asReversed().forEach { part.selectList.removeAt(it) } }
    // The column list skips identity fields too, so it stays in line with the select items that
    // remain.
    return InsertSelectStatement(qNames.en(), fields.filter { it !is IIdentityField }.map { it.nameTerm.en() }, select)
}

/**
 * The CREATE INDEX for the INDEX BY of [statement] (SELECT ... INTO) on [view], fields named in this language;
 * null without INDEX BY.
 */
internal fun LangAlias.emergeCreateTempTableIndexStatement(statement: SelectStatement, view: ITempTableView): CreateIndexStatement? {
    if (statement.indexBy.isEmpty()) return null
    // An alias is resolved through view.getField. A column number is 1-based, so number 2 gives
    // fields[1]. Any other expression throws IllegalStateException.
    val fieldName = { expression: IExpression ->
        when (expression) {
            is ColumnAliasExpression -> view.getField(expression.alias).nameTerm.inLang(this)
            is ColumnNumberExpression -> view.fields[expression.number - 1].nameTerm.inLang(this)
            else -> throw IllegalStateException("Unexpected index field $expression")
        }
    }
    // The index name is the table's English name with "Index" added. Example: table T gives
    // TIndex. The additional fields are mapped by the same rule as the index fields.
    return CreateIndexStatement(
        "${view.qNames.en().name}Index",
        view.qNames.en(),
        statement.indexBy.mapTo(mutableListOf(), fieldName),
        statement.additionalFields.mapTo(mutableListOf(), fieldName)
    )
}

/**
 * A temp table field's name with the mapping of the select column that fills it.
 */
internal fun toFieldMappingPair(field: IField, columnMapping: ColumnMapping): Pair<String, FieldMapping> =
    field.nameTerm.en() to columnMapping.fieldMapping

/**
 * A type that exists only while queries run: its class could not be resolved.
 */
internal fun TypeMirror.isTransientValueType(dbTypeRegistry: IDbTypeRegistry): Boolean = dbTypeRegistry.isTransientType(this)

/**
 * The row of the transient type info table for this type: the type, its full name as id, its name as the text
 * that ToString gives for it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TypeMirror.toTransientValue(dbTypeRegistry: IDbTypeRegistry): Array<Any> =
    arrayOf(this, getQNames().en().fullName, getQNames().en().name)
