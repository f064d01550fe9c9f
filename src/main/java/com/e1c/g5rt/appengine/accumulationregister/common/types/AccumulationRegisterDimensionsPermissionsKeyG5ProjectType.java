/*
 * Describes the permissions-key type built over an accumulation register's dimensions, reported as
 * server-only and usable as permissions compute data. Its name comes from the English and Russian
 * forms of the element name, and it holds the register's shared type pack.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public class AccumulationRegisterDimensionsPermissionsKeyG5ProjectType extends G5ProjectType
		implements IPermissionsComputeDataType {

	public static final TypeClass<AccumulationRegisterDimensionsPermissionsKeyG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgDimsKey", AccumulationRegisterDimensionsPermissionsKeyG5ProjectType.class);

	/**
	 * Pack shared with the register's other types; getTypePack returns it unchanged.
	 */
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterDimensionsPermissionsKeyG5ProjectType(NamespaceTerm namespace,
			Term projectElementName, VisibilityScope scope, String projectElementId,
			IAccumulationRegisterTypePack typePack) {
		// The helper receives the two language forms separately rather than the Term itself, so a
		// null projectElementName fails here with a NullPointerException.
		super(namespace, ProjectTypesHelper.dimensionsPermissionsKeyTypeName(
				projectElementName.en(), projectElementName.ru()), scope,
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
	public TypeClass<AccumulationRegisterDimensionsPermissionsKeyG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}
}
