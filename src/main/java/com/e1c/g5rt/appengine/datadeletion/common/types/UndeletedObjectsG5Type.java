/*
 * Defines the undeleted-objects data type as one shared instance on the singleton-type base. It
 * reports its own fixed unique id and a qualified name with English and Russian forms in the
 * standard entities namespace.
 */
package com.e1c.g5rt.appengine.datadeletion.common.types;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип данных: НеудаленныеОбъекты.
 */
public final class UndeletedObjectsG5Type extends G5SingletonType {

  /**
   * Единственный экземпляр объекта класса {@link UndeletedObjectsG5Type}.
   */
  public static final UndeletedObjectsG5Type INSTANCE = new UndeletedObjectsG5Type();
  private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "UndeletedObjects",
      "НеудаленныеОбъекты");

  /**
   * Private so that INSTANCE is the only way to obtain this type.
   */
  private UndeletedObjectsG5Type() {
  }

  @Override
  public String getUniqueId() {
    return "UndeletedObjs";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
