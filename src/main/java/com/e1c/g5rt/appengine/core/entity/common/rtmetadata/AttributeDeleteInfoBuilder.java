/*
 * Holds the values of an AttributeDeleteInfo and acts as both its mutable builder and its finished
 * value. Callers get an instance from create(), fill it through the chained setters or
 * setFieldByName, then call build(), which checks the required fields and locks that same object.
 * Once it is locked, every setter and setFieldByName throws RtMetadataLockedException, while the
 * getters read the fields directly at any stage. create(AttributeDeleteInfo) starts a new unlocked
 * builder from another instance's accessor values. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build first, so comparing or hashing an instance also locks it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class AttributeDeleteInfoBuilder
    implements AttributeDeleteInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * build requires viewName, keyFieldName, nameTerm, referenceTypes and onReferenceDeleteAction
     * to be non-null; lookupFieldName and indexFieldName may stay null.
     */
    private QName viewName;
    private Term keyFieldName;
    private Term lookupFieldName;
    private Term indexFieldName;
    private boolean tabularPart;
    private Term nameTerm;
    private G5TypeSet referenceTypes;
    private ReferencedObjectDeletionAction onReferenceDeleteAction;

    /**
     * Set by a successful build and never cleared; checkNotLocked reads it to refuse any later
     * change.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create factories.
     */
    private AttributeDeleteInfoBuilder() {
    }

    public AttributeDeleteInfoBuilder setViewName(QName value)
    {
        checkNotLocked();
        this.viewName = value;
        return this;
    }

    /**
     * Returns the field as it is, so before build it may still be null.
     */
    @Override
    public QName viewName()
    {
        return this.viewName;
    }

    public AttributeDeleteInfoBuilder setKeyFieldName(Term value)
    {
        checkNotLocked();
        this.keyFieldName = value;
        return this;
    }

    @Override
    public Term keyFieldName()
    {
        return this.keyFieldName;
    }

    /**
     * Null is accepted and remains a valid final value, because build does not require this field.
     */
    public AttributeDeleteInfoBuilder setLookupFieldName(@Nullable Term value)
    {
        checkNotLocked();
        this.lookupFieldName = value;
        return this;
    }

    @Override
    public Term lookupFieldName()
    {
        return this.lookupFieldName;
    }

    public AttributeDeleteInfoBuilder setIndexFieldName(@Nullable Term value)
    {
        checkNotLocked();
        this.indexFieldName = value;
        return this;
    }

    @Override
    public Term indexFieldName()
    {
        return this.indexFieldName;
    }

    public AttributeDeleteInfoBuilder setTabularPart(boolean value)
    {
        checkNotLocked();
        this.tabularPart = value;
        return this;
    }

    @Override
    public boolean isTabularPart()
    {
        return this.tabularPart;
    }

    public AttributeDeleteInfoBuilder setNameTerm(Term value)
    {
        checkNotLocked();
        this.nameTerm = value;
        return this;
    }

    @Override
    public Term nameTerm()
    {
        return this.nameTerm;
    }

    public AttributeDeleteInfoBuilder setReferenceTypes(G5TypeSet value)
    {
        checkNotLocked();
        this.referenceTypes = value;
        return this;
    }

    @Override
    public G5TypeSet referenceTypes()
    {
        return this.referenceTypes;
    }

    public AttributeDeleteInfoBuilder setOnReferenceDeleteAction(ReferencedObjectDeletionAction value)
    {
        checkNotLocked();
        this.onReferenceDeleteAction = value;
        return this;
    }

    @Override
    public ReferencedObjectDeletionAction onReferenceDeleteAction()
    {
        return this.onReferenceDeleteAction;
    }

    /**
     * Returns an unlocked builder in which every field starts as null or false.
     */
    public static AttributeDeleteInfoBuilder create() {
        AttributeDeleteInfoBuilder obj = new AttributeDeleteInfoBuilder();

        return obj;
    }

    /**
     * Reads each value through the source's accessors and assigns it directly to a fresh unlocked
     * builder. The same references are stored, and the copy is not validated until its own build
     * call.
     */
    public static AttributeDeleteInfoBuilder create(AttributeDeleteInfo obj) {
        AttributeDeleteInfoBuilder newObj = AttributeDeleteInfoBuilder.create();

        newObj.viewName = obj.viewName();
        newObj.keyFieldName = obj.keyFieldName();
        newObj.lookupFieldName = obj.lookupFieldName();
        newObj.indexFieldName = obj.indexFieldName();
        newObj.tabularPart = obj.isTabularPart();
        newObj.nameTerm = obj.nameTerm();
        newObj.referenceTypes = obj.referenceTypes();
        newObj.onReferenceDeleteAction = obj.onReferenceDeleteAction();

        return newObj;
    }

    public void rewrapCollections() {

    }

    @Override
    public AttributeDeleteInfo build()
    {
        // An already locked object returns at once without checking again, so build can be called
        // repeatedly, including from equals and hashCode.
        if(this._locked) return this;
        // Required fields are checked in this order, and the first null one is named in the
        // exception. Nothing is locked when a check fails, so the caller can set that field and
        // call build again.
        if(this.viewName == null) throw new RtMetadataFieldNotInitializedException("viewName");
        if(this.keyFieldName == null) throw new RtMetadataFieldNotInitializedException("keyFieldName");
        if(this.nameTerm == null) throw new RtMetadataFieldNotInitializedException("nameTerm");
        if(this.referenceTypes == null) throw new RtMetadataFieldNotInitializedException("referenceTypes");
        if(this.onReferenceDeleteAction == null) throw new RtMetadataFieldNotInitializedException("onReferenceDeleteAction");

        // Locking only after every check passes keeps a half-filled builder editable.
        this._locked = true;
        return this;
    }

    /**
     * Every setter calls this before assigning, so a call on a locked object leaves all fields
     * unchanged.
     */
    private void checkNotLocked() {
        if(this._locked) throw new RtMetadataLockedException();
    }

    @Override
    public void setFieldByName(String name, Object value)
    {
        // Checked before the name is matched, so a locked object rejects even an unknown name with
        // RtMetadataLockedException.
        checkNotLocked();

        // Keys are accessor names, so the flag is set with "isTabularPart" and not "tabularPart".
        // A value of the wrong type throws ClassCastException, a null value for the flag throws
        // NullPointerException on unboxing, an unlisted name ends in IllegalArgumentException, and
        // a null name throws NullPointerException at this first comparison.
        if(name.equals("viewName")) { this.viewName = (QName)value; return; }
        if(name.equals("keyFieldName")) { this.keyFieldName = (Term)value; return; }
        if(name.equals("lookupFieldName")) { this.lookupFieldName = (Term)value; return; }
        if(name.equals("indexFieldName")) { this.indexFieldName = (Term)value; return; }
        if(name.equals("isTabularPart")) { this.tabularPart = (Boolean)value; return; }
        if(name.equals("nameTerm")) { this.nameTerm = (Term)value; return; }
        if(name.equals("referenceTypes")) { this.referenceTypes = (G5TypeSet)value; return; }
        if(name.equals("onReferenceDeleteAction")) { this.onReferenceDeleteAction = (ReferencedObjectDeletionAction)value; return; }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(final Object obj)
    {
        AttributeDeleteInfo o;

        // Calling build here locks this instance before anything is compared. If a required field
        // is still null, it throws RtMetadataFieldNotInitializedException instead.
        this.build();

        if(obj == this) return true;
        if(obj == null) return false;
        // Any AttributeDeleteInfo implementation can be equal, because the other object is read
        // only through its accessors.
        if(!(obj instanceof AttributeDeleteInfo)) return false;

        o = (AttributeDeleteInfo)obj;

        // Each reference field is compared null-safely: two nulls match, a single null does not,
        // and otherwise equals decides. The first difference returns false.
        if(viewName() == null) { if(o.viewName() != null) return false; }
        else if(!viewName.equals(o.viewName())) return false;

        if(keyFieldName() == null) { if(o.keyFieldName() != null) return false; }
        else if(!keyFieldName.equals(o.keyFieldName())) return false;

        if(lookupFieldName() == null) { if(o.lookupFieldName() != null) return false; }
        else if(!lookupFieldName.equals(o.lookupFieldName())) return false;

        if(indexFieldName() == null) { if(o.indexFieldName() != null) return false; }
        else if(!indexFieldName.equals(o.indexFieldName())) return false;
        // The primitive flag is compared directly.
        if(tabularPart != o.isTabularPart()) return false;

        if(nameTerm() == null) { if(o.nameTerm() != null) return false; }
        else if(!nameTerm.equals(o.nameTerm())) return false;

        if(referenceTypes() == null) { if(o.referenceTypes() != null) return false; }
        else if(!referenceTypes.equals(o.referenceTypes())) return false;

        if(onReferenceDeleteAction() == null) { if(o.onReferenceDeleteAction() != null) return false; }
        else if(!onReferenceDeleteAction.equals(o.onReferenceDeleteAction())) return false;

        return true;
    }

    @Override
    public boolean equalsNoContainer(final Object obj)
    {
        AttributeDeleteInfo o;

        // Runs the same field-by-field comparison as equals, including the build call that locks
        // this instance.
        this.build();

        if(obj == this) return true;
        if(obj == null) return false;
        if(!(obj instanceof AttributeDeleteInfo)) return false;

        o = (AttributeDeleteInfo)obj;

        if(viewName() == null) { if(o.viewName() != null) return false; }
        else if(!viewName.equals(o.viewName())) return false;

        if(keyFieldName() == null) { if(o.keyFieldName() != null) return false; }
        else if(!keyFieldName.equals(o.keyFieldName())) return false;

        if(lookupFieldName() == null) { if(o.lookupFieldName() != null) return false; }
        else if(!lookupFieldName.equals(o.lookupFieldName())) return false;

        if(indexFieldName() == null) { if(o.indexFieldName() != null) return false; }
        else if(!indexFieldName.equals(o.indexFieldName())) return false;
        if(tabularPart != o.isTabularPart()) return false;

        if(nameTerm() == null) { if(o.nameTerm() != null) return false; }
        else if(!nameTerm.equals(o.nameTerm())) return false;

        if(referenceTypes() == null) { if(o.referenceTypes() != null) return false; }
        else if(!referenceTypes.equals(o.referenceTypes())) return false;

        if(onReferenceDeleteAction() == null) { if(o.onReferenceDeleteAction() != null) return false; }
        else if(!onReferenceDeleteAction.equals(o.onReferenceDeleteAction())) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // As in equals, build locks this instance, or throws when a required field is missing,
        // before the hash is computed.
        this.build();

        // Starts from 58 and folds in each non-null field as 31 * result + hash, in the same order
        // that equals compares them. For example, a viewName hash of 7 gives 31 * 58 + 7 = 1805.
        // Null fields are skipped rather than counted as zero, and int overflow wraps silently.
        int result = 58;

        if(this.viewName != null) result = 31 * result + this.viewName.hashCode();

        if(this.keyFieldName != null) result = 31 * result + this.keyFieldName.hashCode();

        if(this.lookupFieldName != null) result = 31 * result + this.lookupFieldName.hashCode();

        if(this.indexFieldName != null) result = 31 * result + this.indexFieldName.hashCode();
        // The flag adds 1 or 0 and is never skipped, so it always multiplies the running value by
        // 31.
        result = 31 * result + (this.tabularPart ? 1 : 0);

        if(this.nameTerm != null) result = 31 * result + this.nameTerm.hashCode();

        if(this.referenceTypes != null) result = 31 * result + this.referenceTypes.hashCode();

        if(this.onReferenceDeleteAction != null) result = 31 * result + this.onReferenceDeleteAction.hashCode();

        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        this.build();

        // Uses the same seed and field order as hashCode, so both methods return the same value
        // for the same object.
        int result = 58;

        if(this.viewName != null) result = 31 * result + this.viewName.hashCode();

        if(this.keyFieldName != null) result = 31 * result + this.keyFieldName.hashCode();

        if(this.lookupFieldName != null) result = 31 * result + this.lookupFieldName.hashCode();

        if(this.indexFieldName != null) result = 31 * result + this.indexFieldName.hashCode();
        result = 31 * result + (this.tabularPart ? 1 : 0);

        if(this.nameTerm != null) result = 31 * result + this.nameTerm.hashCode();

        if(this.referenceTypes != null) result = 31 * result + this.referenceTypes.hashCode();

        if(this.onReferenceDeleteAction != null) result = 31 * result + this.onReferenceDeleteAction.hashCode();

        return result;
    }
}
