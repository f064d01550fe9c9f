/*
 * Gathers every extension binding when it is constructed and builds two lookup maps of combined
 * extensions, one keyed by exact type and one keyed by type class. Bindings with a type go to the
 * type map, and all others go to the type-class map. Each exact-type entry for a project type then
 * also takes in its type class's extensions, so a lookup by type returns both. The maps never
 * change after construction; getExtension reads them, trying the exact type first and then the
 * type class.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Провайдер расширения компиляции типов.
 *
 * <p>Получает все связки сервис {@link CtMetaObjectExtensionBinding} - расширение {@link CtMetaObjectExtension}
 *    для обеспечения возможности управления расширением типов.
 */
@ProcessScope
public final class CtMetaObjectExtensionsProvider {

	private final Map<G5TypeSpec, CtMetaObjectExtension> extensionsByType;
	private final Map<TypeClass<?>, CtMetaObjectExtension> extensionsByTypeClass;

	@Inject
	CtMetaObjectExtensionsProvider(Set<CtMetaObjectExtensionBinding> extensionBindings) {
		Map<G5TypeSpec, CtMetaObjectExtensionBuilder> extensionsByTypeBilder = new HashMap<>();
		Map<TypeClass<?>, CtMetaObjectExtensionBuilder> extensionsByTypeClassBilder = new HashMap<>();

		for (CtMetaObjectExtensionBinding bind : extensionBindings) {
			// A binding that has a type is keyed by it even if it also has a type class. Bindings
			// that share a key are merged into one builder.
			if (bind.getType() != null) {
				Maps.computeIfAbsent(extensionsByTypeBilder, bind.getType(), t -> new CtMetaObjectExtensionBuilder())
						.addFromMetaObjectExtension(bind.getExtension());
			} else {
				Maps.computeIfAbsent(extensionsByTypeClassBilder, bind.getTypeClass(), t -> new CtMetaObjectExtensionBuilder())
						.addFromMetaObjectExtension(bind.getExtension());
			}
		}

		// Доявляем расширения по типам из расширений по TypeClass
		for (Map.Entry<G5TypeSpec, CtMetaObjectExtensionBuilder> entry : extensionsByTypeBilder.entrySet()) {
			G5TypeSpec type = entry.getKey();
			if (type instanceof IG5ProjectType) {
				CtMetaObjectExtensionBuilder tcBuilder = extensionsByTypeClassBilder.get(
						((IG5ProjectType)type).getTypeClass());
				if (tcBuilder != null) {
					entry.getValue().merge(tcBuilder);
				}
			}
		}

		// toMap rejects duplicate keys, but none can occur here because the keys come from a map.
		this.extensionsByType = StreamSupport.stream(extensionsByTypeBilder.entrySet())
				.collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().build()));
		this.extensionsByTypeClass = StreamSupport.stream(extensionsByTypeClassBilder.entrySet())
				.collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().build()));
	}

	@Nullable
	public CtMetaObjectExtension getExtension(G5TypeSpec type) {
		// For a project type that has an exact entry, that entry already includes its type class's
		// extensions.
		CtMetaObjectExtension ext = extensionsByType.get(type);
		if (ext != null) {
			return ext;
		}
		// Reached only when no exact-type entry exists.
		if (type instanceof IG5ProjectType) {
			return extensionsByTypeClass.get(((IG5ProjectType)type).getTypeClass());
		}
		// Null when neither map has an entry for the type.
		return null;
	}
}
