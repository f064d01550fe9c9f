/*
 * Describes the server-only data type of one accumulation register element. Its name is derived
 * from the element name, it is tagged with its own TYPE_CLASS, and it keeps the register's shared
 * type pack so that related types can be reached from it.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public class AccumulationRegisterDataG5ProjectType extends G5ProjectType implements IG5EntityDataProjectType {
	/**
	 * Shared type-class token. Every instance passes this same object to the superclass
	 * constructor together with the element id, and returns it from getTypeClass.
	 */
	public static final TypeClass<AccumulationRegisterDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgData", AccumulationRegisterDataG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterDataG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, IAccumulationRegisterTypePack typePack) {
		super(namespace, ProjectTypesHelper.recordDataTypeName(projectElementName), scope,
				TYPE_CLASS, projectElementId);
		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterDataG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

}
