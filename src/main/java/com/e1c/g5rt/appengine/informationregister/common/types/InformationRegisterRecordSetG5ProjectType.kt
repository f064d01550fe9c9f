/*
 * Declares the project type for one information register's record set. It is named by
 * EntityConstants.recordSetTypeName from both language parts of the object name, and its id is
 * made from TYPE_CLASS and the configuration object id. Both its environment kind and its default
 * environment kind are the server. It is marked as extendable, and it inherits both array
 * behaviour over the register's entity type and the standard record-set type.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordSetG5ProjectType(
	namespace: NamespaceTerm,
	cfgObjectName: Term,
	scope: VisibilityScope,
	cfgObjectId: String,
	private val typePack: IInformationRegisterTypePack
) : G5ProjectType(namespace, EntityConstants.recordSetTypeName(cfgObjectName.en(), cfgObjectName.ru()), scope,
	IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)), IRecordSetType, IG5ExtendableType {

	override fun getTypePack(): IInformationRegisterTypePack = typePack

	override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER

	override fun getDefaultEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER

	override fun getTypeClass(): TypeClass<InformationRegisterRecordSetG5ProjectType> = TYPE_CLASS

	/**
	 * The entity type is read from the shared pack on each call rather than stored when the object
	 * is built. The cast throws ClassCastException if that type is not an IG5TypeSetSource.
	 */
	override fun getBaseTypes(): Set<IG5Type> = setOf(
			ArrayG5Type.of(typePack.entityType as IG5TypeSetSource),
			InformationRegisterRecordSetG5Type)

	companion object {
		@JvmStatic
		val TYPE_CLASS: TypeClass<InformationRegisterRecordSetG5ProjectType> = TypeClass(
			"InfRgRecordSet", InformationRegisterRecordSetG5ProjectType::class.java)
	}

}
