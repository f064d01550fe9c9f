/*
 * Defines the single object type of the users standard entity, named in the Std Users namespace
 * that the reference and settings types also use. It reports the server as both its current and
 * default environment, and it shares a type pack with the users reference type.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Тип объектный сущности "Пользователь".
 */
public final class UsersObjectG5ProjectType extends G5ProjectType implements IEntityType, IG5ExtendableType
{
	/**
	 * Пространство имен стандартной сущности "Пользователи".
	 */
	public static final NamespaceTerm STD_USERS =
		StdBaseNs.STD.createInner("Users", "Пользователи"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Класс типа объектной сущности "Пользователи".
	 */
	public static final TypeClass<UsersObjectG5ProjectType> TYPE_CLASS =
		new TypeClass<>("Users", UsersObjectG5ProjectType.class);

	/**
	 * Объект типа объектной сущности "Пользователи".
	 */
	public static final UsersObjectG5ProjectType INSTANCE = new UsersObjectG5ProjectType();

	/**
	 * Private, so INSTANCE stays the only object. STD_USERS is declared above INSTANCE, so it is
	 * already set when this constructor runs.
	 */
	private UsersObjectG5ProjectType()
	{
		// The local name comes from passing the element name through objectTypeName, while the
		// reference type uses the element name as is.
		super(QNames.create(STD_USERS, ProjectTypesHelper.objectTypeName(UsersConstants.PRJ_ELEM_NAME)),
			VisibilityScope.GLOBAL, "Users");
	}

	@Override
	public TypeClass<UsersObjectG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * Object values are bound to the server, unlike the reference type, which reports EVERYWHERE.
	 */
	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	/**
	 * Returns the same pack as UsersReferenceG5ProjectType.getTypePack, so the object type and the
	 * reference type belong together.
	 */
	@Override
	public IEntityTypePackBase getTypePack()
	{
		return UserTypePack.INSTANCE;
	}
}
