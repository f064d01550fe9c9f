/*
 * Declares the project type for one information register's record-set filter. Its name comes from
 * EntityConstants.recordSetFilterTypeName applied to the English and Russian parts of the
 * configuration object name. Its type id is built from TYPE_CLASS and the configuration object id.
 * The instance shares the register's type pack, reports the server environment and has the
 * standard record-set filter type as its only base type.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetFilterG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordSetFilterG5ProjectType(
	namespace: NamespaceTerm,
	cfgObjectName: Term,
	scope: VisibilityScope,
	cfgObjectId: String,
	private val typePack: IInformationRegisterTypePack
) : G5ProjectType(namespace,
	EntityConstants.recordSetFilterTypeName(cfgObjectName.en(), cfgObjectName.ru()), scope,
	IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)), IRecordSetFilterType {

	override fun getTypePack(): IInformationRegisterTypePack = typePack

	override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER

	override fun getTypeClass(): TypeClass<InformationRegisterRecordSetFilterG5ProjectType> = TYPE_CLASS

	override fun getBaseTypes(): Set<IG5Type> = setOf(InformationRegisterRecordSetFilterG5Type)

	companion object {
		// @JvmStatic gives Java callers a static accessor. TYPE_CLASS is read in the superclass
		// constructor arguments, and this works because the companion is set up with the class,
		// before any instance is built.
		@JvmStatic
		val TYPE_CLASS: TypeClass<InformationRegisterRecordSetFilterG5ProjectType> = TypeClass(
			"InfRgRecordSetFltr", InformationRegisterRecordSetFilterG5ProjectType::class.java)
	}
}
