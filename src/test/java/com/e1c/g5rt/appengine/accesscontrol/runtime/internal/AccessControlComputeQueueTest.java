/*
 * Builds an AccessControlComputeQueue from proxy fakes and drives it through
 * DeferredComputationContextStrategy, whose events only enqueue work until recompute() runs it
 * against the fake recompute service. The recording handler appends each service call and its
 * arguments to calls, so a test can check what reached the service and in what order.
 * Collaborators the queue must never touch are unused proxies that fail the test with
 * AssertionError on any call other than hashCode, equals or toString.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * Access-control events of a deferred computation context are queued and run once, when the
 * context's trigger calls recompute().
 */
class AccessControlComputeQueueTest
{
	/**
	 * Each entry is a method name followed by that call's arguments, in the order the service
	 * received them.
	 */
	private final List<List<Object>> calls = new ArrayList<>();
	/**
	 * This exact object is the manager's target type. The managers provider maps it back to
	 * manager, and maps anything else to null.
	 */
	private final IG5ProjectType type = fake(IG5ProjectType.class, (p, m, a) -> null);
	/**
	 * Answers getTargetType with type and returns null for every other method.
	 */
	private final IAccessControlManager manager =
			fake(IAccessControlManager.class, (p, m, a) -> m.getName().equals("getTargetType") ? type : null);

	@Test
	void deferredRecomputationsRunOnceOnRecomputeGroupedByManager()
	{
		AccessControlComputeQueue queue = queue((p, m, a) -> record(m.getName(), a));
		DeferredComputationContextStrategy strategy = new DeferredComputationContextStrategy(queue);
		Map<Term, Object> filterA = Map.of(Term.term("Organization"), "A");
		Map<Term, Object> filterB = Map.of(Term.term("Organization"), "B");

		// Five events in total: two global recomputes, one for entities and two filters. None of
		// them reaches the service until recompute runs, which the emptiness check confirms.
		strategy.onRecomputeGlobal(manager);
		strategy.onRecomputeForEntities(manager, null);
		strategy.onRecomputeForObjectsByFilter(manager, filterA);
		strategy.onRecomputeForObjectsByFilter(manager, filterB);
		strategy.onRecomputeGlobal(manager);
		assertTrue(calls.isEmpty());

		// The two global events produce a single recomputeAndStore call. Both filters arrive
		// together in one call as a list, in the order they were raised, so three calls are
		// recorded in all.
		queue.recompute();
		assertEquals(List.of(
				List.of("recomputeAndStore", manager),
				Arrays.asList("recomputeAndStoreForEntities", manager, null),
				List.of("recomputeAndStoreForObjectsWithFilters", manager, List.of(filterA, filterB))), calls);

		// The first recompute emptied the queue, so a second recompute adds no calls.
		queue.recompute();
		assertEquals(3, calls.size());
	}

	@Test
	void aRecomputeStartedFromInsideAnotherIsRefused()
	{
		// The one-element array lets the handler refer to the queue that is being created by the
		// same statement.
		AccessControlComputeQueue[] holder = new AccessControlComputeQueue[1];
		holder[0] = queue((p, m, a) -> {
			// The service call made during the first recompute starts another recompute on the
			// same queue. The test expects the outer recompute to end with
			// IllegalStateG5Exception.
			holder[0].recompute();
			return null;
		});
		new DeferredComputationContextStrategy(holder[0]).onRecomputeGlobal(manager);

		assertThrows(IllegalStateG5Exception.class, holder[0]::recompute);
	}

	/**
	 * Arrays.asList needs args to be non-null, and a proxy passes null for methods without
	 * parameters. Every recorded service method here takes arguments.
	 */
	private Object record(String method, Object[] args)
	{
		List<Object> call = new ArrayList<>();
		call.add(method);
		call.addAll(Arrays.asList(args));
		calls.add(call);
		return null;
	}

	/**
	 * Only the recompute service and the managers provider answer calls. Every collaborator of the
	 * storage and the queue is an unused fake or a supplier of null.
	 */
	private AccessControlComputeQueue queue(InvocationHandler recomputeService)
	{
		IAccessDescriptorsRecomputeService service = fake(IAccessDescriptorsRecomputeService.class, recomputeService);
		IAccessControlManagersProvider managers =
				fake(IAccessControlManagersProvider.class, (p, m, a) -> a[0] == type ? manager : null);
		AccessDescriptorsStorage storage = new AccessDescriptorsStorage(
				new AccessControlInfoProvider(unused(IViewProvider.class)), unused(IAccessControlInfoProvider.class),
				unused(ITransactionManager.class), unused(IEntityLockManager.class), unused(ITreeSqlConnection.class),
				unused(ITypeProvider.class), unused(IAccessKeyManager.class), unused(IRtMetadataProvider.class),
				() -> unused(IAccessDescriptorsProvider.class), () -> null, unused(IStructureLayoutExProvider.class),
				G5CompatibilityMode.values()[0], unused(IViewProvider.class));
		return new AccessControlComputeQueue(() -> service, () -> null, () -> unused(IAccessKeyManager.class),
				managers, unused(IRuntimeRequest.class), unused(ITransactionManager.class), storage);
	}

	/**
	 * Fake whose methods all fail with AssertionError naming the called method, apart from the
	 * three Object methods handled in fake.
	 */
	private static <T> T unused(Class<T> type)
	{
		return fake(type, (p, m, a) -> {
			throw new AssertionError("unexpected call " + m);
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T fake(Class<T> type, InvocationHandler answer)
	{
		// hashCode, equals and toString are answered from identity and the interface name, so a
		// fake can sit in maps or lists and appear in messages without reaching the answer
		// handler.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "hashCode":
					return System.identityHashCode(proxy);
				case "equals":
					return proxy == args[0];
				case "toString":
					return type.getSimpleName();
				default:
					return answer.invoke(proxy, method, args);
			}
		});
	}
}
