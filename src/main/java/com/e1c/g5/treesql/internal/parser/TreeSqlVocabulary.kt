/*
 * Gives the TreeSql token types human-readable names in English and Russian for syntax error
 * messages. Each token type maps to one entry of TERMS, so the list order must track the lexer's
 * numbering exactly. KEYWORD_TOKEN_TYPES is a range over the same numbering, taken between the
 * SELECT and DISTINCT constants. Three standalone terms cover cases that have no place in that
 * table: no token, end of text and an invalid token. All values are built once when the object is
 * initialized and are exposed as plain static fields to Java callers through @JvmField.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5rt.utils.common.Term

/**
 * Names of the TreeSql tokens for syntax error messages, in English and Russian. TERMS[type - 1]
 * names the token of that type, in the order of LexerRules.g4.
 */
internal object TreeSqlVocabulary {

    /**
     * The lookup is positional, with no key stored in the list, so token type n is read from index
     * n - 1. For example, type 13 reads TERMS[12], the term "IN"/"В". Type 0, a negative type, or
     * any type above 130 falls outside the list and makes List.get throw. A new lexer token must
     * be inserted at its matching position, or every later name shifts by one. The trailing
     * comments give the lexer token names, which can differ from the shown text: type 20, AVG, is
     * shown as "AVERAGE"/"СРЕДНЕЕ". The single-argument entries pass only one string, whether
     * symbols such as "**", "NULL", or Russian-only words such as "ОТЛИЧАЕТСЯ".
     */
    @JvmField
    val TERMS: List<Term> = listOf(
        /* 1 */ Term.term("SELECT", "ВЫБРАТЬ"), // SELECT
        /* 2 */ Term.term("FROM", "ИЗ"), // FROM
        /* 3 */ Term.term("AS", "КАК"), // AS
        /* 4 */ Term.term("FIXED", "ФИКСИРОВАННЫЙ"), // FIXED
        /* 5 */ Term.term("VARIABLE", "ПЕРЕМЕННЫЙ"), // VARIABLE
        /* 6 */ Term.term("IS", "ЕСТЬ"), // IS
        /* 7 */ Term.term("NULL"), // NULL
        /* 8 */ Term.term("BETWEEN", "МЕЖДУ"), // BETWEEN
        /* 9 */ Term.term("BETWEEN|", "МЕЖДУ|"), // BETWEEN_NV
        /* 10 */ Term.term("AND", "И"), // AND
        /* 11 */ Term.term("OR", "ИЛИ"), // OR
        /* 12 */ Term.term("NOT", "НЕ"), // NOT
        /* 13 */ Term.term("IN", "В"), // IN
        /* 14 */ Term.term("HIERARCHY", "ИЕРАРХИИ"), // HIERARCHY
        /* 15 */ Term.term("LIKE", "ПОДОБНО"), // LIKE
        /* 16 */ Term.term("ESCAPE", "СПЕЦСИМВОЛ"), // ESCAPE
        /* 17 */ Term.term("EXISTS", "СУЩЕСТВУЕТ"), // EXISTS
        /* 18 */ Term.term("CASE", "ВЫБОР"), // CASE
        /* 19 */ Term.term("WHEN", "КОГДА"), // WHEN
        /* 20 */ Term.term("AVERAGE", "СРЕДНЕЕ"), // AVG
        /* 21 */ Term.term("COUNT", "КОЛИЧЕСТВО"), // COUNT
        /* 22 */ Term.term("MAXIMUM", "МАКСИМУМ"), // MAX
        /* 23 */ Term.term("MINIMUM", "МИНИМУМ"), // MIN
        /* 24 */ Term.term("SUM", "СУММА"), // SUM
        /* 25 */ Term.term("ASC", "ВОЗР"), // ASC
        /* 26 */ Term.term("DESC", "УБЫВ"), // DESC
        /* 27 */ Term.term("THEN", "ТОГДА"), // THEN
        /* 28 */ Term.term("ELSE", "ИНАЧЕ"), // ELSE
        /* 29 */ Term.term("END", "КОНЕЦ"), // END
        /* 30 */ Term.term("ALLOWED", "РАЗРЕШЕННЫЕ"), // ALLOWED
        /* 31 */ Term.term("COMPLETE", "ПОЛНОСТЬЮ"), // COMPLETE
        /* 32 */ Term.term("ALL", "ВСЕ"), // ALL
        /* 33 */ Term.term("JOIN", "СОЕДИНЕНИЕ"), // JOIN
        /* 34 */ Term.term("INNER", "ВНУТРЕННЕЕ"), // INNER
        /* 35 */ Term.term("LEFT", "ЛЕВОЕ"), // LEFT
        /* 36 */ Term.term("RIGHT", "ПРАВОЕ"), // RIGHT
        /* 37 */ Term.term("FULL", "ПОЛНОЕ"), // FULL
        /* 38 */ Term.term("OUTER", "ВНЕШНЕЕ"), // OUTER
        /* 39 */ Term.term("ON", "ПО"), // ON
        /* 40 */ Term.term("LATERAL", "БОКОВОЙ"), // LATERAL
        /* 41 */ Term.term("WHERE", "ГДЕ"), // WHERE
        /* 42 */ Term.term("GROUP BY", "СГРУППИРОВАТЬ ПО"), // GROUP_BY
        /* 43 */ Term.term("HAVING", "ИМЕЮЩИЕ"), // HAVING
        /* 44 */ Term.term("ORDER BY", "УПОРЯДОЧИТЬ ПО"), // ORDER_BY
        /* 45 */ Term.term("TOP", "ПЕРВЫЕ"), // TOP
        /* 46 */ Term.term("INTO", "ПОМЕСТИТЬ"), // INTO
        /* 47 */ Term.term("UNION", "ОБЪЕДИНИТЬ"), // UNION
        /* 48 */ Term.term("PRODUCE", "ПОРОДИТЬ"), // PRODUCE
        /* 49 */ Term.term("FILL", "ЗАПОЛНИТЬ"), // FILL
        /* 50 */ Term.term("FETCH", "ПОЛУЧИТЬ"), // FETCH
        /* 51 */ Term.term("OFFSET", "СО СМЕЩЕНИЕМ"), // OFFSET
        /* 52 */ Term.term("INDEX BY", "ИНДЕКСИРОВАТЬ ПО"), // INDEX_BY
        /* 53 */ Term.term("ADDITIONALLY BY", "ДОПОЛНИТЕЛЬНО ПО"), // ADDITIONALLY_BY
        /* 54 */ Term.term("FOR UPDATE", "ДЛЯ ИЗМЕНЕНИЯ"), // FOR_UPDATE
        /* 55 */ Term.term("INSERT INTO", "ВСТАВИТЬ В"), // INSERT_INTO
        /* 56 */ Term.term("INSERT UNIQUE INTO", "ВСТАВИТЬ ИГНОРИРУЯ В"), // INSERT_UNIQUE_INTO
        /* 57 */ Term.term("VALUES", "ЗНАЧЕНИЯ"), // VALUES
        /* 58 */ Term.term("DEFAULT", "ПО УМОЛЧАНИЮ"), // DEFAULT
        /* 59 */ Term.term("UPDATE", "ИЗМЕНИТЬ"), // UPDATE
        /* 60 */ Term.term("SET", "УСТАНОВИТЬ"), // SET
        /* 61 */ Term.term("DELETE", "УДАЛИТЬ"), // DELETE
        /* 62 */ Term.term("USING", "ИСПОЛЬЗУЯ"), // USING
        /* 63 */ Term.term("DROP", "УНИЧТОЖИТЬ"), // DROP
        /* 64 */ Term.term("TRUNCATE", "ОБРЕЗАТЬ"), // TRUNCATE
        /* 65 */ Term.term("CREATE TEMPORARY TABLE", "СОЗДАТЬ ВРЕМЕННУЮ ТАБЛИЦУ"), // CREATE_TEMP_TABLE
        /* 66 */ Term.term("CREATE INDEX", "СОЗДАТЬ ИНДЕКС"), // CREATE_INDEX
        /* 67 */ Term.term("COMPUTED AS", "ВЫЧИСЛЯЕТСЯ КАК"), // COMPUTED_AS
        /* 68 */ Term.term("REFS", "ССЫЛКА"), // REFS
        /* 69 */ Term.term("VALUE", "ЗНАЧЕНИЕ"), // VALUE
        /* 70 */ Term.term("TRUE", "ИСТИНА"), // TRUE
        /* 71 */ Term.term("FALSE", "ЛОЖЬ"), // FALSE
        /* 72 */ Term.term("UNDEFINED", "НЕОПРЕДЕЛЕНО"), // UNDEFINED
        /* 73 */ Term.term("TYPE", "ТИП"), // TYPE
        /* 74 */ Term.term("TUPLE", "КОРТЕЖ"), // TUPLE
        /* 75 */ Term.term("ОТЛИЧАЕТСЯ"), // OTLICHAYETSYA
        /* 76 */ Term.term("ОТ"), // OT
        /* 77 */ Term.term("CAST", "ВЫРАЗИТЬ"), // CAST
        /* 78 */ Term.term("ДЛЯ"), // DLYA
        /* 79 */ Term.term("MATCHES", "СООТВЕТСТВУЕТ"), // MATCHES
        /* 80 */ Term.term("TOTALS", "ИТОГИ"), // TOTALS
        /* 81 */ Term.term("DISTINCT", "РАЗЛИЧНЫЕ"), // DISTINCT
        /* 82 */ Term.term("number", "число"), // NUMBER
        /* 83 */ Term.term("string", "строка"), // STRING
        /* 84 */ Term.term("duration", "длительность"), // DURATION
        /* 85 */ Term.term("literal body", "тело литерала"), // UNIVERSAL_LITERAL_BODY
        /* 86 */ Term.term("pattern", "образец"), // PATTERN_LITERAL_BODY
        /* 87 */ Term.term("parameter", "параметр"), // LITERAL_PARAMETER
        /* 88 */ Term.term("annotation", "аннотация"), // ANNOTATION
        /* 89 */ Term.term("?"), // QUESTION_MARK
        /* 90 */ Term.term("|"), // PIPE
        /* 91 */ Term.term(":"), // COLON
        /* 92 */ Term.term("::"), // DOUBLE_COLON
        /* 93 */ Term.term("&"), // AMPERSAND
        /* 94 */ Term.term("["), // LBRACKET
        /* 95 */ Term.term("]"), // RBRACKET
        /* 96 */ Term.term("{"), // LBRACE
        /* 97 */ Term.term("}"), // RBRACE
        /* 98 */ Term.term(","), // COMMA
        /* 99 */ Term.term("("), // LPAREN
        /* 100 */ Term.term(")"), // RPAREN
        /* 101 */ Term.term("."), // DOT
        /* 102 */ Term.term(";"), // SEMICOLON
        /* 103 */ Term.term("**"), // POW
        /* 104 */ Term.term("*"), // MUL
        /* 105 */ Term.term("/"), // DIV
        /* 106 */ Term.term("%"), // MOD
        /* 107 */ Term.term("#"), // HASH
        /* 108 */ Term.term("$"), // DOLLAR
        /* 109 */ Term.term("+"), // PLUS
        /* 110 */ Term.term("-"), // MINUS
        /* 111 */ Term.term("||"), // CONCAT
        /* 112 */ Term.term("=="), // EQ
        /* 113 */ Term.term("!="), // NOT_EQ
        /* 114 */ Term.term("<"), // LT
        /* 115 */ Term.term("<="), // LE
        /* 116 */ Term.term("="), // V8_EQ
        /* 117 */ Term.term(">="), // GE
        /* 118 */ Term.term(">"), // GT
        /* 119 */ Term.term("<>"), // V8_NOT_EQ
        /* 120 */ Term.term("<|"), // LT_NV
        /* 121 */ Term.term("<=|"), // LE_NV
        /* 122 */ Term.term(">=|"), // GE_NV
        /* 123 */ Term.term(">|"), // GT_NV
        /* 124 */ Term.term("!"), // EXCLAMATION
        /* 125 */ Term.term("~"), // TILDE
        /* 126 */ Term.term("^"), // CARET
        /* 127 */ Term.term("@"), // AT
        /* 128 */ Term.term("name", "имя"), // NAME
        /* 129 */ Term.term("comment", "комментарий"), // COMMENT
        /* 130 */ Term.term("whitespace", "пробел"), // WS
    )

    /**
     * The keyword tokens: every one of them may also stand where a name is expected.
     */
    @JvmField
    val KEYWORD_TOKEN_TYPES: Set<Int> = (LexerRules.SELECT..LexerRules.DISTINCT).toSet()

    /**
     * Kept outside TERMS so that adding it cannot shift the positional index of any token type. It
     * gives a name for the case where no token is present at all.
     */
    @JvmField
    val NO_TOKEN: Term = Term.term("no token", "нет лексемы")

    /**
     * ANTLR's end-of-file token type is -1, so TERMS[type - 1] would ask for index -2. End of text
     * therefore needs this separate term, in both languages like the table entries.
     */
    @JvmField
    val EOF: Term = Term.term("end of text", "конец текста")

    /**
     * Gives a name to a token that is rejected as invalid, rather than reading a type number from
     * TERMS. A caller can use it in place of an out-of-range lookup, which would otherwise throw.
     */
    @JvmField
    val INVALID: Term = Term.term("invalid token", "недопустимая лексема")
}
