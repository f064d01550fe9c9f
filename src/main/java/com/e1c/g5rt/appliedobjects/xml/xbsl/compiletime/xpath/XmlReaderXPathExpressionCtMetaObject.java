/*
 * Compile-time description of the script type owned by XmlReaderXPathExpressionG5Type: two
 * read-only properties, Value and NamespacePrefixes, and one constructor taking the same two
 * values. The single INSTANCE builds both lists once, and its getters return them unchanged. The
 * numbers given to the builders (properties 0 and 1, constructor 0) are what the runtime meta
 * object switches on, so the two must stay in step.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.appliedobjects.xml.common.xpath.XmlReaderXPathExpressionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class XmlReaderXPathExpressionCtMetaObject extends CompileMetaObjectBase
{

	/**
	 * Must stay above INSTANCE: static fields initialise in textual order and the constructor
	 * reads OWNER, so if the two were swapped every builder would receive null.
	 */
	public static final G5TypeSpec OWNER = XmlReaderXPathExpressionG5Type.INSTANCE;
	public static final XmlReaderXPathExpressionCtMetaObject INSTANCE = new XmlReaderXPathExpressionCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private XmlReaderXPathExpressionCtMetaObject()
	{
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(2);

		properties.add(CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		// typeSetUndef admits undefined as well as a map of string keys to string values.
		properties.add(CtMetaPropBuilder.prop(OWNER, "NamespacePrefixes", "ПрефиксыПространствИмен", 1)
				.types(G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
				ImmutableList.builderWithExpectedSize(1);

		// The second parameter defaults to MetaUtilsCt.UNDEF, so a call may pass only Value; the
		// runtime create turns that undefined into null.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("Value", "Значение", StringG5Type.typeSet())
				.p("NamespacePrefixes", "ПрефиксыПространствИмен", G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
				.build());
		return constructors.build();
	}
}
