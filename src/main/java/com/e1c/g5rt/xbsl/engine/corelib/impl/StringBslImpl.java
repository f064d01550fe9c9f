/*
 * Implements the script-level string operations on plain Java strings: searching, slicing,
 * replacing, splitting, padding, trimming and conversion to and from bytes. Index-range methods
 * first resolve an optional end index with IndexUtils and validate it, then work on substrings and
 * shift results back to whole-string positions. Low-level IndexOutOfBoundsException is translated
 * into IndexOutOfBoundsG5Exception with length-1 as the reported upper bound. Regex-based variants
 * delegate to G5Pattern, and splitting builds typed G5Array results. The only state is the
 * stateless INSTANCE singleton and a precompiled line-break pattern.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.pattern.G5Match;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IndexOutOfBoundsG5Exception;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IStringBslInterface;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java8.util.function.Predicate;

public final class StringBslImpl implements IStringBslInterface<String> {

    public static final StringBslImpl INSTANCE = new StringBslImpl();

    /**
     * "\r\n" is listed first so a CRLF pair counts as one break; otherwise "a\r\nb" would split
     * into "a", "", "b".
     */
    private static final Pattern END_OF_LINES = Pattern.compile("\r\n|\r|\n");

    private StringBslImpl() {
    }

    @Override
    public String constructFromBytes(ByteString bytes, Object encoding) {
        return bytes.toString(EncodingG5Enum.toJavaCharset(encoding));
    }

    @Override
    public int length(String thisString) {
        return thisString.length();
    }

    @Override
    public boolean isEmpty(String thisString) {
        return thisString.isEmpty();
    }

    @Override
    public boolean onlyLetters(String thisString) {
        // An empty string yields false for all three only* checks, because isPredicatedBy rejects
        // empty input.
        return isPredicatedBy(Character::isLetter, thisString);
    }

    @Override
    public boolean onlyDigits(String thisString) {
        return isPredicatedBy(Character::isDigit, thisString);
    }

    @Override
    public boolean onlyLettersOrDigits(String thisString) {
        return isPredicatedBy(ch -> Character.isLetter(ch) || Character.isDigit(ch), thisString);
    }

    @Override
    public int compareTo(String thisString, String stringToCompareWith, boolean ignoreCase) {
        if (ignoreCase) {
            // The sign of the result carries the meaning; CASE_INSENSITIVE_ORDER folds each char's
            // case before comparing.
            return String.CASE_INSENSITIVE_ORDER.compare(thisString, stringToCompareWith);
        } else {
            // The result is the char difference at the first mismatch, or the length difference,
            // so "abc" vs "abd" gives -1.
            return thisString.compareTo(stringToCompareWith);
        }
    }

    @Override
    public String trimFromBegin(String thisString) {
        // Guava's whitespace matcher uses Unicode whitespace, so it differs from String.trim,
        // which strips every char up to ' '.
        return CharMatcher.whitespace().trimLeadingFrom(thisString);
    }

    @Override
    public String trimFromEnd(String thisString) {
        return CharMatcher.whitespace().trimTrailingFrom(thisString);
    }

    @Override
    public String trim(String thisString) {
        return CharMatcher.whitespace().trimFrom(thisString);
    }

    @Override
    public String toUpperCase(String thisString) {
        // Case mapping uses the JVM default locale, for both upper and lower case.
        return thisString.toUpperCase();
    }

    @Override
    public String toLowerCase(String thisString) {
        return thisString.toLowerCase();
    }

    @Override
    public String reverse(String thisString) {
        return new StringBuilder(thisString).reverse().toString();
    }

    @Override
    public String remove(String thisString, String stringToRemove, boolean onlyFirstOccurrence) {
        return replace(thisString, stringToRemove, "", onlyFirstOccurrence);
    }

    @Override
    public String insert(String thisString, int index, String stringToInsert) {
        try {
            // The index may equal the length, which appends; the error reports length-1 as the
            // highest index.
            return new StringBuilder(thisString).insert(index, stringToInsert).toString();
        } catch (IndexOutOfBoundsException e) {
            throw new IndexOutOfBoundsG5Exception(index, thisString.length() - 1, e);
        }
    }

    @Override
    public String padFromBegin(String thisString, int length, String symbol) {
        // Only the first char of symbol is used, and strings already at least length long are
        // returned unchanged; "7", 3, "0" gives "007".
        return Strings.padStart(thisString, length, symbol.charAt(0));
    }

    @Override
    public String padFromEnd(String thisString, int length, String symbol) {
        return Strings.padEnd(thisString, length, symbol.charAt(0));
    }

    @Override
    public String removeRange(String thisString, int startIndex, Object endIndex) {
        return replaceRange(thisString, "", startIndex, endIndex);
    }

    @Override
    public String replace(String thisString, String stringToFind, String replacement, boolean onlyFirstOccurrence) {
        if (onlyFirstOccurrence) {
            // LITERAL makes regex metacharacters in stringToFind plain text, and quoteReplacement
            // keeps '$' and '\' literal; replacing "a.b" with "$1" in "a.b a.b" gives "$1 a.b".
            Pattern pattern = Pattern.compile(stringToFind, Pattern.LITERAL);
            return pattern.matcher(thisString).replaceFirst(Matcher.quoteReplacement(replacement));
        } else {
            // String.replace substitutes every non-overlapping match, scanning left to right.
            return thisString.replace(stringToFind, replacement);
        }
    }

    @Override
    public String replace(String thisString, G5Pattern pattern, String replacement, int replaceCount, IBslProcess process) {
        try {
            return pattern.replace(thisString, replacement, replaceCount);
        } catch (IllegalArgumentException exception) {
            // Only the message of the pattern's IllegalArgumentException is kept; the cause is not
            // attached.
            throw new IllegalArgumentG5Exception(exception.getMessage());
        }
    }

    @Override
    public String replace(String thisString, G5Pattern pattern, IG5Func<G5Match, String> replacer, int replaceCount, IBslProcess process) {
        return pattern.replace(thisString, replacer, replaceCount);
    }

    @Override
    public String replaceRange(String thisString, String replacement, int startIndex, Object endIndex) {
        // The optional end index is resolved against the length, and both bounds are validated
        // before slicing.
        int actualEndIndex = IndexUtils.getIndex(thisString.length(), endIndex);
        IndexUtils.checkIndexes(startIndex, actualEndIndex, thisString.length());
        // For "hello" with replacement "J", start 0 and an end resolved to 1, the result is
        // "Jello".
        return thisString.substring(0, startIndex) + replacement + thisString.substring(actualEndIndex);
    }

    @Override
    public String substringFromBegin(String thisString, int length) {
        try {
            // A length below zero or above the string length throws and is reported against
            // length-1.
            return thisString.substring(0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new IndexOutOfBoundsG5Exception(length, thisString.length() - 1, e);
        }
    }

    @Override
    public String substringFromEnd(String thisString, int length) {
        // For "hello" and length 2 the start is 3, giving "lo"; a length over 5 makes the start
        // negative and throws.
        int startIndex = thisString.length() - length;
        try {
            return thisString.substring(startIndex);
        } catch (IndexOutOfBoundsException e) {
            throw new IndexOutOfBoundsG5Exception(startIndex, thisString.length() - 1, e);
        }
    }

    @Override
    public String substring(String thisString, int startIndex, Object endIndex) {
        int actualEndIndex = IndexUtils.getIndex(thisString.length(), endIndex);

        IndexUtils.checkIndexes(startIndex, actualEndIndex, thisString.length());
        return thisString.substring(startIndex, actualEndIndex);
    }

    @Override
    public G5Array<String> split(String thisString, String delimiter, boolean includeEmpty) {
        // An empty delimiter splits into single chars; with includeEmpty, "" is added at both
        // ends, so "ab" gives "", "a", "b", "".
        if (delimiter.isEmpty()) {
            return G5Array.wrapItems(StringG5Type.typeSet(),charsFromArray(thisString, includeEmpty));
        }
        // The delimiter is matched literally; "a,,b" on "," gives "a", "", "b", or "a", "b" once
        // empty parts are omitted.
        Splitter splitter = Splitter.on(delimiter);
        if (!includeEmpty) {
            splitter = splitter.omitEmptyStrings();
        }
        return arrayFromSplitter(splitter, thisString);
    }

    @Override
    public G5Array<String> split(String thisString, G5Pattern pattern, boolean includeEmpty, int splitCount) {
        return pattern.split(thisString, includeEmpty, splitCount);
    }

    @Override
    public boolean fullMatch(String thisString, G5Pattern pattern) {
        return pattern.fullMatch(thisString);
    }

    @Override
    public boolean contains(String thisString, String stringToFind, boolean ignoreCase) {
        if (ignoreCase) {
            // Both sides are lower-cased with the default locale before the plain substring test.
            return thisString.toLowerCase().contains(stringToFind.toLowerCase());
        } else {
            return thisString.contains(stringToFind);
        }
    }

    @Override
    public boolean contains(String thisString, G5Pattern pattern) {
        return pattern.contains(thisString);
    }

    @Override
    public boolean startsWith(String thisString, String stringToFind, boolean ignoreCase) {
        if (ignoreCase) {
            return thisString.toLowerCase().startsWith(stringToFind.toLowerCase());
        } else {
            return thisString.startsWith(stringToFind);
        }
    }

    @Override
    public boolean endsWith(String thisString, String stringToFind, boolean ignoreCase) {
        if (ignoreCase) {
            return thisString.toLowerCase().endsWith(stringToFind.toLowerCase());
        } else {
            return thisString.endsWith(stringToFind);
        }
    }

    @Override
    public int find(String thisString, String stringToFind, int startIndex, Object endIndex) {
        int actualEndIndex = IndexUtils.getIndex(thisString.length(), endIndex);
        IndexUtils.checkIndexes(startIndex, actualEndIndex, thisString.length());
        // The search runs inside the slice and the hit is shifted back; "abcabc" for "c" from 2 to
        // 6 finds 0 in "cabc" and returns 2.
        int result = thisString.substring(startIndex, actualEndIndex).indexOf(stringToFind);
        return result == -1 ? result : startIndex + result;
    }

    @Override
    public int findFromEnd(String thisString, String stringToFind, int startIndex, Object endIndex)    {
        int actualEndIndex = IndexUtils.getIndex(thisString.length(), endIndex);
        IndexUtils.checkIndexes(startIndex, actualEndIndex, thisString.length());
        // Same slicing as find, but the last hit wins, so the example in find returns 5.
        int result = thisString.substring(startIndex, actualEndIndex).lastIndexOf(stringToFind);
        return result == -1 ? result : startIndex + result;
    }

    @Override
    public int occurrenceCount(String thisString, String stringToFind) {
        // An empty needle counts every position between and around the chars, so "abc" gives 4.
        if (stringToFind.isEmpty()) {
            return thisString.length() + 1;
        } else {
            int result = 0;
            // The scan advances by the needle length, so matches never overlap; "aaaa" with "aa"
            // counts 2.
            for (int idx = 0; (idx = thisString.indexOf(stringToFind, idx)) != -1; idx += stringToFind.length()) {
                result++;
            }
            return result;
        }
    }

    @Override
    public G5Array<String> getLines(String thisString) {
        // Empty lines are kept, so a trailing newline yields a final "": "a\n" gives "a", "".
        return arrayFromSplitter(Splitter.on(END_OF_LINES), thisString);
    }

    @Override
    public String charAt(String thisString, int index) {
        try {
            // Returns one UTF-16 unit, so a surrogate pair is split across two indexes.
            return String.valueOf(thisString.charAt(index));
        } catch (IndexOutOfBoundsException e) {
            throw new IndexOutOfBoundsG5Exception(index, thisString.length() - 1, e);
        }
    }

    @Override
    public ByteString toBytes(String thisString, Object encoding) {
        return ByteString.wrap(thisString.getBytes(EncodingG5Enum.toJavaCharset(encoding)));
    }

    @Override
    public String crop(String thisString, int maxLength, String postfix) {
        // The check runs first, so it fails even when the string is short; it also rejects any
        // negative maxLength, since a postfix length is never negative.
        if (postfix.length() > maxLength) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.postfix_length_is_bigger_than_max_length());
        }
        int length = thisString.length();
        if (length <= maxLength) {
            return thisString;
        } else {
            // The cut leaves room for the postfix: "abcdef", 4, ".." gives "ab..".
            return thisString.substring(0, maxLength - postfix.length()) + postfix;
        }
    }

    @Override
    public Iterator<String> iterator(String thisString) {
        // The length is captured once, and each next() yields one UTF-16 char as a string.
        final int length = thisString.length();
        return new Iterator<String>() {
            int pos = 0;

            @Override
            public boolean hasNext() {
                return pos < length;
            }

            @Override
            public String next() {
                if (hasNext()) {
                    return String.valueOf(thisString.charAt(pos++));
                } else {
                    throw new NoSuchElementException();
                }
            }
        };
    }

    @Override
    public String indexGet(String thisString, int index) {
        // Indexing behaves exactly like charAt, including its out-of-bounds exception.
        return this.charAt(thisString, index);
    }

    @Override
    public String presentation(String receiver) {
        return receiver;
    }

    @Override
    public String toString(String receiver) {
        return receiver;
    }

    @Override
    public List<String> bslTestObjects() {
        return Arrays.asList(
            "", "  ","string", "10", "true", "!@#$%::*-/+|\\^&){)}",
            "¯\\_(ツ)_/¯", "\0", "C:\\dir", "C:\\file.txt", "S:\\dir",
            "/this/is/path", "string with\tspaces\r\n", "{\"json\": true}",
            ".*","(\\d)+", "this@is.email", "http://this.is/url", "<html>\n<body>\n</body>\n</html>");
    }

    private static G5Array<String> arrayFromSplitter(Splitter splitter, String thisString) {
        // The array is typed with the string type set so it carries its element type.
        G5Array<String> result = G5Array.initOf(StringG5Type.typeSet());
        for (String s : splitter.split(thisString)) {
            result.add(s);
        }
        return result;
    }

    private static List<String> charsFromArray(String thisString, boolean includeEmpty)  {
        int length = thisString.length();
        // The two extra slots hold the leading and trailing empty strings added when includeEmpty
        // is set.
        List<String> list = new ArrayList<>(length + (includeEmpty ? 2 : 0));
        char[] chars = thisString.toCharArray();
        if (includeEmpty) {
            list.add("");
        }
        for (int idx = 0; idx < length; idx++) {
            list.add(String.valueOf(chars[idx]));
        }
        if (includeEmpty) {
            list.add("");
        }
        return list;
    }

    private static boolean isPredicatedBy(final Predicate<Character> predicate, String str) {
        if (str.isEmpty()) {
            return false;
        } else {
            // length holds the last valid index, so the loop bound is inclusive.
            final int length = str.length() - 1;
            for (int index = 0; index <= length; index++) {
                if (!predicate.test(str.charAt(index))) {
                    return false;
                }
            }
        }
        return true;
    }

}
