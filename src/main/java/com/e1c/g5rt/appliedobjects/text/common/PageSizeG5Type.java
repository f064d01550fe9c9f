/*
 * Singleton simple type for page size in the Text namespace, with a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class PageSizeG5Type extends G5SimpleType {

  /**
   * INSTANCE is created before TYPE_NAME is assigned, which works because the constructor does not
   * read TYPE_NAME; getQNames reads it only later.
   */
  public static final PageSizeG5Type INSTANCE = new PageSizeG5Type();

  private static final QNames TYPE_NAME = QNames.create(TextCommonConstants.STD_TEXT,
      "PageSize", "РазмерСтраницы");

  private PageSizeG5Type() {
    // singleton
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::PageSize";
  }

}
