/*
 * Renders a query tree as readable debug text, with DBMS-specific and synthetic expressions
 * printed as call-like forms such as DbConvert(operand, type, style). Each visitor appends to the
 * shared builder and recurses through visit for child nodes, so the text comes out in the same
 * order as the calls. DSL surrogate nodes are resolved inside visit itself, and all other nodes go
 * to the base TextGenerator. Constants, flags and messages pass through getDebugLiteral, and the
 * fastJoin helper writes separated lists.
 */
package com.e1c.g5.treesql.text

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5.treesql.g5rt.text.findG5Literal
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.dsl.ExpressionWithAlias
import com.e1c.g5.treesql.dsl.ExpressionWithOrderDirection
import com.e1c.g5.treesql.dsl.HostStructureExpression
import com.e1c.g5.treesql.dsl.ISurrogateExpression

/**
 * The Unit param is never read in several overrides, so the unused-parameter warning is suppressed
 * for the whole class.
 */
@Suppress("UNUSED_PARAMETER")
internal class DebugTextGenerator(builder: QueryStringBuilder) : TextGenerator(builder) {

  /**
   * Hands back a debug generator over the given builder, so nested text is rendered with these
   * same debug forms.
   */
  override fun getNested(builder: QueryStringBuilder): TextGenerator {
    return DebugTextGenerator(builder)
  }

  /**
   * Only surrogate nodes are handled here; every other node goes to the base visit unchanged.
   */
  override fun visit(node: IQueryNode, param: Unit) {
    if (node !is ISurrogateExpression) {
      @Suppress("USELESS_CAST")
      super.visit(node, Unit as Unit)
      return
    }
    // Each branch writes its form and leaves with return@run. For example, an alias node over x
    // with alias Total yields "x AS Total".
    run {
      if (node is ExpressionWithAlias) {
        visit(node.expression, Unit as Unit)
        builder.append(" AS ")
        builder.append(node.alias)
        return@run
      }
      if (node is ExpressionWithOrderDirection) {
        visit(node.expression, Unit as Unit)
        // The expression comes first and the base helper then writes the order direction after it.
        appendDirection(node.direction)
        return@run
      }
      if (node is HostStructureExpression) {
        // The structure type's full name follows the builder's language, and its field values go
        // in parentheses, e.g. Name(a, b). An empty field list gives Name().
        builder.append(node.structureType.spec.qNames.getFullName(builder.langAlias))

        builder.append("(")
        node.fieldValues.fastJoin(", ") { fieldValue -> visit(fieldValue, Unit as Unit) }
        builder.append(")")
        return@run
      }
      // A surrogate kind not matched above throws, and no text is written for it.
      throw UnsupportedOperationException("Unknown node ${node.javaClass}")
    }
  }

  override fun visitConstantExpression(node: ConstantExpression, param: Unit) {
    // Uses the English query literal when findG5Literal finds one, otherwise the value's toString.
    builder.append(node.value.getDebugLiteral())
  }

