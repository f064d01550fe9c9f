/*
 * Builds compile-time descriptions of the members registered for SpreadsheetAreaG5Type: a fixed
 * table of 48 methods and 16 properties, each with an English name, a Russian name, an ordinal
 * index and its parameter, result or value type sets. A single eagerly created instance fills both
 * tables once in its private constructor, through CtMetaMethodBuilder and CtMetaPropBuilder
 * chains, and keeps them as immutable lists. The overridden getters hand out those same lists, and
 * owner() reports the type that every entry was built against.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFillKindG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFontG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetOutputAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetRowsFormatG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetTextWrapG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetVerticalAlignG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Фрагмент табличного документа
 */
public final class SpreadsheetAreaCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Type that every method and property entry is registered against. It is declared above
	 * INSTANCE because static fields initialize in textual order and the constructor's builders
	 * read OWNER; moving INSTANCE above it would pass null to every meth and prop call.
	 */
	public static final G5TypeSpec OWNER = SpreadsheetAreaG5Type.INSTANCE;

	/**
	 * Sole instance, since the constructor is private, so every caller shares these two tables.
	 */
	public static final SpreadsheetAreaCtMetaObject INSTANCE = new SpreadsheetAreaCtMetaObject();

	/**
	 * Assigned once in the constructor; the ImmutableList behind it rejects changes, so callers of
	 * getPermanentMetaMethods cannot alter the table.
	 */
	private final List<ITypeCtMetaMethod> methods;

	/**
	 * Same lifetime and immutability as methods, holding the 16 property descriptors.
	 */
	private final List<ITypeCtMetaProperty> properties;

	private SpreadsheetAreaCtMetaObject()
	{
		// Both factories are static and read only OWNER and type singletons, so the two calls
		// could run in either order.
		methods = createMethodsList();
		properties = createPropertiesList();
	}

	/**
	 * Each entry passes OWNER, the English name, the Russian name and an index. Indices run from 0
	 * to 47 in insertion order, so an entry's index equals its position in the returned list;
	 * appending a method with the next index, 48, keeps that match.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// 48 is only a capacity hint equal to the current entry count; adding more entries does
		// not fail.
		ImmutableList.Builder<ITypeCtMetaMethod> methods = ImmutableList.builderWithExpectedSize(48);

		// The only entry here declared as an override, of the ObjectG5Type member.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "ToString", "ВСтроку", 0)
			.override(ObjectG5Type.INSTANCE)
			.returns(StringG5Type.typeSet())
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetText", "ПолучитьТекст", 1)
			.returns(StringG5Type.typeSet())
			.build());

		// params(2) states the parameter count before the two p calls; IsTemplate, like
		// IsTransparentBackground in SetImage, carries an extra false argument that the other
		// parameters omit.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetText", "УстановитьТекст", 2).params(2)
			.p("Text", "Текст", StringG5Type.typeSet())
			.p("IsTemplate", "Шаблон", BooleanG5Type.typeSet(), false)
			.build());

		// Many getters build their result with typeSetUndef while their setters take a plain
		// typeSet; for example GetFont returns typeSetUndef of the font type but SetFont accepts
		// typeSet of it, so the two directions are declared with different sets.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetParameterName", "ПолучитьИмяПараметра", 3)
			.returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetParameterName", "УстановитьИмяПараметра", 4).params(1)
			.p("ParameterName", "ИмяПараметра", StringG5Type.typeSet())
			.build());

		// All four border parameters use typeSetUndef, and params(4) matches the four p calls that
		// follow.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "Outline", "Обвести", 5).params(4)
			.p("LeftBorder", "ГраницаСлева", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.p("TopBorder", "ГраницаСверху", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.p("RightBorder", "ГраницаСправа", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.p("BottomBorder", "ГраницаСнизу", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.build());

		// The BY_VALUE constant is used only to reach its getG5Type() result, the type placed in
		// the set; TOP, WITHOUT_PATTERN, OVERLAP and TEXT play the same role below.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetHorizontalAlign", "ПолучитьВыравниваниеПоГоризонтали", 6)
			.returns(G5TypeSet.typeSet(SpreadsheetHorizontalAlignG5Enum.BY_VALUE.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetHorizontalAlign", "УстановитьВыравниваниеПоГоризонтали", 7).params(1)
			.p("Align", "Выравнивание", G5TypeSet.typeSet(SpreadsheetHorizontalAlignG5Enum.BY_VALUE.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetVerticalAlign", "ПолучитьВыравниваниеПоВертикали", 8)
			.returns(G5TypeSet.typeSet(SpreadsheetVerticalAlignG5Enum.TOP.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetVerticalAlign", "УстановитьВыравниваниеПоВертикали", 9).params(1)
			.p("Align", "Выравнивание", G5TypeSet.typeSet(SpreadsheetVerticalAlignG5Enum.TOP.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetTextOrientation", "ПолучитьОриентациюТекста", 10)
			.returns(NumberG5Type.typeSet())
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetTextOrientation", "УстановитьОриентациюТекста", 11).params(1)
			.p("Angle", "Угол", NumberG5Type.typeSet())
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetFont", "ПолучитьШрифт", 12)
			.returns(G5TypeSet.typeSetUndef(SpreadsheetAreaFontG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetFont", "УстановитьШрифт", 13).params(1)
			.p("Font", "Шрифт", G5TypeSet.typeSet(SpreadsheetAreaFontG5Type.INSTANCE))
			.build());

		// Entries with neither params nor returns, such as this one and MergeCells, declare no
		// parameter count and no result type.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultFont", "УстановитьШрифтПоУмолчанию", 14)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetImage", "ПолучитьИзображение", 15)
			.returns(G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
			.build());

		// The image parameter uses typeSetUndef, the same set GetImage returns, whereas the color
		// setters below accept only typeSet.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetImage", "УстановитьИзображение", 16).params(2)
			.p("Image", "Изображение", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
			.p("IsTransparentBackground", "ПрозрачныйФон", BooleanG5Type.typeSet(), false)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "MergeCells", "ОбъединитьЯчейки", 17)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "UnmergeCells", "РазъединитьЯчейки", 18)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetBorderColor", "ПолучитьЦветРамки", 19)
			.returns(G5TypeSet.typeSetUndef(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetBorderColor", "УстановитьЦветРамки", 20).params(1)
			.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultBorderColor", "УстановитьЦветРамкиПоУмолчанию", 21)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetTextColor", "ПолучитьЦветТекста", 22)
			.returns(G5TypeSet.typeSetUndef(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetTextColor", "УстановитьЦветТекста", 23).params(1)
			.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultTextColor", "УстановитьЦветТекстаПоУмолчанию", 24)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetBackgroundColor", "ПолучитьЦветФона", 25)
			.returns(G5TypeSet.typeSetUndef(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetBackgroundColor", "УстановитьЦветФона", 26).params(1)
			.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultBackgroundColor", "УстановитьЦветФонаПоУмолчанию", 27)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetPattern", "ПолучитьУзор", 28)
			.returns(G5TypeSet.typeSetUndef(SpreadsheetPatternG5Enum.WITHOUT_PATTERN.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetPattern", "УстановитьУзор", 29).params(1)
			.p("Pattern", "Узор", G5TypeSet.typeSet(SpreadsheetPatternG5Enum.WITHOUT_PATTERN.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetPatternColor", "ПолучитьЦветУзора", 30)
			.returns(G5TypeSet.typeSetUndef(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetPatternColor", "УстановитьЦветУзора", 31).params(1)
			.p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultPatternColor", "УстановитьЦветУзораПоУмолчанию", 32)
			.build());

		// This setter takes index 33 ahead of its getter at 34, the reverse of the other get/set
		// pairs; indices still follow insertion order.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetTextWrap", "УстановитьПереносТекста", 33).params(1)
			.p("TextWrap", "ПереносТекста", G5TypeSet.typeSet(SpreadsheetTextWrapG5Enum.OVERLAP.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetTextWrap", "ПолучитьПереносТекста", 34)
			.returns(G5TypeSet.typeSetUndef(SpreadsheetTextWrapG5Enum.OVERLAP.getG5Type()))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetRowHeight", "ПолучитьВысотуСтроки", 35)
			.returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.build());

		// Both row-height setters take typeSetUndef for the number, matching what GetRowHeight and
		// GetMaxRowHeight return, while SetColumnWidth below takes only typeSet.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetRowHeight", "УстановитьВысотуСтроки", 36).params(1)
			.p("Height", "Высота", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetMaxRowHeight", "ПолучитьМаксимальнуюВысотуСтроки", 37)
			.returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetMaxRowHeight", "УстановитьМаксимальнуюВысотуСтроки", 38).params(1)
			.p("Height", "Высота", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetColumnWidth", "ПолучитьШиринуКолонки", 39)
			.returns(NumberG5Type.typeSet())
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetColumnWidth", "УстановитьШиринуКолонки", 40).params(1)
			.p("Width", "Ширина", NumberG5Type.typeSet())
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetDefaultColumnWidth", "УстановитьШиринуКолонкиПоУмолчанию", 41)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "CreateNewRowsFormat", "СоздатьНовыйФорматСтрок", 42)
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetRowsFormat", "ПолучитьФорматСтрок", 43)
			.returns(G5TypeSet.typeSetUndef(SpreadsheetRowsFormatG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetRowsFormat", "УстановитьФорматСтрок", 44).params(1)
			.p("RowsFormat", "ФорматСтрок", G5TypeSet.typeSet(SpreadsheetRowsFormatG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "ToOutputArea", "ВВыводимуюОбласть", 45)
			.returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE))
			.build());

		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "ToNewSpreadsheet", "ВНовыйТабличныйДокумент", 46)
			.returns(G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE))
			.build());

		// The result is a readable array whose elements are described by StringG5Type.typeSet(),
		// wrapped once more in a G5TypeSet.
		methods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetParameterAndTemplateNames", "ПолучитьИменаПараметровИШаблонов", 47)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
			.build());

		return methods.build();
	}

	/**
	 * Returns the list built in the constructor, the same object on every call.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	/**
	 * Property indices run from 0 to 15 in insertion order, matching positions in the returned
	 * list; the expected size of 16 is again just a capacity hint.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(16);

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Name", "Имя", 0)
			.types(StringG5Type.typeSet())
			.build());

		// FillKind and the four coordinates Top, Bottom, Begin and End are the only entries marked
		// readonly; the other eleven properties leave it off.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "FillKind", "ВидЗаполнения", 1)
			.types(G5TypeSet.typeSetUndef(SpreadsheetAreaFillKindG5Enum.TEXT.getG5Type()))
			.readonly()
			.build());

		// The four coordinates are plain numbers built with typeSet, unlike FillKind above.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Top", "Верх", 2)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Bottom", "Низ", 3)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Begin", "Начало", 4)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "End", "Конец", 5)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());

		// The border properties are listed top, left, bottom, right, while the Outline parameters
		// go left, top, right, bottom, so indices 6 to 9 do not follow that method's argument
		// order.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "TopBorder", "ГраницаСверху", 6)
			.types(G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "LeftBorder", "ГраницаСлева", 7)
			.types(G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "BottomBorder", "ГраницаСнизу", 8)
			.types(G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "RightBorder", "ГраницаСправа", 9)
			.types(G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "TopIndent", "ОтступСверху", 10)
			.types(NumberG5Type.typeSet())
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "LeftIndent", "ОтступСлева", 11)
			.types(NumberG5Type.typeSet())
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "BottomIndent", "ОтступСнизу", 12)
			.types(NumberG5Type.typeSet())
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "RightIndent", "ОтступСправа", 13)
			.types(NumberG5Type.typeSet())
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "HorizontalStretch", "РастягиватьПоГоризонтали", 14)
			.types(BooleanG5Type.typeSet())
			.build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "HorizontalWeightOnStretch", "ВесПриРастягиванииПоГоризонтали", 15)
			.types(NumberG5Type.typeSet())
			.build());

		return properties.build();
	}

	/**
	 * Returns the same immutable property list on every call.
	 */
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	/**
	 * Every descriptor in both lists was created with this same owner.
	 */
	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
