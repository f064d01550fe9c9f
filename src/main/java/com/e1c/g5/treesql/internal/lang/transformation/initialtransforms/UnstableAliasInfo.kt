/*
 * Kinds of unstable alias recorded per node; a duplicate carries its base alias.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

sealed class UnstableAliasInfo {
    object AsteriskSelectListItem : UnstableAliasInfo()

    object LangAliasDependant : UnstableAliasInfo()

    class DuplicateWithoutSuffix(val baseAlis: String) : UnstableAliasInfo()
}
