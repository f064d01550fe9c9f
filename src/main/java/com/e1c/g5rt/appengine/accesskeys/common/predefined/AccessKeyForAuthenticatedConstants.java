/*
 * Fixed identity of the predefined access key for authenticated users: English and Russian names
 * combined into one qualified type name under the standard access-control namespace, plus its
 * predefined project element UUID.
 */
package com.e1c.g5rt.appengine.accesskeys.common.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public interface AccessKeyForAuthenticatedConstants {

	public static final String NAME = "AccessKeyForAuthenticated";
	public static final String NAME_RU = "КлючДоступаДляАутентифицированных";
	public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, NAME,
			NAME_RU);
	public static final UUID PREDEFINED_PROJECT_ELEMENT_UUID = UUID.fromString("2fd5bb76-016d-4f7e-a9d1-e365004eeea2");

}
