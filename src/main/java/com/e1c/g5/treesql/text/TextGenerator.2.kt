package com.e1c.g5.treesql.text

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5rt.utils.common.LangAlias

fun IQueryNode.getNodeText(
    generatorFactory: (QueryStringBuilder) -> TextGenerator,
    alias: LangAlias
): String {
    // Each call uses its own builder, so the result holds only this node's text.
    val builder = QueryStringBuilder(alias)
    generatorFactory(builder).visit(this, Unit)
    return builder.toString()
}

fun generateStringLiteral(value: String, langAlias: LangAlias): String {
    // Control characters are escaped only for values of 80 UTF-16 chars or fewer. Longer values
    // keep them raw.
    val processedValue = if (value.length <= MAX_LITERAL_LENGTH_WITH_CONTROL_ESCAPES) {
        when (langAlias) {
            LangAlias.English -> value
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
            LangAlias.Russian -> value
                .replace("\n", "\\н")
                .replace("\r", "\\в")
                .replace("\t", "\\т")
        }
    } else {
        value
    }

    // This runs after the control escapes, so their inserted backslashes are doubled too. Example:
    // a"b becomes "a\"b" with the surrounding quotes.
    return "\"${
        processedValue
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
    }\""
}

private const val MAX_LITERAL_LENGTH_WITH_CONTROL_ESCAPES = 80
