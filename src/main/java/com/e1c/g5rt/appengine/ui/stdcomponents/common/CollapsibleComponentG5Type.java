/*
 * Describes the collapsible component as one shared type object whose parent is
 * ComponentG5Type.INSTANCE, with qualified names built from CollapsibleComponentConstants.NS_TERM
 * and TYPE_TERM. Unlike ClientApplicationG5Type, it does not override isAbstract and instead
 * reports itself as non-final.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
	tsValueClass = "CollapsibleComponent",
	tsTypeValue = "collapsibleComponentG5Type",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/CollapsibleComponent/CollapsibleComponent",
	tsTypeValuePackage = "Autogen/components/CollapsibleComponentG5Type")
public final class CollapsibleComponentG5Type
	extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "CollapsibleComponent";
	public static final String TYPE_NAME_RU = "СворачиваемыйКомпонент";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(CollapsibleComponentConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * A fixed literal rather than a value derived from TYPE_QNAMES. Its prefix is Std::Interface
	 * although NS_TERM is Std::Interface::CommonComponents, so the stable id and TYPE_ID differ in
	 * path.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::CollapsibleComponent";

	/**
	 * Declared last among the statics so TYPE_TERM is set before the constructor runs.
	 */
	public static final CollapsibleComponentG5Type INSTANCE = new CollapsibleComponentG5Type();

	public CollapsibleComponentG5Type()
	{
		super(TYPE_TERM, ComponentG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal()
	{
		return false;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
