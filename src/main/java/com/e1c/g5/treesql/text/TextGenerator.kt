/*
 * Renders a query AST back into query text by walking it as a visitor and appending keywords,
 * names and operators to a shared QueryStringBuilder. Each visit writes the node's top comments
 * first, then the node's own text, then its inline comments. Sub-clauses and operands are usually
 * written through a nested generator built over builder.getNested(1), so the layout depth follows
 * the nesting of the tree. appendWithSeparator lays out lists, and appendWithParenthesisIfNeeded
 * decides where parentheses go by comparing precedence values. Keywords follow the builder's
 * language alias, and getNodeText and generateStringLiteral are the top-level functions for whole
 * nodes and for string literals.
 */
package com.e1c.g5.treesql.text

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.lengthToInt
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
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UnionType
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.domain.ValueTerms
import com.e1c.g5.treesql.internal.text.precedence
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Provides text generation logic for TrQL queries.
 * @property builder Specifies the query string builder instance.
 */
abstract class TextGenerator(protected val builder: QueryStringBuilder) :
    IQueryNodeVisitor<Unit, Unit> {

    /**
     * Subclasses return a generator of their own kind over the given builder; getNested() below
     * relies on this, so nested clauses keep subclass overrides such as getCompareOperatorText and
     * appendRestrictionMode.
     */
    protected abstract fun getNested(builder: QueryStringBuilder): TextGenerator

    /**
     * Creates a generator one nesting level deeper through builder.getNested(1). Callers mix
     * writes to it with writes to builder, and getNodeText reads only the root builder, so the
     * text written here is expected to reach that same output.
     */
    protected fun getNested() =
        getNested(builder.getNested(1))

    /**
     * Every node passes through here: its top comments come before its text and its inline
     * comments after it. Calling a visitXxx method directly skips this wrapping, so those nodes'
     * comments are not written; visitExpressionsWithDirectionInt and visitRegularFieldDescription
     * do this.
     */
    override fun visit(node: IQueryNode, param: Unit) {
        this.appendTopComments(node)
        super.visit(node, param)
        this.appendInlineComments(node)
    }


    /**
     * Writes each top comment as a "// " line above the node. For comments [a, b] the output is
     * "// a", a line break, "// b" and a closing line break, because the separator is written at
     * the start of each following line.
     */
    private fun appendTopComments(node: IQueryNode) {
        val nodeCommentInfo = node.commentInfo
        val topComments = nodeCommentInfo?.topComments
        if (!topComments.isNullOrEmpty()) {
            // A line comment must start its own line, or it would turn text already written on the
            // current line into comment.
            if (!onNewLine()) {
                builder.appendNewLine(0)
            }
            builder.append("// ")
            appendWithSeparator(topComments,
                "// ",
                true,
                newLinesIndent = 0,
                separatorOnNewLines = true) {
                builder.append(it)
            }
            // Ends the last comment line so the node's own text is not swallowed by the comment.
            builder.appendNewLine(0)
        }
    }

    /**
     * True when the builder is empty, or ends with a line separator once spaces are ignored, so
     * indentation written after a line break still counts as a new line. Only the space character
     * is trimmed, so a trailing tab gives false. A builder holding nothing but spaces also gives
     * false, because the emptiness test uses the untrimmed text.
     */
    private fun onNewLine(): Boolean {
        val template = builder.toString().trim { it == ' ' } // only spaces
        return template.endsWith(System.lineSeparator()) || builder.toString().isEmpty()
    }

    private fun appendInlineComments(node: IQueryNode) {
        val nodeCommentInfo = node.commentInfo
        val inlineComments = nodeCommentInfo?.inlineComments
        if (!inlineComments.isNullOrEmpty()) {
            builder.append(" /* ")
            appendWithSeparator(inlineComments,
                " ") { builder.append(it) }
            builder.append(" */")
        }
    }

    /**
     * Only the wrapped expression is written; the wrapper adds no text of its own.
     */
    override fun visitExpressionInsertValue(node: ExpressionInsertValue, param: Unit) {
        visit(node.expression, Unit)
    }

    /**
     * Writes the insert keyword, the target name, and then the field list. With newLines and
     * parentheses set and indent 1, the list comes out as "(", each field on its own line
     * separated by ",", then ")" and a line break.
     */
    private fun appendInsertStatementHeader(node: IInsertStatement) {
        // isUnique chooses between the two insert keywords.
        if (node.isUnique) {
            appendInsertUniqueInto()
        } else {
            appendInsertInto()
        }
        builder.append(" ")
        // The target name is written verbatim, without the quoteName call used for field
        // expressions.
        builder.append(node.name)
        builder.appendNewLine(0)
        appendWithSeparator(
            node.fields,
            ",",
            true,
            true,
            1) { builder.append(it) }
    }

    private fun appendInsertInto() = builder.append(QueryTerms.INSERT)

    private fun appendInsertUniqueInto() = builder.append(QueryTerms.INSERTUNIQUE)

    /**
     * Writes the header, VALUES and a parenthesized value list. The values go through a nested
     * generator, one per line separated by ",", and the closing parenthesis goes on its own line
     * of the outer builder.
     */
    override fun visitInsertValuesStatement(node: InsertValuesStatement, param: Unit) {
        appendInsertStatementHeader(node)
        appendValues()
        builder.append("(")
        val nestedGen = getNested()
        // This nested line break puts the first value below the opening parenthesis instead of
        // beside it.
        nestedGen.builder.appendNewLine(0)
        nestedGen.appendWithSeparator(node.values,
            ",",
            true,
            newLinesIndent = 0) { nestedGen.visit(it, Unit) }
        builder.appendNewLine(0)
        builder.append(")")
    }

    private fun appendValues() = builder.append(QueryTerms.VALUES)

    /**
     * The SELECT text follows the header's field list directly, with no keyword between them.
     */
    override fun visitInsertSelectStatement(node: InsertSelectStatement, param: Unit) {
        appendInsertStatementHeader(node)
        visit(node.select, Unit)
    }

    /**
     * An alternative spans two lines: WHEN and the predicate, then a line break made with
     * appendNewLine(1), then THEN and the value.
     */
    override fun visitAlternative(node: CaseExpression.Alternative, param: Unit) {
        appendWhen()
        builder.append(" ")
        visit(node.predicate, Unit)
        builder.appendNewLine(1)
        appendThen()
        builder.append(" ")
        visit(node.value, Unit)
    }

    private fun appendWhen() = builder.append(QueryTerms.WHEN)

    private fun appendThen() = builder.append(QueryTerms.THEN)


    /**
     * Operands are always placed one per line, with the operator at the start of each following
     * line. If any operand carries top comments, the operator is written without spaces, so it
     * stands alone on its line and the comment lines written by visit follow it. Otherwise it gets
     * surrounding spaces, giving lines such as " AND b".
     */
    override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: Unit) {
        val splitOperands = node.operands.any { !it.commentInfo?.topComments.isNullOrEmpty() }
        val operator = getLogicalOperator(node.operator)
        // first makes only the leading operand a left operand. Later operands of equal precedence,
        // such as an OR nested inside an OR after its first operand, are therefore parenthesized.
        var first = true
        appendWithSeparator(node.operands,
            if (splitOperands) operator else " $operator ",
            true,
            newLinesIndent = 0,
            separatorOnNewLines = true) {
            appendWithParenthesisIfNeeded(node, it, first)
            first = false
        }
    }

    /**
     * Returns the AND or OR keyword translated with inLang for the builder's language.
     */
    private fun getLogicalOperator(operator: LogicalOperator): String =
        when (operator) {
            LogicalOperator.AND -> QueryTerms.AND
            LogicalOperator.OR -> QueryTerms.OR
        }.inLang(builder.langAlias)

    /**
     * Writes either the method-call form receiver.name(args) or the plain form name(args); in both
     * forms the name goes through NamespaceUtils.quoteName.
     */
    override fun visitFunctionExpression(node: FunctionExpression, param: Unit) {
        // The extension form needs at least one parameter: parameters[0] becomes the receiver, and
        // an empty list fails on this index.
        if (node.isExtensionCall) {
            appendWithParenthesisIfNeeded(node, node.parameters[0], true)
            builder.append(".")
            builder.append(NamespaceUtils.quoteName(node.name, false))
            builder.append("(")

            // Each parameter is passed through deepCopyRaw(true) and the results are rendered.
            // subList(1, size) drops the receiver so it is not written twice: an extension call
            // with parameters x, y, z is written as x.f(y, z).
            @Suppress("UNCHECKED_CAST")
            val result =
                node.parameters.map {
                    (it as IDeepCopyable).deepCopyRaw(true) as IExpression
                }
            appendExpressions(result.subList(1, node.parameters.size), false)
            builder.append(")")
        } else {
            builder.append(NamespaceUtils.quoteName(node.name, false))
            builder.append("(")
            appendExpressions(node.parameters, false)
            builder.append(")")
        }
    }

    /**
     * Lays out CASE, with the optional check, on one line. The alternatives and the ELSE part go
     * below it through a nested generator, and END goes on a line of its own.
     */
    override fun visitCaseExpression(node: CaseExpression, param: Unit) {
        appendCase()
        node.check?.also {
            builder.append(" ")
            visit(it, Unit)
        }
        builder.appendNewLine(1)
        val altGen = getNested()
        altGen.appendWithSeparator(node.alternatives, "", true,
            newLinesIndent = 0) { altGen.visit(it, Unit) }
        // An unreachable else is still shown, but only as the trailing line comment " // ELSE
        // (unreachable) ", and it takes priority over a non-null elseValue. The line break before
        // END keeps END outside that comment.
        if (node.unreachableElse) {
            altGen.builder.appendNewLine(0)
            altGen.builder.append(" // ")
            altGen.appendElse()
            altGen.builder.append(" (unreachable) ")
        } else if (node.elseValue != null) {
            altGen.builder.appendNewLine(0)
            altGen.appendElse()
            altGen.builder.append(" ")
            altGen.visit(node.elseValue!!, Unit)
        }
        builder.appendNewLine(0)
        appendEnd()
    }

    private fun appendCase() = builder.append(QueryTerms.CASE)

    private fun appendElse() = builder.append(QueryTerms.ELSE)

    /**
     * NOT treats its operand as a right operand, so an operand whose precedence is equal to or
     * lower than NOT's gets parentheses.
     */
    override fun visitLogicalNotExpression(node: LogicalNotExpression, param: Unit) {
        appendNot()
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.operand, false)
    }

    private fun appendEnd() = builder.append(QueryTerms.END)

    private fun appendNot() = builder.append(QueryTerms.NOT)

    /**
     * The table alias is written verbatim, and only the field name goes through quoteName.
     */
    override fun visitFieldExpression(node: FieldExpression, param: Unit) {
        if ((node.tableAlias) != null) {
            builder.append(node.tableAlias!!)
            builder.append(".")
        }
        builder.append(NamespaceUtils.quoteName(node.field, false))
    }

    /**
     * The distinct keyword depends on the language: DISTINCT for English and RAZLICHIYE for any
     * other alias. The operand is visited directly, without a precedence check, since the call's
     * parentheses already enclose it.
     */
    override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: Unit) {
        appendAggregateFunction(node.function)
        builder.append("(")
        if (node.distinct) {
            if (builder.langAlias == LangAlias.English)
                appendDistinct()
            else
                appendRazlichiye()
            builder.append(" ")
        }
        visit(node.operand, Unit)
        builder.append(")")
    }

    /**
     * Maps each aggregate function to its keyword term. The when is used as a value, so an added
     * function entry must be mapped here before the code compiles.
     */
    private fun appendAggregateFunction(function: UnaryAggregateFunction) {
        val token = when (function) {
            UnaryAggregateFunction.AVG -> QueryTerms.AVERAGE
            UnaryAggregateFunction.COUNT -> QueryTerms.COUNT
            UnaryAggregateFunction.MAX -> QueryTerms.MAXIMUM
            UnaryAggregateFunction.MIN -> QueryTerms.MINIMUM
            UnaryAggregateFunction.SUM -> QueryTerms.SUM
        }
        builder.append(token)
    }

    private fun appendDistinct() = builder.append(QueryTerms.DISTINCT)

    private fun appendRazlichiye() = builder.append(QueryTerms.RAZLICHIYE)

    /**
     * COUNT(*) reuses the COUNT term, so both count forms share one keyword.
     */
    override fun visitCountAllExpression(node: CountAllExpression, param: Unit) {
        appendAggregateFunction(UnaryAggregateFunction.COUNT)
        builder.append("(*)")
    }

    /**
     * The first operand follows the left-operand rule of appendWithParenthesisIfNeeded and the
     * second the right-operand rule.
     */
    override fun visitCompareExpression(node: CompareExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.first, true)
        builder.append(" ")
        builder.append(getCompareOperatorText(node.operator, node.validateType))
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.second, false)
    }

    /**
     * Open for subclasses. When validateType is false, each ordering operator gets a trailing "|":
     * LESS gives "<|" instead of "<". Equality and inequality are written as "==" and "!="
     * whatever validateType is.
     */
    protected open fun getCompareOperatorText(operator: CompareOperator, validateType: Boolean): String =
        when (operator) {
            CompareOperator.LESS_OR_EQ -> if (validateType) "<=" else "<=|"
            CompareOperator.LESS -> if (validateType) "<" else "<|"
            CompareOperator.EQ -> "=="
            CompareOperator.GREATER -> if (validateType) ">" else ">|"
            CompareOperator.GREATER_OR_EQ -> if (validateType) ">=" else ">=|"
            CompareOperator.NOT_EQ -> "!="
        }

    /**
     * Operator symbols are fixed and do not depend on the language; POWER is written as "**".
     * Equal precedence is parenthesized only on the right, so a - (b - c) keeps its parentheses,
     * while (a - b) - c is written as a - b - c.
     */
    override fun visitArithmeticExpression(node: ArithmeticExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.first, true)
        builder.append(" ")
        builder.append(
            when (node.operation) {
                ArithmeticOperation.ADDITION -> "+"
                ArithmeticOperation.MULTIPLICATION -> "*"
                ArithmeticOperation.SUBTRACTION -> "-"
                ArithmeticOperation.MODULO -> "%"
                ArithmeticOperation.DIVISION -> "/"
                ArithmeticOperation.POWER -> "**"
            })
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.second, false)
    }

    /**
     * Only MINUS produces a sign character, so a plus sign is dropped from the text. The operand
     * is parenthesized when its precedence is not above the sign expression's.
     */
    override fun visitUnarySignExpression(node: UnarySignExpression, param: Unit) {
        if (node.sign == Sign.MINUS) {
            builder.append("-")
        }
        appendWithParenthesisIfNeeded(node, node.operand, false)
    }

    /**
     * The subquery is written inside parentheses right after the EXISTS keyword, through a nested
     * generator.
     */
    override fun visitExistsExpression(node: ExistsExpression, param: Unit) {
        appendExists()
        builder.append(" (")
        getNested().visit(node.select, Unit)
        builder.append(")")
    }

    private fun appendExists() = builder.append(QueryTerms.EXISTS)

    /**
     * Produces check [NOT] IN [HIERARCHY] (a, b, ...). The list items are visited with no
     * precedence check and separated by ", ".
     */
    override fun visitInListExpression(node: InListExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        if (node.not) {
            builder.append(" ")
            appendNot()
        }
        builder.append(" ")
        appendIn()
        builder.append(" ")
        if (node.hierarchy) {
            appendHierarchy()
            builder.append(" ")
        }
        builder.append("(")
        appendExpressions(node.list, false)
        builder.append(")")
    }

    private fun appendIn() = builder.append(QueryTerms.IN)

    private fun appendHierarchy() = builder.append(QueryTerms.HIERARCHY)

    /**
     * Same shape as the list form, without HIERARCHY, and with the subquery written through a
     * nested generator.
     */
    override fun visitInSelectExpression(node: InSelectExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        if (node.not) {
            builder.append(" ")
            appendNot()
        }
        builder.append(" ")
        appendIn()
        builder.append(" ")
        builder.append("(")
        getNested().visit(node.select, Unit)
        builder.append(")")
    }

    /**
     * Gives operand IS [NOT] NULL. Here NOT follows IS, while the IN, LIKE and MATCHES forms put
     * NOT before their keyword.
     */
    override fun visitIsNullExpression(node: IsNullExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.operand, true)
        builder.append(" ")
        appendIs()
        builder.append(" ")
        if (node.not) {
            appendNot()
            builder.append(" ")
        }
        appendNull()
    }

    private fun appendIs() = builder.append(QueryTerms.IS)

    private fun appendNull() = builder.append(ValueTerms.NULL)

    /**
     * The escape expression is rendered into a string through builder.appendToString so its text
     * can be compared. An ESCAPE clause is written only when that text is something other than one
     * backslash.
     */
    override fun visitLikeExpression(node: LikeExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        if (node.not) {
            builder.append(" ")
            appendNot()
        }
        builder.append(" ")
        appendLike()
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.pattern, false)
        val escape = builder.appendToString { appendWithParenthesisIfNeeded(node, node.escape, false) }
        // When the rendered escape is exactly one backslash, no ESCAPE clause appears; any other
        // text, for example "!", adds " ESCAPE !".
        if (escape != "\\") {
            builder.append(" ")
            appendEscape()
            builder.append(" ")
            builder.append(escape)
        }
    }

    /**
     * The pattern is visited directly with no precedence check, unlike the LIKE pattern.
     */
    override fun visitMatchesExpression(node: MatchesExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        if (node.not) {
            builder.append(" ")
            appendNot()
        }
        builder.append(" ")
        appendMatches()
        builder.append(" ")
        visit(node.pattern, param)
    }


    private fun appendLike() = builder.append(QueryTerms.LIKE)

    private fun appendEscape() = builder.append(QueryTerms.ESCAPE)

    private fun appendMatches() = builder.append(QueryTerms.MATCHES)

    /**
     * Joins expressions with ", ". With newLines set, each further expression starts a new line
     * made with indent argument 0, which leaves the comma and a trailing space at the end of the
     * previous line.
     */
    private fun appendExpressions(nodes: List<IExpression>, newLines: Boolean) {
        appendWithSeparator(nodes,
                            ", ",
                            newLines,
                            newLinesIndent = 0) { visit(it, Unit) }
    }

    /**
     * Calls visitExpressionWithDirection directly instead of visit, so comments attached to the
     * ordering entries are not written. The entries go one per line, separated by ",".
     */
    private fun visitExpressionsWithDirectionInt(nodes: List<ExpressionWithDirection>) =
        appendWithSeparator(nodes, ",", true, newLinesIndent = 0) { visitExpressionWithDirection(it, Unit) }


    /**
     * A tuple is written as the TUPLE value term followed by its components in parentheses.
     */
    override fun visitTupleExpression(node: TupleExpression, param: Unit) {
        builder.append(ValueTerms.TUPLE)
        builder.append("(")
        appendExpressions(node.components, false)
        builder.append(")")
    }

    /**
     * Writes the union parts first, then the clauses that apply to the whole statement: ordering,
     * fetch and offset, index fields and additional fields, each starting on its own line.
     */
    override fun visitSelectStatement(node: SelectStatement, param: Unit) {
        for ((unionPartIndex, _) in node.unionParts.withIndex()) {
            // unionTypes[i - 1] joins part i - 1 to part i, so it needs one entry fewer than
            // unionParts; with three parts, unionTypes[0] and unionTypes[1] are read. Each UNION
            // line is framed by appendNewLine() and appendNewLine(0) on both sides.
            if (unionPartIndex > 0) {
                builder.appendNewLine()
                builder.appendNewLine(0)
                appendUnion()
                if (node.unionTypes[unionPartIndex - 1] == UnionType.ALL) {
                    builder.append(" ")
                    appendAllUnion()
                }
                builder.appendNewLine()
                builder.appendNewLine(0)
            }
            visit(node.unionParts[unionPartIndex], Unit)
        }
        if (node.orderBy.isNotEmpty()) {
            builder.appendNewLine(0)
            appendOrderBy()
            builder.appendNewLine(1)
            getNested().visitExpressionsWithDirectionInt(node.orderBy)
        }
        // Fetch and offset share one line. appendSpace adds the space between them only when both
        // are present, so the offset part alone starts directly after the line break.
        if (node.fetch != null || node.offset != null) {
            builder.appendNewLine(0)
            var appendSpace = false
            if (node.fetch != null) {
                appendFetch()
                builder.append(" ")
                visit(node.fetch!!, Unit)
                appendSpace = true
            }
            if (node.offset != null) {
                if (appendSpace) {
                    builder.append(" ")
                }
                appendOffset()
                builder.append(" ")
                visit(node.offset!!, Unit)
            }
        }
        // Index fields and additional fields are written one per line through a nested generator,
        // which first breaks the line after the keyword.
        if (node.indexBy.isNotEmpty()) {
            builder.appendNewLine(0)
            appendIndexBy()
            var nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendExpressions(node.indexBy, true)
        }
        if (node.additionalFields.isNotEmpty()) {
            builder.appendNewLine(0)
            appendAdditionalFields()
            var nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendExpressions(node.additionalFields, true)
        }
    }

    private fun appendUnion() = builder.append(QueryTerms.UNION)

    private fun appendAllUnion() = builder.append(QueryTerms.ALL)

    private fun appendOrderBy() = builder.append(QueryTerms.ORDER)

    private fun appendFetch() = builder.append(QueryTerms.FETCH)

    private fun appendOffset() = builder.append(QueryTerms.OFFSET)

    private fun appendIndexBy() = builder.append(QueryTerms.INDEX)

    private fun appendAdditionalFields() = builder.append(QueryTerms.ADDITIONALLY)

    /**
     * Builds one SELECT block in a fixed order: SELECT, restriction mode, distinct with optional
     * ON list, TOP, the select list, the INTO, PRODUCE or FILL target, FROM, WHERE, GROUP BY,
     * HAVING, and FOR UPDATE. Each clause after the select list opens a fresh line.
     */
    override fun visitUnionPart(node: UnionPart, param: Unit) {
        appendSelect()
        appendRestrictionMode(node)
        if (node.distinct) {
            builder.append(" ")
            if (builder.langAlias == LangAlias.English)
                appendDistinct()
            else
                appendRazlichiye()
            // distinctOn is written only after the distinct keyword. appendWithSeparator adds "("
            // right after the ON or PO keyword, with no space before it, giving DISTINCT ON(a, b).
            if (node.distinctOn.isNotEmpty()) {
                builder.append(" ")
                appendOnJoin()
                appendWithSeparator(node.distinctOn,
                                    ", ",
                                    parentheses = true) { visit(it, Unit) }
            }
        }
        if (node.top != null) {
            builder.append(" ")
            appendTop()
            builder.append(" ")
            visit(node.top!!, Unit)
        }
        // Select list items go one per line through a nested generator; any item type other than
        // asterisk and expression items throws IllegalStateException.
        var nestedTrqlGen = getNested()
        nestedTrqlGen.builder.appendNewLine(0)

        nestedTrqlGen.appendWithSeparator(node.selectList,
                                          ",",
                                          true,
                                          newLinesIndent = 0) {
            when (it) {
                is AsteriskSelectListItem -> nestedTrqlGen.visit(it, Unit)
                is ExpressionSelectListItem -> nestedTrqlGen.visit(it, Unit)
                else -> throw IllegalStateException()
            }
        }
        // The external name decides the target clause: Temp gives INTO, ProducedType gives PRODUCE
        // (with the annotation on its own line before it, when present), and ExistingType gives
        // FILL. In each case the name goes on the next nested line. Its top and inline comments
        // are written by hand, because the name is appended as text rather than visited.
        val externalNameValue = node.externalName?.value
        if (externalNameValue is QueryExternalName.Temp) {
            builder.appendNewLine(0)
            builder.append(QueryTerms.INTO)
            nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendTopComments(node.externalName!!)
            nestedTrqlGen.builder.append(externalNameValue.name)
            nestedTrqlGen.appendInlineComments(node.externalName!!)
        } else if (externalNameValue is QueryExternalName.ProducedType) {
            builder.appendNewLine(0)
            if (node.annotation != null) {
                builder.append(node.annotation!!.inLang(builder.langAlias))
                builder.appendNewLine(0)
            }
            builder.append(QueryTerms.PRODUCE)
            nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendTopComments(node.externalName!!)
            nestedTrqlGen.builder.append(externalNameValue.name)
            nestedTrqlGen.appendInlineComments(node.externalName!!)
        } else if (externalNameValue is QueryExternalName.ExistingType) {
            builder.appendNewLine(0)
            builder.append(QueryTerms.FILL)
            nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendTopComments(node.externalName!!)
            nestedTrqlGen.builder.append(externalNameValue.name)
            nestedTrqlGen.appendInlineComments(node.externalName!!)
        }
        // The source keyword is FROM for English and IZ otherwise. The items follow one per line
        // through appendFromList.
        if (node.fromList.isNotEmpty()) {
            builder.appendNewLine(0)
            if (builder.langAlias == LangAlias.English)
                appendFrom()
            else
                appendIz()
            var nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendFromList(node.fromList)
        }
        if (node.where != null) {
            builder.appendNewLine(0)
            appendWhere()
            var nestedTrqlGen = getNested()
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.visit(node.where!!, Unit)
        }
        // GROUP BY and HAVING are written through this generator, not a nested one, with
        // appendNewLine(1) after the keyword.
        if (node.groupBy.isNotEmpty()) {
            builder.appendNewLine(0)
            appendGroupBy()
            builder.appendNewLine(1)
            appendExpressions(node.groupBy, true)
        }
        if (node.having != null) {
            builder.appendNewLine(0)
            appendHaving()
            builder.appendNewLine(1)
            visit(node.having!!, Unit)
        }
        // The two positional false values mean no line breaks and no parentheses, so the entries
        // come out verbatim as a, b on the line after the keyword.
        if (node.forUpdate.isNotEmpty()) {
            builder.appendNewLine(0)
            appendForUpdate()
            builder.appendNewLine(0)
            appendWithSeparator(node.forUpdate, ", ", false, false) { builder.append(it) }
        }
    }

    private fun appendTop() = builder.append(QueryTerms.TOP)

    private fun appendSelect() = builder.append(QueryTerms.SELECT)

    /**
     * Open for subclasses. Only the COMPLETE mode produces text here; any other mode writes
     * nothing.
     */
    protected open fun appendRestrictionMode(node: UnionPart) {
        if (node.restrictionMode == RestrictionMode.COMPLETE) {
            builder.append(" ")
            builder.append(QueryTerms.COMPLETE)
        }
    }

    private fun appendFrom() = builder.append(QueryTerms.FROM)

    private fun appendIz() = builder.append(QueryTerms.IZ)

    private fun appendWhere() = builder.append(QueryTerms.WHERE)

    private fun appendGroupBy() = builder.append(QueryTerms.GROUP)

    private fun appendHaving() = builder.append(QueryTerms.HAVING)

    private fun appendForUpdate() = builder.append(QueryTerms.FOR_UPDATE)

    /**
     * The table alias, when present, is written verbatim before ".*".
     */
    override fun visitAsteriskSelectListItem(node: AsteriskSelectListItem, param: Unit) {
        if ((node.tableAlias) != null) {
            builder.append(node.tableAlias!!)
            builder.append(".")
        }
        builder.append("*")
    }

    /**
     * The alias goes through appendAlias, which quotes it.
     */
    override fun visitExpressionSelectListItem(node: ExpressionSelectListItem, param: Unit) {
        visit(node.expression, Unit)
        if (node.alias != null) {
            appendAlias(node.alias!!)
        }
    }

    /**
     * A subquery source needs an alias, because alias!! throws when it is null. The subquery is
     * visited on this generator, inside parentheses.
     */
    override fun visitSubQueryFromListItem(node: SubQueryFromListItem, param: Unit) {
        builder.append("(")
        visit(node.subQuery, Unit)
        builder.append(")")
        appendAlias(node.alias!!)
    }

    /**
     * VALUE_BASED_SOURCE writes only the part of the name that NamespaceUtils.getName returns.
     * Named views and sliced table-valued functions write the full name. Any other kind writes no
     * name at all, leaving just the parameters and the alias.
     */
    override fun visitNamedFromListItem(node: NamedFromListItem, param: Unit) {
        when (node.kind) {
            NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE -> builder.append(NamespaceUtils.getName(node.name))
            NamedFromListItem.NamedItemKind.NAMED_VIEW,
            NamedFromListItem.NamedItemKind.SLICED_TABLE_VALUED_FUNCTION -> builder.append(node.name)
            else -> Unit
        }
        visitTableParameters(node.parameters)
        if (node.alias != null) {
            appendAlias(node.alias!!)
        }
    }

    /**
     * The left side is written on the current generator. A nested line then holds the join type,
     * JOIN, the optional LATERAL and the right side, and a further nested line holds ON or PO with
     * the condition.
     */
    override fun visitJoinFromListItem(node: JoinFromListItem, param: Unit) {
        visit(node.left, Unit)
        val nestedTrqlGen = getNested()
        nestedTrqlGen.builder.appendNewLine(0)
        nestedTrqlGen.appendJoinType(node)
        nestedTrqlGen.builder.append(" ")
        nestedTrqlGen.appendJoin()
        nestedTrqlGen.builder.append(" ")
        if (node.lateral) {
            nestedTrqlGen.builder.append(QueryTerms.LATERAL)
            nestedTrqlGen.builder.append(" ")
        }
        nestedTrqlGen.visit(node.right, Unit)
        nestedTrqlGen.builder.appendNewLine(0)
        nestedTrqlGen.appendOnJoin()
        nestedTrqlGen.builder.append(" ")
        nestedTrqlGen.visit(node.condition, Unit)
    }

    /**
     * Maps each join type to its keyword term; the when is used as a value, so every JoinType
     * entry must be mapped.
     */
    private fun appendJoinType(node: JoinFromListItem) {
        builder.append(
            when (node.type) {
                JoinType.LEFT -> QueryTerms.LEFT
                JoinType.RIGHT -> QueryTerms.RIGHT
                JoinType.FULL -> QueryTerms.FULL
                JoinType.INNER -> QueryTerms.INNER
            }
        )
    }

    private fun appendJoin() = builder.append(QueryTerms.JOIN)

    /**
     * Shared by joins and DISTINCT ON: ON for English and PO for any other language.
     */
    private fun appendOnJoin() {
        if (builder.langAlias == LangAlias.English) {
            builder.append(QueryTerms.ON)
        } else {
            builder.append(QueryTerms.PO)
        }
    }

    /**
     * Gives field = DEFAULT, with the field name written verbatim.
     */
    override fun visitSetDefaultFieldValue(node: SetDefaultFieldValue, param: Unit) {
        builder.append(node.field)
        builder.append(" = ")
        appendDefaultSet()
    }

    private fun appendDefaultSet() = builder.append(QueryTerms.DEFAULT)

    /**
     * Gives field = value, with the value visited as an expression.
     */
    override fun visitSetExpressionsFieldValue(node: SetExpressionsFieldValue, param: Unit) {
        builder.append(node.field)
        builder.append(" = ")
        visit(node.value, Unit)
    }

    /**
     * Writes UPDATE, the target with an optional AS alias, then SET with its assignments, then
     * optional FROM and WHERE. Name and alias are text values, not visited nodes, so their
     * comments are written here by hand. A name with top comments moves to the next line and is
     * written through a nested generator, so the comment lines sit above it.
     */
    override fun visitUpdateStatement(node: UpdateStatement, param: Unit) {
        appendUpdate()
        val name = node.name
        val nameTopComments = node.name.commentInfo?.topComments
        if(nameTopComments.isNullOrEmpty()) {
            builder.append(" ")
        } else {
            builder.appendNewLine(1)
        }
        // With no name value, the alias alone names the target, and alias.value!! requires it to
        // be set in that case.
        if (name.value == null) {
            val trqlGen = if(nameTopComments.isNullOrEmpty()) this else getNested()
            trqlGen.appendTopComments(node.alias)
            trqlGen.builder.append(node.alias.value!!)
            trqlGen.appendInlineComments(node.alias)
        } else {
            val trqlGen = if(nameTopComments.isNullOrEmpty()) this else getNested()
            trqlGen.appendTopComments(node.name)
            trqlGen.builder.append(name.value!!)
            var detachAlias = false
            // When the alias has top comments, the line is broken before AS and the alias is
            // written through a nested generator, so its comment lines come before it. Otherwise "
            // AS alias" is written on the same line.
            if (node.alias.value != null) {
                val aliasTopComments = node.alias.commentInfo?.topComments
                val aliasTrqlGen = if (aliasTopComments.isNullOrEmpty()) {
                    this
                } else {
                    getNested()
                }
                if (!aliasTopComments.isNullOrEmpty()) {
                    builder.appendNewLine()
                    detachAlias = true
                } else {
                    builder.append(" ")
                }
                appendAs()
                if (!detachAlias) {
                    builder.append(" ")
                }
                aliasTrqlGen.appendTopComments(node.alias)
                aliasTrqlGen.builder.append(node.alias.value!!)
                aliasTrqlGen.appendInlineComments(node.alias)
            }
            // The name's inline comments come after the alias, so they end up at the end of the
            // target line.
            trqlGen.appendInlineComments(node.name)
        }

        // SET goes on a nested line, and each assignment goes on a line nested one level further,
        // separated by "," with line indent argument 1. Assignment kinds other than default and
        // expression values throw IllegalStateException.
        val nestedTrqlGen = getNested()
        nestedTrqlGen.builder.appendNewLine(0)
        nestedTrqlGen.appendSet()
        val fieldsTrqlGen = nestedTrqlGen.getNested()
        fieldsTrqlGen.builder.appendNewLine(0)
        fieldsTrqlGen.appendWithSeparator(node.fieldValues,
                                          ",",
                                          true,
                                          newLinesIndent = 1) {
            when (it) {
                is SetDefaultFieldValue -> fieldsTrqlGen.visit(it, Unit)
                is SetExpressionsFieldValue -> fieldsTrqlGen.visit(it, Unit)
                else -> throw IllegalStateException()
            }
        }
        // FROM and WHERE use the same nested generator as SET, so they sit at SET's level.
        if (node.fromList.isNotEmpty()) {
            nestedTrqlGen.builder.appendNewLine(0)
            if (nestedTrqlGen.builder.langAlias == LangAlias.English)
                nestedTrqlGen.appendFrom()
            else
                nestedTrqlGen.appendIz()
            nestedTrqlGen.builder.appendNewLine(1)
            nestedTrqlGen.appendFromList(node.fromList)
        }
        if (node.where != null) {
            nestedTrqlGen.builder.appendNewLine(0)
            nestedTrqlGen.appendWhere()
            nestedTrqlGen.builder.appendNewLine(1)
            nestedTrqlGen.visit(node.where!!, Unit)
        }
    }

    private fun appendUpdate() = builder.append(QueryTerms.UPDATE)

    private fun appendSet() = builder.append(QueryTerms.SET)

    /**
     * Writes DELETE with the FROM or IZ keyword, the target with an optional AS alias and its
     * comments, then an optional USING list and WHERE. As in UPDATE, trqlGen switches to a nested
     * generator on a new line whenever the name or the alias has top comments.
     */
    override fun visitDeleteStatement(node: DeleteStatement, param: Unit) {
        appendDelete()
        builder.append(" ")
        if (builder.langAlias == LangAlias.English)
            appendFrom()
        else
            appendIz()

        var trqlGen: TextGenerator
        val nameTopComments = node.name.commentInfo?.topComments
        if(nameTopComments.isNullOrEmpty()) {
            builder.append(" ")
            trqlGen = this
        } else {
            trqlGen = getNested()
            trqlGen.builder.appendNewLine(0)
        }
        // When the name value is missing, the alias stands for the target. After the space or line
        // break already written for the name, another space or nested line break is added for the
        // alias.
        if (node.name.value == null)
        {
            val aliasTopComments = node.alias.commentInfo?.topComments
            if(aliasTopComments.isNullOrEmpty()) {
                builder.append(" ")
                trqlGen = this
            } else {
                trqlGen = getNested()
                trqlGen.builder.appendNewLine(0)
            }
            trqlGen.appendTopComments(node.alias)
            trqlGen.builder.append(node.alias.value!!)
            trqlGen.appendInlineComments(node.alias)
        } else
        {
            trqlGen.appendTopComments(node.name)
            trqlGen.builder.append(node.name.value!!)
            if (node.alias.value != null) {
                builder.append(" ")
                appendAs()
                val aliasTopComments = node.alias.commentInfo?.topComments
                if(aliasTopComments.isNullOrEmpty()) {
                    builder.append(" ")
                    trqlGen = this
                } else {
                    trqlGen = getNested()
                    trqlGen.builder.appendNewLine(0)
                }
                trqlGen.appendTopComments(node.alias)
                trqlGen.builder.append(node.alias.value!!)
                trqlGen.appendInlineComments(node.alias)
            }
            // The name's inline comments are written on this generator, after the alias.
            appendInlineComments(node.name)
        }
        // USING items go through appendFromList, so they accept the same three source kinds as
        // FROM.
        if (node.usingList.isNotEmpty()) {
            builder.appendNewLine(0)
            appendUsing()
            builder.appendNewLine(1)
            appendFromList(node.usingList)
        }
        if (node.where != null) {
            builder.appendNewLine(0)
            appendWhere()
            builder.appendNewLine(1)
            visit(node.where!!, Unit)
        }
    }

    private fun appendDelete() = builder.append(QueryTerms.DELETE)

    private fun appendUsing() = builder.append(QueryTerms.USING)

    /**
     * Provides text batch generating.
     */
    override fun visitBatch(node: Batch, param: Unit) {

        // Each statement is preceded by appendIncrementIndent(0). The statement separator goes
        // only between statements, never after the last one, and an empty batch writes nothing.
        node.statements.forEachIndexed { index, it ->
            builder.appendIncrementIndent(0)
            visit(it, Unit)

            if (index != node.statements.lastIndex) {
                builder.appendStatementsSeparator(0)
            }
        }
    }

    /**
     * A column reference by alias is written verbatim, without quoteName.
     */
    override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: Unit) {
        builder.append(node.alias)
    }

    /**
     * A column reference by ordinal is written as a plain decimal number.
     */
    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: Unit) {
        appendInt(node.number)
    }

    /**
     * Concatenation is written with "+" in every language, and its operands follow the usual left
     * and right precedence rules.
     */
    override fun visitConcatenationExpression(node: ConcatenationExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.first, true)
        builder.append(" ${getConcatenationOperator()} ")
        appendWithParenthesisIfNeeded(node, node.second, false)
    }

    private fun getConcatenationOperator() = "+"

    /**
     * The direction is written after the expression, and the expression gets no precedence check.
     */
    override fun visitExpressionWithDirection(node: ExpressionWithDirection, param: Unit) {
        visit(node.expression, Unit)
        appendDirection(node.direction)
    }

    /**
     * Wraps the expression in parentheses and renders it through a nested generator.
     */
    private fun appendWithParenthesis(toAppendExpression: IExpression) {
        builder.append("(")
        getNested().visit(toAppendExpression, Unit)
        builder.append(")")
    }

    /**
     * Decides parentheses by comparing the precedence values of parent and child. A child with a
     * lower value is always wrapped; a child with an equal value is wrapped only on the right.
     * With a parent value of 5, a left child of 5 is written bare, a right child of 5 is wrapped,
     * and a child of 4 is wrapped on either side. Either way the child is visited through a nested
     * generator.
     */
    private fun appendWithParenthesisIfNeeded(
        currentExpression: IExpression,
        toAppendExpression: IExpression,
        leftOperand: Boolean) {
        val currentExpressionPrecedence = currentExpression.precedence.value
        val toAppendExpressionPrecedence = toAppendExpression.precedence.value
        val appendWithParenthesis =
            if (leftOperand)
                currentExpressionPrecedence > toAppendExpressionPrecedence
            else
                currentExpressionPrecedence >= toAppendExpressionPrecedence
        if (appendWithParenthesis) {
            appendWithParenthesis(toAppendExpression)
        } else {
            getNested().visit(toAppendExpression, Unit)
        }
    }

    /**
     * Lays out items with separators and optional parentheses. For [a, b] with separator ",",
     * newLines, parentheses and indent 1, the output is "(", break(1), a, ",", break(1), b,
     * break(0), ")", break(0). With separatorOnNewLines the separator moves after the break, as in
     * a, break, ",", b. Without newLines the result is just a,b. An empty list writes nothing but
     * the parentheses and their breaks, if parentheses are requested.
     */
    protected fun <TItem> appendWithSeparator(items: List<TItem>,
                                              separator: String,
                                              newLines: Boolean = false,
                                              parentheses: Boolean = false,
                                              newLinesIndent: Int = 1,
                                              separatorOnNewLines: Boolean = false,
                                              newLineAtEnd: Boolean = true,
                                              appender: (item: TItem) -> Unit) {
        // Separators on new lines make sense only when new lines are enabled
        if (DO_SLOW_CHECK && separatorOnNewLines && !newLines) {
            throw IllegalStateException("")
        }
        if (parentheses) {
            builder.append("(")
            if (newLines) {
                builder.appendNewLine(newLinesIndent)
            }
        }
        for (index in items.indices) {
            appender(items[index])
            val lastItem = index == items.lastIndex
            if (lastItem)
                continue
            if (!separatorOnNewLines) {
                builder.append(separator)
            }
            if (newLines) {
                builder.appendNewLine(newLinesIndent)
                if (separatorOnNewLines) {
                    builder.append(separator)
                }
            }
        }
        if (parentheses) {
            if (newLines) {
                // The closing parenthesis uses newLinesIndent - 1, one below the items: with the
                // default of 1 that is 0, and with 0 it passes -1.
                builder.appendNewLine(newLinesIndent - 1)
            }
            builder.append(")")
            // newLineAtEnd has an effect only when parentheses and newLines are both set.
            if (newLines && newLineAtEnd) {
                builder.appendNewLine(0)
            }
        }
    }

    /**
     * Same layout as the overload above, except that each separator is produced by
     * separatorAppender, which is handed newLinesIndent.
     */
    protected fun <TItem> appendWithSeparator(items: List<TItem>,
                                              newLines: Boolean = false,
                                              parentheses: Boolean = false,
                                              newLinesIndent: Int = 1,
                                              separatorOnNewLines: Boolean = false,
                                              newLineAtEnd: Boolean = true,
                                              separatorAppender: (indent: Int) -> Unit,
                                              appender: (item: TItem) -> Unit) {
        // Separators on new lines make sense only when new lines are enabled
        if (DO_SLOW_CHECK && separatorOnNewLines && !newLines) {
            throw IllegalStateException("")
        }
        if (parentheses) {
            builder.append("(")
            if (newLines) {
                builder.appendNewLine(newLinesIndent)
            }
        }
        for (index in items.indices) {
            appender(items[index])
            val lastItem = index == items.lastIndex
            if (lastItem)
                continue
            if (!separatorOnNewLines) {
                separatorAppender(newLinesIndent)
            }
            if (newLines) {
                builder.appendNewLine(newLinesIndent)
                if (separatorOnNewLines) {
                    separatorAppender(newLinesIndent)
                }
            }
        }
        if (parentheses) {
            if (newLines) {
                builder.appendNewLine(newLinesIndent - 1)
            }
            builder.append(")")
            if (newLines && newLineAtEnd) {
                builder.appendNewLine(0)
            }
        }
    }

    /**
     * Only DESC produces text, preceded by a space; ASC adds nothing, so ascending order is left
     * implicit.
     */
    protected fun appendDirection(direction: OrderDirection) {
        if (direction == OrderDirection.DESC) {
            builder.append(" ")
            builder.append(getDirectionText(OrderDirection.DESC))
        }
    }

    /**
     * Returns the direction keyword translated with inLang for the builder's language.
     */
    private fun getDirectionText(direction: OrderDirection): String =
        when (direction) {
            OrderDirection.ASC -> QueryTerms.ASC
            OrderDirection.DESC -> QueryTerms.DESC
        }.inLang(builder.langAlias)

    private fun appendInt(value: Int) {
        builder.append(value.toString())
    }

    /**
     * Writes " AS " and the quoted alias, starting with a space so callers can append it right
     * after the aliased item.
     */
    private fun appendAlias(alias: String) {
        builder.append(" ")
        appendAs()
        builder.append(" ")
        builder.append(NamespaceUtils.quoteName(alias, false))
    }

    private fun appendAs() = builder.append(QueryTerms.AS)

    /**
     * Items go one per line, separated by ","; sources other than subqueries, named sources and
     * joins throw IllegalStateException.
     */
    private fun appendFromList(fromList: List<IFromListItem>) {
        appendWithSeparator(fromList, ",", true,
            newLinesIndent = 0) {
            when (it) {
                is SubQueryFromListItem -> visit(it, Unit)
                is NamedFromListItem -> visit(it, Unit)
                is JoinFromListItem -> visit(it, Unit)
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Produces namespace::part1.part2, quoting each name part on its own; the namespace prefix is
     * left out when the namespace is null.
     */
    override fun visitNameExpression(node: NameExpression, param: Unit) {
        if (node.namespace != null) {
            builder.append(node.namespace!!.asString())
            builder.append("::")
        }
        builder.append(node.nameParts.joinToString(".") { NamespaceUtils.quoteName(it, false) })
    }

    /**
     * English gives first IS [NOT] DISTINCT FROM second. Other languages give [NOT] OTLICHAYETSYA
     * OT, with NOT placed before the verb instead of after IS.
     */
    override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.first, true)
        builder.append(" ")
        if (builder.langAlias == LangAlias.English) {
            appendIs()
            builder.append(" ")
            if (node.not) {
                appendNot()
                builder.append(" ")
            }
            appendDistinct()
            builder.append(" ")
            appendFrom()
            builder.append(" ")
        } else {
            if (node.not) {
                appendNot()
                builder.append(" ")
            }
            builder.append(QueryTerms.OTLICHAYETSYA)
            builder.append(" ")
            builder.append(QueryTerms.OT)
            builder.append(" ")
        }
        appendWithParenthesisIfNeeded(node, node.second, false)
    }

    /**
     * An insert value that uses the column default is written as the DEFAULT keyword alone.
     */
    override fun visitDefaultInsertValue(node: DefaultInsertValue, param: Unit) {
        builder.append(QueryTerms.DEFAULT)
    }

    /**
     * The base is a left operand, so it is parenthesized only when its precedence is lower; the
     * attribute name is written verbatim.
     */
    override fun visitAttributeExpression(node: AttributeExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.baseExpression, true)
        builder.append(".")
        builder.append(node.attribute)
    }

    /**
     * A derivative parameter gets the "#" prefix and any other parameter "&", followed by the name
     * with its section.
     */
    override fun visitParameterExpression(node: ParameterExpression, param: Unit) {
        if (node.derivative) {
            builder.append("#")
        } else {
            builder.append("&")
        }
        builder.append(node.name.nameWithSection)
    }

    /**
     * Like the ordering comparisons, BETWEEN gets a "|" suffix when validateType is false, as in
     * BETWEEN| a AND b. Both bounds are right operands, so a bound with equal precedence is
     * parenthesized.
     */
    override fun visitBetweenExpression(node: BetweenExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        builder.append(" ")
        builder.append(QueryTerms.BETWEEN)
        if (!node.validateType) {
            builder.append("|")
        }
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.first, false)
        builder.append(" ")
        builder.append(QueryTerms.AND)
        builder.append(" ")
        appendWithParenthesisIfNeeded(node, node.second, false)
    }

    /**
     * Gives check REFS tableName, with the table name written verbatim.
     */
    override fun visitRefsExpression(node: RefsExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.check, true)
        builder.append(" ")
        builder.append(QueryTerms.REFS)
        builder.append(" ")
        builder.append(node.tableName)
    }

    /**
     * Gives CAST(operand AS Type). The optional size descriptor follows the type name directly, so
     * a string type of length 10 yields Type(10).
     */
    override fun visitCastExpression(node: CastExpression, param: Unit) {
        builder.append(QueryTerms.CAST)
        builder.append("(")
        visit(node.operand, Unit)
        builder.append(" ")
        builder.append(QueryTerms.AS)
        builder.append(" ")
        builder.append(node.type.qNames.inLang(builder.langAlias))
        if (node.descriptor != null) {
            appendTypeDescriptor(node.descriptor!!)
        }
        builder.append(")")
    }

    override fun visitStructureExpression(node: StructureExpression, param: Unit) {
        builder.append(node.structureType.qNames.inLang(builder.langAlias))
        builder.append("(")
        if (node.boundRowSourceField != null) {
            builder.append("/*boundField{")
            visit(node.boundRowSourceField!!, param)
            builder.append("}*/")
        }
        appendWithSeparator(node.fieldValues,
                            ", ") { visit(it, param) }
        builder.append(")")
    }

    /**
     * The field name comes from getNameTerm, in the builder's language; the base follows the
     * left-operand rule.
     */
    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: Unit) {
        appendWithParenthesisIfNeeded(node, node.baseExpression, true)
        builder.append(".")
        builder.append(node.field.getNameTerm().inLang(builder.langAlias))
    }

    /**
     * Writes the descriptor in parentheses. A string type gives its length, plus "CS" when
     * case-sensitive, as in (10CS); a decimal gives its integer and fractional lengths, as in (15,
     * 2); a binary gives its length. Any other descriptor throws IllegalStateException.
     */
    protected fun appendTypeDescriptor(descriptor: TypeDescriptor) {
        builder.append("(")
        if (descriptor is StringTypeDescriptor) {
            appendInt(lengthToInt(descriptor.length))
            if (descriptor.caseSensitive) {
                builder.append("CS")
            }
        } else if (descriptor is DecimalTypeDescriptor) {
            appendInt(descriptor.integerPartLength)
            builder.append(", ")
            appendInt(descriptor.fractionalPartLength)
        } else if (descriptor is BinaryTypeDescriptor) {
            appendInt(lengthToInt(descriptor.length))
        } else {
            throw IllegalStateException()
        }
        builder.append(")")
    }

    /**
     * If every parameter value is null, nothing is written. Otherwise all parameters are listed,
     * and visitVirtualTableParameter writes each null one as a single space, so [null, x] becomes
     * "( ,x)".
     */
    private fun visitTableParameters(parameters: List<ViewParameterValue>) {
        // Parenthesis must be only in case of at least one non-empty table parameter
        if (parameters.any { it.value != null }) {
            appendWithSeparator(parameters,
                                ",",
                                parentheses = true) { visit(it, Unit) }
        }
    }

    /**
     * Writes DROP and the temp table name, which must be non-null. When the name has top comments,
     * it moves to a nested new line so the comment lines sit above it.
     */
    override fun visitDropStatement(node: DropStatement, param: Unit) {
        builder.append(QueryTerms.DROP)
        val tempTableComments = node.tempTableName.commentInfo?.topComments
        var trqlGen = this
        if(tempTableComments.isNullOrEmpty()) {
            builder.append(" ")
        } else {
            trqlGen = getNested()
            trqlGen.builder.appendNewLine(0)
        }
        trqlGen.appendTopComments(node.tempTableName)
        trqlGen.builder.append(node.tempTableName.value!!)
        trqlGen.appendInlineComments(node.tempTableName)
    }

    /**
     * Gives VALUE(Type.value), with the type in the builder's language and the value name written
     * verbatim.
     */
    override fun visitNamedValueExpression(node: NamedValueExpression, param: Unit) {
        builder.append(ValueTerms.VALUE)
        builder.append("(")
        builder.append(node.type.qNames.inLang(builder.langAlias))
        builder.append(".")
        builder.append(node.value)
        builder.append(")")
    }

    /**
     * Writes the type name and the optional size descriptor, in the same form as inside CAST.
     */
    override fun visitFieldTypeDescription(node: FieldTypeDescription, param: Unit) {
        builder.append(node.type.qNames.inLang(builder.langAlias))
        if (node.descriptor != null) {
            appendTypeDescriptor(node.descriptor!!)
        }
    }

    /**
     * Alternative types are joined with "|", each on a new line made with indent argument 1, so
     * two types give "T1|", a break, then "T2". A default value follows as DEFAULT and the
     * expression.
     */
    override fun visitRegularFieldDescription(node: RegularFieldDescription, param: Unit) {
        builder.append(node.name)
        builder.append(": ")
        appendWithSeparator(node.typeDescriptions, "|", newLines = true) {
            visitFieldTypeDescription(it, param)
        }
        if (node.defaultValue != null) {
            builder.append(" ")
            builder.append(QueryTerms.DEFAULT)
            builder.append(" ")
            visit(node.defaultValue!!, Unit)
        }
    }

    /**
     * Gives the field name, the computed-as keyword and the expression.
     */
    override fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: Unit) {
        builder.append(node.name)
        builder.append(" ")
        builder.append(QueryTerms.COMPUTED_AS)
        builder.append(" ")
        visit(node.expression, Unit)
    }

    /**
     * Gives the field name followed by the auto-number keyword.
     */
    override fun visitIdentityFieldDescription(node: IdentityFieldDescription, param: Unit) {
        builder.append(node.name)
        builder.append(" ")
        builder.append(QueryTerms.RECORD_AUTO_NUMBER)
    }

    /**
     * A QName value is written directly. Any other name is built from the owner's full name in the
     * builder's language, a dot, and ownName. The fields follow the opening parenthesis through a
     * nested generator, one per line separated by ",", and the closing parenthesis comes after
     * appendNewLine() on this builder.
     */
    override fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: Unit) {
        builder.append(QueryTerms.CREATE_TEMP_TABLE)
        builder.append(" ")
        if (node.tempTableName.value is QName) {
            builder.append(node.tempTableName.value!!)
        } else {
            if (node.ownerContext != null) {
                builder.append(node.ownerContext!!.ownerName.getFullName(builder.langAlias))
                builder.append(".")
            }
            builder.append(node.ownName)
        }
        builder.append("(")
        val nestedTrqlGen = getNested()
        nestedTrqlGen.appendWithSeparator(node.fields, ",", newLines = true, newLinesIndent = 0) {
            nestedTrqlGen.visit(it, param)
        }
        builder.appendNewLine()
        builder.append(")")
    }

    /**
     * Same layout as DROP, with TRUNCATE as the keyword.
     */
    override fun visitTruncateStatement(node: TruncateStatement, param: Unit) {
        builder.append(QueryTerms.TRUNCATE)
        val tempTableComments = node.tempTableName.commentInfo?.topComments
        var trqlGen = this
        if(tempTableComments.isNullOrEmpty()) {
            builder.append(" ")
        } else {
            trqlGen = getNested()
            trqlGen.builder.appendNewLine(0)
        }
        trqlGen.appendTopComments(node.tempTableName)
        trqlGen.builder.append(node.tempTableName.value!!)
        trqlGen.appendInlineComments(node.tempTableName)
    }

    /**
     * Gives CREATE INDEX name ON table (f1, f2), using DLYA instead of ON for non-English output.
     * Field names are written verbatim, and additional fields get their own parenthesized group
     * after a space.
     */
    override fun visitCreateIndexStatement(node: CreateIndexStatement, param: Unit) {
        builder.append(QueryTerms.CREATE_INDEX)
        builder.append(" ")
        builder.append(node.indexName)
        builder.append(" ")
        if (builder.langAlias == LangAlias.English)
            builder.append(QueryTerms.ON)
        else
            builder.append(QueryTerms.DLYA)
        builder.append(" ")
        builder.append(node.tempTableName.value!!)
        builder.append(" ")
        appendWithSeparator(node.fields,
            ", ", parentheses = true) { builder.append(it) }
        if (node.additionalFields.isNotEmpty()) {
            builder.append(" ")
            appendWithSeparator(node.additionalFields,
                ", ", parentheses = true) { builder.append(it) }
        }
    }

    /**
     * Uses logHint as the function name, or "__FunctionCompose" when logHint is empty; the
     * composed function is written through its toString.
     */
    override fun visitComposeExpression(node: ComposeExpression, param: Unit) {
        if (node.logHint.isEmpty()) {
            builder.append("__FunctionCompose")
        } else {
            builder.append(node.logHint)
        }
        builder.append("(")
        visit(node.operand, Unit)
        builder.append(", ")
        builder.append(node.function.toString())
        builder.append(")")
    }

    /**
     * A missing value is written as a single space, so its slot still shows between the
     * separators.
     */
    override fun visitVirtualTableParameter(node: ViewParameterValue, param: Unit) {
        if (node.value != null) {
            visit(node.value!!, param)
        } else {
            builder.append(" ")
        }
    }

    /**
     * Writes RestrictedTypes(operand, T1, T2), with each type name in the builder's language.
     */
    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: Unit) {
        builder.append("RestrictedTypes")
        builder.append("(")
        visit(node.operand, Unit)
        builder.append(", ")
        appendWithSeparator(node.types, ", ") {
            builder.append(it.qNames.inLang(builder.langAlias))
        }
        builder.append(")")
    }

    /**
     * Writes RemoveTypes(operand, T1, T2) in the same way, listing the excluded types.
     */
    override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: Unit) {
        builder.append("RemoveTypes")
        builder.append("(")
        visit(node.operand, Unit)
        builder.append(", ")
        appendWithSeparator(node.excludedTypes, ", ") {
            builder.append(it.qNames.inLang(builder.langAlias))
        }
        builder.append(")")
    }

    /**
     * logHint serves as the function name, and the arguments are separated by ", ".
     */
    override fun visitDbArbitraryDmfFunctionExpression(node: DbArbitraryDmfFunctionExpression, param: Unit) {
        builder.append(node.logHint)
        builder.append("(")
        appendExpressions(node.arguments, false)
        builder.append(")")
    }

    /**
     * Data nodes have no text form here; visiting one throws UnsupportedOperationException.
     */
    override fun <TData> visitDataNode(node: DataNode<TData>, param: Unit) {
        throw UnsupportedOperationException()
    }
}

