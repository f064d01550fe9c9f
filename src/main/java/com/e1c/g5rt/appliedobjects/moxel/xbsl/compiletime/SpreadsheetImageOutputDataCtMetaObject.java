/*
 * Declares, for the compiler, the SpreadsheetImageOutputData type: two properties and two
 * constructors. Each has a numeric index that SpreadsheetImageOutputDataRtMetaObject uses to
 * dispatch get, set and create calls. The singleton builds both immutable lists once in its
 * constructor and returns them unchanged on every query.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetImageOutputDataG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * This class implements compile time representation for type SpreadsheetImageOutputData
 */
public final class SpreadsheetImageOutputDataCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SpreadsheetImageOutputDataG5Type.INSTANCE;

	/**
	 * Public and static, so it is reachable without going through the list. It must be declared
	 * before INSTANCE: createPropertiesList adds it, and Guava's builder rejects a null element
	 * with a NullPointerException.
	 */
	public static final ITypeCtMetaProperty IMAGEDATA_PROP = CtMetaPropBuilder.prop(SpreadsheetImageOutputDataCtMetaObject.OWNER, "ImageData",
		"ДанныеИзображения", 0)
			.types(G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
			.build();

	public static final SpreadsheetImageOutputDataCtMetaObject INSTANCE = new SpreadsheetImageOutputDataCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private SpreadsheetImageOutputDataCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		properties.add(IMAGEDATA_PROP);

		// Index 1 maps to getTransparentBackground and setTransparentBackground in the runtime
		// switch, and the setter casts the value to Boolean.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "TransparentBackground", "ПрозрачныйФон", 1)
				.types(BooleanG5Type.typeSet())
				.build()
		);

		return properties.build();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List< ? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List< ? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

		// Constructor 0 takes three parameters. Source accepts any of four types, so it reaches
		// constructorFull as an uncast Object, while TransparentBackground is cast to Boolean.
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(3)
				.p("DrawingName", "ИмяРисунка", StringG5Type.typeSet())
					.p("Source",
						"Источник",
						G5TypeSet.typeSet(
							StringG5Type.INSTANCE,
							FileG5Type.INSTANCE,
							ReadableStreamG5Type.INSTANCE,
							BytesG5Type.INSTANCE))
					.p("TransparentBackground", "ПрозрачныйФон", BooleanG5Type.typeSet(), false
			)
				.build()
		);

		// Constructor 1 takes only the drawing name and is dispatched to constructorByName, which
		// does not receive the process.
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(1)
				.p("DrawingName", "ИмяРисунка", StringG5Type.typeSet())
				.build()
		);

		return constructors.build();
	}
}
