/*
 * Declares the abstract generic row data type shared by all dynamic list row types. It has exactly
 * one output type parameter, RowDataKeyType, for the row key. Concrete types such as the custom
 * and project row types use it only in specialized form, with that parameter bound to Object, as
 * their base. Fixed English and Russian names and a stable id identify it, and TSTypeMap links it
 * to its TypeScript counterparts.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(//
    tsValueClass = "DynamicListRowData", //
    tsTypeValue = "dynamicListRowDataG5Type", //
    tsValueClassPackage = "Components/DataSources/G5DynamicList/DynamicListRowData", //
    tsTypeValuePackage = "Components/DataSources/G5DynamicList/DynamicListRowDataG5Type" //
)

public final class DynamicListRowDataG5Type extends G5GenTypeSpec {

  public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_DYNAMIC_LIST,
      "DynamicListRowData", "ДанныеСтрокиДинамическогоСписка"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final String TYPE_STABLE_ID = "Std::Interface::DynamicListRowData"; //$NON-NLS-1$

  /**
   * The one shared instance; the private constructor prevents any others.
   */
  public static final DynamicListRowDataG5Type INSTANCE = new DynamicListRowDataG5Type();

  public static final Term KEY_TYPE_PARAM_TYPE =
      Term.term("RowDataKeyType", "ТипКлючаДанныхСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

  private DynamicListRowDataG5Type() {
    super();
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

  /**
   * Only index 0 is meaningful. genParamName and genParamKind below do not check the index and
   * return the same answer for any value.
   */
  @Override
  public int genParamsCount() {
    return 1;
  }

  @Override
  public Term genParamName(final int i) {
    return KEY_TYPE_PARAM_TYPE;
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(final int i) {
    // Marks the key type parameter as OUT, which is consistent with this type only being produced
    // in specialized form.
    return IGenericSpec.GenParamKind.OUT;
  }

  @Override
  public boolean isAbstract() {
    return true;
  }

}
