/*
 * Extracts values from ANTLR parse-tree nodes of the query grammar. Order directions, union types
 * and table parameters come from scanning a node's direct children for separator tokens. Names,
 * string, number and boolean literals come from the original input text. Every text-based
 * extractor goes through getSourceText, which slices the input between the node's start and stop
 * tokens and returns a placeholder when a recognition error falls inside the node and errors are
 * being reported; findException makes that decision. Results are wrapped in PossibleInvalid, so
 * callers can carry on past syntax errors with placeholder values.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.internal.parser.PossibleInvalid.Invalid
import com.e1c.g5.treesql.internal.parser.PossibleInvalid.Valid
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.BooleanLiteralContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.ExprContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.ExprListWithDirectionsContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.NameContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.NumberLiteralContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.QNameContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.SelectStatementContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.StringLiteralContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.TableParametersContext
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.PQName
import com.e1c.g5rt.utils.common.BigDecimalUtil
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.RecognitionException
import org.antlr.v4.runtime.RuleContext
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.TerminalNode
import java.math.BigDecimal

/**
 * Placeholder text returned for names and source text whose region contains a parse error.
 */
internal const val INVALID_TEXT = "<>"

/**
 * Placeholder number returned for numeric literals whose source region is invalid.
 */
internal val INVALID_DECIMAL = BigDecimal.ONE

private const val U_CODE_LEN = 5

/**
 * Вернет список Token, где находятся порядки. Элементы расположены в порядке соответствующих
 * expr, тип порядка задан token.type; null, если порядка нет.
 */
internal fun ExprListWithDirectionsContext.getDirections(): List<Token?> {
    // One entry per expression, so the capacity is the expression count.
    val result = ArrayList<Token?>(components.size)
    // Whether the current item already has a direction; it is reset at each separator.
    var orderWasSet = false
    for (child in children) {
        when (child) {
            is TerminalNode -> when (child.symbol.type) {
                // токены направления порядка
                25, 26 -> {
                    // A second direction token inside the same item fails with
                    // IllegalStateException.
                    check(!orderWasSet)
                    result += child.symbol
                    orderWasSet = true
                }
                // запятая
                98 -> {
                    // A separator closes an item, and null keeps positions aligned with
                    // expressions: "a DESC, b" gives [DESC token, null], the trailing null being
                    // added after the loop.
                    if (!orderWasSet) {
                        result += null
                    }
                    orderWasSet = false
                }
            }
            else -> check(child is ExprContext)
        }
    }
    // The last item has no trailing separator, so its missing direction is added here; no
    // expressions gives an empty list.
    if (!orderWasSet && components.isNotEmpty()) {
        result += null
    }
    return result
}

/**
 * Вернет список токенов типов объединений; null там, где тип объединения не задан.
 */
internal fun SelectStatementContext.getUnionTypes(): List<Token?> {
    // Precondition: at least one union part, otherwise IllegalStateException.
    check(unionPart().isNotEmpty())
    val result = ArrayList<Token?>(unionPart().size)
    var unionTypeWasSet = false
    for (child in children) {
        if (child !is TerminalNode) {
            continue
        }
        // Only direct terminal children are examined; nested rule nodes are skipped.
        when (child.symbol.type) {
            // токены типа объединения
            32, 81 -> {
                check(!unionTypeWasSet)
                result += child.symbol
                unionTypeWasSet = true
            }
            // Token type 47 closes the current segment, adding null if no type token preceded it.
            47 -> {
                if (!unionTypeWasSet) {
                    result += null
                }
                unionTypeWasSet = false
            }
        }
    }
    // Closes the final segment, so the result has exactly one more entry than there are type-47
    // tokens.
    if (!unionTypeWasSet) {
        result += null
    }
    return result
}

/**
 * Вернет список параметров таблицы. При этом:
 *  - результат имеет столько же элементов, сколько было параметров
 *  - результат[i] == null если параметр был не задан
 */
