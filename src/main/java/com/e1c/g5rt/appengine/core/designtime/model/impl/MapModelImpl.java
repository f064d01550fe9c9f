/*
 * Concrete MapModel object that adds nothing to ReadableMapModelImpl except binding itself to the
 * MAP_MODEL metaclass, against which inherited reflective access resolves features.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Map Model</b></em>'.
 */
public class MapModelImpl extends ReadableMapModelImpl implements
    MapModel {
  protected MapModelImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.MAP_MODEL;
  }

} // MapModelImpl
