package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Serial chart constants class.
 */
public interface SerialChartConstants
{
  /** Type name */
  public static final Term SERIALCHART_TERM = Term.term("SerialChart", "СерийнаяДиаграмма"); //$NON-NLS-1$
  /**Namespace term*/
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$

  /** Property Series */
  public static final String SERIES_PROPERTY_NAME_EN = "Series"; //$NON-NLS-1$
  /** Property Series */
  public static final String SERIES_PROPERTY_NAME_RU = "Серии"; //$NON-NLS-1$
  /** Property Series */
  public static final Term SERIES_PROPERTY_TERM = Term.term(SERIES_PROPERTY_NAME_EN, SERIES_PROPERTY_NAME_RU);

  /** Property Legend */
  public static final String LEGEND_PROPERTY_NAME_EN = "Legend"; //$NON-NLS-1$
  /** Property Legend */
  public static final String LEGEND_PROPERTY_NAME_RU = "Легенда"; //$NON-NLS-1$
  /** Property Legend */
  public static final Term LEGEND_PROPERTY_TERM = Term.term(LEGEND_PROPERTY_NAME_EN, LEGEND_PROPERTY_NAME_RU);

  /** Event On series item click */
  public static final String ONSERIESITEMCLICK_EVENT_NAME_EN = "OnSeriesItemClick"; //$NON-NLS-1$
  /** Event On series item click */
  public static final String ONSERIESITEMCLICK_EVENT_NAME_RU = "ПриНажатииНаЭлементСерии"; //$NON-NLS-1$
  /** Event On series item click */
  public static final Term ONSERIESITEMCLICK_EVENT_TERM = Term.term(ONSERIESITEMCLICK_EVENT_NAME_EN, ONSERIESITEMCLICK_EVENT_NAME_RU);
  /** Get handler On series item click */
  public static final String GET_ONSERIESITEMCLICK_HANDLER_NAME_EN = "GetOnSeriesItemClickHandler"; //$NON-NLS-1$
  /** Get handler On series item click */
  public static final String GET_ONSERIESITEMCLICK_HANDLER_NAME_RU = "ПриНажатииНаЭлементСерииПолучитьОбработчик"; //$NON-NLS-1$
  /** Set handler On series item click */
  public static final String SET_ONSERIESITEMCLICK_HANDLER_NAME_EN = "SetOnSeriesItemClickHandler"; //$NON-NLS-1$
  /** Set handler On series item click */
  public static final String SET_ONSERIESITEMCLICK_HANDLER_NAME_RU = "ПриНажатииНаЭлементСерииУстановитьОбработчик"; //$NON-NLS-1$
  /** Raise On series item click event */
  public static final String RAISE_ONSERIESITEMCLICK_NAME_EN = "RaiseПриНажатииНаЭлементСерии"; //$NON-NLS-1$
  /** Raise On series item click event */
  public static final String RAISE_ONSERIESITEMCLICK_NAME_RU = "ВызватьПриНажатииНаЭлементСерии"; //$NON-NLS-1$

  /** Event On legend item click */
  public static final String ONLEGENDITEMCLICK_EVENT_NAME_EN = "OnLegendItemClick"; //$NON-NLS-1$
  /** Event On legend item click */
  public static final String ONLEGENDITEMCLICK_EVENT_NAME_RU = "ПриНажатииНаЭлементЛегенды"; //$NON-NLS-1$
  /** Event On legend item click */
  public static final Term ONLEGENDITEMCLICK_EVENT_TERM = Term.term(ONLEGENDITEMCLICK_EVENT_NAME_EN, ONLEGENDITEMCLICK_EVENT_NAME_RU);
  /** Get handler On legend item click */
  public static final String GET_ONLEGENDITEMCLICK_HANDLER_NAME_EN = "GetOnLegendItemClickHandler"; //$NON-NLS-1$
  /** Get handler On legend item click */
  public static final String GET_ONLEGENDITEMCLICK_HANDLER_NAME_RU = "ПриНажатииНаЭлементЛегендыПолучитьОбработчик"; //$NON-NLS-1$
  /** Set handler On legend item click */
  public static final String SET_ONLEGENDITEMCLICK_HANDLER_NAME_EN = "SetOnLegendItemClickHandler"; //$NON-NLS-1$
  /** Set handler On legend item click */
  public static final String SET_ONLEGENDITEMCLICK_HANDLER_NAME_RU = "ПриНажатииНаЭлементЛегендыУстановитьОбработчик"; //$NON-NLS-1$
  /** Raise On legend item click event */
  public static final String RAISE_ONLEGENDITEMCLICK_NAME_EN = "RaiseПриНажатииНаЭлементЛегенды"; //$NON-NLS-1$
  /** Raise On legend item click event */
  public static final String RAISE_ONLEGENDITEMCLICK_NAME_RU = "ВызватьПриНажатииНаЭлементЛегенды"; //$NON-NLS-1$

}
