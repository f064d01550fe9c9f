/*
 * Declares, for the compile-time side, the instance methods that script code may call on a
 * spreadsheet output area. Each declared method has an English name, a Russian name, an index, a
 * return type and typed parameters. The single INSTANCE builds the whole list once, while it is
 * being constructed. It then hands that same immutable list out from getPermanentMetaMethods, and
 * owner reports the area type that every entry is attached to. Every entry's return type is the
 * output area type itself, so the result of one call has the type that accepts the next.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFontG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingOutputDataG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetOutputAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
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
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SpreadsheetOutputAreaCtMetaObject extends CompileMetaObjectBase
{

  /**
   * Type that owns every method built below and that owner() reports. It is not a compile-time
   * constant, so it stays null until this initializer runs. It must therefore stay declared above
   * INSTANCE, whose construction reads it through createMethodsList.
   */
  public static final G5TypeSpec OWNER = SpreadsheetOutputAreaG5Type.INSTANCE;

  /**
   * Sole instance. Creating it runs the methods field initializer, so the list is built during
   * class initialization.
   */
  public static final SpreadsheetOutputAreaCtMetaObject INSTANCE = new SpreadsheetOutputAreaCtMetaObject();

  /**
   * Filled once per object. With the private constructor and only INSTANCE created, the list is
   * built exactly once.
   */
  private final List<ITypeCtMetaMethod> methods = createMethodsList();


  /**
   * Private, so INSTANCE is the only object and the methods list has one copy.
   */
  private SpreadsheetOutputAreaCtMetaObject()
  {
  }

  /**
   * Builds the 30 method descriptors in order. Each add passes the owner, the English and Russian
   * names and an index, then the return type. Where there are arguments, params(n) is followed by
   * exactly n p calls, each with English name, Russian name and accepted type set. The indices run
   * from 0 to 29 in the order the entries are added, with no gaps or repeats.
   */
  private static List<ITypeCtMetaMethod> createMethodsList()
  {
    // The expected size only presizes the builder. It matches the 30 adds below but does not limit
    // them, so adding an entry still works if it is not updated.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(30);
    // The four single-side border setters take indices 0 to 3 in the order top, left, bottom,
    // right. Each takes one border value that cannot be undefined.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetTopBorder", "УстановитьГраницуСверху", 0)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Border", "Граница", G5TypeSet.typeSet(SpreadsheetCellBorderG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetLeftBorder", "УстановитьГраницуСлева", 1)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Border", "Граница", G5TypeSet.typeSet(SpreadsheetCellBorderG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetBottomBorder", "УстановитьГраницуСнизу", 2)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Border", "Граница", G5TypeSet.typeSet(SpreadsheetCellBorderG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetRightBorder", "УстановитьГраницуСправа", 3)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Border", "Граница", G5TypeSet.typeSet(SpreadsheetCellBorderG5Type.INSTANCE)).build());

    // The indent setters repeat the border order (top, left, bottom, right) at indices 4 to 7,
    // each taking a number.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetTopIndent", "УстановитьОтступСверху", 4)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Indent", "Отступ", NumberG5Type.typeSet()).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetLeftIndent", "УстановитьОтступСлева", 5)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Indent", "Отступ", NumberG5Type.typeSet()).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetBottomIndent", "УстановитьОтступСнизу", 6)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Indent", "Отступ", NumberG5Type.typeSet()).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetRightIndent", "УстановитьОтступСправа", 7)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Indent", "Отступ", NumberG5Type.typeSet()).build());

    // Image is declared with typeSetUndef, so it accepts bytes or undefined. The transparency flag
    // is a boolean given an extra false argument, which the three-argument p calls lack.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetImage", "УстановитьИзображение", 8)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(2)
    .p("Image", "Изображение", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE))
    .p("IsTransparentBackground", "ПрозрачныйФон", BooleanG5Type.typeSet(), false).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetTextOrientation", "УстановитьОриентациюТекста", 9)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Angle", "Угол", NumberG5Type.typeSet()).build());

    // Same shape as SetImage: a required first parameter, then a boolean carrying the extra false
    // argument.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetText", "УстановитьТекст", 10)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(2)
    .p("Text", "Текст", StringG5Type.typeSet())
    .p("IsTemplate", "Шаблон", BooleanG5Type.typeSet(), false).build());

    // The parameter type is obtained by calling getG5Type on one member of the pattern enum. The
    // same approach is used for text wrap and the two alignments further down.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetPattern", "УстановитьУзор", 11)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Pattern", "Узор", G5TypeSet.typeSet(SpreadsheetPatternG5Enum.WITHOUT_PATTERN.getG5Type())).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetBorderColor", "УстановитьЦветРамки", 12)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE)).build());

    // The Default variants at indices 13, 15, 17, 19 and 21 make no params call and declare no
    // parameters. Each follows the setter of the same property, which takes one argument.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultBorderColor", "УстановитьЦветРамкиПоУмолчанию", 13)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetTextColor", "УстановитьЦветТекста", 14)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultTextColor", "УстановитьЦветТекстаПоУмолчанию", 15)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetPatternColor", "УстановитьЦветУзора", 16)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultPatternColor", "УстановитьЦветУзораПоУмолчанию", 17)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetBackgroundColor", "УстановитьЦветФона", 18)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Color", "Цвет", G5TypeSet.typeSet(ColorG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultBackgroundColor", "УстановитьЦветФонаПоУмолчанию", 19)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetFont", "УстановитьШрифт", 20)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Font", "Шрифт", G5TypeSet.typeSet(SpreadsheetAreaFontG5Type.INSTANCE)).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDefaultFont", "УстановитьШрифтПоУмолчанию", 21)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).build());

    // Accepts a readable map whose keys are strings and whose values are any object or undefined.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetParameters", "УстановитьПараметры", 22)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Parameters", "Параметры", G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))).build());

    // Takes the same value types as one entry of the SetParameters map, but as a name and value
    // pair.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetParameter", "УстановитьПараметр", 23)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(2)
    .p("ParameterName", "ИмяПараметра", StringG5Type.typeSet())
    .p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)).build());

    // Unlike SetParameter, the value here uses typeSet rather than typeSetUndef, so undefined is
    // not among its accepted types.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FillParameters", "ЗаполнитьПараметры", 24)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Value", "Значение", G5TypeSet.typeSet(ObjectG5Type.INSTANCE)).build());

    // Takes a readable array whose elements are drawing output data. The array itself is not
    // declared as possibly undefined.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetDrawingsData", "УстановитьДанныеРисунков", 25)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("DrawingsData", "ДанныеРисунков", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SpreadsheetDrawingOutputDataG5Type.INSTANCE)))).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetTextWrap", "УстановитьПереносТекста", 26)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("TextWrap", "ПереносТекста", G5TypeSet.typeSet(SpreadsheetTextWrapG5Enum.OVERLAP.getG5Type())).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetHorizontalAlign", "УстановитьВыравниваниеПоГоризонтали", 27)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Align", "Выравнивание", G5TypeSet.typeSet(SpreadsheetHorizontalAlignG5Enum.BY_VALUE.getG5Type())).build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetVerticalAlign", "УстановитьВыравниваниеПоВертикали", 28)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(1)
    .p("Align", "Выравнивание", G5TypeSet.typeSet(SpreadsheetVerticalAlignG5Enum.TOP.getG5Type())).build());

    // Takes four borders in the order left, top, right, bottom, which differs from the top, left,
    // bottom, right order of indices 0 to 3. Each may be undefined, unlike the single-side
    // setters.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Outline", "Обвести", 29)
      .returns(G5TypeSet.typeSet(SpreadsheetOutputAreaG5Type.INSTANCE)).params(4)
    .p("LeftBorder", "ГраницаСлева", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
    .p("TopBorder", "ГраницаСверху", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
    .p("RightBorder", "ГраницаСправа", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE))
    .p("BottomBorder", "ГраницаСнизу", G5TypeSet.typeSetUndef(SpreadsheetCellBorderG5Type.INSTANCE)).build());

    // Returns a Guava ImmutableList, so neither callers nor this class can alter it after this
    // point.
    return nonStaticMethods.build();
  }

  /**
   * Hands back the same prebuilt list on every call, without copying or rebuilding it.
   */
  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
  {
    return methods;
  }

  /**
   * Reports the owner type, the same value that was passed to every descriptor in
   * createMethodsList.
   */
  @Override
  public G5TypeSpec owner()
  {
    return OWNER;
  }
}
