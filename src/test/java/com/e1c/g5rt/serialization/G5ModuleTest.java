package com.e1c.g5rt.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class G5ModuleTest {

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
	private final ObjectMapper mapper = new ObjectMapper().registerModule(G5Module
			.of(new G5Module.Dependencies(
					name -> name.toString().endsWith("Number") ? NumberG5Type.INSTANCE : null,
					IStructureLayoutExProvider.DUMMY))
			.withStdLib()
			.build());

	@Test
	void typedAndUntypedValuesSurviveARoundTrip() throws Exception {
		Bean bean = new Bean();
		bean.typed = new BigDecimal("5.50");
		bean.untyped = "text";

		String json = mapper.writeValueAsString(bean);
		Bean back = mapper.readValue(json, Bean.class);

		assertEquals(new BigDecimal("5.50"), back.typed);
		assertEquals("text", back.untyped);
	}

	@Test
	void typedValueOfAnUnknownTypeIsRefused() {
		assertThrows(JsonMappingException.class,
				() -> mapper.readValue("{\"typed\":{\"type\":\"Std::Unknown\",\"value\":1}}", Bean.class));
	}
}
