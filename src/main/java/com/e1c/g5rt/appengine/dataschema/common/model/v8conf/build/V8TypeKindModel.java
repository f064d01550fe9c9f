/*
 * Describes one type kind of the V8 configuration model. The base class keeps the type kind, its
 * required, standard and DTO-ignorable field kinds, and the metadata-model flag. This subclass
 * adds a term looked up from the type kind. Instances come only from the static create factory,
 * which does that lookup before calling the private constructor.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.TypeKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.V8ConfUtils;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class V8TypeKindModel extends TypeKindModelBase {

	private final Term typeKindTerm;

	public static V8TypeKindModel create(TypeKind typeKind, Set<FieldKind> requiredFieldKinds,
			Set<FieldKind> standardFieldKinds, Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds,
			boolean useInMetadataModel) {
		// The term is resolved here, once per model, so getTypeKindTerm just returns the stored
		// value and never repeats the lookup.
		return new V8TypeKindModel(typeKind, requiredFieldKinds, standardFieldKinds, ignoreInDtoIfNotExistsFieldKinds,
				V8ConfUtils.findTermByTypeKind(typeKind), useInMetadataModel);
	}

	private V8TypeKindModel(TypeKind typeKind, Set<FieldKind> requiredFieldKinds, Set<FieldKind> standardFieldKinds,
			Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds, Term typeKindTerm, boolean useInMetadataModel) {
		super(typeKind, requiredFieldKinds, standardFieldKinds, ignoreInDtoIfNotExistsFieldKinds, useInMetadataModel);
		this.typeKindTerm = typeKindTerm;
	}

	@Override
	public Term getTypeKindTerm() {
		return typeKindTerm;
	}

}
