/*
 * A mutable holder for type-generation info: an id, an application flag, a configuration object
 * type and a namespace. Setters and setFieldByName fill it until build() checks the required
 * fields and locks it, after which it serves as its own read-only result. Accessors read the
 * fields directly. equals and hashCode compare against any ITypeGenInfoForProjectDescription by
 * these four values. Both of them call build() first, so comparing or hashing locks the object.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

@IgnoreInDumpHash
public final class TypeGenInfoForProjectDescriptionBuilder implements ITypeGenInfoForProjectDescription, IRtMetadataBuilder, IRtMetadataBuilt {

    private UUID id;
    private boolean application;
    private String cfgObjectType;
    private NamespaceTerm namespace;

    /**
     * Set once by a successful build() and never cleared, so every later setter call throws
     * RtMetadataLockedException.
     */
    private boolean _locked = false;

    private TypeGenInfoForProjectDescriptionBuilder() {
        //empty
    }

    public TypeGenInfoForProjectDescriptionBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

   @Override
   public UUID id() {
       return this.id;
   }

    public TypeGenInfoForProjectDescriptionBuilder setApplication(boolean application) {
        checkNotLocked();
        this.application = application;
        return this;
    }

   @Override
   public boolean isApplication() {
       return this.application;
   }

    public TypeGenInfoForProjectDescriptionBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

   @Override
   public String cfgObjectType() {
       return this.cfgObjectType;
   }

    public TypeGenInfoForProjectDescriptionBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

   @Override
   public NamespaceTerm namespace() {
       return this.namespace;
   }

   public static TypeGenInfoForProjectDescriptionBuilder create() {
       return new TypeGenInfoForProjectDescriptionBuilder();
   }

   /**
    * Copies the fields directly rather than through the setters. The copy is therefore unlocked
    * and unvalidated even when obj was already built.
    */
   public static TypeGenInfoForProjectDescriptionBuilder create(ITypeGenInfoForProjectDescription obj) {
       TypeGenInfoForProjectDescriptionBuilder newObj = create();
       newObj.id = obj.id();
       newObj.application = obj.isApplication();
       newObj.cfgObjectType = obj.cfgObjectType();
       newObj.namespace = obj.namespace();

       return newObj;
   }

   public void rewrapCollections() {
   }

   @Override
   public ITypeGenInfoForProjectDescription build() {
       // Repeated calls return the same locked object without checking the fields again.
       if (this._locked)
           return this;

       // Checks run in the order id, cfgObjectType, namespace, and the first missing one is named
       // in the exception. application is a primitive that defaults to false, so it is never
       // required.
       if (this.id == null)
           throw new RtMetadataFieldNotInitializedException("id");
       if (this.cfgObjectType == null)
           throw new RtMetadataFieldNotInitializedException("cfgObjectType");
       if (this.namespace == null)
           throw new RtMetadataFieldNotInitializedException("namespace");

       this._locked = true;
       return this;
   }

   private void checkNotLocked() {
       if (this._locked)
           throw new RtMetadataLockedException();
   }

   /**
    * The key for the flag is "isApplication", not "application". Any other unknown name throws
    * IllegalArgumentException. A value of the wrong type throws ClassCastException, and a null
    * Boolean fails when it is unboxed.
    */
   @Override
   public void setFieldByName(String name, Object obj) {
       checkNotLocked();

       if (name.equals("id"))
           id = (UUID)obj;
       else if (name.equals("isApplication"))
           application = (Boolean)obj;
       else if (name.equals("cfgObjectType"))
           cfgObjectType = (String)obj;
       else if (name.equals("namespace"))
           namespace = (NamespaceTerm)obj;
       else
           throw new IllegalArgumentException("Unknown field: " + name);
   }

   @Override
   public boolean equals(Object obj) {
       // Calling build() here means equality can throw RtMetadataFieldNotInitializedException if a
       // required field is unset, and it freezes the builder against later edits.
       build();

            if (obj == this)
                return true;
            if (obj==null)
                return false;
            // Any implementation of the interface can be equal to this builder when its accessor
            // values match, not only another builder.
            if (!(obj instanceof ITypeGenInfoForProjectDescription))
                return false;
            ITypeGenInfoForProjectDescription o = (ITypeGenInfoForProjectDescription)obj;

            if (id() == null) {
                if (o.id() != null)
                    return false;
            } else if (!id.equals(o.id()))
                return false;
            if (application != o.isApplication())
                return false;
            if (cfgObjectType() == null) {
                if (o.cfgObjectType() != null)
                    return false;
            } else if (!cfgObjectType.equals(o.cfgObjectType()))
                return false;
            if (namespace() == null) {
                if (o.namespace() != null)
                    return false;
            } else if (!namespace.equals(o.namespace()))
                return false;

       return true;
   }

    @Override
    public boolean equalsNoContainer(Object obj) {
             // Applies the same four-field comparison as equals and locks the builder the same
             // way.
             build();

                 if (obj == this)
                     return true;
                 if (obj==null)
                     return false;
                 if (!(obj instanceof ITypeGenInfoForProjectDescription))
                     return false;
                 ITypeGenInfoForProjectDescription o = (ITypeGenInfoForProjectDescription)obj;

                 if (id() == null) {
                     if (o.id() != null)
                         return false;
                 } else if (!id.equals(o.id()))
                     return false;
                 if (application != o.isApplication())
                     return false;
                 if (cfgObjectType() == null) {
                     if (o.cfgObjectType() != null)
                         return false;
                 } else if (!cfgObjectType.equals(o.cfgObjectType()))
                     return false;
                 if (namespace() == null) {
                     if (o.namespace() != null)
                         return false;
                 } else if (!namespace.equals(o.namespace()))
                     return false;

            return true;
    }

   @Override
   public int hashCode() {
       // Locks the builder so the hash cannot change after the object is placed in a hash-based
       // collection.
       build();

            // Starts at 58 and, for each non-null field in order, multiplies by 31 and adds that
            // field's hash. application adds 1 or 0; for example, with id alone skipped, true
            // gives 58*31+1 = 1799 before cfgObjectType is folded in.
            int result=58;
            if (id != null) result = 31 * result + id.hashCode();
            result = 31 * result + (application ? 1 : 0);
            if (cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
            if (namespace != null) result = 31 * result + namespace.hashCode();

            return result;
   }

    @Override
    public int hashCodeNoContainer() {
                // Uses the same formula as hashCode, so the two results always match for the same
                // field values.
                build();

                int result=58;
                if (id != null) result = 31 * result + id.hashCode();
                result = 31 * result + (application ? 1 : 0);
                if (cfgObjectType != null) result = 31 * result + cfgObjectType.hashCode();
                if (namespace != null) result = 31 * result + namespace.hashCode();

                return result;
    }

}
