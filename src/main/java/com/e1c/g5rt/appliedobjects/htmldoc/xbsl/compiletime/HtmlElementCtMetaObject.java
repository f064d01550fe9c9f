/*
 * Declares the compile-time description of the HTML element type for the scripting language: its
 * permanent methods, properties and single constructor, each with an English and a Russian name
 * and an integer index. Some members are public static fields so other code can refer to them
 * directly; the rest are built inline. Creating INSTANCE runs the private constructor, which calls
 * three static factories to assemble immutable lists. The overridden getters then return those
 * same cached lists. The static fields must be initialised before INSTANCE, because the factories
 * read them.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributesG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlElementCtMetaObject extends CompileMetaObjectBase {

  /**
   * Every member builder below receives this owner, and owner() returns it, so all members are
   * tied to the same element type.
   */
  public static final G5TypeSpec OWNER = HtmlElementG5Type.INSTANCE;

  /**
   * Id accepts a string through the typeSetUndef variant of the type set; it has no readonly call,
   * so scripts may assign it.
   */
  public static final ITypeCtMetaProperty ID_PROP =
      CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 3)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .build();

  /**
   * Read-only map from string keys to string values; its index 4 places it between Id (3) and
   * OwnNormalizedText (5) in the property list.
   */
  public static final ITypeCtMetaProperty DATAATTRIBUTES_PROP =
      CtMetaPropBuilder.prop(OWNER, "DataAttributes", "АтрибутыData", 4)
          .types(G5TypeSet.typeSet(ReadableMapG5Type.of(
              StringG5Type.typeSet(), StringG5Type.typeSet())))
          .readonly()
          .build();

  /**
   * Kept as a public field and also added to the method list, so both paths share one object with
   * index 8.
   */
  public static final ITypeCtMetaMethod GETELEMENTSFROMSUBTREEBYTAG_METH =
      CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeByTag", "ПолучитьИзПоддереваЭлементыПоТегу", 8)
          .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
          .params(1)
          .p("Tag", "Тег", StringG5Type.typeSet())
          .build();

  /**
   * The third parameter takes a string or a pattern and defaults to MetaUtilsCt.UNDEF, so a call
   * may pass only Tag and AttributeName.
   */
  public static final ITypeCtMetaMethod GETELEMENTSFROMSUBTREEBYATTRIBUTE_METH =
      CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeByAttribute", "ПолучитьИзПоддереваЭлементыПоАтрибуту", 9)
        .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
        .params(3)
        .p("Tag", "Тег", StringG5Type.typeSet())
        .p("AttributeName", "ИмяАтрибута", StringG5Type.typeSet())
        .p("AttributeValue", "ЗначениеАтрибута", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, PatternG5Type.INSTANCE), MetaUtilsCt.UNDEF)
        .build();
  // Singleton-like value.
  // It must be declared after all the members used in initialization of the instance.
  public static final HtmlElementCtMetaObject INSTANCE = new HtmlElementCtMetaObject();

  /**
   * Set once in the constructor and never reassigned; the getters hand these lists out directly.
   */
  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;
  private final List<CompileTimeMetaConstructor> ctors;

  /**
   * Runs only while INSTANCE is being initialised, because the constructor is private.
   */
  private HtmlElementCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
    ctors = createConstructorList();
  }

  // <editor-fold desc="Methods">
  private static List<ITypeCtMetaMethod> createMethodsList() {
    // The expected size of 16 matches the sixteen methods added below, whose indexes run from 0 to
    // 15 in insertion order.
    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(16);

    // WritingSettings is optional: when it is omitted, the MetaUtilsCt.UNDEF default is used.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "InnerCode", "ВнутреннийКод", 0)
        .returns(StringG5Type.typeSet())
        .params(1)
        .p("WritingSettings", "НастройкиЗаписи", G5TypeSet.typeSetUndef(HtmlWritingSettingsG5Type.INSTANCE), MetaUtilsCt.UNDEF)
        .build());
    // WithChildren has no default, so every call must pass a boolean.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 1)
        .params(1)
        .p("WithChildren", "ВместеСДочерними", BooleanG5Type.typeSet())
        .build());
    // Declares no parameters and no return types.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteChildNodes", "УдалитьДочерниеУзлы", 2).build());
    // Nodes accepts either a single node or an iterable of nodes; the next method declares the
    // same union for the other end of the child list.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddCopiesToChildrenEnd", "ДобавитьКопииВКонецДочерних", 3)
        .params(1)
        .p("Nodes", "Узлы", G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE, IterableG5Type.of(G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE))))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddCopiesToChildrenBeginning", "ДобавитьКопииВНачалоДочерних", 4)
        .params(1)
        .p("Nodes", "Узлы", G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE, IterableG5Type.of(G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE))))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetPreviousNeighbourElements", "ПолучитьПредыдущиеСоседниеЭлементы", 5)
        .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetNextNeighbourElements", "ПолучитьСледующиеСоседниеЭлементы", 6)
        .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
        .build());
    // Both parameters are optional. Subtree defaults to false, and Filter is a one-argument
    // function from an element to a boolean that defaults to MetaUtilsCt.UNDEF, so a call with no
    // arguments is valid.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetChildElements", "ПолучитьДочерниеЭлементы", 7)
        .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
        .params(2)
        .p("Subtree", "Поддерево", BooleanG5Type.typeSet(), false)
        .p("Filter", "Фильтр",
            G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(G5TypeSet.typeSet(HtmlElementG5Type.INSTANCE), BooleanG5Type.typeSet())),
            MetaUtilsCt.UNDEF)
        .build());
    // The static fields are reused here rather than rebuilt, which keeps indexes 8 and 9 in
    // sequence between GetChildElements (7) and GetElementsFromSubtreeWithOwnText (10).
    nonStaticMethods.add(GETELEMENTSFROMSUBTREEBYTAG_METH);
    nonStaticMethods.add(GETELEMENTSFROMSUBTREEBYATTRIBUTE_METH);
    // Text takes a string or a pattern like AttributeValue above, but without the Undef set or a
    // default, so it is required.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeWithOwnText", "ПолучитьИзПоддереваЭлементыССобственнымТекстом", 10)
        .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
        .params(1)
        .p("Text", "Текст", G5TypeSet.typeSet(StringG5Type.INSTANCE, PatternG5Type.INSTANCE))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddClass", "ДобавитьКласс", 11)
        .params(1).p("Class", "Класс", StringG5Type.typeSet())
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetClassesAsString", "ПолучитьКлассыКакСтроку", 12)
        .returns(StringG5Type.typeSet())
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetClasses", "УстановитьКлассы", 13)
        .params(1)
        .p("Classes", "Классы", G5TypeSet.typeSet(ReadableSetG5Type.of(StringG5Type.typeSet())))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveClass", "УдалитьКласс", 14)
        .params(1)
        .p("Class", "Класс", StringG5Type.typeSet())
        .build());
    // Marked as an override of the ObjectG5Type member, which lets this method replace the
    // inherited string conversion.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 15)
        .override(ObjectG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build());

    // build() freezes the list, so callers of getPermanentMetaMethods cannot add to it or remove
    // from it.
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }
  // </editor-fold>

  // <editor-fold desc="Properties">
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The expected size of 12 matches the twelve properties added, indexed 0 to 11 in insertion
    // order.
    var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(12);

    properties.add(CtMetaPropBuilder.prop(OWNER, "Attributes", "Атрибуты", 0)
        .types(G5TypeSet.typeSet(HtmlAttributesG5Type.INSTANCE))
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    // Classes and Id are the only properties without a readonly call; every other property here
    // can only be read.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Classes", "Классы", 2)
        .types(G5TypeSet.typeSet(ReadableSetG5Type.of(StringG5Type.typeSet())))
        .build());
    properties.add(ID_PROP);
    properties.add(DATAATTRIBUTES_PROP);
    properties.add(CtMetaPropBuilder.prop(OWNER, "OwnNormalizedText", "СобственныйНормализованныйТекст", 5)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "OwnText", "СобственныйТекст", 6)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "NormalizedText", "НормализованныйТекст", 7)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "WholeText", "ВесьТекст", 8)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "StandardTag", "СтандартныйТег", 9)
        .types(BooleanG5Type.typeSet())
        .readonly()
        .build());
    // Both neighbour properties use the Undef type set, which allows no element at all alongside
    // an HtmlElement.
    properties.add(CtMetaPropBuilder.prop(OWNER, "NextNeighbourElement", "СледующийСоседнийЭлемент", 10)
        .types(G5TypeSet.typeSetUndef(HtmlElementG5Type.INSTANCE))
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "PreviousNeighbourElement", "ПредыдущийСоседнийЭлемент", 11)
        .types(G5TypeSet.typeSetUndef(HtmlElementG5Type.INSTANCE))
        .readonly()
        .build());

    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }
  // </editor-fold>

  // <editor-fold desc="Constructors">
  @Override
  public G5TypeSpec owner() {
    // Returns the same OWNER that was passed to every builder, so the owner reported here matches
    // the owner stored on each member.
    return OWNER;
  }

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    // Returns the list built once in the constructor, not a fresh copy.
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    // Only one constructor is declared, at index 0, and its Tag string has no default, so a tag is
    // always required to create an element.
    var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
        .params(1)
        .p("Tag", "Тег", StringG5Type.typeSet())
        .build());
    return constructors.build();
  }
  // </editor-fold>
}
