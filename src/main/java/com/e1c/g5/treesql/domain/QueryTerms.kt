/*
 * Gathers the keywords, clauses, built-in type names and function names of the query language as
 * constants, most of them built with Term.term from an English spelling and a Russian one. Some
 * carry a single spelling: FROM and ИЗ, ON and ПО, and DISTINCT and РАЗЛИЧНЫЕ are kept as separate
 * one-language terms, and most math functions have only an English name. Hidden functions are
 * built with Term.sysTerm instead. Multi-word keywords such as "ORDER BY" or "СО СМЕЩЕНИЕМ" are
 * stored as one term with the space inside. Every field is @JvmField, so Java reads it as a static
 * field.
 */
package com.e1c.g5.treesql.domain

import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmField

/**
 * Стандартные термы языка запросов
 */
object QueryTerms {
    // aggregate functions
    @JvmField
    val AVERAGE = Term.term("AVERAGE", "СРЕДНЕЕ")

    /**
     * The keyword COUNT is written in capitals. QueryParamTerms.COUNT is a different constant
     * spelled "Count", so qualify by object when both are used.
     */
    @JvmField
    val COUNT = Term.term("COUNT", "КОЛИЧЕСТВО")
    @JvmField
    val MAXIMUM = Term.term("MAXIMUM", "МАКСИМУМ")
    @JvmField
    val MINIMUM = Term.term("MINIMUM", "МИНИМУМ")
    @JvmField
    val SUM = Term.term("SUM", "СУММА")

    // logical operations
    @JvmField
    val IN = Term.term("IN", "В")
    @JvmField
    val IS = Term.term("IS", "ЕСТЬ")
    @JvmField
    val NOT = Term.term("NOT", "НЕ")
    @JvmField
    val AND = Term.term("AND", "И")
    @JvmField
    val OR = Term.term("OR", "ИЛИ")

    // case choices
    @JvmField
    val CASE = Term.term("CASE", "ВЫБОР")
    @JvmField
    val WHEN = Term.term("WHEN", "КОГДА")
    @JvmField
    val THEN = Term.term("THEN", "ТОГДА")
    @JvmField
    val ELSE = Term.term("ELSE", "ИНАЧЕ")
    @JvmField
    val END = Term.term("END", "КОНЕЦ")

    // predicates
    @JvmField
    val EXISTS = Term.term("EXISTS", "СУЩЕСТВУЕТ")
    @JvmField
    val LIKE = Term.term("LIKE", "ПОДОБНО")
    @JvmField
    val MATCHES = Term.term("MATCHES", "СООТВЕТСТВУЕТ")
    @JvmField
    val ESCAPE = Term.term("ESCAPE", "СПЕЦСИМВОЛ")
    @JvmField
    val HIERARCHY = Term.term("HIERARCHY", "ИЕРАРХИИ")
    @JvmField
    val BETWEEN = Term.term("BETWEEN", "МЕЖДУ")

    // predefined commands
    @JvmField
    val SELECT = Term.term("SELECT", "ВЫБРАТЬ")
    @JvmField
    val ALLOWED = Term.term("ALLOWED", "РАЗРЕШЕННЫЕ")
    @JvmField
    val COMPLETE = Term.term("COMPLETE", "ПОЛНОСТЬЮ")
    @JvmField
    val TOP = Term.term("TOP", "ПЕРВЫЕ")
    @JvmField
    val INTO = Term.term("INTO", "ПОМЕСТИТЬ")
    @JvmField
    val PRODUCE = Term.term("PRODUCE", "ПОРОДИТЬ")
    @JvmField
    val FILL = Term.term("FILL", "ЗАПОЛНИТЬ")
    @JvmField
    val FETCH = Term.term("FETCH", "ПОЛУЧИТЬ")
    /**
     * The English spelling is one word and the Russian one is two, so on the Russian side a
     * matcher working on single words would see two tokens.
     */
    @JvmField
    val OFFSET = Term.term("OFFSET", "СО СМЕЩЕНИЕМ")
    /**
     * Stores the whole phrase including BY/ПО. The standalone ПО is the separate constant PO
     * below.
     */
    @JvmField
    val ORDER = Term.term("ORDER BY", "УПОРЯДОЧИТЬ ПО")
    @JvmField
    val ASC = Term.term("ASC", "ВОЗР")
    @JvmField
    val DESC = Term.term("DESC", "УБЫВ")
    @JvmField
    val INDEX = Term.term("INDEX BY", "ИНДЕКСИРОВАТЬ ПО")
    @JvmField
    val ADDITIONALLY = Term.term("ADDITIONALLY BY", "ДОПОЛНИТЕЛЬНО ПО")

