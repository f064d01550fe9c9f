/*
 * Rewrites a regular expression so that a group whose alternatives are all plain bracket classes,
 * such as (?:[a-c]|[0-9]) or ([a-c]|[0-9]), becomes one class built with nested-class union:
 * [a-c[0-9]] or ([a-c[0-9]]). optimizeByDeleteRedundantOrOperations walks the pattern and skips
 * escapes and bracket classes. It hands each remaining '(' to
 * optimizeInfrastructurePatternTranslations, which returns how many characters it consumed and
 * what to emit. readContentToSymbol is the shared scanner both use to step past a bracket class
 * while honouring backslash escapes.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.utils.common.collections.Pair;

public class G5RegexOptimizer {
    
    /**
     * Means "no rewrite": consume only the '(' and emit it unchanged, so the caller resumes
     * scanning inside the group and can still merge groups nested in it.
     */
    public static final Pair<Integer, String> DEFAULT_ANSWER = new Pair<>(1, "(");
    
    public static String optimizeByDeleteRedundantOrOperations(String pattern) {
        StringBuilder finalPattern = new StringBuilder();
        int prevPatternIndex = 0;
        int curIndex = 0;
        while(curIndex < pattern.length()) {
            char curChar = pattern.charAt(curIndex);
            if (curChar == '\\') {
                curIndex += 2;
            }
            else if(curChar == '[') {
                // Jumps past the closing ']', so a '(' inside a class never starts a group.
                curIndex = readContentToSymbol(++curIndex, ']', pattern);
            }
            else if(curChar == '(') {
                Pair<Integer, String> optimizationResult = optimizeInfrastructurePatternTranslations(curIndex, pattern);
                finalPattern.append(pattern, prevPatternIndex, curIndex).append(optimizationResult.getSecond());
                // For example, on "x(?:[a-c]|[0-9])y" at index 1 the result is (15, "[a-c[0-9]]"),
                // so "x" and the merged class are appended and scanning resumes at 16, the 'y'.
                prevPatternIndex = curIndex += optimizationResult.getFirst();
            }
            else {
                ++curIndex;
            }
        }
        finalPattern.append(pattern, prevPatternIndex, pattern.length());
        return finalPattern.toString();
    }
    
    /**
     * Ищет в паттерне, начиная с позиции startPosition паттерн вида "(?:[aaaa]|[ffff]..)", либо "([aaaa]|[ffff]..)",
     * в результате является объединением диапазонов. Если найден, возвращает пару из длины паттерна (с учётом
     * собственной длины), а также паттерн, полученный объединением условий. В случае если шаблон не найден, возвращает
     * значение по умолчанию.
     * 
     * @param startPosition - начальная позиция, с которой проивзодится поиск
     * @param pattern - паттерн, в котором произодится поиск
     * @return пару из длины паттерна (с учётом собственной длины), а также паттерн, полученный объединением условий.
     */
    private static Pair<Integer, String> optimizeInfrastructurePatternTranslations(int startPosition, String pattern) {
        int curIndex = startPosition;
        int lastNotCopyIndex = startPosition;
        StringBuilder replacement = new StringBuilder();
        boolean deleteRound = false;
        // A "(?:" prefix marks a non-capturing group whose parentheses can be dropped; any other
        // group keeps its "(" in the replacement so the capture survives.
        if(pattern.charAt(++ curIndex) == '?' && pattern.charAt(curIndex + 1) == ':') {
            curIndex += 2;
            deleteRound = true;
        }
        else {
            replacement.append(pattern, lastNotCopyIndex, curIndex);
        }
        lastNotCopyIndex = curIndex;
        if (pattern.charAt(curIndex) != '[') {
            return DEFAULT_ANSWER;
        }
        ++curIndex;
        curIndex = readContentToSymbol(curIndex, ']', pattern);
        // A lone class without '|' is left alone. The first class becomes the outer class of the
        // result, so a leading '^' or an "&&" in it would change the meaning of the whole union.
        if (pattern.charAt(curIndex) != '|' || pattern.charAt(lastNotCopyIndex + 1) == '^'
                || pattern.substring(lastNotCopyIndex, curIndex).contains("&&")) {
            return DEFAULT_ANSWER;
        }
        // Copies the first class without its ']', leaving it open so the later classes nest inside
        // it.
        replacement.append(pattern, lastNotCopyIndex, curIndex - 1);
        ++curIndex;
        lastNotCopyIndex = curIndex;
        if(pattern.charAt(curIndex) != '[') {
            return DEFAULT_ANSWER;
        }
        ++curIndex;
        while(curIndex < pattern.length()) {
            curIndex = readContentToSymbol(curIndex, ']', pattern);
            replacement.append(pattern, lastNotCopyIndex, curIndex);
            if(pattern.charAt(curIndex) != ')' && pattern.charAt(curIndex) != '|') {
                return DEFAULT_ANSWER;
            }
            if(pattern.charAt(curIndex) == ')') {
                replacement.append(']');
                if(!deleteRound) {
                    replacement.append(')');
                }
                // Closes the outer class and, for a capturing group, the group; the length counts
                // from '(' through ')' inclusive.
                return new Pair<>(curIndex - startPosition + 1, replacement.toString());
            }
            else if(pattern.charAt(curIndex) == '|') {
                lastNotCopyIndex = ++curIndex;
                if(pattern.charAt(curIndex) != '[') {
                    return DEFAULT_ANSWER;
                }
                ++curIndex;
            }
        }
        return DEFAULT_ANSWER;
    }
    
    /**
     * Returns the index just past the first unescaped occurrence of symbol at or after startIndex;
     * a backslash makes the loop skip the next character. There is no end check, so the symbol is
     * expected to occur.
     */
    private static int readContentToSymbol(int startIndex, char symbol, String pattern) {
        while(true) {
            if (pattern.charAt(startIndex) == symbol) {
                return startIndex + 1;
            }
            if (pattern.charAt(startIndex) == '\\') {
                ++ startIndex;
            }
            ++ startIndex;
        }
    }
}
