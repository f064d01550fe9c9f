package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Срез метаданных. Аспект значений содержащих методы RestrictValue.
 * Строитель.
 */
@IgnoreInDumpHash
public final class RestrictValueFacetRtMetadataBuilder
  implements IRestrictValueFacetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

  /**
   * Внутренний конструктор.
   */
  private RestrictValueFacetRtMetadataBuilder()
  {
  }

  // restrictedValue

  private IValueRtMetadata restrictedValue;

  /**
   * Сеттер поля {@link #restrictedValue()}.
   * @value Значение поля
   */
  public RestrictValueFacetRtMetadataBuilder setRestrictedValue(IValueRtMetadata value)
  {
    // Throws RtMetadataLockedException after a successful build(). Null is stored here but fails
    // in build().
    checkNotLocked();
    this.restrictedValue = value;
    return this;
  }

  @Override
  public IValueRtMetadata restrictedValue()
  {
    return restrictedValue;
  }

  // factory

  /**
   * Фабричный метод. Создает новый экземпляр строителя.
   */
  public static RestrictValueFacetRtMetadataBuilder create()
  {
    return new RestrictValueFacetRtMetadataBuilder();
  }

  /**
   * Фабричный метод. Создает новый экземпляр строителя
   * на основании существующего экземпляра.
   */
  public static RestrictValueFacetRtMetadataBuilder create(IRestrictValueFacetRtMetadata orig)
  {
    // The copy starts unlocked even when orig is a built instance.
    RestrictValueFacetRtMetadataBuilder newObj = RestrictValueFacetRtMetadataBuilder.create();
    newObj.restrictedValue = orig.restrictedValue();
    return newObj;
  }

  public void rewrapCollections()
  {
  }


  private boolean _locked = false;

  /**
   * Выполняет завершение построения среза метаданных.
   * @return Экземпляр построенного среза метаданных {@link IRestrictValueFacetRtMetadata}.
   */
  @Override
  public IRestrictValueFacetRtMetadata build()
  {
    // Idempotent: once locked, this just returns the same instance.
    if(_locked)
      return this;

    // restrictedValue is the sole field and must be set before the first build, equals or hashCode
    // call.
    if(restrictedValue == null)
      throw new RtMetadataFieldNotInitializedException("restrictedValue");

    // The lock is never released; setters and setFieldByName throw from now on.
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
    // Accepts only "restrictedValue". A value of the wrong type fails with ClassCastException and
    // leaves the field unchanged.
    checkNotLocked();

    if(fieldName.equals("restrictedValue"))
    {
      this.restrictedValue = (IValueRtMetadata)value;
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
    // An unbuilt builder is locked by this call, or it throws
    // RtMetadataFieldNotInitializedException while restrictedValue is null; hashCode does the
    // same.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof IRestrictValueFacetRtMetadata))
      return false;
    IRestrictValueFacetRtMetadata o = (IRestrictValueFacetRtMetadata)obj;

    if(this.restrictedValue() == null)
    {
      if(o.restrictedValue() != null)
        return false;
    } else
    {
      if(!this.restrictedValue.equals(o.restrictedValue()))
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
    // Identical to equals here; change both together.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof IRestrictValueFacetRtMetadata))
      return false;
    IRestrictValueFacetRtMetadata o = (IRestrictValueFacetRtMetadata)obj;

    if(this.restrictedValue() == null)
    {
      if(o.restrictedValue() != null)
        return false;
    } else
    {
      if(!this.restrictedValue.equals(o.restrictedValue()))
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
    // The seed is 29*2 = 58. A value hashing to h gives 58*31 + h = 1798 + h.
    int result = 29 * 2;

    if(restrictedValue != null)
      result = prime * result + restrictedValue.hashCode();
    return result;
  }

  /**
   * Хеширование независимо от ее класса-контейнера.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public int hashCodeNoContainer()
  {
    // Kept identical to hashCode to stay consistent with equalsNoContainer.
    build();

    final int prime = 31;
    int result = 29 * 2;

    if(restrictedValue != null)
      result = prime * result + restrictedValue.hashCode();
    return result;
  }

}
