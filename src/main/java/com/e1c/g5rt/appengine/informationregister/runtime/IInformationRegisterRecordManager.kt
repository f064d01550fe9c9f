package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableNonObjectEntityManager

/** Менеджер записи регистра сведений  */
interface IInformationRegisterRecordManager : IMutableNonObjectEntityManager<InformationRegisterRecord, InformationRegisterRecordKey> {
	/**
	 * Создает и заполняет новую запись регистра сведений
	 */
	override fun instantiateNewItem(recordKey: InformationRegisterRecordKey): InformationRegisterRecord

	/**
	 * Создает и заполняет новую запись регистра сведений
	 */
	override fun instantiateNewItem(type: IEntityType): InformationRegisterRecord

	/**
	 * Пытается загрузить запись регистра сведений по ключу записи
	 *
	 * @return запись или null
	 */
	override fun tryLoadItem(recordKey: InformationRegisterRecordKey, lock: Boolean): InformationRegisterRecord?

	/**
	 * Сохраняет данные регистра
	 */
	override fun write(record: InformationRegisterRecord)

	/**
	 * Пишет запись с флагом replace
	 */
	override fun write(record: InformationRegisterRecord, replace: Boolean)

	/**
	 * Deletes the given information register record. Unlike the write overloads, it takes no
	 * replace flag or write parameters, so the record passed is the only input.
	 */
	override fun delete(record: InformationRegisterRecord)
}
