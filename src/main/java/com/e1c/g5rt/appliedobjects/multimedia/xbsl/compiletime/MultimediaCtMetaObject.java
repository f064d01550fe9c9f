/*
 * Describes the Multimedia type for compile time as four non-static methods with English and
 * Russian names. The method list is built once, when INSTANCE is created, and is then returned as
 * is. Method numbers 0 to 3 are the cases that MultimediaRtMetaObject.callMethodN dispatches on,
 * so reordering or renumbering here must be mirrored there.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.multimedia.common.BarcodeKindG5Type;
import com.e1c.g5rt.appliedobjects.multimedia.common.BarcodeProcessingResultG5Type;
import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * МетаОбъект времени компиляции типа Multimedia.
 */
public final class MultimediaCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = MultimediaG5Type.INSTANCE;
	/**
	 * Declared after OWNER because creating INSTANCE builds the method list, which reads OWNER
	 * during static initialization.
	 */
	public static final MultimediaCtMetaObject INSTANCE = new MultimediaCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private MultimediaCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsAudioRecordingSupported", "ПоддерживаетсяАудиозапись", 0)
			.returns(BooleanG5Type.typeSet())
			.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RecognizeVoiceMessage", "РаспознатьГолосовоеСообщение", 1)
			.returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.build());
		// Returns a readable array of strings. Each of the three parameters carries
		// MetaUtilsCt.UNDEF and accepts undefined. The handler's type is a one-parameter function
		// spec specialized with the String and BarcodeProcessingResult type sets, which ties it to
		// that result type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ScanBarcodes", "СканироватьШтрихкоды", 2)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
			.params(3)
			.p("Title", "Заголовок", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.p("Kind", "Вид", G5TypeSet.typeSetUndef(BarcodeKindG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.p("Handler", "Обработчик", G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(StringG5Type.typeSet(), G5TypeSet.typeSet(BarcodeProcessingResultG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
			.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsBarcodeScanningSupported", "ПоддерживаетсяСканированиеШтрихкодов", 3)
			.returns(BooleanG5Type.typeSet())
			.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
