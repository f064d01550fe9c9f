/*
 * Result of a presentation lookup for one type name, written as JSON. The failed factory builds a
 * response with three empty lists and an error object. The success factory returns a Builder that
 * collects resolved, unreachable and failed entries per UUID, and its build gives a response with
 * a null error. Empty lists are left out of JSON by NON_EMPTY and a null error by NON_NULL, so a
 * failed response carries typeName plus its error when that is non-null. All three entry types
 * check their constructor arguments with Guava Preconditions.checkNotNull, so a null id, text or
 * error throws NullPointerException when it is added.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

public final class PresentationsResponse {
    @JsonProperty("typeName")
    private final String typeName;

    @JsonProperty("resolved")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private final Collection<ResolvedPresentation> resolved;
    @JsonProperty("unreachable")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private final Collection<UnreachablePresentation> unreachable;
    @JsonProperty("failed")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private final Collection<FailedPresentation> failed;
    /**
     * Written with type information by SerializeTypedValue and marked with the G5 and ui type
     * domains; only the failed factory sets it to a non-null value.
     */
    @JsonProperty("error")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({"G5", "ui"})
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable
    private final Object error;

    /**
     * Private, so instances come only from failed or Builder.build. The Builder's lists are passed
     * in directly and not copied, so calling add after build also changes the built response.
     */
    private PresentationsResponse(
            String typeName,
            Collection<ResolvedPresentation> resolved,
            Collection<UnreachablePresentation> unreachable,
            Collection<FailedPresentation> failed,
            Object error) {
        this.typeName = typeName;
        this.resolved = resolved;
        this.unreachable = unreachable;
        this.failed = failed;
        this.error = error;
    }

    public static final class ResolvedPresentation {
        @JsonProperty("id")
        private final UUID id;
        /**
         * NON_NULL never leaves this out in practice, because the constructor throws for a null
         * presentation.
         */
        @JsonProperty("presentation")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final String presentation;

        public ResolvedPresentation(UUID id, String presentation) {
            this.id = Preconditions.checkNotNull(id);
            this.presentation = Preconditions.checkNotNull(presentation);
        }
    }

    public static final class UnreachablePresentation {
        @JsonProperty("id")
        private final UUID id;
        @JsonProperty("placeholder")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final String placeholder;

        public UnreachablePresentation(UUID id, String placeholder) {
            this.id = Preconditions.checkNotNull(id);
            this.placeholder = Preconditions.checkNotNull(placeholder);
        }
    }

    public static final class FailedPresentation {
        @JsonProperty("id")
        private final UUID id;
        @JsonProperty("placeholder")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final String placeholder;
        @JsonProperty("error")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @AllowedTypeDomains({"G5", "ui"})
        private final Object error;

        /**
         * A per-id error is required here: checkNotNull throws NullPointerException for null,
         * unlike the optional response-level error.
         */
        public FailedPresentation(UUID id, String placeholder, Object error) {
            this.id = Preconditions.checkNotNull(id);
            this.placeholder = Preconditions.checkNotNull(placeholder);
            this.error = Preconditions.checkNotNull(error);
        }
    }

    /**
     * Example: failed("Catalog", err) is written as typeName and error, with all three lists left
     * out because they are empty.
     */
    public static PresentationsResponse failed(String typeName, Object error) {
        return new PresentationsResponse(
                typeName,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                error
        );
    }

    /**
     * Calling build() with nothing added gives a response that is written as typeName alone.
     */
    public static Builder success(String typeName) {
        return new Builder(typeName);
    }

    public static class Builder {
        private final String typeName;
        private final Collection<ResolvedPresentation> resolvedPresentations = new ArrayList<>();
        private final Collection<UnreachablePresentation> unreachablePresentations = new ArrayList<>();
        private final Collection<FailedPresentation> failedPresentations = new ArrayList<>();

        private Builder(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Each add method returns the same builder so calls can be chained; UUIDs are not
         * deduplicated, so adding one twice gives two entries.
         */
        public Builder addResolved(UUID id, String presentation) {
            resolvedPresentations.add(new ResolvedPresentation(id, presentation));
            return this;
        }

        public Builder addUnreachable(UUID id, String placeholer) {
            unreachablePresentations.add(new UnreachablePresentation(id, placeholer));
            return this;
        }

        public Builder addFailed(UUID id, String placeholder, Object error) {
            failedPresentations.add(new FailedPresentation(id, placeholder, error));
            return this;
        }

        /**
         * The error is always null here, so a built response never carries a response-level error
         * even when every entry failed.
         */
        public PresentationsResponse build() {
            return new PresentationsResponse(
                    typeName,
                    resolvedPresentations,
                    unreachablePresentations,
                    failedPresentations,
                    null
            );
        }

    }
}
