package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Срез метаданных. Аспект значений содержащих методы RestrictDefaultValue.
 * Строитель.
 */
@IgnoreInDumpHash
public final class RestrictDefaultValueFacetRtMetadataBuilder
  implements IRestrictDefaultValueFacetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

  /**
   * Внутренний конструктор.
   */
  private RestrictDefaultValueFacetRtMetadataBuilder()
  {
  }

  // defaultValue

  private IValueRtMetadata defaultValue;

  /**
   * Сеттер поля {@link #defaultValue()}.
   * @value Значение поля
   */
  public RestrictDefaultValueFacetRtMetadataBuilder setDefaultValue(IValueRtMetadata value)
  {
    // Throws RtMetadataLockedException once build() has succeeded. A null value is stored, but
    // build() then rejects it.
    checkNotLocked();
    this.defaultValue = value;
    return this;
  }

  @Override
  public IValueRtMetadata defaultValue()
  {
    return defaultValue;
  }

  // factory

  /**
   * Фабричный метод. Создает новый экземпляр строителя.
   */
  public static RestrictDefaultValueFacetRtMetadataBuilder create()
  {
    return new RestrictDefaultValueFacetRtMetadataBuilder();
  }

  /**
   * Фабричный метод. Создает новый экземпляр строителя
   * на основании существующего экземпляра.
   */
  public static RestrictDefaultValueFacetRtMetadataBuilder create(IRestrictDefaultValueFacetRtMetadata orig)
  {
    // The copy is unlocked whether or not orig was built, so it can be changed and built again.
    RestrictDefaultValueFacetRtMetadataBuilder newObj = RestrictDefaultValueFacetRtMetadataBuilder.create();
    newObj.defaultValue = orig.defaultValue();
    return newObj;
  }

  public void rewrapCollections()
  {
  }


  private boolean _locked = false;

  /**
   * Выполняет завершение построения среза метаданных.
   * @return Экземпляр построенного среза метаданных {@link IRestrictDefaultValueFacetRtMetadata}.
   */
  @Override
  public IRestrictDefaultValueFacetRtMetadata build()
  {
    // Later calls return the same instance without re-checking.
    if(_locked)
      return this;

    // defaultValue is the only field and it is mandatory.
    if(defaultValue == null)
      throw new RtMetadataFieldNotInitializedException("defaultValue");

    // The lock is permanent; all later setter and setFieldByName calls throw.
    _locked = true;
    return this;
  }

  /**
   * Проверяет что объект не заблокирован.
   * @throws RtMetadataLockedException если объект заблокирован.
   */
  private void checkNotLocked()
  {
    if(_locked)
      throw new RtMetadataLockedException();
  }

  /**
   * Задает поле по имени.
   */
  @Override
  public void setFieldByName(String fieldName, Object value)
  {
    // Only the name "defaultValue" is accepted. A value of another type throws ClassCastException
    // before anything is assigned.
    checkNotLocked();

    if(fieldName.equals("defaultValue"))
    {
      this.defaultValue = (IValueRtMetadata)value;
      return;
    }


    throw new IllegalArgumentException("Unknown field: " + fieldName);
  }

  // equals, hashCode

  /**
   * Сравнение моделей.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public boolean equals(Object obj)
  {
    // Locks the builder as a side effect, or throws RtMetadataFieldNotInitializedException while
    // defaultValue is null; hashCode behaves the same way.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof IRestrictDefaultValueFacetRtMetadata))
      return false;
    IRestrictDefaultValueFacetRtMetadata o = (IRestrictDefaultValueFacetRtMetadata)obj;

    if(this.defaultValue() == null)
    {
      if(o.defaultValue() != null)
        return false;
    } else
    {
      if(!this.defaultValue.equals(o.defaultValue()))
        return false;
    }

    return true;
  }

  /**
   * Сравнение с другой моделью метаданных
   * независимо от ее класса-контейнера.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public boolean equalsNoContainer(Object obj)
  {
    // Same comparison as equals; keep the two in step.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof IRestrictDefaultValueFacetRtMetadata))
      return false;
    IRestrictDefaultValueFacetRtMetadata o = (IRestrictDefaultValueFacetRtMetadata)obj;

    if(this.defaultValue() == null)
    {
      if(o.defaultValue() != null)
        return false;
    } else
    {
      if(!this.defaultValue.equals(o.defaultValue()))
        return false;
    }

    return true;
  }

  /**
   * Хеширование.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public int hashCode()
  {
    build();

    final int prime = 31;
    // The seed is 58. With a value hashing to h, the result is 58*31 + h = 1798 + h, with int
    // overflow wrapping.
    int result = 29 * 2;

    if(defaultValue != null)
      result = prime * result + defaultValue.hashCode();
    return result;
  }

  /**
   * Хеширование независимо от ее класса-контейнера.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public int hashCodeNoContainer()
  {
    // Must match hashCode for objects that equalsNoContainer treats as equal.
    build();

    final int prime = 31;
    int result = 29 * 2;

    if(defaultValue != null)
      result = prime * result + defaultValue.hashCode();
    return result;
  }

}
