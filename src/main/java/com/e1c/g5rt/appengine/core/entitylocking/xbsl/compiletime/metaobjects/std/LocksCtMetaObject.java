/*
 * Describes, for the compiler, the locks type through two overloads of a Lock method. Overload 0
 * takes a readable collection of data locks, and overload 1 takes a single data lock. Neither
 * declares a return type. The numbers are the indexes that LocksRtMetaObject.callMethodN
 * dispatches on.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LocksG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LocksCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = LocksG5Type.INSTANCE;

  public static final LocksCtMetaObject INSTANCE = new LocksCtMetaObject();

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = 
      ImmutableList.builderWithExpectedSize(2);
    // Overload 0 takes a readable collection whose elements are data locks; at run time it arrives
    // cast to IG5ReadableCollection.
    nonStaticMethods
        .add(
            CtMetaMethodBuilder.meth(OWNER, "Lock", "Заблокировать", 0)
            .params(1)
            .p("Locks", "Блокировки", G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(DataLockG5Type.INSTANCE))))
            .build());
    // Overload 1 takes a single data lock and shares the name Lock, so the overloads differ only
    // by parameter type and number.
    nonStaticMethods
        .add(
            CtMetaMethodBuilder.meth(OWNER, "Lock", "Заблокировать", 1)
            .params(1)
            .p("Lock", "Блокировка", G5TypeSet.typeSet(DataLockG5Type.INSTANCE))
            .build());
    return nonStaticMethods.build();
  }

  private LocksCtMetaObject() {
    super();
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
