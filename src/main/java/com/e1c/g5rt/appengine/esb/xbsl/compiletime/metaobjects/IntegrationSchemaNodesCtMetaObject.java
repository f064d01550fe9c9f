/*
 * Declares the node collection type to the compiler: it can be iterated, and it has an AsMap
 * method that returns the nodes as a read-only map from String to node. The single shared instance
 * builds its method list once. The runtime collection metaobject takes the same list and
 * dispatches method 0 to asMap.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile Time MetaObject для коллекции узлов схемы интеграционного процесса.
 */
@SuppressWarnings({ "java:S101", "java:S3008", "java:S1192" })
public final class IntegrationSchemaNodesCtMetaObject
    extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = IntegrationSchemaNodesG5Type.INSTANCE;

  // Declared after OWNER because the constructor reads OWNER.
  public static final IntegrationSchemaNodesCtMetaObject INSTANCE = new IntegrationSchemaNodesCtMetaObject();

  //////////////////////////////////////////////////////////////////////////////

  private final List<ITypeCtMetaMethod> methods;

  //////////////////////////////////////////////////////////////////////////////

  private IntegrationSchemaNodesCtMetaObject() {
    this.methods = createMethodsList();
  }

  //////////////////////////////////////////////////////////////////////////////

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // AsMap has number 0 and no parameters, and the runtime callMethodN maps that number to
    // impl.asMap.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AsMap", "КакСоответствие", 0)
        .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(
            StringG5Type.typeSet(),
            G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))))
        .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean hasIterator() {
    // Allows the collection to be iterated in compiled code. The runtime side backs this with
    // impl.iterator.
    return true;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
