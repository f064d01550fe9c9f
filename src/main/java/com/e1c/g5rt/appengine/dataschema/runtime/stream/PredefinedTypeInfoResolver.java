/*
 * Indexes a fixed list of predefined type descriptions three ways and answers lookups from those
 * indexes. The static create method walks the list once. It fills a unique map keyed by prefixed
 * name and two list multimaps keyed by local name and by data kind, then passes the built
 * immutable indexes to the private constructor. Name and data-kind lookups take one bucket and
 * scan it in input order. Every find method returns null when nothing matches.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public final class PredefinedTypeInfoResolver implements IPredefinedTypeInfoResolver {

	private final ImmutableMap<String, PredefinedTypeInfo> prefixedNameToPredefinedTypeName;
	private final ImmutableListMultimap<String, PredefinedTypeInfo> nameToPredefinedTypeName;
	private final ImmutableListMultimap<DataKind, PredefinedTypeInfo> dataKindToPredefinedTypeName;

	public static PredefinedTypeInfoResolver create(ImmutableList<PredefinedTypeInfo> predefinedTypeNames) {
		final ImmutableMap.Builder<String, PredefinedTypeInfo> prefixedNameToPredefinedTypeName = ImmutableMap.builder();
		final ImmutableListMultimap.Builder<String, PredefinedTypeInfo> nameToPredefinedTypeName = ImmutableListMultimap.builder();
		final ImmutableListMultimap.Builder<DataKind, PredefinedTypeInfo> dataKindToPredefinedTypeName = ImmutableListMultimap.builder();
		for (PredefinedTypeInfo predefinedTypeName : predefinedTypeNames) {
			// ImmutableMap.Builder rejects duplicate keys at build time, so two entries with the
			// same prefixed name make create throw IllegalArgumentException.
			prefixedNameToPredefinedTypeName.put(predefinedTypeName.getPrefixedName(), predefinedTypeName);
			// The multimaps keep every entry that shares a key, in the order given, so one local
			// name may appear under several namespaces.
			nameToPredefinedTypeName.put(predefinedTypeName.getName(), predefinedTypeName);
			dataKindToPredefinedTypeName.put(predefinedTypeName.getDataKind(), predefinedTypeName);
		}
		return new PredefinedTypeInfoResolver(prefixedNameToPredefinedTypeName.build(), nameToPredefinedTypeName.build(), dataKindToPredefinedTypeName.build());
	}

	private PredefinedTypeInfoResolver(
			ImmutableMap<String, PredefinedTypeInfo> prefixedNameToPredefinedTypeName,
			ImmutableListMultimap<String, PredefinedTypeInfo> nameToPredefinedTypeName,
			ImmutableListMultimap<DataKind, PredefinedTypeInfo> dataKindToPredefinedTypeName) {
		this.prefixedNameToPredefinedTypeName = prefixedNameToPredefinedTypeName;
		this.nameToPredefinedTypeName = nameToPredefinedTypeName;
		this.dataKindToPredefinedTypeName = dataKindToPredefinedTypeName;
	}

	@Override
	public PredefinedTypeInfo findByPrefixedName(String prefixedName) {
		return prefixedNameToPredefinedTypeName.get(prefixedName);
	}

	@Override
	public PredefinedTypeInfo findByName(String namespace, String name) {
		// Returns the first entry in input order whose namespace equals the argument;
		// Objects.equals lets a null namespace match an entry with a null namespace. An unknown
		// name gives an empty bucket and so null.
		for (PredefinedTypeInfo predefinedTypeName : nameToPredefinedTypeName.get(name)) {
			if (Objects.equals(namespace, predefinedTypeName.getNamespace()))
				return predefinedTypeName;
		}
		return null;
	}

	@Override
	public IPredefinedTypeInfo findByDataKind(DataKind dataKind, ValueEncoding valueEncoding) {
		// Same scan by data kind: if two entries share a kind, the first one listed with an equal
		// value encoding wins.
		for (PredefinedTypeInfo predefinedTypeName : dataKindToPredefinedTypeName.get(dataKind)) {
			if (Objects.equals(valueEncoding, predefinedTypeName.getValueEncoding()))
				return predefinedTypeName;
		}
		return null;
	}
}
