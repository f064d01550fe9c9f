/*
 * Holds two flags, readonly and override, in an object that is filled by chained setters or
 * setFieldByName and then frozen by build(), which returns the same instance. After build, each
 * setter throws RtMetadataLockedException while the getters keep returning the stored values.
 * equals and both hash methods call build() first, so comparing or hashing an instance also locks
 * it.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ThisNodeAttributeMetadataBuilder implements ThisNodeAttributeMetadata, IRtMetadataBuilder,
      IRtMetadataBuilt
{
   private boolean readonly;
   private boolean override;
   /**
    * Set once by build() and never cleared.
    */
   private boolean _locked = false;
   
   private ThisNodeAttributeMetadataBuilder()
   {
   }
   
   public ThisNodeAttributeMetadataBuilder setReadonly(boolean readonly)
   {
      checkNotLocked();
      this.readonly = readonly;
      return this;
   }
   
   @Override
   public boolean isReadonly()
   {
      return readonly;
   }
   
   public ThisNodeAttributeMetadataBuilder setOverride(boolean override)
   {
      checkNotLocked();
      this.override = override;
      return this;
   }
   
   @Override
   public boolean isOverride()
   {
      return override;
   }
   
   public static ThisNodeAttributeMetadataBuilder create()
   {
      return new ThisNodeAttributeMetadataBuilder();
   }
   
   public static ThisNodeAttributeMetadataBuilder create(ThisNodeAttributeMetadata obj)
   {
      final ThisNodeAttributeMetadataBuilder newObj = create();
      // Only the two flags are read from the source, through its getters.
      newObj.readonly = obj.isReadonly();
      newObj.override = obj.isOverride();
      return newObj;
   }
   
   public void rewrapCollections()
   {
   }
   
   // Locks the builder against further changes.
   @Override
   public ThisNodeAttributeMetadata build()
   {
      // Repeated calls change nothing: the flag is already set and this is returned.
      if (_locked)
      {
         return this;
      }
      _locked = true;
      return this;
   }
   
   private void checkNotLocked()
   {
      if (_locked)
      {
         throw new RtMetadataLockedException();
      }
   }
   
   @Override
   public void setFieldByName(String name, Object obj)
   {
      // The lock check comes first, so a locked builder throws RtMetadataLockedException even for
      // an unknown name. A null obj throws NullPointerException on unboxing.
      checkNotLocked();
      if (name.equals("isReadonly"))
      {
         this.readonly = (Boolean)obj ;
         return;
      }
      if (name.equals("isOverride"))
      {
         this.override = (Boolean)obj ;
         return;
      }
      
      // Names are matched exactly, so anything other than isReadonly or isOverride ends here.
      throw new IllegalArgumentException("Unknown field: " + name);
   }
   
   @Override
   public boolean equals(Object obj)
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
      // Equality holds with any implementation whose two getters return the same flags.
      if (!(obj instanceof ThisNodeAttributeMetadata))
      {
         return false;
      }
      
      final ThisNodeAttributeMetadata o = (ThisNodeAttributeMetadata)obj;
      if (this.readonly != o.isReadonly())
      {
         return false;
      }
      if (this.override != o.isOverride())
      {
         return false;
      }
      return true;
   }
   
   @Override
   public boolean equalsNoContainer(Object obj)
   {
      // Runs the same checks as equals, including the locking call to build().
      build();
      if (obj == this)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      if (!(obj instanceof ThisNodeAttributeMetadata))
      {
         return false;
      }
      
      final ThisNodeAttributeMetadata o = (ThisNodeAttributeMetadata)obj;
      if (this.readonly != o.isReadonly())
      {
         return false;
      }
      if (this.override != o.isOverride())
      {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode()
   {
      build();
      // Example: readonly false and override true give 31 * 58 + 0 = 1798, then 31 * 1798 + 1 =
      // 55739, so only four hash values are possible.
      int result = 58;
      result = 31 * result + (this.readonly ? 1 : 0);
      result = 31 * result + (this.override ? 1 : 0);
      return result;
   }
   
   @Override
   public int hashCodeNoContainer()
   {
      // Same value and same locking side effect as hashCode.
      build();
      int result = 58;
      result = 31 * result + (this.readonly ? 1 : 0);
      result = 31 * result + (this.override ? 1 : 0);
      return result;
   }
}
