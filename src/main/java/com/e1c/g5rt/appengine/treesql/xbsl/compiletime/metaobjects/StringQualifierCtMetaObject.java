/*
 * Compile-time description of the string qualifier type, held as the singleton INSTANCE. It
 * declares a read-only Number property, StringLength (number 0), and a constructor (number 0) that
 * takes exactly one Number parameter, also named StringLength. Both lists are immutable once
 * built. StringQualifierRtMetaObject derives its runtime properties and constructors from
 * INSTANCE. Its create method passes params[0] to impl.constructor, so the parameter order
 * declared here fixes which argument the runtime reads.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.StringQualifierG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;

public final class StringQualifierCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = StringQualifierG5Type.INSTANCE;
  /**
   * This must follow OWNER. Both builder methods read OWNER during construction, and static fields
   * are initialized in textual order.
   */
  public static final StringQualifierCtMetaObject INSTANCE = new StringQualifierCtMetaObject();

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> properties;
  /**
   * The element type is CompileTimeMetaConstructor, but getMetaConstructors exposes the list as
   * IParameterCollection entries.
   */
  private final java.util.List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> ctors;

  private StringQualifierCtMetaObject() {
    this.properties = createPropertiesList();
    // Properties and constructors are built from separate static methods, so their order here does
    // not matter.
    this.ctors = createConstructorList();
  }

  private static java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> createPropertiesList() {
    var properties = com.google.common.collect.ImmutableList.<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty>builderWithExpectedSize(
      1);
    properties.add(
      com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop(OWNER, "StringLength", "ДлинаСтроки", 0).types(
        NumberG5Type.typeSet()).readonly().build());
    return properties.build();
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public G5TypeSpec owner() {
    return OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static java.util.List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> createConstructorList() {
    // The expected size only presizes the builder. The result holds one constructor, number 0,
    // which is the case the runtime create handles.
    var constructors = com.google.common.collect.ImmutableList.<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor>builderWithExpectedSize(
      1);
    // params(1) sets the parameter count, and p(...) adds the single StringLength parameter typed
    // as Number. That parameter arrives as params[0] in StringQualifierRtMetaObject.create.
    constructors.add(
      ((com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder) ((com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder)
        com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor(OWNER, 0).params(1)).p("StringLength", "ДлинаСтроки",
        NumberG5Type.typeSet())).build());
    return constructors.build();
  }
}
