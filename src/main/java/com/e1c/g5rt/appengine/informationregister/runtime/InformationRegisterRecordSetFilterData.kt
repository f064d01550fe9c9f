/*
 * Holds the data form of an information register filter, built from a ready list of
 * G5RecordSetFilterItemData. Like the runtime filter, it keeps a main filter key layout: the
 * mainFilterKey property wraps tryGetMainFilterKey and throws when no key is produced. The
 * exception lists the English names of dimensions missing from filterValues.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterData
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterItemData
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.exceptions.InformationRegisterRecordSetFilterNotContainMainFilterDimensionsException
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.utils.common.Term

/** Типизированный контейнер данных фильтра регистра сведений. */
class InformationRegisterRecordSetFilterData(
	type: InformationRegisterRecordSetFilterDataG5ProjectType,
	keyLayout: IStructureLayoutEx,
	private val mainFilterKeyLayout: IStructureLayoutEx,
	items: List<G5RecordSetFilterItemData>
) : G5RecordSetFilterData(type, keyLayout, items) {
	override fun getG5Type(): InformationRegisterRecordSetFilterDataG5ProjectType = super.getG5Type() as InformationRegisterRecordSetFilterDataG5ProjectType

	/** Главный ключ фильтра, если в него попали все измерения из .mainFilterKey. */
	val mainFilterKey: InformationRegisterMainFilterKey
		get() = tryGetMainFilterKey().let {
			if(it == null) {
				// For example, if the layout has Period and Account and filterValues contains only
				// Period, the exception text is "Account".
				val notContainDimensions = mainFilterKeyLayout.fields().asSequence()
					.map { it.names().en() }
					.filter { !this.filterValues.containsKey(it) }
					.joinToString(", ")
				throw InformationRegisterRecordSetFilterNotContainMainFilterDimensionsException(notContainDimensions)
			}
			return@let it
		}

	/**
	 * The lambda returns the value of the first used item whose fieldName matches the requested
	 * field. Unused items or a missing field give null for that field.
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
