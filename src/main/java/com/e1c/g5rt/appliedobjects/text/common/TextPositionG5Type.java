/*
 * Singleton simple type for a position in text, named in the Text namespace and mapped to a
 * TypeScript class through the annotation. Unlike the other simple text types here, it declares a
 * base type: comparability parameterized by itself.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ComparableG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "TextPosition",
           tsTypeValue = "textPositionG5Type",
           tsValueClassPackage = "@1c/g5-client-base/Text/TextPosition",
           tsTypeValuePackage = "Runtime/Contexts/StdLib/TextPositionG5Type")
public final class TextPositionG5Type extends G5SimpleType {

  /**
   * Assigned before INSTANCE, so the name is already set when the singleton is built.
   */
  public static final QNames TYPE_NAME = QNames.create(TextCommonConstants.STD_TEXT,
      "TextPosition", "ПозицияВТексте");

  public static final TextPositionG5Type INSTANCE = new TextPositionG5Type();

  private TextPositionG5Type() {
    // singleton
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TextPosition";
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // The base-type set is built anew on every call and marks positions as comparable with one
    // another.
    return ComparableG5Type.of(INSTANCE).asTypeSet();
  }

}
