/*
 * Provides the settings storage types to the standard types registry as one process-scoped part.
 * Each call to getTypes builds a new container that registers the reference, manager and object
 * singletons under IEnvironmentType.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.std;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class SettingsStoragesStdTypesProvider implements IStdTypesProviderPart {

    @Inject
    SettingsStoragesStdTypesProvider() {
        super();
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, so every mode gets the same three types. A new
        // container is built on each call, but the type instances inside it are shared singletons.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(IEnvironmentType.class, SettingsStorageReferenceG5Type.INSTANCE,
                SettingsStorageG5Type.INSTANCE, SettingsStorageObjectG5Type.INSTANCE);
    }
}
