/*
 * The script's string operations over T. They cover length and character-class tests, comparison
 * with optional case folding, trimming, padding, case change and reversal, inserting, removing and
 * replacing by text, pattern or range, substrings, splitting, searching and counting, lines and
 * single characters, and conversion to and from bytes in an encoding.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.pattern.G5Match;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.Iterator;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IStringBslInterface<T> {

    /**
     * The encoding is typed Object both here and in toBytes, so callers pass it without a fixed
     * encoding type.
     */
    T constructFromBytes(ByteString bytes, Object encoding);
    int length(T thisString);
    boolean isEmpty(T thisString);
    boolean onlyLetters(T thisString);
    boolean onlyDigits(T thisString);
    boolean onlyLettersOrDigits(T thisString);
    int compareTo(T thisString, T stringToCompareWith, boolean ignoreCase);
    T trimFromBegin(T thisString);
    T trimFromEnd(T thisString);
    T trim(T thisString);
    T toUpperCase(T thisString);
    T toLowerCase(T thisString);
    T reverse(T thisString);
    T remove(T thisString, T stringToRemove, boolean onlyFirstOccurrence);
    T insert(T thisString, int index, T stringToInsert);
    T padFromBegin(T thisString, int length, T symbol);
    T padFromEnd(T thisString, int length, T symbol);
    /**
     * Every end index in this interface is typed Object, while the start index is always an int.
     */
    T removeRange(T thisString, int startIndex, Object endIndex);
    T replace(T thisString, T stringToFind, T replacement, boolean onlyFirstOccurrence);
    T replace(T thisString, G5Pattern pattern, T replacement, int replaceCount, IBslProcess process);
    /**
     * Pattern replacement can take fixed text or a function that builds the replacement from each
     * G5Match. Both forms take a replaceCount and the running process.
     */
    T replace(T thisString, G5Pattern pattern, IG5Func<G5Match, String> replacer, int replaceCount, IBslProcess process);
    T replaceRange(T thisString, T replacement, int startIndex, Object endIndex);
    T substringFromBegin(T thisString, int length);
    T substringFromEnd(T thisString, int length);
    T substring(T thisString, int startIndex, Object endIndex);
    G5Array<String> split(T thisString, T delimiter, boolean includeEmpty);
    /**
     * The pattern form of split also takes splitCount; the text form takes only the delimiter and
     * includeEmpty.
     */
    G5Array<String> split(T thisString, G5Pattern pattern, boolean includeEmpty, int splitCount);
    boolean fullMatch(T thisString, G5Pattern pattern);
    boolean contains(T thisString, T stringToFind, boolean ignoreCase);
    boolean contains(T thisString, G5Pattern pattern);
    boolean startsWith(T thisString, T stringToFind, boolean ignoreCase);
    boolean endsWith(T thisString, T stringToFind, boolean ignoreCase);
    int find(T thisString, T stringToFind, int startIndex, Object endIndex);
    int findFromEnd(T thisString, T stringToFind, int startIndex, Object endIndex);
    int occurrenceCount(T thisString, T stringToFind);
    G5Array<String> getLines(T thisString);
    T charAt(T thisString, int index);
    ByteString toBytes(T thisString, Object encoding);
    /**
     * Takes a maximum length and a postfix string.
     */
    T crop(T thisString, int maxLength, T postfix);
    Iterator<String> iterator(T thisString);
    T indexGet(T thisString, int index);
    T presentation(T receiver);
    T toString(T receiver);
    /**
     * The sample values for tests are read through bslTestObjects, not getTestObjects as in the
     * other interfaces.
     */
    List<String> bslTestObjects();
}
