/*
 * Escapes the characters that act as LIKE-pattern wildcards, either in a search string or in
 * separator characters meant for a bracketed range. Both paths prefix each special character
 * through one shared routine.
 */
package com.e1c.g5.datalayer.misc

object LikeUtils {

    const val DEFAULT_ESCAPE_CHAR: Char = '\\'

    @JvmStatic
    @JvmOverloads
    fun convertToEscapeCharactersString(originalString: String, escapeCh: Char = DEFAULT_ESCAPE_CHAR): String =
        makeEscapedString(setOf('%', '_', '[', ']', escapeCh), originalString, escapeCh)

    @JvmStatic
    @JvmOverloads
    fun createBeginOfWordsLikeRangeString(wordsSeparators: Set<Char>, escapeCh: Char = DEFAULT_ESCAPE_CHAR): String {
        // Inside a range only '-', '^', the brackets and the escape character are special, so '%'
        // and '_' pass through: separators {' ', '-'} give " \-".
        return makeEscapedString(setOf('-', '^', '[', ']', escapeCh),
                wordsSeparators.joinToString("") { it.toString() }, escapeCh)
    }

    // Prefixes every special character with the escape character
    private fun makeEscapedString(specialChars: Set<Char>, sourceString: String, escapeCh: Char): String {
        if (sourceString.none { it in specialChars }) return sourceString
        return buildString {
            for (ch in sourceString) {
                if (ch in specialChars) {
                    append(escapeCh)
                }
                append(ch)
            }
        }
    }
}
