/*
 * Describes, at compile time, the three read-only properties of an XML validation error, each with
 * an English name, a Russian name and an index. The indices 0 (message), 1 (column) and 2 (line)
 * are the numbers that XmlValidationErrorRtMetaObject.getPropertyN switches on, so the two lists
 * must change together.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationErrorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Ошибка проверки XML
 */
public final class XmlValidationErrorCtMetaObject
	extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = XmlValidationErrorG5Type.INSTANCE;

	/**
	 * Must stay below OWNER: static fields initialize in textual order, and the constructor's
	 * property builders read OWNER, which would still be null if this line came first.
	 */
	public static final XmlValidationErrorCtMetaObject INSTANCE = new XmlValidationErrorCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private XmlValidationErrorCtMetaObject()
	{
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Message", "Сообщение", 0)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		// Column and line use a type set that admits undefined as well as a number, so scripts
		// must allow for a missing position; the message is a string only.
		properties.add(CtMetaPropBuilder.prop(OWNER, "XmlColumnNumber", "НомерКолонкиXml", 1)
				.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "XmlLineNumber", "НомерСтрокиXml", 2)
				.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
				.readonly()
				.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
