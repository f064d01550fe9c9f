package com.e1c.g5rt.appengine.informationregister.common

import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Shared terms and identifiers for information registers; JvmField and JvmStatic expose them to
 * Java as plain static members.
 */
object InformationRegisterConstants {

	/**
	 * Вид проектного элемента 'Регистр сведений'
	 */
	@JvmField
	val PROJECT_ELEMENT_KIND_TERM: Term = Term.term("InformationRegister", "РегистрСведений");

	/**
	 * Корневой контейнер 'Регистры сведений'
	 */
	@JvmField
	val INFORMATION_REGISTERS: Term = Term.term("InformationRegisters", "РегистрыСведений");

	/**
	 *Пространство имен B+ типов регистров сведений
	 */
	@JvmField
	val STD_INFORMATION_REGISTERS = StdBaseNs.STD.createInner(INFORMATION_REGISTERS);

	/**
	 * Параметр 'Период'
	 */
	@JvmField
	val PERIOD_PARAMETER_TERM: Term = Term.term("Period", "Период");

	/**
	 * Измерения регистров сведений
	 */
	@JvmField
	var DIMENSIONS_TERM = Term.term("Dimensions", "Измерения");

	/**
	 * Идентификатор системной блокировки для измерений регистров сведений
	 */
	@JvmField
	var DIMENSIONS_LOCK_SPACE_ID = FastUUID.parseUUID("faeeb66e-c1a6-4046-8d15-7eec8aef0ffd");

	/**
	 * Вид срезов последних
	 */
	@JvmStatic
	fun getSliceLastTerm(configurationObjectTerm: Term): Term {
		// Appends a suffix to both names: en "InformationRegister" gives
		// "InformationRegister.SliceLast", and ru gets ".СрезПоследних".
		return Term.term(
			configurationObjectTerm.en() + ".SliceLast",
			configurationObjectTerm.ru() + ".СрезПоследних"
		);
	}
}
