/*
 * Describes a module as a native project element. It stores an extendable owner type, the source
 * project's ModuleInfo and the module Namespace, each with its own setter, and reports the project
 * element kind as a read-only Term.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.Term;

public interface ModuleDescriptor
  extends NativeProjectElementDescriptor
{
  IG5ExtendableType getOwner();
  
  void setOwner(IG5ExtendableType owner);
  
  ModuleInfo getModuleInfo();
  
  void setModuleInfo(ModuleInfo moduleInfo);
  
  Namespace getModuleNamespace();
  
  void setModuleNamespace(Namespace moduleNamespace);
  
  Term getProjectElementKind();
}
