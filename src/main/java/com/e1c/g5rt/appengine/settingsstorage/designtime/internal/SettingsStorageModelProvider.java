/*
 * Reports the descriptor classes that model settings storage elements: a native descriptor for
 * ordinary elements and a predefined native descriptor for predefined ones. The class holds no
 * state, and its ProcessScope annotation lets Dagger share one instance per process scope.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import static com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider.ProjectElementModel.nativeDescriptor;
import static com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider.ProjectElementModel.predefinedNativeDescriptor;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider.ProjectElementModel;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import java.util.Set;

import javax.inject.Inject;

/**
 * Provides model for settings storage.
 */
@ProcessScope
public final class SettingsStorageModelProvider implements IProjectElementModelProviderPart {
    @Inject
    SettingsStorageModelProvider() {
        // For use in dagger.
    }

    @Override
    public Set<ProjectElementModel> getModels() {
        // Set.of returns an unmodifiable set and rejects duplicates, so the two descriptor
        // literals must stay distinct or building the set throws IllegalArgumentException.
        return Set
          .of(nativeDescriptor(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR),
            predefinedNativeDescriptor(
              SettingsStoragePackage.Literals.PREDEFINED_SETTINGS_STORAGE_NATIVE_DESCRIPTOR));
    }
}
