/*
 * Describes one contract property: English and Russian names, the set of allowed types and a
 * read-only flag. There are no getters, so the fields reach JSON only through their @JsonProperty
 * annotations. Each element of "types" is written by G5Module.SerializeTypedValue.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public class ContractPropertyModel {

	@JsonProperty("nameEn")
	private final String nameEn;

	@JsonProperty("nameRu")
	private final String nameRu;

	@JsonProperty("types")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> types;

	@JsonProperty("readOnly")
	private final boolean readOnly;

	public ContractPropertyModel(String nameEn, String nameRu, Set<IG5Type> types, boolean readOnly) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.types = types;
		this.readOnly = readOnly;
	}
}
