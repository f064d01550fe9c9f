package com.e1c.g5rt.xbsl.doccomment.markup;

/**
 * Содержит набор правил для разбора разметки комментариев разработчика.
 */
public final class MarkupRules {
    /**
     * Constants that refer to later ones use the qualified name (MarkupRules.BOLD_MARKER). The
     * referenced chars are compile-time constants, so this avoids an illegal forward reference.
     * LINK_START is "(*". The empty strings in CODE_MARKER force string concatenation, which gives
     * "%%%". Without them, '%' + '%' would add the char codes as ints. BULLET_UL is the same '*'
     * as bold.
     */
    private MarkupRules() {}

    //
    // Ссылки, картинки
    //

    /** Подстрока для начала ссылки, описываемой в скобках. */
    public static final String LINK_START = "(" + MarkupRules.BOLD_MARKER;

    /** Символ для начала ссылки, описываемой в скобках. */
    public static final char LINK_OPEN = LINK_START.charAt(0);

    /** Символ для конца ссылки, описываемой в скобках. */
    public static final char LINK_CLOSE = ')';

    /** Символ, разделяющий URL и имя ссылки. */
    public static final char LINK_URL_SEPARATOR = ' ';

    //
    // Элементы текстового оформления.
    //

    /** Символ начала и конца жирного выделения. */
    public static final char BOLD_MARKER = '*'; // аналог <b>

    /** Символ начала и конца наклона. */
    public static final char ITALIC_MARKER = '_'; // аналог <i>

    /** Символ начала и конца подчеркивания. */
    public static final char UNDERLINE_MARKER = '+'; // аналог <u>

    /** Символ начала и конца перечеркивания. */
    public static final char STRIKETHROUGH_MARKER = '-'; // аналог <s>

    /** Строка начала и конца блока кода. */
    public static final String CODE_MARKER = MarkupRules.MONOSPACE_MARKER + "" + MarkupRules.MONOSPACE_MARKER + ""
            + MarkupRules.MONOSPACE_MARKER;

    /** Символ начала и конца шрифта с фиксированной длиной. */
    public static final char MONOSPACE_MARKER = '%'; // аналог <code>

    //
    // Списки
    //

    /** Символ элемента ненумерованного списка. */
    public static final char BULLET_UL = BOLD_MARKER;

    /** Символ элемента нумерованного списка. */
    public static final char BULLET_OL = '#';

    /** Символ элемента нумерованного списка. */
    public static final char BULLET_OL_ALT = '№';

    /* Знаки препинания, которые завершают выделение шрифтом */
    public static final char[] PUNCTUATION_THAT_CLOSES_FONT_MARKUP = ",.;:!?".toCharArray();
}
