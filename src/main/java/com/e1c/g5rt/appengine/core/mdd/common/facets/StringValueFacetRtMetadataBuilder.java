package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Срез метаданных. Аспект значений содержащих умолчательную реализацию {@link StringValue}.
 * Строитель.
 */
@IgnoreInDumpHash
public final class StringValueFacetRtMetadataBuilder
  implements IStringValueFacetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

  /**
   * Внутренний конструктор.
   */
  private StringValueFacetRtMetadataBuilder()
  {
  }

  // maxLength

  private int maxLength;

  /**
   * Сеттер поля {@link #maxLength()}.
   * @value Значение поля
   */
  public StringValueFacetRtMetadataBuilder setMaxLength(int value)
  {
    // maxLength is not validated; 0, the default when it is never set, passes build().
    checkNotLocked();
    this.maxLength = value;
    return this;
  }

  @Override
  public int maxLength()
  {
    return maxLength;
  }

  // multiline

  private boolean multiline;

  /**
   * Сеттер поля {@link #multiline()}.
   * @value Значение поля
   */
  public StringValueFacetRtMetadataBuilder setMultiline(boolean value)
  {
    checkNotLocked();
    this.multiline = value;
    return this;
  }

  @Override
  public boolean multiline()
  {
    return multiline;
  }

  // lengthControl

  private LimitsControl lengthControl;

  /**
   * Сеттер поля {@link #lengthControl()}.
   * @value Значение поля
   */
  public StringValueFacetRtMetadataBuilder setLengthControl(LimitsControl value)
  {
    // Null is accepted here, but build() rejects it.
    checkNotLocked();
    this.lengthControl = value;
    return this;
  }

  @Override
  public LimitsControl lengthControl()
  {
    return lengthControl;
  }

  // factory

  /**
   * Фабричный метод. Создает новый экземпляр строителя.
   */
  public static StringValueFacetRtMetadataBuilder create()
  {
    return new StringValueFacetRtMetadataBuilder();
  }

  /**
   * Фабричный метод. Создает новый экземпляр строителя
   * на основании существующего экземпляра.
   */
  public static StringValueFacetRtMetadataBuilder create(IStringValueFacetRtMetadata orig)
  {
    // Fields are copied directly, so the new builder is unlocked even when orig was already built.
    StringValueFacetRtMetadataBuilder newObj = StringValueFacetRtMetadataBuilder.create();
    newObj.maxLength = orig.maxLength();
    newObj.multiline = orig.multiline();
    newObj.lengthControl = orig.lengthControl();
    return newObj;
  }

  public void rewrapCollections()
  {
  }


  private boolean _locked = false;

  /**
   * Выполняет завершение построения среза метаданных.
   * @return Экземпляр построенного среза метаданных {@link IStringValueFacetRtMetadata}.
   */
  @Override
  public IStringValueFacetRtMetadata build()
  {
    // Repeated calls return the same instance without re-checking.
    if(_locked)
      return this;

    // lengthControl is the only mandatory field.
    if(lengthControl == null)
      throw new RtMetadataFieldNotInitializedException("lengthControl");

    // The lock is permanent; every later setter or setFieldByName call throws
    // RtMetadataLockedException.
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
    // "maxLength" and "multiline" expect a boxed Integer and Boolean. Null throws
    // NullPointerException on unboxing and another type throws ClassCastException, in both cases
    // with the field unchanged.
    checkNotLocked();

    if(fieldName.equals("maxLength"))
    {
      this.maxLength = (Integer)value;
      return;
    }

    if(fieldName.equals("multiline"))
    {
      this.multiline = (Boolean)value;
      return;
    }


    if(fieldName.equals("lengthControl"))
    {
      this.lengthControl = (LimitsControl)value;
      return;
    }


    // Unknown names are rejected rather than ignored.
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
    // lengthControl is null; hashCode does the same.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    // Any implementation of the interface may compare equal; its values are read through the
    // accessors.
    if(!(obj instanceof IStringValueFacetRtMetadata))
      return false;
    IStringValueFacetRtMetadata o = (IStringValueFacetRtMetadata)obj;

    if(maxLength != o.maxLength())
      return false;
    if(multiline != o.multiline())
      return false;
    if(this.lengthControl() == null)
    {
      if(o.lengthControl() != null)
        return false;
    } else
    {
      if(!this.lengthControl.equals(o.lengthControl()))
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
    // Same fields as equals; keep them in step.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof IStringValueFacetRtMetadata))
      return false;
    IStringValueFacetRtMetadata o = (IStringValueFacetRtMetadata)obj;

    if(maxLength != o.maxLength())
      return false;
    if(multiline != o.multiline())
      return false;
    if(this.lengthControl() == null)
    {
      if(o.lengthControl() != null)
        return false;
    } else
    {
      if(!this.lengthControl.equals(o.lengthControl()))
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
    int result = 29 * 2;

    result = prime * result + maxLength;
    // Booleans count as 1 or 0. For example, maxLength 10 with multiline true gives 58*31+10 =
    // 1808, then 1808*31+1 = 56049, before lengthControl is folded in the same way.
    result = prime * result + (multiline ? 1 : 0);
    if(lengthControl != null)
      result = prime * result + lengthControl.hashCode();
    return result;
  }

  /**
   * Хеширование независимо от ее класса-контейнера.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public int hashCodeNoContainer()
  {
    // Must stay identical to hashCode so that it agrees with equalsNoContainer.
    build();

    final int prime = 31;
    int result = 29 * 2;

    result = prime * result + maxLength;
    result = prime * result + (multiline ? 1 : 0);
    if(lengthControl != null)
      result = prime * result + lengthControl.hashCode();
    return result;
  }

}
