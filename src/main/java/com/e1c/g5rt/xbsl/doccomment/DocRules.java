package com.e1c.g5rt.xbsl.doccomment;

/**
 * Shared by the parser and the text visitor, so changing a token changes both reading and writing.
 */
public final class DocRules {

    private DocRules() {
    }

    /** Токен начала документационного комментария */
    public static final String COMMENT_PREFIX = "/**";

    /** Токен конца документационного комментария */
    public static final String COMMENT_POSTFIX = "*/";

    /** Маркер конца названия секции (например "Параметры:") */
    public static final char SECTION_POSTFIX = ':';

    /** Символ, отделяющий имя параметра от его описания */
    public static final char PARAMETER_SEPARATOR = '-';
}
