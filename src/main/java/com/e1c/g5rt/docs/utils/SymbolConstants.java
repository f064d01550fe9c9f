/*
 * Holds shared string constants: punctuation used to parse and build method signatures and ids,
 * heading prefixes, and fixed English and Russian labels and section names. Several constants are
 * built from others with concatenation or repeat, so changing a base symbol such as SHARP,
 * TYPE_SEPARATOR or UNDEFINED changes every value derived from it.
 */
package com.e1c.g5rt.docs.utils;

public class SymbolConstants {

    /**
     * This is the same '?' marker that ReaderUtils appends for an undefined type.
     */
    public static final String UNDEFINED = "?";
    public static final String TYPE_SEPARATOR = "|";
    public static final String COLON = ":";
    /**
     * Has the same value as NAMESPACE_SEPARATOR; both evaluate to '::'.
     */
    public static final String DOUBLE_COLON = COLON.repeat(2);
    public static final String SEMICOLON = ";";
    public static final String NAMESPACE_SEPARATOR = "::";
    public static final String THREE_DOTS = "...";
    public static final String TABLE = "---";
    /**
     * Evaluates to '|?', a type-separator suffix followed by the undefined marker.
     */
    public static final String OR_UNDEFINED = TYPE_SEPARATOR + UNDEFINED;
    public static final String EQUAL = "=";
    public static final String COMMA = ",";
    /**
     * A comma and a space, unlike COMMA, which ReaderUtils uses to join id parameters with no
     * spaces.
     */
    public static final String DELIMITER = ", ";
    public static final String LEFT_PARENTHESIS = "(";
    public static final String RIGHT_PARENTHESIS = ")";
    public static final String LEFT_BRACKET = "[";
    public static final String LEFT_ANGLE_BRACKET = "<";
    public static final String LEFT_BRACE = "{";
    public static final String RIGHT_BRACKET = "]";
    public static final String RIGHT_ANGLE_BRACKET = ">";
    public static final String RIGHT_BRACE = "}";
    public static final String SHARP = "#";
    public static final String SPACE = " ";
    public static final String DOT = ".";
    public static final String SLASH = "/";
    public static final String UNDERSCORE = "_";
    /**
     * Russian-language literals; the _RU and _EN suffixes mark the language of each value.
     */
    public static final String READ_ONLY_RU = "Только чтение";
    public static final String READ_WRITE_RU = "Изменяемый";
    public static final String ITERABLE_EN = "Iterable";
    /**
     * Each prefix is n '#' characters followed by a space, so HEADING_3 evaluates to '### '.
     */
    public static final String HEADING_1 = SHARP + SPACE;
    public static final String HEADING_2 = SHARP.repeat(2) + SPACE;
    public static final String HEADING_3 = SHARP.repeat(3) + SPACE;
    public static final String HEADING_4 = SHARP.repeat(4) + SPACE;
    public static final String MERMAID_ARROW = "-->";


    public static final String TREE_SQL_SECTION_HEADER = "Язык запросов";

    public static final String NS = "#Namespace";
    public static final String TYPE_PARAMETERS_PH = "TypeParameters";
    public static final String LITERALS_PH = "Literals";
    public static final String ARITHMETIC_OPS_PH = "Arithmetic Operations";
    public static final String DYNAMIC_PROP_PH = "DynamicProperties";
    public static final String DYNAMIC_METHS_PH = "DynamicMethods";
    /**
     * Ends with a newline, so whatever is appended after it starts on a new line.
     */
    public static final String GRAPH_START = "graph BT;\n";
    public static final String XBSL = "xbsl";
    public static final String DUMMY_SUBSYSTEM = "dummy";
    public static final String AT = "@";
    public static final String DELETED_EN = "Deleted";
    public static final String DELETED_RU = "Удален";
    /**
     * Private, so this constants-only class cannot be instantiated.
     */
    private SymbolConstants() {
    }
}
