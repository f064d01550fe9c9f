/*
 * Holds the four descriptive values of a typed query result row type and acts as its own builder.
 * Fluent setters or setFieldByName fill the fields while the object is unlocked. build() checks
 * that no field is null and then locks the object, after which every setter throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call
 * build() first, so comparing or hashing an incomplete object throws, and comparing or hashing a
 * complete one freezes it. To change a locked instance, copy it with create(obj).
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class TypedQueryResultRowTypeRtMetadataBuilder implements ITypedQueryResultRowTypeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Имя владельца нетипизированной версии метаданных.
     */
    private QNames ownerName;

    /**
     * Область видимости типизированной версии метаданных.
     */
    private VisibilityScope scope;

    /**
     * Имя типизированной версии метаданных.
     */
    private QNames qNames;

    /**
     * Собственное имя метаданных в пределах владельца.
     */
    private Term ownName;

    /**
     * Set only by a successful build() and never cleared; once it is true, no setter can change
     * the object.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create() factories.
     */
    private TypedQueryResultRowTypeRtMetadataBuilder() {
    }

    /**
     * Each setter checks the lock first and returns this for chaining; null is accepted here and
     * is only rejected later by build().
     */
    public TypedQueryResultRowTypeRtMetadataBuilder setOwnerName(QNames ownerName) {
        checkNotLocked();
        this.ownerName = ownerName;
        return this;
    }

    public QNames ownerName() {
        return ownerName;
    }

    public TypedQueryResultRowTypeRtMetadataBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    public VisibilityScope scope() {
        return scope;
    }

    public TypedQueryResultRowTypeRtMetadataBuilder setQNames(QNames qNames) {
        checkNotLocked();
        this.qNames = qNames;
        return this;
    }

    public QNames qNames() {
        return qNames;
    }

    public TypedQueryResultRowTypeRtMetadataBuilder setOwnName(Term ownName) {
        checkNotLocked();
        this.ownName = ownName;
        return this;
    }

    public Term ownName() {
        return ownName;
    }

    public static TypedQueryResultRowTypeRtMetadataBuilder create() {
        return new TypedQueryResultRowTypeRtMetadataBuilder();
    }

    /**
     * Copies the four field references straight from obj without going through the setters. The
     * result therefore starts unlocked even when obj is locked, and it may hold nulls until
     * build() is called.
     */
    public static TypedQueryResultRowTypeRtMetadataBuilder create(ITypedQueryResultRowTypeRtMetadata obj) {
        TypedQueryResultRowTypeRtMetadataBuilder newObj = create();

        newObj.ownerName = obj.ownerName();
        newObj.scope = obj.scope();
        newObj.qNames = obj.qNames();
        newObj.ownName = obj.ownName();

        return newObj;
    }

    /**
     * Does nothing; this type has no collection fields.
     */
    public void rewrapCollections() {
    }

    /**
     * Idempotent: a locked object returns at once without rechecking. Otherwise the fields are
     * checked in declaration order and the first null one is named in the exception. For example,
     * with ownerName set and scope null, the exception names scope and the object stays unlocked.
     */
    @Override
    public ITypedQueryResultRowTypeRtMetadata build() {
        if (_locked) {
            return this;
        }
        else {
            if (this.ownerName == null) {
                throw new RtMetadataFieldNotInitializedException("ownerName");
            }

            if (this.scope == null) {
                throw new RtMetadataFieldNotInitializedException("scope");
            }

            if (this.qNames == null) {
                throw new RtMetadataFieldNotInitializedException("qNames");
            }

            if (this.ownName == null) {
                throw new RtMetadataFieldNotInitializedException("ownName");
            }

            // Locking only after every check passes means a failed build() leaves the object
            // editable, so the caller can fill the missing field and retry.
            this._locked = true;

            return this;
        }
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Setter keyed by the exact, case-sensitive field name. obj is cast to the field's type, so a
     * wrong type raises ClassCastException, and a null name raises NullPointerException before any
     * field is touched. Like the fluent setters, it fails once the object is locked.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();

        if (name.equals("ownerName")) {
            this.ownerName = (QNames) obj;
            return;
        }

        if (name.equals("scope")) {
            this.scope = (VisibilityScope) obj;
            return;
        }

        if (name.equals("qNames")) {
            this.qNames = (QNames) obj;
            return;
        }

        if (name.equals("ownName")) {
            this.ownName = (Term) obj;
            return;
        }

        // Reached only when the name matches none of the four fields, for example owner_name or
        // OwnerName.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Accepts any ITypedQueryResultRowTypeRtMetadata, not just this class, and compares field by
     * field through the other object's accessors; the first field that differs ends the
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        build(); // Проверяет заполненность полей и фиксирует объект.

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ITypedQueryResultRowTypeRtMetadata)) {
            return false;
        }

        ITypedQueryResultRowTypeRtMetadata o = (ITypedQueryResultRowTypeRtMetadata) obj;

        if (this.ownerName() == null) {
            if (o.ownerName() != null) {
                return false;
            }
        }
        else if (!this.ownerName.equals(o.ownerName())) {
            return false;
        }

        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        }
        else if (!this.scope.equals(o.scope())) {
            return false;
        }

        if (this.qNames() == null) {
            if (o.qNames() != null) {
                return false;
            }
        }
        else if (!this.qNames.equals(o.qNames())) {
            return false;
        }

        if (this.ownName() == null) {
            if (o.ownName() != null) {
                return false;
            }
        }
        else if (!this.ownName.equals(o.ownName())) {
            return false;
        }

        return true;
    }

    /**
     * Runs build() first and then makes the same field-by-field comparison as equals.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build(); // Проверяет заполненность полей и фиксирует объект.

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ITypedQueryResultRowTypeRtMetadata)) {
            return false;
        }

        ITypedQueryResultRowTypeRtMetadata o = (ITypedQueryResultRowTypeRtMetadata) obj;

        if (this.ownerName() == null) {
            if (o.ownerName() != null) {
                return false;
            }
        }
        else if (!this.ownerName.equals(o.ownerName())) {
            return false;
        }

        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        }
        else if (!this.scope.equals(o.scope())) {
            return false;
        }

        if (this.qNames() == null) {
            if (o.qNames() != null) {
                return false;
            }
        }
        else if (!this.qNames.equals(o.qNames())) {
            return false;
        }

        if (this.ownName() == null) {
            if (o.ownName() != null) {
                return false;
            }
        }
        else if (!this.ownName.equals(o.ownName())) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 58 and folds in each non-null field as 31 * result + hash, in declaration order.
     * With field hashes 1, 2, 3 and 4, the steps give 1799, 55771, 1728904 and 53596028. Because
     * build() runs first, putting an instance in a hash set locks it, so its setters can no longer
     * change the hash afterwards.
     */
    @Override
    public int hashCode() {
        build(); // Проверяет заполненность полей и фиксирует объект.

        int result = 58;

        if (this.ownerName != null) {
            result = 31 * result + this.ownerName.hashCode();
        }

        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }

        if (this.qNames != null) {
            result = 31 * result + this.qNames.hashCode();
        }

        if (this.ownName != null) {
            result = 31 * result + this.ownName.hashCode();
        }

        return result;
    }

    /**
     * Produces the same value as hashCode, in step with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer() {
        build(); // Проверяет заполненность полей и фиксирует объект.

        int result = 58;

        if (this.ownerName != null) {
            result = 31 * result + this.ownerName.hashCode();
        }

        if (this.scope != null) {
            result = 31 * result + this.scope.hashCode();
        }

        if (this.qNames != null) {
            result = 31 * result + this.qNames.hashCode();
        }

        if (this.ownName != null) {
            result = 31 * result + this.ownName.hashCode();
        }

        return result;
    }

}
