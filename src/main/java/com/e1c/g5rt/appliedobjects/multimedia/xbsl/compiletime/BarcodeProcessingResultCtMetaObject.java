/*
 * Describes the BarcodeProcessingResult type for compile time: three read-only properties and one
 * three-argument constructor, each with an English and a Russian name. Both lists are built once,
 * when the INSTANCE singleton is created, and the getters return them unchanged. The property and
 * constructor numbers passed to the builders are the same numbers
 * BarcodeProcessingResultRtMetaObject switches on. So any renumbering here must be mirrored there.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.multimedia.common.BarcodeProcessingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * МетаОбъект времени компиляции типа BarcodeProcessingResult.
 */
public final class BarcodeProcessingResultCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = BarcodeProcessingResultG5Type.INSTANCE;
	/**
	 * Must stay after OWNER. Static fields initialize in textual order, and creating INSTANCE runs
	 * createPropertiesList and createConstructorList, which read OWNER; if INSTANCE were declared
	 * first, they would see null.
	 */
	public static final BarcodeProcessingResultCtMetaObject INSTANCE = new BarcodeProcessingResultCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private BarcodeProcessingResultCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		// Every property is readonly, which matches the runtime setPropertyN: it has no case and
		// throws for any number.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Result", "Результат", 0)
			.types(BooleanG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "FinishScanning", "ЗавершитьСканирование", 1)
			.types(BooleanG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "UserMessage", "СообщениеПользователю", 2)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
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
		// Parameter order is the order of params[0..2] in the runtime create. Result has no value
		// after its type set, while FinishScanning carries true and UserMessage carries
		// MetaUtilsCt.UNDEF.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(3)
			.p("Result", "Результат", BooleanG5Type.typeSet())
			.p("FinishScanning", "ЗавершитьСканирование", BooleanG5Type.typeSet(), true)
			.p("UserMessage", "СообщениеПользователю", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build());
		return constructors.build();
	}

}
