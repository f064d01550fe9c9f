/*
 * Builds sealed query-tree statements (SELECT, UNION, INSERT, UPDATE, DELETE) from small holder
 * objects such as FromRowsSource, WhereCondition, GroupList, InsertTarget and UpdateTarget. The
 * holder factories wrap view names, field names, constants and expressions. The statement builders
 * unwrap those holders and pass each node through deepCopyRaw(false). They then call sealDeep on
 * the finished tree. A full query is built by calling selectQuery first and then, optionally,
 * unionQuery with parts made by union or unionAll. INSERT, UPDATE and DELETE are built in one call
 * from their holders.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UnionType
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

import java.math.BigDecimal

/**
 * Utility methods for constructing query fragments.
 */
object QueryConstruct {

    /**
     * Only the proto's rowsSource is kept; any other state of the proto is dropped here.
     */
    @JvmStatic
    fun from(protoRowsSource: ProtoRowsSource): FromRowsSource {
        return FromRowsSource(protoRowsSource.rowsSource)
    }

    @JvmStatic
    fun from(rowsSource: IFromListItem): FromRowsSource {
        return FromRowsSource(rowsSource)
    }

    /**
     * Shortcut for creating FROM with a single named view
     */
    @JvmStatic
    fun from(viewName: String): FromRowsSource {
        return from(Name(viewName))
    }

    @JvmStatic
    fun from(viewName: IName): FromRowsSource {
        // The view becomes a NamedFromListItem of kind NAMED_VIEW with a null second argument, and
        // it is sealed before being wrapped.
        return FromRowsSource(NamedFromListItem(viewName, null, NamedFromListItem.NamedItemKind.NAMED_VIEW).sealDeep())
    }

    @JvmStatic
    fun from(viewNames: QNames): FromRowsSource {
        // Qualified names are reduced to their English form with en(), and that form then goes
        // through the IName overload.
        return from(viewNames.en())
    }

    /**
     * Creates a TOP expression using single integer value
     */
    @JvmStatic
    fun top(topCount: Long): TopExpression {
        // The count is turned into a numeric constant expression, so top(10) yields
        // TopExpression(constant(BigDecimal 10)).
        return top(Expressions.constant(BigDecimal.valueOf(topCount)))
    }

    @JvmStatic
    fun top(topCount: IExpression): TopExpression {
        return TopExpression(topCount)
    }

    @JvmStatic
    fun name(fieldName: String): NameExpression {
        // NamespaceUtils splits the string into a namespace and name chunks, and both go straight
        // into the NameExpression.
        val parts = NamespaceUtils.splitNameString(fieldName)
        return NameExpression(parts.namespace, parts.nameChunks)
    }

    @JvmStatic
    fun field(fieldName: Term): FieldExpression {
        return field(fieldName.en())
    }

    @JvmStatic
    fun field(fieldName: String): FieldExpression {
        // The field is built with a null first argument and only the given name, then sealed.
        return FieldExpression(null, fieldName).sealDeep()
    }

    @JvmStatic
    fun fields(vararg fields: String): List<FieldExpression> {
        return fieldNames(fields.toList())
    }

    @JvmStatic
    fun fields(vararg fields: Term): List<FieldExpression> {
        return fieldTerms(fields.toList())
    }


    @JvmStatic
    fun fieldNames(fields: List<String>): List<FieldExpression> {
        // Each string goes through field(String), so every element comes back already sealed.
        return fields.map(this::field).toMutableList()
    }

    @JvmStatic
    fun fieldTerms(fields: List<Term>): List<FieldExpression> {
        // Each Term is reduced to its en() string through field(Term).
        return fields.map(this::field).toMutableList()
    }

    @JvmStatic
    fun using(protoRowsSource: ProtoRowsSource): UsingRowsSources {
        // As with from(ProtoRowsSource), only the proto's rowsSource is carried into the USING
        // holder.
        return UsingRowsSources(protoRowsSource.rowsSource)
    }

    @JvmStatic
    fun where(expression: IExpression): WhereCondition {
        return WhereCondition(expression)
    }

