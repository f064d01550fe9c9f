package com.e1c.g5rt.appengine.core.users.common;

import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Constants used by Users subsystem.
 */
public final class UsersConstants {
	
	private UsersConstants() {
	}

	/**
	 * Catalog Users UUID
	 */
	public static final UUID PRJ_ELEM_ID = FastUUID.parseUUID("15406ED5-E9D6-47EB-875C-31651EC4CC9E");
	
	/**
	 * Catalog Users Name 
	 */
	public static final Term PRJ_ELEM_NAME = Term.term("Users", "Пользователи");
	
}
