/*
 * Combines positional and name-based access to one result row. The index-based and unsafe
 * interfaces are delegated by Kotlin's `by` to a TreeSqlRowIndexAccess over the value array. Every
 * name-based getter forwards to a TreeSqlRowStringAccess built on that same index access plus the
 * String-to-Int alias map.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5.treesql.execution.ITreeSqlRowIndexAccess
import com.e1c.g5.treesql.execution.ITreeSqlRowStringAccess
import com.e1c.g5.treesql.execution.ITreeSqlRowUnsafe
import com.e1c.g5rt.bytes.ByteString

class TreeSqlRow
private constructor(
    indexAccess: TreeSqlRowIndexAccess,
    aliases: Map<String, Int>
) : ITreeSqlRow, ITreeSqlRowIndexAccess by indexAccess, ITreeSqlRowUnsafe by indexAccess, ITreeSqlRowStringAccess
{

    // Built on the very indexAccess instance used for delegation, so name-based and index-based
    // lookups read the same values array.
    private val stringAccess = TreeSqlRowStringAccess(indexAccess, aliases)

    // Public entry point, which wraps the raw values in a fresh TreeSqlRowIndexAccess. Passing
    // that instance to the private constructor lets the single object serve both as the delegate
    // and as the input to stringAccess.
    constructor(values: Array<Any>, aliases: Map<String, Int>): this(TreeSqlRowIndexAccess(values), aliases)

    override fun get(name: String) = stringAccess.get(name)

    override fun getBoolean(name: String) = stringAccess.getBoolean(name)

    override fun getBooleanOrNull(name: String) = stringAccess.getBooleanOrNull(name)

    override fun getBytes(name: String): ByteString = stringAccess.getBytes(name)

    override fun getBytesOrNull(name: String): ByteString? = stringAccess.getBytesOrNull(name)

    override fun getInstant(name: String) = stringAccess.getInstant(name)

    override fun getInstantOrNull(name: String) = stringAccess.getInstantOrNull(name)

    override fun getLocalDateTime(name: String) = stringAccess.getLocalDateTime(name)

    override fun getLocalDateTimeOrNull(name: String) = stringAccess.getLocalDateTimeOrNull(name)

    override fun getNumber(name: String) = stringAccess.getNumber(name)

    override fun getNumberOrNull(name: String) = stringAccess.getNumberOrNull(name)

    override fun getOrNull(name: String) = stringAccess.getOrNull(name)

    override fun getString(name: String) = stringAccess.getString(name)

    override fun getStringOrNull(name: String) = stringAccess.getStringOrNull(name)

    override fun getUuid(name: String) = stringAccess.getUuid(name)

    override fun getUuidOrNull(name: String) = stringAccess.getUuidOrNull(name)
}
