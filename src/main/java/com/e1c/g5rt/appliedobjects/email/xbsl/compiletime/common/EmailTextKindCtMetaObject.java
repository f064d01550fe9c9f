/*
 * Describes the email text kind type at compile time as a singleton with one static method and one
 * read-only property. The static method ByContentType takes a string content type and returns a
 * text kind, declared with typeSetUndef. ContentType is a plain string property. Both lists are
 * built once in the private constructor, and each member has index 0. OWNER must stay declared
 * before INSTANCE because the builder calls read it while INSTANCE is being constructed.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmailTextKindCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = EmailTextKindG5Type.INSTANCE;

  public static final EmailTextKindCtMetaObject INSTANCE = new EmailTextKindCtMetaObject();

  private final List<ITypeCtMetaMethod> staticMethods;

  private final List<ITypeCtMetaProperty> properties;

  private EmailTextKindCtMetaObject() {
    this.staticMethods = createStaticMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    // The capacity hint of 1 matches the single static method added below.
    ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
    // params(1) declares the parameter count, which must agree with the single p call that
    // follows.
    staticMethods.add(CtMetaMethodBuilder.meth(OWNER,  "ByContentType", "ПоТипуСодержимого", 0)
    .returns(G5TypeSet.typeSetUndef(EmailTextKindG5Type.INSTANCE))
    .params(1)
        .p("ContentType", "ТипСодержимого", StringG5Type.typeSet())
        .build()
    );
    return staticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The capacity hint of 1 matches the single property.
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
    // Unlike the method's return type, the property uses StringG5Type.typeSet() with no undefined
    // variant, and readonly marks it as not assignable from script.
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "ContentType", "ТипСодержимого", 0 )
            .types(StringG5Type.typeSet()).readonly().build()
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

}
