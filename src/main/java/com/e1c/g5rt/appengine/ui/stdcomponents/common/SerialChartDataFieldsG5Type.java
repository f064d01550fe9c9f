/*
 * Declares the serial chart data fields type for the runtime type system as one shared INSTANCE
 * under the charts namespace, with Object as its only base type. It defines no field layout here
 * and only answers identity queries with fixed QNames and a fixed unique id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Serial chart data fields type
 */
@TSTypeMap(
tsValueClass = "SerialChartDataFields",
tsTypeValue = "serialChartDataFieldsG5Type",
tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/SerialChartDataFields",
tsTypeValuePackage = "Autogen/components/SerialChartDataFieldsG5Type")
public final class SerialChartDataFieldsG5Type extends G5SimpleType
{
  /**Serial version UID*/
  private static final long serialVersionUID = 1L;
  /** Type name */
  public static final String TYPE_NAME = "SerialChartDataFields"; //$NON-NLS-1$
  /** Type name (ru) */
  public static final String TYPE_NAME_RU = "ПоляДанныхСерийнойДиаграммы"; //$NON-NLS-1$
  /** Type name (terminal) */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  /** Type QNames */
  public static final QNames TYPE_QNAMES = QNames.create(SerialChartDataFieldsConstants.NS_TERM, TYPE_TERM);
  /** Type ID */
  public static final String TYPE_STABLE_ID = "Std::Interface::Charts::SerialChartDataFields"; //$NON-NLS-1$

  /**
   * Singleton
   */
  public static final SerialChartDataFieldsG5Type INSTANCE = new SerialChartDataFieldsG5Type();

  /**
   * For internal purposes instance
   */
  private SerialChartDataFieldsG5Type()
  {
    // Private, so INSTANCE is the only instance.
    super();
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes()
  {
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  @Override
  public QNames getQNames()
  {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId()
  {
    // The id is a fixed string that includes the Charts segment of the namespace.
    return TYPE_STABLE_ID;
  }

  /**
   * Reports false in the runtime type model, separate from the Java final modifier, which only
   * stops Java subclasses of this class.
   */
  @Override
  public boolean isFinal()
  {
    return false;
  }

}
