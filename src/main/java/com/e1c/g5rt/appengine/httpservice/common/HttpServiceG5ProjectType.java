/*
 * Per-project type of an HTTP service element. Its id combines TYPE_CLASS with the configuration
 * object id, it reports SERVER as both its environment kind and its default, and it inherits from
 * the abstract HttpServiceG5Type.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class HttpServiceG5ProjectType
	extends G5SingletonProjectType
	implements IG5ExtendableType
{
	public static final TypeClass<HttpServiceG5ProjectType> TYPE_CLASS =
			new TypeClass<>("HttpService", HttpServiceG5ProjectType.class); //$NON-NLS-1$

	public HttpServiceG5ProjectType(NamespaceTerm namespace,
			Term baseTypeName,
			VisibilityScope visibility,
			String cfgObjId)
	{
		// The type id is derived from TYPE_CLASS and cfgObjId, so each configuration object gets
		// its own distinct type id.
		super(namespace,
				baseTypeName,
				visibility,
				IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
	}

	/**
	 * Both environment kinds are fixed to SERVER.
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

	@Override
	public TypeClass<HttpServiceG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * Exactly one base type, the shared abstract HttpServiceG5Type.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		return HttpServiceG5Type.INSTANCE.asTypeSet();
	}
}
