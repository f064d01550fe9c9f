/*
 * Immutable description of a background job: a handler name, an ordered list of parameters and a
 * timeout. It can be built from a BackgroundJobDescriptorDto, from explicit values, or from a
 * handler alone with no parameters and a zero timeout. All three routes end in the checking
 * constructor, which copies the parameter list. Equality and hash cover the handler, the
 * parameters and the timeout, but toString leaves out the timeout.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.threeten.bp.Duration;
import org.threeten.bp.temporal.ChronoUnit;

public final class BackgroundJob {
    private final String handler;
    private final List<Parameter> params;
    private final Duration timeout;

    /**
     * Each raw ByteString in the descriptor becomes a Parameter with a null id, and the integer
     * timeout is read as seconds, so a timeout of 30 gives PT30S. The descriptor's error and
     * success handlers are not carried over. The descriptor's params array must be non-null for
     * Arrays.stream.
     */
    public BackgroundJob(BackgroundJobDescriptorDto old) {
        this(
                old.getHandler(),
                Arrays.stream(old.getParams())
                        .map(o -> new Parameter(o, null))
                        .collect(Collectors.toList()),
                Duration.of(old.getTimeout(), ChronoUnit.SECONDS)
        );
    }

    public BackgroundJob(String handler, List<Parameter> params, Duration timeout) {
        // Each null argument is rejected with an IllegalArgumentException that has no message.
        Preconditions.checkArgument(handler != null);
        Preconditions.checkArgument(params != null);
        Preconditions.checkArgument(timeout != null);

        this.handler = handler;
        // The list is copied and then wrapped, so later changes to the caller's list do not reach
        // this job, and callers of getParams cannot modify it.
        this.params = Collections.unmodifiableList(new ArrayList<>(params));
        this.timeout = timeout;
    }

    public BackgroundJob(String handler) {
        // Duration.ZERO stands for the timeout here, because the checking constructor does not
        // accept null.
        this(handler, Collections.emptyList(), Duration.ZERO);
    }

    public String getHandler() {
        return handler;
    }

    public List<Parameter> getParams() {
        return params;
    }

    public Duration getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackgroundJob that = (BackgroundJob) o;
        // Parameter lists are equal only when they have the same length and equal elements in the
        // same order, using Parameter.equals.
        return Objects.equal(handler, that.handler) &&
                Objects.equal(params, that.params) &&
                Objects.equal(timeout, that.timeout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handler, params, timeout);
    }

    @Override
    public String toString() {
        return "BackgroundJob{" +
                "handler='" + handler + '\'' +
                ", params=" + params +
                '}';
    }

    /**
     * A parameter is a byte-string value with an optional UUID. Neither field is checked for null.
     */
    public static class Parameter {
        private final ByteString value;
        @Nullable
        private final UUID id;

        public Parameter(ByteString value, @Nullable UUID id) {
            this.value = value;
            this.id = id;
        }

        public ByteString getValue() {
            return value;
        }

        @Nullable
        public UUID getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Parameter parameter = (Parameter) o;
            // Two parameters whose ids are both null are equal when their values are equal.
            return java.util.Objects.equals(value, parameter.value) &&
                    java.util.Objects.equals(id, parameter.id);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(value, id);
        }

        @Override
        public String toString() {
            return "Parameter{" +
                    "id=" + id +
                    ", value=" + value +
                    '}';
        }
    }
}
