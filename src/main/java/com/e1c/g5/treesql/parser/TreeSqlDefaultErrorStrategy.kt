/*
 * Replaces the four report hooks of the ANTLR default error strategy. Each hook builds a message
 * from messages and TreeSqlVocabulary in langAlias and passes it to the parser's error listeners.
 * Every hook first consults shouldSkipError, which drops a report when the current rule context, a
 * direct child of it, or its parent already has errors, so one fault tends to yield one message.
 * Tokens are shown as quoted text, with their type added when the text differs from the type's
 * term. Expected-token sets are expanded into individual types before they are formatted.
 */
package com.e1c.g5.treesql.parser

import com.e1c.g5.treesql.internal.parser.LexerRules
import com.e1c.g5.treesql.internal.parser.TreeSqlParserRuleContext
import com.e1c.g5.treesql.internal.parser.TreeSqlVocabulary
import com.e1c.g5.treesql.internal.parser.messages
import com.e1c.g5rt.utils.common.LangAlias

import java.util.Locale

import org.antlr.v4.runtime.DefaultErrorStrategy
import org.antlr.v4.runtime.InputMismatchException
import org.antlr.v4.runtime.IntStream
import org.antlr.v4.runtime.NoViableAltException
import org.antlr.v4.runtime.Parser
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.TokenStream
import org.antlr.v4.runtime.misc.IntervalSet
import org.antlr.v4.runtime.tree.ParseTree

internal class TreeSqlDefaultErrorStrategy(private val langAlias: LangAlias) : DefaultErrorStrategy() {

    /**
     * The message has three cases: no token stream, a start token at EOF, and otherwise the stream
     * text from the start token through the offending token.
     */
    override fun reportNoViableAlternative(recognizer: Parser, e: NoViableAltException) {
        val tokens = recognizer.inputStream

        if (recognizer.shouldSkipError()) {
            return
        }

        val message = when {
            tokens == null -> messages.no_viable_alternative_for_unknown()
            e.startToken.isEof() -> messages.no_viable_alternative_for_eof()
            else -> {
                val input = tokens.getText(e.startToken, e.offendingToken)
                messages.no_viable_alternative(input)
            }
        }

        recognizer.notifyErrorListeners(e.offendingToken, message, e)
    }

    override fun reportInputMismatch(recognizer: Parser, e: InputMismatchException) {
        val tokens = recognizer.inputStream

        if (tokens.isBlank()) { // Avoid useless error for entirely blank text
            return
        }

        if (recognizer.shouldSkipError()) {
            return
        }

        // The expected set is formatted before the EOF check because both message variants need
        // it.
        val expected = e.expectedTokens.format()
        val message = when {
            e.offendingToken.isEof() -> messages.unexpected_eof(expected)
            else -> {
                val actual = e.offendingToken.format()
                messages.unexpected_token(actual, expected)
            }
        }

        recognizer.notifyErrorListeners(e.offendingToken, message, e)
    }

    override fun reportUnwantedToken(recognizer: Parser) {
        if (inErrorRecoveryMode(recognizer)) {
            return
        }

        // The error condition begins before shouldSkipError. A suppressed report therefore still
        // puts the parser in recovery mode, and the unwanted and missing reports that follow are
        // dropped until recovery ends.
        beginErrorCondition(recognizer)

        if (recognizer.shouldSkipError()) {
            return
        }

        val token = recognizer.currentToken
        val expecting = getExpectedTokens(recognizer)
        val message = messages.unwanted_token(token.format(), expecting.format())
        recognizer.notifyErrorListeners(token, message, null)
    }

    override fun reportMissingToken(recognizer: Parser) {
        if (inErrorRecoveryMode(recognizer)) {
            return
        }

        beginErrorCondition(recognizer)

        if (recognizer.shouldSkipError()) {
            return
        }

        val token = recognizer.currentToken
        val expecting = getExpectedTokens(recognizer)
        val message = messages.missing_token(expecting.format(), token.format())
        recognizer.notifyErrorListeners(token, message, null)
    }

