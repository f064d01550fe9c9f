/*
 * Represents a repeat setting with no data of its own: it declares no accessors, so an instance
 * carries meaning only through its EClass, REPEAT_NONE, which eStaticClass reports.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class RepeatNoneImpl extends BmObject implements RepeatNone {
  protected RepeatNoneImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.REPEAT_NONE;
  }

  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
}
