package com.e1c.g5rt.appengine.mobileapp.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.mobileapp.common.types.ExternalLinkForPublication;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileAppType;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileCapability;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Building metadata.
 */
@IgnoreInDumpHash
@SuppressWarnings("nls")
public final class MobileAppRtMetadataBuilder
    implements IMobileAppRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

  private String publicationPath;
  private String resourcesPath;
  private MobileAppType mobileAppType;
  private MdList<MobileCapability> capabilities;
  private IValueRtMetadata commonAppTitle;
  private IValueRtMetadata androidAppTitle;
  private IValueRtMetadata iosAppTitle;
  private IValueRtMetadata microphonePermissionMessage;
  private IValueRtMetadata cameraPermissionMessage;
  private IValueRtMetadata geolocationPermissionMessage;
  private IValueRtMetadata backgroundGeolocationPermissionMessage;
  private IValueRtMetadata biometricsPermissionMessage;
  private IValueRtMetadata postNotificationPermissionMessage;
  private ExternalLinkForPublication externalPublicationLink;
  private MdList<ILinkDescriptionMetadata> universalLinks;
  private MdList<ILinkDescriptionMetadata> protocolLinks;

  /**
   * Set by build() and never cleared. After build(), and after equals or hashCode (both call
   * build()), every mutator throws RtMetadataLockedException.
   */
  private boolean _locked = false;

  private MobileAppRtMetadataBuilder()
  {
    // Use create()
  }

  /**
   * Publication Path.
   * @param value can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setPublicationPath(String value)
  {
    // Required: build() throws RtMetadataFieldNotInitializedException while this is still null.
    checkNotLocked();
    publicationPath = value;
    return this;
  }

  /**
   * Publication Path.
   * @return can not be {@code null}
   */
  @Override
  public String publicationPath()
  {
    // Null until set. The non-null promise holds only after a successful build().
    return publicationPath;
  }

  /**
   * Resources Path.
   * @param value can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setResourcesPath(String value)
  {
    // Required: build() throws while this is still null.
    checkNotLocked();
    resourcesPath = value;
    return this;
  }

  /**
   * Resources Path.
   * @return can not be {@code null}
   */
  @Override
  public String resourcesPath()
  {
    return resourcesPath;
  }

  /**
   * Mobile App Type.
   * @param value can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setMobileAppType(MobileAppType value)
  {
    // Required: build() throws while this is still null.
    checkNotLocked();
    mobileAppType = value;
    return this;
  }

  /**
   * Mobile App Type.
   * @return can not be {@code null}
   */
  @Override
  public MobileAppType mobileAppType()
  {
    return mobileAppType;
  }

  /**
   * Adds a value to the list.
   * @param value list item
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder addCapabilities(MobileCapability value)
  {
    checkNotLocked();
    // The list is created on first use only, so a builder that never receives a capability keeps
    // the field null.
    if (capabilities == null)
    {
      capabilities = MdCollectionsBuilder.<MobileCapability> wrapMutableList(new ArrayList<>());
    }
    capabilities.add(value);
    return this;
  }

  /**
   * Adds values to the list.
   * @param values list items, can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder addAllCapabilities(Iterable<MobileCapability> values)
  {
    // Runs before checkNotLocked, so on a locked builder a failing assertion is reported first. An
    // argument whose static type is Collection selects the other overload, which never runs this
    // assertion.
    MdCollectionsBuilder.assertCollectionIsLinked(values);

    checkNotLocked();
    if (capabilities == null)
    {
      capabilities = MdCollectionsBuilder.<MobileCapability> wrapMutableList(new ArrayList<>());
    }
    for (MobileCapability value : values)
    {
      capabilities.add(value);
    }
    return this;
  }

  /**
   * Adds values to the list.
   * @param values list items, can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder addAllCapabilities(Collection<MobileCapability> values)
  {
    // Chosen over the Iterable overload whenever the argument's static type is Collection, so
    // assertCollectionIsLinked is not called on this path.
    checkNotLocked();
    if (capabilities == null)
    {
      capabilities = MdCollectionsBuilder.<MobileCapability> wrapMutableList(new ArrayList<>());
    }
    capabilities.addAll(values);
    return this;
  }

  /**
   * Removes all items from the list.
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder clearCapabilities()
  {
    checkNotLocked();
    // Unlike setCapabilities(null), this leaves an empty list in place rather than null. Callers
    // see no difference, because capabilities(), equals and hashCode all treat both as empty.
    if (capabilities == null)
    {
      capabilities = MdCollectionsBuilder.<MobileCapability> wrapMutableList(new ArrayList<>());
    }
    capabilities.clear();
    return this;
  }

  /**
   * Sets list value.
   * @param value new value, can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setCapabilities(@Nullable MdList<MobileCapability> value)
  {
    // Empty and null are both stored as null, and capabilities() then returns MdList.empty(), so
    // callers cannot tell an unset list from an empty one. A non-empty list is kept by reference
    // until build().
    checkNotLocked();
    if (value == null || value.isEmpty())
    {
      capabilities = null;
      return this;
    }
    capabilities = value;
    return this;
  }

  /**
   * Capabilities.
   * @return can not be {@code null}
   */
  @Override
  public MdList<MobileCapability> capabilities()
  {
    // Never hands out the null field: an unset list reads as MdList.empty().
    if (capabilities == null)
    {
      return MdList.empty();
    }
    return capabilities;
  }

  /**
   * Common application title.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setCommonAppTitle(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    commonAppTitle = value;
    return this;
  }

  /**
   * Common application title.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata commonAppTitle()
  {
    return commonAppTitle;
  }

  /**
   * Android Application Title.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setAndroidAppTitle(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    androidAppTitle = value;
    return this;
  }

  /**
   * Android Application Title.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata androidAppTitle()
  {
    return androidAppTitle;
  }

  /**
   * iOS Application Title.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setIosAppTitle(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    iosAppTitle = value;
    return this;
  }

  /**
   * iOS Application Title.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata iosAppTitle()
  {
    return iosAppTitle;
  }

  /**
   * Microphone permission request message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setMicrophonePermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    microphonePermissionMessage = value;
    return this;
  }

  /**
   * Microphone permission request message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata microphonePermissionMessage()
  {
    return microphonePermissionMessage;
  }

  /**
   * Camera permission request message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setCameraPermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    cameraPermissionMessage = value;
    return this;
  }

  /**
   * Camera permission request message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata cameraPermissionMessage()
  {
    return cameraPermissionMessage;
  }

  /**
   * Geolocation permission message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setGeolocationPermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    geolocationPermissionMessage = value;
    return this;
  }

  /**
   * Geolocation permission message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata geolocationPermissionMessage()
  {
    return geolocationPermissionMessage;
  }

  /**
   * Background geolocation permission message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setBackgroundGeolocationPermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    backgroundGeolocationPermissionMessage = value;
    return this;
  }

  /**
   * Background geolocation permission message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata backgroundGeolocationPermissionMessage()
  {
    return backgroundGeolocationPermissionMessage;
  }

  /**
   * Biometrics permission request message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setBiometricsPermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    biometricsPermissionMessage = value;
    return this;
  }

  /**
   * Biometrics permission request message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata biometricsPermissionMessage()
  {
    return biometricsPermissionMessage;
  }

  /**
   * Post notification permission request message.
   * @param value can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setPostNotificationPermissionMessage(@Nullable IValueRtMetadata value)
  {
    checkNotLocked();
    postNotificationPermissionMessage = value;
    return this;
  }

  /**
   * Post notification permission request message.
   * @return can be {@code null}
   */
  @Override
  public IValueRtMetadata postNotificationPermissionMessage()
  {
    return postNotificationPermissionMessage;
  }

  /**
   * Link describing external publication source.
   * @param value external application publication link, can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setExternalPublicationLink(@Nullable ExternalLinkForPublication value)
  {
    checkNotLocked();
    externalPublicationLink = value;
    return this;
  }

  /**
   * Link describing external publication source.
   * @return can be {@code null}
   */
  @Override
  public ExternalLinkForPublication externalPublicationLink()
  {
    return externalPublicationLink;
  }

  /**
   * Universal Links description.
   * @return linkDescription child element builder
   */
  public LinkDescriptionMetadataBuilder addUniversalLinks()
  {
    // Returns a fresh, unlocked child builder that is already in the list; fill it through the
    // returned reference. Its schema must be set before its own build(), equals or hashCode runs,
    // since its build() rejects a null schema.
    checkNotLocked();
    if (universalLinks == null)
    {
      universalLinks = MdCollectionsBuilder.<ILinkDescriptionMetadata> wrapMutableList(new ArrayList<>());
    }
    LinkDescriptionMetadataBuilder _v = LinkDescriptionMetadataBuilder.create();
    universalLinks.add(_v);
    return _v;
  }

  /**
   * Universal Links description.
   * @param value can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder addUniversalLinks(ILinkDescriptionMetadata value)
  {
    // The added object must implement IRtMetadataBuilt, because equals and hashCode cast every
    // link element to it.
    checkNotLocked();
    if (universalLinks == null)
    {
      universalLinks = MdCollectionsBuilder.<ILinkDescriptionMetadata> wrapMutableList(new ArrayList<>());
    }
    universalLinks.add(value);
    return this;
  }

  /**
   * Sets list value.
   * @param value new value, can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setUniversalLinks(@Nullable MdList<ILinkDescriptionMetadata> value)
  {
    checkNotLocked();
    if (value == null || value.isEmpty())
    {
      universalLinks = null;
      return this;
    }
    universalLinks = value;
    return this;
  }

  /**
   * Universal Links description.
   * @return can not be {@code null}
   */
  @Override
  public MdList<ILinkDescriptionMetadata> universalLinks()
  {
    if (universalLinks == null)
    {
      return MdList.empty();
    }
    return universalLinks;
  }

  /**
   * Protocol Links description.
   * @return linkDescription child element builder
   */
  public LinkDescriptionMetadataBuilder addProtocolLinks()
  {
    checkNotLocked();
    if (protocolLinks == null)
    {
      protocolLinks = MdCollectionsBuilder.<ILinkDescriptionMetadata> wrapMutableList(new ArrayList<>());
    }
    LinkDescriptionMetadataBuilder _v = LinkDescriptionMetadataBuilder.create();
    protocolLinks.add(_v);
    return _v;
  }

  /**
   * Protocol Links description.
   * @param value can not be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder addProtocolLinks(ILinkDescriptionMetadata value)
  {
    checkNotLocked();
    if (protocolLinks == null)
    {
      protocolLinks = MdCollectionsBuilder.<ILinkDescriptionMetadata> wrapMutableList(new ArrayList<>());
    }
    protocolLinks.add(value);
    return this;
  }

  /**
   * Sets list value.
   * @param value new value, can be {@code null}
   * @return this for method call chaining
   */
  public MobileAppRtMetadataBuilder setProtocolLinks(@Nullable MdList<ILinkDescriptionMetadata> value)
  {
    checkNotLocked();
    if (value == null || value.isEmpty())
    {
      protocolLinks = null;
      return this;
    }
    protocolLinks = value;
    return this;
  }

  /**
   * Protocol Links description.
   * @return can not be {@code null}
   */
  @Override
  public MdList<ILinkDescriptionMetadata> protocolLinks()
  {
    if (protocolLinks == null)
    {
      return MdList.empty();
    }
    return protocolLinks;
  }

  /**
   * Create new empty value.
   * @return created value
   */
  public static MobileAppRtMetadataBuilder create()
  {
    return new MobileAppRtMetadataBuilder();
  }

  /**
   * Create builder and fill fields using given object.
   * Value will be copied in the new object.
   * @param value can not be {@code null}
   * @return created value
   */
  public static MobileAppRtMetadataBuilder create(IMobileAppRtMetadata value)
  {
    // Fields are assigned straight from the source's getters. Setters, their empty-list
    // normalization and checkNotLocked are all bypassed, and nothing is validated, except that
    // the lists are copied item by item into lists of this builder's own; an empty source list
    // leaves the field null. The new builder is unlocked even when the source was built.
    MobileAppRtMetadataBuilder newObj = MobileAppRtMetadataBuilder.create();
    newObj.publicationPath = value.publicationPath();
    newObj.resourcesPath = value.resourcesPath();
    newObj.mobileAppType = value.mobileAppType();
    for (Iterator<MobileCapability> it = value.capabilities().iterator(); it.hasNext();)
    {
      newObj.addCapabilities(it.next());
    }
    newObj.commonAppTitle = value.commonAppTitle();
    newObj.androidAppTitle = value.androidAppTitle();
    newObj.iosAppTitle = value.iosAppTitle();
    newObj.microphonePermissionMessage = value.microphonePermissionMessage();
    newObj.cameraPermissionMessage = value.cameraPermissionMessage();
    newObj.geolocationPermissionMessage = value.geolocationPermissionMessage();
    newObj.backgroundGeolocationPermissionMessage = value.backgroundGeolocationPermissionMessage();
    newObj.biometricsPermissionMessage = value.biometricsPermissionMessage();
    newObj.postNotificationPermissionMessage = value.postNotificationPermissionMessage();
    newObj.externalPublicationLink = value.externalPublicationLink();
    for (ILinkDescriptionMetadata link : value.universalLinks())
    {
      newObj.addUniversalLinks(link);
    }
    for (ILinkDescriptionMetadata link : value.protocolLinks())
    {
      newObj.addProtocolLinks(link);
    }
    return newObj;
  }

  public void rewrapCollections()
  {
    // Do nothing.
  }

  /**
   * Idempotent: once locked, it returns this without checking again. The result is this same
   * object, now read-only, not a separate instance.
   */
  @Override
  public IMobileAppRtMetadata build()
  {
    if (_locked)
    {
      return this;
    }
    // Required fields are checked in declaration order, so the exception names the first missing
    // one.
    if (publicationPath == null)
    {
      throw new RtMetadataFieldNotInitializedException("publicationPath");
    }
    if (resourcesPath == null)
    {
      throw new RtMetadataFieldNotInitializedException("resourcesPath");
    }
    if (mobileAppType == null)
    {
      throw new RtMetadataFieldNotInitializedException("mobileAppType");
    }
    // Before this point the builder holds the list passed to setCapabilities, setUniversalLinks,
    // setProtocolLinks or setFieldByName itself. Any change the caller makes to that list shows
    // through until it is replaced here with MdCollectionsBuilder.copyList of it.
    if (capabilities != null)
    {
      capabilities = MdCollectionsBuilder.copyList(capabilities);
    }
    if (universalLinks != null)
    {
      universalLinks = MdCollectionsBuilder.copyList(universalLinks);
    }
    if (protocolLinks != null)
    {
      protocolLinks = MdCollectionsBuilder.copyList(protocolLinks);
    }
    // Set only after every check has passed, so a build() that throws leaves the builder unlocked
    // and still editable.
    _locked = true;
    return this;
  }

  /**
   * Every mutator calls this before touching any field, so a rejected call changes nothing.
   */
  private void checkNotLocked()
  {
    if (_locked)
    {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Names must match the field names exactly, case included. An unknown name throws
   * IllegalArgumentException and a value of the wrong type throws ClassCastException. Required
   * fields are not checked here; build() does that.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void setFieldByName(String name, Object value)
  {
    checkNotLocked();
    if (name.equals("publicationPath")) {
      publicationPath = (String)value;
    } else if (name.equals("resourcesPath")) {
      resourcesPath = (String)value;
    } else if (name.equals("mobileAppType")) {
      mobileAppType = (MobileAppType)value;
    } else if (name.equals("capabilities")) {
      // Same normalization as setCapabilities: an empty list is stored as null. A null value
      // reaches isEmpty() and throws NullPointerException, so list fields need a list, even if
      // empty.
      if (((MdList<?>)value).isEmpty()) {
        capabilities = null;
      } else {
        capabilities = (MdList<MobileCapability>)value;
      } 
    } else if (name.equals("commonAppTitle")) {
      commonAppTitle = (IValueRtMetadata)value;
    } else if (name.equals("androidAppTitle")) {
      androidAppTitle = (IValueRtMetadata)value;
    } else if (name.equals("iosAppTitle")) {
      iosAppTitle = (IValueRtMetadata)value;
    } else if (name.equals("microphonePermissionMessage")) {
      microphonePermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("cameraPermissionMessage")) {
      cameraPermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("geolocationPermissionMessage")) {
      geolocationPermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("backgroundGeolocationPermissionMessage")) {
      backgroundGeolocationPermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("biometricsPermissionMessage")) {
      biometricsPermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("postNotificationPermissionMessage")) {
      postNotificationPermissionMessage = (IValueRtMetadata)value;
    } else if (name.equals("externalPublicationLink")) {
      externalPublicationLink = (ExternalLinkForPublication)value;
    } else if (name.equals("universalLinks")) {
      if (((MdList<?>)value).isEmpty()) {
        universalLinks = null;
      } else {
        universalLinks = (MdList<ILinkDescriptionMetadata>)value;
      } 
    } else if (name.equals("protocolLinks")) {
      if (((MdList<?>)value).isEmpty()) {
        protocolLinks = null;
      } else {
        protocolLinks = (MdList<ILinkDescriptionMetadata>)value;
      } 
    } else {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  /**
   * Calls build() first, so comparing locks this object. Any setter called afterwards throws
   * RtMetadataLockedException, and an object missing publicationPath, resourcesPath or
   * mobileAppType throws RtMetadataFieldNotInitializedException instead of returning false. Only
   * the receiver is built; o is read through its IMobileAppRtMetadata getters, so it may be any
   * implementation.
   */
  @Override
  public boolean equals(Object obj)
  {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IMobileAppRtMetadata)) {
      return false;
    }
    final IMobileAppRtMetadata o = (IMobileAppRtMetadata)obj;
    // publicationPath() reads the same field, so this null test guards the direct call to
    // publicationPath.equals below.
    if (publicationPath() == null) {
      if (o.publicationPath() != null) {
        return false;
      }
    } else if (!publicationPath.equals(o.publicationPath())) {
      return false;
    }
    if (resourcesPath() == null) {
      if (o.resourcesPath() != null) {
        return false;
      }
    } else if (!resourcesPath.equals(o.resourcesPath())) {
      return false;
    }
    if (mobileAppType() == null) {
      if (o.mobileAppType() != null) {
        return false;
      }
    } else if (!mobileAppType.equals(o.mobileAppType())) {
      return false;
    }
    if (capabilities() == null) {
      if (o.capabilities() != null) {
        return false;
      }
    } else {
      if (o.capabilities() == null) {
        return false;
      }
      // Element-by-element, in order: lists of different length differ, and duplicates count.
      Iterator<?> i1 = capabilities().iterator();
      Iterator<?> i2 = o.capabilities().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          if (!Objects.equals(i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      // Elements left over in o mean o's list is longer.
      if (i2.hasNext()) {
        return false;
      }
    }
    if (commonAppTitle() == null) {
      if (o.commonAppTitle() != null) {
        return false;
      }
    } else if (!commonAppTitle.equals(o.commonAppTitle())) {
      return false;
    }
    if (androidAppTitle() == null) {
      if (o.androidAppTitle() != null) {
        return false;
      }
    } else if (!androidAppTitle.equals(o.androidAppTitle())) {
      return false;
    }
    if (iosAppTitle() == null) {
      if (o.iosAppTitle() != null) {
        return false;
      }
    } else if (!iosAppTitle.equals(o.iosAppTitle())) {
      return false;
    }
    if (microphonePermissionMessage() == null) {
      if (o.microphonePermissionMessage() != null) {
        return false;
      }
    } else if (!microphonePermissionMessage.equals(o.microphonePermissionMessage())) {
      return false;
    }
    if (cameraPermissionMessage() == null) {
      if (o.cameraPermissionMessage() != null) {
        return false;
      }
    } else if (!cameraPermissionMessage.equals(o.cameraPermissionMessage())) {
      return false;
    }
    if (geolocationPermissionMessage() == null) {
      if (o.geolocationPermissionMessage() != null) {
        return false;
      }
    } else if (!geolocationPermissionMessage.equals(o.geolocationPermissionMessage())) {
      return false;
    }
    if (backgroundGeolocationPermissionMessage() == null) {
      if (o.backgroundGeolocationPermissionMessage() != null) {
        return false;
      }
    } else if (!backgroundGeolocationPermissionMessage.equals(o.backgroundGeolocationPermissionMessage())) {
      return false;
    }
    if (biometricsPermissionMessage() == null) {
      if (o.biometricsPermissionMessage() != null) {
        return false;
      }
    } else if (!biometricsPermissionMessage.equals(o.biometricsPermissionMessage())) {
      return false;
    }
    if (postNotificationPermissionMessage() == null) {
      if (o.postNotificationPermissionMessage() != null) {
        return false;
      }
    } else if (!postNotificationPermissionMessage.equals(o.postNotificationPermissionMessage())) {
      return false;
    }
    if (externalPublicationLink() == null) {
      if (o.externalPublicationLink() != null) {
        return false;
      }
    } else if (!externalPublicationLink.equals(o.externalPublicationLink())) {
      return false;
    }
    if (universalLinks() == null) {
      if (o.universalLinks() != null) {
        return false;
      }
    } else {
      if (o.universalLinks() == null) {
        return false;
      }
      Iterator<?> i1 = universalLinks().iterator();
      Iterator<?> i2 = o.universalLinks().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          // Elements are cast to IRtMetadataBuilt, so every link put into universalLinks must
          // implement it, or equals throws ClassCastException. Elements are compared with
          // equalsNoContainer, which pairs with hashCodeNoContainer in hashCode.
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (protocolLinks() == null) {
      if (o.protocolLinks() != null) {
        return false;
      }
    } else {
      if (o.protocolLinks() == null) {
        return false;
      }
      Iterator<?> i1 = protocolLinks().iterator();
      Iterator<?> i2 = o.protocolLinks().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares the same fields in the same way as equals, and likewise builds this object first.
   */
  @Override
  public boolean equalsNoContainer(Object obj)
  {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IMobileAppRtMetadata)) {
      return false;
    }
    final IMobileAppRtMetadata o = (IMobileAppRtMetadata)obj;
    if (publicationPath() == null) {
      if (o.publicationPath() != null) {
        return false;
      }
    } else if (!publicationPath.equals(o.publicationPath())) {
      return false;
    }
    if (resourcesPath() == null) {
      if (o.resourcesPath() != null) {
        return false;
      }
    } else if (!resourcesPath.equals(o.resourcesPath())) {
      return false;
    }
    if (mobileAppType() == null) {
      if (o.mobileAppType() != null) {
        return false;
      }
    } else if (!mobileAppType.equals(o.mobileAppType())) {
      return false;
    }
    if (capabilities() == null) {
      if (o.capabilities() != null) {
        return false;
      }
    } else {
      if (o.capabilities() == null) {
        return false;
      }
      Iterator<?> i1 = capabilities().iterator();
      Iterator<?> i2 = o.capabilities().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          if (!Objects.equals(i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (commonAppTitle() == null) {
      if (o.commonAppTitle() != null) {
        return false;
      }
    } else if (!commonAppTitle.equals(o.commonAppTitle())) {
      return false;
    }
    if (androidAppTitle() == null) {
      if (o.androidAppTitle() != null) {
        return false;
      }
    } else if (!androidAppTitle.equals(o.androidAppTitle())) {
      return false;
    }
    if (iosAppTitle() == null) {
      if (o.iosAppTitle() != null) {
        return false;
      }
    } else if (!iosAppTitle.equals(o.iosAppTitle())) {
      return false;
    }
    if (microphonePermissionMessage() == null) {
      if (o.microphonePermissionMessage() != null) {
        return false;
      }
    } else if (!microphonePermissionMessage.equals(o.microphonePermissionMessage())) {
      return false;
    }
    if (cameraPermissionMessage() == null) {
      if (o.cameraPermissionMessage() != null) {
        return false;
      }
    } else if (!cameraPermissionMessage.equals(o.cameraPermissionMessage())) {
      return false;
    }
    if (geolocationPermissionMessage() == null) {
      if (o.geolocationPermissionMessage() != null) {
        return false;
      }
    } else if (!geolocationPermissionMessage.equals(o.geolocationPermissionMessage())) {
      return false;
    }
    if (backgroundGeolocationPermissionMessage() == null) {
      if (o.backgroundGeolocationPermissionMessage() != null) {
        return false;
      }
    } else if (!backgroundGeolocationPermissionMessage.equals(o.backgroundGeolocationPermissionMessage())) {
      return false;
    }
    if (biometricsPermissionMessage() == null) {
      if (o.biometricsPermissionMessage() != null) {
        return false;
      }
    } else if (!biometricsPermissionMessage.equals(o.biometricsPermissionMessage())) {
      return false;
    }
    if (postNotificationPermissionMessage() == null) {
      if (o.postNotificationPermissionMessage() != null) {
        return false;
      }
    } else if (!postNotificationPermissionMessage.equals(o.postNotificationPermissionMessage())) {
      return false;
    }
    if (externalPublicationLink() == null) {
      if (o.externalPublicationLink() != null) {
        return false;
      }
    } else if (!externalPublicationLink.equals(o.externalPublicationLink())) {
      return false;
    }
    if (universalLinks() == null) {
      if (o.universalLinks() != null) {
        return false;
      }
    } else {
      if (o.universalLinks() == null) {
        return false;
      }
      Iterator<?> i1 = universalLinks().iterator();
      Iterator<?> i2 = o.universalLinks().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (protocolLinks() == null) {
      if (o.protocolLinks() != null) {
        return false;
      }
    } else {
      if (o.protocolLinks() == null) {
        return false;
      }
      Iterator<?> i1 = protocolLinks().iterator();
      Iterator<?> i2 = o.protocolLinks().iterator();
      while (i1.hasNext()) {
        if (i2.hasNext()) {
          if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
            return false;
          }
        } else {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Calls build() first, so hashing an unfinished builder either locks it or throws when a
   * required field is null. A builder must not be hashed, for example by putting it in a HashSet,
   * while it is still being filled. Null fields are skipped rather than mixed in as zero. The seed
   * is 58 and the multiplier 31, and the arithmetic wraps on int overflow.
   */
  @Override
  public int hashCode()
  {
    build();
    int result = 58;
    if (publicationPath != null) {
      result = 31 * result + publicationPath.hashCode();
    }
    if (resourcesPath != null) {
      result = 31 * result + resourcesPath.hashCode();
    }
    if (mobileAppType != null) {
      result = 31 * result + mobileAppType.hashCode();
    }
    // Each element shifts the running value once; an empty list leaves it unchanged.
    if (capabilities() != null) {
      Iterator<?> it = capabilities().iterator();
      while (it.hasNext()) {
        result = result * 31 + Objects.hashCode(it.next());
      }
    }
    if (commonAppTitle != null) {
      result = 31 * result + commonAppTitle.hashCode();
    }
    if (androidAppTitle != null) {
      result = 31 * result + androidAppTitle.hashCode();
    }
    if (iosAppTitle != null) {
      result = 31 * result + iosAppTitle.hashCode();
    }
    if (microphonePermissionMessage != null) {
      result = 31 * result + microphonePermissionMessage.hashCode();
    }
    if (cameraPermissionMessage != null) {
      result = 31 * result + cameraPermissionMessage.hashCode();
    }
    if (geolocationPermissionMessage != null) {
      result = 31 * result + geolocationPermissionMessage.hashCode();
    }
    if (backgroundGeolocationPermissionMessage != null) {
      result = 31 * result + backgroundGeolocationPermissionMessage.hashCode();
    }
    if (biometricsPermissionMessage != null) {
      result = 31 * result + biometricsPermissionMessage.hashCode();
    }
    if (postNotificationPermissionMessage != null) {
      result = 31 * result + postNotificationPermissionMessage.hashCode();
    }
    if (externalPublicationLink != null) {
      result = 31 * result + externalPublicationLink.hashCode();
    }
    if (universalLinks() != null) {
      Iterator<?> it = universalLinks().iterator();
      while (it.hasNext()) {
        // Pairs with equalsNoContainer in equals. Keep the two in step so that equal objects hash
        // alike.
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
      }
    }
    if (protocolLinks() != null) {
      Iterator<?> it = protocolLinks().iterator();
      while (it.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
      }
    }
    return result;
  }

  /**
   * Same fields and steps as hashCode, so the two give the same value here; it also calls build()
   * first.
   */
  @Override
  public int hashCodeNoContainer()
  {
    build();
    int result = 58;
    if (publicationPath != null) {
      result = 31 * result + publicationPath.hashCode();
    }
    if (resourcesPath != null) {
      result = 31 * result + resourcesPath.hashCode();
    }
    if (mobileAppType != null) {
      result = 31 * result + mobileAppType.hashCode();
    }
    if (capabilities() != null) {
      Iterator<?> it = capabilities().iterator();
      while (it.hasNext()) {
        result = result * 31 + Objects.hashCode(it.next());
      }
    }
    if (commonAppTitle != null) {
      result = 31 * result + commonAppTitle.hashCode();
    }
    if (androidAppTitle != null) {
      result = 31 * result + androidAppTitle.hashCode();
    }
    if (iosAppTitle != null) {
      result = 31 * result + iosAppTitle.hashCode();
    }
    if (microphonePermissionMessage != null) {
      result = 31 * result + microphonePermissionMessage.hashCode();
    }
    if (cameraPermissionMessage != null) {
      result = 31 * result + cameraPermissionMessage.hashCode();
    }
    if (geolocationPermissionMessage != null) {
      result = 31 * result + geolocationPermissionMessage.hashCode();
    }
    if (backgroundGeolocationPermissionMessage != null) {
      result = 31 * result + backgroundGeolocationPermissionMessage.hashCode();
    }
    if (biometricsPermissionMessage != null) {
      result = 31 * result + biometricsPermissionMessage.hashCode();
    }
    if (postNotificationPermissionMessage != null) {
      result = 31 * result + postNotificationPermissionMessage.hashCode();
    }
    if (externalPublicationLink != null) {
      result = 31 * result + externalPublicationLink.hashCode();
    }
    if (universalLinks() != null) {
      Iterator<?> it = universalLinks().iterator();
      while (it.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
      }
    }
    if (protocolLinks() != null) {
      Iterator<?> it = protocolLinks().iterator();
      while (it.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
      }
    }
    return result;
  }

  //
  // Child elements
  //

  /**
   * Universal or Protocol Link description.
   */
  @IgnoreInDumpHash
  @SuppressWarnings("nls")
  public static final class LinkDescriptionMetadataBuilder
    implements ILinkDescriptionMetadata, IRtMetadataBuilder, IRtMetadataBuilt
  {

    private String schema;
    private String host;
    /**
     * Boxed so that null can mean no port.
     */
    private Integer port;
    private String path;

    /**
     * Set by build() and never cleared; setters and setFieldByName then throw
     * RtMetadataLockedException.
     */
    private boolean _locked = false;

    private LinkDescriptionMetadataBuilder()
    {
      // Use create()
    }

    /**
     * Scheme.
     * @param value can not be {@code null}
     * @return this for method call chaining
     */
    public LinkDescriptionMetadataBuilder setSchema(String value)
    {
      checkNotLocked();
      schema = value;
      return this;
    }

    /**
     * Scheme.
     * @return can not be {@code null}
     */
    @Override
    public String schema()
    {
      return schema;
    }

    /**
     * Host name. Optional
     * @param value can be {@code null}
     * @return this for method call chaining
     */
    public LinkDescriptionMetadataBuilder setHost(@Nullable String value)
    {
      checkNotLocked();
      host = value;
      return this;
    }

    /**
     * Host name. Optional
     * @return can be {@code null}
     */
    @Override
    public String host()
    {
      return host;
    }

    /**
     * Port number. Optional
     * @param value port, can be {@code null}
     * @return this for method call chaining
     */
    public LinkDescriptionMetadataBuilder setPort(@Nullable Integer value)
    {
      checkNotLocked();
      port = value;
      return this;
    }

    /**
     * Port number. Optional
     * @return port, can be {@code null}
     */
    @Override
    public Integer port()
    {
      return port;
    }

    /**
     * Path. Optional.
     * @param value can be {@code null}
     * @return this for method call chaining
     */
    public LinkDescriptionMetadataBuilder setPath(@Nullable String value)
    {
      checkNotLocked();
      path = value;
      return this;
    }

    /**
     * Path. Optional.
     * @return can be {@code null}
     */
    @Override
    public String path()
    {
      return path;
    }

    /**
     * Create new empty value.
     * @return created value
     */
    public static LinkDescriptionMetadataBuilder create()
    {
      return new LinkDescriptionMetadataBuilder();
    }

    /**
     * Create builder and fill fields using given object.
     * Value will be copied in the new object.
     * @param value can not be {@code null}
     * @return created value
     */
    public static LinkDescriptionMetadataBuilder create(ILinkDescriptionMetadata value)
    {
      // Fields are copied straight from the source's getters without validation; the new builder
      // is unlocked even when the source was built.
      LinkDescriptionMetadataBuilder newObj = LinkDescriptionMetadataBuilder.create();
      newObj.schema = value.schema();
      newObj.host = value.host();
      newObj.port = value.port();
      newObj.path = value.path();
      return newObj;
    }

    public void rewrapCollections()
    {
      // Do nothing.
    }

    /**
     * Only schema is required; host, port and path may stay null. Idempotent, like the outer
     * build().
     */
    @Override
    public ILinkDescriptionMetadata build()
    {
      if (_locked)
      {
        return this;
      }
      if (schema == null)
      {
        throw new RtMetadataFieldNotInitializedException("schema");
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
     * Names must match exactly, case included. An unknown name throws IllegalArgumentException and
     * a value of the wrong type throws ClassCastException; schema is checked only by build().
     */
    @Override
    public void setFieldByName(String name, Object value)
    {
      checkNotLocked();
      if (name.equals("schema")) {
        schema = (String)value;
      } else if (name.equals("host")) {
        host = (String)value;
      } else if (name.equals("port")) {
        port = (Integer)value;
      } else if (name.equals("path")) {
        path = (String)value;
      } else {
        throw new IllegalArgumentException("Unknown field: " + name);
      }
    }

    /**
     * Calls build() first, so comparing locks this link and throws when schema is null, rather
     * than returning false.
     */
    @Override
    public boolean equals(Object obj)
    {
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof ILinkDescriptionMetadata)) {
        return false;
      }
      final ILinkDescriptionMetadata o = (ILinkDescriptionMetadata)obj;
      if (schema() == null) {
        if (o.schema() != null) {
          return false;
        }
      } else if (!schema.equals(o.schema())) {
        return false;
      }
      if (host() == null) {
        if (o.host() != null) {
          return false;
        }
      } else if (!host.equals(o.host())) {
        return false;
      }
      if (port() == null) {
        if (o.port() != null) {
          return false;
        }
      } else if (!port.equals(o.port())) {
        return false;
      }
      if (path() == null) {
        if (o.path() != null) {
          return false;
        }
      } else if (!path.equals(o.path())) {
        return false;
      }
      return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof ILinkDescriptionMetadata)) {
        return false;
      }
      final ILinkDescriptionMetadata o = (ILinkDescriptionMetadata)obj;
      if (schema() == null) {
        if (o.schema() != null) {
          return false;
        }
      } else if (!schema.equals(o.schema())) {
        return false;
      }
      if (host() == null) {
        if (o.host() != null) {
          return false;
        }
      } else if (!host.equals(o.host())) {
        return false;
      }
      if (port() == null) {
        if (o.port() != null) {
          return false;
        }
      } else if (!port.equals(o.port())) {
        return false;
      }
      if (path() == null) {
        if (o.path() != null) {
          return false;
        }
      } else if (!path.equals(o.path())) {
        return false;
      }
      return true;
    }

    /**
     * Calls build() first, so hashing locks this link and throws when schema is null.
     */
    @Override
    public int hashCode()
    {
      build();
      // Skipping nulls means a field's position is not encoded. With schema "a" alone the result
      // is 58 * 31 + 97 = 1895. Adding host "x" gives 1895 * 31 + 120 = 58865, and so does path
      // "x" with host null; equals still tells the two apart.
      int result = 58;
      if (schema != null) {
        result = 31 * result + schema.hashCode();
      }
      if (host != null) {
        result = 31 * result + host.hashCode();
      }
      if (port != null) {
        result = 31 * result + port.hashCode();
      }
      if (path != null) {
        result = 31 * result + path.hashCode();
      }
      return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
      build();
      int result = 58;
      if (schema != null) {
        result = 31 * result + schema.hashCode();
      }
      if (host != null) {
        result = 31 * result + host.hashCode();
      }
      if (port != null) {
        result = 31 * result + port.hashCode();
      }
      if (path != null) {
        result = 31 * result + path.hashCode();
      }
      return result;
    }

  }

}
