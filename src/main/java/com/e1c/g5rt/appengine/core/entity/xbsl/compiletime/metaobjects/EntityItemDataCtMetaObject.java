/*
 * Compile-time structure meta object for entity item data. Its fields come from the given layout
 * through the superclass, and it adds one Boolean function named IsNew with no parameters.
 * isNewMethod is public and static, so the same function can be built for any type. It is marked
 * as an override when a base spec of the type is an IEntityContractDataType.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractDataType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

import java.util.Collections;

import java8.util.stream.StreamSupport;

/**
 * Мета-объект элемента данных сущности.
 */
public final class EntityItemDataCtMetaObject extends StructureCompileMetaObject {

	public EntityItemDataCtMetaObject(G5TypeSpec type, IStructureLayout layout) {

		super(type, layout);

		addMethod(isNewMethod(type));
	}

	public static BslCtMetaFunction isNewMethod(G5TypeSpec type) {
		// True if at least one base spec is an IEntityContractDataType; a type with no base specs
		// gives false.
		boolean isOverride = StreamSupport.stream(type.getBaseSpecs())
				.anyMatch(t -> t instanceof IEntityContractDataType);

		// The function has two name terms, takes no parameters and returns only Boolean.
		return new BslCtMetaFunction(type,
				Term.term("IsNew", "\u042d\u0442\u043e\u041d\u043e\u0432\u044b\u0439"),
				Collections.singleton(BooleanG5Type.INSTANCE),
				Collections.emptyList(),
				isOverride);
	}
}
