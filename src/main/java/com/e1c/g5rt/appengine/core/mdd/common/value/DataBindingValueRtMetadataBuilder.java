/*
 * Mutable builder that becomes its own built metadata for a data binding value. Setters fill seven
 * fields, and build checks that getter and expressionType are set, then locks the object and
 * returns the same instance as the IDataBindingValueRtMetadata. After the lock, every setter and
 * setFieldByName throws RtMetadataLockedException, while the accessors keep working. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer call build first, so comparing or hashing an
 * incomplete instance throws, and comparing or hashing a complete one locks it. create(obj) starts
 * an unlocked copy of existing metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class DataBindingValueRtMetadataBuilder implements IDataBindingValueRtMetadata,
        IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: while it is null, build throws RtMetadataFieldNotInitializedException naming this
     * field.
     */
    private String getter;

    private String setter;

    private String expression;

    /**
     * Required by build in the same way as getter; it is also what the interface's getValueType
     * returns.
     */
    private G5TypeSet expressionType;

    private QName metaOwner;

    private String metaProperty;

    private G5TypeSet realExpType;

    /**
     * Set once by a successful build and never cleared; checkNotLocked reads it before every
     * mutation.
     */
    private boolean _locked = false;

    /**
     * Конструктор.
     */
    private DataBindingValueRtMetadataBuilder() {
    }

    /**
     * Устанавливает значение для поля {@code getter}.
     * @param getter значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setGetter(String getter) {
        // Each setter checks the lock first, so after build the call throws
        // RtMetadataLockedException and the field keeps its built value.
        checkNotLocked();
        this.getter = getter;
        return this;
    }

    @Override
    public String getter() {
        return this.getter;
    }

    /**
     * Устанавливает значение для поля {@code setter}.
     * @param setter значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setSetter(@Nullable String setter) {
        checkNotLocked();
        this.setter = setter;
        return this;
    }

    @Override
    public String setter() {
        return this.setter;
    }

    /**
     * Устанавливает значение для поля {@code expression}.
     * @param expression значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setExpression(@Nullable String expression) {
        checkNotLocked();
        this.expression = expression;
        return this;
    }

    @Override
    public String expression() {
        return this.expression;
    }

    /**
     * Устанавливает значение для поля {@code expressionType}.
     * @param expressionType значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setExpressionType(G5TypeSet expressionType) {
        checkNotLocked();
        this.expressionType = expressionType;
        return this;
    }

    @Override
    public G5TypeSet expressionType() {
        return this.expressionType;
    }

    /**
     * Устанавливает значение для поля {@code metaOwner}.
     * @param metaOwner значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setMetaOwner(@Nullable QName metaOwner) {
        checkNotLocked();
        this.metaOwner = metaOwner;
        return this;
    }

    @Override
    public QName metaOwner() {
        return this.metaOwner;
    }

    /**
     * Устанавливает значение для поля {@code metaProperty}.
     * @param metaProperty значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setMetaProperty(@Nullable String metaProperty) {
        checkNotLocked();
        this.metaProperty = metaProperty;
        return this;
    }

    @Override
    public String metaProperty() {
        return this.metaProperty;
    }

    /**
     * Устанавливает значение для поля {@code realExpType}.
     * @param realExpType значение поля.
     * @return себя.
     */
    public DataBindingValueRtMetadataBuilder setRealExpType(@Nullable G5TypeSet realExpType) {
        checkNotLocked();
        this.realExpType = realExpType;
        return this;
    }

    @Override
    public G5TypeSet realExpType() {
        return this.realExpType;
    }

    /**
     * Создает новый объект с пустыми полями {@code default} значениями.
     * @return новый объект с пустыми полями {@code default} значениями.
     */
    public static DataBindingValueRtMetadataBuilder create() {
        // The new instance starts unlocked with every field null, so build fails until getter and
        // expressionType are set.
        return new DataBindingValueRtMetadataBuilder();
    }

    /**
     * Создает новый объект с параметрами взятыми у {@code obj}.
     * @return новый объект с параметрами взятыми у {@code obj}.
     */
    public static DataBindingValueRtMetadataBuilder create(IDataBindingValueRtMetadata obj) {
        // Fields are assigned straight into the new object, so it refers to the same field objects
        // as obj. The copy is unlocked whatever state the source is in, so it can be changed and
        // built on its own. A null obj throws NullPointerException at the first accessor.
        DataBindingValueRtMetadataBuilder newObj = create();
        newObj.getter = obj.getter();
        newObj.setter = obj.setter();
        newObj.expression = obj.expression();
        newObj.expressionType = obj.expressionType();
        newObj.metaOwner = obj.metaOwner();
        newObj.metaProperty = obj.metaProperty();
        newObj.realExpType = obj.realExpType();
        return newObj;
    }

    /**
     * Empty body: none of the fields is a collection.
     */
    public void rewrapCollections() {
    }

    /**
     * Idempotent: a locked instance is returned as is, without checking its fields again.
     * Otherwise getter is checked before expressionType, so when both are missing the exception
     * names getter. The lock is set only after both checks pass, so a failed build leaves the
     * object editable.
     */
    @Override
    public IDataBindingValueRtMetadata build() {
        if (this._locked) {
            return this;
        }

        if (getter == null) {
            throw new RtMetadataFieldNotInitializedException("getter");
        }
        if (expressionType == null) {
            throw new RtMetadataFieldNotInitializedException("expressionType");
        }

        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Writes a field chosen by its exact, case-sensitive name and is subject to the same lock as
     * the setters. The value is cast to the field's type, so a value of the wrong type throws
     * ClassCastException, while null is accepted for any field. An unknown name throws
     * IllegalArgumentException, and a null name throws NullPointerException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("getter")) {
            this.getter = (String) obj;
            return;
        }
        if (name.equals("setter")) {
            this.setter = (String) obj;
            return;
        }
        if (name.equals("expression")) {
            this.expression = (String) obj;
            return;
        }
        if (name.equals("expressionType")) {
            this.expressionType = (G5TypeSet) obj;
            return;
        }
        if (name.equals("metaOwner")) {
            this.metaOwner = (QName) obj;
            return;
        }
        if (name.equals("metaProperty")) {
            this.metaProperty = (String) obj;
            return;
        }
        if (name.equals("realExpType")) {
            this.realExpType = (G5TypeSet) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    /**
     * Calls build first, so an instance missing getter or expressionType throws instead of
     * returning false, and a complete instance is locked as a side effect. It accepts any
     * IDataBindingValueRtMetadata, reads the other side through its accessors and compares all
     * seven fields, where null equals only null. isValueEquals and valueHashCode stay the
     * interface's identity-based defaults, so this equality does not affect value comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataBindingValueRtMetadata)) {
            return false;
        }

        final IDataBindingValueRtMetadata o = (IDataBindingValueRtMetadata) obj;

        if (getter() == null) {
            if (o.getter() != null) {
                return false;
            }
        } else if (!this.getter.equals(o.getter())) {
            return false;
        }
        if (setter() == null) {
            if (o.setter() != null) {
                return false;
            }
        } else if (!this.setter.equals(o.setter())) {
            return false;
        }
        if (expression() == null) {
            if (o.expression() != null) {
                return false;
            }
        } else if (!this.expression.equals(o.expression())) {
            return false;
        }
        if (expressionType() == null) {
            if (o.expressionType() != null) {
                return false;
            }
        } else if (!this.expressionType.equals(o.expressionType())) {
            return false;
        }
        if (metaOwner() == null) {
            if (o.metaOwner() != null) {
                return false;
            }
        } else if (!this.metaOwner.equals(o.metaOwner())) {
            return false;
        }
        if (metaProperty() == null) {
            if (o.metaProperty() != null) {
                return false;
            }
        } else if (!this.metaProperty.equals(o.metaProperty())) {
            return false;
        }
        if (realExpType() == null) {
            if (o.realExpType() != null) {
                return false;
            }
        } else if (!this.realExpType.equals(o.realExpType())) {
            return false;
        }

        return true;
    }

    /**
     * Same build call and the same seven field comparisons as equals.
     */
    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataBindingValueRtMetadata)) {
            return false;
        }

        final IDataBindingValueRtMetadata o = (IDataBindingValueRtMetadata) obj;

        if (getter() == null) {
            if (o.getter() != null) {
                return false;
            }
        } else if (!this.getter.equals(o.getter())) {
            return false;
        }
        if (setter() == null) {
            if (o.setter() != null) {
                return false;
            }
        } else if (!this.setter.equals(o.setter())) {
            return false;
        }
        if (expression() == null) {
            if (o.expression() != null) {
                return false;
            }
        } else if (!this.expression.equals(o.expression())) {
            return false;
        }
        if (expressionType() == null) {
            if (o.expressionType() != null) {
                return false;
            }
        } else if (!this.expressionType.equals(o.expressionType())) {
            return false;
        }
        if (metaOwner() == null) {
            if (o.metaOwner() != null) {
                return false;
            }
        } else if (!this.metaOwner.equals(o.metaOwner())) {
            return false;
        }
        if (metaProperty() == null) {
            if (o.metaProperty() != null) {
                return false;
            }
        } else if (!this.metaProperty.equals(o.metaProperty())) {
            return false;
        }
        if (realExpType() == null) {
            if (o.realExpType() != null) {
                return false;
            }
        } else if (!this.realExpType.equals(o.realExpType())) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 58 and folds each non-null field in declaration order as result = 31 * result +
     * hash. Null fields are skipped rather than counted as 0. With only getter and expressionType
     * set, hashes g and t give (58 * 31 + g) * 31 + t = (1798 + g) * 31 + t. Equal instances have
     * equal fields, so equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;

        if (getter != null) {
            result = 31 * result + this.getter.hashCode();
        }
        if (setter != null) {
            result = 31 * result + this.setter.hashCode();
        }
        if (expression != null) {
            result = 31 * result + this.expression.hashCode();
        }
        if (expressionType != null) {
            result = 31 * result + this.expressionType.hashCode();
        }
        if (metaOwner != null) {
            result = 31 * result + this.metaOwner.hashCode();
        }
        if (metaProperty != null) {
            result = 31 * result + this.metaProperty.hashCode();
        }
        if (realExpType != null) {
            result = 31 * result + this.realExpType.hashCode();
        }

        return result;
    }
    /**
     * Same build call and the same computation as hashCode.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;

        if (getter != null) {
            result = 31 * result + this.getter.hashCode();
        }
        if (setter != null) {
            result = 31 * result + this.setter.hashCode();
        }
        if (expression != null) {
            result = 31 * result + this.expression.hashCode();
        }
        if (expressionType != null) {
            result = 31 * result + this.expressionType.hashCode();
        }
        if (metaOwner != null) {
            result = 31 * result + this.metaOwner.hashCode();
        }
        if (metaProperty != null) {
            result = 31 * result + this.metaProperty.hashCode();
        }
        if (realExpType != null) {
            result = 31 * result + this.realExpType.hashCode();
        }

        return result;
    }

}
