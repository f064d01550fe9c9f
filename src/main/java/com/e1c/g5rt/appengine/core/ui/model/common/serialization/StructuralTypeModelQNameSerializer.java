/*
 * Jackson scalar serializer that writes a QName as one JSON string, shortening names from the
 * standard namespace and keeping every other name fully qualified.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public final class StructuralTypeModelQNameSerializer extends StdScalarSerializer<QName> {

	protected StructuralTypeModelQNameSerializer() {
		super(QName.class);
	}

	@Override
	public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// Both language forms of the standard namespace are checked, so a name nested in either
		// one, or equal to it, is written as its short name alone.
		if (value.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.en())
				|| value.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.ru())) {
			gen.writeString(value.getName());
		} else {
			gen.writeString(value.getFullName());
		}
	}
}
