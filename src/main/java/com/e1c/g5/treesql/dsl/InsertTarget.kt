/*
 * Wraps a view name as a NamedFromListItem of kind NAMED_VIEW with no alias, passed through
 * sealDeep, as the row source that receives inserted rows.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5rt.types.utils.IName

/**
 * Описание набора в который будем вставлять данные
 */
public class InsertTarget internal constructor(view: IName) {
    public val rowSource: NamedFromListItem = NamedFromListItem(
        name = view,
        alias = null,
        kind = NamedFromListItem.NamedItemKind.NAMED_VIEW,
    ).sealDeep()
}
