/*
 * Base markup token that records where a markup element starts and, once closed, where its content
 * ends in the input. Inner bounds exclude the intro and outro markers, whose lengths are
 * multiplied by the nesting depth.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

public abstract class AbstractMarkupToken implements IMarkupToken {
    /**
     * Stays -1 until close is called; close must come before getEnd or getInnerEnd give real
     * positions.
     */
    protected int end = -1;
    protected final MarkupTokenType type;
    protected final int start;
    protected final int nestingDepth;

    public AbstractMarkupToken(MarkupTokenType tokenType, int start, int nestingDepth) {
        type = tokenType;
        this.start = start;
        // Depths below 1 are raised to 1, so the marker lengths are always counted at least once.
        this.nestingDepth = Math.max(1, nestingDepth);
    }

    public AbstractMarkupToken close(int posEnd) {
        end = posEnd;
        return this;
    }

    public MarkupTokenType getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getInnerStart() {
        // Example: intro length 1, depth 3 and start 5 give an inner start of 8.
        return start + type.getIntroLength() * nestingDepth;
    }

    public int getInnerEnd() {
        return end;
    }

    public int getEnd() {
        return end + type.getOutroLength() * nestingDepth;
    }

    @Override
    public String toString() {
        return String.format("[MarkupToken] %s: %d<%d  %d>%d", type.toString(), getStart(), getInnerStart(), getInnerEnd(), getEnd());
    }

    @Override
    public int getNestingDepth() {
        return nestingDepth;
    }
}
