/*
 * Declares the script-facing members of the PDF page type at compile time: six methods and one
 * read-only Size property, each with English and Russian names, parameter types and return types.
 * The singleton INSTANCE builds both immutable lists in its private constructor, and
 * PdfPageRtMetaObject reads them from it. The number given to each builder entry matches the case
 * number the runtime switch uses for that member.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.multimedia.common.RectangularAreaG5Type;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfPageG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PdfPageCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay declared before INSTANCE, because static fields initialize in textual order and
	 * the constructor reads OWNER; reversing them would build every entry with a null owner.
	 */
	public static final G5TypeSpec OWNER = PdfPageG5Type.INSTANCE;

	public static final PdfPageCtMetaObject INSTANCE = new PdfPageCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	private PdfPageCtMetaObject()
	{
		methods = createMethodsList();
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size matches the six entries added below; adding a method without raising
		// it still works, only with a resize.
		ImmutableList.Builder<ITypeCtMetaMethod> b = ImmutableList.builderWithExpectedSize(6);
		// Two overloads share the name ConvertToImage and differ only in their third parameter;
		// numbers 0 and 1 keep them apart at runtime, where only this Dpi form is checked for
		// positive values. Dpi defaults to 200 when omitted.
		b.add(CtMetaMethodBuilder.meth(OWNER, "ConvertToImage", "КонвертироватьВИзображение", 0)
			.params(3)
			.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
			.p("Format", "Формат", G5TypeSet.typeSet(ImageFormatG5Type.INSTANCE))
			.p("Dpi", "Dpi", NumberG5Type.typeSet(), MetaUtilsCt.number(200L))
			.build());
		b.add(CtMetaMethodBuilder.meth(OWNER, "ConvertToImage", "КонвертироватьВИзображение", 1)
			.params(3)
			.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
			.p("Format", "Формат", G5TypeSet.typeSet(ImageFormatG5Type.INSTANCE))
			.p("Size", "Размер", G5TypeSet.typeSet(ImageSizeG5Type.INSTANCE))
			.build());
		b.add(CtMetaMethodBuilder.meth(OWNER, "AddImage", "ДобавитьИзображение", 2)
			.params(2)
			.p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
			.p("Area", "Область", G5TypeSet.typeSet(RectangularAreaG5Type.INSTANCE))
			.build());
		b.add(CtMetaMethodBuilder.meth(OWNER, "GetContentHeight", "ПолучитьВысотуСодержимого", 3)
			.returns(NumberG5Type.typeSet())
			.build());
		// The runtime validates Width and Height as positive before asking the implementation for
		// the array of rectangular areas.
		b.add(CtMetaMethodBuilder.meth(OWNER, "GetFreeAreasOnPage", "ПолучитьСвободныеОбластиНаСтранице", 4)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(RectangularAreaG5Type.INSTANCE))))
			.params(2)
			.p("Width", "Ширина", NumberG5Type.typeSet())
			.p("Height", "Высота", NumberG5Type.typeSet())
			.build());
		b.add(CtMetaMethodBuilder.meth(OWNER, "GetIndex", "ПолучитьИндекс", 5)
			.returns(NumberG5Type.typeSet())
			.build());
		return b.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> b = ImmutableList.builderWithExpectedSize(1);
		// Read-only, matching the runtime setPropertyN, which throws for any number; index 0 is
		// the case getPropertyN reads.
		b.add(CtMetaPropBuilder.prop(OWNER, "Size", "Размер", 0)
			.types(G5TypeSet.typeSet(PageSizeG5Type.INSTANCE))
			.readonly()
			.build());
		return b.build();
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
