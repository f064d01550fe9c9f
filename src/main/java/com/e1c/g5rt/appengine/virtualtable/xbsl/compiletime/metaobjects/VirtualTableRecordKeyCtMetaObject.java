/*
 * Compile-time structure meta-object for the virtual table record key type, built from the type
 * and its structure layout, with the presentation method added. getCtor and createCtorParams need
 * only the type and layout, so a constructor descriptor can be made without building the
 * meta-object.
 */
package com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Контекстная компил-тайм мета-форма для {@link VirtualTableRecordKeyG5ProjectType}.
 */
public final class VirtualTableRecordKeyCtMetaObject extends StructureCompileMetaObject {

  public VirtualTableRecordKeyCtMetaObject(VirtualTableRecordKeyG5ProjectType type, IStructureLayout layout) {
    super(type, layout);
    // Adds an override, bound to this type, of the presentation method that
    // PresentableCtMetaObject declares.
    addMethod(BslMetaHelpers.override(type, PresentableCtMetaObject.PRESENTATION_METH));
  }

  public static BslCtMetaConstructor getCtor(VirtualTableRecordKeyG5ProjectType type, IStructureLayout layout) {
    return new BslCtMetaConstructor(type, createCtorParams(layout));
  }

  /**
   * Builds one parameter per layout field, in field order, from that field's names and types, so a
   * two-field layout gives a two-parameter constructor and an empty layout gives none.
   */
  static List<BslMetaParameter> createCtorParams(IStructureLayout layout) {
    List<BslMetaParameter> params = new ArrayList<>(layout.fields().size());
    for (IStructureLayout.Field field : layout.fields()) {
      params.add(BslMetaParameter.param(field.names(), field.types()));
    }
    return params;
  }

}
