/*
 * Holds the type, name and optional XML type of a WSDL simple-content extension, and also serves
 * as the finished immutable value. Setters and setFieldByName fill fields until build() checks
 * that g5Type and g5Name are non-null and sets the lock flag; after that every mutator throws
 * RtMetadataLockedException. create(obj) copies fields directly and returns an unlocked builder.
 * equals, hashCode and their NoContainer variants each call build() first. So comparing or hashing
 * an incomplete builder throws, and comparing a complete one freezes it, while the NoContainer
 * variants return the same results as the plain ones.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Билдер для {@link IWsdlSimpleContentExtension}.
 */
@IgnoreInDumpHash
public final class WsdlSimpleContentExtensionBuilder implements IWsdlSimpleContentExtension, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Instances come only from the two create factories.
     */
    private WsdlSimpleContentExtensionBuilder() {
    }

    /**
     * Поле g5Type.
     */
    private IG5Type g5Type;

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#g5Type()
     */
    @Override
    public IG5Type g5Type() {
        return g5Type;
    }

    /**
     * Установить поле {@link #g5Type}.
     */
    public WsdlSimpleContentExtensionBuilder setG5Type(IG5Type g5Type) {
        // The lock check comes before the assignment so a built object never changes; hashCode
        // reads these fields, and a change after insertion into a hash set would break lookups.
        checkNotLocked();
        this.g5Type = g5Type;
        return this;
    }

    /**
     * Поле g5Name.
     */
    private Term g5Name;

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#g5Name()
     */
    @Override
    public Term g5Name() {
        return g5Name;
    }

    /**
     * Установить поле {@link #g5Name}.
     */
    public WsdlSimpleContentExtensionBuilder setG5Name(Term g5Name) {
        // Same lock rule as setG5Type; a null passed here is accepted now but rejected later by
        // build().
        checkNotLocked();
        this.g5Name = g5Name;
        return this;
    }

    /**
     * Поле xmlType.
     */
    private XmlType xmlType;

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#xmlType()
     */
    @Override
    public XmlType xmlType() {
        return xmlType;
    }

    /**
     * Установить поле {@link #xmlType}.
     */
    public WsdlSimpleContentExtensionBuilder setXmlType(@Nullable XmlType xmlType) {
        // Only this field may stay null after build(); equals and hashCode handle its null case
        // explicitly.
        checkNotLocked();
        this.xmlType = xmlType;
        return this;
    }

    /**
     * Создать новую пустую версию строителя {@link IWsdlSimpleContentExtension}.
     */
    public static WsdlSimpleContentExtensionBuilder create() {
        return new WsdlSimpleContentExtensionBuilder();
    }

    /**
     * Создать строитель {@link IWsdlSimpleContentExtension} и инициализировать его данными из объекта
     * {@link IWsdlSimpleContentExtension}.
     */
    public static WsdlSimpleContentExtensionBuilder create(IWsdlSimpleContentExtension obj) {
        // Fields are copied straight into the new object without setters, so the copy starts
        // unlocked even if obj was built, and any missing required field is reported only at
        // build().
        WsdlSimpleContentExtensionBuilder newObj = create();
        newObj.g5Type = obj.g5Type();
        newObj.g5Name = obj.g5Name();
        newObj.xmlType = obj.xmlType();

        return newObj;
    }

    /**
     * Пересоздать коллекции, если это необходимо.
     *
     * Реализация ничего не делает.
     */
    public void rewrapCollections() {
    }

    /**
     * Проверить заполнение обязательных полей и заблокировать объект от изменений.
     */
    @Override
    public IWsdlSimpleContentExtension build() {
        // A locked object is returned as is, so repeated build() calls, including those from
        // equals and hashCode, cost nothing and never recheck.
        if (_locked) {
            return this;
        }

        // g5Type is checked before g5Name, so when both are missing the exception names g5Type.
        if (g5Type == null) {
            throw new RtMetadataFieldNotInitializedException("g5Type");
        }
        if (g5Name == null) {
            throw new RtMetadataFieldNotInitializedException("g5Name");
        }
        // The lock is set only after both checks pass; a failed build leaves the object unlocked
        // and still editable.
        _locked = true;
        return this;
    }

    /**
     * Starts false, and no shown code resets it once build() sets it.
     */
    private boolean _locked = false;

    /**
     * Shared guard for every setter and setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Generic setter keyed on the exact field names: a value of the wrong class fails with
     * ClassCastException, a null value clears the field, and on a locked object the lock error
     * wins even for an unknown name.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("g5Type")) {
            g5Type = (IG5Type)obj;
            return;
        }
        if (name.equals("g5Name")) {
            g5Name = (Term)obj;
            return;
        }
        if (name.equals("xmlType")) {
            xmlType = (XmlType)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Calling build() makes equals throw on an incomplete builder and locks this object as a
        // side effect; the other object is never built.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any IWsdlSimpleContentExtension implementation can be equal to this one, since
        // comparison goes through its accessors.
        if (!(obj instanceof IWsdlSimpleContentExtension)) {
            return false;
        }

        IWsdlSimpleContentExtension o = (IWsdlSimpleContentExtension) obj;

        // After build() g5Type and g5Name are non-null, so only the xmlType comparison can
        // actually take its null branch.
        if (this.g5Type() == null) {
            if (o.g5Type() != null) {
                return false;
            }
        } else if (!this.g5Type.equals(o.g5Type()))  {
            return false;
        }

        if (this.g5Name() == null) {
            if (o.g5Name() != null) {
                return false;
            }
        } else if (!this.g5Name.equals(o.g5Name()))  {
            return false;
        }

        if (this.xmlType() == null) {
            if (o.xmlType() != null) {
                return false;
            }
        } else if (!this.xmlType.equals(o.xmlType()))  {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#
     * equalsNoContainer(java.lang.Object)
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same sequence and result as equals, including the build() side effect.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IWsdlSimpleContentExtension)) {
            return false;
        }

        IWsdlSimpleContentExtension o = (IWsdlSimpleContentExtension) obj;

        if (this.g5Type() == null) {
            if (o.g5Type() != null) {
                return false;
            }
        } else if (!this.g5Type.equals(o.g5Type()))  {
            return false;
        }

        if (this.g5Name() == null) {
            if (o.g5Name() != null) {
                return false;
            }
        } else if (!this.g5Name.equals(o.g5Name()))  {
            return false;
        }

        if (this.xmlType() == null) {
            if (o.xmlType() != null) {
                return false;
            }
        } else if (!this.xmlType.equals(o.xmlType()))  {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#hashCode()
     */
    @Override
    public int hashCode() {
        build();
        // Seed 58 with multiplier 31, and null fields are skipped rather than mixed in. For
        // example, with xmlType null the result is 31*(31*58 + h(g5Type)) + h(g5Name) = 31*(1798 +
        // h(g5Type)) + h(g5Name). Equal objects share null fields, so this stays consistent with
        // equals.
        int result = 58;
        if (this.g5Type != null) {
            result = 31*result + this.g5Type.hashCode();
        }

        if (this.g5Name != null) {
            result = 31*result + this.g5Name.hashCode();
        }

        if (this.xmlType != null) {
            result = 31*result + this.xmlType.hashCode();
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlSimpleContentExtension#hashCodeNoContainer()
     */
    @Override
    public int hashCodeNoContainer() {
        // Same formula as hashCode, so both hashes always agree for one object.
        build();
        int result = 58;
        if (this.g5Type != null) {
            result = 31*result + this.g5Type.hashCode();
        }

        if (this.g5Name != null) {
            result = 31*result + this.g5Name.hashCode();
        }

        if (this.xmlType != null) {
            result = 31*result + this.xmlType.hashCode();
        }

        return result;
    }
}
