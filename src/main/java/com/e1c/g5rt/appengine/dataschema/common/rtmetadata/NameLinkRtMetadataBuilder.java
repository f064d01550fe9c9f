/*
 * Holds a link from a source name in a source namespace to a destination name in a destination
 * namespace, plus an optional map from child source names to destination names. The same object is
 * the builder and, after build, the INameLinkRtMetadata result. Callers get an instance from
 * create and fill it through the fluent setters, addChildSourceNameToDestinationName or
 * setFieldByName. They then call build, which checks the four names and locks the object, after
 * which every setter throws RtMetadataLockedException. equals, equalsNoContainer and both hash
 * methods call build first, so they work only on a complete object and lock it as a side effect.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;

/**
 * Этот класс предназначен для редактирования.
 */
@IgnoreInDumpHash
public final class NameLinkRtMetadataBuilder
    implements INameLinkRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  private String sourceNamespace;
  private java.lang.String sourceName;
  private java.lang.String destinationNamespace;
  private java.lang.String destinationName;
  /**
   * Null stands for no child entries; the getter hands back MdMap.empty() instead, and both
   * setters turn an empty map into null.
   */
  private MdMap<java.lang.String,
      java.lang.String> childSourceNameToDestinationName;
  /**
   * Set only by a successful build and never cleared; checkNotLocked reads it before every change.
   */
  private boolean _locked = false;

  /**
   * Private so that instances come only from the create factories.
   */
  private NameLinkRtMetadataBuilder()
  {

  }

  public NameLinkRtMetadataBuilder setSourceNamespace(
      java.lang.String sourceNamespace)
  {
    checkNotLocked();
    this.sourceNamespace = sourceNamespace;
    return this;
  }

  public java.lang.String sourceNamespace()
  {
    return this.sourceNamespace;
  }

  public NameLinkRtMetadataBuilder setSourceName(java.lang.String sourceName)
  {
    checkNotLocked();
    this.sourceName = sourceName;
    return this;
  }

  public java.lang.String sourceName()
  {
    return this.sourceName;
  }

  public NameLinkRtMetadataBuilder setDestinationNamespace(
      java.lang.String destinationNamespace)
  {
    checkNotLocked();
    this.destinationNamespace = destinationNamespace;
    return this;
  }

  public java.lang.String destinationNamespace()
  {
    return this.destinationNamespace;
  }

  public NameLinkRtMetadataBuilder setDestinationName(
      java.lang.String destinationName)
  {
    checkNotLocked();
    this.destinationName = destinationName;
    return this;
  }

  public java.lang.String destinationName()
  {
    return this.destinationName;
  }

  public NameLinkRtMetadataBuilder addChildSourceNameToDestinationName(
      java.lang.String key,
      java.lang.String value)
  {
    checkNotLocked();
    // The map is made on the first added entry, so a builder that never gets children keeps null
    // here.
    if (this.childSourceNameToDestinationName == null)
      this.childSourceNameToDestinationName = MdCollectionsBuilder
          .wrapMutableMap(new CompactLinkedHashMap<>());
    this.childSourceNameToDestinationName.put(key, value);
    return this;
  }

  public NameLinkRtMetadataBuilder setChildSourceNameToDestinationName(
      com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap<java.lang.String,
          java.lang.String> childSourceNameToDestinationName)
  {
    checkNotLocked();
    // The argument must not be null, since isEmpty is called on it. An empty map is stored as null
    // to match the unset state. A non-empty one is stored as the same reference, not copied here,
    // so the caller's later edits to it show through until build replaces the field.
    if (childSourceNameToDestinationName.isEmpty()) {
      this.childSourceNameToDestinationName = null;
      return this;
    }
    this.childSourceNameToDestinationName = childSourceNameToDestinationName;

    return this;
  }

  public com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap<java.lang.String,
      java.lang.String> childSourceNameToDestinationName()
  {
    // Never returns null, so callers can iterate without a check.
    if (this.childSourceNameToDestinationName == null)
      return MdMap.empty();
    return this.childSourceNameToDestinationName;
  }

  /**
   * Returns an unlocked builder with every field null.
   */
  public static NameLinkRtMetadataBuilder create()
  {
    NameLinkRtMetadataBuilder newObj = new NameLinkRtMetadataBuilder();
    return newObj;
  }

  /**
   * Fields are copied straight from the source without the lock check or validation, and the new
   * builder starts unlocked even if the source was built. The map is copied into a map of the new
   * builder, so an empty source map is kept as a non-null empty map rather than null.
   */
  public static NameLinkRtMetadataBuilder create(
      INameLinkRtMetadata source)
  {
    NameLinkRtMetadataBuilder newObj = NameLinkRtMetadataBuilder.create();
    newObj.sourceNamespace = source.sourceNamespace();
    newObj.sourceName = source.sourceName();
    newObj.destinationNamespace = source.destinationNamespace();
    newObj.destinationName = source.destinationName();
    newObj.childSourceNameToDestinationName = MdCollectionsBuilder
        .wrapMutableMap(new CompactLinkedHashMap<>());
    newObj.childSourceNameToDestinationName.putAll(source
        .childSourceNameToDestinationName());
    return newObj;
  }

  public void rewrapCollections()
  {

  }

  @Override
  public INameLinkRtMetadata build()
  {
    // A second build does nothing and returns the same object, which is what lets equals and
    // hashCode call build on every use.
    if (this._locked)
      return this;
    // The required names are checked in this order, and the first null one is named in the
    // exception; the child map may stay null.
    if (this.sourceNamespace == null)
      throw new RtMetadataFieldNotInitializedException("sourceNamespace");
    if (this.sourceName == null)
      throw new RtMetadataFieldNotInitializedException("sourceName");
    if (this.destinationNamespace == null)
      throw new RtMetadataFieldNotInitializedException("destinationNamespace");
    if (this.destinationName == null)
      throw new RtMetadataFieldNotInitializedException("destinationName");

    // Runs only when children exist, since a null map means none.
    if (this.childSourceNameToDestinationName != null)
      this.childSourceNameToDestinationName = MdCollectionsBuilder
          .<java.lang.String, java.lang.String> copyMap(
              this.childSourceNameToDestinationName);

    // The lock is set only after every check passes, so a build that throws leaves the builder
    // open for the missing field to be set.
    this._locked = true;

    return this;
  }

  private void checkNotLocked()
  {
    if (this._locked)
      throw new RtMetadataLockedException();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setFieldByName(String name, Object value)
  {
    // Name-based setter with the same lock rule as the typed setters. Each value is cast to the
    // field's type, so a value of another type throws ClassCastException, and a name not listed
    // below throws IllegalArgumentException.
    checkNotLocked();
    if (name.equals("sourceNamespace")) {
      sourceNamespace = (String)value;
      return;
    }
    if (name.equals("sourceName")) {
      sourceName = (java.lang.String)value;
      return;
    }
    if (name.equals("destinationNamespace")) {
      destinationNamespace = (String)value;
      return;
    }
    if (name.equals("destinationName")) {
      destinationName = (java.lang.String)value;
      return;
    }
    if (name.equals("childSourceNameToDestinationName")) {
      // As in setChildSourceNameToDestinationName, an empty map is stored as null and a null value
      // fails on the isEmpty call.
      if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap<java.lang.String, java.lang.String>)value)
          .isEmpty()) {
        childSourceNameToDestinationName = null;
        return;
      }
      childSourceNameToDestinationName = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap<java.lang.String, java.lang.String>)value;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Building first means equals throws RtMetadataFieldNotInitializedException on an incomplete
    // builder and locks a complete one, so no setter can be used on it afterwards.
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INameLinkRtMetadata))
      return false;

    // Only this object is built; the other one is read through its getters as it stands.
    INameLinkRtMetadata other = (INameLinkRtMetadata)obj;

    if (sourceNamespace() == null) {
      if (other.sourceNamespace() != null)
        return false;
    } else if (!this.sourceNamespace.equals(other.sourceNamespace()))
      return false;

    if (sourceName() == null) {
      if (other.sourceName() != null)
        return false;
    } else if (!this.sourceName.equals(other.sourceName()))
      return false;

    if (destinationNamespace() == null) {
      if (other.destinationNamespace() != null)
        return false;
    } else if (!this.destinationNamespace.equals(other.destinationNamespace()))
      return false;

    if (destinationName() == null) {
      if (other.destinationName() != null)
        return false;
    } else if (!this.destinationName.equals(other.destinationName()))
      return false;

    if (childSourceNameToDestinationName() == null) {
      if (other.childSourceNameToDestinationName() != null)
        return false;
    } else {
      if (other.childSourceNameToDestinationName() == null)
        return false;
      // Equal sizes plus every key here mapping to an equal value in the other map make the maps
      // equal whatever their order; for example {a→x, b→y} matches {b→y, a→x}.
      if (other.childSourceNameToDestinationName()
          .size() != childSourceNameToDestinationName().size())
        return false;
      Iterator<Pair<java.lang.String,
          java.lang.String>> entries = childSourceNameToDestinationName().iterator();
      while (entries.hasNext()) {
        Pair<java.lang.String, java.lang.String> entry = entries.next();
        java.lang.Object otherValue = other.childSourceNameToDestinationName()
            .get(entry.getFirst());
        if (!Objects.equals(entry.getSecond(), otherValue))
          return false;
      }
    }

    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj)
  {
    // Checks exactly the same fields in the same way as equals, including building this object
    // first.
    build();

    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof INameLinkRtMetadata))
      return false;

    INameLinkRtMetadata other = (INameLinkRtMetadata)obj;

    if (sourceNamespace() == null) {
      if (other.sourceNamespace() != null)
        return false;
    } else if (!this.sourceNamespace.equals(other.sourceNamespace()))
      return false;

    if (sourceName() == null) {
      if (other.sourceName() != null)
        return false;
    } else if (!this.sourceName.equals(other.sourceName()))
      return false;

    if (destinationNamespace() == null) {
      if (other.destinationNamespace() != null)
        return false;
    } else if (!this.destinationNamespace.equals(other.destinationNamespace()))
      return false;

    if (destinationName() == null) {
      if (other.destinationName() != null)
        return false;
    } else if (!this.destinationName.equals(other.destinationName()))
      return false;

    if (childSourceNameToDestinationName() == null) {
      if (other.childSourceNameToDestinationName() != null)
        return false;
    } else {
      if (other.childSourceNameToDestinationName() == null)
        return false;
      if (other.childSourceNameToDestinationName()
          .size() != childSourceNameToDestinationName().size())
        return false;
      Iterator<Pair<java.lang.String,
          java.lang.String>> entries = childSourceNameToDestinationName().iterator();
      while (entries.hasNext()) {
        Pair<java.lang.String, java.lang.String> entry = entries.next();
        java.lang.Object otherValue = other.childSourceNameToDestinationName()
            .get(entry.getFirst());
        if (!Objects.equals(entry.getSecond(), otherValue))
          return false;
      }
    }

    return true;
  }

  /**
   * Also builds first. Starts at 58 and folds each non-null field in as 31 * result + hash; a null
   * field leaves the result unchanged. Map entries are only added, so their order does not matter,
   * as in equals.
   */
  @Override
  public int hashCode()
  {
    build();
    int result = 58;
    if (sourceNamespace != null)
      result = 31 * result + sourceNamespace.hashCode();
    if (sourceName != null)
      result = 31 * result + sourceName.hashCode();
    if (destinationNamespace != null)
      result = 31 * result + destinationNamespace.hashCode();
    if (destinationName != null)
      result = 31 * result + destinationName.hashCode();
    if (childSourceNameToDestinationName() != null) {
      Iterator<Pair<java.lang.String,
          java.lang.String>> entries = childSourceNameToDestinationName().iterator();
      while (entries.hasNext()) {
        Pair<java.lang.String, java.lang.String> entry = entries.next();
        result += entry.getFirst().hashCode() * 31 + Objects.hashCode(entry.getSecond());
      }
    }
    return result;
  }

  @Override
  public int hashCodeNoContainer()
  {
    // Uses the same formula as hashCode, so objects equal under either equals variant get the same
    // value here. For example, a child entry whose key hashes to 2 and whose value hashes to 3
    // adds 2 * 31 + 3 = 65 to the result.
    build();
    int result = 58;
    if (sourceNamespace != null)
      result = 31 * result + sourceNamespace.hashCode();
    if (sourceName != null)
      result = 31 * result + sourceName.hashCode();
    if (destinationNamespace != null)
      result = 31 * result + destinationNamespace.hashCode();
    if (destinationName != null)
      result = 31 * result + destinationName.hashCode();
    if (childSourceNameToDestinationName() != null) {
      Iterator<Pair<java.lang.String,
          java.lang.String>> entries = childSourceNameToDestinationName().iterator();
      while (entries.hasNext()) {
        Pair<java.lang.String, java.lang.String> entry = entries.next();
        result += entry.getFirst().hashCode() * 31 + Objects.hashCode(entry.getSecond());
      }
    }
    return result;
  }
}
