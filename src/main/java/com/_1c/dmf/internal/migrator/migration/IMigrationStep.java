/*
 * Contract for one unit of migration work, which runs against a shared context and reports whether
 * it failed, plus any control results.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.migrator.ControlResult;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

public interface IMigrationStep extends Serializable {

    MigrationStepResult run(MigrationContext context);

    /**
     * After an earlier failure in the same stage, a step is skipped unless it overrides this to
     * return true.
     */
    default boolean canBeRunAfterFail() {
        return false;
    }

    class MigrationStepResult {
        /**
         * One shared instance serves every successful result without control results; its fields
         * are final and its list immutable, so it can be shared.
         */
        private static final MigrationStepResult SUCCESSFULL_EMPTY = new MigrationStepResult();

        private final boolean fail;

        private final ImmutableList<ControlResult> controlResults;

        /**
         * Not failed, with an empty control result list.
         */
        public MigrationStepResult() {
            this(false);
        }

        /**
         * The varargs array is copied into an immutable list, so a null element throws.
         */
        public MigrationStepResult(boolean fail, ControlResult... controlResults) {
            this(fail, ImmutableList.copyOf(controlResults));
        }

        public MigrationStepResult(boolean fail, ImmutableList<ControlResult> controlResults) {
            Preconditions.checkNotNull(controlResults, "controlResults must not be null");

            this.fail = fail;
            this.controlResults = controlResults;
        }

        public static MigrationStepResult successfulEmpty() {
            return SUCCESSFULL_EMPTY;
        }

        public boolean wasFailed() {
            return fail;
        }

        public List<ControlResult> getControlResults() {
            return controlResults;
        }
    }
}
