package com.e1c.g5rt.xbsl.doccomment.markup;

/**
 * Типы лексем, которые может содержать разбираемая разметка.
 */
public enum MarkupTokenType {
    /**
     * Arguments: self-nestable, intro length, outro length. Plain text has no markers, so both
     * lengths are 0.
     */
    PLAIN_TEXT(false, 0, 0),

    FONT_BOLD(false, 1, 1),
    FONT_ITALIC(false, 1, 1),
    FONT_UNDERLINE(false, 1, 1),
    FONT_STRIKETHROUGH(false, 1, 1),
    FONT_MONOSPACE(false, 1, 1),

    HYPERLINK_URL(false, 0, 0),

    WHITESPACE_TO_IGNORE(false, 0, 0),

    /**
     * Intro "(*" is 2 chars; outro ")" is 1.
     */
    HYPERLINK(false, MarkupRules.LINK_START.length(), 1),
    /**
     * "%%%" opens and closes, so both are 3.
     */
    CODE_BLOCK(false, MarkupRules.CODE_MARKER.length(), MarkupRules.CODE_MARKER.length()),

    /**
     * Lists may nest, open with one bullet char and have no closing marker.
     */
    LIST_ORDERED(true, 1, 0),
    LIST_UNORDERED(true, 1, 0),
    ;

    private final boolean selfNestable;
    private final int introLength;
    private final int outroLength;

    private MarkupTokenType(boolean canBeNested, int introLength, int outroLength) {
        this.selfNestable = canBeNested;
        this.introLength = introLength;
        this.outroLength = outroLength;
    }

    /** Можно ли использовать такую разметку в пределах такой же разметки. */
    public boolean canBeNested() {
        return selfNestable;
    }

    /**
     * Длина закрывающего тега, &laquo;{@code *}&raquo; или &laquo;{@code )}&raquo;.
     */
    public int getOutroLength() {
        return outroLength;
    }

    /**
     * Длина вводного тега, &laquo;{@code (*}&raquo; или &laquo;{@code *}&raquo;.
     */
    public int getIntroLength() {
        return introLength;
    }
}
