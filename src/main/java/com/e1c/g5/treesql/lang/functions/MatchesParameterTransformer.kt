/*
 * Turns a constant MATCHES pattern into LIKE pattern fragments. G5PatternHandler parses the
 * pattern text and feeds a RegexPatternToLikeTranslator, whose fragments are then copied out.
 * Invalid patterns are rethrown as TreeSqlValidationG5Exception at the given source position.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5rt.types.pattern.G5PatternHandler
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception

class MatchesParameterTransformer(private val errorPosition: TextPosition?) : SingleValueTransformer() {
    override fun transform(value: Any?): List<LikePatternFragment> {
        // Throws IllegalArgumentException unless the value is a StructuralValue; its first data
        // element is taken as the pattern text.
        require(value is StructuralValue)
        val patternFragments = java.util.ArrayList<LikePatternFragment>()
        val pattern = value.data[0] as String
        try {
            val translation = RegexPatternToLikeTranslator()
            // the handler drives the translator while parsing the pattern
            G5PatternHandler(pattern, translation)
            patternFragments.addAll(translation.resultFragments)

        } catch (exception: IllegalRegularExpressionG5Exception) {
            throw TreeSqlValidationG5Exception(
                errorPosition,
                exception.localizedMessage,
                exception
            )
        }
        return patternFragments
    }

    /**
     * Any two instances compare equal regardless of errorPosition, and hashCode stays consistent
     * by hashing only the class.
     */
    override fun equals(other: Any?): Boolean {
        return this.javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }

}
