/*
 * Declares for the compiler the surface of the data-hashing type: a constructor taking an
 * algorithm, two AddData overloads on instances, two static Hash overloads and a read-only Result
 * property holding bytes. Each descriptor carries a number that DataHashingClientRtMetaObject uses
 * in its dispatch switches. Methods 0 and 1 are AddData, 2 and 3 are Hash, property 0 is Result,
 * and constructor 0 is the only constructor. All four lists are immutable and are built once, in
 * the private constructor of the singleton INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataHashingClientCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Declared before INSTANCE because the constructor's builders read it, and static fields
	 * initialise in textual order.
	 */
	public static final G5TypeSpec OWNER = DataHashingG5Type.INSTANCE;
	
	public static final DataHashingClientCtMetaObject INSTANCE = new DataHashingClientCtMetaObject();
	
	private final List<ITypeCtMetaMethod> staticMethods;
	
	private final List<ITypeCtMetaMethod> methods;
	
	private final List<ITypeCtMetaProperty> properties;
	
	private final List<CompileTimeMetaConstructor> ctors;
	
	/**
	 * The four builders are independent static methods that do not use each other's results, so
	 * their order here does not affect the outcome.
	 */
	private DataHashingClientCtMetaObject() {
		methods = createMethodsList();
		staticMethods = createStaticMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList() {
		
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		
		// Overload 0 takes a single value of object type. It differs from overload 1 by having one
		// parameter, and both are typed to return a DataHashing value.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddData", "ДобавитьДанные", 0)
			.returns(G5TypeSet.typeSet(DataHashingG5Type.INSTANCE))
			.params(1)
				.p("Data", "Данные", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
				
			.build());
		// Overload 1 takes a string. Encoding may be given either as an Encoding value or as a
		// string, and the runtime casts params[0] to String for this number.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddData", "ДобавитьДанные", 1)
			.returns(G5TypeSet.typeSet(DataHashingG5Type.INSTANCE))
			.params(2)
				.p("Data", "Данные", StringG5Type.typeSet())
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
				
			.build());					
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
		
		// Static methods continue the numbering at 2 instead of restarting at 0, because the
		// runtime callMethodN handles instance and static methods in one switch. The algorithm
		// parameter's type is the enum's G5 type, reached through its MD5 constant.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Hash", "Хеш", 2)
			.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.params(2)
				.p("Data", "Данные", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
				
				.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
			.build());
		// Number 3 is the string form of Hash. Like AddData overload 1, it adds an Encoding
		// parameter, and it differs from number 2 by taking three parameters.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Hash", "Хеш", 3)
			.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.params(3)
				.p("Data", "Данные", StringG5Type.typeSet())
				
				.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
				
			.build());					
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		
		// Result is marked readonly, and accordingly the runtime setPropertyN has no case and
		// throws for every number.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Result", "Результат", 0)
			.types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			
			.readonly()
			.build());					
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
	
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}
	
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		// Constructor 0 requires the algorithm, and the runtime create method casts params[0] to
		// HashAlgorithmG5Enum.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(1)
				.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
			.build());
		return constructors.build();
	}
}