internal fun TableParametersContext.getParameters(): List<ExprContext?> {
    // Trace for "(a, , b)": a is added, the first comma adds nothing, the second comma adds null,
    // then b is added, giving [a, null, b].
    val result = ArrayList<ExprContext?>()
    var wasExpr = false
    var wasComma = false
    for (child in children) {
        when (child) {
            is ExprContext -> {
                // Two expressions without a separator between them fail the check.
                check(!wasExpr)
                result += child
                wasExpr = true
            }
            is TerminalNode -> when (child.symbol.type) {
                // запятая
                98 -> {
                    wasComma = true
                    if (!wasExpr) {
                        result += null
                    }
                    wasExpr = false
                }
            }
        }
    }
    // A trailing separator means an empty last parameter: "(a,)" gives [a, null], while "()" gives
    // an empty list because there is no comma.
    if (!wasExpr && wasComma) {
        result += null
    }
    return result
}

/**
 * Splits the source text as a name string, and single() requires exactly one chunk. A namespace
 * part is tolerated only when errors are reported. A NameFormatException becomes Invalid carrying
 * the raw text when hasErrors is set; otherwise it propagates.
 */
internal fun NameContext.getName(input: String, hasErrors: Boolean): PossibleInvalid<String> =
    when (val sourceText = getSourceText(input, hasErrors)) {
        is Invalid -> sourceText
        is Valid -> try {
            val parsed = NamespaceUtils.splitNameString(sourceText.value)
            check(parsed.namespace == null || hasErrors)
            Valid(parsed.nameChunks.single())
        } catch (ex: NameFormatException) {
            if (hasErrors) {
                Invalid(sourceText.value)
            } else {
                throw ex
            }
        }
    }

/**
 * An invalid region yields Invalid holding a Name built from INVALID_TEXT. Otherwise a plain Name
 * is returned as parsed, and a PQName is resolved through nsContext against nsRegistry.
 */
internal fun getIName(
    input: String,
    hasErrors: Boolean,
    qNameContext: QNameContext,
    nsRegistry: INamespaceRegistry,
    nsContext: INamespaceContext
): PossibleInvalid<IName> {
    val sourceText = qNameContext.getSourceText(input, hasErrors)
    if (sourceText is Invalid) {
        return Invalid(Name(INVALID_TEXT))
    }
    return Valid(
        when (val parsed = NamespaceUtils.parsePName(sourceText.value)) {
            is Name -> parsed
            is PQName -> nsContext.resolve(nsRegistry, parsed)
            else -> error("Unknown IPName implementation ${parsed.javaClass}")
        }
    )
}

/**
 * An invalid region yields NameParts built from an empty list and a one-element list holding
 * INVALID_TEXT; valid text is split but not resolved.
 */
internal fun QNameContext.getParts(input: String, hasErrors: Boolean): PossibleInvalid<NamespaceUtils.NameParts> =
    when (val sourceText = getSourceText(input, hasErrors)) {
        is Invalid -> Invalid(NamespaceUtils.NameParts(emptyList(), listOf(INVALID_TEXT)))
        is Valid -> Valid(NamespaceUtils.splitNameString(sourceText.value))
    }

