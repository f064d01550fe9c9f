/*
 * Holds the bilingual names under which a standard table column is exposed to the runtime. Each
 * Term pairs an English string with an escaped alternate-language string through Term.term, and
 * NS_TERM pairs the namespace path the same way. StandardTableColumnG5Type combines NS_TERM with
 * its own type term to build its qualified names. Properties and the OnClick event get plain
 * String constants and a Term, while the handler accessor and raise names are kept only as
 * strings. Interface fields are implicitly public static final, so each value is created once,
 * when the interface is initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface StandardTableColumnConstants {

  /**
   * Carries the same English and escaped string pair as StandardTableColumnG5Type.TYPE_TERM, but
   * the two are built separately, so renaming the type means changing both.
   */
  Term STANDARDTABLECOLUMN_TERM = Term.term("StandardTableColumn",
      "\u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u0430\u044F\u041A\u043E\u043B\u043E\u043D\u043A\u0430\u0422\u0430\u0431\u043B\u0438\u0446\u044B");

  /**
   * The namespace path uses double colons as separators in both languages;
   * StandardTableColumnG5Type.TYPE_QNAMES is built from this field.
   */
  NamespaceTerm NS_TERM =
      NamespaceTerm.create("Std::Interface::Lists", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0421\u043F\u0438\u0441\u043A\u0438");

  String LINK_PROPERTY_NAME_EN = "Link";

  String LINK_PROPERTY_NAME_RU = "\u0421\u0441\u044B\u043B\u043A\u0430";

  /**
   * Built from the two String constants above rather than from literals, so editing a name
   * constant also changes the Term; every property below follows the same three-field pattern.
   */
  Term LINK_PROPERTY_TERM = Term.term(LINK_PROPERTY_NAME_EN, LINK_PROPERTY_NAME_RU);

  String KIND_PROPERTY_NAME_EN = "Kind";

  String KIND_PROPERTY_NAME_RU = "\u0412\u0438\u0434";

  Term KIND_PROPERTY_TERM = Term.term(KIND_PROPERTY_NAME_EN, KIND_PROPERTY_NAME_RU);

  String HANDLECLICK_PROPERTY_NAME_EN = "HandleClick";

  String HANDLECLICK_PROPERTY_NAME_RU = "\u041E\u0431\u0440\u0430\u0431\u0430\u0442\u044B\u0432\u0430\u0442\u044C\u041D\u0430\u0436\u0430\u0442\u0438\u0435";

  Term HANDLECLICK_PROPERTY_TERM = Term.term(HANDLECLICK_PROPERTY_NAME_EN, HANDLECLICK_PROPERTY_NAME_RU);

  String MAXHEIGHTINROWS_PROPERTY_NAME_EN = "MaxHeightInRows";

  String MAXHEIGHTINROWS_PROPERTY_NAME_RU = "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430\u0412\u0421\u0442\u0440\u043E\u043A\u0430\u0445";

  Term MAXHEIGHTINROWS_PROPERTY_TERM = Term.term(MAXHEIGHTINROWS_PROPERTY_NAME_EN, MAXHEIGHTINROWS_PROPERTY_NAME_RU);

  String IMAGE_PROPERTY_NAME_EN = "Image";

  String IMAGE_PROPERTY_NAME_RU = "\u0418\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435";

  Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

  String PICTURESHAPE_PROPERTY_NAME_EN = "PictureShape";

  String PICTURESHAPE_PROPERTY_NAME_RU = "\u0424\u0438\u0433\u0443\u0440\u0430\u041A\u0430\u0440\u0442\u0438\u043D\u043A\u0438";

  Term PICTURESHAPE_PROPERTY_TERM = Term.term(PICTURESHAPE_PROPERTY_NAME_EN, PICTURESHAPE_PROPERTY_NAME_RU);

  String INFORMATIONCONNOTATION_PROPERTY_NAME_EN = "InformationConnotation";

  String INFORMATIONCONNOTATION_PROPERTY_NAME_RU = "\u041E\u0446\u0435\u043D\u043A\u0430\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u0438";

  /**
   * Split over two lines only for length; it is built the same way as the other property terms.
   */
  Term INFORMATIONCONNOTATION_PROPERTY_TERM =
      Term.term(INFORMATIONCONNOTATION_PROPERTY_NAME_EN, INFORMATIONCONNOTATION_PROPERTY_NAME_RU);

  String PRESENTATION_PROPERTY_NAME_EN = "Presentation";

  String PRESENTATION_PROPERTY_NAME_RU = "\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435";

  Term PRESENTATION_PROPERTY_TERM = Term.term(PRESENTATION_PROPERTY_NAME_EN, PRESENTATION_PROPERTY_NAME_RU);

  String COLOR_PROPERTY_NAME_EN = "Color";

  String COLOR_PROPERTY_NAME_RU = "\u0426\u0432\u0435\u0442";

  Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

  String VALUE_PROPERTY_NAME_EN = "Value";

  String VALUE_PROPERTY_NAME_RU = "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435";

  /**
   * The last property pair; the fields from here on describe the click event rather than column
   * properties.
   */
  Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

  String ONCLICK_EVENT_NAME_EN = "OnClick";

  String ONCLICK_EVENT_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438";

  /**
   * Event term; the related handler getter, setter and raise names that follow have no Term of
   * their own.
   */
  Term ONCLICK_EVENT_TERM = Term.term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

  /**
   * The getter and setter handler names are plain strings, paired by their _EN and _RU suffixes.
   */
  String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";

  String GET_ONCLICK_HANDLER_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041F\u043E\u043B\u0443\u0447\u0438\u0442\u044C\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A";

  String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";

  String SET_ONCLICK_HANDLER_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A";

  /**
   * The raise name pair for the OnClick event is likewise kept only as strings, with no Term built
   * from it.
   */
  String RAISE_ONCLICK_NAME_EN = "Raise\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438";

  String RAISE_ONCLICK_NAME_RU = "\u0412\u044B\u0437\u0432\u0430\u0442\u044C\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438";

}