  override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit) {
    builder.append("BitwiseAnd(")
    visit(node.first, Unit as Unit)
    builder.append(", ")
    visit(node.second, Unit as Unit)
    builder.append(")")
  }

  override fun visitDbFieldExpression(node: DbFieldExpression, param: Unit) {
    builder.append("DbField(")
    builder.append(node.tableAlias)
    builder.append(".")
    // The field name is always taken in English, whereas type names in this class follow
    // builder.langAlias.
    builder.append(node.field.nameTerm.en())
    builder.append(", " + node.slot + ", " + node.essence.textId + ")")
  }

  override fun visitDbPackExpression(node: DbPackExpression, param: Unit) {
    builder.append("DbPack(")
    // The values have no brackets of their own, so two values a, b and two component types give
    // "DbPack(a, b, Types(T1, T2))".
    node.values.fastJoin(", ") { visit(it, param) }
    builder.append(", Types")
    node.packDescription.fastJoin(", ", "(", ")") { visitPackComponentDescription(it, param) }
    builder.append(")")
  }

  override fun visitDbExtractExpression(node: DbExtractExpression, param: Unit) {
    builder.append("DbExtract(")
    visit(node.pack, Unit as Unit)
    builder.append(", Types")
    // The component list gets its own parentheses from fastJoin's prefix and suffix. The index
    // comes last, e.g. "DbExtract(p, Types(T1, T2), 1)".
    node.packDescription.fastJoin(", ", "(", ")") { visitPackComponentDescription(it, param) }
    builder.append(", ")
    builder.append(node.index.toString())
    builder.append(")")
  }

  override fun visitPackComponentDescription(node: PackComponentDescription, param: Unit) {
    // The descriptor, when present, is appended directly after the type name with no separator.
    builder.append(node.type.qNames.inLang(builder.langAlias))
    node.descriptor?.let { appendTypeDescriptor(it) }
  }

  override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: Unit) {
    builder.append("DbJsonbBuildObject")
    // The parentheses come from fastJoin's prefix and suffix, so an empty value list still prints
    // "DbJsonbBuildObject()".
    node.values.fastJoin(", ", "(", ")") { visit(it, param) }
  }

  override fun visitDbGetJsonbObjectElementExpression(node: DbGetJsonbObjectElementExpression, param: Unit) {
    builder.append("DbGetJsonbObjectElement(")
    visit(node.jsonbObject, Unit as Unit)
    builder.append(", ")
    builder.append(node.fieldName)
    builder.append(", ")
    builder.append(node.type.qNames.inLang(builder.langAlias))
    node.descriptor?.let { appendTypeDescriptor(it) }
    builder.append(", ")
    // The nullable flag is written through getDebugLiteral, like constants.
    builder.append(node.nullable.getDebugLiteral())
    builder.append(")")
  }

  override fun visitDbConvertExpression(node: DbConvertExpression, param: Unit) {
    builder.append("DbConvert(")
    visit(node.operand, Unit as Unit)
    builder.append(", ")
    builder.append(node.type.qNames.inLang(builder.langAlias))
    node.descriptor?.let { appendTypeDescriptor(it) }
    builder.append(", ")
    // The style is written via toString after the type and its optional descriptor.
    builder.append(node.style.toString())
    builder.append(")")
  }

  override fun visitDbReplicateExpression(node: DbReplicateExpression, param: Unit) {
    builder.append("DbReplicate(")
    visit(node.string, Unit as Unit)
    builder.append(", ")
    visit(node.count, Unit as Unit)
    builder.append(")")
  }

  override fun visitDbNCharExpression(node: DbNCharExpression, param: Unit) {
    builder.append("DbNChar(")
    visit(node.operand, Unit as Unit)
    builder.append(")")
  }

  override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: Unit) {
    // The node's own name is used as the call name, with its arguments in parentheses.
    builder.append(node.name)
    node.arguments.fastJoin(", ", "(", ")") { visit(it, param) }
  }

  override fun visitDbToStringExpression(node: DbToStringExpression, param: Unit) {
    builder.append("DbToString(")
    visit(node.value, Unit as Unit)
    builder.append(", ")
    builder.append(node.nature.name)
    builder.append(")")
  }

  override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Unit) {
    builder.append("DbPresentation(")
    visit(node.value, Unit as Unit)
    builder.append(", ")
    builder.append(node.nature.name)
    // The format argument is written only when present, so the form has either two or three
    // arguments.
    node.format?.let {
      builder.append(", ")
      visit(it, Unit as Unit)
    }
    builder.append(")")

  }

  override fun visitDbAssertExpression(node: DbAssertExpression, param: Unit) {
    builder.append("DbAssert(")
    visit(node.predicate, Unit as Unit)
    // Unlike most forms here, the arguments are separated by a bare comma with no space.
    builder.append(",")
    builder.append(node.message.getDebugLiteral())
    builder.append(")")
  }

  override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: Unit) {
    builder.append("DbGuardedValue(")
    visit(node.condition, Unit as Unit)
    builder.append(",")
    builder.append(node.message.getDebugLiteral())
    builder.append(",")
    visit(node.value, Unit as Unit)
    builder.append(",")
    builder.append(node.valueType.qNames.inLang(builder.langAlias))
    node.valueTypeDescriptor?.let { appendTypeDescriptor(it) }
    builder.append(")")
  }

  override fun <TData> visitDataNode(node: DataNode<TData>, param: Unit) {
    // String template, so a null value prints as "null".
    builder.append("${node.value}")
  }

  // Appends every item through appendItem, separated by separator and optionally wrapped in prefix/suffix
  private inline fun <T> List<T>.fastJoin(
    separator: String,
    prefix: String = "",
    suffix: String = "",
    appendItem: (T) -> Unit
  ) {
    // Prefix and suffix are written only when non-empty. With items a, b, c and separator ", ",
    // the loop writes "a, b, c". A separator follows each item except the one at lastIndex, so
    // there is no trailing separator. An empty list writes only the prefix and suffix.
    if (prefix.isNotEmpty()) {
      builder.append(prefix)
    }
    for (index in indices) {
      appendItem(this[index])
      if (index != lastIndex) {
        builder.append(separator)
      }
    }
    if (suffix.isNotEmpty()) {
      builder.append(suffix)
    }
  }
}

/**
 * The value as a query literal where it has one, else its string form.
 */
internal fun Any?.getDebugLiteral(): String = findG5Literal(this, LangAlias.English) ?: toString()
