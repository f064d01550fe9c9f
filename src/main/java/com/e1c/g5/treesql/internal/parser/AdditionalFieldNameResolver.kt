/*
 * Wraps AstGenerator.getName as a function from a name parse node to a possibly invalid string.
 */
package com.e1c.g5.treesql.internal.parser

internal class AdditionalFieldNameResolver(private val generator: AstGenerator) :
    (TreeSqlRules.NameContext) -> PossibleInvalid<String> {
    override fun invoke(field: TreeSqlRules.NameContext): PossibleInvalid<String> = generator.getName(field)
}
