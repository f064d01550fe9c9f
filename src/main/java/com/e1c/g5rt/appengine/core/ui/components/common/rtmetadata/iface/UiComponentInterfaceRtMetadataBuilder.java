/*
 * Holds the runtime metadata of a UI component interface: ordered lists of property interfaces,
 * events and base contextual properties, plus a map from Term keys to IG5Type values. Callers fill
 * it through the add and set methods or through setFieldByName, then call build(). build() swaps
 * each non-null collection for the result of MdCollectionsBuilder's copy methods and sets a lock
 * flag, after which every mutator throws RtMetadataLockedException. Setters store an empty
 * collection as null, and the accessors report null as an empty collection. The comparison and
 * hashing methods call build() first, so comparing or hashing an instance also locks it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * One instance serves as both builder and built object: build() returns this same instance rather
 * than creating a separate one.
 */
@IgnoreInDumpHash
public final class UiComponentInterfaceRtMetadataBuilder
    implements IUiComponentInterfaceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  
  /**
   * Null until the first add or a non-empty set, and null means empty; properties() turns null
   * into MdList.empty().
   */
  private MdList<IUiComponentPropertyInterfaceRtMetadata> properties;
  
  private MdList<IComponentEventRtMetadata> events;
  
  /**
   * Same null-means-empty rule as the lists; the map is created lazily by addComponents or
   * supplied by setComponents.
   */
  private MdMap<Term, IG5Type> components;
  
  private MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps;
  
  /**
   * Set only by build() and never cleared; checkNotLocked reads it at the start of every mutator.
   */
  private boolean _locked = false;
  
  private UiComponentInterfaceRtMetadataBuilder()
  {}
  
  /**
   * Lazily creates the list, appends a new unbuilt child property builder and returns that child
   * rather than this builder, so the caller fills the child in place after it is already stored.
   */
  public UiComponentPropertyInterfaceRtMetadataBuilder addProperties()
  {
    checkNotLocked();
    if (properties == null)
    {
      properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    UiComponentPropertyInterfaceRtMetadataBuilder property = UiComponentPropertyInterfaceRtMetadataBuilder.create();
    properties.add(property);
    return property;
  }
  
  /**
   * Appends obj as given and returns this for chaining; adding the same object twice stores it
   * twice.
   */
  public UiComponentInterfaceRtMetadataBuilder addProperties(IUiComponentPropertyInterfaceRtMetadata obj)
  {
    checkNotLocked();
    if (properties == null)
    {
      properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    properties.add(obj);
    return this;
  }
  
  /**
   * An empty list resets the field to null to keep the empty-means-null rule; a non-empty list is
   * stored by reference until build() replaces it. A null argument fails with NullPointerException
   * at isEmpty.
   */
  public UiComponentInterfaceRtMetadataBuilder setProperties(MdList<IUiComponentPropertyInterfaceRtMetadata> properties)
  {
    checkNotLocked();
    if (properties.isEmpty())
    {
      this.properties = null;
      return this;
    }
    this.properties = properties;
    return this;
  }
  
  @Override
  public MdList<IUiComponentPropertyInterfaceRtMetadata> properties()
  {
    // Callers never receive null here, even before anything was added.
    if (properties == null)
    {
      return MdList.empty();
    }
    return properties;
  }
  
  /**
   * Same lazy-list pattern as addProperties(): the new child event builder is stored unbuilt and
   * returned for the caller to fill.
   */
  public ComponentEventRtMetadataBuilder addEvents()
  {
    checkNotLocked();
    if (events == null)
    {
      events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    ComponentEventRtMetadataBuilder event = ComponentEventRtMetadataBuilder.create();
    events.add(event);
    return event;
  }
  
  /**
   * Returns this for chaining, unlike the no-argument overload, which returns the new child.
   */
  public UiComponentInterfaceRtMetadataBuilder addEvents(IComponentEventRtMetadata obj)
  {
    checkNotLocked();
    if (events == null)
    {
      events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    events.add(obj);
    return this;
  }
  
  /**
   * An empty list becomes null; a non-empty one is kept by reference until build().
   */
  public UiComponentInterfaceRtMetadataBuilder setEvents(MdList<IComponentEventRtMetadata> events)
  {
    checkNotLocked();
    if (events.isEmpty())
    {
      this.events = null;
      return this;
    }
    this.events = events;
    return this;
  }
  
  @Override
  public MdList<IComponentEventRtMetadata> events()
  {
    if (events == null)
    {
      return MdList.empty();
    }
    return events;
  }
  
  /**
   * Creates the map on first use, then stores the pair through the map's put method.
   */
  public UiComponentInterfaceRtMetadataBuilder addComponents(Term key, IG5Type obj)
  {
    checkNotLocked();
    if (components == null)
    {
      components = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
    }
    components.put(key, obj);
    return this;
  }
  
  /**
   * An empty map becomes null, so components() reports it as MdMap.empty(); a null argument fails
   * at isEmpty.
   */
  public UiComponentInterfaceRtMetadataBuilder setComponents(MdMap<Term, IG5Type> components)
  {
    checkNotLocked();
    if (components.isEmpty())
    {
      this.components = null;
      return this;
    }
    this.components = components;
    return this;
  }
  
  @Override
  public MdMap<Term, IG5Type> components()
  {
    if (components == null)
    {
      return MdMap.empty();
    }
    return components;
  }
  
  /**
   * Same lazy-list pattern: the new contextual property builder is stored first and then returned
   * for the caller to fill.
   */
  public UiComponentContextualPropertyInterfaceRtMetadataBuilder addBaseContextualProps()
  {
    checkNotLocked();
    if (baseContextualProps == null)
    {
      baseContextualProps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    UiComponentContextualPropertyInterfaceRtMetadataBuilder contextualProp = UiComponentContextualPropertyInterfaceRtMetadataBuilder.create();
    baseContextualProps.add(contextualProp);
    return contextualProp;
  }
  
  public UiComponentInterfaceRtMetadataBuilder addBaseContextualProps(IUiComponentContextualPropertyInterfaceRtMetadata obj)
  {
    checkNotLocked();
    if (baseContextualProps == null)
    {
      baseContextualProps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    baseContextualProps.add(obj);
    return this;
  }
  
  /**
   * Same empty-to-null rule as the other setters.
   */
  public UiComponentInterfaceRtMetadataBuilder setBaseContextualProps(MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps)
  {
    checkNotLocked();
    if (baseContextualProps.isEmpty())
    {
      this.baseContextualProps = null;
      return this;
    }
    this.baseContextualProps = baseContextualProps;
    return this;
  }
  
  @Override
  public MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps()
  {
    if (baseContextualProps == null)
    {
      return MdList.empty();
    }
    return baseContextualProps;
  }
  
  /**
   * The only way to get a new instance, because the constructor is private; the result has all
   * collections null and is unlocked.
   */
  public static UiComponentInterfaceRtMetadataBuilder create()
  {
    return new UiComponentInterfaceRtMetadataBuilder();
  }
  
  /**
   * Fields are copied from obj's accessors into collections of this builder, bypassing the
   * setters. An empty collection returned by obj therefore gives a non-null empty collection
   * instead of being normalised to null. The result is unlocked even if obj was built.
   */
  public static UiComponentInterfaceRtMetadataBuilder create(IUiComponentInterfaceRtMetadata obj)
  {
    UiComponentInterfaceRtMetadataBuilder newObj = create();
    newObj.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.properties()));
    newObj.events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.events()));
    // Unlike the lists, the map is made by creating an empty map and then calling putAll with the
    // source map's entries.
    newObj.components = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
    newObj.components.putAll(obj.components());
    newObj.baseContextualProps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.baseContextualProps()));
    return newObj;
  }
  
  /**
   * Has an empty body, so calling it changes no state.
   */
  public void rewrapCollections()
  {}
  
  /**
   * Can be called many times: once locked it returns at once, which lets equals and hashCode call
   * it on every use.
   */
  @Override
  public IUiComponentInterfaceRtMetadata build()
  {
    if (_locked)
    {
      return this;
    }
    // Each non-null field is replaced by the result of copyList or copyMap. Child builders inside
    // the lists are not built here.
    if (properties != null)
    {
      properties = MdCollectionsBuilder.copyList(properties);
    }
    if (events != null)
    {
      events = MdCollectionsBuilder.copyList(events);
    }
    if (components != null)
    {
      components = MdCollectionsBuilder.copyMap(components);
    }
    if (baseContextualProps != null)
    {
      baseContextualProps = MdCollectionsBuilder.copyList(baseContextualProps);
    }
    // The lock is set only after all four collections are replaced, so an exception while copying
    // leaves the builder unlocked.
    _locked = true;
    return this;
  }
  
  /**
   * Guards every mutator; once build() has run, any change attempt throws
   * RtMetadataLockedException.
   */
  private void checkNotLocked()
  {
    if (_locked)
    {
      throw new RtMetadataLockedException();
    }
  }
  
  /**
   * Generic setter keyed by field name, with the same empty-to-null rule as the typed setters. obj
   * is cast without a check, so a value of the wrong type fails with ClassCastException. The lock
   * is checked before the name, so on a built instance even an unknown name throws
   * RtMetadataLockedException rather than IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void setFieldByName(String name, Object obj)
  {
    checkNotLocked();
    if (name.equals("properties"))
    {
      if (((MdList<IUiComponentPropertyInterfaceRtMetadata>)obj).isEmpty())
      {
        properties = null;
        return;
      }
      properties = (MdList<IUiComponentPropertyInterfaceRtMetadata>)obj;
      return;
    }
    if (name.equals("events"))
    {
      if (((MdList<IComponentEventRtMetadata>)obj).isEmpty())
      {
        events = null;
        return;
      }
      events = (MdList<IComponentEventRtMetadata>)obj;
      return;
    }
    if (name.equals("components"))
    {
      if (((MdMap<Term, IG5Type>)obj).isEmpty())
      {
        components = null;
        return;
      }
      components = (MdMap<Term, IG5Type>)obj;
      return;
    }
    if (name.equals("baseContextualProps"))
    {
      if (((MdList<IUiComponentContextualPropertyInterfaceRtMetadata>)obj).isEmpty())
      {
        baseContextualProps = null;
        return;
      }
      baseContextualProps = (MdList<IUiComponentContextualPropertyInterfaceRtMetadata>)obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }
  
  /**
   * Builds this instance but not the other one, then compares field by field. The three lists are
   * compared pairwise in order through RtMetadataUtils.equalsNoContainer, so each element of this
   * instance must implement IRtMetadataBuilt or the cast throws. The map is compared by size and
   * then by key lookup.
   */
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
    if (!(obj instanceof IUiComponentInterfaceRtMetadata))
    {
      return false;
    }
    IUiComponentInterfaceRtMetadata other = (IUiComponentInterfaceRtMetadata)obj;
    if (this.properties() == null)
    {
      if (other.properties() != null)
      {
        return false;
      }
    }
    else if (other.properties() == null)
    {
      return false;
    }
    else
    {
      {
        // Walks both lists in step. For example, [a, b] against [a, b, c] matches twice, leaves
        // the loop, then finds c still pending in otherIt and returns false.
        Iterator<?> thisIt = this.properties().iterator();
        Iterator<?> otherIt = other.properties().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    if (this.events() == null)
    {
      if (other.events() != null)
      {
        return false;
      }
    }
    else if (other.events() == null)
    {
      return false;
    }
    else
    {
      {
        Iterator<?> thisIt = this.events().iterator();
        Iterator<?> otherIt = other.events().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    if (this.components() == null)
    {
      if (other.components() != null)
      {
        return false;
      }
    }
    else if (other.components() == null)
    {
      return false;
    }
    else
    {
      // Equal sizes plus an equal value for every key of this map make the maps equal whatever
      // order their entries are in.
      if (other.components().size() != this.components().size())
      {
        return false;
      }
      Iterator<Pair<Term, IG5Type>> thisIt = this.components().iterator();
      while (thisIt.hasNext())
      {
        Pair<Term, IG5Type> entry = thisIt.next();
        Object otherValue = other.components().get(entry.getFirst());
        if (!Objects.equals(entry.getSecond(), otherValue))
        {
          return false;
        }
      }
    }
    if (this.baseContextualProps() == null)
    {
      if (other.baseContextualProps() != null)
      {
        return false;
      }
    }
    else if (other.baseContextualProps() == null)
    {
      return false;
    }
    else
    {
      {
        Iterator<?> thisIt = this.baseContextualProps().iterator();
        Iterator<?> otherIt = other.baseContextualProps().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Runs the same checks as equals; children are compared through
   * RtMetadataUtils.equalsNoContainer in both methods.
   */
  @Override
  public boolean equalsNoContainer(Object obj)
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
    if (!(obj instanceof IUiComponentInterfaceRtMetadata))
    {
      return false;
    }
    IUiComponentInterfaceRtMetadata other = (IUiComponentInterfaceRtMetadata)obj;
    if (this.properties() == null)
    {
      if (other.properties() != null)
      {
        return false;
      }
    }
    else if (other.properties() == null)
    {
      return false;
    }
    else
    {
      {
        Iterator<?> thisIt = this.properties().iterator();
        Iterator<?> otherIt = other.properties().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    if (this.events() == null)
    {
      if (other.events() != null)
      {
        return false;
      }
    }
    else if (other.events() == null)
    {
      return false;
    }
    else
    {
      {
        Iterator<?> thisIt = this.events().iterator();
        Iterator<?> otherIt = other.events().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    if (this.components() == null)
    {
      if (other.components() != null)
      {
        return false;
      }
    }
    else if (other.components() == null)
    {
      return false;
    }
    else
    {
      if (other.components().size() != this.components().size())
      {
        return false;
      }
      Iterator<Pair<Term, IG5Type>> thisIt = this.components().iterator();
      while (thisIt.hasNext())
      {
        Pair<Term, IG5Type> entry = thisIt.next();
        Object otherValue = other.components().get(entry.getFirst());
        if (!Objects.equals(entry.getSecond(), otherValue))
        {
          return false;
        }
      }
    }
    if (this.baseContextualProps() == null)
    {
      if (other.baseContextualProps() != null)
      {
        return false;
      }
    }
    else if (other.baseContextualProps() == null)
    {
      return false;
    }
    else
    {
      {
        Iterator<?> thisIt = this.baseContextualProps().iterator();
        Iterator<?> otherIt = other.baseContextualProps().iterator();
        while (thisIt.hasNext())
        {
          if (!otherIt.hasNext())
          {
            return false;
          }
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIt.next(), otherIt.next()))
          {
            return false;
          }
        }
        if (otherIt.hasNext())
        {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Builds first, then starts at 58 and folds each list element in order as result * 31 + child
   * hash, so the order of list elements changes the hash. An empty or unset field adds nothing, so
   * the two hash alike. Example: a single property whose child hash is 5, with everything else
   * empty, gives 58 * 31 + 5 = 1803.
   */
  @Override
  public int hashCode()
  {
    build();
    final int prime = 31;
    int result = 58;
    if (this.properties() != null)
    {
      Iterator<?> thisIt = this.properties().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    if (this.events() != null)
    {
      Iterator<?> thisIt = this.events().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    if (this.components() != null)
    {
      Iterator<Pair<Term, IG5Type>> thisIt = this.components().iterator();
      while (thisIt.hasNext())
      {
        Pair<Term, IG5Type> entry = thisIt.next();
        // Each entry adds its key hash times 31 plus its value hash, so entry order does not
        // change the result. Objects.hashCode gives 0 for a null value.
        result += entry.getFirst().hashCode() * prime + Objects.hashCode(entry.getSecond());
      }
    }
    if (this.baseContextualProps() != null)
    {
      Iterator<?> thisIt = this.baseContextualProps().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    return result;
  }
  
  /**
   * Uses the same formula as hashCode, so both return the same value for the same content.
   */
  @Override
  public int hashCodeNoContainer()
  {
    build();
    final int prime = 31;
    int result = 58;
    if (this.properties() != null)
    {
      Iterator<?> thisIt = this.properties().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    if (this.events() != null)
    {
      Iterator<?> thisIt = this.events().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    if (this.components() != null)
    {
      Iterator<Pair<Term, IG5Type>> thisIt = this.components().iterator();
      while (thisIt.hasNext())
      {
        Pair<Term, IG5Type> entry = thisIt.next();
        result += entry.getFirst().hashCode() * prime + Objects.hashCode(entry.getSecond());
      }
    }
    if (this.baseContextualProps() != null)
    {
      Iterator<?> thisIt = this.baseContextualProps().iterator();
      while (thisIt.hasNext())
      {
        result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIt.next());
      }
    }
    return result;
  }
}
