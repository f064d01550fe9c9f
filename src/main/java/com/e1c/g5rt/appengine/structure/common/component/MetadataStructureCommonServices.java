/*
 * Adds two type factory parts to the set of IProjectTypeFactoryPart bindings: one for user
 * structures and one for storable user structures. It also includes StructureCommonMdModule, so
 * installing this module brings in that module's metadata providers as well.
 */
package com.e1c.g5rt.appengine.structure.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule;
import com.e1c.g5rt.appengine.structure.common.types.UserStorableStructureTypesFactory;
import com.e1c.g5rt.appengine.structure.common.types.UserStructureTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger модуль, содержащий сервисы, которые добавляют фабрики для создания типов от конфигурационных md структур.
 */
@dagger.Module(includes = StructureCommonMdModule.class)
public interface MetadataStructureCommonServices {
	@Binds
	@IntoSet
	IProjectTypeFactoryPart userStructureConfigurationTypeFactoryPart(UserStructureTypesFactory obj);

	@Binds
	@IntoSet
	IProjectTypeFactoryPart userStorableStructureConfigurationTypesFactory(UserStorableStructureTypesFactory obj);
}
