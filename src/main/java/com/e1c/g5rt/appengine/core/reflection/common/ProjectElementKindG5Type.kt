/*
 * Registers the ProjectElementKind enum type in the standard reflection namespace under a two-form
 * qualified name, with the TSTypeMap annotation naming its paired type and value classes. Its
 * items are the ProjectElementKindG5Enum constants in declaration order, and its unique id is the
 * English type name.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5EnumItem

@TSTypeMap(
	tsTypeValue = "projectElementKindG5Type",
	tsValueClass = "ProjectElementKindG5Enum",
	tsTypeValuePackage = "Types/systemEnums",
	tsValueClassPackage = "Types/systemEnums"
)
object ProjectElementKindG5Type : G5EnumType() {

	private val TYPE_NAME: QNames = QNames.create(
			StdBaseNs.STD_REFLECTION,
			"ProjectElementKind",
			"\u0412\u0438\u0434\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u041f\u0440\u043e\u0435\u043a\u0442\u0430"
	)

	/**
	 * values() builds a fresh array on each call, so the list is made once and getItems hands back
	 * the same list every time.
	 */
	private val cachedValues: List<ProjectElementKindG5Enum> = ProjectElementKindG5Enum.values().toList()

	override fun getItems(): List<IG5EnumItem> {
		@Suppress("UNCHECKED_CAST")
		return cachedValues as List<IG5EnumItem>
	}

	override fun getQNames(): QNames {
		return TYPE_NAME
	}

	override fun getUniqueId(): String {
		return "ProjectElementKind"
	}
}
