/*
 * Declares the operations the script runtime can perform on an integration message, with every
 * concrete value type left as a type parameter so an implementation chooses its own message,
 * stream, string, number, date and parameter types. Each method receives the message as its first
 * argument rather than being invoked on it. Methods that return a TMessage also take an
 * IBslProcess, while every other method takes only the message plus its own arguments.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

@SuppressWarnings("JavadocReference")
public interface IIntegrationMessageBslInterface<
	TMessage,
	TReadableStreamType,
	TStringValue,
	TNumberValue,
	TDateValue,
	TParamValueType>
{
	/**
	 * Builds a message from a header map and a body typed only as Object, so which kinds of body
	 * are accepted is decided by the implementation.
	 */
	TMessage constructorWithHeaderBodyParams(IG5ReadableMap<String, Object> headerMap, Object body,
		IBslProcess bslProcess);

	TReadableStreamType getBodyAsStream(TMessage message);

	/**
	 * Callers should continue with the returned TMessage, since the signature leaves open whether
	 * the passed message itself is altered.
	 */
	TMessage setBodyAsStream(TMessage message, TReadableStreamType object, IBslProcess bslProcess);

	TMessage deleteParameter(TMessage message, String name, IBslProcess bslProcess);

	TMessage setParameter(TMessage message, String name, TParamValueType value, IBslProcess bslProcess);

	TParamValueType getParameter(TMessage message, String name);

	TParamValueType getParameterOrDefault(TMessage message, String name, TParamValueType defaultValue);

	boolean containsParameter(TMessage message, String name);

	IG5ReadableArray<String> getAllParametersNames(TMessage message);

	IG5ReadableMap<String, TParamValueType> getParameters(TMessage message);

	IG5ReadableArray<String> getRecipientCodes(TMessage message);

	TMessage setRecipientCodesBslMethod(TMessage message, IG5ReadableArray<String> receiverCodes, IBslProcess bslProcess);

	TMessage copy(TMessage message, IBslProcess bslProcess);

	TStringValue getFileName(TMessage message);

	TStringValue getFileAbsolutePath(TMessage message);

	TStringValue getFileRelativePath(TMessage message);

	TStringValue getFileDirectory(TMessage message);

	/**
	 * Returns Object rather than TNumberValue, unlike the other numeric getters.
	 */
	Object getFileSize(TMessage message);

	TDateValue getFileModified(TMessage message);

	TStringValue getUrl(TMessage message);

	TStringValue getHttpMethod(TMessage message);

	TStringValue getHttpPath(TMessage message);

	TStringValue getHttpQuery(TMessage message);

	TStringValue getRabbitMqRoutingKey(TMessage message);

	TNumberValue getHttpResponseCode(TMessage message);

	TStringValue getHttpResponseText(TMessage message);

	TStringValue getHttpEncoding(TMessage message);

	TStringValue getHttpContentType(TMessage message);

	/**
	 * Returns a plain String, while the other text getters return TStringValue.
	 */
	String getId(TMessage message);

	TStringValue getDbErrorText(TMessage message);

	TStringValue getKafkaTopic(TMessage message);

	TParamValueType getKafkaKey(TMessage message);

	TNumberValue getKafkaPartition(TMessage message);

	TNumberValue getKafkaOffset(TMessage message);

	TNumberValue getKafkaTimestamp(TMessage message);
}
