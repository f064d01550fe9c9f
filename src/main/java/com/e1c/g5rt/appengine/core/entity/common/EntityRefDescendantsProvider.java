/*
 * Supplies descendant types for abstract entity reference types. A function from a base type to
 * candidate type specs is either built from an ITypeProvider or injected directly.
 * getDescendantTypes passes the base type and that function to EntityDescendantsProviderHelper.
 * canProcessType limits the provider to ordinary abstract references.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.internal.EntityDescendantsProviderHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * Провайдер потомков для ссылок
 */
public final class EntityRefDescendantsProvider implements IDescendantTypeProviderPart {

	/**
	 * This function is set once in a constructor and is used for every getDescendantTypes call.
	 */
	private final Function<IG5Type, Iterable<G5TypeSpec>> typesGetter;

	/**
	 * Конструктор, собирающий функцию выпуска типов из провайдера
	 *
	 * @param typesProvider Провайдер типов
	 */
	public EntityRefDescendantsProvider(ITypeProvider typesProvider) {
		// For each lookup, the base type's spec is wrapped in a one-element set and the provider
		// is queried with no filter.
		typesGetter = baseType -> typesProvider.getTypes(Collections.singleton(baseType.getSpec()),
				TypeFilter.noFilter());
	}

	/**
	 * Конструктор с заданной функцией получения потомков
	 *
	 * @param typesGetter Обработчик, выпускающий все потомки
	 */
	public EntityRefDescendantsProvider(Function<IG5Type, Iterable<G5TypeSpec>> typesGetter) {
		// The function is stored as given, without checks.
		this.typesGetter = typesGetter;
	}

	@Override
	public @NotNull Set<IG5Type> getDescendantTypes(@NotNull IG5Type baseType) {
		// Turning specs into the result set is left to the helper; this class only provides the
		// function.
		return EntityDescendantsProviderHelper.getDescendantTypes(baseType, typesGetter);
	}

	@Override
	public boolean canProcessType(@NotNull IG5Type baseType) {
		// Callers should ask this first; only types that EntityReferenceG5Type reports as ordinary
		// abstract references are accepted.
		return EntityReferenceG5Type.isOrdinaryAbstractReference(baseType);
	}
}
