/*
 * Holds the table name and visibility scope of a table index, filled through fluent setters,
 * through setFieldByName, or by copying another ITableIndexMetadata, and after build() serves as
 * the read-only metadata value itself. All mutation passes checkNotLocked, which reads the single
 * _locked flag that build() sets only once both fields are non-null. The equality and hash methods
 * invoke build() before anything else, so they throw on an incomplete builder and lock a complete
 * one, after which every setter call fails.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder-класс для типа {@link IReferenceIndexMetadata}.
 */
@IgnoreInDumpHash
public final class ReferenceIndexMetadataBuilder implements IReferenceIndexMetadata,
        IRtMetadataBuilder, IRtMetadataBuilt {

  /**
   * Имя сущности.
   */
  private QNames entityName;

  /**
   * Тип элемента.
   */
  private IG5Type itemType;

  /**
   * Признак блокировки.
   */
  private boolean _locked = false;


  /**
   * Конструктор.
   */
  private ReferenceIndexMetadataBuilder() {
  }


  /**
   * Имя сущности.
   */
  public ReferenceIndexMetadataBuilder setEntityName(QNames entityName) {
    // Throws RtMetadataLockedException after build(), including a build() triggered indirectly by
    // equals or hashCode.
    this.checkNotLocked();
    this.entityName = entityName;
    return this;
  }

  /**
   * Имя сущности.
   */
  @Override
  public QNames entityName() {
    return this.entityName;
  }

  /**
   * Тип элемента.
   */
  public ReferenceIndexMetadataBuilder setItemType(IG5Type itemType) {
    this.checkNotLocked();
    this.itemType = itemType;
    return this;
  }

  /**
   * Тип элемента.
   */
  @Override
  public IG5Type itemType() {
    return this.itemType;
  }


  /**
   * Создает пустой builder.
   */
  public static ReferenceIndexMetadataBuilder create() {
    return new ReferenceIndexMetadataBuilder();
  }

  /**
   * Создает builder с копией полей объекта.
   */
  public static ReferenceIndexMetadataBuilder
      create(IReferenceIndexMetadata obj) {
    // Fields are assigned directly and the new builder starts unlocked, so it stays editable even
    // if obj was built. A null copied here is reported only at build().
    ReferenceIndexMetadataBuilder newObj = ReferenceIndexMetadataBuilder.create();
    newObj.entityName = obj.entityName();
    newObj.itemType = obj.itemType();
    return newObj;
  }

  /**
   * Коллекций нет, ничего не делает.
   */
  public void rewrapCollections() {
  }

  /**
   * Блокирует объект для дальнейшего изменения.
   */
  @Override
  public IReferenceIndexMetadata build() {
    // Repeat calls return the locked instance without validating again.
    if (this._locked) return this;
    // Fields are checked in declaration order, so when both are missing the exception names
    // entityName. A failed check leaves the builder unlocked and editable.
    if (this.entityName == null)
      throw new RtMetadataFieldNotInitializedException("entityName");
    if (this.itemType == null)
      throw new RtMetadataFieldNotInitializedException("itemType");
    _locked = true;

    return this;
  }

  /**
   * Проверка на блокировку (_locked = true) и генерация исключения.
   */
  private void checkNotLocked() {
    if (this._locked) throw new RtMetadataLockedException();
  }

  /**
   * Установить значение объекта по имени поля.
   * @param name Имя поля.
   * @param obj Объект.
   */
  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    // A null name throws NullPointerException here. A value of the wrong type throws
    // ClassCastException at the cast, and null is stored and left for build() to reject.
    if (name.equals("entityName")) {
      entityName = (QNames) obj;
      return;
    }
    if (name.equals("itemType")) {
      itemType = (IG5Type) obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }


  /**
   * Сравнение объектов.
   * @param obj Другой объект.
   * @return Признак эквивалентности.
   */
  @Override
  public boolean equals(Object obj) {
    // Calling build() here means that comparing an incomplete builder throws
    // RtMetadataFieldNotInitializedException, and comparing a complete one locks it.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    // Any implementation of IReferenceIndexMetadata can match, compared field by field through its
    // accessors rather than by class.
    if (!(obj instanceof IReferenceIndexMetadata)) {
      return false;
    }
    IReferenceIndexMetadata o = (IReferenceIndexMetadata) obj;

    // After build() this side is non-null, so a null entityName in o yields false.
    if (this.entityName() == null) {
      if (o.entityName() != null)
        return false;
    } else if (!this.entityName.equals(o.entityName())) {
      return false;
    }
    if (this.itemType() == null) {
      if (o.itemType() != null)
        return false;
    } else if (!this.itemType.equals(o.itemType())) {
      return false;
    }

    return true;
  }

  /**
   * Сравнение объектов без хранилищ.
   * @param obj Другой объект.
   * @return Признак эквивалентности.
   */
  @Override
  public boolean equalsNoContainer(Object obj) {
    // Checks the same two fields as equals, so the two methods give the same answer for this type.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    if (!(obj instanceof IReferenceIndexMetadata)) {
      return false;
    }
    IReferenceIndexMetadata o = (IReferenceIndexMetadata) obj;

    if (this.entityName() == null) {
      if (o.entityName() != null)
        return false;
    } else if (!this.entityName.equals(o.entityName())) {
      return false;
    }
    if (this.itemType() == null) {
      if (o.itemType() != null)
        return false;
    } else if (!this.itemType.equals(o.itemType())) {
      return false;
    }

    return true;
  }

  /**
   * Хэш-код.
   * @return Хэш.
   */
  @Override
  public int hashCode() {
    this.build();
    final int prime = 31;
    // With an entity hash of 5 and an item hash of 7: 31*(31*58+5)+7 = 31*1803+7 = 55900. Int
    // overflow simply wraps.
    int result = 58;
    if (this.entityName != null) {
      result = prime * result + this.entityName.hashCode();
    }
    if (this.itemType != null) {
      result = prime * result + this.itemType.hashCode();
    }

    return result;
  }

  /**
   * Хэш-код без хранилищ.
   * @return Хэш.
   */
  @Override
  public int hashCodeNoContainer() {
    // Uses the same formula as hashCode, keeping it consistent with equalsNoContainer.
    this.build();
    final int prime = 31;
    int result = 58;
    if (this.entityName != null) {
      result = prime * result + this.entityName.hashCode();
    }
    if (this.itemType != null) {
      result = prime * result + this.itemType.hashCode();
    }

    return result;
  }
}
