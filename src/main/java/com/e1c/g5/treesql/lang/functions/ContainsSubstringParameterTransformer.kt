/*
 * Turns a CONTAINS substring into LIKE fragments that match it anywhere, so the result always
 * starts and ends with AnyChars. A string becomes one literal, so "ab" gives [AnyChars,
 * Literal("ab"), AnyChars]. A pattern value goes to G5PatternHandler with a
 * RegexPatternToLikeTranslator, whose fragments go in between.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5rt.types.pattern.G5PatternHandler
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception

class ContainsSubstringParameterTransformer(
    private val errorPosition: TextPosition?
) : SingleValueTransformer() {
    override fun transform(value: Any?): List<LikePatternFragment> {
        // Any other value, null included, fails with IllegalArgumentException.
        require(value is String || value is StructuralValue)
        return mutableListOf<LikePatternFragment>().also {
            it += LikePatternFragment.AnyChars
            if (value is String)
                it += LikePatternFragment.Literal(value)
            else {
                val pattern = (value as StructuralValue).data[0] as String
                try {
                    val hostHandler = RegexPatternToLikeTranslator()
                    G5PatternHandler(pattern, hostHandler)
                    it += hostHandler.resultFragments
                } catch (exc: IllegalRegularExpressionG5Exception) {
                    throw TreeSqlValidationG5Exception(errorPosition, exc.localizedMessage, exc)
                }
            }
            it += LikePatternFragment.AnyChars
        }
    }

    /**
     * Equality ignores errorPosition: all instances of this class are equal, consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = this::class == other?.let { it::class }

    override fun hashCode(): Int = this::class.hashCode()
}
