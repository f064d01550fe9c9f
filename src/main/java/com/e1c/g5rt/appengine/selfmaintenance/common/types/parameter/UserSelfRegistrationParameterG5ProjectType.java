/*
 * Defines the project type built for each user self-registration parameter element. The
 * constructor passes the element's namespace, configuration object name and scope to
 * G5ProjectType, together with an id built from TYPE_CLASS and the element uuid. Every instance
 * names the abstract UserSelfRegistrationParameterG5Type as its only base type.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.Set;

/**
 * Описание ГПТ 'Параметр самостоятельной регистрации пользователя'.
 *
 */
public final class UserSelfRegistrationParameterG5ProjectType
		extends G5ProjectType
		implements IG5ExtendableType
{

	/**
	 * Type class shared by all instances. getTypeClass returns it, and the constructor combines it
	 * with the element uuid to build each instance's id.
	 */
	public static final TypeClass<UserSelfRegistrationParameterG5ProjectType> TYPE_CLASS =
			new TypeClass<>("UserSelfRegParameter", //$NON-NLS-1$
						UserSelfRegistrationParameterG5ProjectType.class);

	public UserSelfRegistrationParameterG5ProjectType(ITypeGenInfoForProjectElement genInfo)
	{
		// The id is synthesized rather than read from genInfo, so it depends only on TYPE_CLASS
		// and the element uuid.
		super(genInfo.namespace(), genInfo.cfgObjName(), genInfo.scope(),
					// синтезируемый идентификатор
					IG5ProjectType.createTypeId(TYPE_CLASS, genInfo.uuid()));
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		// Server is the default, although getEnvironmentKind allows every environment.
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return Collections.singleton(UserSelfRegistrationParameterG5Type.INSTANCE);
	}

}
