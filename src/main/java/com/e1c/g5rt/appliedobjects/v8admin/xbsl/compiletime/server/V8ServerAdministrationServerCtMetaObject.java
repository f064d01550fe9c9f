/*
 * Describes the server administration script type for the compiler: six instance methods numbered
 * 0 to 5 and one constructor numbered 0, which V8ServerAdministrationServerRtMetaObject dispatches
 * with switches on those numbers. The private constructor builds both lists once, when the
 * INSTANCE singleton is created, and they are immutable from then on. Methods declare their
 * parameter and return types through CtMetaMethodBuilder. Authenticate has no returns call, which
 * matches the null its runtime counterpart gives back.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.server;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.cluster.V8ClusterG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.server.V8ServerAdministrationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class V8ServerAdministrationServerCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER has to stay above INSTANCE. The constructor reads OWNER, and static fields initialize
	 * in textual order, so reversing them would build every entry with a null owner.
	 */
	public static final G5TypeSpec OWNER = V8ServerAdministrationG5Type.INSTANCE;
	public static final V8ServerAdministrationServerCtMetaObject INSTANCE = new V8ServerAdministrationServerCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	/**
	 * Constructor descriptions returned by getMetaConstructors; their numbers are the ones the
	 * runtime create method switches on.
	 */
	private final List<CompileTimeMetaConstructor> ctors;

	private V8ServerAdministrationServerCtMetaObject() {
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Six entries are expected, and the last argument of meth is each method's dispatch
		// number. The numbered comments below and the cases in callMethodN must stay in step with
		// it; for example GetCluster is 3 and takes one UUID-typed Id.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);
		// 0 - Authenticate
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "Authenticate", "ВыполнитьАутентификацию", 0)
				.params(2).p("UserName", "ИмяПользователя", StringG5Type.typeSet(), "")
				.p("Password", "Пароль", StringG5Type.typeSet(), "")
				.build());
		// 1 - GetAdministrators
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "GetAdministrators", "ПолучитьАдминистраторов", 1)
				.returns(
						G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8AdministratorG5Type.INSTANCE))))
				.build());
		// 2 - GetClusters
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "GetClusters", "ПолучитьКластеры", 2)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(V8ClusterG5Type.INSTANCE))))
				.build());
		// 3 - GetCluster
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "GetCluster", "ПолучитьКластер", 3)
				.returns(G5TypeSet.typeSet(V8ClusterG5Type.INSTANCE)).params(1)
				.p("Id", "Ид", UuidG5Type.typeSet())
				.build());
		// 4 - CreateAdministrator
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "CreateAdministrator", "СоздатьАдминистратора", 4)
				.returns(G5TypeSet.typeSet(V8AdministratorG5Type.INSTANCE))
				.build());
		// 5 - CreateCluster
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(V8ServerAdministrationServerCtMetaObject.OWNER, "CreateCluster", "СоздатьКластер", 5)
				.returns(G5TypeSet.typeSet(V8ClusterG5Type.INSTANCE))
				.build());
		// build yields an immutable list, so getPermanentMetaMethods can share it without copying.
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public G5TypeSpec owner() {
		return V8ServerAdministrationServerCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// A single constructor, number 0, taking the agent address as a string, the port as a
		// number and the connection timeout as a duration. Only ConnectionTimeout has a fourth
		// argument, the value from MetaUtilsCt.duration(2000L). Port is declared as a general
		// number, which is why the runtime create narrows it with MetaUtilsRt.asInt.
		ImmutableList.Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize(1);
		// 0 - Ctor 1 of 3 parameters
		ctors.add(CtMetaCtorBuilder.ctor(V8ServerAdministrationServerCtMetaObject.OWNER, 0)
				.params(3).p("AgentAddress", "АдресАгента", StringG5Type.typeSet())
				.p("Port", "Порт", NumberG5Type.typeSet())
				.p("ConnectionTimeout", "ТаймаутСоединения", DurationG5Type.typeSet(),
						MetaUtilsCt.duration(2000L))
				.build());
		// Returns the immutable list shared by getMetaConstructors.
		return ctors.build();
	}

}