internal fun StringLiteralContext.getValue(input: String, hasErrors: Boolean): PossibleInvalid<String> {
    val sourceTextData = getSourceText(input, hasErrors)
    if (sourceTextData is Invalid) {
        return sourceTextData
    }
    val sourceText = sourceTextData.value
    val resultBuilder = StringBuilder(sourceText.length)
    // Remembers which escape letter, u or ю, opened the Unicode escape; it is used only in the
    // error message.
    var unicodeEscapeSign: Char? = null
    // Non-null while the digits of a Unicode escape are being collected.
    var unicodeEscapeBuilder: StringBuilder? = null
    var escapeSign = false
    for ((index, char) in sourceText.withIndex()) {
        // Digit collection comes before all other handling, including the quote-skipping check.
        if (unicodeEscapeBuilder != null) {
            val procBuilder = unicodeEscapeBuilder
            // Until five digits are collected, each character must be a digit, otherwise a syntax
            // error quotes the partial escape.
            if (procBuilder.length != U_CODE_LEN) {
                if (char.isDigit()) {
                    procBuilder.append(char)
                } else {
                    throw createSyntaxErrorException(
                        this,
                        messages.invalid_escape_sequence("\\${unicodeEscapeSign!!}$procBuilder")
                    )
                }
                continue
            } else {
                val code = procBuilder.toString().toInt()
                // Five decimal digits allow up to 99999, but codes above Char.MAX_VALUE (65535)
                // are rejected.
                if (code <= Char.MAX_VALUE.toInt()) {
                    resultBuilder.append(code.toChar())
                } else {
                    throw createSyntaxErrorException(this, messages.char_num_greater_than_max(code.toString()))
                }
                unicodeEscapeSign = null
                unicodeEscapeBuilder = null
            }
        }

        // пропускаем кавычки `"` в начале и конце
        if (index == 0 || index == sourceText.lastIndex) {
            continue
        }

        // A pending backslash followed by another emits a single backslash.
        if (char == '\\') {
            if (escapeSign) {
                // `\\` -> `\`
                resultBuilder.append('\\')
                escapeSign = false
            } else {
                escapeSign = true
            }
        } else if (escapeSign) {
            // Escape letters accept a Latin or a Cyrillic form; u or ю starts a five-digit code,
            // and any other letter raises a syntax error.
            when (char) {
                'n', 'н' -> resultBuilder.append('\n')
                'r', 'в' -> resultBuilder.append('\r')
                't', 'т' -> resultBuilder.append('\t')
                '"' -> resultBuilder.append('"')
                'u', 'ю' -> {
                    unicodeEscapeBuilder = StringBuilder(U_CODE_LEN)
                    unicodeEscapeSign = char
                }
                else -> throw createSyntaxErrorException(
                    this,
                    messages.invalid_escape_sequence("\\$char")
                )
            }
            escapeSign = false
        } else {
            resultBuilder.append(char)
        }
    }
    return Valid(resultBuilder.toString())
}

/**
 * Valid text is parsed by the BigDecimal constructor and then passed through
 * BigDecimalUtil.normalize.
 */
internal fun NumberLiteralContext.getValue(input: String, hasErrors: Boolean): PossibleInvalid<BigDecimal> =
    when (val sourceText = getSourceText(input, hasErrors)) {
        is Invalid -> Invalid(INVALID_DECIMAL)
        is Valid -> Valid(BigDecimalUtil.normalize(BigDecimal(sourceText.value)))
    }

/**
 * Returns true when the TRUE terminal is present, false when FALSE is, and throws when neither is.
 */
internal fun BooleanLiteralContext.getValue(): Boolean = when {
    TRUE() != null -> true
    FALSE() != null -> false
    else -> throw IllegalStateException()
}

internal fun ParserRuleContext.getSourceText(input: String, hasErrors: Boolean): PossibleInvalid<String> {
    val startIndex = start.startIndex
    // Token stopIndex is inclusive, so 1 is added for substring: start 4 and stop 9 give
    // substring(4, 10), six characters.
    val stopIndex = stop.stopIndex + 1

    val procException = findException(this)
    return when {
        // Valid only when no error lies inside the node and the range is non-empty.
        procException == null && startIndex < stopIndex -> Valid(input.substring(startIndex, stopIndex))
        // Without reported errors, an invalid context is a state error whose message includes the
        // tokens, the input and the exception.
        hasErrors -> Invalid(INVALID_TEXT)
        else ->
            error("Encountered invalid parser context, expected some errors but got none\n" +
                "start: $start\n" +
                "stop: $stop\n" +
                "input: $input" +
                "exception: $procException")
    }
}

/**
 * Вернет первый [RecognitionException] из [context] или его родителей, у которого ошибочный токен
 * лежит в границах [context].
 */
private fun findException(context: ParserRuleContext): RecognitionException? {
    // Walks from the node up through all its ancestors.
    var procContext: RuleContext? = context
    while (procContext != null) {
        if (procContext is ParserRuleContext) {
            val procException = procContext.exception
            if (procException != null) {
                // The bounds are the original node's, not the ancestor's: for a node spanning
                // 10..20, an ancestor exception whose offending token starts at 15 is returned,
                // while one at 25 is skipped and the walk continues.
                val stopIndex = context.stop.stopIndex
                val startIndex = context.start.startIndex
                val tokenIndex = procException.offendingToken.startIndex
                if (startIndex <= tokenIndex && tokenIndex <= stopIndex) {
                    return procException
                }
            }
        }
        procContext = procContext.parent
    }
    return null
}
