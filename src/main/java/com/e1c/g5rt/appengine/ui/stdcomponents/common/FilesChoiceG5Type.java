package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** Generated Type - базовый тип системной сущности UI. */
@TSTypeMap(
		tsValueClass = "FilesChoiceComponent",
		tsTypeValue = "filesChoiceG5Type",
		tsValueClassPackage = "@1c/g5-client-base/UiComponents/FilesChoice/FilesChoiceComponent",
		tsTypeValuePackage = "Autogen/components/FilesChoiceG5Type")
public final class FilesChoiceG5Type extends G5SimpleSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	/** Name of type */
	public static final String TYPE_NAME = "FilesChoice";

	/** Name of type in russian */
	public static final String TYPE_NAME_RU = "ВыборФайлов";

	/** Term */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Qualified names of type */
	public static final QNames TYPE_QNAMES = QNames.create(FilesChoiceConstants.NS_TERM, TYPE_TERM);

	/** Unique id for new type specification */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/** Stable unique id, example: "Std::Simple::TypeName" */
	public static final String STABLE_TYPE_ID = "Std::Interface::FilesSelect";

	/** INSTANCE */
	public static final FilesChoiceG5Type INSTANCE = new FilesChoiceG5Type();

	/** Constructor by default */
	public FilesChoiceG5Type()
	{
		// Derives from the common component type. TYPE_TERM is initialized before INSTANCE because
		// it is declared earlier in the class.
		super(TYPE_TERM, ComponentG5Type.INSTANCE);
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
		// The stable id ends in "FilesSelect", not the type name "FilesChoice". Changing this
		// string changes the type's identity even though the names stay the same.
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
