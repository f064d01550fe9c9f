/*
 * Holds one property of a UI component interface: a Term name, a G5TypeSet of types, and override
 * and contextual flags. Setters or setFieldByName fill it, and build() checks that name and types
 * are set before locking it. After that every setter throws RtMetadataLockedException. equals and
 * the hash methods call build() first, so they throw RtMetadataFieldNotInitializedException when
 * name or types is missing.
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
public final class UiComponentPropertyInterfaceRtMetadataBuilder
    implements IUiComponentPropertyInterfaceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  
  private Term name;
  
  private G5TypeSet types;
  
  /**
   * Primitive flags default to false, so build() has nothing to check for them.
   */
  private boolean override;
  
  private boolean contextual;
  
  private boolean _locked = false;
  
  private UiComponentPropertyInterfaceRtMetadataBuilder()
  {}
  
  public UiComponentPropertyInterfaceRtMetadataBuilder setName(Term name)
  {
    checkNotLocked();
    this.name = name;
    return this;
  }
  
  @Override
  public Term name()
  {
    return name;
  }
  
  public UiComponentPropertyInterfaceRtMetadataBuilder setTypes(G5TypeSet types)
  {
    checkNotLocked();
    this.types = types;
    return this;
  }
  
  @Override
  public G5TypeSet types()
  {
    return types;
  }
  
  public UiComponentPropertyInterfaceRtMetadataBuilder setOverride(boolean override)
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
  
  public UiComponentPropertyInterfaceRtMetadataBuilder setContextual(boolean contextual)
  {
    checkNotLocked();
    this.contextual = contextual;
    return this;
  }
  
  @Override
  public boolean isContextual()
  {
    return contextual;
  }
  
  /**
   * The constructor is private, so every instance comes from this method or its copying overload.
   */
  public static UiComponentPropertyInterfaceRtMetadataBuilder create()
  {
    return new UiComponentPropertyInterfaceRtMetadataBuilder();
  }
  
  /**
   * Copies the four values from obj's accessors into a new unlocked builder. name and types are
   * not checked until build() is called.
   */
  public static UiComponentPropertyInterfaceRtMetadataBuilder create(IUiComponentPropertyInterfaceRtMetadata obj)
  {
    UiComponentPropertyInterfaceRtMetadataBuilder newObj = create();
    newObj.name = obj.name();
    newObj.types = obj.types();
    newObj.override = obj.isOverride();
    newObj.contextual = obj.isContextual();
    return newObj;
  }
  
  public void rewrapCollections()
  {}
  
  @Override
  public IUiComponentPropertyInterfaceRtMetadata build()
  {
    // On an unlocked builder, name is checked before types, and the first missing one is reported.
    // A failed check leaves the builder unlocked so the field can still be set.
    if (_locked)
    {
      return this;
    }
    if (name == null)
    {
      throw new RtMetadataFieldNotInitializedException("name");
    }
    if (types == null)
    {
      throw new RtMetadataFieldNotInitializedException("types");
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
  
  /**
   * The boolean fields are keyed "isOverride" and "isContextual", matching the accessor names
   * rather than the field names. A null Boolean fails with NullPointerException on unboxing; name
   * and types accept any value the cast allows, including null.
   */
  @Override
  public void setFieldByName(String name, Object obj)
  {
    checkNotLocked();
    if (name.equals("name"))
    {
      this.name = (Term)obj;
      return;
    }
    if (name.equals("types"))
    {
      this.types = (G5TypeSet)obj;
      return;
    }
    if (name.equals("isOverride"))
    {
      this.override = (Boolean)obj;
      return;
    }
    if (name.equals("isContextual"))
    {
      this.contextual = (Boolean)obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }
  
  /**
   * Builds this instance but not the other one, then compares name and types with equals and the
   * two flags with !=.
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
    if (!(obj instanceof IUiComponentPropertyInterfaceRtMetadata))
    {
      return false;
    }
    IUiComponentPropertyInterfaceRtMetadata other = (IUiComponentPropertyInterfaceRtMetadata)obj;
    if (this.name() == null)
    {
      if (other.name() != null)
      {
        return false;
      }
    }
    else if (!this.name.equals(other.name()))
    {
      return false;
    }
    if (this.types() == null)
    {
      if (other.types() != null)
      {
        return false;
      }
    }
    else if (!this.types.equals(other.types()))
    {
      return false;
    }
    if (this.override != other.isOverride())
    {
      return false;
    }
    if (this.contextual != other.isContextual())
    {
      return false;
    }
    return true;
  }
  
  /**
   * Performs the same four comparisons as equals.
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
    if (!(obj instanceof IUiComponentPropertyInterfaceRtMetadata))
    {
      return false;
    }
    IUiComponentPropertyInterfaceRtMetadata other = (IUiComponentPropertyInterfaceRtMetadata)obj;
    if (this.name() == null)
    {
      if (other.name() != null)
      {
        return false;
      }
    }
    else if (!this.name.equals(other.name()))
    {
      return false;
    }
    if (this.types() == null)
    {
      if (other.types() != null)
      {
        return false;
      }
    }
    else if (!this.types.equals(other.types()))
    {
      return false;
    }
    if (this.override != other.isOverride())
    {
      return false;
    }
    if (this.contextual != other.isContextual())
    {
      return false;
    }
    return true;
  }
  
  /**
   * Folds the fields in a fixed order. Example: with name hash n, types hash t, override true and
   * contextual false, the result is (((58 * 31 + n) * 31 + t) * 31 + 1) * 31 + 0.
   */
  @Override
  public int hashCode()
  {
    build();
    final int prime = 31;
    int result = 58;
    if (this.name != null)
    {
      result = result * prime + this.name.hashCode();
    }
    
    if (this.types != null)
    {
      result = result * prime + this.types.hashCode();
    }
    
    result = result * prime + (this.override ? 1 : 0);
    
    result = result * prime + (this.contextual ? 1 : 0);
    
    return result;
  }
  
  /**
   * Uses the same formula as hashCode, so both agree for the same content.
   */
  @Override
  public int hashCodeNoContainer()
  {
    build();
    final int prime = 31;
    int result = 58;
    if (this.name != null)
    {
      result = result * prime + this.name.hashCode();
    }
    
    if (this.types != null)
    {
      result = result * prime + this.types.hashCode();
    }
    
    result = result * prime + (this.override ? 1 : 0);
    
    result = result * prime + (this.contextual ? 1 : 0);
    return result;
  }
}
