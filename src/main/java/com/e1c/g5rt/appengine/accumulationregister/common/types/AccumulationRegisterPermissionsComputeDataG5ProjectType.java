/*
 * Describes the data type used to compute permissions for an accumulation register. It narrows the
 * generic entity permissions-compute type to this register's TYPE_CLASS and to the
 * accumulation-register pack interface.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public class AccumulationRegisterPermissionsComputeDataG5ProjectType
		extends G5EntityPermissionsComputeDataProjectType {

	public static final TypeClass<AccumulationRegisterPermissionsComputeDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgPrmsCmptDt", AccumulationRegisterPermissionsComputeDataG5ProjectType.class);

	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterPermissionsComputeDataG5ProjectType(NamespaceTerm namespace,
			Term projectElementName, VisibilityScope scope, String projectElementId,
			IAccumulationRegisterTypePack typePack) {
		// The pack goes to the superclass and is also kept here, so that getTypePack can return it
		// under the narrower accumulation-register interface type.
		super(namespace, projectElementName, scope, TYPE_CLASS, projectElementId, typePack);
		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public TypeClass<AccumulationRegisterPermissionsComputeDataG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}
}
