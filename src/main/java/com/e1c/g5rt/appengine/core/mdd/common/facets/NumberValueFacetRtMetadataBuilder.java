/*
 * Holds the numeric type facet (integer and fractional digit counts, optional minimum and maximum
 * bounds, and two LimitsControl settings) and acts as both its mutable builder and the finished
 * read-only object. Fields are filled through chained setters, through setFieldByName by string
 * key, or by copying another INumberValueFacetRtMetadata in create(orig). build() then checks that
 * both LimitsControl fields are set and locks the instance, after which every mutator throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing an unfinished instance either locks it or throws.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.math.BigDecimal;

/**
 * Срез метаданных. Аспект типов {@link NumberValue} и производных.
 * Строитель.
 */
@IgnoreInDumpHash
public final class NumberValueFacetRtMetadataBuilder
  implements INumberValueFacetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

  /**
   * Внутренний конструктор.
   */
  private NumberValueFacetRtMetadataBuilder()
  {
  }

  // integerPartLength

  private int integerPartLength;

  /**
   * Сеттер поля {@link #integerPartLength()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setIntegerPartLength(int value)
  {
    // Every mutator starts with this check, so a built instance keeps its values; the value itself
    // is not validated here.
    checkNotLocked();
    this.integerPartLength = value;
    return this;
  }

  @Override
  public int integerPartLength()
  {
    return integerPartLength;
  }

  // fractionalPartLength

  private int fractionalPartLength;

  /**
   * Сеттер поля {@link #fractionalPartLength()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setFractionalPartLength(int value)
  {
    checkNotLocked();
    this.fractionalPartLength = value;
    return this;
  }

  @Override
  public int fractionalPartLength()
  {
    return fractionalPartLength;
  }

  // maxValue

  private BigDecimal maxValue;

  /**
   * Сеттер поля {@link #maxValue()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setMaxValue(@Nullable BigDecimal value)
  {
    checkNotLocked();
    // Null is allowed and survives build(), unlike the two LimitsControl fields, which build()
    // requires.
    this.maxValue = value;
    return this;
  }

  @Override
  public BigDecimal maxValue()
  {
    return maxValue;
  }

  // minValue

  private BigDecimal minValue;

  /**
   * Сеттер поля {@link #minValue()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setMinValue(@Nullable BigDecimal value)
  {
    checkNotLocked();
    this.minValue = value;
    return this;
  }

  @Override
  public BigDecimal minValue()
  {
    return minValue;
  }

  // limitValuesControl

  private LimitsControl limitValuesControl;

  /**
   * Сеттер поля {@link #limitValuesControl()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setLimitValuesControl(LimitsControl value)
  {
    checkNotLocked();
    this.limitValuesControl = value;
    return this;
  }

  @Override
  public LimitsControl limitValuesControl()
  {
    return limitValuesControl;
  }

  // precisionControl

  private LimitsControl precisionControl;

  /**
   * Сеттер поля {@link #precisionControl()}.
   * @value Значение поля
   */
  public NumberValueFacetRtMetadataBuilder setPrecisionControl(LimitsControl value)
  {
    checkNotLocked();
    this.precisionControl = value;
    return this;
  }

  @Override
  public LimitsControl precisionControl()
  {
    return precisionControl;
  }

  // factory

  /**
   * Фабричный метод. Создает новый экземпляр строителя.
   */
  public static NumberValueFacetRtMetadataBuilder create()
  {
    return new NumberValueFacetRtMetadataBuilder();
  }

  /**
   * Фабричный метод. Создает новый экземпляр строителя
   * на основании существующего экземпляра.
   */
  public static NumberValueFacetRtMetadataBuilder create(INumberValueFacetRtMetadata orig)
  {
    // Fields are copied directly rather than through the setters, and the new builder starts
    // unlocked even when orig is built, so it can be edited and built again; the BigDecimal and
    // LimitsControl references are shared with orig.
    NumberValueFacetRtMetadataBuilder newObj = NumberValueFacetRtMetadataBuilder.create();
    newObj.integerPartLength = orig.integerPartLength();
    newObj.fractionalPartLength = orig.fractionalPartLength();
    newObj.maxValue = orig.maxValue();
    newObj.minValue = orig.minValue();
    newObj.limitValuesControl = orig.limitValuesControl();
    newObj.precisionControl = orig.precisionControl();
    return newObj;
  }

  public void rewrapCollections()
  {
  }


  /**
   * Set only by a successful build() and never cleared, so locking is one-way.
   */
  private boolean _locked = false;

  /**
   * Выполняет завершение построения среза метаданных.
   * @return Экземпляр построенного среза метаданных {@link INumberValueFacetRtMetadata}.
   */
  @Override
  public INumberValueFacetRtMetadata build()
  {
    // Repeated build() calls return the same instance without checking again, which is what lets
    // equals and hashCode call it every time.
    if(_locked)
      return this;

    // Only the two LimitsControl fields are mandatory; the int lengths default to 0 and the bounds
    // may stay null.
    if(limitValuesControl == null)
      throw new RtMetadataFieldNotInitializedException("limitValuesControl");
    if(precisionControl == null)
      throw new RtMetadataFieldNotInitializedException("precisionControl");

    // Locking happens only after both checks pass, so a failed build() leaves the builder
    // editable.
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
    checkNotLocked();

    // Names are matched exactly and case-sensitively, and a null fieldName throws
    // NullPointerException here. The cast to Integer and unboxing mean that a null value throws
    // NullPointerException and a value of another type throws ClassCastException.
    if(fieldName.equals("integerPartLength"))
    {
      this.integerPartLength = (Integer)value;
      return;
    }

    if(fieldName.equals("fractionalPartLength"))
    {
      this.fractionalPartLength = (Integer)value;
      return;
    }


    if(fieldName.equals("maxValue"))
    {
      this.maxValue = (BigDecimal)value;
      return;
    }


    if(fieldName.equals("minValue"))
    {
      this.minValue = (BigDecimal)value;
      return;
    }


    if(fieldName.equals("limitValuesControl"))
    {
      this.limitValuesControl = (LimitsControl)value;
      return;
    }


    if(fieldName.equals("precisionControl"))
    {
      this.precisionControl = (LimitsControl)value;
      return;
    }


    // Reached only when no known name matched; the lock check runs first, so a locked instance
    // reports the lock even for an unknown name.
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
    // Forces checking and locking: an instance missing either LimitsControl throws
    // RtMetadataFieldNotInitializedException instead of returning false.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    // Any implementation of the interface can match, compared through its accessors, so a built
    // instance can equal another INumberValueFacetRtMetadata class holding the same values.
    if(!(obj instanceof INumberValueFacetRtMetadata))
      return false;
    INumberValueFacetRtMetadata o = (INumberValueFacetRtMetadata)obj;

    if(integerPartLength != o.integerPartLength())
      return false;
    if(fractionalPartLength != o.fractionalPartLength())
      return false;
    if(this.maxValue() == null)
    {
      if(o.maxValue() != null)
        return false;
    } else
    {
      // BigDecimal.equals also compares scale, so a maxValue of 1.0 does not equal 1.00 here, and
      // their hash codes differ too.
      if(!this.maxValue.equals(o.maxValue()))
        return false;
    }

    if(this.minValue() == null)
    {
      if(o.minValue() != null)
        return false;
    } else
    {
      if(!this.minValue.equals(o.minValue()))
        return false;
    }

    if(this.limitValuesControl() == null)
    {
      if(o.limitValuesControl() != null)
        return false;
    } else
    {
      if(!this.limitValuesControl.equals(o.limitValuesControl()))
        return false;
    }

    if(this.precisionControl() == null)
    {
      if(o.precisionControl() != null)
        return false;
    } else
    {
      if(!this.precisionControl.equals(o.precisionControl()))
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
    // Runs the same checks as equals, field for field.
    build();

    if(obj == this)
      return true;
    if(obj == null)
      return false;

    if(!(obj instanceof INumberValueFacetRtMetadata))
      return false;
    INumberValueFacetRtMetadata o = (INumberValueFacetRtMetadata)obj;

    if(integerPartLength != o.integerPartLength())
      return false;
    if(fractionalPartLength != o.fractionalPartLength())
      return false;
    if(this.maxValue() == null)
    {
      if(o.maxValue() != null)
        return false;
    } else
    {
      if(!this.maxValue.equals(o.maxValue()))
        return false;
    }

    if(this.minValue() == null)
    {
      if(o.minValue() != null)
        return false;
    } else
    {
      if(!this.minValue.equals(o.minValue()))
        return false;
    }

    if(this.limitValuesControl() == null)
    {
      if(o.limitValuesControl() != null)
        return false;
    } else
    {
      if(!this.limitValuesControl.equals(o.limitValuesControl()))
        return false;
    }

    if(this.precisionControl() == null)
    {
      if(o.precisionControl() != null)
        return false;
    } else
    {
      if(!this.precisionControl.equals(o.precisionControl()))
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
    // Starts at 58 and folds in each field with multiplier 31, wrapping on int overflow; for
    // example, integerPartLength 10 and fractionalPartLength 2 give 31*58+10 = 1808, then
    // 31*1808+2 = 56050.
    int result = 29 * 2;

    result = prime * result + integerPartLength;
    result = prime * result + fractionalPartLength;
    // Null bounds are skipped rather than counted as zero, so the fields after them are multiplied
    // fewer times.
    if(maxValue != null)
      result = prime * result + maxValue.hashCode();
    if(minValue != null)
      result = prime * result + minValue.hashCode();
    if(limitValuesControl != null)
      result = prime * result + limitValuesControl.hashCode();
    if(precisionControl != null)
      result = prime * result + precisionControl.hashCode();
    return result;
  }

  /**
   * Хеширование независимо от ее класса-контейнера.
   * (Вызов {@link #build} выполняется автоматически)
   */
  @Override
  public int hashCodeNoContainer()
  {
    build();

    final int prime = 31;
    int result = 29 * 2;

    // Uses the same sequence as hashCode, so both return the same number for a given object.
    result = prime * result + integerPartLength;
    result = prime * result + fractionalPartLength;
    if(maxValue != null)
      result = prime * result + maxValue.hashCode();
    if(minValue != null)
      result = prime * result + minValue.hashCode();
    if(limitValuesControl != null)
      result = prime * result + limitValuesControl.hashCode();
    if(precisionControl != null)
      result = prime * result + precisionControl.hashCode();
    return result;
  }

}
