/*
 * Declares to the compiler the connection type used to read a mailbox: four instance methods, one
 * read-only property and a constructor taking connection parameters. The singleton builds methods,
 * properties and constructors once, in that order, from the static OWNER, and the overridden
 * accessors return those immutable lists unchanged. Each entry's trailing number is its index
 * within its own list, so the methods and the property both start at 0.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailDirectoryKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapEmailDirectoryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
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

/** Compile-time meta-object. */
public final class ImapConnectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * Must stay above INSTANCE, since static initialization runs in source order and the
   * constructor's builders read OWNER.
   */
  public static final G5TypeSpec OWNER = ImapConnectionG5Type.INSTANCE;

  public static final ImapConnectionCtMetaObject INSTANCE = new ImapConnectionCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  private final List<CompileTimeMetaConstructor> ctors;

  private ImapConnectionCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
    ctors = createConstructorList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Connected", "Подключено", 0)
        .returns(BooleanG5Type.typeSet()).build());
    // The directory may be named by a string or chosen by directory kind; the result type admits
    // Undefined, as does GetDefaultDirectory's.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetDirectory", "ПолучитьКаталог", 1)
        .returns(G5TypeSet.typeSetUndef(ImapEmailDirectoryG5Type.INSTANCE)).params(1)
        .p("Name", "Имя",
            G5TypeSet.typeSet(StringG5Type.INSTANCE, EmailDirectoryKindG5Type.INSTANCE))
        .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetDefaultDirectory", "ПолучитьКаталогПоУмолчанию", 2)
        .returns(G5TypeSet.typeSetUndef(ImapEmailDirectoryG5Type.INSTANCE)).build());
    // Close declares no return type or parameters of its own and is marked as overriding the
    // method of the closeable base type.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 3)
        .override(CloseableG5Type.INSTANCE).build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
    // Read-only for scripts; the constructor below declares a parameter with the same English and
    // Russian names.
    properties.add(CtMetaPropBuilder.prop(OWNER, "CleanOnDirectoryClosing", "ОчищатьПриЗакрытииКаталога", 0)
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
    // Parameters has no default and must be passed; CleanOnDirectoryClosing defaults to true, so a
    // one-argument call passes true for it.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
        .p("Parameters", "Параметры",
            G5TypeSet.typeSet(ImapConnectionParametersG5Type.INSTANCE))
        .p("CleanOnDirectoryClosing", "ОчищатьПриЗакрытииКаталога",
            BooleanG5Type.typeSet(), true)
        .build());
    return constructors.build();
  }
}
