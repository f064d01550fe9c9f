package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Uses the same Forms namespace as FormWithSectionsTemplateConstants. Term arguments are English
 * first, then Russian.
 */
@SuppressWarnings("all")
public interface FormTemplateConstants {
  /** Имя типа переменной на английском и русском языках. */
  public static final Term FORMTEMPLATE_TERM = Term.term("FormTemplate"
  , "ШаблонФормы");
  /** Имя пространства имен на английском и русском языках. */
  public static final NamespaceTerm NS_TERM =  NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
}
