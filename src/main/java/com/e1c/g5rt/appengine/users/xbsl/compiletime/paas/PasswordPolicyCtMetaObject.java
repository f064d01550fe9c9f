/*
 * Describes the password-policy type to the compiler: eight read-only properties and one
 * constructor with eight parameters, each named in English and Russian. The private constructor of
 * the single shared instance builds both lists once, and the getters return those same immutable
 * lists. The runtime meta object derives its descriptors from this instance and switches on the
 * same numbers. Property numbers 0 to 7 and constructor number 0 must therefore keep the same
 * order in both places.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.PasswordPolicyG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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

public final class PasswordPolicyCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = PasswordPolicyG5Type.INSTANCE;

  /**
   * Declared after OWNER so that OWNER is already set when this constructor passes it to the
   * builders. Java runs static initializers in textual order, so swapping the two fields would
   * hand the builders null.
   */
  public static final PasswordPolicyCtMetaObject INSTANCE = new PasswordPolicyCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private final List<CompileTimeMetaConstructor> ctors;

  private PasswordPolicyCtMetaObject() {
    this.properties = createPropertiesList();
    this.ctors = createConstructorList();
  }

  /**
   * Each property number equals its position in the list. The two lengths and the
   * previous-password count use the number type set, MustContainSymbol and AllowedAlphabet are
   * strings, and the rest are flags. All are marked read-only, which is why the runtime setter has
   * no valid case.
   */
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
    properties.add(CtMetaPropBuilder.prop(OWNER, "MinimumLength", "МинимальнаяДлина", 0)
            .types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MaximumLength", "МаксимальнаяДлина", 1)
            .types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MustContainUpperCaseSymbols", "ДолженСодержатьСимволыВВерхнемРегистре", 2)
            .types(BooleanG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MustContainLowerCaseSymbols", "ДолженСодержатьСимволыВНижнемРегистре", 3)
            .types(BooleanG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MustContainSymbol", "ДолженСодержатьСимвол", 4)
            .types(StringG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MustContainDigit", "ДолженСодержатьЦифру", 5)
            .types(BooleanG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "AllowedAlphabet", "ДопустимыйАлфавит", 6)
            .types(StringG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "ProhibitPreviousPasswords", "ЗапрещатьПредыдущиеПароли", 7)
            .types(NumberG5Type.typeSet()).readonly().build());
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

  /**
   * The parameters follow the property order and carry default values: lengths 6 and 99, no
   * required upper-case, lower-case or digit, an empty symbol and alphabet, and 0 prohibited
   * previous passwords.
   */
  private static List<CompileTimeMetaConstructor> createConstructorList() {
    final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
    // params(8) is sized to the eight p calls that follow.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(8)
        .p("MinimumLength", "МинимальнаяДлина", NumberG5Type.typeSet(), MetaUtilsCt.number(6L))
        .p("MaximumLength", "МаксимальнаяДлина", NumberG5Type.typeSet(), MetaUtilsCt.number(99L))
        .p("MustContainUpperCaseSymbols", "ДолженСодержатьСимволыВВерхнемРегистре", BooleanG5Type.typeSet(), false)
        .p("MustContainLowerCaseSymbols", "ДолженСодержатьСимволыВНижнемРегистре", BooleanG5Type.typeSet(), false)
        .p("MustContainSymbol", "ДолженСодержатьСимвол", StringG5Type.typeSet(), "")
        .p("MustContainDigit", "ДолженСодержатьЦифру", BooleanG5Type.typeSet(), false)
        .p("AllowedAlphabet", "ДопустимыйАлфавит", StringG5Type.typeSet(), "")
        .p("ProhibitPreviousPasswords", "ЗапрещатьПредыдущиеПароли", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
        .build());
    return constructors.build();
  }
}
