/*
 * Turns constant values into literal text of the query language, with English or Russian keywords.
 * findG5Literal picks a form by the value's runtime type and returns null when no form applies,
 * and getG5Literal turns that null into an exception. G5DomainSpecificPart uses getG5Literal for
 * every constant expression, with English names. The factory value and its getter hand the
 * generator constructor to callers that build text generators from a QueryStringBuilder.
 */
package com.e1c.g5.treesql.g5rt.text

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.PATTERN_G5_TYPE_MIRROR
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.text.DomainSpecificPart
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.text.generateStringLiteral
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.google.common.io.BaseEncoding
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal
import java.util.UUID

val DATE_G5_TERM: Term = DateG5Type.TYPE_NAME.name
val TIME_G5_TERM: Term = TimeG5Type.TYPE_NAME.name
val DATETIME_G5_TERM: Term = DateTimeG5Type.TYPE_NAME.name

/**
 * Writes constants as the query parser reads them: keywords, strings in double quotes, patterns in
 * single quotes, durations, and the other values as universal literals `Type{body}`.
 */
object G5DomainSpecificPart : DomainSpecificPart {
    /**
     * Writes English keywords and type names for every constant.
     */
    override fun visitConstantExpression(node: ConstantExpression): String =
        getG5Literal(node.value, LangAlias.English)
}

/**
 * JvmName gives the property getter its own JVM name. Without it the getter would have the same
 * JVM signature as getG5RtTextGeneratorFactory below.
 */
@get:JvmName("g5RtTextGeneratorFactoryValue")
val g5RtTextGeneratorFactory: (QueryStringBuilder) -> TextGenerator = { builder -> G5DomainTextGenerator(builder) }

/**
 * Java-facing accessor that returns the same lambda as the property.
 */
fun getG5RtTextGeneratorFactory(): (QueryStringBuilder) -> TextGenerator = g5RtTextGeneratorFactory

/**
 * The literal of the value in the query language, or null for a value that has no literal.
 */
internal fun findG5Literal(value: Any?, langAlias: LangAlias): String? = when (value) {
    // NULL is written the same way in both languages.
    null -> "NULL"
    // Matched by equality with the BaseUndefinedValue object. Any language other than Russian gets
    // the English keyword.
    BaseUndefinedValue -> if (langAlias == LangAlias.Russian) "НЕОПРЕДЕЛЕНО" else "UNDEFINED"
    is Boolean -> when (langAlias) {
        LangAlias.Russian -> if (value) "ИСТИНА" else "ЛОЖЬ"
        else -> if (value) "TRUE" else "FALSE"
    }
    is String -> generateStringLiteral(value, langAlias)
    is BigDecimal -> value.toPlainString()
    is Int, is Long -> value.toString()
    is UUID -> universal(UuidG5Type.INSTANCE.qNames.getName(langAlias), value.toString())
    is ByteString -> universal(BytesG5Type.INSTANCE.qNames.getName(langAlias), BaseEncoding.base16().encode(value.toByteArray()))
    is LocalDate -> universal(DateG5Type.INSTANCE.qNames.getName(langAlias), value.toString())
    is LocalTime -> universal(TimeG5Type.INSTANCE.qNames.getName(langAlias), value.toString())
    is LocalDateTime -> universal(DateTimeG5Type.INSTANCE.qNames.getName(langAlias), value.toString())
    is Instant -> universal(InstantG5Type.INSTANCE.qNames.getName(langAlias), value.toString())
    is Duration -> DateTimeUtils.getDurationLiteral(value, langAlias)
    is StructuralValue -> when {
        // Patterns go in single quotes, and each inner single quote is escaped with a backslash.
        // value.data must hold exactly one element, otherwise single() throws. Example: a'b is
        // written 'a\'b'.
        value.type == PATTERN_G5_TYPE_MIRROR -> "'" + value.data.single().toString().replace("'", "\\'") + "'"
        // Other named structural types get a universal literal only when they hold exactly one
        // datum. Any other structural value has no literal.
        value.type is StructuralTypeMirror.Named && value.data.size == 1 ->
            universal(value.type.qNames.getName(langAlias), value.data.single().toString())
        else -> null
    }
    else -> null
}

/**
 * Example: universal("T", "1") gives T{1}. The body is inserted without escaping.
 */
private fun universal(typeName: String, body: String) = "$typeName{$body}"

/**
 * @throws IllegalArgumentException for a value that has no literal in the query language
 */
fun getG5Literal(value: Any?, langAlias: LangAlias): String =
    findG5Literal(value, langAlias) ?: throw IllegalArgumentException("No literal for ${value!!::class.java.name}")
