/*
 * Named job parameter model holding a UUID identifier, the allowed type names as a G5TypeSet, and
 * the value as an EObject.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

public interface ScheduledJobParameter extends INamedElement {
  UUID getId();

  void setId(UUID value);

  G5TypeSet getTypeNames();

  void setTypeNames(G5TypeSet value);

  EObject getValue();

  void setValue(EObject value);
}
