/*
 * Runtime enum type for the filter item group kind, used through one shared INSTANCE. It names
 * itself with a bilingual qualified name in the standard filters namespace and reports a fixed
 * unique id. Its items come from FilterItemGroupKindG5Enum's cached values, and the enum's
 * getG5Type returns INSTANCE, so the two classes refer to each other.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Параметры автогенерации типа.
 */
@TSTypeMap(
    tsValueClass = "FilterItemGroupKindG5Enum",
    tsTypeValue = "filterItemGroupKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/FilterItemGroupKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
@SuppressWarnings("all")
public  final class FilterItemGroupKindG5Type
    extends G5EnumType
{
  // ==================================================
  // Static initialization
  // ==================================================

  public static final QNames TYPE_NAME;

  public static final FilterItemGroupKindG5Type INSTANCE;

  static
  {
    // TYPE_NAME is assigned before INSTANCE is created, so once class initialization finishes
    // getQNames on INSTANCE returns a non-null name.
    TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FILTERS, "FilterItemGroupKind", "ВидГруппыЭлементовФильтра");

    INSTANCE = new FilterItemGroupKindG5Type();
  }

  // ===================================================
  // IG5Type methods
  // ===================================================

  /**
   * @see IG5Type#getQNames().
   */
  @Override
  public QNames getQNames()
  {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId()
  {
    // The id is a literal, independent of TYPE_NAME, so renaming the qualified name leaves it
    // unchanged.
    return "Std::FilterItemGroupType";
  }

  // ===================================================
  // Enum's utils methods
  // ===================================================

  @Override
  public List<? extends IG5EnumItem> getItems()
  {
    // Returns the enum's shared list instead of building a new one on each call.
    return FilterItemGroupKindG5Enum.cachedValues();
  }
}
