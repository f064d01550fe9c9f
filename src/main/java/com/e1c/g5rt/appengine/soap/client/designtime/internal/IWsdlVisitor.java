/*
 * Declares a visitor over a WSDL description, with two carrier classes that describe operations
 * and fields. The handle types are chosen by the implementation: enterStructure returns a TS and
 * enterEnum returns a TE. Those same handles are passed back to the field, simple-content, fault
 * and exit callbacks for that structure or enumeration. Only enterStructure, enterFault and
 * enterEnum are abstract; every other callback defaults to doing nothing, so an implementation
 * overrides just what it needs.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Message;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Operation;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaEnumerationFacet;
import org.apache.ws.commons.schema.XmlSchemaForm;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaType;

interface IWsdlVisitor<TE, TS>
{

	default void visitOperation(OperationInfo operation)
	{

		// Do nothing
	}

	/**
	 * The returned handle is what later visitField, visitSimpleContentExtension, enterFault and
	 * exitStructure calls receive for this structure.
	 */
	TS enterStructure(QName messageName, boolean isElement, QName namespaceName);

	default void exitStructure(TS structure)
	{

		// Do nothing
	}

	/**
	 * Abstract, so every implementation must handle faults; the structure argument is a handle of
	 * the type enterStructure returns.
	 */
	void enterFault(QName wsdlName, TS structure);

	/**
	 * schemaTypeName and processedType may be null, and processedType is an untyped Object, so its
	 * meaning is set by the caller.
	 */
	default void visitField(TS structure, FieldInfo field, @Nullable QName schemaTypeName, boolean isAttribute,
			@Nullable Object processedType)
	{

		// Do nothing
	}

	default void visitSimpleContentExtension(TS structure, QName schemaTypeName)
	{

		// Do nothing
	}

	/**
	 * The returned handle is what later visitEnumItem and exitEnum calls receive for this
	 * enumeration.
	 */
	TE enterEnum(QName messageName, XmlSchemaSimpleType simpleType, QName namespaceName);

	default void visitEnumItem(TE enumeration, XmlSchemaEnumerationFacet item)
	{

		// Do nothing
	}

	default void exitEnum(TE enumeration)
	{

		// Do nothing
	}

	/**
	 * Holds one operation's input, output and fault messages with its style and SOAP action in
	 * final fields; the fault list is stored as the caller passed it, not copied.
	 */
	class OperationInfo
	{

		private final Operation operation;

		@Nullable
		private final Message inMessage;

		@Nullable
		private final Message outMessage;

		private final List<Message> faultMessages;

		private final SoapOperationStyle style;

		private final String soapAction;

		public OperationInfo(Operation operation, @Nullable Message inMessage, @Nullable Message outMessage,
				List<Message> faultMessages, SoapOperationStyle style, String soapAction)
		{
			this.operation = operation;
			this.inMessage = inMessage;
			this.outMessage = outMessage;
			this.faultMessages = faultMessages;
			this.style = style;
			this.soapAction = soapAction;
		}

		public Operation getOperation()
		{
			return operation;
		}

		/**
		 * Can return null, because inMessage is nullable even though this getter is not annotated;
		 * the same holds for getOutMessage.
		 */
		public Message getInMessage()
		{
			return inMessage;
		}

		public Message getOutMessage()
		{
			return outMessage;
		}

		public List<Message> getFaultMessages()
		{
			return faultMessages;
		}

		public SoapOperationStyle getStyle()
		{
			return style;
		}

		public String getSoapAction()
		{
			return soapAction;
		}

	}

	/**
	 * Describes one field of a structure: its name, XML qualified name, optional schema type,
	 * cardinality flags, message part name and default or fixed value.
	 */
	class FieldInfo
	{

		private final String name;

		@Nullable
		private final String partName;

		private final QName xmlQName;

		@Nullable
		private final XmlSchemaType type;

		private final boolean isRequired;

		private final boolean isNillable;

		private final boolean isArray;

		private final boolean isQualified;

		@Nullable
		private final String defaultValue;

		@Nullable
		private final String fixedValue;

		public FieldInfo(String name, QName xmlQName, @Nullable XmlSchemaType type, boolean isRequired,
				boolean isNillable, boolean isArray, @Nullable String partName, XmlSchemaForm form,
				@Nullable String defaultValue, @Nullable String fixedValue)
		{
			this.name = name;
			this.xmlQName = xmlQName;
			this.type = type;
			this.isRequired = isRequired;
			this.isNillable = isNillable;
			this.isArray = isArray;
			this.partName = partName;
			// Only XmlSchemaForm.QUALIFIED yields true; any other form, including null, leaves the
			// field unqualified.
			this.isQualified = form == XmlSchemaForm.QUALIFIED;
			this.defaultValue = defaultValue;
			this.fixedValue = fixedValue;
		}

		public String getName()
		{
			return name;
		}

		public QName getXmlQName()
		{
			return xmlQName;
		}

		/**
		 * Can return null, since the type is nullable.
		 */
		public XmlSchemaType getType()
		{
			return type;
		}

		public boolean isRequired()
		{
			return isRequired;
		}

		public boolean isNillable()
		{
			return isNillable;
		}

		public boolean isArray()
		{
			return isArray;
		}

		@Nullable
		public String getPartName()
		{
			return partName;
		}

		public boolean isQualified()
		{
			return isQualified;
		}

		@Nullable
		public String getDefaultValue()
		{
			return defaultValue;
		}

		@Nullable
		public String getFixedValue()
		{
			return fixedValue;
		}

	}

}
