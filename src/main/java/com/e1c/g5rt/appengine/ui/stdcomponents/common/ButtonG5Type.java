/*
 * Describes the Button UI component type in the same way as BlockSchemaG5Type. Static names under
 * the CommonComponents namespace build its qualified names, and the shared INSTANCE passes its
 * term and ComponentG5Type.INSTANCE to the superclass. The TSTypeMap annotation links the type to
 * the client-side class and type value named there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип "Кнопка".
 */
@TSTypeMap(
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/Button/ButtonComponent",
	tsValueClass = "ButtonComponent",
	tsTypeValuePackage = "Autogen/components/ButtonG5Type",
	tsTypeValue = "buttonG5Type"
)
public final class ButtonG5Type
extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	// Названия
	public static final String TYPE_NAME = "Button"; //$NON-NLS-$
	public static final String TYPE_NAME_RU = "Кнопка"; //$NON-NLS-$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(ButtonConstants.NS_TERM, TYPE_TERM);

	// Id
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * This literal has no CommonComponents segment, so the result of getUniqueId stays the same if
	 * NS_TERM changes, while TYPE_ID is computed from the qualified names.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::Button"; //$NON-NLS-$

	/**
	 * Keep this field below TYPE_TERM, because static fields initialize in order and the
	 * constructor reads TYPE_TERM.
	 */
	public static final ButtonG5Type INSTANCE = new ButtonG5Type();

	/**
	 * Конструктор.
	 */
	public ButtonG5Type()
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
