/*
 * Returns the type description of a FieldType variant; any other FieldTypeOrIdentity fails the
 * cast with ClassCastException.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription

internal object FieldTypeExtractor : (AstGenerator.FieldTypeOrIdentity) -> FieldTypeDescription {
    override fun invoke(p1: AstGenerator.FieldTypeOrIdentity): FieldTypeDescription =
        (p1 as AstGenerator.FieldTypeOrIdentity.FieldType).typeDescription
}
