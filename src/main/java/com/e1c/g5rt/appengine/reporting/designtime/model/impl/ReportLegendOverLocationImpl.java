/*
 * Describes a legend's free placement as x, y, width, height and a container height, all boxed
 * Integers stored through ReportPackage feature literals and EMF reflective eGet and eSet. Like
 * the display settings that hold it, it extends BmObject and reports zero static features, so it
 * declares no fields of its own.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

public class ReportLegendOverLocationImpl extends BmObject implements ReportLegendOverLocation {
  protected ReportLegendOverLocationImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION;
  }

  /**
   * Returning 0 sends all five features to dynamic storage, where each feature ID is used directly
   * as its slot index.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  /**
   * Coordinates are stored as given: nothing here clamps x or y against the width, the height or
   * the container height.
   */
  @Override
  public Integer getX() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__X, true);
  }

  @Override
  public void setX(Integer newX) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__X, newX);
  }

  @Override
  public Integer getY() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__Y, true);
  }

  @Override
  public void setY(Integer newY) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__Y, newY);
  }

  @Override
  public Integer getWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__WIDTH, true);
  }

  @Override
  public void setWidth(Integer newWidth) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__WIDTH, newWidth);
  }

  @Override
  public Integer getHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__HEIGHT, true);
  }

  @Override
  public void setHeight(Integer newHeight) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__HEIGHT, newHeight);
  }

  /**
   * Container height is kept beside the legend's own height; neither value is derived from the
   * other in this class.
   */
  @Override
  public Integer getContainerHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__CONTAINER_HEIGHT, true);
  }

  @Override
  public void setContainerHeight(Integer newContainerHeight) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_OVER_LOCATION__CONTAINER_HEIGHT, newContainerHeight);
  }

} // ReportLegendOverLocationImpl
