/*
 * Declares at compile time what the collection storable-property reflection type offers scripts:
 * one instance method, GetTable/ПолучитьТаблицу, which takes no parameters and returns a table
 * reflection. The list is built once while the class initializes and held in the shared INSTANCE.
 * The runtime meta object builds its own method list from it.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.CollectionStorablePropertyReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollectionStorablePropertyReflectionCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must stay above INSTANCE. Static fields initialize in textual order, and the INSTANCE
   * constructor's field initializer reads OWNER, so swapping them would build the method with a
   * null owner.
   */
  public static final G5TypeSpec OWNER = CollectionStorablePropertyReflectionG5Type.INSTANCE;

  public static final CollectionStorablePropertyReflectionCtMetaObject INSTANCE = new CollectionStorablePropertyReflectionCtMetaObject();

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private CollectionStorablePropertyReflectionCtMetaObject() {
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {

    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Number 0 is the case that the runtime callMethodN switches on, so a renumbered or added
    // method needs a matching case there.
    final int n = 0;
    nonStaticMethods.add(
        CtMetaMethodBuilder.meth(OWNER, "GetTable", "ПолучитьТаблицу", n)
            .returns(G5TypeSet.typeSet(TableReflectionG5Type.INSTANCE))
            .build()
    );
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
