/*
 * Fixed identity of the predefined access key for everyone: English and Russian names combined
 * into one qualified type name under the standard access-control namespace, plus the UUID of its
 * predefined project element.
 */
package com.e1c.g5rt.appengine.accesskeys.common.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public interface AccessKeyForEveryoneConstants {

	public static final String NAME = "AccessKeyForEveryone";
	public static final String NAME_RU = "КлючДоступаДляВсех";
	public static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, NAME, NAME_RU);
	public static final UUID PREDEFINED_PROJECT_ELEMENT_UUID = UUID.fromString("d1d52765-3800-445c-a76b-3e04013f56d8");

}
