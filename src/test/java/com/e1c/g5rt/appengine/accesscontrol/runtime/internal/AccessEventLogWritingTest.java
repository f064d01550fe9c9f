/*
 * Checks that AccessEventLogWriting runs a recompute inside one event-log operation. The test
 * builds a proxy operation that records each method called on it, and a proxy event log that hands
 * out that operation for any call. The recompute throws, so the operation must be marked failed
 * and then closed, and the same exception must reach the caller.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLogOperation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A recompute written to the event log runs as one operation, which is marked failed when the
 * recompute fails.
 */
class AccessEventLogWritingTest
{
	@Test
	void aFailedRecomputeIsLoggedAndStillReachesTheCaller()
	{
		// Method names in call order. The final assertion compares the whole list, so any extra
		// call on the operation, such as a success mark, fails the test.
		List<String> calls = new ArrayList<>();
		IRequestEventLogOperation operation = (IRequestEventLogOperation) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IRequestEventLogOperation.class }, (p, m, a) -> {
					calls.add(m.getName());
					return null;
				});
		IRequestEventLog eventLog = (IRequestEventLog) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IRequestEventLog.class }, (p, m, a) -> operation);
		IllegalStateException failure = new IllegalStateException("not an administrator"); //$NON-NLS-1$

		// assertSame checks that the exact exception object is rethrown, neither wrapped nor
		// replaced.
		assertSame(failure, assertThrows(IllegalStateException.class,
				() -> AccessEventLogWriting.INSTANCE.doWithWriteToEventLog(eventLog, true, () -> {
					throw failure;
				})));
		assertEquals(List.of("setFailed", "close"), calls); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
