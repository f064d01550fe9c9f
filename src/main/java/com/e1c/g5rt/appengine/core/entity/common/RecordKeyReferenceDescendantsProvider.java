/*
 * Finds descendant types of abstract reference types assignable to the record-key reference type.
 * It holds a function that lists the type specs under a given base type. That function is either
 * built over an ITypeProvider or passed in directly. It is handed with the base type to
 * EntityDescendantsProviderHelper, while canProcessType decides which base types this part
 * handles.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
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
 * Descendants provider for abstract {@link IReferenceType RECORD_KEY_REFERENCE} implementation.
 */
public final class RecordKeyReferenceDescendantsProvider implements IDescendantTypeProviderPart {
	/**
	 * Maps a base type to the specs of types found under it.
	 */
	private final Function<IG5Type, Iterable<G5TypeSpec>> typesGetter;

	/**
	 * @param typesProvider Type provider
	 */
	public RecordKeyReferenceDescendantsProvider(ITypeProvider typesProvider) {
		// Queries the provider with a singleton set holding the base type's spec and
		// TypeFilter.noFilter(true).
		this.typesGetter = baseType ->
				typesProvider.getTypes(Collections.singleton(baseType.getSpec()), TypeFilter.noFilter(true));
	}

	/**
	 * @param typesGetter Types getter
	 */
	public RecordKeyReferenceDescendantsProvider(Function<IG5Type, Iterable<G5TypeSpec>> typesGetter) {
		this.typesGetter = typesGetter;
	}

	@Override
	@NotNull
	public Set<IG5Type> getDescendantTypes(@NotNull IG5Type baseType) {
		// The descendant computation itself is done by the helper using typesGetter.
		return EntityDescendantsProviderHelper.getDescendantTypes(baseType, typesGetter);
	}

	@Override
	public boolean canProcessType(@NotNull IG5Type type) {
		// All three checks must hold: a reference type, an abstract spec, and assignability to
		// RecordKeyReferenceG5Type.INSTANCE; a concrete reference type, for example, is not
		// handled.
		return type instanceof IReferenceType
				&& type.getSpec().isAbstract()
				&& type.canBeAssignedTo(RecordKeyReferenceG5Type.INSTANCE);
	}
}
