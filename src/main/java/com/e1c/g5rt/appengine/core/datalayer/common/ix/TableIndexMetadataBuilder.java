/*
 * Gathers the entity name and item type of reference index metadata, through chained setters, by
 * field name, or by copying another instance. Once build() has run, the builder serves as the
 * finished metadata object itself. The _locked flag is the only shared state: every mutator
 * consults it through checkNotLocked, and build() sets it only after both fields pass the null
 * check. Because equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build()
 * first, comparing an instance or using it as a key requires complete fields and freezes it
 * against later changes.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder-класс для типа {@link ITableIndexMetadata}.
 */
@IgnoreInDumpHash
public final class TableIndexMetadataBuilder implements ITableIndexMetadata,
        IRtMetadataBuilder, IRtMetadataBuilt {

  /**
   * Имя таблицы.
   */
  private QNames tableName;

  /**
   * Область видимости.
   */
  private VisibilityScope visibilityScope;

  /**
   * Признак блокировки.
   */
  private boolean _locked = false;


  /**
   * Конструктор.
   */
  private TableIndexMetadataBuilder() {
  }


  /**
   * Имя таблицы.
   */
  public TableIndexMetadataBuilder setTableName(QNames tableName) {
    // Returns this so calls can be chained. Null is accepted here and is rejected only by build().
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
   * Область видимости.
   */
  public TableIndexMetadataBuilder setVisibilityScope(VisibilityScope visibilityScope) {
    // Follows the same lock rule as setTableName.
    this.checkNotLocked();
    this.visibilityScope = visibilityScope;
    return this;
  }

  /**
   * Область видимости.
   */
  @Override
  public VisibilityScope visibilityScope() {
    return this.visibilityScope;
  }


  /**
   * Создает пустой builder.
   */
  public static TableIndexMetadataBuilder create() {
    return new TableIndexMetadataBuilder();
  }

  /**
   * Создает builder с копией полей объекта.
   */
  public static TableIndexMetadataBuilder
      create(ITableIndexMetadata obj) {
    // Copied fields bypass checkNotLocked, and the result starts unlocked whatever state obj is
    // in.
    TableIndexMetadataBuilder newObj = TableIndexMetadataBuilder.create();
    newObj.tableName = obj.tableName();
    newObj.visibilityScope = obj.visibilityScope();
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
  public ITableIndexMetadata build() {
    // Once locked, build() returns at once without re-checking the fields.
    if (this._locked) return this;
    // tableName is checked before visibilityScope, so when both are missing the exception names
    // tableName. On failure _locked stays false.
    if (this.tableName == null)
      throw new RtMetadataFieldNotInitializedException("tableName");
    if (this.visibilityScope == null)
      throw new RtMetadataFieldNotInitializedException("visibilityScope");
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
    // Names are matched exactly and case-sensitively, and any other name throws
    // IllegalArgumentException after the lock check. A value of the wrong type fails the cast with
    // ClassCastException.
    if (name.equals("tableName")) {
      tableName = (QNames) obj;
      return;
    }
    if (name.equals("visibilityScope")) {
      visibilityScope = (VisibilityScope) obj;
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
    // Because build() runs first, equals throws on missing fields instead of returning false, and
    // it freezes this instance.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    if (!(obj instanceof ITableIndexMetadata)) {
      return false;
    }
    ITableIndexMetadata o = (ITableIndexMetadata) obj;

    // Fields are read through o's accessors, so o may be any ITableIndexMetadata implementation. A
    // null value in o gives false, since this side is non-null after build().
    if (this.tableName() == null) {
      if (o.tableName() != null)
        return false;
    } else if (!this.tableName.equals(o.tableName())) {
      return false;
    }
    if (this.visibilityScope() == null) {
      if (o.visibilityScope() != null)
        return false;
    } else if (!this.visibilityScope.equals(o.visibilityScope())) {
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
    // The body matches equals, so both comparisons agree.
    this.build();
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }

    if (!(obj instanceof ITableIndexMetadata)) {
      return false;
    }
    ITableIndexMetadata o = (ITableIndexMetadata) obj;

    if (this.tableName() == null) {
      if (o.tableName() != null)
        return false;
    } else if (!this.tableName.equals(o.tableName())) {
      return false;
    }
    if (this.visibilityScope() == null) {
      if (o.visibilityScope() != null)
        return false;
    } else if (!this.visibilityScope.equals(o.visibilityScope())) {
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
    // For a table hash of 2 and a scope hash of 3: 31*(31*58+2)+3 = 31*1800+3 = 55803. Int
    // overflow simply wraps.
    int result = 58;
    if (this.tableName != null) {
      result = prime * result + this.tableName.hashCode();
    }
    if (this.visibilityScope != null) {
      result = prime * result + this.visibilityScope.hashCode();
    }

    return result;
  }

  /**
   * Хэш-код без хранилищ.
   * @return Хэш.
   */
  @Override
  public int hashCodeNoContainer() {
    // Mirrors hashCode, so objects equal under equalsNoContainer share this hash.
    this.build();
    final int prime = 31;
    int result = 58;
    if (this.tableName != null) {
      result = prime * result + this.tableName.hashCode();
    }
    if (this.visibilityScope != null) {
      result = prime * result + this.visibilityScope.hashCode();
    }

    return result;
  }
}
