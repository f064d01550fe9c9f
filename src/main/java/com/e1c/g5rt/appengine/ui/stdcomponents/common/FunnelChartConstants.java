package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Each property Term pairs the English name first and the Russian name second, built from the two
 * strings above it, so editing a string changes the Term as well.
 */
@SuppressWarnings("all")
public interface FunnelChartConstants {
  /** Имя типа переменной на английском и русском языках. */
  public static final Term FUNNELCHART_TERM = Term.term("FunnelChart"
  , "ВоронкообразнаяДиаграмма");
  /** Имя пространства имен на английском и русском языках. */
  public static final NamespaceTerm NS_TERM =  NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");
  
  // МетаданныеСвойства
  /** Имя свойства "DisplayInnerMarkers" на английском языке. */
  public static final String DISPLAYINNERMARKERS_PROPERTY_NAME_EN = "DisplayInnerMarkers"; 
  /** Имя свойства "DisplayInnerMarkers" на русском языке. */
  public static final String DISPLAYINNERMARKERS_PROPERTY_NAME_RU = "ОтображатьВнутренниеМаркеры"; 
  /** Имена свойства "DisplayInnerMarkers" на английском и русском языках. */
  public static final Term DISPLAYINNERMARKERS_PROPERTY_TERM = Term.term(DISPLAYINNERMARKERS_PROPERTY_NAME_EN, DISPLAYINNERMARKERS_PROPERTY_NAME_RU);
  
  // МетаданныеСвойства
  /** Имя свойства "DisplayOuterMarkers" на английском языке. */
  public static final String DISPLAYOUTERMARKERS_PROPERTY_NAME_EN = "DisplayOuterMarkers"; 
  /** Имя свойства "DisplayOuterMarkers" на русском языке. */
  public static final String DISPLAYOUTERMARKERS_PROPERTY_NAME_RU = "ОтображатьВнешниеМаркеры"; 
  /** Имена свойства "DisplayOuterMarkers" на английском и русском языках. */
  public static final Term DISPLAYOUTERMARKERS_PROPERTY_TERM = Term.term(DISPLAYOUTERMARKERS_PROPERTY_NAME_EN, DISPLAYOUTERMARKERS_PROPERTY_NAME_RU);
  
  // МетаданныеСвойства
  /** Имя свойства "DisplayRelativePercentages" на английском языке. */
  public static final String DISPLAYRELATIVEPERCENTAGES_PROPERTY_NAME_EN = "DisplayRelativePercentages"; 
  /** Имя свойства "DisplayRelativePercentages" на русском языке. */
  public static final String DISPLAYRELATIVEPERCENTAGES_PROPERTY_NAME_RU = "ОтображатьОтносительныеДоли"; 
  /** Имена свойства "DisplayRelativePercentages" на английском и русском языках. */
  public static final Term DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM = Term.term(DISPLAYRELATIVEPERCENTAGES_PROPERTY_NAME_EN, DISPLAYRELATIVEPERCENTAGES_PROPERTY_NAME_RU);
  
  // МетаданныеСвойства
  /** Имя свойства "DisplayAbsolutePercentages" на английском языке. */
  public static final String DISPLAYABSOLUTEPERCENTAGES_PROPERTY_NAME_EN = "DisplayAbsolutePercentages"; 
  /** Имя свойства "DisplayAbsolutePercentages" на русском языке. */
  public static final String DISPLAYABSOLUTEPERCENTAGES_PROPERTY_NAME_RU = "ОтображатьАбсолютныеДоли"; 
  /** Имена свойства "DisplayAbsolutePercentages" на английском и русском языках. */
  public static final Term DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM = Term.term(DISPLAYABSOLUTEPERCENTAGES_PROPERTY_NAME_EN, DISPLAYABSOLUTEPERCENTAGES_PROPERTY_NAME_RU);
  
  // МетаданныеСвойства
  /** Имя свойства "Align" на английском языке. */
  public static final String ALIGN_PROPERTY_NAME_EN = "Align"; 
  /** Имя свойства "Align" на русском языке. */
  public static final String ALIGN_PROPERTY_NAME_RU = "Выравнивание"; 
  /** Имена свойства "Align" на английском и русском языках. */
  public static final Term ALIGN_PROPERTY_TERM = Term.term(ALIGN_PROPERTY_NAME_EN, ALIGN_PROPERTY_NAME_RU);
}
