package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetLink;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Ссылка виджета панели отчёта.
 */
@SuppressWarnings("all")
public class ReportPanelWidgetLinkImpl extends BmObject implements ReportPanelWidgetLink {
  /**
   * @generated
   */
  protected ReportPanelWidgetLinkImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [Url].
   * Url адрес.
   * @generated
   */
  @Override
  public String getUrl() {
    return (String) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__URL, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setUrl(final String newUrl) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__URL, newUrl);
  }
  
  /**
   * Свойство [Title].
   * Заголовок.
   * @generated
   */
  @Override
  public String getTitle() {
    return (String) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__TITLE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setTitle(final String newTitle) {
    eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__TITLE, newTitle);
  }
  
  /**
   * Свойство [Filters].
   * Фильтры.
   * @generated
   */
  @Override
  public EList<String> getFilters() {
    return (EList<String>) eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__FILTERS, true);
  }
}
