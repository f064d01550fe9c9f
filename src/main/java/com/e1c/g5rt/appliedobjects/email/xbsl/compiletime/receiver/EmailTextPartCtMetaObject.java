/*
 * Describes, for the compiler, a script-visible type whose instances expose six read-only
 * properties and can be built by one constructor with three parameters. A single eagerly created
 * instance builds both immutable lists once in its private constructor, and the accessors return
 * those same lists on every call. Each property and constructor carries an index, and the runtime
 * counterpart in this package switches on exactly these indexes, so the numbers here and the cases
 * there must stay in step.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Enum;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextPartG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Compile-time meta-object. */
public final class EmailTextPartCtMetaObject extends CompileMetaObjectBase {
  /**
   * Declared before INSTANCE on purpose: static fields initialize in source order, and the private
   * constructor reads OWNER through the list builders, so swapping the two lines would hand them
   * null.
   */
  public static final G5TypeSpec OWNER = EmailTextPartG5Type.INSTANCE;

  public static final EmailTextPartCtMetaObject INSTANCE = new EmailTextPartCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private final List<CompileTimeMetaConstructor> ctors;

  private EmailTextPartCtMetaObject() {
    properties = createPropertiesList();
    ctors = createConstructorList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 0)
        .types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).readonly().build());
    // Encoding, TextKind and TransportEncoding use typeSetUndef, so their declared type also
    // admits Undefined; the runtime getter turns a null from the implementation into Undefined for
    // exactly these three indexes.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Encoding", "Кодировка", 1)
        .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Text", "Текст", 2)
        .types(StringG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "TextKind", "ВидТекста", 3)
        .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "TransportEncoding", "КодировкаПередачи", 4)
        .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "HasParsingErrors", "ЕстьОшибкиВРазборе", 5)
        .types(BooleanG5Type.typeSet()).readonly().build());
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
    // Text has no default and must be supplied; TextKind accepts a string or the text-kind enum
    // and falls back to PLAIN_TEXT, and Encoding falls back to "UTF-8".
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
        .p("Text", "Текст", StringG5Type.typeSet())
        .p("TextKind", "ВидТекста",
            G5TypeSet.typeSet(StringG5Type.INSTANCE, EmailTextKindG5Type.INSTANCE),
            EmailTextKindG5Enum.PLAIN_TEXT)
        .p("Encoding", "Кодировка", StringG5Type.typeSet(), "UTF-8").build());
    return constructors.build();
  }
}
