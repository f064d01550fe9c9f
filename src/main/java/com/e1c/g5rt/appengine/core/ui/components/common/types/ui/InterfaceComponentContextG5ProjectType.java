/*
 * Project type for the Context companion of a user UI component, bound to the server as both its
 * environment and its default: its names are the component's names with a Context suffix, and as a
 * partial extension its initial owner is the component type looked up in the same type pack.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class InterfaceComponentContextG5ProjectType extends G5ProjectType implements IG5PartialExtendableType
{
	private static final String TYPE_SUFFIX_RU = '.' + "Контекст";
	/**
	 * For a component with English name Panel, the English type name becomes Panel.Context.
	 */
	private static final String TYPE_SUFFIX_EN = '.' + "Context";
	public static final TypeClass<InterfaceComponentContextG5ProjectType> TYPE_CLASS = new TypeClass<>("UiComponentContext",
			InterfaceComponentContextG5ProjectType.class);

	private final QNames componentNames;
	private final ITypePack typePack;

	public InterfaceComponentContextG5ProjectType(QNames cfgObjName, String uniqueId, VisibilityScope scope, ITypePack typePack)
	{
		super(cfgObjName.getNamespace(), createTypeNames(cfgObjName), scope, IG5ProjectType.createTypeId(TYPE_CLASS, uniqueId));
		this.componentNames = cfgObjName;
		this.typePack = typePack;
	}

	@Override
	public TypeClass<InterfaceComponentContextG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		// Together with InterfaceComponentG5ProjectType.getEffectiveOwner, which hands non-client
		// environments to this type, this splits a component into a client part and a server part.
		return EnvironmentKind.SERVER;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public ITypePack getTypePack()
	{
		return typePack;
	}

	public QNames getComponentNames()
	{
		return componentNames;
	}

	public static Term createTypeNames(QNames cfgObjNames)
	{
		return Term.term(cfgObjNames.getName().en() + TYPE_SUFFIX_EN,
				cfgObjNames.getName().ru() + TYPE_SUFFIX_RU);
	}

	public static QNames createTypeQNames(QNames cfgObjNames)
	{
		return QNames.create(cfgObjNames.getNamespace(),
				cfgObjNames.getName().en() + TYPE_SUFFIX_EN,
				cfgObjNames.getName().ru() + TYPE_SUFFIX_RU);
	}

	/**
	 * Resolves the owner on each call through the type pack instead of holding a reference,
	 * returning whatever the pack holds for the UiComponent type class at that moment.
	 */
	@Override
	public IG5ExtendableType getInitialOwner()
	{
		return getTypePack().getType(InterfaceComponentG5ProjectType.TYPE_CLASS);
	}
}
