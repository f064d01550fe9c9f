/*
 * Dagger module that binds ITypesCollector to TypesCollector and declares the set of
 * ITypesCollectorPart contributions; @Multibinds lets that set be injected, possibly empty, when
 * no module contributes a part.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.component;

import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.internal.TypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;

import dagger.Binds;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Модуль инфраструктуры для формирования типов по метаданным
 */
@dagger.Module
public abstract class MetadataTypesServices
{
	@Binds
	abstract ITypesCollector typesCollector(TypesCollector implementation);

	@Multibinds
	abstract Set<ITypesCollectorPart> typesCollectorParts();
}
