/*
 * Describes the collaboration-system conversations form as one shared type object. Its parent is
 * FormG5Type specialized with the undefined type, and it is qualified by the namespace in
 * CollaborationSystemConversationsFormConstants. Unlike the sibling component types, it uses its
 * bare type name as its stable id and reports itself as non-final.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
	tsValueClass = "CollaborationSystemConversationsFormComponent",
	tsTypeValue = "collaborationSystemConversationsFormG5Type",
	tsValueClassPackage = "Ecs/CollaborationSystemConversationsFormComponent",
	tsTypeValuePackage = "Autogen/components/CollaborationSystemConversationsFormG5Type")
public final class CollaborationSystemConversationsFormG5Type
	extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "CollaborationSystemConversationsForm";
	public static final String TYPE_NAME_RU = "ФормаОбсужденийСистемыВзаимодействия";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(CollaborationSystemConversationsFormConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * Holds only TYPE_NAME without the namespace, so getUniqueId returns
	 * "CollaborationSystemConversationsForm", while TYPE_ID is derived from the full qualified
	 * name.
	 */
	public static final String STABLE_TYPE_ID = TYPE_NAME;

	public static final CollaborationSystemConversationsFormG5Type INSTANCE = new CollaborationSystemConversationsFormG5Type();

	public CollaborationSystemConversationsFormG5Type()
	{
		// The parent is FormG5Type.INSTANCE specialized with a type set containing just
		// UndefinedG5Type, rather than plain ComponentG5Type.
		super(TYPE_TERM, FormG5Type.INSTANCE.specialize(G5TypeSet.typeSet(UndefinedG5Type.INSTANCE)));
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
		// Returns false even though the Java class is final. This answer is for the type model,
		// not for Java subclassing.
		return false;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
