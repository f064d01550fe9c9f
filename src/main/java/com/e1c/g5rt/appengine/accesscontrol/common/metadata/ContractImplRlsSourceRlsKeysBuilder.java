/*
 * Mutable builder that is also the finished IContractImplRlsSourceRlsKeys value, holding one QName
 * naming the RLS-keys view. It is filled through the setter or setFieldByName, and build() checks
 * that the name is present and locks the object. After locking, writes throw
 * RtMetadataLockedException. The equals and hash methods call build() first, so they throw when
 * the name is missing and freeze the builder when it is present.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ContractImplRlsSourceRlsKeysBuilder
   implements IContractImplRlsSourceRlsKeys, IRtMetadataBuilder, IRtMetadataBuilt
{
   /**
    * Required by build(); null until it is set, copied or assigned by name.
    */
   private QName rlsKeysViewName;
   /**
    * Turned on by the first successful build() and never turned off.
    */
   private boolean _locked = false;

   /**
    * Private; construction goes through create().
    */
   private ContractImplRlsSourceRlsKeysBuilder()
   {
      super();
   }

   // Set:
   public ContractImplRlsSourceRlsKeysBuilder setRlsKeysViewName(QName rlsKeysViewName)
   {
      // Fails with RtMetadataLockedException after build() has locked the object.
      checkNotLocked();
      this.rlsKeysViewName = rlsKeysViewName;
      return this;
   }

   // From IContractImplRlsSourceRlsKeys

   @Override
   public QName rlsKeysViewName()
   {
      return rlsKeysViewName;
   }

   // Create:

   static public ContractImplRlsSourceRlsKeysBuilder create()
   {
      return new ContractImplRlsSourceRlsKeysBuilder();
   }

   /**
    * Copies the view name into a new unlocked builder without validation; a null obj throws
    * NullPointerException, and a null name is caught only at build().
    */
   static public ContractImplRlsSourceRlsKeysBuilder create(IContractImplRlsSourceRlsKeys obj)
   {
      ContractImplRlsSourceRlsKeysBuilder newObj = create();
      newObj.rlsKeysViewName = obj.rlsKeysViewName();
      return newObj;
   }

   // From IRtMetadataBuilder

   public void rewrapCollections()
   {
   }

   @Override
   public IContractImplRlsSourceRlsKeys build()
   {
      // Already locked, so it returns without validating again.
      if (_locked)
         return this;

      if (rlsKeysViewName == null)
         throw new RtMetadataFieldNotInitializedException("rlsKeysViewName");

      _locked = true;
      return this;
   }

   private void checkNotLocked()
   {
      if (_locked)
         throw new RtMetadataLockedException();
   }

   @Override
   public void setFieldByName(String name, java.lang.Object obj)
   {
      // The lock check runs before the name check, so a locked object throws even for an unknown
      // field name.
      checkNotLocked();
      // The name must match exactly, and the value must be a QName or the cast throws.
      if (name.equals("rlsKeysViewName"))
         rlsKeysViewName = (QName)obj;
      else
         throw new java.lang.IllegalArgumentException("Unknown field: " + name);
   }

   @Override
   public boolean equals(java.lang.Object obj)
   {
      // Locks the object, or throws if the name is unset, before comparing.
      build();
      if (obj == this)
         return true;
      if (obj == null)
         return false;
      // Any implementation of the interface qualifies; equality depends only on the view name.
      if (!(obj instanceof IContractImplRlsSourceRlsKeys))
         return false;
      IContractImplRlsSourceRlsKeys o = (IContractImplRlsSourceRlsKeys)obj;
      if (rlsKeysViewName() == null)
      {
         if (o.rlsKeysViewName() != null)
            return false;
      }
      else if (!rlsKeysViewName.equals(o.rlsKeysViewName()))
         return false;
      return true;
   }

   @Override
   public boolean equalsNoContainer(java.lang.Object obj)
   {
      // Performs the same checks and comparison as equals.
      build();
      if (obj == this)
         return true;
      if (obj == null)
         return false;
      if (!(obj instanceof IContractImplRlsSourceRlsKeys))
         return false;
      IContractImplRlsSourceRlsKeys o = (IContractImplRlsSourceRlsKeys)obj;
      if (rlsKeysViewName() == null)
      {
         if (o.rlsKeysViewName() != null)
            return false;
      }
      else if (!rlsKeysViewName.equals(o.rlsKeysViewName()))
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      build();
      // For a view name hashing to h, the result is 31 * 58 + h = 1798 + h.
      int hash = 58;
      if (rlsKeysViewName != null)
         hash = 31 * hash + rlsKeysViewName.hashCode();
      return hash;
   }

   @Override
   public int hashCodeNoContainer()
   {
      // Same result as hashCode.
      build();
      int hash = 58;
      if (rlsKeysViewName != null)
         hash = 31 * hash + rlsKeysViewName.hashCode();
      return hash;
   }
}