    @JvmStatic
    fun groupBy(expressions: List<IExpression>): GroupList {
        return GroupList(expressions)
    }

    @JvmStatic
    fun groupBy(vararg expressions: IExpression): GroupList {
        // The vararg array is copied to a list, which the GroupList stores as given.
        return groupBy(expressions.toList())
    }

    @JvmStatic
    fun having(expression: IExpression): GroupCondition {
        return GroupCondition(expression)
    }

    /**
     * Shortcut for union op
     */
    @JvmOverloads
    @JvmStatic
    fun union(
            selectList: SelectList,
            rowsSources: FromRowsSource? = null,
            whereCondition: WhereCondition? = null,
            groupList: GroupList? = null,
            groupCondition: GroupCondition? = null
    ) : UnionPartWithUnionType {
        // Builds a one-part SELECT through selectQuery, so the same copying and defaults apply,
        // then tags it as a DISTINCT union part.
        return union(selectQuery(selectList, rowsSources, whereCondition, groupList, groupCondition))
    }

    @JvmStatic
    fun union(selectQuery: SelectStatement) : UnionPartWithUnionType {
        // UnionType.DISTINCT marks a plain UNION, which is unlike unionAll's ALL.
        return UnionPartWithUnionType(selectQuery, UnionType.DISTINCT)
    }

    /**
     * Shortcut for union all op
     */
    @JvmOverloads
    @JvmStatic
    fun unionAll(
            selectList: SelectList,
            rowsSources: FromRowsSource? = null,
            whereCondition: WhereCondition? = null,
            groupList: GroupList? = null,
            groupCondition: GroupCondition? = null
    ) : UnionPartWithUnionType {
        // Same path as union, but the part is tagged UnionType.ALL.
        return unionAll(selectQuery(selectList, rowsSources, whereCondition, groupList, groupCondition))
    }

    @JvmStatic
    fun unionAll(selectQuery: SelectStatement) : UnionPartWithUnionType {
        return UnionPartWithUnionType(selectQuery, UnionType.ALL)
    }

    /**
     * Shortcut for insert into op
     */
    @JvmStatic
    fun into(view: String): InsertTarget {
        return into(Name(view))
    }

    @JvmStatic
    fun into(view: IName): InsertTarget {
        // The name is stored as given, and insert later reads it back as target.rowSource.name.
        return InsertTarget(view)
    }

    @JvmStatic
    fun into(view: QNames): InsertTarget {
        return into(view.en())
    }

    @JvmStatic
    fun columns(vararg fields: String): InsertColumnList {
        return columnNames(fields.toList())
    }

    @JvmStatic
    fun columnNames(fields: List<String>): InsertColumnList {
        // Column names are kept as plain strings, and insert copies this list into the statement
        // with toMutableList.
        return InsertColumnList(fields)
    }

    @JvmStatic
    fun columns(vararg fields: Term): InsertColumnList {
        return columnTerms(fields.toList())
    }

    @JvmStatic
    @JvmName("columnTerms")
    fun columnTerms(fields: List<Term>): InsertColumnList {
        // Terms are reduced to their English form before storing, so the INSERT only ever sees
        // strings.
        return InsertColumnList(fields.map(Term::en))
    }

    @JvmStatic
    fun target(viewName: String): UpdateTarget {
        return target(Name(viewName))
    }

    @JvmStatic
    fun target(viewName: IName): UpdateTarget {
        // Wraps the name the same way as from(IName), so UPDATE targets and FROM items share one
        // shape.
        return UpdateTarget(NamedFromListItem(viewName, null, NamedFromListItem.NamedItemKind.NAMED_VIEW).sealDeep())
    }

    @JvmStatic
    fun target(viewName: QNames): UpdateTarget {
        return target(viewName.en())
    }

    @JvmStatic
    fun target(protoRowsSource: ProtoRowsSource): UpdateTarget {
        // The proto itself is stored, unlike from(ProtoRowsSource), which unwraps rowsSource.
        return UpdateTarget(protoRowsSource)
    }

