/*
 * Presents a native settings storage descriptor to the shared object-entity model code, answering
 * most questions straight from the descriptor returned by getProjectElement. Attributes and
 * indexes are the exception: the descriptor's own entries are joined with those gathered from each
 * extension, so extensions widen the model without editing the native descriptor. Prefix, postfix
 * and create-on-basis support are fixed off rather than read from the descriptor. The extension
 * list is held by reference and streamed on every call, so later changes to it show up in later
 * results.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.collections.G5Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

/**
 * Produce time adapter for {@link SettingsStorageNativeDescriptor} type.
 */
public final class SettingsStorageProduceTimeAdapter extends ObjectEntityModelAdapter<SettingsStorageNativeDescriptor> {
  /** List of extensions for adapter. */
  private final List<? extends SettingsStorageExternalDescriptor> extensions;

  /**
   * Create {@link SettingsStorageProduceTimeAdapter}.
   *
   * @param settingsStorage the settings storage
   * @param extensions the list of extensions for adapter
   * @param typePack the type pack
   */
  public SettingsStorageProduceTimeAdapter(SettingsStorageNativeDescriptor settingsStorage,
                                           List<? extends SettingsStorageExternalDescriptor> extensions,
                                           ISettingsStorageTypePack typePack) {
    // The type pack is handed to the base adapter and is not used directly anywhere in this class.
    super(settingsStorage, typePack);
    // Kept without a copy or null check. The list must be non-null, because
    // getAttributeDescriptors and getIndexDescriptors stream it on every call.
    this.extensions = extensions;
  }

  @Override
  public @Nullable AttributeName getPresentation() {
    return getProjectElement().getPresentation();
  }

  @Override
  public @NotNull List<IStorableAttributeDescriptor> getAttributeDescriptors() {
    // Extension attributes are flattened in extension order into one list, which is passed to
    // G5Lists.concat after the descriptor's own attributes. For example, extensions holding [C]
    // and [D] flatten to [C, D]; with no extensions the second argument is empty.
    return G5Lists.concat(getProjectElement().getAttributes(),
        extensions.stream().flatMap(extension -> extension.getAttributes().stream()).collect(Collectors.toList()));
  }

  @Override
  public @NotNull List<ITabularSectionDescriptor> getTabularPartDescriptors() {
    // Returns a fresh ArrayList copy, so a caller can change the result without touching the
    // descriptor's list. Extensions contribute no tabular parts.
    return new ArrayList<>(getProjectElement().getTabularParts());
  }

  @Override
  public @NotNull List<IndexDescriptor> getIndexDescriptors() {
    // Built the same way as the attribute list: the native indexes come first, followed by every
    // extension's indexes flattened in extension order.
    return G5Lists.concat(getProjectElement().getIndexes(),
        extensions.stream().flatMap(extension -> extension.getIndexes().stream()).collect(Collectors.toList()));
  }

  @Override
  public boolean getUseInFullTextSearch() {
    return getProjectElement().isUseInFullTextSearch();
  }

  @Override
  public @NotNull List<AttributeName> getInputByString() {
    // Passed through exactly as the descriptor returns it, without the copy made in
    // getTabularPartDescriptors, and extensions add nothing.
    return getProjectElement().getInputByString();
  }

  @Override
  public @NotNull List<AttributeName> getPermissionComputeAttributes() {
    // Goes through getAccessControl without a null check, so the descriptor must carry an
    // access-control section; getHasStandardPermissions relies on the same section.
    return getProjectElement().getAccessControl().getComputePermissionsBy();
  }

  @Override
  public @NotNull TypeOptionsDescriptor getObjectContracts() {
    // Object and manager contracts both come from the one type-options section, so that section
    // must be present for either call.
    return getProjectElement().getTypeOptions().getObjectOptions();
  }

  @Override
  public @NotNull TypeOptionsDescriptor getManagerContracts() {
    return getProjectElement().getTypeOptions().getManagerOptions();
  }

  @Override
  public @Nullable List<EntityOperationParameter> getWriteParameters() {
    // Looks the list up by the write-parameters feature literal. A null result is passed on to
    // callers, as the @Nullable return allows.
    return EMFUtils.getListFeatureOrNull(getProjectElement(),
        SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR__WRITE_PARAMETERS);
  }

  @Override
  public @Nullable List<EntityOperationParameter> getDeleteParameters() {
    // Same lookup as getWriteParameters, but keyed on the delete-parameters feature, and it may
    // also return null.
    return EMFUtils.getListFeatureOrNull(getProjectElement(),
        SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR__DELETE_PARAMETERS);
  }

  /**
   * Fixed to false; the descriptor is not consulted, and getHasPostfix is fixed the same way.
   */
  @Override
  public boolean getHasPrefix() {
    return false;
  }

  @Override
  public boolean getHasPostfix() {
    return false;
  }

  @Override
  public boolean getHasStandardPermissions() {
    return getProjectElement().getAccessControl().isStandardPermissions();
  }

  /**
   * Fixed to false, in step with getCreateOnBasisSources returning an empty list. Change both
   * together if create-on-basis support is added.
   */
  @Override
  public boolean getCreateOnBasisSupported() {
    return false;
  }

  /**
   * Collections.emptyList is immutable, so callers must not try to add to the result.
   */
  @Override
  public @NotNull List<IG5Type> getCreateOnBasisSources() {
    return Collections.emptyList();
  }
}
