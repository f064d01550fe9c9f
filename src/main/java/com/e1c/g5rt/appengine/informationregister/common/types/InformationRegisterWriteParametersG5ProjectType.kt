/*
 * Declares the write-parameters project type for one information register. It passes the element
 * name unchanged to WriteParametersType, together with a type id built from TYPE_CLASS and the
 * configuration object id and an empty ImmutableSet as the last argument. It returns the
 * register's shared type pack. The factory creates this type first so that it can specialize the
 * record type's editable-record base.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

class InformationRegisterWriteParametersG5ProjectType(
	namespace: NamespaceTerm,
	elementName: Term,
	scope: VisibilityScope,
	cfgObjId: String,
	private val typePack: IInformationRegisterTypePack
) : WriteParametersType(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId),
	ImmutableSet.of()) {

	override fun getTypePack(): IInformationRegisterTypePack = typePack

	override fun getTypeClass(): TypeClass<out IG5ProjectType> = TYPE_CLASS

	companion object {
		val TYPE_CLASS = TypeClass("InfRgWriteParameters", InformationRegisterWriteParametersG5ProjectType::class.java)
	}

}