    // predefined sub-commands
    @JvmField
    val AS = Term.term("AS", "КАК")
    /**
     * English-only term. Its Russian counterpart ИЗ is the separate constant IZ below, unlike AS
     * above, which carries both spellings in one term.
     */
    @JvmField
    val FROM = Term.term("FROM")
    @JvmField
    val IZ = Term.term("ИЗ")
    @JvmField
    val JOIN = Term.term("JOIN", "СОЕДИНЕНИЕ")
    @JvmField
    val LATERAL = Term.term("LATERAL", "БОКОВОЙ")
    @JvmField
    val LEFT = Term.term("LEFT", "ЛЕВОЕ")
    @JvmField
    val RIGHT = Term.term("RIGHT", "ПРАВОЕ")
    @JvmField
    val FULL = Term.term("FULL", "ПОЛНОЕ")
    @JvmField
    val INNER = Term.term("INNER", "ВНУТРЕННЕЕ")
    /**
     * English-only, with its Russian counterpart held as PO. The same Russian word also ends the
     * ORDER, GROUP, INDEX and ADDITIONALLY phrases, which are held in their own terms.
     */
    @JvmField
    val ON = Term.term("ON")
    @JvmField
    val PO = Term.term("ПО")
    @JvmField
    val UNION = Term.term("UNION", "ОБЪЕДИНИТЬ")
    @JvmField
    val ALL = Term.term("ALL", "ВСЕ")
    /**
     * English-only, while РАЗЛИЧНЫЕ is the separate term RAZLICHIYE.
     */
    @JvmField
    val DISTINCT = Term.term("DISTINCT")
    @JvmField
    val RAZLICHIYE = Term.term("РАЗЛИЧНЫЕ")
    @JvmField
    val WHERE = Term.term("WHERE", "ГДЕ")
    @JvmField
    val GROUP = Term.term("GROUP BY", "СГРУППИРОВАТЬ ПО")
    @JvmField
    val HAVING = Term.term("HAVING", "ИМЕЮЩИЕ")
    /**
     * ОТЛИЧАЕТСЯ here and ОТ below are Russian-only terms with no English spelling in this object.
     */
    @JvmField
    val OTLICHAYETSYA = Term.term("ОТЛИЧАЕТСЯ")
    @JvmField
    val OT = Term.term("ОТ")

    // modification commands
    @JvmField
    val INSERT = Term.term("INSERT INTO", "ВСТАВИТЬ В")
    /**
     * The Russian spelling uses ИГНОРИРУЯ where the English one uses UNIQUE. Each is a three-word
     * phrase kept in one term.
     */
    @JvmField
    val INSERTUNIQUE = Term.term("INSERT UNIQUE INTO", "ВСТАВИТЬ ИГНОРИРУЯ В")
    @JvmField
    val UPDATE = Term.term("UPDATE", "ИЗМЕНИТЬ")
    @JvmField
    val DELETE = Term.term("DELETE", "УДАЛИТЬ")
    @JvmField
    val DEFAULT = Term.term("DEFAULT", "ПО УМОЛЧАНИЮ")
    /**
     * Capitalised keyword. QueryParamTerms.VALUES is a separate parameter term spelled "Values".
     */
    @JvmField
    val VALUES = Term.term("VALUES", "ЗНАЧЕНИЯ")
    @JvmField
    val USING = Term.term("USING", "ИСПОЛЬЗУЯ")
    @JvmField
    val SET = Term.term("SET", "УСТАНОВИТЬ")
    @JvmField
    val REFS = Term.term("REFS", "ССЫЛКА")
    @JvmField
    val CAST = Term.term("CAST", "ВЫРАЗИТЬ")

    // SQL commands
    @JvmField
    val DROP = Term.term("DROP", "УНИЧТОЖИТЬ")
    @JvmField
    val TRUNCATE = Term.term("TRUNCATE", "ОБРЕЗАТЬ")
    @JvmField
    val CREATE_INDEX = Term.term("CREATE INDEX", "СОЗДАТЬ ИНДЕКС")
    /**
     * Russian-only ДЛЯ. FOR_UPDATE below carries the same word inside its phrase "ДЛЯ ИЗМЕНЕНИЯ".
     */
    @JvmField
    val DLYA = Term.term("ДЛЯ")
    @JvmField
    val CREATE_TEMP_TABLE = Term.term("CREATE TEMPORARY TABLE", "СОЗДАТЬ ВРЕМЕННУЮ ТАБЛИЦУ")
    @JvmField
    val FOR_UPDATE = Term.term("FOR UPDATE", "ДЛЯ ИЗМЕНЕНИЯ")
    @JvmField
    val COMPUTED_AS = Term.term("COMPUTED AS", "ВЫЧИСЛЯЕТСЯ КАК")

    // built-in types
    @JvmField
    val RECORD_AUTO_NUMBER = Term.term("RecordAutoNumber", "АвтоНомерЗаписи")
    @JvmField
    val ANY_TYPE = Term.term("Any", "Любой")