    @JvmStatic
    fun set(updateFieldValues: List<SetExpressionsFieldValue> ): UpdateFieldValueExpressions {
        return UpdateFieldValueExpressions(updateFieldValues)
    }

    @JvmStatic
    fun set(vararg updateFieldValues: SetExpressionsFieldValue): UpdateFieldValueExpressions {
        return set(updateFieldValues.toList())
    }

    @JvmStatic
    fun fieldValue(field: String, value: IExpression): SetExpressionsFieldValue {
        // The value must implement IDeepCopyable, or the cast throws ClassCastException. The value
        // goes through deepCopyRaw(false) before it is paired with the field and sealed.
        return SetExpressionsFieldValue(field, (value as IDeepCopyable).deepCopyRaw(false) as IExpression).sealDeep()
    }

    @JvmStatic
    fun fieldValue(field: String, value: Any?): SetExpressionsFieldValue {
        // A null value becomes Expressions.constantNull(), and any other value goes through
        // Expressions.constant. The result is already sealed by the IExpression overload and is
        // sealed again here.
        return fieldValue(field, if (value == null) Expressions.constantNull() else Expressions.constant(value)).sealDeep()
    }

    @JvmStatic
    fun fieldValue(field: Term, value: IExpression): SetExpressionsFieldValue {
        return fieldValue(field.en(), value)
    }

    @JvmStatic
    fun fieldValue(field: Term, value: Any?): SetExpressionsFieldValue {
        return fieldValue(field.en(), value)
    }


