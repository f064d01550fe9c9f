package com.e1c.g5.datalayer.mapping

/**
 * A mapping between an index name from application's metadata and its PostgreSQL representation.
 *
 * @property name index's name in PostgreSQL
 * @property keyFields index's key fields in G5 application
 * @property additionalFields index's additional fields in G5 application (if any)
 */
data class IndexNameMapping(
    val name: String,
    val keyFields: List<String>,
    val additionalFields: List<String> = emptyList()
) {
    init {
        // A field cannot be both key and additional; duplicates within one list are not checked.
        require(additionalFields.intersect(keyFields.toSet()).isEmpty()) {
            "Index key fields must not intersect with additional fields"
        }
    }

    /**
     * Checks if provided set of fields coincides with one from this mapping.
     *
     * Assume the following index associated with the mapping:
     * - keyFields = [field1, field2]
     * - additionalFields = [field3]
     *
     * Then this method will return `true` only for [field1, field2] and [field3].
     *
     * @param keyFields a list of fields provided from outside that will be used as this index's key fields
     * @param additionalFields a list of fields provided from outside that will be used as this index's additional fields
     * @return true if both lists of fields coincide
     */
    fun fieldsMatch(keyFields: List<String>, additionalFields: List<String>): Boolean {
        // Plain list equality: the same fields in another order do not match.
        return keyFields == this.keyFields && additionalFields == this.additionalFields
    }


    /**
     * Returns the whole set of fields across both key and additional fields.
     */
    fun allFields(): List<String> {
        // Key fields first, then additional ones, e.g. [a, b] + [c] gives [a, b, c].
        return keyFields + additionalFields
    }
}
