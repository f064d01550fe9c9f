/*
 * Declares for the compiler the members that script code may call on the checksum type. There is
 * one instance method, ComputeCrc32, which takes bytes or a readable stream and returns a number.
 * CheckSumRtMetaObject reads the singleton INSTANCE to build its runtime method list from these
 * descriptors.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CheckSumCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above INSTANCE. Static fields initialise in textual order, and the constructor
	 * reads OWNER through createMethodsList, so swapping them would hand a null owner to the
	 * builder.
	 */
	public static final G5TypeSpec OWNER = CheckSumG5Type.INSTANCE;
	
	public static final CheckSumCtMetaObject INSTANCE = new CheckSumCtMetaObject();
	
	private final List<ITypeCtMetaMethod> methods;
	
	private CheckSumCtMetaObject() {
		
		methods = createMethodsList();
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList() {
		
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		
		// The trailing 0 is the method number that CheckSumRtMetaObject.callMethodN switches on.
		// Data accepts either of the two listed types.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ComputeCrc32", "ВычислитьCrc32", 0)
			.returns(NumberG5Type.typeSet())
			.params(1)
				.p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
			.build());					
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
