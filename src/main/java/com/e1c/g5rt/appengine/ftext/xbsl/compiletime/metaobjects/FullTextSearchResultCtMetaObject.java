/*
 * Declares, for the compiler, the shape of the full-text search result type. It has one static
 * method that builds a text presentation and seven read-only properties describing a result page.
 * The method descriptor and the singleton are static fields. The singleton's private constructor
 * puts the descriptor into an immutable static-method list and builds the property list, and the
 * two getters return these lists unchanged. Field order matters: OWNER and the method descriptor
 * are initialized before INSTANCE, so both are already set when the constructor runs.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsByPropertyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultItemG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
 * Метаобъект времени компиляции типа {@link FullTextSearchResultG5Type}.
 */
public final class FullTextSearchResultCtMetaObject extends CompileMetaObjectBase {

  /**
   * Тип, которому принадлежит метаинформация.
   */
  public static final G5TypeSpec OWNER = FullTextSearchResultG5Type.INSTANCE;

//<editor-fold defaultstate="collapsed" desc="Методы">
//<editor-fold defaultstate="collapsed" desc="ПостроитьПредставление">
  public static final ITypeCtMetaMethod BUILDPRESENTATION_METH
      = CtMetaMethodBuilder.meth(OWNER, "BuildPresentation", "\u041f\u043e\u0441\u0442\u0440\u043e\u0438\u0442\u044c\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435", 0)
      .returns(StringG5Type.typeSet())
      .params(8)
      .p("FragmentsSource", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0424\u0440\u0430\u0433\u043c\u0435\u043d\u0442\u043e\u0432", G5TypeSet.typeSet(
          FullTextSearchResultItemG5Type.INSTANCE,
          FullTextSearchFragmentsByPropertyG5Type.INSTANCE,
          ReadableArrayG5Type.of(G5TypeSet.typeSet(FullTextSearchFragmentsByPropertyG5Type.INSTANCE)),
          ReadableArrayG5Type.of(G5TypeSet.typeSet(FullTextSearchFragmentG5Type.INSTANCE))))
      .p("TextBreakInTheMiddle", "\u0420\u0430\u0437\u0440\u044b\u0432\u0422\u0435\u043a\u0441\u0442\u0430\u0412\u0421\u0435\u0440\u0435\u0434\u0438\u043d\u0435", StringG5Type.typeSet(), "... ...")
      .p("TextBreakAtLeft", "\u0420\u0430\u0437\u0440\u044b\u0432\u0422\u0435\u043a\u0441\u0442\u0430\u0421\u043b\u0435\u0432\u0430", StringG5Type.typeSet(), "...")
      .p("TextBreakAtRight", "\u0420\u0430\u0437\u0440\u044b\u0432\u0422\u0435\u043a\u0441\u0442\u0430\u0421\u043f\u0440\u0430\u0432\u0430", StringG5Type.typeSet(), "...")
      .p("PropertySeparator", "\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u0435\u043b\u044c\u0421\u0432\u043e\u0439\u0441\u0442\u0432", StringG5Type.typeSet(), " ")
      .p("IncludeAdditionalProperties", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430", BooleanG5Type.typeSet(), true)
      .p("IncludePropertyPresentations", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u044f\u0421\u0432\u043e\u0439\u0441\u0442\u0432", BooleanG5Type.typeSet(), true)
      .p("ReduceTabularParts", "\u0421\u043e\u043a\u0440\u0430\u0449\u0430\u0442\u044c\u0422\u0430\u0431\u043b\u0438\u0447\u043d\u044b\u0435\u0427\u0430\u0441\u0442\u0438", BooleanG5Type.typeSet(), true)
      .build();
//</editor-fold>

  public static final FullTextSearchResultCtMetaObject INSTANCE = new FullTextSearchResultCtMetaObject();

  /**
   * Holds the single BuildPresentation descriptor, exposed through getStaticMetaMethods, so the
   * method is called on the type rather than on a result value.
   */
  private final List<ITypeCtMetaMethod> staticMethods;

  private final List<ITypeCtMetaProperty> properties;

  /**
   * Private so that INSTANCE is the only instance; it runs during class initialization, after
   * OWNER and BUILDPRESENTATION_METH are assigned.
   */
  private FullTextSearchResultCtMetaObject() {
    staticMethods = createStaticMethodsList();
    properties = createPropertiesList();
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Методы">
  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    // The one descriptor has index 0, returns a string and takes eight parameters. The first
    // accepts a result item, a fragments-by-property value, or a readable array of either
    // fragments-by-property values or fragments. The other seven have defaults: "... ..." for a
    // middle break, "..." at left and right, a single space as property separator, and true for
    // the three flags.
    final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
    // Relies on BUILDPRESENTATION_METH being declared above INSTANCE. With the order swapped the
    // field would still be null here, and Guava's builder throws NullPointerException on adding
    // null.
    staticMethods.add(BUILDPRESENTATION_METH);
    return staticMethods.build();
  }

  // Возврат списка статических методов
  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    // Returns the immutable list itself, so all callers share one list that none of them can
    // modify.
    return staticMethods;
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Свойства">
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The expected size of 7 matches the seven adds below, so the builder does not have to grow.
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);
    // Indices 0 to 6 follow the order of addition, and every property is marked readonly, so
    // script code can read a result page but not assign to it.
    properties.add(CtMetaPropBuilder.prop(OWNER, "PageNumber", "\u041d\u043e\u043c\u0435\u0440\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u044b", 0).types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "FirstItemNumber", "\u041d\u043e\u043c\u0435\u0440\u041f\u0435\u0440\u0432\u043e\u0433\u043e\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430", 1).types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "PageSize", "\u0420\u0430\u0437\u043c\u0435\u0440\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u044b", 2).types(NumberG5Type.typeSet()).readonly().build());
    // Portion is a readable array of result items, the element type whose members
    // FullTextSearchResultItemCtMetaObject declares.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Portion", "\u041f\u043e\u0440\u0446\u0438\u044f", 3)
        .types(G5TypeSet.typeSet(
            ReadableArrayG5Type.of(G5TypeSet.typeSet(FullTextSearchResultItemG5Type.INSTANCE))))
        .readonly().build());
    // PortionOfKeys is a readable array of entity keys instead of full result items.
    properties.add(CtMetaPropBuilder.prop(OWNER, "PortionOfKeys", "\u041f\u043e\u0440\u0446\u0438\u044f\u041a\u043b\u044e\u0447\u0435\u0439", 4)
        .types(G5TypeSet.typeSet(
            ReadableArrayG5Type.of(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))))
        .readonly().build());
    // PageNumber, FirstItemNumber, PageSize and TotalFound all use the general number type set.
    properties.add(CtMetaPropBuilder.prop(OWNER, "TotalFound", "\u0412\u0441\u0435\u0433\u043e\u041d\u0430\u0439\u0434\u0435\u043d\u043e", 5).types(NumberG5Type.typeSet()).readonly().build());
    // The only boolean property of the seven.
    properties.add(CtMetaPropBuilder.prop(OWNER, "TooManyFound", "\u0421\u043b\u0438\u0448\u043a\u043e\u043c\u041c\u043d\u043e\u0433\u043e\u041d\u0430\u0439\u0434\u0435\u043d\u043e", 6).types(BooleanG5Type.typeSet()).readonly().build());
    return properties.build();
  }

  // Возврат списка свойств
  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    // The same list object on every call, built once during class initialization.
    return properties;
  }
//</editor-fold>

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
