/*
 * Holds two flags and two ordered lists of value facets in one object. The object is filled
 * through chained setters or setFieldByName and then frozen by build(), which returns the same
 * instance. Before build, each mutator checks the lock; afterwards each one throws
 * RtMetadataLockedException, while the getters keep working. An unset facet list is kept as null,
 * and the getters turn null into MdList.empty() so callers get a list. equals and both hash
 * methods call build() first, so comparing or hashing an instance also freezes it.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * The builder is also the built value: build() returns this, so the object handed out after
 * building is the one the setters changed, and only the lock keeps it unchanged from then on.
 */
@IgnoreInDumpHash
public final class SentNumberAttributeMetadataBuilder implements SentNumberAttributeMetadata, IRtMetadataBuilder,
      IRtMetadataBuilt
{
   private boolean readonly;
   private boolean override;
   /**
    * Null stands for an empty list. The setters, setFieldByName and create(obj) store null instead
    * of an empty list, but clearPrimaryFacets leaves an empty non-null list.
    */
   private MdList<IValueFacetRtMetadata> primaryFacets;
   /**
    * Follows the same null-means-empty rule as primaryFacets.
    */
   private MdList<IValueFacetRtMetadata> secondaryFacets;
   /**
    * Set once by build() and never reset; checkNotLocked reads it before every change.
    */
   private boolean _locked = false;
   
   private SentNumberAttributeMetadataBuilder()
   {
   }
   
   /**
    * Throws RtMetadataLockedException once build() has run; otherwise returns this so calls can be
    * chained.
    */
   public SentNumberAttributeMetadataBuilder setReadonly(boolean readonly)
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
   
   public SentNumberAttributeMetadataBuilder setOverride(boolean override)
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
   
   public SentNumberAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets)
   {
      checkNotLocked();
      // The list is created on the first add, so a builder that never gets a primary facet keeps
      // null here.
      if (this.primaryFacets == null)
      {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.primaryFacets.add(primaryFacets);
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets)
   {
      // This runs before checkNotLocked, unlike the lock-first order elsewhere. An argument
      // statically typed as a Collection selects the overload below instead, which skips this
      // assertion.
      MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
      checkNotLocked();
      if (this.primaryFacets == null)
      {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      // Elements are appended one by one in iteration order after any facets already present, and
      // duplicates are kept.
      for (final IValueFacetRtMetadata facet : primaryFacets)
      {
         this.primaryFacets.add(facet);
      }
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets)
   {
      checkNotLocked();
      if (this.primaryFacets == null)
      {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.primaryFacets.addAll(primaryFacets);
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder clearPrimaryFacets()
   {
      checkNotLocked();
      // Clearing a never-filled builder still creates a list, so afterwards the field is an empty
      // non-null list rather than null, and primaryFacets() returns that list rather than
      // MdList.empty().
      if (primaryFacets == null)
      {
         primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      primaryFacets.clear();
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets)
   {
      checkNotLocked();
      // An empty argument clears the field to null rather than being kept. A null argument throws
      // NullPointerException here, before anything is stored.
      if (primaryFacets.isEmpty())
      {
         this.primaryFacets = null;
         return this;
      }
      // The caller's list object itself is stored, so changes the caller makes to it before
      // build() show through this builder.
      this.primaryFacets = primaryFacets;
      return this;
   }
   
   @Override
   public MdList<IValueFacetRtMetadata> primaryFacets()
   {
      // An unset list reads as MdList.empty() rather than null.
      if (primaryFacets == null)
      {
         return MdList.empty();
      }
      return primaryFacets;
   }
   
   public SentNumberAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets)
   {
      checkNotLocked();
      if (this.secondaryFacets == null)
      {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.secondaryFacets.add(secondaryFacets);
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets)
   {
      // Same assertion-before-lock order as addAllPrimaryFacets(Iterable).
      MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
      checkNotLocked();
      if (this.secondaryFacets == null)
      {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      for (final IValueFacetRtMetadata facet : secondaryFacets)
      {
         this.secondaryFacets.add(facet);
      }
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets)
   {
      checkNotLocked();
      if (this.secondaryFacets == null)
      {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.secondaryFacets.addAll(secondaryFacets);
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder clearSecondaryFacets()
   {
      checkNotLocked();
      // As with clearPrimaryFacets, the field ends as an empty non-null list.
      if (secondaryFacets == null)
      {
         secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      secondaryFacets.clear();
      return this;
   }
   
   public SentNumberAttributeMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets)
   {
      checkNotLocked();
      // An empty argument becomes null and any other list is stored by reference, matching
      // setPrimaryFacets.
      if (secondaryFacets.isEmpty())
      {
         this.secondaryFacets = null;
         return this;
      }
      this.secondaryFacets = secondaryFacets;
      return this;
   }
   
   @Override
   public MdList<IValueFacetRtMetadata> secondaryFacets()
   {
      if (secondaryFacets == null)
      {
         return MdList.empty();
      }
      return secondaryFacets;
   }
   
   public static SentNumberAttributeMetadataBuilder create()
   {
      // Starts with both flags false and both lists null.
      return new SentNumberAttributeMetadataBuilder();
   }
   
   /**
    * The lists are copied from the source's getters into lists owned by this builder; an empty
    * source list is stored as null.
    */
   public static SentNumberAttributeMetadataBuilder create(SentNumberAttributeMetadata obj)
   {
      final SentNumberAttributeMetadataBuilder newObj = create();
      newObj.readonly = obj.isReadonly();
      newObj.override = obj.isOverride();
      // copyToMutable also accepts a null getter result, so the new builder keeps the
      // null-means-empty rule and holds its own list rather than the source's.
      newObj.primaryFacets = copyToMutable(obj.primaryFacets());
      newObj.secondaryFacets = copyToMutable(obj.secondaryFacets());
      return newObj;
   }
   
   private static MdList<IValueFacetRtMetadata> copyToMutable(MdList<IValueFacetRtMetadata> source)
   {
      // Null and empty both map to null. For example, a source with two facets yields a new
      // two-element list in the same order, while an empty source yields null.
      if (source == null || source.isEmpty())
      {
         return null;
      }
      final MdList<IValueFacetRtMetadata> copy = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      for (final IValueFacetRtMetadata facet : source)
      {
         copy.add(facet);
      }
      return copy;
   }
   
   public void rewrapCollections()
   {
   }
   
   // Copies the collections once and locks the builder against further changes.
   @Override
   public SentNumberAttributeMetadata build()
   {
      // A second call returns at once, so copyList replaces the lists only on the first call;
      // lists that were null stay null.
      if (_locked)
      {
         return this;
      }
      if (primaryFacets != null)
      {
         primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
      }
      if (secondaryFacets != null)
      {
         secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
      }
      // From here every setter, add, clear and setFieldByName call throws
      // RtMetadataLockedException.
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
   
   // Empty lists are stored as null.
   @Override
   public void setFieldByName(String name, Object obj)
   {
      // The lock is checked before the name, so a locked builder throws RtMetadataLockedException
      // even for an unknown field name.
      checkNotLocked();
      if (name.equals("isReadonly"))
      {
         // Unboxing a null obj throws NullPointerException, and a non-Boolean obj throws
         // ClassCastException.
         this.readonly = (Boolean)obj ;
         return;
      }
      if (name.equals("isOverride"))
      {
         this.override = (Boolean)obj ;
         return;
      }
      if (name.equals("primaryFacets"))
      {
         // The generic cast is unchecked, so element types are not verified at runtime. An empty
         // list is stored as null, as in setPrimaryFacets, and a non-empty one by reference.
         if (((MdList<IValueFacetRtMetadata>)obj).isEmpty())
         {
            this.primaryFacets = null;
            return;
         }
         this.primaryFacets = (MdList<IValueFacetRtMetadata>)obj ;
         return;
      }
      if (name.equals("secondaryFacets"))
      {
         if (((MdList<IValueFacetRtMetadata>)obj).isEmpty())
         {
            this.secondaryFacets = null;
            return;
         }
         this.secondaryFacets = (MdList<IValueFacetRtMetadata>)obj ;
         return;
      }
      
      // Names are matched exactly, so any other name, including a different capitalisation, ends
      // here.
      throw new IllegalArgumentException("Unknown field: " + name);
   }
   
   @Override
   public boolean equals(Object obj)
   {
      // Calling build() here freezes this instance as a side effect, so after equals or hashCode
      // any setter throws RtMetadataLockedException.
      build();
      if (obj == this)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      // Any SentNumberAttributeMetadata implementation can be equal to this one, and the other
      // side is read only through its getters.
      if (!(obj instanceof SentNumberAttributeMetadata))
      {
         return false;
      }
      
      final SentNumberAttributeMetadata o = (SentNumberAttributeMetadata)obj;
      if (this.readonly != o.isReadonly())
      {
         return false;
      }
      if (this.override != o.isOverride())
      {
         return false;
      }
      if (this.primaryFacets() == null)
      {
         if (o.primaryFacets() != null)
         {
            return false;
         }
      }
      else
      {
         if (o.primaryFacets() == null)
         {
            return false;
         }
         // Lists are compared element by element in order with Objects.equals, and a length
         // mismatch on either side returns false. For example, [a, b] against [a, b, c] fails at
         // the final hasNext check.
         final Iterator<?> thisIterator = this.primaryFacets().iterator();
         final Iterator<?> otherIterator = o.primaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            if (!otherIterator.hasNext())
            {
               return false;
            }
            if (!Objects.equals(thisIterator.next(), otherIterator.next()))
            {
               return false;
            }
         }
         if (otherIterator.hasNext())
         {
            return false;
         }
      }
      if (this.secondaryFacets() == null)
      {
         if (o.secondaryFacets() != null)
         {
            return false;
         }
      }
      else
      {
         if (o.secondaryFacets() == null)
         {
            return false;
         }
         // Secondary facets are compared the same way as the primary ones.
         final Iterator<?> thisIterator = this.secondaryFacets().iterator();
         final Iterator<?> otherIterator = o.secondaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            if (!otherIterator.hasNext())
            {
               return false;
            }
            if (!Objects.equals(thisIterator.next(), otherIterator.next()))
            {
               return false;
            }
         }
         if (otherIterator.hasNext())
         {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public boolean equalsNoContainer(Object obj)
   {
      // Runs the same checks in the same order as equals.
      build();
      if (obj == this)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      if (!(obj instanceof SentNumberAttributeMetadata))
      {
         return false;
      }
      
      final SentNumberAttributeMetadata o = (SentNumberAttributeMetadata)obj;
      if (this.readonly != o.isReadonly())
      {
         return false;
      }
      if (this.override != o.isOverride())
      {
         return false;
      }
      if (this.primaryFacets() == null)
      {
         if (o.primaryFacets() != null)
         {
            return false;
         }
      }
      else
      {
         if (o.primaryFacets() == null)
         {
            return false;
         }
         final Iterator<?> thisIterator = this.primaryFacets().iterator();
         final Iterator<?> otherIterator = o.primaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            if (!otherIterator.hasNext())
            {
               return false;
            }
            if (!Objects.equals(thisIterator.next(), otherIterator.next()))
            {
               return false;
            }
         }
         if (otherIterator.hasNext())
         {
            return false;
         }
      }
      if (this.secondaryFacets() == null)
      {
         if (o.secondaryFacets() != null)
         {
            return false;
         }
      }
      else
      {
         if (o.secondaryFacets() == null)
         {
            return false;
         }
         final Iterator<?> thisIterator = this.secondaryFacets().iterator();
         final Iterator<?> otherIterator = o.secondaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            if (!otherIterator.hasNext())
            {
               return false;
            }
            if (!Objects.equals(thisIterator.next(), otherIterator.next()))
            {
               return false;
            }
         }
         if (otherIterator.hasNext())
         {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public int hashCode()
   {
      build();
      // Worked value: with readonly true, override false and both lists empty, the result is 31 *
      // 58 + 1 = 1799, then 31 * 1799 + 0 = 55769.
      int result = 58;
      result = 31 * result + (this.readonly ? 1 : 0);
      result = 31 * result + (this.override ? 1 : 0);
      // Primary and then secondary facets feed one running sequence, so objects that equals
      // accepts visit equal elements in the same order and get the same hash.
      if (this.primaryFacets() != null)
      {
         final Iterator<?> thisIterator = this.primaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            result = result * 31 + Objects.hashCode(thisIterator.next());
         }
      }
      if (this.secondaryFacets() != null)
      {
         final Iterator<?> thisIterator = this.secondaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            result = result * 31 + Objects.hashCode(thisIterator.next());
         }
      }
      return result;
   }
   
   @Override
   public int hashCodeNoContainer()
   {
      // Computes the same value as hashCode, with the same build() side effect.
      build();
      int result = 58;
      result = 31 * result + (this.readonly ? 1 : 0);
      result = 31 * result + (this.override ? 1 : 0);
      if (this.primaryFacets() != null)
      {
         final Iterator<?> thisIterator = this.primaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            result = result * 31 + Objects.hashCode(thisIterator.next());
         }
      }
      if (this.secondaryFacets() != null)
      {
         final Iterator<?> thisIterator = this.secondaryFacets().iterator();
         while (thisIterator.hasNext())
         {
            result = result * 31 + Objects.hashCode(thisIterator.next());
         }
      }
      return result;
   }
}
