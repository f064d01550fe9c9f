/*
 * Project type for the Components companion of a user UI component, living on the client: its
 * English and Russian names are the component's names with a Components suffix, in the component's
 * namespace, while the original component names and type pack are kept for lookup. The static
 * helpers build the same names from either a single-language QName or a bilingual QNames.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class InterfaceComponentComponentsG5ProjectType extends G5ProjectType
{
	/**
	 * Suffixes include the leading dot, so a component whose English name is Panel gives the
	 * English type name Panel.Components.
	 */
	private static final String TYPE_SUFFIX_RU = '.' + "Компоненты";
	private static final String TYPE_SUFFIX_EN = '.' + "Components";
	public static final TypeClass<InterfaceComponentComponentsG5ProjectType> TYPE_CLASS = new TypeClass<>("UiComponentComponents",
			InterfaceComponentComponentsG5ProjectType.class);

	private final QNames componentNames;
	private final ITypePack typePack;

	public InterfaceComponentComponentsG5ProjectType(QNames cfgObjName, String uniqueId, VisibilityScope scope, ITypePack typePack)
	{
		super(cfgObjName.getNamespace(), createTypeNames(cfgObjName), scope, IG5ProjectType.createTypeId(TYPE_CLASS, uniqueId));
		this.componentNames = cfgObjName;
		this.typePack = typePack;
	}

	@Override
	public TypeClass<InterfaceComponentComponentsG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.CLIENT;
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

	public static Term createTypeNames(QName cfgObjNames)
	{
		// With a single-language QName both variants start from the same name and differ only in
		// their suffix.
		return Term.term(cfgObjNames.getName() + TYPE_SUFFIX_EN, cfgObjNames.getName() + TYPE_SUFFIX_RU);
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

}
