/*
 * Describes the RectangularArea type for compile time: four read-only numeric properties (X, Y,
 * Width and Height) and a constructor taking the same four numbers in that order. Both lists are
 * built once, when INSTANCE is created. The property indices 0 to 3 match the cases of
 * RectangularAreaRtMetaObject.getPropertyN. The constructor's parameter order matches the params
 * indices its create method converts.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.multimedia.common.RectangularAreaG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * МетаОбъект времени компиляции типа RectangularArea.
 */
public final class RectangularAreaCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = RectangularAreaG5Type.INSTANCE;
	/**
	 * Must follow OWNER, because constructing INSTANCE runs the list builders that read OWNER, and
	 * static fields initialize in textual order.
	 */
	public static final RectangularAreaCtMetaObject INSTANCE = new RectangularAreaCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private RectangularAreaCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		// All four properties are readonly, which matches a runtime setPropertyN that throws for
		// every number.
		properties.add(CtMetaPropBuilder.prop(OWNER, "X", "X", 0)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Y", "Y", 1)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Width", "Ширина", 2)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Height", "Высота", 3)
			.types(NumberG5Type.typeSet())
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
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Unlike FinishScanning and UserMessage in the BarcodeProcessingResult descriptor, no
		// parameter here carries a value after its type set.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(4)
			.p("X", "X", NumberG5Type.typeSet())
			.p("Y", "Y", NumberG5Type.typeSet())
			.p("Width", "Ширина", NumberG5Type.typeSet())
			.p("Height", "Высота", NumberG5Type.typeSet())
			.build());
		return constructors.build();
	}

}
