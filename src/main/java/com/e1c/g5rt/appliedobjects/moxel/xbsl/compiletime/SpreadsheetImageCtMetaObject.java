/*
 * Declares, for the compiler, the members that script code may use on the SpreadsheetImage type:
 * ten instance methods and one property. Each member carries two names, a declared type set and a
 * numeric index. The single INSTANCE builds its immutable lists once and returns them on every
 * query. SpreadsheetImageRtMetaObject derives its runtime lists from this instance and switches on
 * the same indices, so an index here must match a case there.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetImageG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * This class implements compile time representation for type SpreadsheetImage
 */
public final class SpreadsheetImageCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay declared above INSTANCE: static fields initialize in text order, and the builders
	 * in the constructor read OWNER, which would still be null if INSTANCE came first.
	 */
	public static final G5TypeSpec OWNER = SpreadsheetImageG5Type.INSTANCE;
	public static final SpreadsheetImageCtMetaObject INSTANCE = new SpreadsheetImageCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<ITypeCtMetaMethod> methods;

	private SpreadsheetImageCtMetaObject()
	{
		methods = createMethodsList();
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 10 is only a capacity hint for the ten methods added below. The
		// last argument of each meth call, 0 to 9, is the index that callMethodN switches on, so a
		// new method needs an unused index and a matching case there.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(10);

		// Declared with typeSetUndef; at runtime, nullToUndef turns a null from the
		// implementation's getImage into undefined.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetImage", "ПолучитьИзображение", 0)
				.returns(G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
				.build()
		);

		// params(2) gives the count of p entries that follow; the runtime passes params[0] through
		// and casts params[1] to Boolean.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetImage", "УстановитьИзображение", 1)
				.params(2)
				.p("Image", "Изображение", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
				.p("IsTransparentBackground", "ПрозрачныйФон",
					BooleanG5Type.typeSet(), false)
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetBackgroundColor", "ПолучитьЦветФона", 2)
				.returns(G5TypeSet.typeSet(ColorG5Type.INSTANCE))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetBackgroundColor", "УстановитьЦветФона", 3)
				.params(1)
				.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetDefaultBackgroundColor", "УстановитьЦветФонаПоУмолчанию", 4)
				.build()
		);

		// The pattern type is named through getG5Type() on the WITHOUT_PATTERN constant, and the
		// runtime casts the SetPattern argument to SpreadsheetPatternG5Enum.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetPattern", "ПолучитьУзор", 5)
				.returns(G5TypeSet.typeSet(SpreadsheetPatternG5Enum.WITHOUT_PATTERN.getG5Type()))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetPattern", "УстановитьУзор", 6)
				.params(1)
				.p("Pattern", "Узор", G5TypeSet.typeSet(SpreadsheetPatternG5Enum.WITHOUT_PATTERN.getG5Type()))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetPatternColor", "ПолучитьЦветУзора", 7)
				.returns(G5TypeSet.typeSet(ColorG5Type.INSTANCE))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetPatternColor", "УстановитьЦветУзора", 8)
				.params(1)
				.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
				.build()
		);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetDefaultPatternColor", "УстановитьЦветУзораПоУмолчанию", 9)
				.build()
		);

		return nonStaticMethods.build();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List< ? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		// Index 0 is the number that getPropertyN and setPropertyN switch on; the setter casts the
		// value to ImageScalingG5Enum, the enum whose type is declared here.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "ContentScaling", "МасштабированиеСодержимого", 0)
				.types(G5TypeSet.typeSet(ImageScalingG5Enum.AUTO.getG5Type()))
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
}
