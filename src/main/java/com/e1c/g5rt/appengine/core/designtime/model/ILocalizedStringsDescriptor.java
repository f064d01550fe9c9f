/*
 * Holds two string-to-string LinearMaps, one for strings and one for templates, each replaced as a
 * whole through its setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;

public interface ILocalizedStringsDescriptor
  extends IBmObject
{
  LinearMap<String, String> getStrings();
  
  void setStrings(LinearMap<String, String> strings);
  
  LinearMap<String, String> getTemplates();
  
  void setTemplates(LinearMap<String, String> templates);
}
