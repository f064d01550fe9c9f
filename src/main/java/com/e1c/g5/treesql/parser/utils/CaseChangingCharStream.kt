/*
 * Wraps an ANTLR CharStream and delegates every member to it, except that it changes the case of
 * lookahead characters and reads getText unchanged.
 */
package com.e1c.g5.treesql.parser.utils

import org.antlr.v4.runtime.CharStream
import org.antlr.v4.runtime.misc.Interval

/**
 * Shows the lexer every character in upper case (or lower case when upper is false), so keywords
 * match in any case. Token text is still read from the original stream.
 */
class CaseChangingCharStream(private val stream: CharStream, private val upper: Boolean) : CharStream by stream {

    override fun LA(i: Int): Int {
        val c = stream.LA(i)
        // EOF (-1) and other non-positive results are not characters, so they pass through without
        // a case change.
        if (c <= 0) {
            return c
        }
        return if (upper) Character.toUpperCase(c) else Character.toLowerCase(c)
    }

    override fun getText(interval: Interval): String = stream.getText(interval)
}
