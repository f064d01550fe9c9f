/*
 * Builds a server common module type through the generated type factory, then asks the common
 * modules environment part for its meta-object and gets the module instance for a proxied process.
 * The process answers every call with a singletons provider joined with CommonModulesProvider, so
 * the instance comes from that provider. Asking twice must give the same object, and a type that
 * is not a common module gives no meta-object.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeFactory_Factory;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.TypeGenInfoForCommonModuleBuilder;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.internal.SingletonsProvider_Factory;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.lang.reflect.Proxy;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CommonModulesEnvironmentTest
{
	@Test
	void moduleMethodsRunOnTheRequestSingletonOfTheModuleType()
	{
		// The id and name lookups find nothing. The first created type is taken as the module
		// type, and next() throws if the factory created none.
		CommonModuleG5ProjectType moduleType = (CommonModuleG5ProjectType) CommonModuleTypeFactory_Factory.newInstance()
				.createTypes(TypeGenInfoForCommonModuleBuilder.create()
						.setNamespace(StdBaseNs.STD)
						.setCfgObjName(Term.term("Tools", "Инструменты"))
						.setCfgObjectType("CommonModule")
						.setScope(VisibilityScope.GLOBAL)
						.setUuid("6b10181a-761c-4947-a8de-8f516273c138")
						.setEnvironmentKind(EnvironmentKind.SERVER)
						.build(), id -> null, name -> null, null)
				.iterator().next();
		// The request's singletons provider is joined with the common modules part, as the
		// process component does.
		ISingletonsProvider singletons = SingletonsProvider_Factory.newInstance(() -> Set.of(new CommonModulesProvider()));
		IBslProcess process = (IBslProcess) Proxy.newProxyInstance(IBslProcess.class.getClassLoader(),
				new Class<?>[] {IBslProcess.class}, (proxy, method, args) -> singletons);

		// Both arguments are null; the test relies on this part needing neither.
		IBslEnvironmentPart part = new CommonModulesEnvironmentFactory().createEnvironment(null, null);
		IMetaObject metaObject = part.getMetaObjectWithoutModuleMethods(moduleType, null);
		Object instance = metaObject.getInstance(process);
		assertSame(moduleType, ((IG5TypeHolder) instance).getG5Type());
		// The second lookup returns the same object, because the request's singletons provider
		// holds one instance per module type.
		assertSame(instance, metaObject.getInstance(process));
		// String is not a common module type, so there is no meta-object.
		assertNull(part.getMetaObjectWithoutModuleMethods(StringG5Type.INSTANCE, null));
	}
}
