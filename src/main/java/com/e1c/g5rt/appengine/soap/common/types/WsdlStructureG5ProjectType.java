/*
 * Represents a structure type of a SOAP service client as a project type. It is always bound to
 * the server environment and registered under the type class "SoapServiceClient.Structure".
 */
package com.e1c.g5rt.appengine.soap.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;

/**
 * Класс представления Wsdl-структуры.
 */
public final class WsdlStructureG5ProjectType extends G5ProjectType implements IG5StructuralType {
	public static final EnvironmentKind ENVIRONMENT_KIND =
			EnvironmentKind.SERVER;

	public static final TypeClass<WsdlStructureG5ProjectType> TYPE_CLASS =
			new TypeClass<>("SoapServiceClient.Structure", WsdlStructureG5ProjectType.class);

	public WsdlStructureG5ProjectType(ITypeGenInfoForProjectElement info, Term name) {
		// The unique id is built from the element's uuid plus the English name, such as
		// "u.Address" for uuid "u". Two structures of one element with the same English name
		// therefore get the same id.
		super(info.namespace(), name, info.scope(), G5TypeSpec.createUniqueId(info.uuid() + "." + name.en()));
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return ENVIRONMENT_KIND;
	}
}
