/*
 * Holds how a report legend is shown: an unsettable location, opacity, border and show-on-open
 * flags, four edge indents and a nested ReportLegendOverLocation for free placement. It extends
 * BmObject and reports zero static features, so each property is reached only through the
 * ReportPackage feature literals passed to eGet, eSet, eUnset and eIsSet. Numeric and boolean
 * properties use wrapper types, so getters can return null and setters accept null, keeping "no
 * value" distinct from 0 or false.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

public class ReportLegendDisplaySettingsImpl extends BmObject implements ReportLegendDisplaySettings {
  protected ReportLegendDisplaySettingsImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS;
  }

  /**
   * Zero means no feature is backed by a generated Java field; EMF subtracts this count from a
   * feature ID to find its dynamic slot, so with 0 a feature with ID 3 maps to slot 3 and every
   * property goes through reflective storage.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  @Override
  public ReportLegendLocation getLocation() {
    return (ReportLegendLocation) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION, true);
  }

  @Override
  public void setLocation(ReportLegendLocation newLocation) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION, newLocation);
  }

  /**
   * Location is unsettable: after this call isSetLocation returns false until setLocation stores a
   * value again.
   */
  @Override
  public void unsetLocation() {
    eUnset(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION);
  }

  @Override
  public boolean isSetLocation() {
    return eIsSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION);
  }

  /**
   * Opacity is a boxed Integer, so null means none is stored; no range is enforced on it here.
   */
  @Override
  public Integer getOpacity() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__OPACITY, true);
  }

  @Override
  public void setOpacity(Integer newOpacity) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__OPACITY, newOpacity);
  }

  @Override
  public Boolean getShowBorders() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_BORDERS, true);
  }

  @Override
  public void setShowBorders(Boolean newShowBorders) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_BORDERS, newShowBorders);
  }

  /**
   * The four indents are independent boxed Integers, each read and written through its own
   * feature; nothing here keeps them consistent with each other or with the location.
   */
  @Override
  public Integer getTopIndent() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__TOP_INDENT, true);
  }

  @Override
  public void setTopIndent(Integer newTopIndent) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__TOP_INDENT, newTopIndent);
  }

  @Override
  public Integer getLeftIndent() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LEFT_INDENT, true);
  }

  @Override
  public void setLeftIndent(Integer newLeftIndent) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__LEFT_INDENT, newLeftIndent);
  }

  @Override
  public Integer getRightIndent() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__RIGHT_INDENT, true);
  }

  @Override
  public void setRightIndent(Integer newRightIndent) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__RIGHT_INDENT, newRightIndent);
  }

  @Override
  public Integer getBottomIndent() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__BOTTOM_INDENT, true);
  }

  @Override
  public void setBottomIndent(Integer newBottomIndent) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__BOTTOM_INDENT, newBottomIndent);
  }

  /**
   * A boxed Boolean, so a null result is possible and callers must handle it before unboxing.
   */
  @Override
  public Boolean getShowOnOpen() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_ON_OPEN, true);
  }

  @Override
  public void setShowOnOpen(Boolean newShowOnOpen) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_ON_OPEN, newShowOnOpen);
  }

  /**
   * The over-location is a separate ReportLegendOverLocation object held in its own feature; its
   * coordinates and sizes are edited on that object, not through this class.
   */
  @Override
  public ReportLegendOverLocation getOverLocation() {
    return (ReportLegendOverLocation) eGet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__OVER_LOCATION, true);
  }

  @Override
  public void setOverLocation(ReportLegendOverLocation newOverLocation) {
    eSet(ReportPackage.Literals.REPORT_LEGEND_DISPLAY_SETTINGS__OVER_LOCATION, newOverLocation);
  }

} // ReportLegendDisplaySettingsImpl
