/*
 * Declares localizable captions for the period and end-of-period fields, with Russian text from
 * RuString; Messages holds the instance LocalizableFactory builds from this interface.
 */
package com.e1c.g5rt.appengine.informationregister.common

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

import kotlin.jvm.JvmField

@Localizable
interface IMessageList {

	@RuString("Период")
	fun period_field_presentation(): String;

	@RuString("Конец периода")
	fun end_period_field_presentation(): String;

	companion object {

		@JvmField
		val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java);
	}
}
