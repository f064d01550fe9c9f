/*
 * Defines the abstract built-in Component UI type in the standard interface namespace, derived
 * from the object type, with its bilingual names, qualified names and id computed once as
 * constants and mapped to a TypeScript class by the annotation.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap
(
	tsValueClass = "UiComponent",
	tsTypeValue = "componentG5Type",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/UiComponent/UiComponent",
	tsTypeValuePackage = "Autogen/components/ComponentG5Type"
)
public final class ComponentG5Type extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "Component";
	public static final String TYPE_NAME_RU = "Компонент";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(StdInterfaceNs.STD_INTERFACE, TYPE_TERM);
	// The unique id is the full qualified name in the default language, and getUniqueId returns
	// it.
	public static final String TYPE_ID = TYPE_QNAMES.getFullNameInDefault();

	// Declared after TYPE_TERM so the constructor receives an initialized term; placed above it,
	// the constructor would get null and fail the superclass argument check.
	public static final ComponentG5Type INSTANCE = new ComponentG5Type();

	public ComponentG5Type()
	{
		super(TYPE_TERM, ObjectG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		return TYPE_ID;
	}

	@Override
	public boolean isAbstract()
	{
		// Being abstract makes the inherited canImplicitInit return false for this type.
		return true;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
