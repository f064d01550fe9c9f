/*
 * Describes, for the compiler, the data lock type and its single read-only LockMode property,
 * whose values are of the lock mode type. A single shared INSTANCE holds an immutable property
 * list that is built once. DataLockRtMetaObject reuses this list and numbering to dispatch
 * property reads at run time.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataLockCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = DataLockG5Type.INSTANCE;

  /**
   * OWNER must stay declared above INSTANCE, because the constructor's field initializer reads
   * OWNER; reversing them would build the property with a null owner.
   */
  public static final DataLockCtMetaObject INSTANCE = new DataLockCtMetaObject();

  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = 
      ImmutableList.builderWithExpectedSize(1);
    // Property number 0 is the index that DataLockRtMetaObject.getPropertyN switches on, and
    // readonly agrees with its setPropertyN, which always throws.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "LockMode", "РежимБлокировки", 0)
        .types(G5TypeSet.typeSet(LockModeG5Type.INSTANCE))
        .readonly()
        .build()
    );
    return properties.build();
  }

  private DataLockCtMetaObject() {
    super();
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
