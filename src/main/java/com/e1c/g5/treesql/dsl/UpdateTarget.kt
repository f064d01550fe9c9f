/*
 * The secondary constructor casts the proto source's rowsSource to NamedFromListItem; any other
 * kind throws ClassCastException.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.statements.NamedFromListItem

/**
 * The view an UPDATE being built changes.
 */
class UpdateTarget(val rowsSource: NamedFromListItem) {
    constructor(protoRowsSource: ProtoRowsSource) : this(protoRowsSource.rowsSource as NamedFromListItem)
}
