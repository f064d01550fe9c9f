/*
 * Holds the properties of one UI field and acts both as the mutable builder and, once built, as
 * the read-only result. The properties are name, presentation, multiline and required flags,
 * integer and fractional part lengths, optional minimum and maximum values, and a maximum length.
 * Callers obtain an instance from create(), either empty or copied from another
 * IUIFieldInfoRtMetadata, then set properties through the chained setters or by string key through
 * setFieldByName, then call build(). build() checks that name is set and locks the object, after
 * which every setter and setFieldByName throws RtMetadataLockedException while the getters keep
 * returning the same values. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing an unbuilt instance also locks it.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.math.BigDecimal;

/**
 * The same instance is both builder and built value: build() returns this rather than a copy, so a
 * reference handed out before build sees later setter calls, and after build no further changes
 * are allowed.
 */
@IgnoreInDumpHash
public final class UIFieldInfoRtMetadataBuilder implements IUIFieldInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private Term name;
    private IValueRtMetadata presentation;
    private boolean multiline;
    private boolean required;
    private int integerPartLength;
    private int fractionalPartLength;
    private BigDecimal maxValue;
    private BigDecimal minValue;
    private int maxLength;
    /**
     * Set only by build() and never cleared; checkNotLocked reads it before each mutation.
     */
    private boolean _locked = false;
    /**
     * Private so that instances come only from the create factories.
     */
    private UIFieldInfoRtMetadataBuilder() {
        super();
    }
    
    /**
     * Returns this so calls can be chained, e.g. create().setName(n).setRequired(true).build();
     * name is the one property build() insists on.
     */
    public UIFieldInfoRtMetadataBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }
    
    @Override
    public Term name() {
        return this.name;
    }
    
    /**
     * A null presentation is accepted and kept; equals then matches it only against another null,
     * and hashCode skips this property.
     */
    public UIFieldInfoRtMetadataBuilder setPresentation(@Nullable IValueRtMetadata presentation) {
        checkNotLocked();
        this.presentation = presentation;
        return this;
    }
    
    @Override
    public IValueRtMetadata presentation() {
        return this.presentation;
    }
    
    public UIFieldInfoRtMetadataBuilder setMultiline(boolean multiline) {
        checkNotLocked();
        this.multiline = multiline;
        return this;
    }
    
    @Override
    public boolean multiline() {
        return this.multiline;
    }
    
    public UIFieldInfoRtMetadataBuilder setRequired(boolean required) {
        checkNotLocked();
        this.required = required;
        return this;
    }
    
    @Override
    public boolean required() {
        return this.required;
    }
    
    /**
     * No range check is made here or in build(); any int, including a negative one, is stored as
     * given.
     */
    public UIFieldInfoRtMetadataBuilder setIntegerPartLength(int integerPartLength) {
        checkNotLocked();
        this.integerPartLength = integerPartLength;
        return this;
    }
    
    @Override
    public int integerPartLength() {
        return this.integerPartLength;
    }
    
    public UIFieldInfoRtMetadataBuilder setFractionalPartLength(int fractionalPartLength) {
        checkNotLocked();
        this.fractionalPartLength = fractionalPartLength;
        return this;
    }
    
    @Override
    public int fractionalPartLength() {
        return this.fractionalPartLength;
    }
    
    /**
     * A null value is accepted; no comparison with minValue is made here or in build().
     */
    public UIFieldInfoRtMetadataBuilder setMaxValue(@Nullable BigDecimal maxValue) {
        checkNotLocked();
        this.maxValue = maxValue;
        return this;
    }
    
    @Override
    public BigDecimal maxValue() {
        return this.maxValue;
    }
    
    public UIFieldInfoRtMetadataBuilder setMinValue(@Nullable BigDecimal minValue) {
        checkNotLocked();
        this.minValue = minValue;
        return this;
    }
    
    @Override
    public BigDecimal minValue() {
        return this.minValue;
    }
    
    public UIFieldInfoRtMetadataBuilder setMaxLength(int maxLength) {
        checkNotLocked();
        this.maxLength = maxLength;
        return this;
    }
    
    @Override
    public int maxLength() {
        return this.maxLength;
    }
    
    public static UIFieldInfoRtMetadataBuilder create() {
        UIFieldInfoRtMetadataBuilder newObj = new UIFieldInfoRtMetadataBuilder();
        return newObj;
    }
    
    /**
     * Copies each of the nine properties straight into the fields, bypassing the setters, so the
     * copy starts unlocked even when obj is a locked instance, and the references returned by
     * obj's getters are stored as given. A null name in obj is not rejected here; it surfaces only
     * when build() is called on the copy.
     */
    public static UIFieldInfoRtMetadataBuilder create(IUIFieldInfoRtMetadata obj) {
        UIFieldInfoRtMetadataBuilder newObj;
        newObj = UIFieldInfoRtMetadataBuilder.create();
        newObj.name = obj.name();
        newObj.presentation = obj.presentation();
        newObj.multiline = obj.multiline();
        newObj.required = obj.required();
        newObj.integerPartLength = obj.integerPartLength();
        newObj.fractionalPartLength = obj.fractionalPartLength();
        newObj.maxValue = obj.maxValue();
        newObj.minValue = obj.minValue();
        newObj.maxLength = obj.maxLength();
        return newObj;
    }
    
    public void rewrapCollections() {
        
    }
    
    /**
     * Idempotent: a second call returns this without re-checking. On the first call a null name
     * throws RtMetadataFieldNotInitializedException before _locked is set, so the object stays
     * editable and the caller can still setName and retry.
     */
    @Override
    public IUIFieldInfoRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        // Locking happens only after validation has passed.
        _locked = true;
        return this;
    }
    
    /**
     * Guard run at the top of every setter and of setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    /**
     * Setter keyed by the property name string. The casts follow the language: a value of the
     * wrong type throws ClassCastException, and a null for multiline, required, integerPartLength,
     * fractionalPartLength or maxLength throws NullPointerException on unboxing. A null value for
     * name is stored here and rejected only later by build(). An unknown key throws
     * IllegalArgumentException, but only after the lock check passes.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("name")) {
            this.name = (Term)obj;
        } else if (name.equals("presentation")) {
            this.presentation = (IValueRtMetadata)obj;
        } else if (name.equals("multiline")) {
            this.multiline = (Boolean)obj;
        } else if (name.equals("required")) {
            this.required = (Boolean)obj;
        } else if (name.equals("integerPartLength")) {
            this.integerPartLength = (Integer)obj;
        } else if (name.equals("fractionalPartLength")) {
            this.fractionalPartLength = (Integer)obj;
        } else if (name.equals("maxValue")) {
            this.maxValue = (BigDecimal)obj;
        } else if (name.equals("minValue")) {
            this.minValue = (BigDecimal)obj;
        } else if (name.equals("maxLength")) {
            this.maxLength = (Integer)obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }
    
    /**
     * Runs build() first, so it throws if name is unset and otherwise locks this instance. Accepts
     * any IUIFieldInfoRtMetadata, not only this class, and reads the other side through its
     * getters; reference properties use equals with null matching only null, primitives use ==.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IUIFieldInfoRtMetadata)) {
            return false;
        }
        IUIFieldInfoRtMetadata o = (IUIFieldInfoRtMetadata)obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.name())) {
                return false;
            }
        }
        if (this.presentation() == null) {
            if (o.presentation() != null) {
                return false;
            }
        } else {
            if (!this.presentation.equals(o.presentation())) {
                return false;
            }
        }
        if (this.multiline != o.multiline()) {
            return false;
        }
        if (this.required != o.required()) {
            return false;
        }
        if (this.integerPartLength != o.integerPartLength()) {
            return false;
        }
        if (this.fractionalPartLength != o.fractionalPartLength()) {
            return false;
        }
        if (this.maxValue() == null) {
            if (o.maxValue() != null) {
                return false;
            }
        } else {
            // BigDecimal.equals also compares scale, so a maxValue of 1.0 against 1.00 makes the
            // two fields unequal; the same holds for minValue below.
            if (!this.maxValue.equals(o.maxValue())) {
                return false;
            }
        }
        if (this.minValue() == null) {
            if (o.minValue() != null) {
                return false;
            }
        } else {
            if (!this.minValue.equals(o.minValue())) {
                return false;
            }
        }
        if (this.maxLength != o.maxLength()) {
            return false;
        }
        return true;
    }
    
    /**
     * Checks the same nine properties in the same way and order as equals, so both methods give
     * the same answer for the same argument.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IUIFieldInfoRtMetadata)) {
            return false;
        }
        IUIFieldInfoRtMetadata o = (IUIFieldInfoRtMetadata)obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.name())) {
                return false;
            }
        }
        if (this.presentation() == null) {
            if (o.presentation() != null) {
                return false;
            }
        } else {
            if (!this.presentation.equals(o.presentation())) {
                return false;
            }
        }
        if (this.multiline != o.multiline()) {
            return false;
        }
        if (this.required != o.required()) {
            return false;
        }
        if (this.integerPartLength != o.integerPartLength()) {
            return false;
        }
        if (this.fractionalPartLength != o.fractionalPartLength()) {
            return false;
        }
        if (this.maxValue() == null) {
            if (o.maxValue() != null) {
                return false;
            }
        } else {
            if (!this.maxValue.equals(o.maxValue())) {
                return false;
            }
        }
        if (this.minValue() == null) {
            if (o.minValue() != null) {
                return false;
            }
        } else {
            if (!this.minValue.equals(o.minValue())) {
                return false;
            }
        }
        if (this.maxLength != o.maxLength()) {
            return false;
        }
        return true;
    }
    
    /**
     * Starts at 58 and folds each property in as 31 * result + part; a null reference property is
     * skipped entirely rather than contributing 0. Booleans add 1 or 0: with r the value after
     * presentation, multiline true and required false give 31 * (31 * r + 1) + 0.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        if (this.presentation != null) {
            result = 31 * result + this.presentation.hashCode();
        }
        result = 31 * result + (this.multiline ? 1 : 0);
        result = 31 * result + (this.required ? 1 : 0);
        // The lengths are added as plain ints; int arithmetic wraps silently on overflow, which
        // only alters the hash value.
        result = 31 * result + this.integerPartLength;
        result = 31 * result + this.fractionalPartLength;
        if (this.maxValue != null) {
            result = 31 * result + this.maxValue.hashCode();
        }
        if (this.minValue != null) {
            result = 31 * result + this.minValue.hashCode();
        }
        result = 31 * result + this.maxLength;
        return result;
    }
    
    /**
     * Same computation as hashCode, matching equalsNoContainer's agreement with equals.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        if (this.presentation != null) {
            result = 31 * result + this.presentation.hashCode();
        }
        result = 31 * result + (this.multiline ? 1 : 0);
        result = 31 * result + (this.required ? 1 : 0);
        result = 31 * result + this.integerPartLength;
        result = 31 * result + this.fractionalPartLength;
        if (this.maxValue != null) {
            result = 31 * result + this.maxValue.hashCode();
        }
        if (this.minValue != null) {
            result = 31 * result + this.minValue.hashCode();
        }
        result = 31 * result + this.maxLength;
        return result;
    }
}
