/*
 * Gives name-based access to a row's columns by translating each column name into an index through
 * the columns map and calling the index accessor of the same type. Every getter does that same
 * lookup, so an unknown name fails before indexAccess is reached, while type conversion and null
 * handling are left to indexAccess.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.execution.ITreeSqlRowIndexAccess
import com.e1c.g5.treesql.execution.ITreeSqlRowStringAccess
import com.e1c.g5rt.bytes.ByteString
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import java.util.UUID

internal class TreeSqlRowStringAccess(
    private val indexAccess: ITreeSqlRowIndexAccess,
    private val columns: Map<String, Int>
) : ITreeSqlRowStringAccess {

    /**
     * With columns id=0 and name=1, getString("name") reads index 1, and getString("age") throws
     * IllegalArgumentException with the message Column age not found.
     */
    private fun getIndex(name: String): Int =
        columns[name] ?: throw IllegalArgumentException("Column $name not found")

    override fun get(name: String): Any {
        return indexAccess.get(getIndex(name))
    }

    /**
     * The OrNull variants only allow a null value; a missing column still throws from getIndex.
     */
    override fun getOrNull(name: String): Any? {
        return indexAccess.getOrNull(getIndex(name))
    }

    override fun getBoolean(name: String): Boolean {
        return indexAccess.getBoolean(getIndex(name))
    }

    override fun getBooleanOrNull(name: String): Boolean? {
        return indexAccess.getBooleanOrNull(getIndex(name))
    }

    override fun getInstant(name: String): Instant {
        return indexAccess.getInstant(getIndex(name))
    }

    override fun getInstantOrNull(name: String): Instant? {
        return indexAccess.getInstantOrNull(getIndex(name))
    }

    override fun getLocalDateTime(name: String): LocalDateTime {
        return indexAccess.getLocalDateTime(getIndex(name))
    }

    override fun getLocalDateTimeOrNull(name: String): LocalDateTime? {
        return indexAccess.getLocalDateTimeOrNull(getIndex(name))
    }

    override fun getNumber(name: String): BigDecimal {
        return indexAccess.getNumber(getIndex(name))
    }

    override fun getNumberOrNull(name: String): BigDecimal? {
        return indexAccess.getNumberOrNull(getIndex(name))
    }

    override fun getString(name: String): String {
        return indexAccess.getString(getIndex(name))
    }

    override fun getStringOrNull(name: String): String? {
        return indexAccess.getStringOrNull(getIndex(name))
    }

    override fun getUuid(name: String): UUID {
        return indexAccess.getUuid(getIndex(name))
    }

    override fun getUuidOrNull(name: String): UUID? {
        return indexAccess.getUuidOrNull(getIndex(name))
    }

    override fun getBytes(name: String): ByteString {
        return indexAccess.getBytes(getIndex(name))
    }

    override fun getBytesOrNull(name: String): ByteString? {
        return indexAccess.getBytesOrNull(getIndex(name))
    }

}
