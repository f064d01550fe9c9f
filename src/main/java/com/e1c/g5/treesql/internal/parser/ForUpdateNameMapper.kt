/*
 * Maps a qualified-name parse context to the value of the generator's getIName result for it.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5rt.types.utils.IName

internal class ForUpdateNameMapper(
    private val generator: AstGenerator
) : (TreeSqlRules.QNameContext) -> IName  {

    override fun invoke(context: TreeSqlRules.QNameContext) = generator.getIName(context).value
}
