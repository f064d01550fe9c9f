/*
 * Specializes the settings-storage runtime metadata producer for project elements of the
 * predefined element kind only. It declares no types and produces no type-generation info,
 * returning null from both hooks. It resolves entity types to the shared standard settings storage
 * type pack rather than to types derived from each element. The four injected collaborators go
 * unchanged to the parent constructor, and one instance exists per process scope.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.StandardSettingsStorageTypesPack;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ProcessScope
public class SettingsStoragePredefinedRtMetadataProducer extends SettingsStorageRtMetadataProducer {

	@Inject
	public SettingsStoragePredefinedRtMetadataProducer(
			IAccessControlRtMetadataProducer accessControlMetadataProducer,
			EntityAttributeMetadataGenerator attributeMetadataGenerator,
			FieldMetadataGenerator fieldMetadataGenerator,
			ApplicationInfo applicationInfo) {
		// The argument order must match the parent constructor: access control producer, attribute
		// metadata generator, field metadata generator, then application info.
		super(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator, applicationInfo);
	}
	@Override
	public String getKey() {
		// This returns a fixed key for this producer, whatever element is being processed.
		return "SettingsStoragePredefinedMdProducer";
	}
	@Override
	public Set<Term> getProjectElementKinds() {
		// The returned immutable set holds exactly one term, the predefined element kind.
		return Collections.singleton(SettingsStorageConstants.PREDEFINED_ELEMENT_KIND_TERM);
	}
	@Override
	@Nullable
	public Collection<DeclaredG5ProjectType> declareTypes(@NotNull PartialDescriptor<? extends SettingsStorageNativeDescriptor> partialDescriptor,
			IDeclareTypeServices declareTypeServices) {
		// This returns null rather than an empty collection, which the @Nullable annotation
		// allows, because predefined storages declare no types of their own.
		return null;
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends SettingsStorageNativeDescriptor> partialDescriptor,
			ITypeGenServices typeGenerator) {
		// This also returns null, although the method carries no @Nullable annotation.
		return null;
	}
	@Override
	@NotNull
	protected IEntityTypePack getTypePack(@NotNull TypesForProjectElement typesForPhysicalObject) {
		// The typesForPhysicalObject argument is ignored, and every call returns the same
		// StandardSettingsStorageTypesPack.INSTANCE, so all predefined storages share one set of
		// entity types.
		return StandardSettingsStorageTypesPack.INSTANCE;
	}
}
