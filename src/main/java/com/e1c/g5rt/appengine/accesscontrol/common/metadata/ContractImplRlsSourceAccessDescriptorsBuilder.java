/*
 * Mutable builder that is also the finished IContractImplRlsSourceAccessDescriptors value, holding
 * one QName, the access-descriptors view name. Callers get an instance from create(), fill it
 * through the setter or setFieldByName, and call build(), which checks that the name is set and
 * then locks the object in place. After that, writes throw RtMetadataLockedException. The equals
 * and hash methods all call build() first, so comparing or hashing an unfilled builder throws, and
 * comparing a filled one locks it.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ContractImplRlsSourceAccessDescriptorsBuilder
   implements IContractImplRlsSourceAccessDescriptors, IRtMetadataBuilder, IRtMetadataBuilt
{
   /**
    * Required by build(); it stays null until it is set, copied or assigned by name.
    */
   private QName accessDescriptorsViewName;
   /**
    * Set only by a successful build() and never cleared, so the object stays frozen from then on.
    */
   private boolean _locked = false;

   /**
    * Private, so instances come only from the two create methods.
    */
   private ContractImplRlsSourceAccessDescriptorsBuilder()
   {
      super();
   }

   // Set:
   public ContractImplRlsSourceAccessDescriptorsBuilder setAccessDescriptorsViewName(QName accessDescriptorsViewName)
   {
      // Rejects the write once build() has locked the object.
      checkNotLocked();
      this.accessDescriptorsViewName = accessDescriptorsViewName;
      return this;
   }

   // From IContractImplRlsSourceAccessDescriptors

   @Override
   public QName accessDescriptorsViewName()
   {
      return accessDescriptorsViewName;
   }

   // Create:

   static public ContractImplRlsSourceAccessDescriptorsBuilder create()
   {
      return new ContractImplRlsSourceAccessDescriptorsBuilder();
   }

   /**
    * Copies the view name straight into the field of a fresh, unlocked builder without validation.
    * A null name in obj is caught only at build(), and a null obj throws NullPointerException.
    */
   static public ContractImplRlsSourceAccessDescriptorsBuilder create(IContractImplRlsSourceAccessDescriptors obj)
   {
      ContractImplRlsSourceAccessDescriptorsBuilder newObj = create();
      newObj.accessDescriptorsViewName = obj.accessDescriptorsViewName();
      return newObj;
   }

   // From IRtMetadataBuilder

   public void rewrapCollections()
   {
   }

   @Override
   public IContractImplRlsSourceAccessDescriptors build()
   {
      // Repeated calls on a locked object return it at once without checking again.
      if (_locked)
         return this;

      if (accessDescriptorsViewName == null)
         throw new RtMetadataFieldNotInitializedException("accessDescriptorsViewName");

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
      // The lock check comes first, so a locked object throws RtMetadataLockedException even for
      // an unknown field name.
      checkNotLocked();
      // The name must match exactly; a value that is not a QName fails the cast with
      // ClassCastException.
      if (name.equals("accessDescriptorsViewName"))
         accessDescriptorsViewName = (QName)obj;
      else
         throw new java.lang.IllegalArgumentException("Unknown field: " + name);
   }

   @Override
   public boolean equals(java.lang.Object obj)
   {
      // Validates and locks this object before comparing; an unset view name throws here.
      build();
      if (obj == this)
         return true;
      if (obj == null)
         return false;
      // Any implementation of the interface can be equal, because only the view name is compared.
      if (!(obj instanceof IContractImplRlsSourceAccessDescriptors))
         return false;
      IContractImplRlsSourceAccessDescriptors o = (IContractImplRlsSourceAccessDescriptors)obj;
      if (accessDescriptorsViewName() == null)
      {
         if (o.accessDescriptorsViewName() != null)
            return false;
      }
      else if (!accessDescriptorsViewName.equals(o.accessDescriptorsViewName()))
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
      if (!(obj instanceof IContractImplRlsSourceAccessDescriptors))
         return false;
      IContractImplRlsSourceAccessDescriptors o = (IContractImplRlsSourceAccessDescriptors)obj;
      if (accessDescriptorsViewName() == null)
      {
         if (o.accessDescriptorsViewName() != null)
            return false;
      }
      else if (!accessDescriptorsViewName.equals(o.accessDescriptorsViewName()))
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      build();
      // For a view name hashing to h, the result is 31 * 58 + h = 1798 + h.
      int hash = 58;
      if (accessDescriptorsViewName != null)
         hash = 31 * hash + accessDescriptorsViewName.hashCode();
      return hash;
   }

   @Override
   public int hashCodeNoContainer()
   {
      // Gives the same value as hashCode, keeping it consistent with equalsNoContainer.
      build();
      int hash = 58;
      if (accessDescriptorsViewName != null)
         hash = 31 * hash + accessDescriptorsViewName.hashCode();
      return hash;
   }
}
