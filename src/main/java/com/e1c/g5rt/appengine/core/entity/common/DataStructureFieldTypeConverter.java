/*
 * Holds one static helper that delegates field-type preparation to IStorableStructureTypePack and
 * supplies the per-type mapping as a lambda.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public final class DataStructureFieldTypeConverter {

  /**
   * Подготавливает типы поля структуры данных: типы строк табличных частей заменяются
   * типами данных строк.
   */
  public static G5TypeSet prepareDataStructureFieldTypes(Set<? extends IG5Type> types) {
    return IStorableStructureTypePack.prepareDataStructureFieldTypes(types, t -> {
      if (t instanceof ProjectItemTabularSectionRowG5ProjectType) {
        ProjectItemTabularSectionRowG5ProjectType ts = (ProjectItemTabularSectionRowG5ProjectType) t;
        // The replacement comes from the row type's own type pack, looked up by the English part
        // of its own name. Types that are not row types are returned unchanged.
        return ts.getTypePack()
            .getTabularPartRowTypes()
            .get(ts.getOwnName().en())
            .rowDataType;
      }
      return t;
    });
  }

}
