/*
 * Implementation contract that XmlValidatorRtMetaObject calls to create validator objects and to
 * check a source against an optional schema.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IXmlValidatorBslInterface<TXmlValidator, TErrorArray, TSource>
{

	TXmlValidator getInstance();

	/**
	 * Returns nothing, unlike validate, which returns a TErrorArray.
	 */
	void validateUntilFirstError(TXmlValidator validator,
			TSource source,
			TSource schema,
			IBslProcess bslProcess);

	TErrorArray validate(TXmlValidator validator,
			TSource source,
			TSource schema,
			IBslProcess bslProcess);

}
