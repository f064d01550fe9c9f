/*
 * Describes, at compile time, the collection of project elements: three instance methods (Find and
 * two GetAll overloads) plus an index operator taking a String key and yielding a project element.
 * A single shared INSTANCE holds the method list, built in the constructor. Unlike
 * ProjectElementReflectionCtMetaObject, these methods are registered as permanent, not static, so
 * they are called on a collection value.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.ProjectElementsReflectionCollectionG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ProjectElementsReflectionCollectionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = ProjectElementsReflectionCollectionG5Type.INSTANCE;

	/**
	 * Declared before INDEX_INFO, so INDEX_INFO is still null while this constructor runs; the
	 * constructor only reads OWNER, which is initialized above, and must not start reading
	 * INDEX_INFO.
	 */
	public static final ProjectElementsReflectionCollectionCtMetaObject INSTANCE =
			new ProjectElementsReflectionCollectionCtMetaObject();

	/**
	 * Indexing the collection takes a String key and is typed to return a project element
	 * reflection.
	 */
	protected static final IndexOperatorInfo INDEX_INFO = new IndexOperatorInfo(OWNER, true, StringG5Type.typeSet(),
			G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE));

	private final List<ITypeCtMetaMethod> methods;

	private ProjectElementsReflectionCollectionCtMetaObject() {
		methods = createMethodsList();
	}

	// Методы

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Find, numbered 0, takes a String name and is typed as a project element or Undefined, so
		// callers must allow for the Undefined case.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

		// Метод Find

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 0)
				.returns(G5TypeSet.typeSetUndef(ProjectElementReflectionG5Type.INSTANCE))
				.params(1)
				.p("Name", "Имя", StringG5Type.typeSet())
				.build());

		// Методы GetAll

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAll", "ПолучитьВсе", 1)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE))))
				.params(1)
				.p("ElementKind", "ВидЭлемента", G5TypeSet.typeSet(ProjectElementKindG5Enum.ACCESSKEY.getG5Type()))
				.build());

		// The result is a readable array of the type variable ElementType, so the array's element
		// type follows the generic argument at the call site.
		var returnTypeSet = MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableArrayG5Type.INSTANCE,
				Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ElementType")))));
		// Overload 2 takes no ordinary parameters, only ElementType bounded by the project element
		// type; overload 1 instead filters by an element kind argument.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetAll", "ПолучитьВсе", 2)
				.returns(returnTypeSet)
				.genParams(new Term[]{Term.term("ElementType", "ТипЭлемента")},
						new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(
								G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE), false)})
				.build());

		return nonStaticMethods.build();
	}

	/**
	 * Exposed as permanent methods, so they are called on a collection instance rather than on the
	 * type.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		return INDEX_INFO;
	}
}
