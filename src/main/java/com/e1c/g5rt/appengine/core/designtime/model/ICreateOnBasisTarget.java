/*
 * Exposes a create-on-basis list of IG5Type entries; with no setter, callers edit the EMF list in
 * place.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;

public interface ICreateOnBasisTarget
  extends IBmObject
{
  EList<IG5Type> getCreateOnBasis();
}
