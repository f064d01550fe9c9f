package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.misc.nanooptimizations.optimizeSmallList

/**
 * @param dbFieldsOrdered database field names grouped by their reference count
 *  (count of materialized fields in different tables this mapping refers to).
 * The first group refers to 0 tables, second group refers to 1 table and so on and so forth.
 *  NOTE: Order of the fields within their respective groups has a special meaning - it can be interpreted as things
 *  having smaller indices within their group should rank higher.
 */
class FieldMapping(dbFieldsOrdered: List<List<FieldEssenceMapping>>)
{
    companion object
    {
        @JvmStatic
        fun createSimple(name: String, essence: IDbFieldEssence) =
            FieldMapping(listOf(listOf(FieldEssenceMapping(essence, name))))
    }

    val dbFields: List<Map<IDbFieldEssence, String>> // groups corresponding to dbFieldsOrdered
    val dbFieldsOrdered = optimizeSmallList(dbFieldsOrdered.map(::optimizeSmallList))

    init
    {
        // At least one group must be non-empty, though any single group may be empty.
        require(dbFieldsOrdered.any { it.isNotEmpty() })

        // One map per group at the same index; empty groups become empty maps, so the index still
        // equals the reference count.
        this.dbFields = optimizeSmallList(dbFieldsOrdered.map {

            val result: Map<IDbFieldEssence, String>
            if (it.any())
            {
                // EnumMap keyed by the first field's enum class, so every essence in a group must
                // be of that same enum type.
                val fieldsMap = it.first().essence.valueHelper.createMap<String>()
                for (dbField in it) fieldsMap[dbField.essence] = dbField.name
                result = fieldsMap
            }
            else result = emptyMap()

            // A smaller map means a duplicate essence in the group, which the map would silently
            // collapse.
            require(it.size == result.size)
            result
        })
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FieldMapping

        // Order inside groups matters here; hashCode uses dbFields, built from these lists, so
        // equal objects hash equal.
        if (dbFieldsOrdered != other.dbFieldsOrdered) return false

        return true
    }

    override fun hashCode(): Int = dbFields.hashCode()
}
