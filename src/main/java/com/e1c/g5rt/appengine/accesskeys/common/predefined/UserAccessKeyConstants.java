/*
 * Fixed identity of the predefined per-user access key: English and Russian names qualified under
 * the standard access-control namespace, and its predefined project element UUID, parsed once when
 * the interface initializes.
 */
package com.e1c.g5rt.appengine.accesskeys.common.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public interface UserAccessKeyConstants {

	public static final String NAME = "UserAccessKey";
	public static final String NAME_RU = "КлючДоступаПользователя";
	public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, NAME, NAME_RU);
	public static final UUID PREDEFINED_PROJECT_ELEMENT_UUID = FastUUID.parseUUID("60750ad0-efc1-48d5-8ed6-c0ead19da6a4");

	/**
	 * The user parameter takes both the UUID and the name of the project's owner property, so the
	 * two share one identity.
	 */
	public static final UUID USER_PARAM_UUID = ProjectConstants.OWNER_PROPERTY_UUID;
	public static final Term USER_PARAM_NAME = ProjectConstants.OWNER_PROPERTY_NAME;

}
