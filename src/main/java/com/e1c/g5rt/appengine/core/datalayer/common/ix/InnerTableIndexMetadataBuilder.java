package com.e1c.g5rt.appengine.core.datalayer.common.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder-класс для типа {@link IInnerTableIndexMetadata}.
 */
@IgnoreInDumpHash
public final class InnerTableIndexMetadataBuilder implements IInnerTableIndexMetadata,
        IRtMetadataBuilder, IRtMetadataBuilt {

  /**
   * Имя таблицы.
   */
  private QNames tableName;

  /**
   * Признак блокировки.
   */
  private boolean _locked = false;


  /**
   * Конструктор.
   */
  private InnerTableIndexMetadataBuilder() {
  }


  /**
   * Имя таблицы.
   */
  public InnerTableIndexMetadataBuilder setTableName(QNames tableName) {
    // Throws RtMetadataLockedException once build() has run, including a build() triggered by
    // equals or hashCode.
    this.checkNotLocked();
    this.tableName = tableName;
    return this;
  }

  /**
   * Имя таблицы.
   */
  @Override
  public QNames tableName() {
    return this.tableName;
  }


  /**
   * Создает пустой builder.
   */
  public static InnerTableIndexMetadataBuilder create() {
    return new InnerTableIndexMetadataBuilder();
  }

  /**
   * Создает builder с копией полей объекта.
   */
  public static InnerTableIndexMetadataBuilder
      create(IInnerTableIndexMetadata obj) {
    // Only the field reference is copied. The new builder is unlocked and not validated, so a null
    // tableName shows up only at build().
    InnerTableIndexMetadataBuilder newObj = InnerTableIndexMetadataBuilder.create();
    newObj.tableName = obj.tableName();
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
  public IInnerTableIndexMetadata build() {
    // Repeat calls return the same locked instance without checking the fields again.
    if (this._locked) return this;
    // If this throws, the object stays unlocked, so the caller can set tableName and call build()
    // again.
    if (this.tableName == null)
      throw new RtMetadataFieldNotInitializedException("tableName");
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
    // The lock is checked before the name, so a locked object rejects even an unknown name with
    // RtMetadataLockedException. A null name throws NullPointerException, and a value of the wrong
    // type throws ClassCastException.
    checkNotLocked();
    if (name.equals("tableName")) {
      tableName = (QNames) obj;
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
    // Comparing locks this object and throws if tableName is unset, so below this tableName is
    // never null on this side.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    // Any implementation of the interface can compare equal, not only this builder.
    if (!(obj instanceof IInnerTableIndexMetadata)) {
      return false;
    }
    IInnerTableIndexMetadata o = (IInnerTableIndexMetadata) obj;

    if (this.tableName() == null) {
      if (o.tableName() != null)
        return false;
    } else if (!this.tableName.equals(o.tableName())) {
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
    // Same test as equals, since this type has no containers to leave out.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    if (!(obj instanceof IInnerTableIndexMetadata)) {
      return false;
    }
    IInnerTableIndexMetadata o = (IInnerTableIndexMetadata) obj;

    if (this.tableName() == null) {
      if (o.tableName() != null)
        return false;
    } else if (!this.tableName.equals(o.tableName())) {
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
    // Hashing also locks the object and throws if tableName is unset.
    this.build();
    final int prime = 31;
    int result = 58;
    if (this.tableName != null) {
      // With seed 58 and factor 31, a tableName hash h gives 31 * 58 + h = 1798 + h, wrapping on
      // int overflow.
      result = prime * result + this.tableName.hashCode();
    }

    return result;
  }

  /**
   * Хэш-код без хранилищ.
   * @return Хэш.
   */
  @Override
  public int hashCodeNoContainer() {
    // Same formula as hashCode, matching equalsNoContainer.
    this.build();
    final int prime = 31;
    int result = 58;
    if (this.tableName != null) {
      result = prime * result + this.tableName.hashCode();
    }

    return result;
  }
}
