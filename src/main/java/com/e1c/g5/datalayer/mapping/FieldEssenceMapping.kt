/*
 * Pairs a database field essence with the field name it maps to.
 */
package com.e1c.g5.datalayer.mapping

data class FieldEssenceMapping(val essence: IDbFieldEssence, val name: String)
