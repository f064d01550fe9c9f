/*
 * Describes, for the compiler, the members that scripts may use on a read-data result: three
 * instance methods and three read-only properties, each with an English and a Russian name. The
 * single INSTANCE builds both immutable lists once in its constructor, and the getters hand back
 * those same lists on every call. The index given to each method and property is its position in
 * its list. The runtime counterpart dispatches by that same number, so the order here and the
 * cases there must change together.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReadDataResultCtMetaObject extends CompileMetaObjectBase {

  /**
   * Every descriptor below is registered on this type. It is declared before INSTANCE because the
   * constructor reads it through the builders, and a later declaration would still be null at that
   * point.
   */
  public static final G5TypeSpec OWNER = ReadDataResultG5Type.INSTANCE;

  public static final ReadDataResultCtMetaObject INSTANCE = new ReadDataResultCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;

  private ReadDataResultCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
    // Handed out as 0, 1 and 2 in list order: GetBytes is 0, OpenReadableStream is 1 and Close is
    // 2.
    int vtIndex = 0;
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetBytes", "ПолучитьБайты", vtIndex++).returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OpenReadableStream", "ОткрытьПотокЧтения", vtIndex++).returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE)).build());
    // Close declares no return type and is marked as overriding the closeable type's method.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", vtIndex++).override(CloseableG5Type.INSTANCE).build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
    // Numbered like the methods: MarkerIndex is 0, MarkerFound is 1 and Size is 2. All three are
    // read-only, so scripts cannot assign them.
    int ptIndex = 0;
    properties.add(CtMetaPropBuilder.prop(OWNER, "MarkerIndex", "ИндексМаркера", ptIndex++).types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MarkerFound", "МаркерНайден", ptIndex++).types(BooleanG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Size", "Размер", ptIndex++).types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE)).readonly().build());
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
