/*
 * Supplies ReadUpdateAccessControlInfoProviderBase with the two type classes it asks for. The
 * target is the information register record project type class, and the manager is the register
 * project type class; all other behavior comes from the base.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.ReadUpdateAccessControlInfoProviderBase
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType

import javax.inject.Inject

@ProcessScope
class AccessControlInfoForInformationRegisterRecordProvider @Inject constructor()
	: ReadUpdateAccessControlInfoProviderBase()
{

	override fun getTargetTypeClass(): TypeClass<*> {
		return InformationRegisterRecordG5ProjectType.TYPE_CLASS;
	}

	override fun getManagerTypeClass(): TypeClass<InformationRegisterG5ProjectType> {
		return InformationRegisterG5ProjectType.TYPE_CLASS;
	}
}
