/*
 * Collects an ordered list of item data models and a data kind, then freezes them into a sequence
 * data model. setItem, addItem, setDataKind and setFieldByName change fields until build(), which
 * passes the item list through MdCollectionsBuilder.copyList, requires dataKind and sets the lock.
 * After that every mutator throws RtMetadataLockedException, and build() returns the builder
 * itself as the finished object. equals, hashCode and their NoContainer twins call build() first,
 * so comparing or hashing an unfinished builder locks it, or throws if dataKind is unset. An empty
 * item list is stored as null and reads back as an empty MdList.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class SequenceDataModelRtMetadataBuilder
  implements ISequenceDataModelRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Null means no items: setters store an empty list as null, and both addItem overloads create an
   * ArrayList-backed list on first use.
   */
  private MdList<? extends IDataModelRtMetadata> item;
  
  private DataKind dataKind;
  
  /**
   * Set only by build() and never cleared; once true, checkNotLocked makes every setter and
   * addItem throw.
   */
  private boolean _locked;
  
  @Override
  public MdList<? extends IDataModelRtMetadata> item() {
    // item() never returns null, so in equals and hashCode the this-side null branch is never
    // taken.
    if (item == null)
      return MdList.<com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata>empty();
    return item;
  }
  
  @Override
  public DataKind dataKind() {
    return dataKind;
  }
  
  public static SequenceDataModelRtMetadataBuilder create() {
    return new SequenceDataModelRtMetadataBuilder();
  }
  
  /**
   * Copies field references only, with items placed in a new list. The new builder starts unlocked
   * even if obj is locked.
   */
  public static SequenceDataModelRtMetadataBuilder create(ISequenceDataModelRtMetadata obj) {
    SequenceDataModelRtMetadataBuilder newObj = create();
    Iterator<?> objIterator = obj.item().iterator();
    while (objIterator.hasNext())
      newObj.addItem((IDataModelRtMetadata)objIterator.next());
    newObj.dataKind = obj.dataKind();
    return newObj;
  }
  
  public void rewrapCollections() {
  }
  
  public ISequenceDataModelRtMetadata build() {
    // Repeat calls are no-ops, which lets equals and hashCode call build() on every use.
    if (_locked)
      return this;
    // The list is replaced before the dataKind check, so a build that throws still leaves item
    // swapped for the copy while the builder stays unlocked.
    if (item != null)
      item = MdCollectionsBuilder.copyList(item);
    if (dataKind == null)
      throw new RtMetadataFieldNotInitializedException("dataKind");
    // The lock is set only after every check passes, so a failed build leaves the builder
    // editable.
    _locked = true;
    return this;
  }
  
  private void checkNotLocked() {
    if (_locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    // The name must match exactly and obj is cast unchecked, so a wrong type gives
    // ClassCastException; an empty list is stored as null, like setItem, and a null obj for "item"
    // fails on isEmpty.
    if (name.equals("item")) {
      if (((MdList<? extends IDataModelRtMetadata>)obj).isEmpty()) {
        item = null;
      } else {
        item = (MdList<? extends IDataModelRtMetadata>)obj;
      }
    } else if (name.equals("dataKind")) {
      dataKind = (DataKind)obj;
    } else {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  public boolean equals(Object obj) {
    // Building first means equals on an unfinished builder either locks it or throws
    // RtMetadataFieldNotInitializedException when dataKind is missing.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    // Any ISequenceDataModelRtMetadata implementation can be equal, not only this class.
    if (!(obj instanceof ISequenceDataModelRtMetadata)) 
      return false;
    ISequenceDataModelRtMetadata o = (ISequenceDataModelRtMetadata)obj;
    if (item() == null) {
      if (o.item() != null)
        return false;
    } else {
      if (o.item() == null)
        return false;
      Iterator<?> thisIterator = item().iterator();
      Iterator<?> otherIterator = o.item().iterator();
      // Items are compared pairwise in order; for [a, b] against [a] the second pass finds the
      // other iterator exhausted and returns false, and a longer other list is caught after the
      // loop.
      while (thisIterator.hasNext()) {
        if (!otherIterator.hasNext())
          return false;
        // Each of this builder's items is cast to IRtMetadataBuilt, so items must implement it or
        // the comparison throws ClassCastException.
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
          return false;
      }
      if (otherIterator.hasNext())
        return false;
    }
    if (dataKind() == null) {
      if (o.dataKind() != null)
        return false;
    } else {
      if (!dataKind.equals(o.dataKind()))
        return false;
    }
    return true;
  }

  public boolean equalsNoContainer(Object obj) {
    // Same checks as equals, so the two methods always agree on a result.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof ISequenceDataModelRtMetadata)) 
      return false;
    ISequenceDataModelRtMetadata o = (ISequenceDataModelRtMetadata)obj;
    if (item() == null) {
      if (o.item() != null)
        return false;
    } else {
      if (o.item() == null)
        return false;
      Iterator<?> thisIterator = item().iterator();
      Iterator<?> otherIterator = o.item().iterator();
      while (thisIterator.hasNext()) {
        if (!otherIterator.hasNext())
          return false;
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
          return false;
      }
      if (otherIterator.hasNext())
        return false;
    }
    if (dataKind() == null) {
      if (o.dataKind() != null)
        return false;
    } else {
      if (!dataKind.equals(o.dataKind()))
        return false;
    }
    return true;
  }

  public int hashCode() {
    build();
    // Seed 58, then each item folds in as result * 31 + its hash, with int overflow wrapping; with
    // no items and a data kind hash h the result is 31 * 58 + h = 1798 + h.
    int result = 58;
    if (item() != null) {
      Iterator<?> thisIterator = item().iterator();
      while (thisIterator.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
      }
    }
    if (dataKind != null)
        result = 31 * result + dataKind.hashCode();
    return result;
  }

  public int hashCodeNoContainer() {
    // Same formula as hashCode, so both give the same number for the same content.
    build();
    int result = 58;
    if (item() != null) {
      Iterator<?> thisIterator = item().iterator();
      while (thisIterator.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
      }
    }
    if (dataKind != null)
        result = 31 * result + dataKind.hashCode();
    return result;
  }
  
  private SequenceDataModelRtMetadataBuilder() {
    _locked = false;
  }
  
  /**
   * Appends a new empty DataModelRtMetadataBuilder and returns it for the caller to fill; item is
   * cast to a raw List, so the stored list must accept add.
   */
  public DataModelRtMetadataBuilder addItem() {
    checkNotLocked();
    if (item == null)
      item = MdCollectionsBuilder.<com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata>wrapMutableList(
        new ArrayList<com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata>());
    DataModelRtMetadataBuilder newItem = DataModelRtMetadataBuilder.create();
    ((List)item).add(newItem);
    return newItem;
  }
  
  public SequenceDataModelRtMetadataBuilder addItem(IDataModelRtMetadata obj) {
    checkNotLocked();
    if (item == null)
      item = MdCollectionsBuilder.<com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata>wrapMutableList(
        new ArrayList<com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataModelRtMetadata>());
    ((List<IDataModelRtMetadata>)item).add(obj);
    return this;
  }
  
  /**
   * A non-empty list is stored by reference, so a later addItem appends into the caller's list; a
   * null argument fails on isEmpty.
   */
  public SequenceDataModelRtMetadataBuilder setItem(MdList<? extends IDataModelRtMetadata> item) {
    checkNotLocked();
    if (item.isEmpty()) {
      this.item = null;
      return this;
    }
    this.item = item;
    return this;
  }
  
  /**
   * Null is accepted here, but build() will then throw RtMetadataFieldNotInitializedException.
   */
  public SequenceDataModelRtMetadataBuilder setDataKind(DataKind dataKind) {
    checkNotLocked();
    this.dataKind = dataKind;
    return this;
  }
}
