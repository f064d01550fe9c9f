/*
 * Represents a record set filter for an information register and adds a second layout listing the
 * main filter key dimensions. getMainFilterKey relies on tryGetMainFilterKey and turns its null
 * result into an exception that names the dimensions missing from filterValues.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilter
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.exceptions.InformationRegisterRecordSetFilterNotContainMainFilterDimensionsException
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.utils.common.Term

/** Типизированный контейнер фильтра регистра сведений. */
class InformationRegisterRecordSetFilter(
	type: InformationRegisterRecordSetFilterG5ProjectType,
	keyLayout: IStructureLayoutEx,
	private val mainFilterKeyLayout: IStructureLayoutEx
) : G5RecordSetFilter(type, keyLayout) {
	override fun getG5Type(): InformationRegisterRecordSetFilterG5ProjectType = super.getG5Type() as InformationRegisterRecordSetFilterG5ProjectType

	/** Главный ключ фильтра, если в него попали все измерения из .mainFilterKey. */
	override fun getMainFilterKey(): InformationRegisterMainFilterKey =
		tryGetMainFilterKey().let {
			if(it == null) {
				// Collects the English names of layout fields that are absent from filterValues.
				// For example, fields Period and Account with only Account set give the text
				// "Period".
				val notContainDimensions = mainFilterKeyLayout.fields().asSequence()
					.map { it.names().en() }
					.filter { !this.filterValues.containsKey(it) }
					.joinToString(", ")
				throw InformationRegisterRecordSetFilterNotContainMainFilterDimensionsException(notContainDimensions)
			}
			return@let it
		}

	/**
	 * Each layout field resolves to the value of the first item whose isUse is true and whose
	 * fieldName matches, or to null if there is no such item. Disabled items are skipped even when
	 * they hold a value.
	 */
	fun tryGetMainFilterKey(): InformationRegisterMainFilterKey? {
		return InformationRegisterMainFilterKey.tryCreate(mainFilterKeyLayout) { fieldName: Term ->
			return@tryCreate this.items.asSequence()
				.filter { it.isUse && it.fieldName == fieldName }
				.map { it.value }
				.firstOrNull()
		}
	}

}
