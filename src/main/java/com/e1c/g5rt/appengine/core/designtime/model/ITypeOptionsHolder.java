/*
 * Reports which IG5ProjectType classes the type options of a model object support, as a list of
 * class tokens.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

public interface ITypeOptionsHolder
  extends IBmObject
{
  List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
