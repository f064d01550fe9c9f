/*
 * Holds the result of parsing a template: the number of arguments and a flag for indexes that
 * cannot be formatted.
 */
package com.e1c.g5rt.xbsl.engine.util;

/**
 * What a template string refers to. An argument is written
 * {@code %N} with N counted from 1; {@code %%} stands for a percent sign.
 */
public final class G5TemplateStringParsingResult {

    /**
     * The result for a text that is not a template: a percent sign followed by neither a digit nor
     * another percent sign.
     */
    public static final G5TemplateStringParsingResult INVALID_TEMPLATE =
            new G5TemplateStringParsingResult(0, true);

    /**
     * For %1 and %3 this is 3, although only two indexes appear.
     */
    private final int argumentsNumber;
    private final boolean wrongIndexes;

    /**
     * Package-private, so results are made within this package. INVALID_TEMPLATE reports zero
     * arguments with the flag set.
     */
    G5TemplateStringParsingResult(int argumentsNumber, boolean wrongIndexes) {
        this.argumentsNumber = argumentsNumber;
        this.wrongIndexes = wrongIndexes;
    }

    /**
     * The number of arguments the template takes: its greatest argument index.
     */
    public int argumentsNumber() {
        return argumentsNumber;
    }

    /**
     * Whether an index is 0, an index below the greatest one is never used, or the text is not a
     * template.
     */
    public boolean hasWrongIndexes() {
        return wrongIndexes;
    }
}
