/*
 * Describes the DateTimeInputSettings structure type: its qualified names, a stable unique id,
 * Object as its single base type, and the field layout that DateTimeInputSettings and its builder
 * use. The layout's factory turns a field-value array into a DateTimeInputSettings. Each of the
 * two fields accepts either its own value type or an Auto value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Links this Java type to the client-side value class and type value named in the attributes.
 */
@com.e1c.g5rt.types.base.TSTypeMap(tsValueClass="DateTimeInputSettings", tsTypeValue="dateTimeInputSettingsG5Type", tsValueClassPackage="Structures/DateTimeInputSettings", tsTypeValuePackage="Autogen/components/DateTimeInputSettingsG5Type")
public final class DateTimeInputSettingsG5Type extends com.e1c.g5rt.types.G5SimpleType implements com.e1c.g5rt.types.struct.IG5StructuralType.SelfLayoutEx

{
	private static final long serialVersionUID = 1L;

	public static final java.lang.String TYPE_NAME = "DateTimeInputSettings";
	public static final java.lang.String TYPE_NAME_RU = "НастройкиВводаДатыВремени";
	public static final com.e1c.g5rt.utils.common.Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term("DateTimeInputSettings", "НастройкиВводаДатыВремени");
	public static final com.e1c.g5rt.types.utils.QNames TYPE_QNAMES = com.e1c.g5rt.types.utils.QNames.create(DateTimeInputSettingsConstants.NS_TERM, TYPE_TERM);
	public static final java.lang.String TYPE_STABLE_ID = "Std::Interface::DateTimeInputSettings";

	/**
	 * Must stay declared before LAYOUT, because static fields initialise in order and the layout
	 * builder reads INSTANCE, which would still be null if the two were swapped.
	 */
	public static final DateTimeInputSettingsG5Type INSTANCE = new DateTimeInputSettingsG5Type();

	/**
	 * Each field's trailing lambda yields the Auto value instance, which is the same Auto value
	 * that the field's type set admits.
	 */
	private static final com.e1c.g5rt.types.struct.layout.IStructureLayoutEx LAYOUT =
		com.e1c.g5rt.types.struct.layout.StructureLayoutEx.builder(DateTimeInputSettingsG5Type.INSTANCE, (layout, fieldValues) -> new DateTimeInputSettings(fieldValues))
			.addField(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.BooleanG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE), false,
				false, () -> com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.VALUE_INSTANCE)
			.addField(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.NumberG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE), false,
				false, () -> com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.VALUE_INSTANCE)
			.addAllArgsConstructor(true).build();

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
		return TYPE_STABLE_ID;
	}

	/**
	 * Private, so INSTANCE is the only instance. It must not call getLayout, because LAYOUT is
	 * still null while INSTANCE is being built.
	 */
	private DateTimeInputSettingsG5Type()
	{
	}

	@Override
	public java.util.Set<? extends com.e1c.g5rt.types.IG5Type> getBaseTypes()
	{
		return com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.ObjectG5Type.INSTANCE);
	}

	@Override
	public com.e1c.g5rt.types.struct.layout.IStructureLayoutEx getLayout()
	{
		return LAYOUT;
	}

}
