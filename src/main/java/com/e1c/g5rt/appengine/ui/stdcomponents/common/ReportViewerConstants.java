package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * ReportViewerConstants
 *
 */
public interface ReportViewerConstants {

  /**
   * The English and Russian names match TYPE_NAME and TYPE_NAME_RU in ReportViewerG5Type.
   */
  Term REPORTVIEWER_TERM =
      Term.term("ReportViewer", "ПросмотрОтчета");

  /**
   * This is the same namespace as ReportFormConstants.NS_TERM, so both types' qualified names
   * share it.
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Reports::Interface",
      "Стд::Отчеты::Интерфейс");

  /**
   * Методы.
   */
  String REFRESH_METHOD_NAME_EN = "Refresh";

  /**
   * Unlike the properties below, the Refresh method has no Term built from its two names.
   */
  String REFRESH_METHOD_NAME_RU = "Обновить";

  /**
  * "Report" на английском языке.
  */
  String REPORT_PROPERTY_NAME_EN = "Report";

  /**
  * "Отчет" на русском языке.
  */
  String REPORT_PROPERTY_NAME_RU = "Отчет";

  /**
  * Терм для "Отчет".
  */
  Term REPORT_PROPERTY_TERM =
      Term.term(REPORT_PROPERTY_NAME_EN, REPORT_PROPERTY_NAME_RU);

  /**
  * "DisplayCommandPanel" на английском языке.
  */
  String DISPLAYCOMMANDPANEL_PROPERTY_NAME_EN = "DisplayCommandPanel";

  /**
  * "ОтображатьПанельКоманд" на русском языке.
  */
  String DISPLAYCOMMANDPANEL_PROPERTY_NAME_RU = "ОтображатьПанельКоманд";

  /**
  * Терм для "ОтображатьПанельКоманд".
  */
  Term DISPLAYCOMMANDPANEL_PROPERTY_TERM =
      Term.term(DISPLAYCOMMANDPANEL_PROPERTY_NAME_EN, DISPLAYCOMMANDPANEL_PROPERTY_NAME_RU);

}
