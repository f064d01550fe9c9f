/*
 * Defines the abstract ProjectElementWithTablesReflection simple type in the standard reflection
 * namespace, with a unique id equal to its English type name. Its only base type is
 * ProjectElementReflectionG5Type, so it is treated as a specialised general project element
 * reflection.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object ProjectElementWithTablesReflectionG5Type : G5SimpleType() {

	private val TYPE_NAME: QNames = QNames.create(
			StdBaseNs.STD_REFLECTION,
			"ProjectElementWithTablesReflection",
			"\u041e\u0442\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u041f\u0440\u043e\u0435\u043a\u0442\u0430\u0421\u0422\u0430\u0431\u043b\u0438\u0446\u0430\u043c\u0438"
	)

	override fun getQNames(): QNames {
		return TYPE_NAME
	}

	override fun isAbstract(): Boolean {
		return true
	}

	override fun getUniqueId(): String {
		return "ProjectElementWithTablesReflection"
	}

	/**
	 * A new one-element set is built on each call, holding the general project element reflection
	 * type.
	 */
	override fun getBaseTypes(): Set<IG5Type> {
		return setOf(ProjectElementReflectionG5Type)
	}
}
