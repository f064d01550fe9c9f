/*
 * Describes, at compile time, the members a data lock type exposes, based on a lock space
 * definition. build registers them through the callbacks in a fixed order. First comes one
 * constructor whose parameters are the lock mode followed by every lock space field. Then one
 * property per field, then a parameterless ToString method returning a string. Each registration
 * carries a Marker value so the callbacks can tell the three kinds apart, and the lock space
 * fields are walked twice, once for the constructor and once for the properties.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockFieldValueG5Type
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Enum
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Type
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.Skipped
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

class DataLockMetaObjectBuilder(
	dataLockType: ProjectItemLocksG5ProjectType,
	cmptMode: G5CompatibilityMode,
	private val lockSpace: LockSpaceDefinition
) : BslMetaObjectBuilderBase<ProjectItemLocksG5ProjectType, DataLockMetaObjectBuilder.Marker>(dataLockType, cmptMode) {

	private val LOCK_MODE_PROPERTY_TERM = Term.term("LockMode", "\u0420\u0435\u0436\u0438\u043c\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043a\u0438")

	/**
	 * The supplier defaults this parameter to EXCLUSIVE, so a lock built without a lock mode
	 * argument is exclusive, and only LockModeG5Type values are accepted.
	 */
	private val LOCK_MODE_PARAMETER = BslMetaParameter.param(
			"LockMode",
			"\u0420\u0435\u0436\u0438\u043c\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043a\u0438",
			{ LockModeG5Enum.EXCLUSIVE },
			listOf(LockModeG5Type.INSTANCE)
	)

	enum class Marker {
		ALL_FIELDS_CONSTRUCTOR,
		FIELD_PROPERTY,
		TO_STRING_METHOD
	}

	override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
		createAllFieldsConstructor(callbacks)
		for (field in lockSpace.fields())
			createFieldProperty(callbacks, field)
		createToStringMethod(callbacks)
	}

	private fun createAllFieldsConstructor(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
		// Capacity is the field count plus one for the leading lock mode parameter; with three
		// fields the list holds four parameters, with lock mode at index zero.
		val parameters = ArrayList<BslMetaParameter>(lockSpace.fields().size + 1)
		parameters.add(LOCK_MODE_PARAMETER)
		for (field in lockSpace.fields()) {
			// fields not passed to the constructor default to Skipped
			parameters.add(
					BslMetaParameter.param(field.name(), { Skipped.INSTANCE}, field.type())
			)
		}

		callbacks.addConstructor(
				BslCtMetaConstructor(getType(), parameters, NamedParamsG5Annotation.NAMED_PARAMS_ANN),
				Marker.ALL_FIELDS_CONSTRUCTOR
		)
	}

	/**
	 * The property type lets a field hold its own type or Undefined, wrapped as a lock field
	 * value: a string field yields a lock field value over String and Undefined.
	 */
	private fun createFieldProperty(callbacks: IBslMetaObjectBuildCallbacks<Marker>, field: LockSpaceField) {
		val valueType = LockFieldValueG5Type.of(
				field.type()
						.asTypeSet()
						.union(UndefinedG5Type.INSTANCE)
		)
				.asTypeSet()

		callbacks.addProperty(
				BslCtMetaProperty(getType(), field.name(), valueType, true),
				Marker.FIELD_PROPERTY
		)
	}

	private fun createToStringMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
		callbacks.addMethod(
				BslCtMetaFunction(
						getType(),
						Term.term("ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443"),
						StringG5Type.INSTANCE.asTypeSet(),
						emptyList(),
						true
				),
				Marker.TO_STRING_METHOD
		)
	}
}
