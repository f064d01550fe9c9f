/*
 * Project type for a user UI component itself, named exactly as its configuration object and
 * running on the client; it carries its given base types and type pack, always allows implicit
 * initialization, and as an extendable type sends client environments to itself and all others to
 * the Context type from the same pack.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class InterfaceComponentG5ProjectType extends G5ProjectType
	implements IUiComponentType, IG5ExtendableType
{
	public static final TypeClass<InterfaceComponentG5ProjectType> TYPE_CLASS = new TypeClass<>("UiComponent",
			InterfaceComponentG5ProjectType.class);

	private final ImmutableSet<IG5Type> baseTypes;
	private final ITypePack typePack;

	public InterfaceComponentG5ProjectType(QNames cfgObjName, VisibilityScope scope, String uniqueId,
			ImmutableSet<IG5Type> baseTypes, ITypePack typePack)
	{
		// Unlike the Components and Context types, no suffix is added: the type name is the
		// configuration object's own name.
		super(cfgObjName.getNamespace(), cfgObjName.getName(), scope, IG5ProjectType.createTypeId(TYPE_CLASS, uniqueId));
		this.baseTypes = baseTypes;
		this.typePack = typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.CLIENT;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.CLIENT;
	}

	@Override
	public TypeClass<InterfaceComponentG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return baseTypes;
	}

	@Override
	public ITypePack getTypePack()
	{
		return typePack;
	}

	@Override
	public boolean canImplicitInit()
	{
		// Unlike the system component types, this does not depend on abstractness, so every user
		// component can be initialized implicitly.
		return true;
	}

	@Override
	public IG5PartialExtendableType getEffectiveOwner(IEnvironmentType env)
	{
		// For example, a client environment resolves to this type, while a server environment
		// resolves to the Context type registered in the type pack.
		return EnvironmentTypes.isAnyClient(env)
			? this
			: getTypePack().getType(InterfaceComponentContextG5ProjectType.TYPE_CLASS);
	}
}
