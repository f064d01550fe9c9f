/*
 * Parses and formats templates with numbered %N placeholders and %% escapes. parse checks a
 * template once; format then substitutes without further checks.
 */
package com.e1c.g5rt.xbsl.engine.util;

import java.util.BitSet;
import java.util.List;

/**
 * Parses template strings, see {@link G5TemplateStringParsingResult}.
 */
public final class G5TemplateStringsUtils {

    private G5TemplateStringsUtils() {
    }

    public static G5TemplateStringParsingResult parse(String template) {
        // Marks each index seen, so an index that repeats counts once.
        BitSet used = new BitSet();
        int max = 0;
        int i = 0;
        while (i < template.length()) {
            if (template.charAt(i++) != '%') {
                continue;
            }
            // %% is an escaped percent sign and takes no index.
            if (i < template.length() && template.charAt(i) == '%') {
                i++;
                continue;
            }
            int start = i;
            while (i < template.length() && Character.isDigit(template.charAt(i))) {
                i++;
            }
            // A percent sign with no digit after it, including one at the end, or followed by more
            // than four digits, makes the whole text invalid at once. Four digits keep an index at
            // 9999 or below.
            if (start == i || i - start > 4) {
                return G5TemplateStringParsingResult.INVALID_TEMPLATE;
            }
            int index = Integer.parseInt(template.substring(start, i));
            used.set(index);
            max = Math.max(max, index);
        }
        // Example: %1 %3 marks {1,3}, two bits against a max of 3, so the indexes are wrong. %2 %1
        // %2 marks {1,2} with a max of 2, so they are fine. An empty text gives 0 arguments and no
        // wrong indexes.
        return new G5TemplateStringParsingResult(max, used.get(0) || used.cardinality() != max);
    }

    /**
     * The template with each %N replaced by args[N-1] and each %% by %; the template must have been
     * parsed without wrong indexes and with no more arguments than given.
     */
    public static String format(String template, List<String> args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < template.length()) {
            char ch = template.charAt(i++);
            if (ch != '%') {
                sb.append(ch);
            } else if (template.charAt(i) == '%') {
                sb.append('%');
                i++;
            } else {
                int start = i;
                while (i < template.length() && Character.isDigit(template.charAt(i))) {
                    i++;
                }
                // Example: %1 of %2%% with the arguments 3 and 10 becomes 3 of 10%.
                sb.append(args.get(Integer.parseInt(template.substring(start, i)) - 1));
            }
        }
        return sb.toString();
    }
}
