/*
 * An exception carrying an assertion message that may be plain text or a JSON document. getMessage
 * extracts the readable text from the JSON form, while getAssertionMessage returns the raw string
 * unchanged.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.source.SourceException;
import com._1c.dmf.sql.AssertionErrorData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.LoggerFactory;

public class SourceAssertionException extends SourceException {

    private final String message;
    private final boolean isJson;

    public SourceAssertionException(String msg, boolean json) {
        // The superclass gets an empty message, so the real text is kept in the message field and
        // reaches callers only through the overridden getMessage.
        super("");
        this.message = msg;
        isJson = json;
    }

    @Override
    public String getMessage() {
        if (isAssertMessageJson()) {
            try {
                // Unknown JSON properties are ignored, so reading succeeds as long as the document
                // maps onto AssertionErrorData, and only its message field is returned.
                AssertionErrorData error = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(message, AssertionErrorData.class);
                return error.message;
            } catch (JsonProcessingException e) {
                // A malformed JSON message is logged and then returned unparsed, so getMessage
                // does not throw.
                LoggerFactory.getLogger(SourceAssertionException.class).error(
                        "Message value is expected in JSON format, but it could not be parsed: {}",
                        message,
                        e);
                return message;
            }
        }
        return message;
    }

    public boolean isAssertMessageJson() {
        return isJson;
    }

    public String getAssertionMessage() {
        return message;
    }
}
