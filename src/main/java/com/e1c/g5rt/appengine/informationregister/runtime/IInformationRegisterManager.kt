package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters

/** Менеджер регистра сведений  */
interface IInformationRegisterManager : IRecordSetManager<InformationRegisterRecord, InformationRegisterRecordSet> {

	/**
	 * Создает новый набор записей регистра сведений
	 *
	 * @param type настраиваемые параметры структуры набора записей
	 */
	override fun createRecordSet(type: IRecordSetType): InformationRegisterRecordSet

	/**
	 * Загружает набор записей из БД
	 */
	override fun load(recordSet: InformationRegisterRecordSet)

	/**
	 * Записывает набор записей регистра сведений
	 *
	 * @param replace       указывает, необходимо ли удалить из БД записи, отсутствующие в переданном наборе записей
	 * @param writeParameters дополнительные параметры записи
	 */
	override fun write(recordSet: InformationRegisterRecordSet, replace: Boolean, writeParameters: WriteParameters)

	/**
	 * Записывает набор записей регистра сведений. Дополнительные параметры записи устанавливаются по умолчанию
	 *
	 * @param replace       указывает, необходимо ли удалить из БД записи, отсутствующие в переданном наборе записей
	 */
	override fun write(recordSet: InformationRegisterRecordSet, replace: Boolean)

	/**
	 * Записывает набор записей регистра сведений
	 */
	override fun write(recordSet: InformationRegisterRecordSet)

	/**
	 * Создает новую запись регистра сведений и добавляет ее в исходный набор записей
	 */
	override fun addRecord(recordSet: InformationRegisterRecordSet): InformationRegisterRecord

	/**
	 * Создает новую запись регистра сведений и добавляет ее в исходный набор записей
	 *
	 * @param fieldValues значения полей новой записи
	 */
	override fun addRecord(recordSet: InformationRegisterRecordSet, fieldValues: Map<String, Any>): InformationRegisterRecord

	/**
	 * Создает новый фильтр по настраиваемым правилам метаданных
	 *
	 * @param filterType настраиваемые правила метаданных
	 * @param filterValues фильтр
	 */
	override fun createRecordSetFilter(filterType: IRecordSetFilterType, filterValues: Map<String, Any>): InformationRegisterRecordSetFilter
}
