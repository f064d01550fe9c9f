/*
 * Defines the single G5 simple type for unified mobile client authentication data. It is
 * identified by QNames with an English and a Russian name under
 * DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, and by a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class UnifiedMobileClientAuthenticationDataG5Type extends G5SimpleType {
	public static final UnifiedMobileClientAuthenticationDataG5Type INSTANCE = new UnifiedMobileClientAuthenticationDataG5Type();
	public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
            "UnifiedMobileClientAuthenticationData",
            "ДанныеАутентификацииЕдиногоМобильногоКлиента");
	/**
	 * Private, so INSTANCE stays the only object of this type.
	 */
	private UnifiedMobileClientAuthenticationDataG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::UnifiedMobileClientAuthenticationData";
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
	    // Declares DeliverableNotificationAuthenticationDataG5Type as the sole base type.
	    return DeliverableNotificationAuthenticationDataG5Type.INSTANCE.asTypeSet();
	}
}
