/*
 * Describes, at compile time, the two read-only properties of an XML validation exception: the
 * line number at index 0 and the column number at index 1, both typed as number or undefined.
 * XmlValidationExceptionRtMetaObject.getPropertyN switches on these indices. The order is the
 * reverse of XmlValidationErrorCtMetaObject, where the column comes before the line, so indices
 * cannot be copied between the two.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Исключение проверки XML
 */
public final class XmlValidationExceptionCtMetaObject
	extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = XmlValidationExceptionG5Type.INSTANCE;

	/**
	 * Declared after OWNER because static fields initialize in textual order and the constructor's
	 * builders read OWNER.
	 */
	public static final XmlValidationExceptionCtMetaObject INSTANCE = new XmlValidationExceptionCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private XmlValidationExceptionCtMetaObject()
	{
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(CtMetaPropBuilder.prop(OWNER, "XmlLineNumber", "НомерСтрокиXml", 0)
				.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "XmlColumnNumber", "НомерКолонкиXml", 1)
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
