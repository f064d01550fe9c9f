/*
 * Holds form index metadata (a form's qualified name, its FormKind and its visibility scope) in a
 * builder that turns into its own read-only result. An instance comes from create() or from
 * create(obj), which copies another IFormIndexMetadata. Fields are filled through setters or
 * setFieldByName, and then build() checks that all three are present and locks the object. After
 * locking every setter throws. Because equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * each call build() first, using one of them on an incomplete builder throws, and on a complete
 * one locks it.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FormIndexMetadataBuilder implements IFormIndexMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Flips to true in build(); checkNotLocked reads it before every write, so the object cannot
     * change after being built.
     */
    private boolean _locked = false;

    private QNames formName;

    private FormKind kind;

    private VisibilityScope visibilityScope;

    private FormIndexMetadataBuilder() {
    }

    public FormIndexMetadataBuilder setFormName(QNames formName) {
        checkNotLocked();
        this.formName = formName;
        return this;
    }

    @Override
    public QNames formName() {
        return formName;
    }

    public FormIndexMetadataBuilder setKind(FormKind kind) {
        checkNotLocked();
        this.kind = kind;
        return this;
    }

    @Override
    public FormKind kind() {
        return kind;
    }

    public FormIndexMetadataBuilder setVisibilityScope(VisibilityScope visibilityScope) {
        checkNotLocked();
        this.visibilityScope = visibilityScope;
        return this;
    }

    @Override
    public VisibilityScope visibilityScope() {
        return visibilityScope;
    }

    public static FormIndexMetadataBuilder create() {
        return new FormIndexMetadataBuilder();
    }

    /**
     * Assigns the fields directly, skipping the lock check and null checks; a copy of a built
     * object is itself unbuilt and still writable.
     */
    public static FormIndexMetadataBuilder create(IFormIndexMetadata obj) {
        FormIndexMetadataBuilder newObj = create();
        newObj.formName = obj.formName();
        newObj.kind = obj.kind();
        newObj.visibilityScope = obj.visibilityScope();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IFormIndexMetadata build() {
        if (_locked) {
            return this;
        }
        // Checks run formName, kind, visibilityScope in that order and stop at the first null,
        // whose name goes into the exception; nothing is locked when one fails.
        if (formName == null) {
            throw new RtMetadataFieldNotInitializedException("formName");
        }
        if (kind == null) {
            throw new RtMetadataFieldNotInitializedException("kind");
        }
        if (visibilityScope == null) {
            throw new RtMetadataFieldNotInitializedException("visibilityScope");
        }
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
        checkNotLocked();
        if (name.equals("formName")) {
            formName = (QNames) obj;
            return;
        }
        if (name.equals("kind")) {
            kind = (FormKind) obj;
            return;
        }
        if (name.equals("visibilityScope")) {
            visibilityScope = (VisibilityScope) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all three fields against any IFormIndexMetadata, not just this class, reading
        // the other side through its accessors.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IFormIndexMetadata)) {
            return false;
        }

        IFormIndexMetadata o = (IFormIndexMetadata) obj;
        if (this.formName() == null) {
            if (o.formName() != null) {
               return false;
            }
        } else if (!this.formName.equals(o.formName())) {
            return false;
        }
        if (this.kind() == null) {
            if (o.kind() != null) {
               return false;
            }
        } else if (!this.kind.equals(o.kind())) {
            return false;
        }
        if (this.visibilityScope() == null) {
            if (o.visibilityScope() != null) {
               return false;
            }
        } else if (!this.visibilityScope.equals(o.visibilityScope())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IFormIndexMetadata)) {
            return false;
        }

        IFormIndexMetadata o = (IFormIndexMetadata) obj;
        if (this.formName() == null) {
            if (o.formName() != null) {
               return false;
            }
        } else if (!this.formName.equals(o.formName())) {
            return false;
        }
        if (this.kind() == null) {
            if (o.kind() != null) {
               return false;
            }
        } else if (!this.kind.equals(o.kind())) {
            return false;
        }
        if (this.visibilityScope() == null) {
            if (o.visibilityScope() != null) {
               return false;
            }
        } else if (!this.visibilityScope.equals(o.visibilityScope())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds three fields with factor 31 from a seed of 58: hashes h1, h2, h3 give 58*31^3 +
        // 961*h1 + 31*h2 + h3 = 1727878 + 961*h1 + 31*h2 + h3, wrapping on int overflow. kind is
        // an enum, whose hashCode is identity based, so the result can differ between JVM runs.
        build();
        int result = 58;

        if (formName != null) {
            result = 31 * result + formName.hashCode();
        }
        if (kind != null) {
            result = 31 * result + kind.hashCode();
        }
        if (visibilityScope != null) {
            result = 31 * result + visibilityScope.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Matches hashCode term for term, so objects equal under equalsNoContainer also hash the
        // same here.
        build();
        int result = 58;

        if (formName != null) {
            result = 31 * result + formName.hashCode();
        }
        if (kind != null) {
            result = 31 * result + kind.hashCode();
        }
        if (visibilityScope != null) {
            result = 31 * result + visibilityScope.hashCode();
        }
        return result;
    }
}
