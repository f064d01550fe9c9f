/*
 * Describes how a view maps onto a table: field names map to field mappings, and index mappings
 * are checked at construction so that each index names only mapped fields. Lookups go by field
 * name and either return null or throw when the name is absent. Equality and hashing cover the
 * table name, the fields and the indexes together.
 */
package com.e1c.g5.datalayer.mapping

open class ViewMapping(
        val tableName: String,
        val fieldsMapping: Map<String, FieldMapping>,
        val indexesMapping: List<IndexNameMapping>
) {
    /**
     * Fails fast with IllegalArgumentException on the first index field missing from
     * fieldsMapping. For example, an index over fields a and b with only a mapped reports b. An
     * empty index list always passes.
     */
    init {
        this.indexesMapping.forEach { indexNameMapping: IndexNameMapping ->
            val fieldNotMappedName = indexNameMapping.allFields().find { fieldName: String ->
                !fieldsMapping.containsKey(fieldName)
            }
            if (fieldNotMappedName != null) {
                throw IllegalArgumentException(
                        "Field '" + fieldNotMappedName + "' mapping not found for index '" + indexNameMapping.name + "' (table name " + tableName + ")"
                )
            }
        }
    }

    fun hasFieldMapping(name: String): Boolean =
            fieldsMapping.containsKey(name)

    fun findFieldMapping(name: String): FieldMapping? =
            fieldsMapping[name]

    /**
     * Does the same lookup as findFieldMapping, but a missing name raises IllegalArgumentException
     * naming the field and the table instead of returning null.
     */
    fun getFieldMapping(name: String) =
            findFieldMapping(name)
                    ?: throw IllegalArgumentException(
                            "Mapping for field '" + name + "' not found (table name '" + tableName + "')"
                    )

    companion object {
        // Static factory for Java callers; it runs the same constructor validation.
        @JvmStatic
        fun viewMapping(
                tableName: String,
                fieldsMapping: Map<String, FieldMapping>,
                indexNameMapping: List<IndexNameMapping>
        ): ViewMapping {
            return ViewMapping(tableName, fieldsMapping, indexNameMapping)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewMapping

        if (tableName != other.tableName) return false
        if (fieldsMapping != other.fieldsMapping) return false
        if (indexesMapping != other.indexesMapping) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tableName.hashCode()
        result = 31 * result + fieldsMapping.hashCode()
        result = 31 * result + indexesMapping.hashCode()
        return result
    }


}
