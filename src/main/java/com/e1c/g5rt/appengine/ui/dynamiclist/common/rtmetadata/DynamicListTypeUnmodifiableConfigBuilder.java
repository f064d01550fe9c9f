/*
 * Serves as both the mutable builder and the finished value for a dynamic list config that has
 * four required fields. Setters fill the fields and return this for chaining. build() checks that
 * every field is set and then locks the object, so the same instance is the result and any later
 * setter or setFieldByName call throws. equals, hashCode and their NoContainer variants call
 * build() first. So comparing or hashing an incomplete builder throws, and comparing or hashing a
 * complete one locks it.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@SuppressWarnings({"serial", "nls"})
@IgnoreInDumpHash
public final class DynamicListTypeUnmodifiableConfigBuilder
    implements IDynamicListTypeUnmodifiableConfig, IRtMetadataBuilder, IRtMetadataBuilt {

  private ScalarValueRtMetadata mainTableTable;
  private ScalarValueRtMetadata mainTableAlias;
  private CollectionValueRtMetadata fields;
  private CollectionValueRtMetadata joinedTables;
  // Stays false while the object is being filled and becomes true only after build() has passed
  // all its checks; once true it never goes back to false, and checkNotLocked turns every later
  // write into RtMetadataLockedException.
  private boolean _locked = false;

  // Private, so instances come only from the two create factories.
  private DynamicListTypeUnmodifiableConfigBuilder() {
    super();
  }

  // Like the other three setters, this one rejects writes once the object is locked, stores the
  // value as given (a null here only surfaces when build() runs) and returns this for chaining.
  public DynamicListTypeUnmodifiableConfigBuilder setMainTableTable(final ScalarValueRtMetadata mainTableTable) {
    checkNotLocked();
    this.mainTableTable = mainTableTable;
    return this;
  }

  @Override
  public ScalarValueRtMetadata mainTableTable() {
    return mainTableTable;
  }

  public DynamicListTypeUnmodifiableConfigBuilder setMainTableAlias(final ScalarValueRtMetadata mainTableAlias) {
    checkNotLocked();
    this.mainTableAlias = mainTableAlias;
    return this;
  }

  @Override
  public ScalarValueRtMetadata mainTableAlias() {
    return mainTableAlias;
  }

  public DynamicListTypeUnmodifiableConfigBuilder setFields(final CollectionValueRtMetadata fields) {
    checkNotLocked();
    this.fields = fields;
    return this;
  }

  @Override
  public CollectionValueRtMetadata fields() {
    return fields;
  }

  public DynamicListTypeUnmodifiableConfigBuilder setJoinedTables(final CollectionValueRtMetadata joinedTables) {
    checkNotLocked();
    this.joinedTables = joinedTables;
    return this;
  }

  @Override
  public CollectionValueRtMetadata joinedTables() {
    return joinedTables;
  }

  public static DynamicListTypeUnmodifiableConfigBuilder create() {
    return new DynamicListTypeUnmodifiableConfigBuilder();
  }

  // Takes obj's four accessor results directly into the fields without going through the setters.
  // The new builder is therefore unlocked even when obj was already built, and can be changed and
  // built again. Calling this with a null obj throws NullPointerException on the first accessor
  // call.
  public static DynamicListTypeUnmodifiableConfigBuilder create(final IDynamicListTypeUnmodifiableConfig obj) {
    final DynamicListTypeUnmodifiableConfigBuilder newObj = create();
    newObj.mainTableTable = obj.mainTableTable();
    newObj.mainTableAlias = obj.mainTableAlias();
    newObj.fields = obj.fields();
    newObj.joinedTables = obj.joinedTables();
    return newObj;
  }

  public void rewrapCollections() {
  }

  @Override
  public IDynamicListTypeUnmodifiableConfig build() {
    if (_locked) {
      return this;
    }
    // Each field of the structure is required
    if (mainTableTable == null) {
      throw new RtMetadataFieldNotInitializedException("mainTableTable"); //$NON-NLS-1$
    }
    if (mainTableAlias == null) {
      throw new RtMetadataFieldNotInitializedException("mainTableAlias"); //$NON-NLS-1$
    }
    if (fields == null) {
      throw new RtMetadataFieldNotInitializedException("fields"); //$NON-NLS-1$
    }
    if (joinedTables == null) {
      throw new RtMetadataFieldNotInitializedException("joinedTables"); //$NON-NLS-1$
    }
    // Locking happens only after every check has passed, so a partly filled object is never
    // frozen.
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  @Override
  public void setFieldByName(final String name, final Object obj) {
    checkNotLocked();
    if (name.equals("mainTableTable")) {
      this.mainTableTable = ((ScalarValueRtMetadata) obj);
      return;
    }
    if (name.equals("mainTableAlias")) {
      this.mainTableAlias = ((ScalarValueRtMetadata) obj);
      return;
    }
    if (name.equals("fields")) {
      this.fields = ((CollectionValueRtMetadata) obj);
      return;
    }
    if (name.equals("joinedTables")) {
      this.joinedTables = ((CollectionValueRtMetadata) obj);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @SuppressWarnings("boxing")
  @Override
  public boolean equals(final Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IDynamicListTypeUnmodifiableConfig)) {
      return false;
    }
    final IDynamicListTypeUnmodifiableConfig o = (IDynamicListTypeUnmodifiableConfig) obj;
    if (mainTableTable() == null) {
      if (o.mainTableTable() != null) {
        return false;
      }
    } else if (!mainTableTable.equals(o.mainTableTable())) {
      return false;
    }
    if (mainTableAlias() == null) {
      if (o.mainTableAlias() != null) {
        return false;
      }
    } else if (!mainTableAlias.equals(o.mainTableAlias())) {
      return false;
    }
    if (fields() == null) {
      if (o.fields() != null) {
        return false;
      }
    } else if (!fields.equals(o.fields())) {
      return false;
    }
    if (joinedTables() == null) {
      if (o.joinedTables() != null) {
        return false;
      }
    } else if (!joinedTables.equals(o.joinedTables())) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("boxing")
  @Override
  public boolean equalsNoContainer(final Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IDynamicListTypeUnmodifiableConfig)) {
      return false;
    }
    final IDynamicListTypeUnmodifiableConfig o = (IDynamicListTypeUnmodifiableConfig) obj;
    if (mainTableTable() == null) {
      if (o.mainTableTable() != null) {
        return false;
      }
    } else if (!mainTableTable.equals(o.mainTableTable())) {
      return false;
    }
    if (mainTableAlias() == null) {
      if (o.mainTableAlias() != null) {
        return false;
      }
    } else if (!mainTableAlias.equals(o.mainTableAlias())) {
      return false;
    }
    if (fields() == null) {
      if (o.fields() != null) {
        return false;
      }
    } else if (!fields.equals(o.fields())) {
      return false;
    }
    if (joinedTables() == null) {
      if (o.joinedTables() != null) {
        return false;
      }
    } else if (!joinedTables.equals(o.joinedTables())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    build();
    int result = 58;
    if (mainTableTable != null) {
      result = 31 * result + mainTableTable.hashCode();
    }
    if (mainTableAlias != null) {
      result = 31 * result + mainTableAlias.hashCode();
    }
    if (fields != null) {
      result = 31 * result + fields.hashCode();
    }
    if (joinedTables != null) {
      result = 31 * result + joinedTables.hashCode();
    }
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (mainTableTable != null) {
      result = 31 * result + mainTableTable.hashCode();
    }
    if (mainTableAlias != null) {
      result = 31 * result + mainTableAlias.hashCode();
    }
    if (fields != null) {
      result = 31 * result + fields.hashCode();
    }
    if (joinedTables != null) {
      result = 31 * result + joinedTables.hashCode();
    }
    return result;
  }

}
