/*
 * Turns a RequestAnswer into an HTTP/1.1 response with the answer's status, its text as the UTF-8
 * body, and headers that close the connection. responseToException reads such a response back into
 * a DebuggerException whose message is the body text.
 */
package com.e1c.g5rt.debugger.protocol;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpVersion;

import java.nio.charset.StandardCharsets;

/**
 * Carries a refused connection request over HTTP: the server sends the answer's status with its
 * text as the body, and the client turns that response back into an exception.
 */
public final class ErrorResponseUtils {

	private ErrorResponseUtils() {
	}

	public static FullHttpResponse answerToResponse(RequestAnswer answer) {
		FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, answer.status(),
				Unpooled.copiedBuffer(answer.message(), StandardCharsets.UTF_8));
		response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset=UTF-8"); //$NON-NLS-1$
		// The length counts UTF-8 bytes, not characters, so a character that takes two bytes adds
		// two.
		response.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
		// Tells the client that the connection ends after this response.
		response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
		return response;
	}

	public static DebuggerException responseToException(FullHttpResponse response) {
		String text = response.content().toString(StandardCharsets.UTF_8);
		// An empty body, as ALLOWED gives, falls back to the status text; for example 400 with no
		// body becomes "400 Bad Request".
		return new DebuggerException(text.isEmpty() ? response.status().toString() : text);
	}
}
