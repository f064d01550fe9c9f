package com.e1c.g5rt.lsp.commons.g5.matcher;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

/**
 * An abstract sequence matcher. It finds all possible matching subsequences
 * for a string against some pattern.
 * In this class patern isn't some regex-expression.
 */
public abstract class AbstractSequenceFinder
{
    /**
     * When no sequence can be extended and one already has more than this many adjacent pairs
     * starting at text index 0, the partial sequences are returned as the result.
     */
    private static final int IGNORE_PREFIX_LENGHT = 3;
    private final String pattern;
    private final String sourceText;
    private List<int[]> currentSeq;
    private List<int[]> nextSeq;

    public AbstractSequenceFinder(String pattern, String sourceText) {
        this.pattern = pattern;
        this.sourceText = sourceText;
    }

    /**
     * The search runs only on the first call. Later calls return the stored result.
     */
    public List<int[]> getFoundSequences() {
        if (currentSeq == null) {
            return findSeqeuences();
        }
        return currentSeq;
    }

    public String getPattern() {
        return pattern;
    }

    public String getSourceText() {
        return sourceText;
    }

    /**
     * Returns the best sequence in terms of highest priority. If all items are equal,
     * then it returns sequence with lowest start index.
     */
    public abstract int[] getBestSequence();

    /**
     * Returns the priority of {@code getBestSequence()}.
     */
    public abstract int getBestSequencePriority();

    /**
     * An algotithm, that finds all possible subsequences. Every sequence is list of integers.
     * Every list in result list may or may not have the same length.
     * If found sequence {1 2 3} so it means, that sourceText contains "abc",
     * where "a" matches with patern.charAt(0), "b" matches with patern.charAt(1), and so on.
     *
     * If the pattern character is uppercase, a non-matching source character makes
     * the search skip to the start of the next word.
     * By default this algorithm is not case sensitive, that means that pattern "ABC" will match "aabbcc" text.
     *
     * Algorithm uses breadth-first search algorithm for searching all possible subsequences.
     */
    protected List<int[]> findSeqeuences() {
        initSequences();

        for (int curPatternCharIndex = 0; curPatternCharIndex < pattern.length(); ++curPatternCharIndex) {
            char patternChar = pattern.charAt(curPatternCharIndex);
            // An uppercase pattern character still matches either case, but a miss skips to the
            // next word instead of the next character.
            boolean mustMatch = Character.isUpperCase(patternChar);
            char patternCharUpperCase = mustMatch ? patternChar : Character.toUpperCase(patternChar);
            char patternCharLowerCase = mustMatch ? Character.toLowerCase(patternChar) : patternChar;

            for (int[] activeSequence : currentSeq) {
                // A match must come after the last matched index, so every sequence is strictly
                // increasing. The empty seed starts at 0.
                int startIndex = activeSequence.length != 0 ? activeSequence[activeSequence.length - 1] + 1 : 0;
                int curSourceTextCharIndex = startIndex;
                while (curSourceTextCharIndex < sourceText.length()) {
                    char sourceTextChar = sourceText.charAt(curSourceTextCharIndex);
                    boolean equalsIgnoreCase = equalsIgnoreCase(sourceTextChar, patternCharLowerCase, patternCharUpperCase);
                    if (mustMatch && !equalsIgnoreCase) {
                        // Skip to next word
                        curSourceTextCharIndex = findStartIndexOfNextWord(curSourceTextCharIndex + 1, sourceText);
                    } else {
                        if (equalsIgnoreCase) {
                            // Every matching position spawns its own sequence, so the list can
                            // grow multiplicatively with each pattern character.
                            addNewSubsequenceForNext(activeSequence, curSourceTextCharIndex);
                        }
                        curSourceTextCharIndex++;
                    }
                }
            }

            // Example: pattern "abcdex" against "abcdefg" gives {0,1,2,3,4} after five characters.
            // "x" then finds nothing, the prefix length is 4 > 3, and that partial sequence is
            // returned unfiltered.
            if (nextSeq.isEmpty() && !currentSeq.isEmpty()) {
                int maxPrefixLenght = maxCommonPrefixLength(currentSeq);
                if (maxPrefixLenght > IGNORE_PREFIX_LENGHT) {
                    return currentSeq;
                }
            }

            currentSeq = nextSeq;

            // An empty list here means the whole pattern cannot match, and filtering leaves it
            // empty.
            if (currentSeq.isEmpty()) {
                // If for some patterns characters there are no any subsequence,
                // then there will be no result.
                break;
            }
            nextSeq = Lists.newLinkedList();
        }

        filterFoundSequence(currentSeq);

        return currentSeq;
    }

    protected boolean equalsChar(char sourceTextChar, char patternChar) {
        return sourceTextChar == patternChar;
    }

    /**
     * Removes all items from the list, that don't satisfy some requirements.
     * This method is called when the sequence search algorithm is finished.
     */
    protected abstract void filterFoundSequence(List<int[]> sequence);

    /**
     * Returns the start index of the next word.
     * A word is any sequence of characters.
     * For example there are three words in text "Some long text",
     * where the second word is "long" and so on.
     *
     * @param startSearchingIndex Index where it needs to start searching for the next word.
     * @param findIn Source text in which a next word is searched.
     * @return the start index of the next word
     */
    protected abstract int findStartIndexOfNextWord(int startSearchingIndex, String findIn);

    /**
     * Returns a prioriy candinate of finded subset.
     */
    protected abstract int computePriorityOfSubsequence(int[] subSequence);

    /**
     * Takes the sequences starting at index 0 and returns the longest run of adjacent consecutive
     * pairs: {0,1,2,5} gives 2, {1,2,3} gives 0.
     */
    private int maxCommonPrefixLength(List<int[]> sequences) {
        int maxCommonPrefixLenght = 0;
        for (int[] seq : sequences) {
            if (seq.length == 0) {
                continue;
            }
            if (seq[0] != 0) {
                continue;
            }
            int commonPrefix = 0;
            for (int i = 0; i + 1 < seq.length; ++i) {
                if (seq[i] + 1 == seq[i + 1]) {
                    ++commonPrefix;
                } else {
                    break;
                }
            }
            maxCommonPrefixLenght = Math.max(maxCommonPrefixLenght, commonPrefix);
        }
        return maxCommonPrefixLenght;
    }

    private void initSequences() {
        currentSeq = Lists.newLinkedList();
        nextSeq = Lists.newLinkedList();
        // At the start it is needed just last (or first for this case, as result we have) element of this sequence.
        int[]start = {};
        currentSeq.add(start);
    }

    /**
     * Goes through equalsChar so that subclass overrides also apply here.
     */
    private boolean equalsIgnoreCase(char sourceTextChar, char patternCharLowerCase, char patternCharUpperCase) {
        if (equalsChar(sourceTextChar, patternCharLowerCase)) {
            return true;
        }
        return equalsChar(sourceTextChar, patternCharUpperCase);
    }

    private void addNewSubsequenceForNext(int[] activeSequence, int newIndexForSuquence) {
        // A copy is needed because the same active sequence may be extended at several positions.
        int[] copy = Arrays.copyOf(activeSequence, activeSequence.length + 1);
        copy[activeSequence.length] = newIndexForSuquence;
        nextSeq.add(copy);
    }
}
