package com._1c.g5.v8.bm.common.lifecycle;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * Помощник для управления жизненным циклом компонента.
 * <p>
 * Отслеживает фазы Initial, Starting, Running, Closing, Closed и количество
 * выполняющихся пользовательских операций; закрытие ждёт завершения всех операций.
 */
public final class LifecycleHelper {  
  /**
   * Phases occupy the low 3 bits of the state; CLOSING 6 and CLOSED 7 still fit under PHASE_MASK.
   */
  static final int INITIAL = 0;
  static final int STARTING = 1;
  static final int RUNNING = 2;
  static final int CLOSING = 6;
  static final int CLOSED = 7;

  private final Sync sync = new Sync();

  /** метод должен быть вызван в начале запуска компонента */ 
  public void beginStart() {
    sync.beginStart();
  }

  /**
   * метод должен быть вызван в конце запуска компонента
   * @param successful стартовал ли компонент успешно
   */
  public void endStart(boolean successful) {
    sync.endStart(successful);
  }

  /** метод должен быть вызван в начале всех методов, для которых предусмотрено, что они должны вызываться в фазе Running */ 
  public void beginUserOperation() {
    sync.beginUserOperation();
  }

  /** метод должен быть вызван в конце всех методов, для которых предусмотрено, что они должны вызываться в фазе Running */
  public void endUserOperation() {
    sync.releaseShared(1);
  }

  /** метод должен быть вызван в начале закрытия компонента, например в {@link AutoCloseable#close()} */
  public void beginClose() {
    // Blocks until every running user operation has ended, then moves to Closing on this thread.
    sync.acquire(1);
  }

  /** метод должен быть вызван в конце закрытия компонента, например в {@link AutoCloseable#close()} */
  public void endClose() {
    sync.endClose();
  }

  int getPhase() {
    return sync.getPhase();
  }

  int getUserOperationCount() {
    return sync.getUserOperationCount();
  }

  @SuppressWarnings("serial")
  private static final class Sync extends AbstractQueuedSynchronizer {
    /**
     * The operation count sits above the phase bits: Running with 2 operations is 2 + 2 * 8 = 18.
     */
    private static final int USER_OPERATION_COUNT_SHIFT = 3;
    private static final int USER_OPERATION_COUNT_UNIT = 8;
    /**
     * 2^29 - 1, the largest count that fits in the 29 bits above the phase.
     */
    private static final int MAX_USER_OPERATION_COUNT = 536870911;
    private static final int PHASE_MASK = 7;

    public void beginStart() {
      if (!compareAndSetState(INITIAL, STARTING)) {
        throw new IllegalStateException("Method 'beginStart' may be called in Initial phase only");
      }
      // endStart checks this owner, so endStart must run on the thread that called beginStart.
      setExclusiveOwnerThread(Thread.currentThread());
    }

    public void endStart(boolean successful) {
      if (getExclusiveOwnerThread() != Thread.currentThread()) {
        throw new IllegalMonitorStateException();
      }
      if (getState() != STARTING) {
        throw new IllegalStateException("Method 'endStart' may be called in Starting phase only");
      }
      // A failed start goes straight to CLOSED, so a later beginClose throws instead of waiting.
      setState(successful ? RUNNING : CLOSED);
      setExclusiveOwnerThread(null);
    }

    public void endClose() {
      if (getExclusiveOwnerThread() != Thread.currentThread()) {
        throw new IllegalMonitorStateException();
      }
      if (getState() != CLOSING) {
        throw new IllegalStateException("Method 'endClose' may be called in Closing phase only");
      }
      setState(CLOSED);
      setExclusiveOwnerThread(null);
    }

    public void beginUserOperation() {
      int state;
      do {
        state = getState();
        if (phase(state) != RUNNING) {
          throw new IllegalStateException("Method 'beginUserOperation' may be called in Running phase only");
        }
        // Checked before adding so the count never overflows into the sign bit.
        if (userOperationCount(state) == MAX_USER_OPERATION_COUNT) {
          throw new IllegalStateException("Max user operation count exceeded");
        }
      } while (!compareAndSetState(state, state + USER_OPERATION_COUNT_UNIT));
    }

    public int getPhase() {
      return phase(getState());
    }

    public int getUserOperationCount() {
      return userOperationCount(getState());
    }

    @Override
    protected boolean tryReleaseShared(int unused) {
      int state;
      int newState;
      do {
        state = getState();
        if (phase(state) != RUNNING) {
          throw new IllegalStateException("Method 'endUserOperation' may be called in Running phase only");
        }
        if (userOperationCount(state) == 0) {
          throw new IllegalStateException("Unmatched user operation deregistration");
        }
        newState = state - USER_OPERATION_COUNT_UNIT;
      } while (!compareAndSetState(state, newState));
      // 2 is RUNNING with zero operations; returning true wakes a beginClose waiting in acquire.
      return newState == 2;
    }

    @Override
    protected boolean tryAcquire(int unused) {
      for (;;) {
        int state = getState();
        if (phase(state) != RUNNING) {
          throw new IllegalStateException("Method 'beginClose' may be called in Running phase only");
        }
        // Returning false makes acquire queue the closing thread until the last operation ends.
        if (userOperationCount(state) > 0) {
          return false;
        }
        // Succeeds only when the whole state is exactly RUNNING with no operations; otherwise the
        // loop re-reads the state.
        if (compareAndSetState(RUNNING, CLOSING)) {
          setExclusiveOwnerThread(Thread.currentThread());
          return true;
        }
      }
    }

    private static int phase(int state) {
      return state & PHASE_MASK;
    }

    private static int userOperationCount(int state) {
      return state >>> USER_OPERATION_COUNT_SHIFT;
    }
  }
}