    @JvmOverloads
    @JvmStatic
    fun selectQuery(
            selectList: SelectList,
            rowsSources: FromRowsSource? = null,
            whereCondition: WhereCondition? = null,
            groupList: GroupList? = null,
            groupCondition: GroupCondition? = null,
            top: TopExpression? = null
            ): SelectStatement {

        // The statement holds exactly one UnionPart with RestrictionMode.ALLOWED. Each missing
        // optional piece becomes null or an empty list, and every statement-level list is empty
        // with null in the two nullable slots.
        return SelectStatement(
                mutableListOf(
                       UnionPart(
                               RestrictionMode.ALLOWED,
                               selectList.isDistinct,
                               (top?.topExpression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?,
                               // deep copies of the selected columns, keeping their type
                               selectList.columns.asSequence().map { it.javaClass.cast((it as IDeepCopyable).deepCopyRaw(false)) }.toMutableList(),
                               rowsSources?.into?.let { QueryExternalName.Temp(Name(it)) },
                               rowsSources?.rowsSource?.let { mutableListOf((it as IDeepCopyable).deepCopyRaw(false) as IFromListItem) } ?: ArrayList(),
                               (whereCondition?.expression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?,
                               groupList?.expressions?.asSequence()?.map { (it as IDeepCopyable).deepCopyRaw(false) as IExpression }?.toMutableList() ?: ArrayList(),
                               (groupCondition?.expression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?,
                               ArrayList(),
                               null
                       )
                ),
                ArrayList(),
                ArrayList(),
                null,
                null,
                ArrayList(),
                ArrayList()
        ).sealDeep()
    }


    @JvmStatic
    fun unionQuery(firstQuery: SelectStatement, vararg additionalUnionParts: UnionPartWithUnionType): SelectStatement {
        // The vararg array is viewed as a list and handed to the List overload.
        return unionQuery(firstQuery, additionalUnionParts.asList())
    }

    @JvmStatic
    fun unionQuery(firstQuery: SelectStatement, additionalUnionParts: List<UnionPartWithUnionType>): SelectStatement {
        // The first query must hold a single union part; .single() below relies on that check.
        firstQuery.checkOnlyUnionPart()

        val unionParts = ArrayList<UnionPart>()
        val unionTypes = ArrayList<UnionType>()

        // The first part goes through deepCopyRaw(false), so the returned statement is built from
        // that result rather than firstQuery's own node.
        unionParts.add(firstQuery.unionParts.single().deepCopyRaw(false) as UnionPart)
        additionalUnionParts.forEach {
            unionParts.add((it.unionPart as IDeepCopyable?)?.deepCopyRaw(false) as UnionPart)
        }

        // Types line up with the added parts, one per part after the first. A first query plus two
        // extra parts gives three unionParts and two unionTypes.
        unionTypes.addAll(additionalUnionParts.map(UnionPartWithUnionType::unionType))

        // The remaining statement-level lists are empty and the two nullable slots are null, as in
        // selectQuery.
        return SelectStatement(
                unionParts,
                unionTypes,
                ArrayList(),
                null,
                null,
                ArrayList(),
                ArrayList()
        ).sealDeep()

    }

    @JvmStatic
    fun delete(from: RowsSourcePlaceHolder, usingRowsSources: UsingRowsSources, deleteCondition: WhereCondition?) : DeleteStatement {
        // The placeholder contributes only its alias string.
        return delete(from.alias, usingRowsSources, deleteCondition)
    }

    @JvmStatic
    fun delete(from: String, usingRowsSources: UsingRowsSources, deleteCondition: WhereCondition?): DeleteStatement {
        // In this form the table name is null and the target is named only by its alias. The USING
        // list holds exactly one copied rows source, which is how that alias gets resolved.
        return DeleteStatement(
                name = DataNode(null),
                alias = DataNode(from),
                usingList = mutableListOf((usingRowsSources.rowsSource as IDeepCopyable?)?.deepCopyRaw(false) as IFromListItem),
                where = (deleteCondition?.expression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?
        ).sealDeep()
    }

    @JvmStatic
    fun delete(rowsSources: FromRowsSource, deleteCondition: WhereCondition): DeleteStatement {
        // The rows source must be a NamedFromListItem, or the cast throws ClassCastException. Its
        // name becomes the DELETE target, and the WHERE expression is passed on unwrapped.
        return delete((rowsSources.rowsSource as NamedFromListItem).name, deleteCondition.expression)
    }

    @JvmStatic
    fun delete(from: IName, where: IExpression?): DeleteStatement {
        // The explicit null as String? picks the String? alias overload over the
        // RowsSourcePlaceHolder? one; a bare null would be ambiguous.
        return delete(from, null as String?, where)
    }

    @JvmStatic
    fun delete(from: IName, alias: RowsSourcePlaceHolder?, where: IExpression?):DeleteStatement {
        return delete(from, alias?.alias, where)
    }

    @JvmStatic
    fun delete(from: IName, alias: String?, where: IExpression?):DeleteStatement {
        // This form keeps the table name, takes an alias that may be null, and uses an empty USING
        // list. A null where means no condition.
        return DeleteStatement(
                name = DataNode(from),
                alias = DataNode(alias),
                usingList = ArrayList(),
                where = where?.let { (it as IDeepCopyable).deepCopyRaw(false) as IExpression }
        ).sealDeep()
    }

    @JvmStatic
    fun delete(from: String, where: IExpression?): DeleteStatement {
        return delete(Name(from), where)
    }

    @JvmStatic
    fun delete(from: String, alias: String?, where: IExpression?): DeleteStatement {
        return delete(Name(from), alias, where)
    }

    @JvmStatic
    fun delete(from: String, alias: RowsSourcePlaceHolder?, where: IExpression?): DeleteStatement {
        // A null placeholder gives a null alias, the same as the String? overload with null.
        return delete(Name(from), alias?.alias, where)
    }

    @JvmOverloads
    @JvmStatic
    fun insert(target: InsertTarget, fieldList: InsertColumnList, values: InsertValues, isUnique: Boolean = false) : InsertValuesStatement {
        // Every value must also implement IInsertValue, or the cast after deepCopyRaw throws. The
        // column list is copied into a new mutable list, while the target name is used as stored.
        return InsertValuesStatement(
                name = target.rowSource.name,
                fields = fieldList.fields.toMutableList(),
                values = values.expressions.asSequence().map { (it as IDeepCopyable).deepCopyRaw(false) as IInsertValue }.toMutableList(),
                isUnique = isUnique
        ).sealDeep()
    }

    @JvmOverloads
    @JvmStatic
    fun insert(target: InsertTarget, fieldList: InsertColumnList, query: SelectStatement, isUnique: Boolean = false) : InsertSelectStatement {
        // The whole SELECT goes through deepCopyRaw(false) before it is embedded, and isUnique is
        // passed through unchanged.
        return InsertSelectStatement(
                name = target.rowSource.name,
                fields = fieldList.fields.toMutableList(),
                select = query.deepCopyRaw(false) as SelectStatement,
                isUnique = isUnique
        ).sealDeep()
    }

    @JvmStatic
    fun insertUnique(target: InsertTarget, fieldList: InsertColumnList, values: InsertValues) : InsertValuesStatement {
        // The only difference from insert is isUnique = true.
        return insert(target, fieldList, values, true)
    }

    @JvmStatic
    fun insertUnique(target: InsertTarget, fieldList: InsertColumnList, query: SelectStatement) : InsertSelectStatement {
        return insert(target, fieldList, query, true)
    }

    @JvmStatic
    fun values(expressions: List<IExpression>): InsertValues {
        return InsertValues(expressions)
    }

    @JvmStatic
    fun values(vararg values: Any): InsertValues {
        // Each value is wrapped with Expressions.constant. When every argument is an IExpression,
        // Kotlin picks the more specific IExpression vararg overload instead.
        return values(values.map(Expressions::constant))
    }

    @JvmStatic
    fun values(vararg expressions: IExpression): InsertValues {
        return values(expressions.toList())
    }

    @JvmStatic
    fun constants(objects: List<Any>): InsertValues {
        // This is the same as values(vararg Any) but takes a list, so each object becomes a
        // constant expression.
        return values(objects.map(Expressions::constant))
    }

    @JvmStatic
    fun constants(vararg objects: Any): InsertValues {
        return constants(objects.toList())
    }

    @JvmStatic
    fun parameters(names: Collection<String>): InsertValues {
        // Each name becomes a named parameter expression in collection iteration order.
        return values(names.map(Expressions::namedParameter))
    }

    @JvmStatic
    fun parameters(vararg names: String): InsertValues {
        return parameters(names.toMutableList())
    }

    @JvmStatic
    fun update(target: RowsSourcePlaceHolder, updateFieldValueExpressions: UpdateFieldValueExpressions, fromRowsSources: FromRowsSource, whereCondition: WhereCondition?): UpdateStatement {
        return update(target.alias, updateFieldValueExpressions, fromRowsSources, whereCondition)
    }

    @JvmStatic
    fun update(target: String, updateFieldValueExpressions: UpdateFieldValueExpressions, fromRowsSources: FromRowsSource, whereCondition: WhereCondition?): UpdateStatement {
        // The table name is null and the target is referenced by alias. The FROM list holds
        // exactly one copied rows source, and each SET pair is copied through deepCopyRaw.
        return UpdateStatement(
                name = DataNode(null),
                alias = DataNode(target),
                fieldValues = updateFieldValueExpressions.updateFieldValues.asSequence().map { (it as IDeepCopyable).deepCopyRaw(false) as SetExpressionsFieldValue }.toMutableList(),
                fromList = mutableListOf((fromRowsSources.rowsSource as IDeepCopyable?)?.deepCopyRaw(false) as IFromListItem),
                where = (whereCondition?.expression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?
        ).sealDeep()
    }

    @JvmStatic
    fun update(target: UpdateTarget, updateFieldValueExpressions: UpdateFieldValueExpressions, whereCondition: WhereCondition?): UpdateStatement {
        // The target's name is used directly with a null alias and an empty FROM list, so this
        // form updates a single named source. A null where means no condition.
        return UpdateStatement(
                name = DataNode(target.rowsSource.name),
                alias = DataNode(null),
                fieldValues = updateFieldValueExpressions.updateFieldValues.asSequence().map { (it as IDeepCopyable).deepCopyRaw(false) as SetExpressionsFieldValue }.toMutableList(),
                fromList = ArrayList(),
                where = (whereCondition?.expression as IDeepCopyable?)?.deepCopyRaw(false) as IExpression?
        ).sealDeep()
    }
}
