/*
 * Project item carrying localized strings and templates, identified by a settable LocalizedId and
 * linked to an IDE project item.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;

public interface LocalizedStringsLocalizationDescriptor
  extends ProjectItem, ILocalizedStringsDescriptor, IHaveIdeProjectItem
{
  LocalizedId getLocalizedId();
  
  void setLocalizedId(LocalizedId localizedId);
}
