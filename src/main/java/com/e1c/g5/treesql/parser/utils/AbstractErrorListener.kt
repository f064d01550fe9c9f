/*
 * Turns ANTLR lexer and parser syntax errors into TreeSqlSyntaxG5Exception values that carry a
 * TextPosition, then passes each one to handleSyntaxException. Subclasses decide in that method
 * whether to throw the error or collect it. Lexer failures get a localized message built from the
 * text that could not be matched. Parser errors keep ANTLR's own message and exception. The
 * ambiguity, full-context and context-sensitivity callbacks are overridden with empty bodies, so
 * those diagnostics never reach the handler.
 */
package com.e1c.g5.treesql.parser.utils

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.internal.parser.escapeInput
import com.e1c.g5.treesql.internal.parser.messages
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import org.antlr.v4.runtime.BaseErrorListener
import org.antlr.v4.runtime.Lexer
import org.antlr.v4.runtime.LexerNoViableAltException
import org.antlr.v4.runtime.Parser
import org.antlr.v4.runtime.RecognitionException
import org.antlr.v4.runtime.Recognizer
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.atn.ATNConfigSet
import org.antlr.v4.runtime.dfa.DFA
import org.antlr.v4.runtime.misc.Interval
import java.util.BitSet

internal abstract class AbstractErrorListener : BaseErrorListener() {

  override fun syntaxError(
    recognizer: Recognizer<*, *>,
    offendingSymbol: Any?,
    line: Int,
    charPositionInLine: Int,
    msg: String?,
    e: RecognitionException?
  ) {
    val position = when (offendingSymbol) {
      is Token -> {

        val inputSize = offendingSymbol.inputStream.size()
        // A token whose start or stop index reaches past the input, as can happen at end of input,
        // is pinned to the last character. For example, a 10-character input gives offset 9 and
        // length 1, and an empty input gives offset 0 and length 0.
        if (
          offendingSymbol.startIndex >= inputSize ||
          offendingSymbol.stopIndex >= inputSize
        ) {

          val (startOffset, length) = if (inputSize == 0) {
            0 to 0
          } else {
            (inputSize - 1) to 1
          }
          TextPosition(
            line,
            charPositionInLine,
            startOffset,
            length
          )
        } else {
          // The length is the length of the token's text, so the position spans the whole
          // offending token.
          createTextPosition(offendingSymbol, offendingSymbol.text.length)
        }
      }
      else -> {
        // Any symbol that is not a Token gets ANTLR's line and column but zero offset and length.
        TextPosition(line, charPositionInLine, 0, 0)
      }
    }

    if (e is LexerNoViableAltException) {
      val unknownTokenText =
        (recognizer as Lexer).let {
          // Interval.of is inclusive, so the text runs from where the failed token began up to and
          // including the character at the lexer's current input index. The text is escaped before
          // it is put into the message.
          it._input.getText(Interval.of(it._tokenStartCharIndex, it._input.index()))
        }
      handleSyntaxException(
        TreeSqlSyntaxG5Exception(
          position,
          messages.unknown_syntax_item(escapeInput(unknownTokenText))
        ),
        e
      )
    } else {
      handleSyntaxException(
        TreeSqlSyntaxG5Exception(
          position,
          msg,
          e
        ),
        e
      )
    }
  }

  // Diagnostic reports are ignored.
  override fun reportAmbiguity(
    recognizer: Parser?,
    dfa: DFA?,
    startIndex: Int,
    stopIndex: Int,
    exact: Boolean,
    ambigAlts: BitSet?,
    configs: ATNConfigSet?
  ) {

  }

  override fun reportAttemptingFullContext(
    recognizer: Parser?,
    dfa: DFA?,
    startIndex: Int,
    stopIndex: Int,
    conflictingAlts: BitSet?,
    configs: ATNConfigSet?
  ) {

  }

  override fun reportContextSensitivity(
    recognizer: Parser?,
    dfa: DFA?,
    startIndex: Int,
    stopIndex: Int,
    prediction: Int,
    configs: ATNConfigSet?
  ) {

  }

  /**
   * Called exactly once per reported syntax error; original is null when ANTLR supplied no
   * RecognitionException.
   */
  abstract fun handleSyntaxException(
    exception: TreeSqlSyntaxG5Exception,
    original: RecognitionException?
  )
}
