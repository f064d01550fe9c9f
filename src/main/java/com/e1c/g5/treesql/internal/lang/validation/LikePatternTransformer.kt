/*
 * Builds a parsed LIKE pattern from a pair of string values, tied to a language alias and a source
 * position. Equality and hash code are based on the alias and position, so two transformers built
 * with the same alias and position compare equal.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.ValuePairTransformer
import com.e1c.g5rt.utils.common.LangAlias

internal class LikePatternTransformer(
    private val langAlias: LangAlias,
    private val position: TextPosition?,
) : ValuePairTransformer() {

    override fun transform(first: Any?, second: Any?): Any? {
        // Both values must be strings; anything else, including null, throws
        // IllegalArgumentException.
        require(first is String)
        require(second is String)

        return LikePatternParser.parse(langAlias, position, first, second)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LikePatternTransformer

        if (position != other.position) return false
        if (langAlias != other.langAlias) return false

        return true
    }

    /**
     * Mixes the class hash with the same fields that equals compares, so equal instances always
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + langAlias.hashCode()
        return result
    }
}
