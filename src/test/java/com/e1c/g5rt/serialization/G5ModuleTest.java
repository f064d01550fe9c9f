/*
 * Tests Jackson serialization of G5 values through G5Module. The module is built with a type
 * lookup that knows only names ending in "Number", plus the dummy layout provider. Bean marks one
 * field for the typed value serializers and one for the untyped ones, and the mapper has the
 * module registered. The tests cover a round trip, direct module calls on a generator and a
 * parser, and refusal of an unknown type name.
 */
package com.e1c.g5rt.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.StringWriter;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class G5ModuleTest {

	/**
	 * The class is public and static with the default constructor, so Jackson can create it and
	 * set its public fields.
	 */
	public static final class Bean {
		@JsonProperty("typed")
		@JsonSerialize(using = G5Module.SerializeTypedValue.class)
		@JsonDeserialize(using = G5Module.DeserializeTypedValue.class)
		public Object typed;

		@JsonProperty("untyped")
		@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
		@JsonDeserialize(using = G5Module.DeserializeUntypedValue.class)
		public String untyped;
	}

	/** Knows the standard Number type only. */
	private final G5Module module = G5Module
			.of(new G5Module.Dependencies(
					name -> name.toString().endsWith("Number") ? NumberG5Type.INSTANCE : null,
					IStructureLayoutExProvider.DUMMY))
			.withStdLib()
			.build();
	private final ObjectMapper mapper = new ObjectMapper().registerModule(module);

	@Test
	void typedAndUntypedValuesSurviveARoundTrip() throws Exception {
		Bean bean = new Bean();
		// BigDecimal.equals also compares scale. So "5.50", with scale 2, checks that the scale
		// survives the round trip, not just the numeric value.
		bean.typed = new BigDecimal("5.50");
		bean.untyped = "text";

		String json = mapper.writeValueAsString(bean);
		Bean back = mapper.readValue(json, Bean.class);

		assertEquals(new BigDecimal("5.50"), back.typed);
		assertEquals("text", back.untyped);
	}

	@Test
	void moduleReadsAndWritesValuesOnItsOwnStreams() throws Exception {
		StringWriter out = new StringWriter();
		try (JsonGenerator generator = mapper.getFactory().createGenerator(out)) {
			// Try-with-resources closes the generator before out is read, so everything written
			// has been flushed into out.
			module.serializeTypedG5Value(new BigDecimal("7"), generator);
		}
		try (JsonParser parser = mapper.getFactory().createParser(out.toString())) {
			assertEquals(new BigDecimal("7"), module.deserializeTypedG5Value(parser));
		}
		// The untyped form is a plain JSON number, "7", and the caller supplies its type.
		try (JsonParser parser = mapper.getFactory().createParser("7")) {
			assertEquals(new BigDecimal("7"), module.deserializeUntypedG5Value(NumberG5Type.INSTANCE, parser));
		}
		// A plain Object has no serializer among the given type domains.
		assertFalse(module.hasSerializer(new Object(), G5TypesSerializationSupportProvider.TYPE_DOMAINS));
	}

	@Test
	void typedValueOfAnUnknownTypeIsRefused() {
		// A typed value is written as an object with "type" and "value". "Std::Unknown" does not
		// end with "Number", so the lookup gives null and reading is expected to fail.
		assertThrows(JsonMappingException.class,
				() -> mapper.readValue("{\"typed\":{\"type\":\"Std::Unknown\",\"value\":1}}", Bean.class));
	}
}
