/*
 * Describes the runtime behaviour behind the DOM node members declared in XmlDomNodeCtMetaObject,
 * with the node and node-array representations left as type parameters. XmlDomNodeRtMetaObject
 * calls these methods by member number. It turns a null from getParentNode, getAttribute,
 * valueAsString, getName, getPrefix or getNamespace into undefined before script code sees it.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.dom;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public interface IXmlDomNodeBslInterface<TXmlNode, TXmlNodeArray> {
	Object getKind(TXmlNode receiver);
	Object getName(TXmlNode receiver);
	Object getPrefix(TXmlNode receiver);
	Object getNamespace(TXmlNode receiver);

	Object getParentNode(TXmlNode receiver);
	TXmlNodeArray getChildNodes(TXmlNode receiver);
	/**
	 * namespace arrives as null when the script passes undefined or omits it, because the runtime
	 * dispatcher converts undefined to null first.
	 */
	TXmlNodeArray getChildNodes(TXmlNode receiver, String name, String namespace);
	TXmlNodeArray getAttributes(TXmlNode receiver);
	Object getAttribute(TXmlNode receiver, String name, String namespace);

	Object valueAsString(TXmlNode receiver);
	BigDecimal valueAsNumber(TXmlNode receiver);
	Boolean valueAsBoolean(TXmlNode receiver);
	Duration valueAsDuration(TXmlNode receiver);
	LocalDateTime valueAsDateTime(TXmlNode receiver);
	LocalDate valueAsDate(TXmlNode receiver);
	LocalTime valueAsTime(TXmlNode receiver);
	/**
	 * timeZone is the raw script argument, passed on without conversion, and bslProcess is the
	 * process from the invocation.
	 */
	Instant valueAsInstant(TXmlNode receiver, Object timeZone, IBslProcess bslProcess);
	UUID valueAsUuid(TXmlNode receiver);
	ByteString valueFromBase64(TXmlNode receiver);

	String toString(TXmlNode receiver);
}
