/*
 * Describes to the compiler what scripts can use on the drawing type owned by
 * SpreadsheetDrawingG5Type: two instance methods and five properties, each registered with an
 * English name, a second name and a number. INSTANCE builds both immutable lists once, while the
 * class initializes. SpreadsheetDrawingRtMetaObject reuses these lists and dispatches runtime
 * calls by the same numbers.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must stay declared before INSTANCE, because constructing INSTANCE runs the list
   * builders, which read OWNER; if the two were swapped, every entry would be registered against a
   * null owner.
   */
  public static final G5TypeSpec OWNER = SpreadsheetDrawingG5Type.INSTANCE;

  public static final SpreadsheetDrawingCtMetaObject INSTANCE = new SpreadsheetDrawingCtMetaObject();
  /**
   * These initializers run when INSTANCE is constructed. The numbers passed to meth and prop below
   * are the case numbers used by the runtime dispatch switches.
   */
  private final List<ITypeCtMetaMethod> methods = createMethodsList();
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
    // Overrides the method of the same name on ObjectG5Type and declares a string result.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", 
    "ВСтроку", 0)
        .override(ObjectG5Type.INSTANCE)
        .returns(StringG5Type.typeSet()).build()
    );
    // Its one parameter accepts either a spreadsheet area or a string, and no return type is
    // declared, so the runtime call yields null.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PlaceByArea", 
    "РасположитьПоОбласти", 1)
        .params(1)
        .p("Area", 
        "Область", G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE, StringG5Type.INSTANCE)).build()
    );
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(5);
    // Numbers 0 to 4 must stay in step with getPropertyN and setPropertyN in
    // SpreadsheetDrawingRtMetaObject. Name is the only string; the other four are numbers.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", 
    "Имя", 0)
        .types(StringG5Type.typeSet()).build()
    );
    properties.add(CtMetaPropBuilder.prop(OWNER, "Height", 
    "Высота", 1)
        .types(NumberG5Type.typeSet()).build()
    );
    properties.add(CtMetaPropBuilder.prop(OWNER, "Width", 
    "Ширина", 2)
        .types(NumberG5Type.typeSet()).build()
    );
    properties.add(CtMetaPropBuilder.prop(OWNER, "Top", 
    "Верх", 3)
        .types(NumberG5Type.typeSet()).build()
    );
    properties.add(CtMetaPropBuilder.prop(OWNER, "Begin", 
    "Начало", 4)
        .types(NumberG5Type.typeSet()).build()
    );
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Private, so INSTANCE remains the only instance.
   */
  private SpreadsheetDrawingCtMetaObject() {}

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
