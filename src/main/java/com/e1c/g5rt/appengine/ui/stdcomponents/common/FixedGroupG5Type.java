package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** Generated Type - базовый тип системной сущности UI. */
@TSTypeMap(
		tsValueClass = "FixedGroupComponent",
		tsTypeValue = "fixedGroupG5Type",
		tsValueClassPackage = "@1c/g5-client-base/UiComponents/FixedGroup/FixedGroupComponent",
		tsTypeValuePackage = "Autogen/components/FixedGroupG5Type")
public final class FixedGroupG5Type extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	/** Name of type */
	public static final String TYPE_NAME = "FixedGroup";

	/** Name of type in russian */
	public static final String TYPE_NAME_RU = "ФиксированнаяГруппа";

	/** Term */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Qualified names of type */
	public static final QNames TYPE_QNAMES = QNames.create(FixedGroupConstants.NS_TERM, TYPE_TERM);

	/** Unique id for new type specification */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/** Stable unique id, example: "Std::Simple::TypeName" */
	public static final String STABLE_TYPE_ID = "Std::Interface::FixedGroup";

	/** INSTANCE */
	public static final FixedGroupG5Type INSTANCE = new FixedGroupG5Type();

	/** Constructor by default */
	public FixedGroupG5Type()
	{
		// The fixed group derives from the group type, not directly from the component type.
		// TYPE_TERM is set before INSTANCE because it is declared earlier.
		super(TYPE_TERM, GroupG5Type.INSTANCE);
	}

	/** {@inheritDoc} */
	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	/** {@inheritDoc} */
	@Override
	public String getUniqueId()
	{
		// The fixed stable id is returned instead of TYPE_ID, so it does not depend on the
		// namespace terms.
		return STABLE_TYPE_ID;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isFinal()
	{
		// This is separate from the Java final modifier and reports the G5 type as not final.
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
