/*
 * Extends the default finder so that a pattern typed in the wrong keyboard layout still matches.
 * Each pattern character is compared both as typed and after translation through a table that
 * pairs Latin keys with the Cyrillic letters on the same keys, in both directions. The equalsChar
 * override feeds this into the inherited subsequence search and the leading-character bonus. The
 * prefix check also tries the translated pattern. Scoring is otherwise inherited unchanged.
 */
package com.e1c.g5rt.lsp.commons.g5.matcher;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
* Match a pattern, that represents a text in a incorrect keyboard layout.
*/
public final class SpecialSequenceFinder extends DefaultSequenceFinder
{
    /**
     * Maps every Latin letter, upper and lower case, to the Cyrillic letter on the same key, and
     * maps each of those back. Guava's builder fails on duplicate keys, so each character may
     * appear only once.
     */
    private static final Map<Character, Character> KEYBOARD_MAP = ImmutableMap.<Character, Character>builder()
        .put('q', 'й')
        .put('Q', 'Й')
        .put('w', 'ц')
        .put('W', 'Ц')
        .put('e', 'у')
        .put('E', 'У')
        .put('r', 'к')
        .put('R', 'К')
        .put('t', 'е')
        .put('T', 'Е')
        .put('y', 'н')
        .put('Y', 'Н')
        .put('u', 'г')
        .put('U', 'Г')
        .put('i', 'ш')
        .put('I', 'Ш')
        .put('o', 'щ')
        .put('O', 'Щ')
        .put('p', 'з')
        .put('P', 'З')
        .put('a', 'ф')
        .put('A', 'Ф')
        .put('s', 'ы')
        .put('S', 'Ы')
        .put('d', 'в')
        .put('D', 'В')
        .put('f', 'а')
        .put('F', 'А')
        .put('g', 'п')
        .put('G', 'П')
        .put('h', 'р')
        .put('H', 'Р')
        .put('j', 'о')
        .put('J', 'О')
        .put('k', 'л')
        .put('K', 'Л')
        .put('l', 'д')
        .put('L', 'Д')
        .put('z', 'я')
        .put('Z', 'Я')
        .put('x', 'ч')
        .put('X', 'Ч')
        .put('c', 'с')
        .put('C', 'С')
        .put('v', 'м')
        .put('V', 'М')
        .put('b', 'и')
        .put('B', 'И')
        .put('n', 'т')
        .put('N', 'Т')
        .put('m', 'ь')
        .put('M', 'Ь')
        .put('й', 'q')
        .put('Й', 'Q')
        .put('ц', 'w')
        .put('Ц', 'W')
        .put('у', 'e')
        .put('У', 'E')
        .put('к', 'r')
        .put('К', 'R')
        .put('е', 't')
        .put('Е', 'T')
        .put('н', 'y')
        .put('Н', 'Y')
        .put('г', 'u')
        .put('Г', 'U')
        .put('ш', 'i')
        .put('Ш', 'I')
        .put('щ', 'o')
        .put('Щ', 'O')
        .put('з', 'p')
        .put('З', 'P')
        .put('ф', 'a')
        .put('Ф', 'A')
        .put('ы', 's')
        .put('Ы', 'S')
        .put('в', 'd')
        .put('В', 'D')
        .put('а', 'f')
        .put('А', 'F')
        .put('п', 'g')
        .put('П', 'G')
        .put('р', 'h')
        .put('Р', 'H')
        .put('о', 'j')
        .put('О', 'J')
        .put('л', 'k')
        .put('Л', 'K')
        .put('д', 'l')
        .put('Д', 'L')
        .put('я', 'z')
        .put('Я', 'Z')
        .put('ч', 'x')
        .put('Ч', 'X')
        .put('с', 'c')
        .put('С', 'C')
        .put('м', 'v')
        .put('М', 'V')
        .put('и', 'b')
        .put('И', 'B')
        .put('т', 'n')
        .put('Т', 'N')
        .put('ь', 'm')
        .put('Ь', 'M')
        .build();

    public SpecialSequenceFinder(String pattern, String sourceText) {
        super(pattern, sourceText);
    }

    @Override
    protected boolean equalsChar(char sourceTextChar, char patternChar) {
        // Example: pattern 'g' against source 'п' fails the plain test but matches through the
        // table. The parent passes both case variants, so 'G' to 'П' is covered as well.
        return super.equalsChar(sourceTextChar, patternChar)
                || super.equalsChar(sourceTextChar, getMapChar(patternChar));
    }

    @Override
    protected boolean isSourceTextStartWithPattern(String pattern, String sourceText) {
        String patternLowerCase = pattern.toLowerCase();
        String sourceLowerCase = sourceText.toLowerCase();
        // The translation is applied to the already lowercased pattern. Example: "gfn" becomes
        // "пат", which starts "патент", so the fixed prefix score is used.
        return sourceLowerCase.startsWith(patternLowerCase)
                || sourceLowerCase.startsWith(getMapString(patternLowerCase));
    }

    private String getMapString(String pattern) {
        StringBuilder builder = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            builder.append(getMapChar(ch));
        }
        return builder.toString();
    }

    private char getMapChar(char patternChar) {
        Character newChar = KEYBOARD_MAP.get(patternChar);
        // Characters outside the table, such as digits or punctuation, come back unchanged. For
        // them, the translated comparison is the same as the plain one.
        return newChar != null ? newChar.charValue() : patternChar;
    }
}