    /* ----------------------------------- built-in functions ------------------------------------- */

    /* ----------- standard functions ----------- */
    @JvmField
    val IS_NULL_FUNCTION = Term.term("IsNull", "ЕстьNull")
    @JvmField
    val REPLACE_NULL_FUNCTION = Term.term("ReplaceNull", "ЗаменитьNull")
    /**
     * Has the same spellings as QueryParamTerms.SUBSTRING, but it is built by a separate Term.term
     * call in a different object.
     */
    @JvmField
    val SUBSTRING_FUNCTION = Term.term("Substring", "Подстрока")
    @JvmField
    val VALUE_TYPE_FUNCTION = Term.term("ValueType", "ТипЗначения")
    @JvmField
    val GET_TYPE_FUNCTION = Term.term("GetType", "ПолучитьТип")
    @JvmField
    val FIRST_NOT_NULL_FUNCTION = Term.term("FirstNotNull", "ПервыйНеNull")

    /* строковые функции: */
    @JvmField
    val CONTAINS_FUNCTION = Term.term("Contains", "Содержит")
    /**
     * The constant name says MATCHES, but the spellings are "FullMatch"/"ПолноеСовпадение". The
     * keyword MATCHES/СООТВЕТСТВУЕТ above is a different term.
     */
    @JvmField
    val MATCHES_FUNCTION = Term.term("FullMatch", "ПолноеСовпадение")
    @JvmField
    val STARTS_WITH_FUNCTION = Term.term("StartsWith", "НачинаетсяС")
    @JvmField
    val ENDS_WITH_FUNCTION = Term.term("EndsWith", "ЗаканчиваетсяНа")

    /* коллекции: */
    @JvmField
    val LENGTH_FUNCTION = Term.term("Length", "Длина")
    /**
     * Sits beside LENGTH_FUNCTION, whose spellings are the same as those of
     * QueryParamTerms.LENGTH.
     */
    @JvmField
    val SIZE_FUNCTION =	Term.term("Size", "Размер")

    /* псевдонимы по умолчанию: */
    @JvmField
    val DEFAULT_FIELD_ALIAS = Term.term("Field", "Поле")
    @JvmField
    val DEFAULT_TABLE_ALIAS = Term.term("T", "Т")

    @JvmField
    val TO_STRING_FUNCTION = Term.term("ToString", "ВСтроку")
    @JvmField
    val PRESENTATION_FUNCTION = Term.term("Presentation", "Представление")
    @JvmField
    val UUID_GENERATION_FUNCTION = Term.term("Uuid", "Ууид")

    // скрытые функции:
    @JvmField
    val STRING_TO_BINARY_FUNCTION = Term.sysTerm("StringToBinary")

    /**
     * Like STRING_TO_BINARY_FUNCTION, it is built with Term.sysTerm from a single English name and
     * has no Russian spelling.
     */
    @JvmField
    val SHA256_FUNCTION = Term.sysTerm("Sha256")

    // math:
    /**
     * Арккосинус
     */
    @JvmField
    val ACOS_FUNCTION = Term.term("ACos")
    /**
     * Арксинус
     */
    @JvmField
    val ASIN_FUNCTION = Term.term("ASin")
    /**
     * Арктангенс
     */
    @JvmField
    val ATAN_FUNCTION = Term.term("ATan")
    /**
     * Косинус
     */
    @JvmField
    val COS_FUNCTION = Term.term("Cos")
    /**
     * Синус
     */
    @JvmField
    val SIN_FUNCTION = Term.term("Sin")
    /**
     * Тангенс
     */
    @JvmField
    val TAN_FUNCTION = Term.term("Tan")
    /**
     * Экспонента
     */
    @JvmField
    val EXP_FUNCTION = Term.term("Exp")
    /**
     * Натуральный логарифм
     */
    @JvmField
    val LOG_FUNCTION = Term.term("Log")
    /**
     * Десятичный логарифм
     */
    @JvmField
    val LOG10_FUNCTION = Term.term("Log10")
    /**
     * Возведение в степень
     */
    @JvmField
    val POWER_FUNCTION = Term.term("Pow")
    /**
     * Квадратный корень
     */
    @JvmField
    val SQRT_FUNCTION = Term.term("Sqrt", "Корень")
    /**
     * целая часть
     */
    @JvmField
    val INT_PART_FUNCTION = Term.term("IntPart", "ЦелаяЧасть")

    // логика и отладка:
    @JvmField
    val ASSERT_FUNCTION = Term.sysTerm("Assert")
    /**
     * Last constant. Like ASSERT_FUNCTION just above, it is a sysTerm with one English name,
     * whereas the public functions in this object are built with Term.term.
     */
    @JvmField
    val GUARDED_VALUE_FUNCTION = Term.sysTerm("GuardedValue")
}
