/*
 * Produce-time model of the user id attribute, in which every attribute setting is fixed and only
 * the default value comes from the caller.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.types.base.UuidG5Type;

import java.util.Collections;

/**
 * Id produce time model.
 */
public final class UserIdProduceTimeModel extends EntityAttributeProduceTimeModel {
	/**
	 * Constructs produce time model.
	 */
	public UserIdProduceTimeModel(@Nullable IValueRtMetadata defaultValue) {
		// Fixed settings are the owner type UsersObjectG5ProjectType, the name and UUID from
		// UserMetadataConstants, a UUID type set, two empty lists, and fixed null and boolean
		// arguments. Only defaultValue varies between instances, and it may be null.
		super(UsersObjectG5ProjectType.INSTANCE, UserMetadataConstants.USER_ID_ATTR_NAME,
				UserMetadataConstants.USER_ID_ATTR_UUID, UuidG5Type.typeSet(),
				Collections.emptyList(), Collections.emptyList(), null, defaultValue, false,
				false, true, null, false, false);
	}
}
