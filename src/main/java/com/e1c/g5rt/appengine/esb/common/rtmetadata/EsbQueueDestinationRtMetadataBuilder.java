/*
 * Describes a queue destination: nested data bindings for username and password, an id, a name and
 * a description, an optional metricsUpdate string, and an optional ordered list of updating
 * metrics. The builder is also the built value. Callers fill it with setters, nested-builder
 * factories or create(obj). build() then checks the five required fields, passes the metrics list
 * through MdCollectionsBuilder.copyList, and locks. equals and the hash methods build first and
 * compare nested bindings and metrics through their no-container variants. A missing metrics list
 * is treated as an empty one, because getUpdatingMetrics substitutes MdList.empty().
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Служит для описания настроек очереди.
 * 
 */
@IgnoreInDumpHash
public final class EsbQueueDestinationRtMetadataBuilder implements IEsbQueueDestinationRtMetadata,
    IRtMetadataBuilder, IRtMetadataBuilt {
  /**
   * Guards every setter, add method and setFieldByName via checkNotLocked; once true, nothing sets
   * it back to false.
   */
  private boolean _locked = false;

  private IDataBindingRtMetadata username;
  private IDataBindingRtMetadata password;
  private java.util.UUID id;
  private String name;
  private String description;
  private String metricsUpdate;
  /**
   * Null stands for no metrics. Each mutator here maps an empty list to null, and
   * getUpdatingMetrics reports null as an empty list.
   */
  private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

  private EsbQueueDestinationRtMetadataBuilder() {
  }

  /**
   * Creates a fresh DataBindingRtMetadataBuilder, stores it as username and returns it, so the
   * caller fills the nested object after this call. Those later changes are visible through
   * getUsername, because the same object is held. Replaces any earlier username.
   */
  public DataBindingRtMetadataBuilder buildUsername() {
    checkNotLocked();
    DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
    this.username = builder;
    return builder;
  }

  public EsbQueueDestinationRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
    checkNotLocked();
    this.username = username;
    return this;
  }

  @Override
  public IDataBindingRtMetadata getUsername() {
    return username;
  }

  /**
   * Follows the same pattern as buildUsername, for the password binding.
   */
  public DataBindingRtMetadataBuilder buildPassword() {
    checkNotLocked();
    DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
    this.password = builder;
    return builder;
  }

  public EsbQueueDestinationRtMetadataBuilder setPassword(IDataBindingRtMetadata password) {
    checkNotLocked();
    this.password = password;
    return this;
  }

  @Override
  public IDataBindingRtMetadata getPassword() {
    return password;
  }

  public EsbQueueDestinationRtMetadataBuilder setId(java.util.UUID id) {
    checkNotLocked();
    this.id = id;
    return this;
  }

  @Override
  public java.util.UUID getId() {
    return id;
  }

  public EsbQueueDestinationRtMetadataBuilder setName(String name) {
    checkNotLocked();
    this.name = name;
    return this;
  }

  @Override
  public String getName() {
    return name;
  }

  public EsbQueueDestinationRtMetadataBuilder setDescription(String description) {
    checkNotLocked();
    this.description = description;
    return this;
  }

  @Override
  public String getDescription() {
    return description;
  }

  /**
   * metricsUpdate is the only scalar field build() does not check, so null is a valid final value.
   */
  public EsbQueueDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
    checkNotLocked();
    this.metricsUpdate = metricsUpdate;
    return this;
  }

  @Override
  public String getMetricsUpdate() {
    return metricsUpdate;
  }

  /**
   * Creates the list on first use, appends a new UpdatingMetricRtMetadataBuilder and returns it
   * for the caller to fill. The order of calls is the order kept in the list, which equals and
   * hashCode both follow.
   */
  public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
    checkNotLocked();
    if (this.updatingMetrics == null) {
      this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    }

    UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
    this.updatingMetrics.add(metric);
    return metric;
  }

  /**
   * Appends an existing metric as given; obj is not checked for null here.
   */
  public EsbQueueDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
    checkNotLocked();
    if (this.updatingMetrics == null) {
      this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    }
    this.updatingMetrics.add(obj);
    return this;
  }

  /**
   * An empty list is stored as null, keeping null as the single form of no metrics. A non-empty
   * list is held as the same object. A null argument throws NullPointerException from isEmpty().
   */
  public EsbQueueDestinationRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
    checkNotLocked();
    if (updatingMetrics.isEmpty()) {
      this.updatingMetrics = null;
      return this;
    }
    this.updatingMetrics = updatingMetrics;
    return this;
  }

  /**
   * Never returns null: an unset list comes back as MdList.empty(), so callers can iterate without
   * checking.
   */
  @Override
  public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
    if (this.updatingMetrics == null) {
      return MdList.<IUpdatingMetricRtMetadata> empty();
    }
    return this.updatingMetrics;
  }

  public static EsbQueueDestinationRtMetadataBuilder create() {
    return new EsbQueueDestinationRtMetadataBuilder();
  }

  /**
   * Copies references only, so username and password stay shared with obj. updatingMetrics is
   * copied into a new list of this builder, and stays null when obj has no metrics.
   */
  public static EsbQueueDestinationRtMetadataBuilder create(IEsbQueueDestinationRtMetadata obj) {
    EsbQueueDestinationRtMetadataBuilder newObj = create();

    newObj.username = obj.getUsername();
    newObj.password = obj.getPassword();
    newObj.id = obj.getId();
    newObj.name = obj.getName();
    newObj.description = obj.getDescription();
    newObj.metricsUpdate = obj.getMetricsUpdate();
    MdList<IUpdatingMetricRtMetadata> srcMetrics = obj.getUpdatingMetrics();
    if (srcMetrics != null && !srcMetrics.isEmpty()) {
      newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
      Iterator<?> srcIterator = srcMetrics.iterator();
      while (srcIterator.hasNext()) {
        newObj.updatingMetrics.add((IUpdatingMetricRtMetadata) srcIterator.next());
      }
    }

    return newObj;
  }

  public void rewrapCollections() {
  }

  @Override
  public IEsbQueueDestinationRtMetadata build() {
    if (_locked) {
      return this;
    }
    // Checked in field order, so with username and id both unset the exception names username.
    // metricsUpdate and updatingMetrics are optional and not checked.
    if (username == null) {
      throw new RtMetadataFieldNotInitializedException("username");
    }
    if (password == null) {
      throw new RtMetadataFieldNotInitializedException("password");
    }
    if (id == null) {
      throw new RtMetadataFieldNotInitializedException("id");
    }
    if (name == null) {
      throw new RtMetadataFieldNotInitializedException("name");
    }
    if (description == null) {
      throw new RtMetadataFieldNotInitializedException("description");
    }
    // Swaps the working list for the result of MdCollectionsBuilder.copyList just before locking,
    // so the locked builder holds that result rather than the list filled by the add and set
    // methods.
    if (updatingMetrics != null) {
      updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
    }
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
    // Keys are the getter names, not the field names. For example, "getName" sets name, while
    // "name" falls through to IllegalArgumentException.
    if (name.equals("getUsername")) {
      this.username = (IDataBindingRtMetadata) obj;
      return;
    }
    if (name.equals("getPassword")) {
      this.password = (IDataBindingRtMetadata) obj;
      return;
    }
    if (name.equals("getId")) {
      this.id = (java.util.UUID) obj;
      return;
    }
    if (name.equals("getName")) {
      this.name = (String) obj;
      return;
    }
    if (name.equals("getDescription")) {
      this.description = (String) obj;
      return;
    }
    if (name.equals("getMetricsUpdate")) {
      this.metricsUpdate = (String) obj;
      return;
    }
    // Mirrors setUpdatingMetrics: an empty list becomes null, and any other list is held as the
    // same object until build().
    if (name.equals("getUpdatingMetrics")) {
      if (((MdList<?>) obj).isEmpty()) {
        this.updatingMetrics = null;
        return;
      }
      this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj) {
    // Building first means an incomplete builder throws RtMetadataFieldNotInitializedException
    // here, and a complete one is locked by the comparison.
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbQueueDestinationRtMetadata))
      return false;
    IEsbQueueDestinationRtMetadata o = (IEsbQueueDestinationRtMetadata) obj;
    // Nested bindings are compared with equalsNoContainer and must implement IRtMetadataBuilt,
    // otherwise the cast throws ClassCastException.
    if (getUsername() == null) {
      if (o.getUsername() != null)
        return false;
    } else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
      return false;
    if (getPassword() == null) {
      if (o.getPassword() != null)
        return false;
    } else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
      return false;
    if (getId() == null) {
      if (o.getId() != null)
        return false;
    } else if (!(id.equals(o.getId())))
      return false;
    if (getName() == null) {
      if (o.getName() != null)
        return false;
    } else if (!(name.equals(o.getName())))
      return false;
    if (getDescription() == null) {
      if (o.getDescription() != null)
        return false;
    } else if (!(description.equals(o.getDescription())))
      return false;
    if (getMetricsUpdate() == null) {
      if (o.getMetricsUpdate() != null)
        return false;
    } else if (!(metricsUpdate.equals(o.getMetricsUpdate())))
      return false;
    // getUpdatingMetrics substitutes an empty list for null on both sides, so the lists are walked
    // in step. [a, b] against [a] fails when the second iterator runs out, and [a] against [a, b]
    // fails on the final hasNext check.
    if (getUpdatingMetrics() == null) {
      if (o.getUpdatingMetrics() != null)
        return false;
    } else {
      if (o.getUpdatingMetrics() == null)
        return false;
      Iterator<?> iterator1 = getUpdatingMetrics().iterator();
      Iterator<?> iterator2 = o.getUpdatingMetrics().iterator();
      while (iterator1.hasNext()) {
        if (!iterator2.hasNext())
          return false;
        // Elements compare pairwise with RtMetadataUtils.equalsNoContainer, so the same metrics in
        // a different order are unequal.
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator1.next(), iterator2.next()))
          return false;
      }
      if (iterator2.hasNext())
        return false;
    }
    return true;
  }

  @Override
  public boolean equalsNoContainer(Object obj) {
    // Performs the same checks as equals, which already compares nested parts without their
    // container.
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbQueueDestinationRtMetadata))
      return false;
    IEsbQueueDestinationRtMetadata o = (IEsbQueueDestinationRtMetadata) obj;
    if (getUsername() == null) {
      if (o.getUsername() != null)
        return false;
    } else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
      return false;
    if (getPassword() == null) {
      if (o.getPassword() != null)
        return false;
    } else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
      return false;
    if (getId() == null) {
      if (o.getId() != null)
        return false;
    } else if (!(id.equals(o.getId())))
      return false;
    if (getName() == null) {
      if (o.getName() != null)
        return false;
    } else if (!(name.equals(o.getName())))
      return false;
    if (getDescription() == null) {
      if (o.getDescription() != null)
        return false;
    } else if (!(description.equals(o.getDescription())))
      return false;
    if (getMetricsUpdate() == null) {
      if (o.getMetricsUpdate() != null)
        return false;
    } else if (!(metricsUpdate.equals(o.getMetricsUpdate())))
      return false;
    if (getUpdatingMetrics() == null) {
      if (o.getUpdatingMetrics() != null)
        return false;
    } else {
      if (o.getUpdatingMetrics() == null)
        return false;
      Iterator<?> iterator1 = getUpdatingMetrics().iterator();
      Iterator<?> iterator2 = o.getUpdatingMetrics().iterator();
      while (iterator1.hasNext()) {
        if (!iterator2.hasNext())
          return false;
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator1.next(), iterator2.next()))
          return false;
      }
      if (iterator2.hasNext())
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    build();
    // Starts from seed 58 with factor 31 and skips null fields. For example, with only the five
    // required fields set and no metrics, the value is 58 folded with the username, password, id,
    // name and description hashes, and the empty metrics list adds nothing.
    int result = 58;
    if (username != null)
      result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
    if (password != null)
      result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
    if (id != null)
      result = 31 * result + id.hashCode();
    if (name != null)
      result = 31 * result + name.hashCode();
    if (description != null)
      result = 31 * result + description.hashCode();
    if (metricsUpdate != null)
      result = 31 * result + metricsUpdate.hashCode();
    // Metrics are folded in list order, so reordering changes the hash, matching the
    // order-sensitive equals.
    if (getUpdatingMetrics() != null) {

      Iterator<?> iterator = getUpdatingMetrics().iterator();
      while (iterator.hasNext()) {
        result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
      }
    }
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    // Computed exactly as hashCode, so both hashes agree for objects that equals or
    // equalsNoContainer treat as equal.
    build();
    int result = 58;
    if (username != null)
      result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
    if (password != null)
      result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
    if (id != null)
      result = 31 * result + id.hashCode();
    if (name != null)
      result = 31 * result + name.hashCode();
    if (description != null)
      result = 31 * result + description.hashCode();
    if (metricsUpdate != null)
      result = 31 * result + metricsUpdate.hashCode();
    if (getUpdatingMetrics() != null) {

      Iterator<?> iterator = getUpdatingMetrics().iterator();
      while (iterator.hasNext()) {
        result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
      }
    }
    return result;
  }

}
