/*
 * Holds the runtime metadata of a name attribute (two lists of value facets plus the override and
 * fill-on-copy flags) in one object that is filled as a builder and then frozen by build(), which
 * returns the same instance as the finished value. Each add, set and clear method calls
 * checkNotLocked first, so once the object is locked any change throws RtMetadataLockedException.
 * An empty facet list is kept as null, and the getters turn that null into MdList.empty(). equals,
 * hashCode and their no-container variants call build() first, so comparing or hashing an
 * unfinished builder locks it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

@IgnoreInDumpHash
public final class NameAttributeMetadataBuilder implements NameAttributeMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
   
   
   /**
    * Only build() sets this, and nothing resets it, so a locked object stays read-only for the
    * rest of its life.
    */
   private boolean _locked = false;
   
   /**
    * Private, so instances come only from the two create factories.
    */
   private NameAttributeMetadataBuilder() {
      
   }
   
   
   
   /**
    * Null stands for an empty list; the first add or clear creates the list, and primaryFacets()
    * hides the null from readers.
    */
   private MdList<IValueFacetRtMetadata> primaryFacets;
   
   /**
    * Add to list.
    *
    */
   public NameAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
      checkNotLocked();
      // The first add on a fresh builder creates the list, so addPrimaryFacets(f) right after
      // create() leaves the one-element list [f].
      if (this.primaryFacets == null) {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.primaryFacets.add(primaryFacets);
      return this;
   }
   
   /**
    * Add to list.
    *
    */
   public NameAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
      // Java picks this overload only when the argument's static type is an Iterable but not a
      // Collection; such input first goes through assertCollectionIsLinked, and its items are then
      // appended one by one after any existing items.
      MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
      checkNotLocked();
      if (this.primaryFacets == null) {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      for (IValueFacetRtMetadata item : primaryFacets) {
         this.primaryFacets.add(item);
      }
      return this;
   }
   
   /**
    * Add all to list.
    *
    */
   public NameAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
      checkNotLocked();
      if (this.primaryFacets == null) {
         this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      // Appends after any facets already present, keeping the argument's order.
      this.primaryFacets.addAll(primaryFacets);
      return this;
   }
   
   /**
    * Clear PrimaryFacets.
    *
    */
   public NameAttributeMetadataBuilder clearPrimaryFacets() {
      checkNotLocked();
      // Unlike setPrimaryFacets with an empty list, this leaves an empty list object in the field
      // instead of null; primaryFacets() looks the same either way, but build() will copy the
      // empty list.
      if (primaryFacets == null) {
         primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      primaryFacets.clear();
      return this;
   }
   
   /**
    * Set PrimaryFacets.
    *
    */
   public NameAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
      checkNotLocked();
      // An empty list is stored as null, the same state as a fresh builder; a null argument throws
      // NullPointerException on isEmpty.
      if (primaryFacets.isEmpty()) {
         this.primaryFacets = null;
         return this;
      }
      
      // A non-empty list is stored by reference, so later changes the caller makes to it are seen
      // here until build() swaps in the result of copyList.
      this.primaryFacets = primaryFacets;
      return this;
   }
   
   
   @Override
   public MdList<IValueFacetRtMetadata> primaryFacets() {
      // A builder with no facets reports MdList.empty() instead of null.
      if (primaryFacets == null) {
         return MdList.empty();
      }
      return primaryFacets;
   }
   
   /**
    * Follows the same null-means-empty rule and the same add, clear and set behaviour as
    * primaryFacets.
    */
   private MdList<IValueFacetRtMetadata> secondaryFacets;
   
   /**
    * Add to list.
    *
    */
   public NameAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
      checkNotLocked();
      if (this.secondaryFacets == null) {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.secondaryFacets.add(secondaryFacets);
      return this;
   }
   
   /**
    * Add to list.
    *
    */
   public NameAttributeMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
      MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
      checkNotLocked();
      if (this.secondaryFacets == null) {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      for (IValueFacetRtMetadata item : secondaryFacets) {
         this.secondaryFacets.add(item);
      }
      return this;
   }
   
   /**
    * Add all to list.
    *
    */
   public NameAttributeMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
      checkNotLocked();
      if (this.secondaryFacets == null) {
         this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      this.secondaryFacets.addAll(secondaryFacets);
      return this;
   }
   
   /**
    * Clear SecondaryFacets.
    *
    */
   public NameAttributeMetadataBuilder clearSecondaryFacets() {
      checkNotLocked();
      if (secondaryFacets == null) {
         secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
      }
      secondaryFacets.clear();
      return this;
   }
   
   /**
    * Set SecondaryFacets.
    *
    */
   public NameAttributeMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
      checkNotLocked();
      // An empty list is stored as null; a null argument throws NullPointerException.
      if (secondaryFacets.isEmpty()) {
         this.secondaryFacets = null;
         return this;
      }
      
      this.secondaryFacets = secondaryFacets;
      return this;
   }
   
   
   @Override
   public MdList<IValueFacetRtMetadata> secondaryFacets() {
      if (secondaryFacets == null) {
         return MdList.empty();
      }
      return secondaryFacets;
   }
   
   /**
    * Both flags are false on a builder from create() until a setter, setFieldByName or create(obj)
    * changes them.
    */
   private boolean override;
   
   /**
    * Set IsOverride.
    *
    */
   public NameAttributeMetadataBuilder setOverride(boolean override) {
      checkNotLocked();
      
      this.override = override;
      return this;
   }
   
   
   /**
    * @return the parameter value.
    * Is override.
    *
    */
   @Override
   public boolean isOverride() {
      return override;
   }
   
   private boolean fillOnCopy;
   
   /**
    * Set IsFillOnCopy.
    *
    */
   public NameAttributeMetadataBuilder setFillOnCopy(boolean fillOnCopy) {
      checkNotLocked();
      
      this.fillOnCopy = fillOnCopy;
      return this;
   }
   
   
   /**
    * @return the parameter value.
    * Is fill on copy.
    *
    */
   @Override
   public boolean isFillOnCopy() {
      return fillOnCopy;
   }
   
   
   
   
   public static NameAttributeMetadataBuilder create() {
      
      return new NameAttributeMetadataBuilder();
   }
   
   /**
    * Facets are copied item by item into lists of the builder's own, so an empty list from obj is
    * stored as null, as in the setters.
    */
   public static NameAttributeMetadataBuilder create(NameAttributeMetadata obj) {
      NameAttributeMetadataBuilder newObj = create();
      
      for (IValueFacetRtMetadata item : obj.primaryFacets()) {
         newObj.addPrimaryFacets(item);
      }
      for (IValueFacetRtMetadata item : obj.secondaryFacets()) {
         newObj.addSecondaryFacets(item);
      }
      // The flags are written straight to the fields; the new builder is not locked, so skipping
      // the setters skips no check.
      newObj.override = obj.isOverride();
      newObj.fillOnCopy = obj.isFillOnCopy();
      
      return newObj;
   }
   
   
   /*
    * No actual conversion required.
    */
   public void rewrapCollections() {
      
   }
   
   @Override
   public NameAttributeMetadata build() {
      // A second call does nothing and returns the same object, which lets equals and hashCode
      // call build() freely.
      if (_locked) {
         return this;
      }
      
      // Copying at build time detaches the locked object from lists handed to the setters.
      if (primaryFacets != null) primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
      if (secondaryFacets != null) secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
      
      _locked = true;
      return this;
   }
   
   private void checkNotLocked() {
      if (_locked) {
         throw new RtMetadataLockedException();
      }
   }
   
   @Override
   public void setFieldByName(String name, Object obj) {
      checkNotLocked();
      
   
      // Keys match exactly and are case-sensitive; the flag keys carry an "is" prefix (isOverride,
      // isFillOnCopy) while the list keys do not.
      if (name.equals("primaryFacets")) {
         // Same empty-to-null rule as the setters; a value that is not an MdList throws
         // ClassCastException, and a null value throws NullPointerException.
         if (((MdList) obj).isEmpty()) {
            this.primaryFacets = null;
          } else {
            this.primaryFacets = (MdList) obj;
          }
         return;
      }
      if (name.equals("secondaryFacets")) {
         if (((MdList) obj).isEmpty()) {
            this.secondaryFacets = null;
          } else {
            this.secondaryFacets = (MdList) obj;
          }
         return;
      }
      if (name.equals("isOverride")) {
         // Unboxing a null value throws NullPointerException, and a value that is not a Boolean
         // throws ClassCastException.
         this.override = (Boolean) obj;
         return;
      }
      if (name.equals("isFillOnCopy")) {
         this.fillOnCopy = (Boolean) obj;
         return;
      }
      // Any other name is rejected, including a known name with different case.
      throw new IllegalArgumentException("Unknown field: " + name);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public boolean equals(Object obj) {
      // Locks this object before comparing, so a builder that has once been compared, or hashed as
      // a map key, can no longer be changed.
      build();
      if (obj == this) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Any NameAttributeMetadata implementation can match, because only the interface getters of
      // obj are read.
      if (!(obj instanceof NameAttributeMetadata)) {
         return false;
      }
      
      
      NameAttributeMetadata o = (NameAttributeMetadata) obj;
   
   
      if (primaryFacets() == null) {
         if (o.primaryFacets() != null) {
            return false;
         }
      } else {
         if (o.primaryFacets() == null) {
            return false;
         }
         // Elements are compared in order with Objects.equals, and both lists must end together:
         // [a, b] against [a] fails inside the loop, while [a] against [a, b] fails at the check
         // after it.
         java.util.Iterator<?> i1 = primaryFacets().iterator();
         java.util.Iterator<?> i2 = o.primaryFacets().iterator();
         while (i1.hasNext()) {
            if (!i2.hasNext()) {
               return false;
            }
   
            if (!Objects.equals(i1.next(), i2.next())) {
               return false;
            }
         }
         if (i2.hasNext()) {
            return false;
         }
      }
      if (secondaryFacets() == null) {
         if (o.secondaryFacets() != null) {
            return false;
         }
      } else {
         if (o.secondaryFacets() == null) {
            return false;
         }
         java.util.Iterator<?> i1 = secondaryFacets().iterator();
         java.util.Iterator<?> i2 = o.secondaryFacets().iterator();
         while (i1.hasNext()) {
            if (!i2.hasNext()) {
               return false;
            }
   
            if (!Objects.equals(i1.next(), i2.next())) {
               return false;
            }
         }
         if (i2.hasNext()) {
            return false;
         }
      }
      if (override != o.isOverride()) {
         return false;
      }
      if (fillOnCopy != o.isFillOnCopy()) {
         return false;
      }
      return true;
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public boolean equalsNoContainer(Object obj) {
      // Compares exactly the same fields in the same way as equals, and also locks this object
      // first.
      build();
      if (obj == this) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof NameAttributeMetadata)) {
         return false;
      }
      
      
      NameAttributeMetadata o = (NameAttributeMetadata) obj;
   
   
      if (primaryFacets() == null) {
         if (o.primaryFacets() != null) {
            return false;
         }
      } else {
         if (o.primaryFacets() == null) {
            return false;
         }
         java.util.Iterator<?> i1 = primaryFacets().iterator();
         java.util.Iterator<?> i2 = o.primaryFacets().iterator();
         while (i1.hasNext()) {
            if (!i2.hasNext()) {
               return false;
            }
   
            if (!Objects.equals(i1.next(), i2.next())) {
               return false;
            }
         }
         if (i2.hasNext()) {
            return false;
         }
      }
      if (secondaryFacets() == null) {
         if (o.secondaryFacets() != null) {
            return false;
         }
      } else {
         if (o.secondaryFacets() == null) {
            return false;
         }
         java.util.Iterator<?> i1 = secondaryFacets().iterator();
         java.util.Iterator<?> i2 = o.secondaryFacets().iterator();
         while (i1.hasNext()) {
            if (!i2.hasNext()) {
               return false;
            }
   
            if (!Objects.equals(i1.next(), i2.next())) {
               return false;
            }
         }
         if (i2.hasNext()) {
            return false;
         }
      }
      if (override != o.isOverride()) {
         return false;
      }
      if (fillOnCopy != o.isFillOnCopy()) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      build();
      // Both lists feed one running value and the two flags follow. With no facets, override true
      // and fillOnCopy false: 58, then 31*58+1 = 1799, then 31*1799+0 = 55769.
      int result = 58;
      if (primaryFacets() != null) {
         java.util.Iterator<?> i1 = primaryFacets().iterator();
         while (i1.hasNext()) {
            result = result * 31 + Objects.hashCode(i1.next());
         }
      }
      if (secondaryFacets() != null) {
         java.util.Iterator<?> i1 = secondaryFacets().iterator();
         while (i1.hasNext()) {
            result = result * 31 + Objects.hashCode(i1.next());
         }
      }
      result = 31 * result + (override ? 1 : 0);
      result = 31 * result + (fillOnCopy ? 1 : 0);
      return result;
   }
   
   @Override
   public int hashCodeNoContainer() {
      // Uses the same formula as hashCode, so both return the same value for one object.
      build();
      int result = 58;
      if (primaryFacets() != null) {
         java.util.Iterator<?> i1 = primaryFacets().iterator();
         while (i1.hasNext()) {
            result = result * 31 + Objects.hashCode(i1.next());
         }
      }
      if (secondaryFacets() != null) {
         java.util.Iterator<?> i1 = secondaryFacets().iterator();
         while (i1.hasNext()) {
            result = result * 31 + Objects.hashCode(i1.next());
         }
      }
      result = 31 * result + (override ? 1 : 0);
      result = 31 * result + (fillOnCopy ? 1 : 0);
      return result;
   }
}
