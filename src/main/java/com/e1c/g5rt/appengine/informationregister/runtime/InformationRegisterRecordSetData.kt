/*
 * Wraps an information register record set in typed form over G5RecordSetData. The constructor
 * builds the filter as an InformationRegisterRecordSetFilterData from the typePack's filter data
 * type, the two key layouts and the given filter items, and the overrides narrow the base getters
 * to register-specific types.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetData
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterItemData
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetDataG5ProjectType
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

/** Типизированный контейнер данных набора записей регистра сведений. */
class InformationRegisterRecordSetData(
	type: InformationRegisterRecordSetDataG5ProjectType,
	keyLayout: IStructureLayoutEx,
	mainFilterKeyLayout: IStructureLayoutEx,
	recordsArray: IG5ReadableArray<InformationRegisterRecordData>,
	filterItems: List<G5RecordSetFilterItemData>,
) : G5RecordSetData<InformationRegisterRecordData>(
	type,
	InformationRegisterRecordSetFilterData(
		type.typePack.recordSetFilterDataType,
		keyLayout,
		mainFilterKeyLayout,
		filterItems,
	),
	recordsArray,
) {

	/**
	 * The cast holds because the constructor always passes the base class an
	 * InformationRegisterRecordSetFilterData.
	 */
	override fun getFilter(): InformationRegisterRecordSetFilterData = super.getFilter() as InformationRegisterRecordSetFilterData

	/**
	 * The element cast is unchecked, so a wrong element type would surface only when an element is
	 * read.
	 */
	override fun getRecords(): List<InformationRegisterRecordData> = super.getRecords() as List<InformationRegisterRecordData>

	override fun getG5Type(): InformationRegisterRecordSetDataG5ProjectType = super.getG5Type() as InformationRegisterRecordSetDataG5ProjectType
}
