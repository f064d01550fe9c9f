/*
 * Abstract base shared by the IDE project tree node classes, extending BmObject and reporting the
 * IDE_PROJECT_ITEM metaclass.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Project Item</b></em>'.
 */
public abstract class IdeProjectItemImpl extends BmObject implements IdeProjectItem {
  protected IdeProjectItemImpl() {
    super();
  }
  
  @Override
  protected int eStaticFeatureCount() {
    // Zero means no features are held in Java fields of this class. This matches subclasses that
    // keep every feature behind eGet and eSet.
    return 0;
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_PROJECT_ITEM;
  }
}
