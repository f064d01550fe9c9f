package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.IBmLogger;
import com.google.inject.Inject;
import com.google.inject.name.Named;

/**
 * Класс является оркестратором платформы.
 * 
 * <h1>Диаграмма состояний</h1>
 * 
 * <pre>
 *      INITIAL --> STARTING --> RUNNING --> PREPARING_TO_CLOSE --> CLOSING --> CLOSED
 *                     |                                                          ^
 *                     +----------------------------------------------------------+
 * </pre>
 * 
 * <p>
 * Разрешенные действия в состояниях:
 * </p>
 * <ul>
 * <li><b>INITIAL:</b> вызов {@link #beginStart} переводит платформу в состояние STARTING.</li>
 * <li><b>STARTING</b>: вызов {@link #endStart} переводит платформу в состояние RUNNING при успешном старте или в
 * состояние CLOSED при неудачном. Транзакции и сервисные операции в этом состоянии не разрешены.</li>
 * <li><b>RUNNING:</b> платформа обслуживает как транзакции, так и сервисные операции.</li>
 * <li><b>PREPARING_TO_CLOSE:</b> вызов {@link #beginClose} переводит платформу в это состояние, не давая
 * зарегистрировать новые транзакции и сервисные операции. Как только все активные транзакции и сервисная операция
 * завершены, платформа переходит в состояние CLOSING.</li>
 * <li><b>CLOSING:</b> вызов {@link #endClose} переводит платформу в состояние CLOSED, в других состояниях он
 * выбрасывает исключение.</li>
 * <li><b>CLOSED:</b> нет разрешенных действий.</li>
 * </ul>
 */
public final class SynchronizedPlatformOrchestrator implements IPlatformOrchestrator {

    // Объект, используемый для синхронизации
    private final Object lock = new Object();

    private final long logWaitingPeriod;
    private final IBmLogger logger;

    // Текущее состояние платформы, защищено блокировкой.
    private State state = State.INITIAL;
    // Количество активных транзакций платформы, защищено блокировкой.
    private int activeTransactionCount = 0;
    // Флаг наличия запущенной сервисной операции, защищено блокировкой.
    private boolean serviceOperationRunning = false;
    // Число ожидающих начала сервисных операций, защищено блокировкой.
    // Пока есть ожидающие сервисные операции, новые транзакции не начинаются.
    private int waitingServiceOperationCount = 0;

    // Поток, выполняющий исключительную операцию; читается без блокировки.
    private volatile Thread exclusiveOperationRunner;

    @Inject
    SynchronizedPlatformOrchestrator(@Named("logWaitingPeriod") long logWaitingPeriod, //$NON-NLS-1$
            IBmLogger logger) {
        // The period is also the timed wait length, so it must be positive. wait(0) would block
        // with no timeout.
        BmAssert.isLegal(logWaitingPeriod > 0, "Argument 'logWaitingPeriod' must be greater than 0"); //$NON-NLS-1$
        this.logWaitingPeriod = logWaitingPeriod;
        this.logger = logger;
    }

    @Override
    public void beginStart() {
        synchronized (lock) {
            if (state != State.INITIAL)
                throw new IllegalStateException();
            state = State.STARTING;
            // The starting thread counts as the exclusive operation runner until endStart clears
            // it.
            exclusiveOperationRunner = Thread.currentThread();
        }
    }

    @Override
    public void endStart(boolean successful) {
        synchronized (lock) {
            if (state != State.STARTING)
                throw new IllegalStateException();
            // A failed start goes straight to CLOSED and skips the close states. A later
            // beginClose throws because it requires RUNNING.
            state = successful ? State.RUNNING : State.CLOSED;
            exclusiveOperationRunner = null;
        }
    }

    @Override
    public void beginClose() {
        synchronized (lock) {
            if (state != State.RUNNING)
                throw new IllegalStateException();
            state = State.PREPARING_TO_CLOSE;
            // Уведомление ожидающих транзакций и сервисных операций.
            lock.notifyAll();
            // The warning is logged at most once per period. With 5000 ms, a close blocked for 12
            // s logs at about 5 s and 10 s.
            long nextLogTime = System.currentTimeMillis() + logWaitingPeriod;
            // Ожидание завершения всех транзакций и сервисных операций.
            while (activeTransactionCount > 0 || serviceOperationRunning) {
                long now = System.currentTimeMillis();
                if (now >= nextLogTime) {
                    logger.logWarning(
                            String.format(
                                    "Waiting for permission to close BM platform. Active transactions: %d. Active service operations: %d", //$NON-NLS-1$
                                    activeTransactionCount,
                                    serviceOperationRunning ? 1 : 0),
                            null);
                    nextLogTime = now + logWaitingPeriod;
                }
                try {
                    // The wait time is always positive here, because the log branch moves
                    // nextLogTime past now. A notifyAll from a finishing transaction or service
                    // operation ends the wait early.
                    lock.wait(nextLogTime - now);
                } catch (InterruptedException e) {
                    // Прерывание игнорируется, ожидание продолжается.
                }
            }
            // The lock is held except while waiting, so the count seen as zero is the one at the
            // switch to CLOSING.
            state = State.CLOSING;
        }
        // Поток закрытия становится исполнителем исключительной операции.
        exclusiveOperationRunner = Thread.currentThread();
    }

