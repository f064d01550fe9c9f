/*
 * Describes the conversation component as a system UI component type whose base type is
 * ComponentG5Type.INSTANCE, named by an English/Russian term in the namespace from
 * ConversationComponentConstants.NS_TERM; the annotation maps it to its TypeScript value class and
 * type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "G5ConversationContainerComponent",
           tsTypeValue = "conversationComponentG5Type",
           tsValueClassPackage = "UiComponents/G5ConversationContainer/G5ConversationContainerComponent",
           tsTypeValuePackage = "Autogen/components/ConversationComponentG5Type")
public final class ConversationComponentG5Type extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "ConversationComponent";
	public static final String TYPE_NAME_RU = "КомпонентОбсуждения";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(ConversationComponentConstants.NS_TERM, TYPE_TERM);
	/**
	 * TYPE_ID is derived from the default-language full name, but getUniqueId returns
	 * STABLE_TYPE_ID instead.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final String STABLE_TYPE_ID = "Std::Interface::ConversationComponent";

	/**
	 * Declared after the name and term constants so that static initialisation has already set
	 * TYPE_TERM when this constructor runs.
	 */
	public static final ConversationComponentG5Type INSTANCE = new ConversationComponentG5Type();

	public ConversationComponentG5Type()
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
		// Reports false at the type-system level even though the Java class is final.
		return false;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
