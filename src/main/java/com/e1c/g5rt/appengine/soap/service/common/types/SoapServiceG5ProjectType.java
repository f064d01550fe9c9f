/*
 * Describes the project-level type of one SOAP service element. Its type id is built from the
 * shared TYPE_CLASS plus a per-element unique id. Both its current and default environment kinds
 * are pinned to the server. Its base types come from the abstract SoapServiceG5Type singleton.
 */
package com.e1c.g5rt.appengine.soap.service.common.types;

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

public final class SoapServiceG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType
{
	public static final TypeClass<SoapServiceG5ProjectType> TYPE_CLASS = new TypeClass<>("SoapService", SoapServiceG5ProjectType.class);

	public SoapServiceG5ProjectType(NamespaceTerm namespace, Term name, VisibilityScope scope, String uniqueId)
	{
		// The superclass receives an id derived from TYPE_CLASS and uniqueId, not the raw
		// uniqueId.
		super(namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, uniqueId));
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * This and getDefaultEnvironmentKind both return SERVER, so the kind cannot differ from its
	 * default.
	 */
	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		return SoapServiceG5Type.INSTANCE.asTypeSet();
	}
	
}
