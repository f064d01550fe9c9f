/*
 * Common root of the project model objects, built on BmObject. It holds only the boolean synthetic
 * flag, which, like every feature in this hierarchy, is read and written through eGet/eSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public abstract class ProjectItemImpl extends BmObject implements ProjectItem {
  protected ProjectItemImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.PROJECT_ITEM;
  }
  
  @Override
  protected int eStaticFeatureCount() {
    // Reports no statically numbered features, which matches every accessor in this hierarchy
    // going through reflective eGet/eSet.
    return 0;
  }
  
  @Override
  public boolean isSynthetic() {
    return ((Boolean) eGet(ProjectPackage.Literals.PROJECT_ITEM__SYNTHETIC, true)).booleanValue();
  }
  
  @Override
  public void setSynthetic(final boolean newSynthetic) {
    // The primitive is boxed with Boolean.valueOf because eSet takes an Object, and isSynthetic
    // unboxes it when reading it back.
    eSet(ProjectPackage.Literals.PROJECT_ITEM__SYNTHETIC, Boolean.valueOf(newSynthetic));
  }
}
