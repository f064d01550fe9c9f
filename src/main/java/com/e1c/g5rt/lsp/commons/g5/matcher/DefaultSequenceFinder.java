/*
 * Scores how well a typed pattern fits a source text, on top of the parent's breadth-first
 * subsequence search. getBestSequence first checks for a case-insensitive prefix; otherwise it
 * picks the highest-scoring found sequence and stores that score in bestPriority.
 * getBestSequencePriority resets bestPriority on each call. For a prefix it applies a fixed
 * formula. Otherwise it runs getBestSequence and adds a bonus for leading characters that match,
 * so its result never depends on earlier calls.
 */
package com.e1c.g5rt.lsp.commons.g5.matcher;

import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The finder uses 3 compute priority stages:
 *  - base computation, that is defined in {@link AbstractSequenceFinder} subclasses;
 *  - {@link #ADDITIONAL_PRIORITY} for sequences which starts with pattern;
 *  - a bonus for every equal leading character of the pattern and the source text
 *    when the source text doesn't start with the pattern.
 */
public class DefaultSequenceFinder extends AbstractSequenceFinder
{
    private static final int ADDITIONAL_PRIORITY = 300;
    private int bestPriority = 0;

    public DefaultSequenceFinder(
            String pattern,
            String sourceText) {
        super(pattern, sourceText);
    }

    @Override
    public int[] getBestSequence() {
        int bestSequencePriority = Integer.MIN_VALUE;
        int[] bestSequence = {};
        if (isSourceTextStartWithPattern(getPattern(), getSourceText())) {
            // The prefix case skips the search. Example: pattern "ab" on "Abc" returns {0, 1}.
            return IntStream.range(0, getPattern().length()).toArray();
        }
        for (int[] sequence: getFoundSequences()) {
            int priority = computePriorityOfSubsequence(sequence);
            if (priority > bestSequencePriority) {
                bestSequencePriority = priority;
                bestSequence = sequence;
            }
        }
        // With no found sequences, the best stays empty and the score drops from MIN_VALUE to 0.
        if (bestSequence.length == 0) {
            bestSequencePriority = 0;
        }

        this.bestPriority = bestSequencePriority;
        return bestSequence;
    }

    @Override
    public int getBestSequencePriority() {
        String pattern = getPattern();
        if (pattern.isEmpty()) {
            return 0;
        }
        this.bestPriority = 0;
        String sourceText = getSourceText();
        if (isSourceTextStartWithPattern(pattern, sourceText)) {
            int maxPriority = 60;
            int n = pattern.length() - 1;
                // Example for a three-character pattern: n = 2, so 60*3 + 5*2*1/2 = 185, and
                // adding 300 gives 485.
                this.bestPriority += maxPriority * pattern.length() + 5 * n * (n - 1) / 2;
            this.bestPriority += ADDITIONAL_PRIORITY;
        } else {
            // The call must come first because it sets bestPriority to the best subsequence score,
            // which the loop then adds to. Example: pattern "fb" on "fooBar" finds {0, 3}, scoring
            // -3. The leading 'f' adds 40, giving 37.
            getBestSequence(); // prepare
            for (int i = 0; i < Math.min(sourceText.length(), pattern.length()); i++) {
                // The comparison goes through the overridable equalsChar, so a subclass's
                // character rules apply here too.
                boolean characterIsEqual = equalsChar(Character.toLowerCase(sourceText.charAt(i)), Character.toLowerCase(pattern.charAt(i)));
                if (!characterIsEqual) {
                    break;
                } else {
                    this.bestPriority += 40;
                }
            }
        }

        return this.bestPriority;
    }

    protected boolean isSourceTextStartWithPattern(String pattern, String sourceText) {
        return sourceText.toLowerCase().startsWith(pattern.toLowerCase());
    }

    @Override
    protected void filterFoundSequence(List<int[]> sequence) {
        Iterator<int[]> it = sequence.iterator();
        while (it.hasNext()) {
            int[] candidate = it.next();
            // Keeps only sequences that placed every pattern character.
            if (candidate.length < getPattern().length()) {
                it.remove();
            }
        }
    }

    @Override
    protected int findStartIndexOfNextWord(int startSearchingIndex, String findIn) {
        int index = 0;
        for (index = startSearchingIndex; index < findIn.length(); index++) {
            char next = findIn.charAt(index);
            if (Character.isUpperCase(next)) {
                return index;
            } else if (!Character.isLetter(next)) {
                return index + 1;
            }
        }
        return index;
    }

    @Override
    protected int computePriorityOfSubsequence(int[] subSequence) {
        int priority = 0;
        int add = 0;
        for (int i = 0; i < subSequence.length - 1; i++) {
            if (subSequence[i] + 1 == subSequence[i + 1]) {
                priority = priority + 20 + add;
                add += 5;
            } else {
                add = 0;
                priority -= Math.min(subSequence[i +1] - subSequence[i], 20);
            }
        }
        return priority;
    }
}
