/*
 * Defines the script-level enumeration type for byte order marks, named under the standard
 * input-output namespace with a fixed unique identifier. Its items come from the enum's cached
 * list in declaration order: AUTO, ADD, NOT_ADD.
 */
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "BytesOrderMarkG5Enum",
    tsTypeValue = "bytesOrderMarkG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class BytesOrderMarkG5Type extends G5EnumType {

  private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "BytesOrderMark", "МеткаПорядкаБайтов");

  public static final BytesOrderMarkG5Type INSTANCE = new BytesOrderMarkG5Type();

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Returns the shared immutable list, so no call makes a new copy of the values.
    return BytesOrderMarkG5Enum.cachedValues();
  }

  @Override
  public String getUniqueId() {
    return "Std::BytesOrderMark";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

}
