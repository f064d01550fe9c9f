package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Splits a LIKE pattern into fragments: `%` any characters, `_` one character, `[abc]` or `[^abc]`
 * one of (or none of) the listed characters, anything else literal text. The escape character makes
 * the next character literal, inside brackets too. Character ranges such as `[a-z]` are refused; a
 * hyphen is allowed first in the brackets or after the escape character.
 */
internal object LikePatternParser {
    fun parse(langAlias: LangAlias, position: TextPosition?, pattern: String, escape: String): List<LikePatternFragment> {
        val likeTerm = QueryTerms.LIKE.inLang(langAlias)
        val escapeTerm = QueryTerms.ESCAPE.inLang(langAlias)
        if (escape.length != 1) {
            throw TreeSqlValidationG5Exception(position, messages.single_char_string_expected_as_escape_value(escapeTerm))
        }
        val escapeChar = escape[0]
        if (escapeChar.isSurrogate()) {
            throw TreeSqlValidationG5Exception(position, messages.surrogate_pair_parts_not_allowed_as_escape_value(escapeTerm))
        }
        if (pattern.isEmpty()) {
            throw TreeSqlValidationG5Exception(position, messages.like_pattern_can_not_be_empty(likeTerm))
        }
        val result = ArrayList<LikePatternFragment>()
        val literal = StringBuilder()
        fun flushLiteral() {
            if (literal.isNotEmpty()) {
                result += LikePatternFragment.Literal(literal.toString())
                literal.setLength(0)
            }
        }
        var index = 0
        while (index < pattern.length) {
            val char = pattern[index++]
            when (char) {
                escapeChar -> {
                    if (index == pattern.length) {
                        throw TreeSqlValidationG5Exception(position, messages.at_least_one_character_required_after_escape_character(escapeTerm))
                    }
                    literal.append(pattern[index++])
                }
                '%' -> {
                    flushLiteral()
                    result += LikePatternFragment.AnyChars
                }
                '_' -> {
                    flushLiteral()
                    result += LikePatternFragment.OneChar
                }
                '[' -> {
                    flushLiteral()
                    val excluding = index < pattern.length && pattern[index] == '^'
                    if (excluding) index++
                    val chars = StringBuilder()
                    var closed = false
                    while (index < pattern.length) {
                        val inner = pattern[index++]
                        when {
                            inner == escapeChar -> {
                                if (index == pattern.length) {
                                    throw TreeSqlValidationG5Exception(position, messages.at_least_one_character_required_after_escape_character(escapeTerm))
                                }
                                chars.append(pattern[index++])
                            }
                            inner == ']' -> {
                                closed = true
                                break
                            }
                            inner == '-' && chars.isNotEmpty() ->
                                throw TreeSqlValidationG5Exception(position, messages.ranges_not_supported_in_like_pattern(likeTerm))
                            else -> chars.append(inner)
                        }
                    }
                    if (!closed) {
                        throw TreeSqlValidationG5Exception(position, messages.not_closed_bracket_in_like_pattern(likeTerm))
                    }
                    if (chars.isEmpty()) {
                        throw TreeSqlValidationG5Exception(position, messages.empty_bracket_in_like_pattern_not_allowed(likeTerm))
                    }
                    result += LikePatternFragment.Enumeration(chars.toString(), excluding)
                }
                else -> literal.append(char)
            }
        }
        flushLiteral()
        return result
    }
}
