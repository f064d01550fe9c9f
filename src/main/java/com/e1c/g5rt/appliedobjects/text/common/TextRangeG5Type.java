/*
 * Singleton simple type for a range in text, named in the Text namespace, with a fixed unique id
 * and a mapping to a TypeScript class.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "TextRange",
           tsTypeValue = "textRangeG5Type",
           tsValueClassPackage = "Runtime/Contexts/StdLib/TextRange",
           tsTypeValuePackage = "Runtime/Contexts/StdLib/TextRangeG5Type")
public final class TextRangeG5Type extends G5SimpleType {

  /**
   * INSTANCE is created before TYPE_NAME is assigned, which works because the private constructor
   * does not read it.
   */
  public static final TextRangeG5Type INSTANCE = new TextRangeG5Type();

  private static final QNames TYPE_NAME = QNames.create(TextCommonConstants.STD_TEXT,
      "TextRange", "ДиапазонВТексте");

  private TextRangeG5Type() {
    // singleton
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TextRange";
  }

}
