/*
 * Produces open MethodSymbol builders for writing record sets: Write and the BeforeWrite and
 * AfterWrite handlers. Every builder starts with a Boolean Replace parameter defaulting to TRUE;
 * writeMethodFlatten stops there, while the other three append a WriteParameters parameter. The
 * builders are returned unbuilt, so callers may add parameters and must call build() themselves.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;

public final class CommonRecordSetMethods {
	/**
	 * Same spellings as CommonEntityNames.Methods.WRITE, kept here as a private constant.
	 */
	private static final Term WRITE_METHOD_NAME = Term.term("Write", "Записать");
	private static final Term REPLACE_PARAMETER_NAME = Term.term("Replace", "Замещать");

	private CommonRecordSetMethods(){
	}
	
	public static MethodSymbol.Builder beforeWriteMethod(){
		return writeMethodBuilderWithParam(CommonEntityNames.EventHandlers.BEFORE_WRITE);
	}

	public static MethodSymbol.Builder afterWriteMethod(){
		return writeMethodBuilderWithParam(CommonEntityNames.EventHandlers.AFTER_WRITE);
	}

	public static MethodSymbol.Builder writeMethod(){
		return writeMethodBuilderWithParam(WRITE_METHOD_NAME);
	}

	public static MethodSymbol.Builder writeMethodFlatten(){
		return writeMethodBuilder(WRITE_METHOD_NAME);
	}

	private static MethodSymbol.Builder writeMethodBuilder(Term methodName){
		return MethodSymbol.builder(methodName)
				.addParameter(
						REPLACE_PARAMETER_NAME,
						BooleanG5Type.typeSet(),
						ParameterSymbol.ParameterDefault.TRUE);
	}

	/**
	 * Replace stays the first parameter and WriteParameters is appended after it, without a type
	 * set.
	 */
	private static MethodSymbol.Builder writeMethodBuilderWithParam(Term methodName){
		return writeMethodBuilder(methodName).addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS);
	}
}
