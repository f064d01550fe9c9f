/*
 * Holds the bilingual report form term and the reports interface namespace from which
 * ReportFormG5Type builds its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * ReportFormConstants
 *
 */
public interface ReportFormConstants {

  Term REPORTFORM_TERM =
      Term.term("ReportForm", "ФормаОтчета");

  NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Reports::Interface",
      "Стд::Отчеты::Интерфейс");

}
