/*
 * Describes to the compiler the drawings collection type: seven instance methods numbered 0 to 6
 * and no properties. Each method carries an English name, a second name, its parameters and its
 * declared return type. Name lookups return an image or a drawing, removal takes a drawing object,
 * and two methods return read-only arrays of names or drawings. SpreadsheetDrawingsRtMetaObject
 * reuses this list and dispatches on the same numbers.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingsG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetImageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingsCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must precede INSTANCE, since constructing INSTANCE runs createMethodsList, which reads OWNER.
   */
  public static final G5TypeSpec OWNER = SpreadsheetDrawingsG5Type.INSTANCE;

  public static final SpreadsheetDrawingsCtMetaObject INSTANCE = new SpreadsheetDrawingsCtMetaObject();
  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(7);
    // GetImage and GetDrawing both take the drawing's name as a string and differ only in the type
    // they declare to return.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetImage", 
    "ПолучитьИзображение", 0)
        .returns(G5TypeSet.typeSet(SpreadsheetImageG5Type.INSTANCE))
        .params(1)
        .p("DrawingName", 
        "ИмяРисунка", StringG5Type.typeSet()).build()
    );
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetDrawing", 
    "ПолучитьРисунок", 1)
        .returns(G5TypeSet.typeSet(SpreadsheetDrawingG5Type.INSTANCE))
        .params(1)
        .p("DrawingName", 
        "ИмяРисунка", StringG5Type.typeSet()).build()
    );
    // Takes the drawing object itself, not its name.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveDrawing", 
    "УдалитьРисунок", 2)
        .params(1)
        .p("Drawing", 
        "Рисунок", G5TypeSet.typeSet(SpreadsheetDrawingG5Type.INSTANCE)).build()
    );
    // Has no parameters and no return type, so its runtime dispatch returns null.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveAllDrawings", 
    "УдалитьВсеРисунки", 3)
        .build()
    );
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateImage", 
    "СоздатьИзображение", 4)
        .returns(G5TypeSet.typeSet(SpreadsheetImageG5Type.INSTANCE)).build()
    );
    // Both array getters declare ReadableArrayG5Type results: string elements here, drawing
    // elements in GetAllDrawings.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAllDrawingNames", 
    "ПолучитьИменаВсехРисунков", 5)
        .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet()))).build()
    );
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAllDrawings", 
    "ПолучитьВсеРисунки", 6)
        .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SpreadsheetDrawingG5Type.INSTANCE)))).build()
    );
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  /**
   * Private, so INSTANCE remains the only instance.
   */
  private SpreadsheetDrawingsCtMetaObject() {}

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
