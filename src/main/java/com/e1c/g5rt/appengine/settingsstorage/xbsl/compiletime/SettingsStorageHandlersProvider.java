/*
 * Lists the compile-time handler procedures that a settings storage type exposes to scripts. For
 * an item (object) project type, it reads that item's runtime entity metadata, wraps it with the
 * type pack in a language model, and turns six of the model's method descriptions into handler
 * entries. For a manager project type, it offers only the selection value descriptors handler.
 * Other types get null.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueSelectionServiceConsts;
import com.e1c.g5rt.appengine.settingsstorage.common.scripting.SettingsStorageLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * App engine settings storage module compile time handlers provider.
 */
@ProcessScope
public class SettingsStorageHandlersProvider implements ITypeHandlersProviderPart
{

    /**
     * Has no state, so the injected instance serves only as a process-scoped entry for Dagger.
     */
    @Inject
    SettingsStorageHandlersProvider()
    {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type,
        IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode)
    {
        // The item type is tested first; both branches return, so a type matching this check never
        // reaches the manager check.
        if (type instanceof SettingsStorageObjectG5ProjectType)
        {
            SettingsStorageObjectG5ProjectType owner = (SettingsStorageObjectG5ProjectType)type;
            ISettingsStorageTypePack typePack = owner.getTypePack();
            // The metadata key is a child of the shared runtime entity metadata key for this item
            // type, the same key the compile-time environment uses for item metadata.
            RuntimeEntityMetadata metadata =
                mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(owner));

            SettingsStorageLanguageModel model =
                new SettingsStorageLanguageModel(typePack, metadata);

            // Entries follow the model in this order: fill, before write, before delete, after
            // write, after delete, copy. Only the four write and delete hooks are marked as
            // available for subscription; fill and copy are not.
            return Arrays.asList(
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.onFillMethod()))
                    .build(),
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.beforeWriteMethod()))
                    .availableForSubscription()
                    .build(),
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.beforeDeleteMethod()))
                    .availableForSubscription()
                    .build(),
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.afterWriteMethod()))
                    .availableForSubscription()
                    .build(),
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.afterDeleteMethod()))
                    .availableForSubscription()
                    .build(),
                TypeHandlerInfo.builder(
                    CompileTimeUtils.procedureFromModel(
                        model.onCreateCopyMethod()))
                    .build()
            );
        }
        if (type instanceof SettingsStorageG5ProjectType)
        {
            return Collections.singletonList(
                TypeHandlerInfo.builder(ValueSelectionServiceConsts.GET_SELECTION_VALUE_DESCRIPTORS)
                    .build());
        }
        // Any other type gets null, not an empty collection.
        return null;
    }
}
