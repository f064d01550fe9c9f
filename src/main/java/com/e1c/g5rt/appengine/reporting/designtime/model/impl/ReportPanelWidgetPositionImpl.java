package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetPosition;

import org.eclipse.emf.ecore.EClass;

/**
 * Положение виджета.
 */
@SuppressWarnings("all")
public class ReportPanelWidgetPositionImpl extends BmObject implements ReportPanelWidgetPosition {
  /**
   * @generated
   */
  protected ReportPanelWidgetPositionImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [WidgetId].
   * Идентификатор виджета.
   * @generated
   */
  @Override
  public String getWidgetId() {
    return (String) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDGET_ID, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setWidgetId(final String newWidgetId) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDGET_ID, newWidgetId);
  }
  
  /**
   * Свойство [X].
   * Координаты X.
   * @generated
   */
  @Override
  public Integer getX() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__X, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setX(final Integer newX) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__X, newX);
  }
  
  /**
   * Свойство [Y].
   * Координаты Y.
   * @generated
   */
  @Override
  public Integer getY() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__Y, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setY(final Integer newY) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__Y, newY);
  }
  
  /**
   * Свойство [Width].
   * Ширина.
   * @generated
   */
  @Override
  public Integer getWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDTH, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setWidth(final Integer newWidth) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDTH, newWidth);
  }
  
  /**
   * Свойство [Height].
   * Высота.
   * @generated
   */
  @Override
  public Integer getHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__HEIGHT, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setHeight(final Integer newHeight) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__HEIGHT, newHeight);
  }
  
  /**
   * Свойство [MinimumWidth].
   * МинимальнаяШирина.
   * @generated
   */
  @Override
  public Integer getMinimumWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MINIMUM_WIDTH, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setMinimumWidth(final Integer newMinimumWidth) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MINIMUM_WIDTH, newMinimumWidth);
  }
  
  /**
   * Свойство [MinimumHeight].
   * МинимальнаяВысота.
   * @generated
   */
  @Override
  public Integer getMinimumHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MINIMUM_HEIGHT, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setMinimumHeight(final Integer newMinimumHeight) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MINIMUM_HEIGHT, newMinimumHeight);
  }
  
  /**
   * Свойство [MaximumWidth].
   * МаксимальнаяШирина.
   * @generated
   */
  @Override
  public Integer getMaximumWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MAXIMUM_WIDTH, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setMaximumWidth(final Integer newMaximumWidth) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MAXIMUM_WIDTH, newMaximumWidth);
  }
  
  /**
   * Свойство [MaximumHeight].
   * МаксимальнаяВысота.
   * @generated
   */
  @Override
  public Integer getMaximumHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MAXIMUM_HEIGHT, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setMaximumHeight(final Integer newMaximumHeight) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__MAXIMUM_HEIGHT, newMaximumHeight);
  }
  
  /**
   * Свойство [Visible].
   * Видимость.
   * @generated
   */
  @Override
  public Boolean getVisible() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__VISIBLE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setVisible(final Boolean newVisible) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__VISIBLE, newVisible);
  }
}
