/*
 * Gives scripts the Chars helpers: turning a numeric code into a one-character string and back,
 * and the Unicode tests on such a string. Every method that takes a character passes it through
 * codePoint first, so any string that is not exactly one code point fails the same way everywhere.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.engine.corelib.CharsG5Type;
import com.e1c.g5rt.xbsl.engine.corelib.ICharsBslInterface;

import java.math.BigDecimal;

/**
 * The character helpers of the Chars singleton: a character is a string of one Unicode code point.
 */
final class CharsBslImpl implements ICharsBslInterface<Object> {

    static final CharsBslImpl INSTANCE = new CharsBslImpl();

    /**
     * The value getInstance hands out. It has no state beyond its type, so one instance serves
     * every call.
     */
    private static final IG5TypeHolder VALUE = new IG5TypeHolder() {
        @Override
        public IG5Type getG5Type() {
            return CharsG5Type.INSTANCE;
        }
    };

    private CharsBslImpl() {
    }

    @Override
    public Object getInstance() {
        return VALUE;
    }

    @Override
    public Object byCode(Object receiver, BigDecimal code) {
        // intValueExact rejects fractions and values beyond int, and Character.toChars rejects
        // negative codes and codes above the Unicode maximum. Either failure becomes a script
        // argument exception naming the code, e.g. 1.5 reports "1.5". Code 65 gives "A"; a code
        // above U+FFFF gives a two-char surrogate pair.
        try {
            return new String(Character.toChars(code.intValueExact()));
        } catch (ArithmeticException | IllegalArgumentException e) {
            throw new IllegalArgumentG5Exception(code.toPlainString(), e);
        }
    }

    @Override
    public long getCode(Object receiver, String character) {
        return codePoint(character);
    }

    @Override
    public Object isDigit(Object receiver, String character) {
        return Character.isDigit(codePoint(character));
    }

    @Override
    public Object isLetter(Object receiver, String character) {
        return Character.isLetter(codePoint(character));
    }

    @Override
    public Object isLetterOrDigit(Object receiver, String character) {
        return Character.isLetterOrDigit(codePoint(character));
    }

    @Override
    public Object isWhitespace(Object receiver, String character) {
        return Character.isWhitespace(codePoint(character));
    }

    @Override
    public Object IsUpperCase(Object receiver, String character) {
        return Character.isUpperCase(codePoint(character));
    }

    @Override
    public Object IsLowerCase(Object receiver, String character) {
        return Character.isLowerCase(codePoint(character));
    }

    /**
     * The code point of a string of one character.
     */
    private static int codePoint(String character) {
        // Counting code points rather than chars lets a surrogate pair (length 2, one code point)
        // pass, while "ab" (two code points) fails.
        if (character.isEmpty() || character.codePointCount(0, character.length()) != 1) {
            throw new IllegalArgumentG5Exception(character);
        }
        return character.codePointAt(0);
    }
}
