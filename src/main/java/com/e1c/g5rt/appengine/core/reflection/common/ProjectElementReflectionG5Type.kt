/*
 * Defines the abstract ProjectElementReflection simple type in the standard reflection namespace.
 * It is identified by the short unique id PrjElemDescr rather than its type name, and it serves as
 * the base of the tables reflection type.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object ProjectElementReflectionG5Type : G5SimpleType() {

	private val TYPE_NAME: QNames = QNames.create(
			StdBaseNs.STD_REFLECTION,
			"ProjectElementReflection",
			"\u041e\u0442\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u041f\u0440\u043e\u0435\u043a\u0442\u0430"
	)

	override fun getQNames(): QNames {
		return TYPE_NAME
	}

	override fun isAbstract(): Boolean {
		return true
	}

	@Suppress("SpellCheckingInspection")
	override fun getUniqueId(): String {
		return "PrjElemDescr"
	}
}
