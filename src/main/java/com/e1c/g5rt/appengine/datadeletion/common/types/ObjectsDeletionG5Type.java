/*
 * Defines the object-deletion data type as one shared instance. It extends the simple-type base
 * and reports a fixed unique id and a qualified name with English and Russian forms in the
 * standard entities namespace.
 */
package com.e1c.g5rt.appengine.datadeletion.common.types;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип данных: УдалениеОбъектов.
 */
public final class ObjectsDeletionG5Type extends G5SimpleType {
  /**
   * Единственный экземпляр объекта класса {@link ObjectsDeletionG5Type}.
   */
  public static final ObjectsDeletionG5Type INSTANCE = new ObjectsDeletionG5Type();
  private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "ObjectsDeletion",
      "УдалениеОбъектов");

  /**
   * Private so that INSTANCE stays the only object of this type.
   */
  private ObjectsDeletionG5Type() {
  }

  @Override
  public String getUniqueId() {
    return "ObjDel";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