/**
 * Renders this node with a fresh builder for the given language: the factory wraps the builder in
 * a generator, the node is visited, and the builder's text is returned.
 */
fun IQueryNode.getNodeText(
    generatorFactory: (QueryStringBuilder) -> TextGenerator,
    alias: LangAlias
): String {
    val builder = QueryStringBuilder(alias)
    generatorFactory(builder).visit(this, Unit)
    return builder.toString()
}

/**
 * Values of up to MAX_LITERAL_LENGTH_WITH_CONTROL_ESCAPES characters have newline, carriage return
 * and tab turned into escapes, using n, r and t for English and Cyrillic letters for Russian.
 * Longer values keep those characters raw and only have backslashes doubled. For example, the
 * English value a, tab, b becomes "a\tb".
 */
fun generateStringLiteral(value: String, langAlias: LangAlias): String {
    // The length is measured on the raw value, so an 80-character value with a newline has it
    // escaped, while an 81-character one keeps it as is.
    val processedValue = if (value.length <= MAX_LITERAL_LENGTH_WITH_CONTROL_ESCAPES) {
        when (langAlias) {
            LangAlias.English -> value.replace("\\", "\\\\")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
            LangAlias.Russian -> value.replace("\\", "\\\\")
                .replace("\n", "\\н")
                .replace("\r", "\\в")
                .replace("\t", "\\т")
        }
    } else {
        value.replace("\\", "\\\\")
    }

    // Backslashes were doubled before the control escapes, so the inserted escapes stay single. Example:
    // a"b becomes "a\"b" with the surrounding quotes.
    return "\"${
        processedValue
            .replace("\"", "\\\"")
    }\""
}

/**
 * Inclusive upper length for which control characters in generated string literals are escaped.
 */
private const val MAX_LITERAL_LENGTH_WITH_CONTROL_ESCAPES = 80
