/*
 * Supplies, in process scope, the project element models that belong to access keys. These are
 * native descriptors for the access keys class and the access privilege class, and a predefined
 * native descriptor for predefined access keys classes.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

/**
 * Поставщик моделей класса ключей доступа.
 */
@ProcessScope
public final class AccessKeysClassModelProvider
    implements IProjectElementModelProviderPart
{

  @Inject
  AccessKeysClassModelProvider()
  {
  }

  @Override
  public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
  {
    // A new mutable HashSet is built on each call, so a caller that changes it does not affect
    // later calls. Its iteration order is unspecified, and the set always holds three models.
    return Sets.newHashSet(IProjectElementModelProvider.ProjectElementModel
        .nativeDescriptor(AccessKeysClassPackage.Literals
            .ACCESS_KEYS_CLASS_DESCRIPTOR),
        IProjectElementModelProvider.ProjectElementModel
            .nativeDescriptor(AccessKeysClassPackage.Literals
                .ACCESS_PRIVILEGE_CLASS_DESCRIPTOR),

        IProjectElementModelProvider.ProjectElementModel.predefinedNativeDescriptor(
            AccessKeysClassPackage.Literals.PREDEFINED_ACCESS_KEYS_CLASS_DESCRIPTOR));
  }

}
