/*
 * A single object serves as both the mutable builder and the read-only localizable-value metadata.
 * Setters and setFieldByName fill two string fields until build checks that both are non-null and
 * locks the object, after which every setter throws RtMetadataLockedException. build returns the
 * same instance, so the built value and the builder share their state. equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer each call build first, so comparing or hashing an incomplete
 * builder throws, and comparing a complete one locks it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Билдер для ISysLocalizableValueRtMetadata
 */
@IgnoreInDumpHash
public final class SysLocalizableValueRtMetadataBuilder
        implements ISysLocalizableValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    
    /**
     * Required: build throws RtMetadataFieldNotInitializedException("classKey") while it is null;
     * setFieldByName addresses it by the literal name "classKey".
     */
    private String classKey;

    
    private String stringName;

    /**
     * Set only by a successful build and never cleared, so once locked the object stays read-only
     * for good.
     */
    private boolean _locked = false;
    private SysLocalizableValueRtMetadataBuilder() { }
    /**
     * Сеттер для classKey
     */
    public SysLocalizableValueRtMetadataBuilder setClassKey(String classKey) {
        // Fails once build has succeeded, so a built value cannot be changed through this setter.
        checkNotLocked();
        this.classKey = classKey;
        return this;
    }
    /**
     * Геттер для classKey
     */
    @Override
    public String classKey() {
        return this.classKey;
    }
    /**
     * Сеттер для stringName
     */
    public SysLocalizableValueRtMetadataBuilder setStringName(String stringName) {
        checkNotLocked();
        this.stringName = stringName;
        return this;
    }
    /**
     * Геттер для stringName
     */
    @Override
    public String stringName() {
        return this.stringName;
    }
    /**
     * Создает экземпляр билдера
     */
    public static SysLocalizableValueRtMetadataBuilder create() {
        // The new builder is unlocked and both fields are null, so build fails until both are set.
        return new SysLocalizableValueRtMetadataBuilder();
    }
    /**
     * Создает экземпляр билдера
     */
    public static SysLocalizableValueRtMetadataBuilder create(ISysLocalizableValueRtMetadata obj) {
        // Assigns the source's values directly without any null check, and the copy starts
        // unlocked even when the source is locked, so it can be edited and rebuilt.
        final SysLocalizableValueRtMetadataBuilder newObj = create();
        newObj.classKey = obj.classKey();
        newObj.stringName = obj.stringName();
        return newObj;
    }
    /**
     * пере-обервачивание коллекций
     */
    public void rewrapCollections() {
    }
    /**
     * Вкл интерфейс чтения и лочит текущий билдер
     */
    @Override
	public ISysLocalizableValueRtMetadata build() {
        // A repeated build returns the same instance without checking the fields again.
        if (_locked) {
            return this;
        }
        // classKey is checked first, so when both fields are missing the exception names classKey.
        if (classKey == null) {
            throw new RtMetadataFieldNotInitializedException("classKey");
        }
        if (stringName == null) {
            throw new RtMetadataFieldNotInitializedException("stringName");
        }
        // The lock is set only after both checks pass, so a failed build leaves the builder
        // editable.
        _locked = true;
        return this;
    }
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock check comes before the name match, so after build even an unknown name raises
        // RtMetadataLockedException rather than IllegalArgumentException; a value that is not a
        // String fails the cast with ClassCastException.
        checkNotLocked();
        if (name.equals("classKey")) {
            classKey = (String) obj;
            return;
        }
        if (name.equals("stringName")) {
            stringName = (String) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    @Override
    public boolean equals(Object obj) {
        // build runs before any comparison: it throws when a field is unset and otherwise locks
        // this object.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any implementation of the interface can compare equal, because only the two field values
        // are compared through their accessors.
        if (!(obj instanceof ISysLocalizableValueRtMetadata)) {
            return false;
        }
        final ISysLocalizableValueRtMetadata other = (ISysLocalizableValueRtMetadata) obj;
        if (this.classKey() == null) {
            if (other.classKey() != null) {
                return false;
            }
        } else if (!this.classKey.equals(other.classKey())) {
            return false;
        }
        if (this.stringName() == null) {
            if (other.stringName() != null) {
                return false;
            }
        } else if (!this.stringName.equals(other.stringName())) {
            return false;
        }
        return true;
    }
    @Override
    public boolean equalsNoContainer(Object obj) {
        // The same build-first, two-field comparison as equals.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ISysLocalizableValueRtMetadata)) {
            return false;
        }
        final ISysLocalizableValueRtMetadata other = (ISysLocalizableValueRtMetadata) obj;
        if (this.classKey() == null) {
            if (other.classKey() != null) {
                return false;
            }
        } else if (!this.classKey.equals(other.classKey())) {
            return false;
        }
        if (this.stringName() == null) {
            if (other.stringName() != null) {
                return false;
            }
        } else if (!this.stringName.equals(other.stringName())) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        build();
        // Starts at 58 and folds in each non-null field as 31 * result + hash; with field hashes a
        // and b the result is 31 * (31 * 58 + a) + b = 55738 + 31a + b, consistent with equals
        // because both compare the same two fields.
        int result = 58;
        if (classKey != null) {
            result = 31 * result + classKey.hashCode();
        }
        if (stringName != null) {
            result = 31 * result + stringName.hashCode();
        }
        return result;
    }
    @Override
    public int hashCodeNoContainer() {
        // The same formula as hashCode, so both give the same number for the same fields.
        build();
        int result = 58;
        if (classKey != null) {
            result = 31 * result + classKey.hashCode();
        }
        if (stringName != null) {
            result = 31 * result + stringName.hashCode();
        }
        return result;
    }
}
