/*
 * Supplies compile-time meta-objects for virtual table record key types. The factory hands in a
 * structure layout provider, and each lookup for such a type builds a new record key meta-object
 * from the type and its layout.
 */
package com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.metaobjects.VirtualTableRecordKeyCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class VirtualTableCtEnvironment
    implements ICtEnvironmentPart
{

  private final IStructureLayoutProvider structureLayoutProvider;

  VirtualTableCtEnvironment(IStructureLayoutProvider structureLayoutProvider)
  {
    this.structureLayoutProvider = structureLayoutProvider;
  }

  /*
   * ICtEnvironmentPart
   */
  @Override
  public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
  {
    if (type instanceof VirtualTableRecordKeyG5ProjectType)
    {
      return getVirtualTableKeyMetaObject ((VirtualTableRecordKeyG5ProjectType) type);
    }
    // Any other type gets null, leaving its meta-object to other environment parts.
    return null;
  }

  //
  // Helpers
  //
  private ICompileTimeMetaObject getVirtualTableKeyMetaObject(VirtualTableRecordKeyG5ProjectType type)
  {
    // The layout is fetched again on every call; nothing is cached here.
    IStructureLayout layout = structureLayoutProvider.getLayout(type);
    return new VirtualTableRecordKeyCtMetaObject(type, layout);
  }

}
