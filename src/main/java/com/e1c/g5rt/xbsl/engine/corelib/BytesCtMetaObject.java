/*
 * Describes at compile time the script-visible surface of the Bytes type: four instance methods
 * numbered 0 to 3, each with an English and a Russian name, and one constructor that takes a hex
 * string. The singleton INSTANCE builds both immutable lists once, when it is created.
 * BytesRtMetaObject reads those lists to build its runtime counterparts, and its callMethodN and
 * create switches use the same numbers, so renumbering here must be mirrored there.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BytesCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER =
      BytesG5Type.INSTANCE;

    /**
     * INSTANCE must stay declared after OWNER: its field initializers call the list builders,
     * which read OWNER, and static fields are assigned in textual order, so a reversed order would
     * build every entry with a null owner.
     */
    public static final BytesCtMetaObject INSTANCE =
        new BytesCtMetaObject();

  private final List<ITypeCtMetaMethod> methods =
      createMethodsList();

  private final List<CompileTimeMetaConstructor> ctors =
      createConstructorList();

  private BytesCtMetaObject() {
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {

    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
        ImmutableList.builderWithExpectedSize(4);

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Size",  "Размер", 0)
        .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
        .build());

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Length",  "Длина", 1)
        .returns(NumberG5Type.typeSet())
        .build());

    // Only the second parameter carries MetaUtilsCt.SKIP, and the runtime side converts the first
    // argument to an int but hands params[1] to the implementation unconverted.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetRange",  "ПолучитьДиапазон", 2)
        .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
        .params(2)
        .p("From",  "От", NumberG5Type.typeSet())
        .p("To",  "До", NumberG5Type.typeSet(), MetaUtilsCt.SKIP)
        .build());

    // Marked as an override of the method declared by ObjectG5Type, so it reuses that member
    // rather than adding a separate ToString.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString",  "ВСтроку", 3)
        .override(ObjectG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {

    ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
        ImmutableList.builderWithExpectedSize(1);

    // Constructor number 0 has a single String parameter, and BytesRtMetaObject.create casts
    // params[0] to String under that same number.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
        .params(1)
        .p("HexString",  "ШестнадцатеричнаяСтрока", StringG5Type.typeSet())
        .build());

    return constructors.build();
  }
}
