/*
 * Mutable builder that also acts as the finished metadata object. Setters fill the name, the type
 * set and the read-only flag, and build() checks that name and types are present before locking.
 * After locking, every setter and setFieldByName throws RtMetadataLockedException. equals and
 * hashCode call build() first, so comparing or hashing an unfinished instance either throws for a
 * missing field or locks it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash 
public final class UiComponentContextualPropertyInterfaceRtMetadataBuilder
  implements IUiComponentContextualPropertyInterfaceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Required: build() throws if it is still null.
   */
  private Term name;
  private G5TypeSet types;
  /**
   * Optional, false by default.
   */
  private boolean readOnly;

  /**
   * Set once by a successful build() and never cleared, so a built instance cannot be changed
   * again.
   */
  private boolean _locked = false;

  /**
   * Instances come only from the create factories.
   */
  private UiComponentContextualPropertyInterfaceRtMetadataBuilder() {
  }
  
  
  public @Override Term name()
  {
    return name;
  }

  public UiComponentContextualPropertyInterfaceRtMetadataBuilder setName(Term name)
  {
    checkNotLocked();
    this.name = name;
    // Returning this lets calls chain, as in create().setName(n).setTypes(t).build().
    return this;
  }
  
  public @Override G5TypeSet types()
  {
    return types;
  }

  public UiComponentContextualPropertyInterfaceRtMetadataBuilder setTypes(G5TypeSet types)
  {
    checkNotLocked();
    this.types = types;
    return this;
  }
  
  public @Override boolean isReadOnly()
  {
    return readOnly;
  }

  public UiComponentContextualPropertyInterfaceRtMetadataBuilder setReadOnly(boolean readOnly)
  {
    checkNotLocked();
    this.readOnly = readOnly;
    return this;
  }


  public static UiComponentContextualPropertyInterfaceRtMetadataBuilder create()
  {
    return new UiComponentContextualPropertyInterfaceRtMetadataBuilder();
  }

  /**
   * Copies the three values from any implementation into a new, unlocked builder without calling
   * build(), so the copy can still be edited; name and types point to the same objects as the
   * source.
   */
  public static UiComponentContextualPropertyInterfaceRtMetadataBuilder create(IUiComponentContextualPropertyInterfaceRtMetadata obj)
  {
    UiComponentContextualPropertyInterfaceRtMetadataBuilder newObj = create();

    newObj.name = obj.name();
    newObj.types = obj.types();
    newObj.readOnly = obj.isReadOnly();

    return newObj;
  }

  /**
   * No-op, since the builder has no collection fields.
   */
  public void rewrapCollections(){}

  public @Override IUiComponentContextualPropertyInterfaceRtMetadata build()
  {
    // A locked instance returns itself without checking again, so repeated build() calls are
    // harmless.
    if (_locked) return this;
    
    if (name == null) 
    {
      throw new RtMetadataFieldNotInitializedException("name");
    }
    if (types == null) 
    {
      throw new RtMetadataFieldNotInitializedException("types");
    }
    
    // Locking happens only after both checks pass, so a failed build() leaves the builder
    // editable.
    this._locked = true;

    return this;
  }

  private void checkNotLocked()
  {
    if (_locked) throw new RtMetadataLockedException();
  }

  /**
   * Keys follow the interface accessors, so the flag is set under "isReadOnly" and not "readOnly";
   * a value of the wrong type fails the cast, and a null for the flag fails when unboxed.
   */
  public @Override void setFieldByName(String name, Object obj)
  {
    checkNotLocked();
    
    if (name.equals("name")) 
    {
      this.name = (Term) obj;
    }
    else if (name.equals("types")) 
    {
      this.types = (G5TypeSet) obj;
    }
    else if (name.equals("isReadOnly")) 
    {
      this.readOnly = (Boolean) obj;
    }
    else
    {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  public @Override boolean equals(Object obj)
  {
    // Calling build() here locks the instance, or throws if name or types is unset, before
    // anything is compared.
    build();
    if (obj == this) return true;
    if (obj == null) return false;
    // Accepts any implementation of the interface and compares through its accessors.
    if (!(obj instanceof IUiComponentContextualPropertyInterfaceRtMetadata)) return false;
    IUiComponentContextualPropertyInterfaceRtMetadata o = (IUiComponentContextualPropertyInterfaceRtMetadata) obj;

    if (name() == null)
    {
      if (o.name() != null) return false;
    }
    else
    {
      if (!name.equals(o.name())) return false;
    }

    if (types() == null)
    {
      if (o.types() != null) return false;
    }
    else
    {
      if (!types.equals(o.types())) return false;
    }

    if (readOnly != o.isReadOnly()) return false;

    return true;
  }

  public @Override boolean equalsNoContainer(Object obj)
  {
    // Makes the same checks and comparisons as equals.
    build();
    if (obj == this) return true;
    if (obj == null) return false;
    if (!(obj instanceof IUiComponentContextualPropertyInterfaceRtMetadata)) return false;
    IUiComponentContextualPropertyInterfaceRtMetadata o = (IUiComponentContextualPropertyInterfaceRtMetadata) obj;

    if (name() == null)
    {
      if (o.name() != null) return false;
    }
    else
    {
      if (!name.equals(o.name())) return false;
    }

    if (types() == null)
    {
      if (o.types() != null) return false;
    }
    else
    {
      if (!types.equals(o.types())) return false;
    }

    if (readOnly != o.isReadOnly()) return false;

    return true;
  }

  public @Override int hashCode()
  {
    build();
    // Starts from 58 and folds in each field with multiplier 31, for example 31 * (31 * (31 * 58 +
    // h(name)) + h(types)) + 1 when the flag is true.
    int result = 37 + 21;
    if (name != null) result = 31 * result + name.hashCode();
    if (types != null) result = 31 * result + types.hashCode();
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (readOnly ? 0b1 : 0b0);

    return result;
  }

  public @Override int hashCodeNoContainer()
  {
    build();
    // Uses the same formula as hashCode, so the two always give the same value.
    int result = 37 + 21;
    if (name != null) result = 31 * result + name.hashCode();
    if (types != null) result = 31 * result + types.hashCode();
    result = 31 * result + (readOnly ? 0b1 : 0b0);

    return result;
  }
}
