/*
 * Singleton type descriptor for the built-in exception EntityCopySourceNotExistsException. It has
 * a fixed unique id, English and Russian names in the Std entities namespace, and the standard
 * exception types as its base.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения Std::EntityCopySourceNotExistsException.
 */
public class EntityCopySourceNotExistsExceptionG5Type extends G5SimpleType {

  public static final EntityCopySourceNotExistsExceptionG5Type INSTANCE =
      new EntityCopySourceNotExistsExceptionG5Type();

  /**
   * The private constructor leaves INSTANCE as the only object of this type.
   */
  private EntityCopySourceNotExistsExceptionG5Type() {
  }

  @Override
  public String getUniqueId() {
    return "Std::EntityCopySourceNotExistsException";
  }

  private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES,
      "EntityCopySourceNotExistsException",
      "ИсключениеИсточникКопированияСущностиНеСуществует");

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return ExceptionG5Type.typeSet();
  }
}
