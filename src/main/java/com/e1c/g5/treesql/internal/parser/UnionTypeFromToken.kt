package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.UnionType
import org.antlr.v4.runtime.Token

/**
 * Token type numbers come from the generated lexer, so regenerating the grammar can change this
 * mapping.
 */
internal object UnionTypeFromToken : (Token?) -> UnionType  {

    // Token type 32 marks the ALL keyword; anything else, or no token, means DISTINCT
    override fun invoke(token: Token?): UnionType = when (token?.type) {
        32 -> UnionType.ALL
        else -> UnionType.DISTINCT
    }
}
