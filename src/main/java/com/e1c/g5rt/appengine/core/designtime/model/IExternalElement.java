/*
 * Ties a model element to a native package held in two forms, a PNamespace and a resolved
 * Namespace, each with its own independent setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

public interface IExternalElement
  extends IBmObject
{
  PNamespace getNativePackage();
  
  void setNativePackage(PNamespace nativePackage);
  
  Namespace getNativePackageResolved();
  
  void setNativePackageResolved(Namespace nativePackageResolved);
}
