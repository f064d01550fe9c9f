/*
 * Tags an external query name as a temp table, a produced type, or an existing type given as a
 * string.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5rt.types.utils.Name

sealed class QueryExternalName {
    data class Temp(val name: Name) : QueryExternalName()
    data class ProducedType(val name: Name) : QueryExternalName()
    data class ExistingType(val name: String) : QueryExternalName()
}
