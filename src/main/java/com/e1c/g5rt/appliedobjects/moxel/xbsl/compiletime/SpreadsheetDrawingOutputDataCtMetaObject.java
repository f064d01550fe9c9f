/*
 * Describes to the compiler the drawing output data type, which has a single property, Name. Name
 * is numbered 0, typed as a string and marked read-only. SpreadsheetDrawingOutputDataRtMetaObject
 * builds its runtime property list from INSTANCE and answers property 0 through its getter.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingOutputDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingOutputDataCtMetaObject extends CompileMetaObjectBase {

  /**
   * Declared before INSTANCE because the property builder reads OWNER while INSTANCE is being
   * constructed.
   */
  public static final G5TypeSpec OWNER = SpreadsheetDrawingOutputDataG5Type.INSTANCE;

  public static final SpreadsheetDrawingOutputDataCtMetaObject INSTANCE = new SpreadsheetDrawingOutputDataCtMetaObject();
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
    // Being read-only here is why the runtime setPropertyN has no case for it.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", 
    "Имя", 0)
        .types(StringG5Type.typeSet())
        .readonly().build()
    );
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  private SpreadsheetDrawingOutputDataCtMetaObject() {}

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
