/*
 * Names the aspects of a job that a change can touch. Each aspect has its own bit, and sets of
 * aspects convert to and from a long bit mask.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public enum JobChange {

    PARAMETERS(0x00000002L),
    REPEATS_ON_FAIL(0x00000004L),
    REPEATS_ON_SUCCESS(0x00000008L),
    PUBLICATION_STRATEGY(0x00000010L),
    SCHEDULES(0x00000020L),
    RESULTS_STORAGE(0x00000040L),
    START_CONDITIONS_ON_MOBILE_DEVICES(0x00000080L),
    EVENT_REGISTRATION(0x00000100L);

    private final long flag;

    JobChange(long flag) {
        this.flag = flag;
    }

    @Nullable
    public static Set<JobChange> fromLong(Long value) {
        if (value == null)
            return null;

        // Each constant whose bit is set in the mask is kept, so 0x24 gives REPEATS_ON_FAIL and
        // SCHEDULES. Bits that match no constant, such as 0x1, are ignored. A value of 0 gives an
        // empty set, not null.
        return Arrays.stream(JobChange.values())
                .filter(setting -> (value & setting.flag) > 0)
                .collect(Collectors.toSet());
    }

    /**
     * Every flag is a distinct single bit and a set holds no duplicates, so summing the flags
     * equals OR-ing them: {PARAMETERS, SCHEDULES} gives 0x22. A null or empty set gives 0.
     */
    public static Long toLong(@Nullable Set<JobChange> values) {
        if (values == null)
            return 0L;

        return values.stream()
                .map(j -> j.flag)
                .reduce(Long::sum)
                .orElse(0L);
    }
}
