/*
 * Tests BslAccessDescriptorsComputeHandlerInvokeService against a chain of proxies. The instance
 * provider answers one module instance. The module answers a recording method only when asked for
 * the configured handler term. The method stores the argument array it receives and returns a
 * fixed result. Each test checks both what the service returns and, through the shared calls list,
 * what the handler was given.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * A manager's access-control handlers as the recompute service calls them through the module
 * instance provider: the whole-type handler, the per-object handler with the objects as an array,
 * and a manager whose module lacks the handler.
 */
class BslAccessDescriptorsComputeHandlerInvokeServiceTest
{
	private static final Term FOR_OBJECTS = AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_FOR_OBJECTS_NAME_TERM;

	/**
	 * Argument arrays received by handler methods, in call order. JUnit creates a fresh test
	 * instance for each test method by default, so the list starts empty in every test but spans
	 * all services built within one test.
	 */
	private final List<Object[]> calls = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Function<Object[], Object> answer)
	{
		return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(p, method, args) -> answer.apply(args == null ? new Object[0] : args));
	}

	/** The manager's module has the handler {@code handler}, which records its arguments and answers {@code result}. */
	private BslAccessDescriptorsComputeHandlerInvokeService service(Term handler, Object result)
	{
		// The module method gets the handler's arguments as one array in its first parameter, and
		// that inner array is what gets recorded.
		IBslModuleMethod method = proxy(IBslModuleMethod.class, args -> {
			calls.add((Object[])args[0]);
			return result;
		});
		// Handler lookup by term: any other name yields null, which is how a module without the
		// handler is modelled.
		IBslModuleInstance module = proxy(IBslModuleInstance.class, args -> handler.equals(args[0]) ? method : null);
		IBslModuleInstanceProvider modules = proxy(IBslModuleInstanceProvider.class, args -> List.of(module));
		return new BslAccessDescriptorsComputeHandlerInvokeService(() -> modules);
	}

	private final IAccessControlManager manager = proxy(IAccessControlManager.class, args -> null);

	@Test
	void theWholeTypeHandlerAnswersItsPermissionsAndAMissingOneNone()
	{
		// The whole-type handler answers a platform array of two strings, and the service must
		// yield them in the same order.
		Object permissions = G5ReadableArray.wrapItems(UndefinedG5Type.INSTANCE, List.of("read", "update"));
		assertEquals(List.of("read", "update"), List.copyOf(service(
			AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM, permissions)
				.computeDescriptors(manager, UsersObjectG5ProjectType.INSTANCE)));

		// This module only has the per-object handler, so the whole-type lookup finds nothing and
		// the result is empty. The calls size of 1 shows that only the first service's handler
		// ran.
		assertTrue(service(FOR_OBJECTS, permissions).computeDescriptors(manager, UsersObjectG5ProjectType.INSTANCE).isEmpty());
		assertEquals(1, calls.size());
	}

	@Test
	void thePerObjectHandlerGetsTheObjectsAsAnArrayAndAnswersAMap()
	{
		Object answer = G5ReadableMap.wrapItems(UndefinedG5Type.INSTANCE, UndefinedG5Type.INSTANCE,
			Map.of("a", "keysOfA", "b", "keysOfB"));
		// The objects go in as a Java list, and the handler's platform map answer must come back
		// as an equal Java map.
		Map<?, ?> keys = service(FOR_OBJECTS, answer).computeKeysForAccessObjects(manager,
			UsersObjectG5ProjectType.INSTANCE, List.of("a", "b"), FOR_OBJECTS);

		assertEquals(Map.of("a", "keysOfA", "b", "keysOfB"), keys);
		// The handler received the list converted to a platform array as its first argument, with
		// order kept.
		IG5ReadableArray<?> objects = (IG5ReadableArray<?>)calls.get(0)[0];
		assertEquals(List.of("a", "b"), List.copyOf(objects.asCollection()));
		// A handler that answers null gives an empty result rather than a failure.
		assertTrue(service(FOR_OBJECTS, null).computeDescriptorsForEntities(manager,
			UsersObjectG5ProjectType.INSTANCE, List.of("a"), FOR_OBJECTS).isEmpty());
	}
}
