/*
 * Supplies the users module's standard types. Each getTypes call builds a new container that
 * registers four singleton types under IServerEnvironmentType. The cmptMode argument is not read,
 * so every compatibility mode gets the same set. The class is created through injection and
 * annotated as process-scoped.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.users.common.UserManagementExceptionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Поставщик стандартных типов пользователей XBSL для серверного окружения.
 */
@ProcessScope
public final class UsersXbslTypesProvider implements IStdTypesProviderPart
{
	@Inject
	UsersXbslTypesProvider()
	{
		super();
	}


	@Override 
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Adding a new users type to the server environment means listing its INSTANCE here; a
		// type left out is not part of this container.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes
				(
						IServerEnvironmentType.class,
						PaasExceptionG5Type.INSTANCE,
						ServiceUsersG5Type.INSTANCE,
						UserListsG5Type.INSTANCE,
						UserManagementExceptionG5Type.INSTANCE
						);
	}
}
