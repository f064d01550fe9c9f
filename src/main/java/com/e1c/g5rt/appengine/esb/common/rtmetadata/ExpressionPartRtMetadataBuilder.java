/*
 * Builds one part of an expression, with fields for a constant value and for a variable's type,
 * name and id, all four optional. One object is both builder and result: setters and
 * setFieldByName change fields while it is unlocked, and build only sets the lock, with no
 * required-field checks. The equality and hash methods call build first, so using an instance in
 * them freezes it, and every setter after that throws RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

/**
 * build returns this instance, typed as the read interface.
 */
@IgnoreInDumpHash
public final class ExpressionPartRtMetadataBuilder
    implements IExpressionPartRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /** Значение константы */
    private Object                       constantValue;
    /** Тип переменной при использовании переменной */
    private VariableType                 variableType;
    /** Имя переменной */
    private String                       variableName;
    /** Id переменной */
    private UUID                         variableId;

    /**
     * Set by the first build and never cleared. Because build has nothing to validate, any call to
     * build, equals or hashCode locks the part for good.
     */
    private boolean _locked =
        false;

    private ExpressionPartRtMetadataBuilder() {}

    /**
     *  Устанавливает новое неизменяемое значение в свойство "constantValue".
     */
    public ExpressionPartRtMetadataBuilder setConstantValue(
        @Nullable
                               Object value)
    {
        // Accepts any object, including null. The equality and hash methods later use this
        // object's own equals and hashCode, so a value whose class keeps Object's equals compares
        // by identity.
        checkNotLocked();
        this.constantValue = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "constantValue".
     */
    @Override
    public
    Object getConstantValue() {
        return this.constantValue;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "variableType".
     */
    public ExpressionPartRtMetadataBuilder setVariableType(
        @Nullable
                               VariableType value)
    {
        // Optional like every field here; build never rejects a null.
        checkNotLocked();
        this.variableType = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "variableType".
     */
    @Override
    public
    VariableType getVariableType() {
        return this.variableType;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "variableName".
     */
    public ExpressionPartRtMetadataBuilder setVariableName(
        @Nullable
                               String value)
    {
        checkNotLocked();
        this.variableName = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "variableName".
     */
    @Override
    public
    String getVariableName() {
        return this.variableName;
    }

    /**
     *  Устанавливает новое неизменяемое значение в свойство "variableId".
     */
    public ExpressionPartRtMetadataBuilder setVariableId(
        @Nullable
                               UUID value)
    {
        checkNotLocked();
        this.variableId = value;
        return this;
    }

    /**
     *  Возвращает значения из свойства "variableId".
     */
    @Override
    public
    UUID getVariableId() {
        return this.variableId;
    }

    /**
     * Создаёт новый билдер для построения IExpressionPartRtMetadata
     * с пустыми значениями полей (см. jdoc по сеттерам).
     */
    public static ExpressionPartRtMetadataBuilder create() {
        return new ExpressionPartRtMetadataBuilder();
    }

    /**
     * Создаёт новый билдер по данным из переданного объекта.
     */
    public static ExpressionPartRtMetadataBuilder create(
                                   IExpressionPartRtMetadata obj)
    {
        // Copies the four references from obj into a fresh, unlocked builder. constantValue is
        // shared, not cloned, so a mutable constant is the same object in both.
        ExpressionPartRtMetadataBuilder newObj = create();
        newObj.constantValue = obj.getConstantValue();
        newObj.variableType = obj.getVariableType();
        newObj.variableName = obj.getVariableName();
        newObj.variableId = obj.getVariableId();
        return newObj;    
    }

    /**
     * Has an empty body, as this part holds no collections.
     */
    public void rewrapCollections() {
    }

    /**
     *  Запрещает дальнейшее изменение построенного объекта.
     */
    @Override
    public
    IExpressionPartRtMetadata build() {
        // Repeat calls return at once; the first call only flips the lock, since no field is
        // required.
        if (_locked) {
            return this;
        }
        this._locked = true;
        return this;
    }

    /**
     * Called first by every setter and by setFieldByName, so a call on a locked part changes
     * nothing before it throws.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys are getter names; for example, "getVariableName" sets variableName. constantValue takes
     * value uncast, the other fields are cast and throw ClassCastException on a wrong type, and an
     * unknown key throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("getConstantValue")) {
            this.constantValue = value;
            return;
        }
        if (name.equals("getVariableType")) {
            this.variableType = (VariableType) value;
            return;
        }
        if (name.equals("getVariableName")) {
            this.variableName = (String) value;
            return;
        }
        if (name.equals("getVariableId")) {
            this.variableId = (UUID) value;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Locks the part even when the caller only meant to compare it, so a later setter call
        // throws.
        build();
        if (obj == this ) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof IExpressionPartRtMetadata)) {
            return false;
        }

        IExpressionPartRtMetadata other = (IExpressionPartRtMetadata) obj;

        // For each field, null matches only null; otherwise the field's own equals decides. For
        // example, two distinct UUID objects with the same value make variableId match.
        if (this.getConstantValue() == null) {
            if (other.getConstantValue() != null) {
                return false;
            }
        } else if(!this.constantValue.equals(other.getConstantValue())) {
            return false;
        }
        if (this.getVariableType() == null) {
            if (other.getVariableType() != null) {
                return false;
            }
        } else if(!this.variableType.equals(other.getVariableType())) {
            return false;
        }
        if (this.getVariableName() == null) {
            if (other.getVariableName() != null) {
                return false;
            }
        } else if(!this.variableName.equals(other.getVariableName())) {
            return false;
        }
        if (this.getVariableId() == null) {
            if (other.getVariableId() != null) {
                return false;
            }
        } else if(!this.variableId.equals(other.getVariableId())) {
            return false;
        }
        return true;
    }

    /**
     * Same build call and the same four checks as equals, line for line.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this ) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof IExpressionPartRtMetadata)) {
            return false;
        }

        IExpressionPartRtMetadata other = (IExpressionPartRtMetadata) obj;

        if (this.getConstantValue() == null) {
            if (other.getConstantValue() != null) {
                return false;
            }
        } else if(!this.constantValue.equals(other.getConstantValue())) {
            return false;
        }
        if (this.getVariableType() == null) {
            if (other.getVariableType() != null) {
                return false;
            }
        } else if(!this.variableType.equals(other.getVariableType())) {
            return false;
        }
        if (this.getVariableName() == null) {
            if (other.getVariableName() != null) {
                return false;
            }
        } else if(!this.variableName.equals(other.getVariableName())) {
            return false;
        }
        if (this.getVariableId() == null) {
            if (other.getVariableId() != null) {
                return false;
            }
        } else if(!this.variableId.equals(other.getVariableId())) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 58 and folds each non-null field in as 31 * result + hash, skipping nulls. With
     * only variableName "a" set, "a".hashCode() is 97, so the result is 31 * 58 + 97 = 1895; with
     * every field null it stays 58.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (this.constantValue != null) {
            result = 31 * result + this.constantValue.hashCode();
        } 
        if (this.variableType != null) {
            result = 31 * result + this.variableType.hashCode();
        } 
        if (this.variableName != null) {
            result = 31 * result + this.variableName.hashCode();
        } 
        if (this.variableId != null) {
            result = 31 * result + this.variableId.hashCode();
        } 
        return result;
    }

    /**
     * Same computation as hashCode, so both give the same value for any part.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.constantValue != null) {
            result = 31 * result + this.constantValue.hashCode();
        } 
        if (this.variableType != null) {
            result = 31 * result + this.variableType.hashCode();
        } 
        if (this.variableName != null) {
            result = 31 * result + this.variableName.hashCode();
        } 
        if (this.variableId != null) {
            result = 31 * result + this.variableId.hashCode();
        } 
        return result;
    }

}
