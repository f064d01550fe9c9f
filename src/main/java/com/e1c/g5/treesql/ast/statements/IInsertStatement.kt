/*
 * Common contract for insert statements: target name, filled fields, optional explicit field types
 * and a uniqueness flag.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.statements.supplementary.FieldAndEssence
import com.e1c.g5rt.types.utils.IName

interface IInsertStatement : IDmlStatement {
    var name: IName

    var fields: List<String>

    var fieldEssences: List<FieldAndEssence>?

    var isUnique: Boolean
}