    @Override
    public void endClose() {
        synchronized (lock) {
            if (state != State.CLOSING)
                throw new IllegalStateException();
            state = State.CLOSED;
            exclusiveOperationRunner = null;
        }
    }

    @Override
    public void beginTransaction() {
        synchronized (lock) {
            for (;;) {
                if (state != State.RUNNING)
                    throw new IllegalStateException();
                // Service operations take priority. A new transaction blocks while one is running
                // or waiting, so a steady stream of transactions cannot starve them.
                if (!serviceOperationRunning && waitingServiceOperationCount <= 0) {
                    break;
                }
                // Ждем завершения открытых к началу стартуемой транзакции сервисных операций.
                try {
                    // This wait has no timeout. It is woken by notifyAll from endServiceOperation,
                    // endTransaction or beginClose.
                    lock.wait();
                } catch (InterruptedException e) {
                    // Прерывание игнорируется, ожидание продолжается.
                }
            }
            ++activeTransactionCount;
        }
    }

    @Override
    public void endTransaction() {
        synchronized (lock) {
            if (state != State.RUNNING && state != State.PREPARING_TO_CLOSE)
                throw new IllegalStateException();
            // Keeps the counter from going negative on an unmatched call.
            if (activeTransactionCount == 0)
                throw new IllegalStateException("Unmatched user operation deregistration"); //$NON-NLS-1$
            --activeTransactionCount;
            // Уведомление ожидающих закрытия платформы или начала сервисной операции.
            if (activeTransactionCount == 0
                    && (state == State.PREPARING_TO_CLOSE || waitingServiceOperationCount > 0)) {
                lock.notifyAll();
            }
        }
    }

    @Override
    public void beginServiceOperation() {
        synchronized (lock) {
            // Регистрируем желание выполнить сервисную операцию и ждем своей очереди.
            ++waitingServiceOperationCount;
            long nextLogTime = System.currentTimeMillis() + logWaitingPeriod;
            for (;;) {
                if (state != State.RUNNING) {
                    // The registration is undone before throwing so the waiting count stays
                    // matched.
                    --waitingServiceOperationCount;
                    throw new IllegalStateException();
                }
                // A service operation runs alone, with no active transactions and no other service
                // operation.
                if (activeTransactionCount == 0 && !serviceOperationRunning) {
                    break;
                }
                long now = System.currentTimeMillis();
                if (now >= nextLogTime) {
                    logger.logWarning(
                            String.format(
                                    "Waiting for permission to begin a service operation on BM platform. Active transactions: %d. Active service operations: %d", //$NON-NLS-1$
                                    activeTransactionCount,
                                    serviceOperationRunning ? 1 : 0),
                            null);
                    nextLogTime = now + logWaitingPeriod;
                }
                try {
                    lock.wait(nextLogTime - now);
                } catch (InterruptedException e) {
                    // Прерывание игнорируется, ожидание продолжается.
                }
            }
            --waitingServiceOperationCount;
            // Закончили ожидание очереди, регистрируем начало сервисной операции.
            // Остальные будут ждать, пока завершится эта сервисная операция.
            serviceOperationRunning = true;
            exclusiveOperationRunner = Thread.currentThread();
        }
    }

    @Override
    public void endServiceOperation() {
        synchronized (lock) {
            if (state != State.RUNNING && state != State.PREPARING_TO_CLOSE)
                throw new IllegalStateException();
            // Clears exclusivity and wakes all waiters: blocked transactions, the next service
            // operation, or a pending close.
            serviceOperationRunning = false;
            exclusiveOperationRunner = null;
            // Уведомление ожидающих потоков.
            lock.notifyAll();
        }
    }

    @Override
    public boolean isExclusiveOperationRunningInThisThread() {
        // A lock-free read of the volatile field. It is true only in the thread that began the
        // start, the close or the current service operation.
        return exclusiveOperationRunner == Thread.currentThread();
    }

    State getState() {
        synchronized (lock) {
            return state;
        }
    }

    int getActiveTransactionCount() {
        synchronized (lock) {
            return activeTransactionCount;
        }
    }

    boolean isServiceOperationRunning() {
        return serviceOperationRunning;
    }

    int getWaitingServiceOperationCount() {
        return waitingServiceOperationCount;
    }

    // Состояния платформы.
    enum State {
        INITIAL, STARTING, RUNNING, PREPARING_TO_CLOSE, CLOSING, CLOSED,
    }

}
