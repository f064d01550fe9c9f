/*
 * Describes the runtime type of user-management exceptions. It is one shared instance with fixed
 * names and a fixed identifier, and it declares the standard exception type as its base, so errors
 * of this kind are handled as exceptions.
 */
package com.e1c.g5rt.appengine.users.common;

import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Типизированные исключительные ситуации, возникающие при управлении пользователями.
 *
 */
public final class UserManagementExceptionG5Type extends G5SimpleType {

	/**
	 * This is the only instance, because the constructor is private, and the user-management
	 * exception returns it as its type.
	 */
	public static final UserManagementExceptionG5Type INSTANCE = new UserManagementExceptionG5Type();

	public static final QNames NAMES = QNames.create(UsersObjectG5ProjectType.STD_USERS,
			"UserManagementException", "ИсключениеУправленияПользователями"); //$NON-NLS-1$ //$NON-NLS-2$

	// Нет смысла создавать экземпляры данного типа извне.
	private UserManagementExceptionG5Type() {
		// Nothing
	}

	@Override
	public String getUniqueId() {
		// Stable identifier in the Std namespace, kept apart from the display names in NAMES.
		return "Std::UserManagementException"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	/**
	 * Returning the standard exception type set makes this type a subtype of the base exception.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

}
