package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.utils.PNamespace;

/**
 * The namespace is held in PNamespace form and replaced as a whole.
 */
public interface NamespaceHolder
  extends IBmObject
{
  PNamespace getNamespace();
  
  void setNamespace(PNamespace namespace);
}
