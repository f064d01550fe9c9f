/*
 * Runs bodies on an UninterruptibleThread, waits for it to finish, then asserts on what the bodies
 * recorded. The first test interrupts itself inside nested runUninterruptedly blocks. The second
 * throws from a block and catches the exception outside it.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An interrupt that arrives while an uninterruptible block runs is held back until the outermost
 * block ends; what the block throws still reaches its caller.
 */
class UninterruptibleThreadTest
{
	private static void runOnUninterruptibleThread(Runnable body) throws InterruptedException
	{
		UninterruptibleThread thread = new UninterruptibleThread(body, "test"); //$NON-NLS-1$
		thread.start();
		// Results are read only after join, which makes the list writes on the new thread visible
		// to the test thread.
		thread.join();
	}

	@Test
	void anInterruptDuringABlockIsDeliveredWhenTheOutermostBlockEndsEvenAfterANestedOne() throws InterruptedException
	{
		List<Boolean> interrupted = new ArrayList<>();
		runOnUninterruptibleThread(() -> {
			UninterruptibleThread.runUninterruptedly(() -> {
				Thread.currentThread().interrupt();
				// The nested block ends while the outer one still runs, so the interrupt must stay
				// held back and the next flag read is false.
				UninterruptibleThread.runUninterruptedly(() -> { });
				interrupted.add(Thread.currentThread().isInterrupted());
			});
			// After the outermost block ends, the held interrupt is set again, so the flag reads
			// true.
			interrupted.add(Thread.currentThread().isInterrupted());
		});
		assertEquals(List.of(false, true), interrupted);
	}

	@Test
	void aFailureOfTheBlockReachesTheCaller() throws InterruptedException
	{
		List<Throwable> caught = new ArrayList<>();
		runOnUninterruptibleThread(() -> {
			try {
				UninterruptibleThread.runUninterruptedly(() -> {
					throw new IllegalStateException("failed"); //$NON-NLS-1$
				});
			} catch (IllegalStateException e) {
				caught.add(e);
			}
		});
		// The exception is recorded in a list rather than asserted on the worker thread, because
		// an assertion failing there would not fail the test.
		assertEquals(1, caught.size());
		assertEquals("failed", caught.get(0).getMessage()); //$NON-NLS-1$
	}
}
