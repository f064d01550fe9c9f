/*
 * Describes the ClientApplication UI component as one shared type object whose parent is
 * ComponentG5Type.INSTANCE, and it reports itself as abstract. @TSTypeMap ties it to the
 * client-side value class and type value listed there. Its qualified names come from
 * ClientApplicationConstants.NS_TERM plus TYPE_TERM.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
	tsValueClass = "MddClientAppComponent",
	tsTypeValue = "clientApplicationG5Type",
	tsValueClassPackage = "UiComponents/App/MddClientAppComponent",
	tsTypeValuePackage = "Autogen/components/ClientApplicationG5Type")
public final class ClientApplicationG5Type
	extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "ClientApplication";
	public static final String TYPE_NAME_RU = "КлиентскоеПриложение";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(ClientApplicationConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final String STABLE_TYPE_ID = "Std::Interface::ClientApplication";

	/**
	 * Declared after TYPE_TERM, TYPE_QNAMES and TYPE_ID because static fields initialize in
	 * textual order. The constructor reads TYPE_TERM, which would still be null if this came
	 * first.
	 */
	public static final ClientApplicationG5Type INSTANCE = new ClientApplicationG5Type();

	public ClientApplicationG5Type()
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
		// Returns the fixed literal STABLE_TYPE_ID, not the computed TYPE_ID.
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isAbstract()
	{
		return true;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
