/*
 * Describes, for the compiler, the script-visible methods and the single constructor of the
 * find-file options type. OWNER and INSTANCE are built once as statics, and the private
 * constructor fills immutable method and constructor lists. Every method returns the same options
 * type, so script code can chain calls such as MaxDepth(2).ExcludeFiles(). The trailing number
 * given to each meth and ctor call is the index that FindFileOptionsRtMetaObject switches on, so
 * the two files must change together.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FindFileOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FindFileOptionsCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared before INSTANCE: static fields initialize in order, and the INSTANCE
	 * constructor reads OWNER, which would otherwise still be null.
	 */
	public static final G5TypeSpec OWNER = FindFileOptionsG5Type.INSTANCE;
	public static final FindFileOptionsCtMetaObject INSTANCE = new FindFileOptionsCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;

	private FindFileOptionsCtMetaObject() {
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {

		// The expected size of 9 matches the nine methods added below, indexes 0 through 8.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(9);

		// Depth accepts a number or Undefined but has no default, so the caller must pass it; the
		// runtime side validates it before use.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MaxDepth", "МаксимальнаяГлубина", 0)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Depth", "Глубина", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.build());

		// ExcludeDirectories, ExcludeFiles and ExcludeLinks each take a Boolean whose fourth
		// builder argument, true, is the value used when the call omits it.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExcludeDirectories", "ИсключитьКаталоги", 1)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.valueOf(true))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExcludeFiles", "ИсключитьФайлы", 2)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.valueOf(true))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExcludeLinks", "ИсключитьСсылки", 3)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Value", "Значение", BooleanG5Type.typeSet(), Boolean.valueOf(true))
			.build());

		// NameContains takes a plain string and NameMatches a pattern object, so substring and
		// pattern matching are separate calls.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "NameContains", "ИмяСодержит", 4)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Substring", "Подстрока", StringG5Type.typeSet())
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "NameMatches", "ИмяСоответствует", 5)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(1)
				.p("Pattern", "Образец", PatternG5Type.typeSet())
			.build());

		// Created, Modified and Size each take a From/To pair; both bounds accept Undefined and
		// default to MetaUtilsCt.UNDEF, so Created(x) supplies only the lower bound.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Created", "Создано", 6)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(2)
				.p("From", "От", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.p("To", "До", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Modified", "Изменено", 7)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(2)
				.p("From", "От", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.p("To", "До", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Size", "Размер", 8)
			.returns(G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE))
			.params(2)
				.p("From", "От", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE, ByteSizeG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.p("To", "До", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE, ByteSizeG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	/**
	 * A single constructor with no parameters, index 0, which the runtime create method maps to
	 * baseConstructor.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

		return constructors.build();
	}

}
