/*
 * Holds the five values that make up a subsystem fragment's type generation info and serves as
 * both builder and finished value. Setters, the copying create overload and setFieldByName fill
 * the fields while the object is unlocked. build() checks that every field is non-null and then
 * locks the object, which makes it immutable. Once locked, every setter and setFieldByName throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing an incomplete object throws instead of returning a
 * result.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder
                                           implements IAutoCommandInterfaceSubsystemFragmentTypeGenInfo,
                                                      IRtMetadataBuilder, IRtMetadataBuilt
{
    private VisibilityScope scope;

    private String uuid;

    private com.e1c.g5rt.utils.common.Term name;

    private String cfgObjectType;

    private NamespaceTerm namespace;

    /**
     * Set only by build(); once true, checkNotLocked rejects every later mutation and build()
     * returns at once.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder()
    {
    }

    public AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder setScope(VisibilityScope scope)
    {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope()
    {
        return this.scope;
    }

    public AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder setUuid(String uuid)
    {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid()
    {
        return this.uuid;
    }

    public AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder setName(com.e1c.g5rt.utils.common.Term name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public com.e1c.g5rt.utils.common.Term name()
    {
        return this.name;
    }

    public AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder setCfgObjectType(String cfgObjectType)
    {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType()
    {
        return this.cfgObjectType;
    }

    public AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder setNamespace(NamespaceTerm namespace)
    {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace()
    {
        return this.namespace;
    }

    /**
     * Returns an empty, unlocked object, so build() would fail until all five fields are set.
     */
    public static AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder create()
    {
        return new AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder();
    }

    /**
     * Assigns the fields directly, without checkNotLocked, and copies null values as they are. The
     * copy starts unlocked even when obj is a built instance, so it can be edited and must be
     * built again.
     */
    public static AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder create(IAutoCommandInterfaceSubsystemFragmentTypeGenInfo obj)
    {
        AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder newObj = create();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.name = obj.name();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    /**
     * Has no body because none of the five fields is a collection; it stays so that callers of the
     * shared builder contract can call it on every builder.
     */
    public void rewrapCollections()
    {
    }

    /**
     * Returns this object, typed as the interface. The null checks run in field order, so if both
     * uuid and name are missing the exception names uuid.
     */
    @Override
    public IAutoCommandInterfaceSubsystemFragmentTypeGenInfo build()
    {
        // Makes repeated calls cheap and idempotent; equals and hashCode rely on this, since they
        // call build() every time.
        if (_locked)
        {
            return this;
        }
        if (scope == null)
        {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (uuid == null)
        {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (cfgObjectType == null)
        {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (namespace == null)
        {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // Locks only after every check has passed, so a failed build leaves the object unlocked
        // and still editable.
        _locked = true;
        return this;
    }

    /**
     * Guard called first by every mutator, so a locked object is never partly changed before the
     * exception.
     */
    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Generic setter keyed by the field's name. The name must match exactly and be non-null, or
     * equals throws NullPointerException. A value of the wrong type throws ClassCastException at
     * the cast. A null value is stored and is rejected only later, by build().
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("scope"))
        {
            this.scope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid"))
        {
            this.uuid = (String) obj;
            return;
        }
        if (name.equals("name"))
        {
            this.name = (com.e1c.g5rt.utils.common.Term) obj;
            return;
        }
        if (name.equals("cfgObjectType"))
        {
            this.cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace"))
        {
            this.namespace = (NamespaceTerm) obj;
            return;
        }
        // Reached for any name that matches none of the five fields, for example "Scope" or
        // "namespaceTerm".
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares against any implementation of the interface through its accessors, field by field
     * in declaration order, and stops at the first difference.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Besides validating, this locks the object, so a successful equals call makes it
        // immutable as a side effect.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IAutoCommandInterfaceSubsystemFragmentTypeGenInfo))
        {
            return false;
        }
        IAutoCommandInterfaceSubsystemFragmentTypeGenInfo o = (IAutoCommandInterfaceSubsystemFragmentTypeGenInfo) obj;
        // After build() every field of this object is non-null, so only the else branches run
        // here; a null value from o then makes the field's own equals return false.
        if (this.scope() == null)
        {
            if (o.scope() != null)
            {
                return false;
            }
        }
        else if (!scope.equals(o.scope()))
        {
            return false;
        }
        if (this.uuid() == null)
        {
            if (o.uuid() != null)
            {
                return false;
            }
        }
        else if (!uuid.equals(o.uuid()))
        {
            return false;
        }
        if (this.name() == null)
        {
            if (o.name() != null)
            {
                return false;
            }
        }
        else if (!name.equals(o.name()))
        {
            return false;
        }
        if (this.cfgObjectType() == null)
        {
            if (o.cfgObjectType() != null)
            {
                return false;
            }
        }
        else if (!cfgObjectType.equals(o.cfgObjectType()))
        {
            return false;
        }
        if (this.namespace() == null)
        {
            if (o.namespace() != null)
            {
                return false;
            }
        }
        else if (!namespace.equals(o.namespace()))
        {
            return false;
        }
        return true;
    }

    /**
     * Has exactly the same body and result as equals.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IAutoCommandInterfaceSubsystemFragmentTypeGenInfo))
        {
            return false;
        }
        IAutoCommandInterfaceSubsystemFragmentTypeGenInfo o = (IAutoCommandInterfaceSubsystemFragmentTypeGenInfo) obj;
        if (this.scope() == null)
        {
            if (o.scope() != null)
            {
                return false;
            }
        }
        else if (!scope.equals(o.scope()))
        {
            return false;
        }
        if (this.uuid() == null)
        {
            if (o.uuid() != null)
            {
                return false;
            }
        }
        else if (!uuid.equals(o.uuid()))
        {
            return false;
        }
        if (this.name() == null)
        {
            if (o.name() != null)
            {
                return false;
            }
        }
        else if (!name.equals(o.name()))
        {
            return false;
        }
        if (this.cfgObjectType() == null)
        {
            if (o.cfgObjectType() != null)
            {
                return false;
            }
        }
        else if (!cfgObjectType.equals(o.cfgObjectType()))
        {
            return false;
        }
        if (this.namespace() == null)
        {
            if (o.namespace() != null)
            {
                return false;
            }
        }
        else if (!namespace.equals(o.namespace()))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from 58 and, for each non-null field in declaration order, multiplies by 31 and adds
     * that field's hash, wrapping on int overflow. For hashes a to e the result is
     * ((((1798+a)*31+b)*31+c)*31+d)*31+e, where 1798 is 58*31.
     */
    @Override
    public int hashCode()
    {
        build();
        // Calls build() first like equals, so the hash is computed only over a complete, locked
        // object and cannot change afterward.
        int result = 58;
        if (this.scope != null)
        {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null)
        {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.name != null)
        {
            result = 31 * result + this.name.hashCode();
        }
        if (this.cfgObjectType != null)
        {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null)
        {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }

    /**
     * Computes the same value as hashCode, which keeps it consistent with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        if (this.scope != null)
        {
            result = 31 * result + this.scope.hashCode();
        }
        if (this.uuid != null)
        {
            result = 31 * result + this.uuid.hashCode();
        }
        if (this.name != null)
        {
            result = 31 * result + this.name.hashCode();
        }
        if (this.cfgObjectType != null)
        {
            result = 31 * result + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null)
        {
            result = 31 * result + this.namespace.hashCode();
        }
        return result;
    }
}
