/*
 * Collects the values of a command that has a typed parameter, then checks them and freezes them.
 * There are eight values: presentation, image, enabled, importance, visible, actionSeverity,
 * handlerMethodName and parameterType. They can be filled through chained setters, through
 * setFieldByName, or by copying another ICommandWithParameterValueRtMetadata in create(obj).
 * build() checks that all eight are non-null and then sets _locked, after which every setter and
 * setFieldByName throws. The builder is itself the built object, because build returns this and
 * the class implements the read interface. equals, hashCode and their NoContainer variants call
 * build first, so they lock the object and throw while any field is still null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
 * Сборщик значения рантайм метаданных команды с типизированным параметром
 */
@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class CommandWithParameterValueRtMetadataBuilder implements ICommandWithParameterValueRtMetadata,
           IRtMetadataBuilder, IRtMetadataBuilt {
    
    /**
     * Представление
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata presentation;
    
    /**
     * Изображение
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata image;
    
    /**
     * Активна
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata enabled;
    
    /**
     * Важность
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata importance;
    
    /**
     * Видимость
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata visible;
    
    /**
     * Важность действия
     */
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata actionSeverity;
    
    /**
     * Имя метода обработчика
     */
    private java.lang.String handlerMethodName;
    
    /**
     * Тип параметра
     */
    private com.e1c.g5rt.types.G5TypeSet parameterType;
    
    /**
     * Флаг блокировки для изменений, становится true при успешном вызове build
     */
    private boolean _locked = false;
    
    /**
     * Внутренний приватный конструктор
     */
    private CommandWithParameterValueRtMetadataBuilder() {
      
    }
    
    /**
     * Each setter runs the lock guard, stores the value and returns this so calls can be chained.
     * Null is accepted here and is only rejected later by build().
     */
    public CommandWithParameterValueRtMetadataBuilder setPresentation(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata presentation) {
      checkNotLocked();
      this.presentation = presentation;
      return this;
    }
    
    /**
     * Readable at any time, before or after build(); a field that was never set reads as null.
     */
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata presentation() {
      return presentation;
    }
    
    public CommandWithParameterValueRtMetadataBuilder setImage(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata image) {
      checkNotLocked();
      this.image = image;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata image() {
      return image;
    }
    
    public CommandWithParameterValueRtMetadataBuilder setEnabled(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata enabled) {
      checkNotLocked();
      this.enabled = enabled;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata enabled() {
      return enabled;
    }
    
    public CommandWithParameterValueRtMetadataBuilder setImportance(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata importance) {
      checkNotLocked();
      this.importance = importance;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata importance() {
      return importance;
    }
    
    public CommandWithParameterValueRtMetadataBuilder setVisible(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata visible) {
      checkNotLocked();
      this.visible = visible;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata visible() {
      return visible;
    }
    
    public CommandWithParameterValueRtMetadataBuilder setActionSeverity(com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata actionSeverity) {
      checkNotLocked();
      this.actionSeverity = actionSeverity;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata actionSeverity() {
      return actionSeverity;
    }
    
    /**
     * build() rejects only null, so an empty method name passes the check.
     */
    public CommandWithParameterValueRtMetadataBuilder setHandlerMethodName(java.lang.String handlerMethodName) {
      checkNotLocked();
      this.handlerMethodName = handlerMethodName;
      return this;
    }
    
    @Override
    public java.lang.String handlerMethodName() {
      return handlerMethodName;
    }
    
    /**
     * The interface's getValueType default reads this value, so it decides the value type that
     * this object reports.
     */
    public CommandWithParameterValueRtMetadataBuilder setParameterType(com.e1c.g5rt.types.G5TypeSet parameterType) {
      checkNotLocked();
      this.parameterType = parameterType;
      return this;
    }
    
    @Override
    public com.e1c.g5rt.types.G5TypeSet parameterType() {
      return parameterType;
    }
    
    /**
     * Создать новый экземпляр сконструированного объекта
     */
    public static CommandWithParameterValueRtMetadataBuilder create() {
      // The new builder is unlocked and all its fields are null, so build() throws until each of
      // the eight is set.
      return new CommandWithParameterValueRtMetadataBuilder();
    }
    
    /**
     * Создать новый экземпляр сконструированного объекта, заполнить созданный объект значениями полей из параметра obj
     */
    public static CommandWithParameterValueRtMetadataBuilder create(ICommandWithParameterValueRtMetadata obj) {
      // The source is read through its interface accessors, so any implementation can be copied; a
      // null obj throws NullPointerException on the first accessor call.
      CommandWithParameterValueRtMetadataBuilder newObj = CommandWithParameterValueRtMetadataBuilder.create();
      
      // Fields are assigned directly rather than through the setters, which is fine because the
      // new object is not yet locked. References are shared with the source, and a null source
      // field is copied as null and reported later by build().
      newObj.presentation = obj.presentation();
      
      newObj.image = obj.image();
      
      newObj.enabled = obj.enabled();
      
      newObj.importance = obj.importance();
      
      newObj.visible = obj.visible();
      
      newObj.actionSeverity = obj.actionSeverity();
      
      newObj.handlerMethodName = obj.handlerMethodName();
      
      newObj.parameterType = obj.parameterType();
      
      // The copy is unlocked even if the source was already built, so it can be edited before its
      // own build().
      return newObj;
    }
    
    /**
     * Переоборачивает коллекции в поддерживаемой сборщиком коллекции реализации.
     * <p>
     * Если коллекция уже поддерживаемого типа, то оставляет неизменной.
     */
    public void rewrapCollections() {
      
    }
    
    /**
     * Проверяет, что все поля заполнены, и блокирует объект для изменений; все дальнейшие попытки установить поля
     * сконструированного объекта приводят к исключению.
     */
    @Override
    public ICommandWithParameterValueRtMetadata build() {
      // A second call returns at once without checking again, because the fields cannot have
      // changed since the lock was set.
      if (_locked) {
        return this;
      }
      
      // Fields are checked in declaration order, and the exception names only the first null one.
      // For example, if image and visible are both unset, only "image" is reported.
      if (presentation == null) {
        throw new RtMetadataFieldNotInitializedException("presentation");
      }
      
      if (image == null) {
        throw new RtMetadataFieldNotInitializedException("image");
      }
      
      if (enabled == null) {
        throw new RtMetadataFieldNotInitializedException("enabled");
      }
      
      if (importance == null) {
        throw new RtMetadataFieldNotInitializedException("importance");
      }
      
      if (visible == null) {
        throw new RtMetadataFieldNotInitializedException("visible");
      }
      
      if (actionSeverity == null) {
        throw new RtMetadataFieldNotInitializedException("actionSeverity");
      }
      
      if (handlerMethodName == null) {
        throw new RtMetadataFieldNotInitializedException("handlerMethodName");
      }
      
      if (parameterType == null) {
        throw new RtMetadataFieldNotInitializedException("parameterType");
      }
      
      // The lock is set only after all checks pass, so a build that throws leaves the builder
      // editable and it can be completed and built again.
      _locked = true;
      return this;
    }
    
    /**
     * The shared guard that runs before every mutation; once build() has succeeded it turns any
     * later write into RtMetadataLockedException.
     */
    private void checkNotLocked() {
      if (_locked) {
        throw new RtMetadataLockedException();
      }
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {
      // The lock is checked before the name is matched, so a locked builder throws the lock
      // exception even for an unknown name.
      checkNotLocked();
      
      // Names must match the field names exactly, including case. A null name throws
      // NullPointerException here.
      if (name.equals("presentation")) {
        // A value of the wrong type fails with ClassCastException. A null value passes the cast
        // and clears the field, which build() then rejects.
        this.presentation = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("image")) {
        this.image = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("enabled")) {
        this.enabled = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("importance")) {
        this.importance = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("visible")) {
        this.visible = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("actionSeverity")) {
        this.actionSeverity = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata)obj;
        return;
      }
      
      if (name.equals("handlerMethodName")) {
        this.handlerMethodName = (java.lang.String)obj;
        return;
      }
      
      if (name.equals("parameterType")) {
        this.parameterType = (com.e1c.g5rt.types.G5TypeSet)obj;
        return;
      }
      
      // Reached only when none of the eight names matched.
      throw new IllegalArgumentException("Unknown field: "+name);
    }
    
    @Override
    public boolean equals(Object obj) {
      // Comparing calls build() first. This locks the builder, or throws
      // RtMetadataFieldNotInitializedException if a field is unset.
      build();
      if (obj == this) {
        return true;
      }
      
      if (obj == null) {
        return false;
      }
      
      // Any implementation of the interface is accepted and compared through its accessors, so a
      // builder can equal an object of another class that holds the same eight values.
      if (!(obj instanceof ICommandWithParameterValueRtMetadata)) {
        return false;
      }
      
      final ICommandWithParameterValueRtMetadata o = (ICommandWithParameterValueRtMetadata)obj;
      
      // Each field is compared null-aware: two nulls match, and one null against a value does not.
      // The first mismatch returns false.
      if (this.presentation() == null) {
        if (o.presentation() != null) {
          return false;
        }
      } else if (!this.presentation.equals(o.presentation())) {
        return false;
      }
      
      if (this.image() == null) {
        if (o.image() != null) {
          return false;
        }
      } else if (!this.image.equals(o.image())) {
        return false;
      }
      
      if (this.enabled() == null) {
        if (o.enabled() != null) {
          return false;
        }
      } else if (!this.enabled.equals(o.enabled())) {
        return false;
      }
      
      if (this.importance() == null) {
        if (o.importance() != null) {
          return false;
        }
      } else if (!this.importance.equals(o.importance())) {
        return false;
      }
      
      if (this.visible() == null) {
        if (o.visible() != null) {
          return false;
        }
      } else if (!this.visible.equals(o.visible())) {
        return false;
      }
      
      if (this.actionSeverity() == null) {
        if (o.actionSeverity() != null) {
          return false;
        }
      } else if (!this.actionSeverity.equals(o.actionSeverity())) {
        return false;
      }
      
      if (this.handlerMethodName() == null) {
        if (o.handlerMethodName() != null) {
          return false;
        }
      } else if (!this.handlerMethodName.equals(o.handlerMethodName())) {
        return false;
      }
      
      if (this.parameterType() == null) {
        if (o.parameterType() != null) {
          return false;
        }
      } else if (!this.parameterType.equals(o.parameterType())) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
      // Uses the same locking step and the same eight field comparisons as equals.
      build();
      if (obj == this) {
        return true;
      }
      
      if (obj == null) {
        return false;
      }
      
      if (!(obj instanceof ICommandWithParameterValueRtMetadata)) {
        return false;
      }
      
      final ICommandWithParameterValueRtMetadata o = (ICommandWithParameterValueRtMetadata)obj;
      
      if (this.presentation() == null) {
        if (o.presentation() != null) {
          return false;
        }
      } else if (!this.presentation.equals(o.presentation())) {
        return false;
      }
      
      if (this.image() == null) {
        if (o.image() != null) {
          return false;
        }
      } else if (!this.image.equals(o.image())) {
        return false;
      }
      
      if (this.enabled() == null) {
        if (o.enabled() != null) {
          return false;
        }
      } else if (!this.enabled.equals(o.enabled())) {
        return false;
      }
      
      if (this.importance() == null) {
        if (o.importance() != null) {
          return false;
        }
      } else if (!this.importance.equals(o.importance())) {
        return false;
      }
      
      if (this.visible() == null) {
        if (o.visible() != null) {
          return false;
        }
      } else if (!this.visible.equals(o.visible())) {
        return false;
      }
      
      if (this.actionSeverity() == null) {
        if (o.actionSeverity() != null) {
          return false;
        }
      } else if (!this.actionSeverity.equals(o.actionSeverity())) {
        return false;
      }
      
      if (this.handlerMethodName() == null) {
        if (o.handlerMethodName() != null) {
          return false;
        }
      } else if (!this.handlerMethodName.equals(o.handlerMethodName())) {
        return false;
      }
      
      if (this.parameterType() == null) {
        if (o.parameterType() != null) {
          return false;
        }
      } else if (!this.parameterType.equals(o.parameterType())) {
        return false;
      }
      
      return true;
    }    
    
    @Override
    public int hashCode() {
      // Locks the object like equals does, so hashing an incomplete builder throws.
      build();
      // Starts at 58 and folds in each non-null field as 31 * result + hash. With one field
      // hashing to 5, the result is 31 * 58 + 5 = 1803. Overflow wraps silently in int arithmetic.
      int result = 58;
      
      if (presentation != null) {
        result = 31 * result + presentation.hashCode();
      }
      
      if (image != null) {
        result = 31 * result + image.hashCode();
      }
      
      if (enabled != null) {
        result = 31 * result + enabled.hashCode();
      }
      
      if (importance != null) {
        result = 31 * result + importance.hashCode();
      }
      
      if (visible != null) {
        result = 31 * result + visible.hashCode();
      }
      
      if (actionSeverity != null) {
        result = 31 * result + actionSeverity.hashCode();
      }
      
      if (handlerMethodName != null) {
        result = 31 * result + handlerMethodName.hashCode();
      }
      
      if (parameterType != null) {
        result = 31 * result + parameterType.hashCode();
      }
      
      return result;
    }
    
    
    @Override
    public int hashCodeNoContainer() {
      // Uses the same seed, fields and order as hashCode, so the two always give the same number
      // for one object.
      build();
      int result = 58;
      
      if (this.presentation != null) {
        result = 31 * result + this.presentation.hashCode();
      }
      
      if (this.image != null) {
        result = 31 * result + this.image.hashCode();
      }
      
      if (this.enabled != null) {
        result = 31 * result + this.enabled.hashCode();
      }
      
      if (this.importance != null) {
        result = 31 * result + this.importance.hashCode();
      }
      
      if (this.visible != null) {
        result = 31 * result + this.visible.hashCode();
      }
      
      if (this.actionSeverity != null) {
        result = 31 * result + this.actionSeverity.hashCode();
      }
      
      if (this.handlerMethodName != null) {
        result = 31 * result + this.handlerMethodName.hashCode();
      }
      
      if (this.parameterType != null) {
        result = 31 * result + this.parameterType.hashCode();
      }
      
      return result;
    }
}