    /**
     * Only one level up and one level down from the current context are inspected. Errors further
     * away do not suppress the report.
     */
    private fun Parser.shouldSkipError(): Boolean {
        val currentContext = this.context

        currentContext ?: return false

        if (currentContext.hasErrors()) {
            return true
        }

        for (i in 0 until currentContext.childCount) {
            if (currentContext.getChild(i).hasErrors()) {
                return true
            }
        }

        val parent = currentContext.parent
        parent ?: return false

        return parent.hasErrors()
    }

    /**
     * Nodes that are not TreeSqlParserRuleContext, such as terminal nodes, never count as having
     * errors.
     */
    private fun ParseTree.hasErrors(): Boolean {
        return when (this) {
            is TreeSqlParserRuleContext -> this.hasErrors()
            else -> false
        }
    }

    /**
     * size() includes the EOF token, and text is the text of the whole stream.
     */
    private fun TokenStream.isBlank(): Boolean {
        return this.size() <= 1 // No tokens or just EOF
            || (this.size() == 2 && this.text.isBlank()) // One blank token and EOF
    }

    private fun Token?.isEof(): Boolean {
        return when (this) {
            null -> false
            else -> this.type == IntStream.EOF
        }
    }

    private fun Token?.format(): String {
        return when (this) {
            null -> TreeSqlVocabulary.NO_TOKEN.inLang(langAlias)
            else -> formatToken(this)
        }
    }

    private fun formatToken(token: Token): String {
        // TERMS is indexed by type - 1, so EOF (-1) and invalid (0) have no entry and are named by
        // formatTokenType instead.
        if (token.type <= 0) {
            return formatTokenType(token.type)
        }

        val tokenText = token.text
        val tokenTypeText = TreeSqlVocabulary.TERMS[token.type - 1].inLang(langAlias)

        // Case is ignored in this check, so keyword text in any case is shown just once, quoted.
        // Text that differs from its term, such as a name, gets its type appended in parentheses.
        if (tokenTypeText.uppercase(Locale.ROOT) == tokenText.uppercase(Locale.ROOT)) {
            return "\"$tokenText\""
        } else {
            return "\"$tokenText\" (${formatTokenType(token.type)})"
        }
    }

    private fun formatTokenType(type: Int): String = when (type) {
        -2 -> throw IllegalStateException("Epsilon token encountered") // Not a token type, no chance to encounter
        IntStream.EOF -> TreeSqlVocabulary.EOF.inLang(langAlias)
        0 -> TreeSqlVocabulary.INVALID.inLang(langAlias)
        else -> {
            val name = TreeSqlVocabulary.TERMS[type - 1].inLang(langAlias)

            when {
                // A term containing any letter is shown bare, while a term made only of
                // punctuation is quoted.
                name.any(Char::isLetter) -> name // Is keyword
                else -> "\"$name\"" // Is symbol
            }
        }
    }

    private fun IntervalSet.format(): String {
        // Each interval a..b is expanded into individual token types, and the set removes
        // duplicates.
        val tokenTypes = intervals.flatMap { it.a..it.b }.toSet()
        // When every keyword type is expected, the keywords are left out and only the remaining
        // types are listed. Such a set must also contain type 128, otherwise error throws
        // IllegalStateException.
        val tokenTypesToOutput = when {
            tokenTypes.containsAll(TreeSqlVocabulary.KEYWORD_TOKEN_TYPES) -> when {
                // 128 is the NAME token type
                !tokenTypes.contains(128) -> error("Expected NAME to be in ${tokenTypes.joinToString { LexerRules.VOCABULARY.getDisplayName(it) }}")
                else -> tokenTypes - TreeSqlVocabulary.KEYWORD_TOKEN_TYPES
            }
            else -> tokenTypes
        }

        // The types are joined with Kotlin's default ", " separator, and each one goes through
        // formatTokenType, so EOF and invalid get their vocabulary names.
        return tokenTypesToOutput.joinToString(transform = ::formatTokenType)
    }
}
