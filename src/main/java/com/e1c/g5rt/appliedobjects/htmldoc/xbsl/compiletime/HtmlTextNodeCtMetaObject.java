/*
 * Declares at compile time what scripts see on a text node: a ToString override, a read-only
 * NormalizedText property, a writable Text property, and one constructor that takes text and an
 * escaping flag. Each member has an English and a Russian name plus an index, and the runtime
 * dispatcher matches on that index. All three lists are immutable and are built once, when the
 * singleton's instance fields are initialized.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlTextNodeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-info for the {@link HtmlTextNodeG5Type}
 */
public final class HtmlTextNodeCtMetaObject extends CompileMetaObjectBase {

  /*____________Constants and fields________*/

  public static final G5TypeSpec OWNER = HtmlTextNodeG5Type.INSTANCE;
  /**
   * INSTANCE must come after OWNER, because static fields initialize in order and the instance
   * field initializers below read OWNER through the create methods, so swapping them would pass a
   * null owner to every builder.
   */
  public static final HtmlTextNodeCtMetaObject INSTANCE = new HtmlTextNodeCtMetaObject();

  //preconstructed invocation metadata for methods
  private final List<ITypeCtMetaMethod> methods = createMethodsList();
  //preconstructed invocation metadata for properties
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();
  //preconstructed invocation metadata for constructors
  private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

  private HtmlTextNodeCtMetaObject() {}

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Index 0 is the number HtmlTextNodeRtMetaObject.callMethodN matches. The override call ties
    // this method to ObjectG5Type's ToString.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
        .override(ObjectG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build()
    );
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
    // Because this property is read-only at index 0, the runtime setPropertyN has no case 0, so a
    // write to it would throw.
    properties.add(CtMetaPropBuilder.prop(OWNER, "NormalizedText", "НормализованныйТекст", 0)
        .types(StringG5Type.typeSet())
        .readonly()
        .build()
    );
    // Text has no readonly mark, and it is the only property that setPropertyN accepts, at index
    // 1.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Text", "Текст", 1)
        .types(StringG5Type.typeSet())
        .build()
    );
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
    // Parameter order sets the array positions that the runtime create reads: Text at params[0]
    // and IsEscapedText at params[1]. The trailing false is given as the default for
    // IsEscapedText.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
        .params(2)
        .p("Text", "Текст", StringG5Type.typeSet())
        .p("IsEscapedText", "ЭкранированныйТекст", BooleanG5Type.typeSet(), false)
        .build());
    return constructors.build();
  }

}
