package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Pairs this type with its client-side value class and type value, located by the listed package
 * paths.
 */
@com.e1c.g5rt.types.base.TSTypeMap(tsValueClass="DateTimeChoiceComponent", tsTypeValue="dateTimeChoiceG5Type", tsValueClassPackage="@1c/g5-client-base/UiComponents/DateTimeChoice/DateTimeChoiceComponent", tsTypeValuePackage="Autogen/components/DateTimeChoiceG5Type")
public final class DateTimeChoiceG5Type extends com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType

{
	private static final long serialVersionUID = 1L;
	public static final java.lang.String TYPE_NAME = "DateTimeChoice";
	public static final java.lang.String TYPE_NAME_RU = "ВыборДатыВремени";
	public static final com.e1c.g5rt.utils.common.Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term("DateTimeChoice", "ВыборДатыВремени");
	public static final com.e1c.g5rt.types.utils.QNames TYPE_QNAMES = com.e1c.g5rt.types.utils.QNames.create(DateTimeChoiceConstants.NS_TERM, TYPE_TERM);
	public static final java.lang.String TYPE_ID = com.e1c.g5rt.types.G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final java.lang.String STABLE_TYPE_ID = "Std::Interface::DateTimeSelector";
	/**
	 * INSTANCE must stay below TYPE_TERM. The constructor reads TYPE_TERM, and a static field
	 * declared further down would still be null when INSTANCE is built.
	 */
	public static final DateTimeChoiceG5Type INSTANCE = new DateTimeChoiceG5Type();

	@Override
	public com.e1c.g5rt.types.utils.QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	/**
	Returns id of the type.
	<p>Opposite to {@code getId()}, the result does not depend on environment or runtime.</p>
	@return unique id for which the same language constructions in different environments will be compatible
	*/
	@Override
	public java.lang.String getUniqueId()
	{
		// This is a fixed string rather than TYPE_ID, so it stays the same if the namespace or
		// type terms are renamed.
		return STABLE_TYPE_ID;
	}

	public DateTimeChoiceG5Type()
	{
		super(TYPE_TERM, com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type.INSTANCE);
	}

	/**
	 * In the type system the type is not final, unlike the Java class, so other G5 types may
	 * extend it.
	 */
	@Override
	public boolean isFinal()
	{
		return false;
	}

	/**
	Returns true if the type cannot be used other then as the base type for other types.
	The types that can't be used in the object declaration should return true.
	*/
	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
