/*
 * Mutable builder that also serves as the finished FieldDeleteInfo value. The setters and
 * setFieldByName fill three fields until build() checks them and sets the lock flag; after that
 * every setter throws RtMetadataLockedException, and build() keeps returning this same object as
 * the model. create(FieldDeleteInfo) copies the fields without checking them, so the checks happen
 * only in build(). equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing an unfinished builder either locks it or throws
 * RtMetadataFieldNotInitializedException for its first null field.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FieldDeleteInfoBuilder implements FieldDeleteInfo, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * All three fields must be non-null before build() succeeds; they are checked in declaration
     * order.
     */
    private Term nameTerm;
    private G5TypeSet referenceTypes;
    private ReferencedObjectDeletionAction onReferenceDeleteAction;

    /**
     * Returns this so calls can be chained. A null value is accepted here and is rejected only
     * later, by build(). Once the object is locked this throws RtMetadataLockedException.
     */
    public FieldDeleteInfoBuilder setNameTerm(Term nameTerm) {
        checkNotLocked();
        this.nameTerm = nameTerm;
        return this;
    }

    @Override
    public Term nameTerm() {
        return nameTerm;
    }

    public FieldDeleteInfoBuilder setReferenceTypes(G5TypeSet referenceTypes) {
        checkNotLocked();
        this.referenceTypes = referenceTypes;
        return this;
    }

    @Override
    public G5TypeSet referenceTypes() {
        return referenceTypes;
    }

    public FieldDeleteInfoBuilder setOnReferenceDeleteAction(ReferencedObjectDeletionAction onReferenceDeleteAction) {
        checkNotLocked();
        this.onReferenceDeleteAction = onReferenceDeleteAction;
        return this;
    }

    @Override
    public ReferencedObjectDeletionAction onReferenceDeleteAction() {
        return onReferenceDeleteAction;
    }

    /** Создать новый объект-билдер */
    public static FieldDeleteInfoBuilder create() {
        // Each call returns a new, unlocked instance; the private constructor makes this the only
        // way to obtain one.
        return new FieldDeleteInfoBuilder();
    }

    /** Создать новый строитель на основе существующей модели {@code obj} */
    public static FieldDeleteInfoBuilder create(FieldDeleteInfo obj) {
        // Copies the three references returned by obj's accessors. The copy is unlocked, so it can
        // still be edited and must be built again; null values in obj are not caught until
        // build().
        FieldDeleteInfoBuilder newObj = create();
        newObj.nameTerm = obj.nameTerm();
        newObj.referenceTypes = obj.referenceTypes();
        newObj.onReferenceDeleteAction = obj.onReferenceDeleteAction();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public FieldDeleteInfo build() {
        // Repeated build() calls on a locked object return it at once without checking again, so
        // build() is idempotent.
        if (_locked) {
            return this;
        }
        // The first missing field in the order nameTerm, referenceTypes, onReferenceDeleteAction
        // is the one reported; with both nameTerm and referenceTypes null, the exception names
        // "nameTerm".
        if (nameTerm == null) {
            throw new RtMetadataFieldNotInitializedException("nameTerm");
        }
        if (referenceTypes == null) {
            throw new RtMetadataFieldNotInitializedException("referenceTypes");
        }
        if (onReferenceDeleteAction == null) {
            throw new RtMetadataFieldNotInitializedException("onReferenceDeleteAction");
        }
        // The lock is set only after all three checks pass, so a failed build() leaves the builder
        // editable and it can be retried.
        _locked = true;
        return this;
    }

    /**
     * Set once by build() and never cleared; checkNotLocked() reads it before every mutation.
     */
    private boolean _locked = false;

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("nameTerm")) {
            this.nameTerm = (Term)obj;
            return;
        }
        if (name.equals("referenceTypes")) {
            this.referenceTypes = (G5TypeSet)obj;
            return;
        }
        if (name.equals("onReferenceDeleteAction")) {
            this.onReferenceDeleteAction = (ReferencedObjectDeletionAction)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Calling build() first means an incomplete builder throws here instead of returning
        // false, and comparing it locks it.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any FieldDeleteInfo implementation is accepted and compared through its accessors, not
        // only another builder.
        if (!(obj instanceof FieldDeleteInfo)) {
            return false;
        }

        FieldDeleteInfo o = (FieldDeleteInfo)obj;

        // After build() none of this object's fields is null, so only the else branches decide the
        // result.
        if (this.nameTerm() == null) {
            if (o.nameTerm() != null) {
                return false;
            }
        } else if (!nameTerm.equals(o.nameTerm() )) {
            return false;
        }
        if (this.referenceTypes() == null) {
            if (o.referenceTypes() != null) {
                return false;
            }
        } else if (!referenceTypes.equals(o.referenceTypes() )) {
            return false;
        }
        if (this.onReferenceDeleteAction() == null) {
            if (o.onReferenceDeleteAction() != null) {
                return false;
            }
        } else if (!onReferenceDeleteAction.equals(o.onReferenceDeleteAction() )) {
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
        if (!(obj instanceof FieldDeleteInfo)) {
            return false;
        }

        FieldDeleteInfo o = (FieldDeleteInfo)obj;

        if (this.nameTerm() == null) {
            if (o.nameTerm() != null) {
                return false;
            }
        } else if (!nameTerm.equals(o.nameTerm() )) {
            return false;
        }
        if (this.referenceTypes() == null) {
            if (o.referenceTypes() != null) {
                return false;
            }
        } else if (!referenceTypes.equals(o.referenceTypes() )) {
            return false;
        }
        if (this.onReferenceDeleteAction() == null) {
            if (o.onReferenceDeleteAction() != null) {
                return false;
            }
        } else if (!onReferenceDeleteAction.equals(o.onReferenceDeleteAction() )) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        build();

        // Starts at 58 and folds in each field hash as 31 * result + h, with int overflow
        // wrapping. For field hashes h1, h2, h3 the result is ((1798 + h1) * 31 + h2) * 31 + h3.
        // After build() the null checks never skip a field.
        int result = 0x3A;
        if (this.nameTerm != null) {
            result = 31 * result + this.nameTerm.hashCode();
        }
        if (this.referenceTypes != null) {
            result = 31 * result + this.referenceTypes.hashCode();
        }
        if (this.onReferenceDeleteAction != null) {
            result = 31 * result + this.onReferenceDeleteAction.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Same formula as hashCode, so objects equal under equalsNoContainer also hash alike here.
        build();

        int result = 0x3A;
        if (this.nameTerm != null) {
            result = 31 * result + this.nameTerm.hashCode();
        }
        if (this.referenceTypes != null) {
            result = 31 * result + this.referenceTypes.hashCode();
        }
        if (this.onReferenceDeleteAction != null) {
            result = 31 * result + this.onReferenceDeleteAction.hashCode();
        }
        return result;
    }

    private FieldDeleteInfoBuilder() {
    }

}
