/*
 * Declares the shared names for the matrix group column structure: a term for the type itself, the
 * namespace term it belongs to, and an English name, a Russian name and a Term pairing the two for
 * each of its five properties. MatrixGroupColumnG5Type uses NS_TERM to build its qualified names
 * and uses the property terms to declare its layout fields.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * G5 Structural type.
 * Constant declarations and static initialization.
 */
public interface MatrixGroupColumnConstants {
  
  // Type Id Terms
  
  public final static Term MATRIXGROUPCOLUMN_TERM = Term.term(MatrixGroupColumnG5Type.TYPE_NAME,
    MatrixGroupColumnG5Type.TYPE_NAME_RU);
  
  /**
   * The same namespace strings appear in MatrixGroupConstants, but each interface creates its own
   * NamespaceTerm object.
   */
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups",
    "Стд::Интерфейс::Группы");
  
  // Property IDs
  
  public final static String HORIZONTALSTRETCH_PROPERTY_NAME_EN = "HorizontalStretch";
  
  public final static String HORIZONTALSTRETCH_PROPERTY_NAME_RU = "РастягиватьПоГоризонтали";
  
  /**
   * The layout in MatrixGroupColumnG5Type keys its HorizontalStretch field by this paired term,
   * not by either string alone; the other four property terms below are used the same way.
   */
  public final static Term HORIZONTALSTRETCH_PROPERTY_TERM = Term.term(HORIZONTALSTRETCH_PROPERTY_NAME_EN,
    HORIZONTALSTRETCH_PROPERTY_NAME_RU);
  
  public final static String MINWIDTH_PROPERTY_NAME_EN = "MinWidth";
  
  public final static String MINWIDTH_PROPERTY_NAME_RU = "МинимальнаяШирина";
  
  public final static Term MINWIDTH_PROPERTY_TERM = Term.term(MINWIDTH_PROPERTY_NAME_EN, MINWIDTH_PROPERTY_NAME_RU);
  
  public final static String WIDTH_PROPERTY_NAME_EN = "Width";
  
  public final static String WIDTH_PROPERTY_NAME_RU = "Ширина";
  
  public final static Term WIDTH_PROPERTY_TERM = Term.term(WIDTH_PROPERTY_NAME_EN, WIDTH_PROPERTY_NAME_RU);
  
  public final static String MAXWIDTH_PROPERTY_NAME_EN = "MaxWidth";
  
  public final static String MAXWIDTH_PROPERTY_NAME_RU = "МаксимальнаяШирина";
  
  public final static Term MAXWIDTH_PROPERTY_TERM = Term.term(MAXWIDTH_PROPERTY_NAME_EN, MAXWIDTH_PROPERTY_NAME_RU);
  
  public final static String WEIGHTONSTRETCH_PROPERTY_NAME_EN = "WeightOnStretch";
  
  public final static String WEIGHTONSTRETCH_PROPERTY_NAME_RU = "ВесПриРастягивании";
  
  public final static Term WEIGHTONSTRETCH_PROPERTY_TERM = Term.term(WEIGHTONSTRETCH_PROPERTY_NAME_EN,
    WEIGHTONSTRETCH_PROPERTY_NAME_RU);
}
