/*
 * Configures which characters a Jackson JSON generator escapes, based on the writer options. The
 * constructor starts from Jackson's standard JSON escape table for ASCII and marks `&`, `'`, `/`,
 * `<` and `>` for standard escaping or none. `getEscapeSequence` returns a replacement only when
 * `needsEscape` accepts the character. A character is accepted if it is a line or paragraph
 * separator while that option is on, if it is marked in the ASCII table, or if the escape mode
 * selects it.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.escaping;

import com.e1c.g5rt.appliedobjects.json.common.enums.JsonCharactersEscapeModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterOptions;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.io.SerializedString;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class G5CharacterEscapes extends CharacterEscapes
{
    private static final int FIRST_SURROGATE_RESERVED = 0xD800;
    private static final int LAST_SURROGATE_RESERVED = 0xDFFF;

    private static final int LAST_ASCII = 127;

    private static final int LINE_TERMINATOR1 = 0x2028;
    private static final int LINE_TERMINATOR2 = 0x2029;

    /**
     * Indexed by character code; Jackson reads it through `getEscapeCodesForAscii`, so the
     * constructor's edits apply to every write.
     */
    private final int[] asciiEscapes;
    private final boolean escapeLineTerminators;
    private final JsonCharactersEscapeModeG5Enum escapeMode;

    public G5CharacterEscapes(G5JsonWriterOptions options)
    {
        this.asciiEscapes = standardAsciiEscapesForJSON();
        this.escapeLineTerminators = options.escapeLineAndParagraphSeparators;
        this.escapeMode = options.escapeCharacters;

        this.asciiEscapes['&'] = ifTrueThenEscapeStandartElseThenNone(options.escapeAmpersand);
        this.asciiEscapes['\''] = ifTrueThenEscapeStandartElseThenNone(options.escapeSingleQuotes);
        this.asciiEscapes['/'] = ifTrueThenEscapeStandartElseThenNone(options.escapeSlash);
        this.asciiEscapes['<'] = ifTrueThenEscapeStandartElseThenNone(options.escapeAngleBrackets);
        // `>` copies the `<` setting, so both angle brackets are escaped or neither.
        this.asciiEscapes['>'] = this.asciiEscapes['<'];
    }

    /**
     * Matches UTF-16 surrogate code units, which is how characters outside the Basic Multilingual
     * Plane reach this class; each half is tested on its own.
     */
    private static boolean isSurrogate(int ch)
    {
        return ch >= FIRST_SURROGATE_RESERVED && ch <= LAST_SURROGATE_RESERVED;
    }

    private static int ifTrueThenEscapeStandartElseThenNone(boolean value)
    {
        return value ? CharacterEscapes.ESCAPE_STANDARD : CharacterEscapes.ESCAPE_NONE;
    }

    private static String getEscaped(int ch)
    {
        // The table is rebuilt on every call.
        Map<Integer, String> asciiLetterEscapes = ImmutableMap.of(
            (int)'\b',   "\\b",
            (int)'\t',   "\\t",
            (int)'\n',   "\\n",
            (int)'\f',   "\\f",
            (int)'\r',   "\\r"
        );

        return asciiLetterEscapes.getOrDefault(ch, String.format("\\u%04X", ch));
    }

    private boolean needsEscape(int ch)
    {
        boolean isLineTerminatorToEscape = escapeLineTerminators && (ch == LINE_TERMINATOR1 || ch == LINE_TERMINATOR2);
        // The length check keeps indexing inside the table; any code past it is decided by the
        // escape mode alone.
        boolean isAsciiSymbolToEscape = ch < asciiEscapes.length && asciiEscapes[ch] != CharacterEscapes.ESCAPE_NONE;
        if (isLineTerminatorToEscape || isAsciiSymbolToEscape)
            return true;
        // A null `escapeMode` makes this switch throw `NullPointerException`, and a mode not
        // listed here ends in `IllegalStateException` below.
        switch (escapeMode) {
            case NONE:
                return false;
            case NOT_ASCII_SYMBOLS:
                return ch > LAST_ASCII;
            case NOT_BMP_SYMBOLS:
                return isSurrogate(ch);
        }
        throw new IllegalStateException();
    }

    @Override public int[] getEscapeCodesForAscii() { return asciiEscapes; }

    @Override
    public SerializableString getEscapeSequence(int ch)
    {
        // Null tells Jackson to write the character unchanged.
        return needsEscape(ch) ? new SerializedString(getEscaped(ch)) : null;
    }
}
