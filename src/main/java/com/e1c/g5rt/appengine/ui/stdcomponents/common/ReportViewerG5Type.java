/*
 * Declares the report viewer as a non-generic system UI component type. It is constructed from its
 * bilingual term and the ComponentG5Type singleton, takes its qualified names from the
 * ReportViewerConstants namespace, and reports a fixed stable id. Because it is neither final nor
 * extends-only, other types can derive from it. The constructor is public, so INSTANCE is not the
 * only possible instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * {@link ReportViewerG5Type} - Просмотр отчета
 *
 */
@TSTypeMap(
    tsValueClass = "ReportViewerComponent",
    tsTypeValue = "reportViewerG5Type",
    tsValueClassPackage = "UiComponents/ReportViewer/ReportViewerComponent",
    tsTypeValuePackage = "Autogen/components/ReportViewerG5Type")
public final class ReportViewerG5Type
    extends G5SimpleSystemUiComponentType {

  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  /** Наименование типа. */
  public static final String TYPE_NAME = "ReportViewer";

  /** Наименование типа на русском. */
  public static final String TYPE_NAME_RU = "ПросмотрОтчета";

  /** Терм типа. */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /** Полное маркированное квалифицированное имя типа. */
  public static final QNames TYPE_QNAMES =
      QNames.create(ReportViewerConstants.NS_TERM, TYPE_TERM);

  /** Идентификатор типа. */
  public static final String TYPE_ID =
      G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

  /**
   * Стабильный класс идентификатора типа.
   */
  public static final String STABLE_TYPE_ID = "Std::Interface::ReportViewer";

  /** Экземпляр типа {@link ReportViewerG5Type}. */
  public static final ReportViewerG5Type INSTANCE = new ReportViewerG5Type();

  //** Конструктор *
  public ReportViewerG5Type() {
    // Passes the type term together with the ComponentG5Type singleton. The viewer declares no
    // type parameters, unlike the report form.
    super(
        TYPE_TERM,
        ComponentG5Type.INSTANCE);
  }

  @Override
  public QNames getQNames() {
    // Returns the qualified names built once from the reports interface namespace.
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    // Returns the stable id and not TYPE_ID, even though TYPE_ID is derived from the same
    // qualified names returned above.
    return STABLE_TYPE_ID;
  }

  @Override
  public boolean isFinal() {
    // Returning false lets other types derive from the report viewer.
    return false;
  }

  @Override
  public boolean isExtendsOnly() {
    return false;
  }
}
