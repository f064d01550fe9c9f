/*
 * Mutable builder that is also the finished IContractImplRlsSourceConstant value, holding one
 * ByteString access-key hash. After create() and the setter or setFieldByName, build() requires
 * the hash to be non-null and locks the object; any later write throws RtMetadataLockedException.
 * equals, equalsNoContainer and both hash methods call build() first, so they throw on a builder
 * with no hash and lock one that has it.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ContractImplRlsSourceConstantBuilder
   implements IContractImplRlsSourceConstant, IRtMetadataBuilder, IRtMetadataBuilt
{
   /**
    * Required by build(); null until it is set, copied or assigned by name.
    */
   private ByteString accessKeyHash;
   /**
    * Becomes true on the first successful build() and is never reset.
    */
   private boolean _locked = false;

   /**
    * Private; instances come only from create().
    */
   private ContractImplRlsSourceConstantBuilder()
   {
      super();
   }

   // Set:
   public ContractImplRlsSourceConstantBuilder setAccessKeyHash(ByteString accessKeyHash)
   {
      // Writes are refused once build() has locked the object.
      checkNotLocked();
      this.accessKeyHash = accessKeyHash;
      return this;
   }

   // From IContractImplRlsSourceConstant

   @Override
   public ByteString accessKeyHash()
   {
      return accessKeyHash;
   }

   // Create:

   static public ContractImplRlsSourceConstantBuilder create()
   {
      return new ContractImplRlsSourceConstantBuilder();
   }

   /**
    * Copies the hash into a new unlocked builder without validation; obj must not be null, and a
    * null hash is caught only at build().
    */
   static public ContractImplRlsSourceConstantBuilder create(IContractImplRlsSourceConstant obj)
   {
      ContractImplRlsSourceConstantBuilder newObj = create();
      newObj.accessKeyHash = obj.accessKeyHash();
      return newObj;
   }

   // From IRtMetadataBuilder

   public void rewrapCollections()
   {
   }

   @Override
   public IContractImplRlsSourceConstant build()
   {
      // A locked object is returned unchanged, so build() can be called any number of times.
      if (_locked)
         return this;

      if (accessKeyHash == null)
         throw new RtMetadataFieldNotInitializedException("accessKeyHash");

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
      // The lock is checked before the name, so a locked object throws even for an unknown field
      // name.
      checkNotLocked();
      // Exact name match only; a value that is not a ByteString throws ClassCastException.
      if (name.equals("accessKeyHash"))
         accessKeyHash = (ByteString)obj;
      else
         throw new java.lang.IllegalArgumentException("Unknown field: " + name);
   }

   @Override
   public boolean equals(java.lang.Object obj)
   {
      // Locks the object, or throws if the hash is unset, before any comparison.
      build();
      if (obj == this)
         return true;
      if (obj == null)
         return false;
      // Compares against any implementation of the interface by its hash value alone.
      if (!(obj instanceof IContractImplRlsSourceConstant))
         return false;
      IContractImplRlsSourceConstant o = (IContractImplRlsSourceConstant)obj;
      if (accessKeyHash() == null)
      {
         if (o.accessKeyHash() != null)
            return false;
      }
      else if (!accessKeyHash.equals(o.accessKeyHash()))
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
      if (!(obj instanceof IContractImplRlsSourceConstant))
         return false;
      IContractImplRlsSourceConstant o = (IContractImplRlsSourceConstant)obj;
      if (accessKeyHash() == null)
      {
         if (o.accessKeyHash() != null)
            return false;
      }
      else if (!accessKeyHash.equals(o.accessKeyHash()))
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      build();
      // For an access-key hash with hashCode h, the result is 31 * 58 + h = 1798 + h.
      int hash = 58;
      if (accessKeyHash != null)
         hash = 31 * hash + accessKeyHash.hashCode();
      return hash;
   }

   @Override
   public int hashCodeNoContainer()
   {
      // Matches hashCode exactly.
      build();
      int hash = 58;
      if (accessKeyHash != null)
         hash = 31 * hash + accessKeyHash.hashCode();
      return hash;
   }
}
