/*
 * Holds a view's names, scope, fields, key field names and indices, and checks at construction
 * that every index field exists and that no key name repeats. Each index field name is resolved to
 * exactly one field and stored as that field's English name. findField and getField look up fields
 * by name, and subclasses report their kind.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

abstract class ViewMetadata(
	val qNames: QNames,
	val scope: VisibilityScope,
	fields: List<FieldMetadata>,
	val keyFieldNames: List<String>,
	indices: List<TableIndexData>,
) {

	val fields: List<FieldMetadata> = fields

	/**
	 * This runs before the init block and after fields is set, which it reads. For example, an
	 * index listing "Amount" with one field whose term has that value stores that field's English
	 * name; zero or several matches throw IllegalArgumentException.
	 */
	val indices: List<TableIndexData> = indices.map {
		val uniqueFields = arrayListOf<String>()
		val additionalFields = arrayListOf<String>()
		it.fieldNames.forEach { name ->
			// system fields may also match by their "$&@"-prefixed name
			val indexFields = this.fields.filter { f ->
				f.nameTerm.hasValue(name)
					|| f.nameTerm.isSys() && f.nameTerm.hasValue("$&@$name")
			}
			when (indexFields.size) {
				0 -> throw IllegalArgumentException("Index field $name (index ${it.nameTerm}) not found in ${this.qNames}")
				1 -> uniqueFields.add(indexFields.single().nameTerm.en())
				else -> throw IllegalArgumentException("Index field $name (index ${it.nameTerm}) is ambiguous in ${this.qNames}, candidates: $indexFields")
			}
		}
		// Additional fields match only by exact value, without the system field prefix.
		it.additionalFieldNames.forEach { name ->
			val indexFields = this.fields.filter { f ->
				f.nameTerm.hasValue(name)
			}
			when (indexFields.size) {
				0 -> throw IllegalArgumentException("Additional index field $name (index ${it.nameTerm}) not found in ${this.qNames}")
				1 -> additionalFields.add(indexFields.single().nameTerm.en())
				else -> throw IllegalArgumentException("Index field $name (index ${it.nameTerm}) is ambiguous in ${this.qNames}, candidates: $indexFields")
			}
		}
		TableIndexData(it.nameTerm, uniqueFields, additionalFields, it.isUnique)
	}

	abstract val kind: ViewMetadataKind

	/**
	 * Returns null when no field matches, and also when more than one does.
	 */
	fun findField(fieldName: String): FieldMetadata? = fields.singleOrNull { it.nameTerm.hasValue(fieldName) }

	fun getField(fieldName: String): FieldMetadata = checkNotNull(findField(fieldName)) { "Field $fieldName not found" }

	val keyFields: List<FieldMetadata>
		get() = fields.filter {
			// The comparison uses English names, so keyFieldNames must hold English field names to
			// match.
			keyFieldNames.contains(it.nameTerm.en())
		}

	init {
		// Reports the first repeated name in grouping order, so [A, B, B] gives B.
		if (keyFieldNames.distinct().size != keyFieldNames.size) {
			val secondOccurrenceName = keyFieldNames
				.groupBy { it }
				.entries
				.first { it.value.size > 1 }
				.key
			throw IllegalArgumentException("Not unique key field name $secondOccurrenceName")
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// This is an is-check, so instances of two subclasses with the same state compare equal,
		// and kind is not compared.
		if (other !is ViewMetadata) return false

		if (qNames != other.qNames) return false
		if (scope != other.scope) return false
		if (fields != other.fields) return false
		if (keyFieldNames != other.keyFieldNames) return false
		if (indices != other.indices) return false

		return true
	}

	override fun hashCode(): Int {
		var result = qNames.hashCode()
		result = 31 * result + scope.hashCode()
		result = 31 * result + keyFieldNames.hashCode()
		result = 31 * result + fields.hashCode()
		result = 31 * result + indices.hashCode()
		return result
	}

}
