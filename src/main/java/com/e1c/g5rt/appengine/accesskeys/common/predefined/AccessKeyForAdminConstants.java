/*
 * Fixed identity of the predefined administrator access key: English and Russian names combined
 * into one qualified type name under the standard access-control namespace, plus the UUID of its
 * predefined project element.
 */
package com.e1c.g5rt.appengine.accesskeys.common.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public interface AccessKeyForAdminConstants {

	public static final String NAME = "AccessKeyForAdmin";
	public static final String NAME_RU = "КлючДоступаДляАдминистратора";
	public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, NAME,
			NAME_RU);
	public static final UUID PREDEFINED_PROJECT_ELEMENT_UUID = UUID.fromString("10f86f36-9d51-4bfe-9728-af6430048d6c");

}
