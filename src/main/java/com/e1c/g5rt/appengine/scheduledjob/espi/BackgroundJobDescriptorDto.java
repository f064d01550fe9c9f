/*
 * Carries a job's handler name, its optional error and success handler names, raw ByteString
 * parameters and an integer timeout. It stores them as given, with no checks. The static of method
 * does the same as the constructor. Equality and hash compare the parameter array by content, not
 * by identity.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.util.Arrays;
import java.util.Objects;

public final class BackgroundJobDescriptorDto {
    private final String handler;
    private final String onErrorHandler;
    private final String onSuccessHandler;

    private final ByteString[] params;
    private final int timeout;

    public static BackgroundJobDescriptorDto of(String handler, @Nullable String onErrorHandler,
                                                @Nullable String onSuccessHandler,
                                                ByteString[] params, int timeout){
        return new BackgroundJobDescriptorDto(
                handler, onErrorHandler, onSuccessHandler, params, timeout
        );
    }

    public BackgroundJobDescriptorDto(String handler, @Nullable String onErrorHandler,
                                      @Nullable String onSuccessHandler,
                                      ByteString[] params, int timeout) {
        this.handler = handler;
        this.onErrorHandler = onErrorHandler;
        this.onSuccessHandler = onSuccessHandler;

        // The array is kept as passed, not copied, and getParams returns this same array. Any
        // change made to its elements through either reference is seen by equals and hashCode.
        this.params = params;
        this.timeout = timeout;
    }

    public String getHandler() {
        return handler;
    }

    @Nullable
    public String getOnErrorHandler() {
        return onErrorHandler;
    }

    @Nullable
    public String getOnSuccessHandler() {
        return onSuccessHandler;
    }

    public ByteString[] getParams() {
        return params;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(handler, onErrorHandler, onSuccessHandler, timeout);
        // Arrays.hashCode hashes the array's contents, which matches Arrays.equals in equals. Two
        // descriptors with equal but separate arrays therefore get the same hash.
        result = 31 * result + Arrays.hashCode(params);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackgroundJobDescriptorDto that = (BackgroundJobDescriptorDto) o;
        // Handler names that are both null count as equal. Parameter arrays that are both null
        // also count as equal.
        return timeout == that.timeout &&
                Objects.equals(handler, that.handler) &&
                Objects.equals(onErrorHandler, that.onErrorHandler) &&
                Objects.equals(onSuccessHandler, that.onSuccessHandler) &&
                Arrays.equals(params, that.params);
    }
}
