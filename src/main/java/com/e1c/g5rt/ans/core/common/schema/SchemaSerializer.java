/*
 * Turns a Source into a map that describes it for a client: name, synonym, locale, type
 * presentation, schema id, and one ClientTableMeta entry for each table and for each of its
 * extensions. Parameter enums and localizations come from static members of TableParameter, not
 * from the source.
 */
package com.e1c.g5rt.ans.core.common.schema;

import com.e1c.g5rt.ans.core.common.meta.ClientTableMeta;
import com.e1c.g5rt.ans.core.common.meta.Source;
import com.e1c.g5rt.ans.core.common.meta.Table;
import com.e1c.g5rt.ans.core.common.meta.TableParameter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SchemaSerializer {
	public static final String LOCALE = "locale";
	public static final String TYPE = "type";

	public static Map<String, Object> serialize(SchemaId schemaId, Source source, SchemaTermLocale locale) {
		Map<String, Object> description = new HashMap<>();

		// Insertion-ordered, so each table is followed by its extension entries. The map is placed
		// in description before it is filled, and later puts show through that same reference.
		Map<String, ClientTableMeta> tables = new LinkedHashMap<>();
		description.put(Constants.SYNONYM, source.synonym());
		description.put(Constants.TABLES, tables);
		description.put("paramEnums", TableParameter.enums);
		description.put("paramLocalization", TableParameter.localizations);

		description.put("name", source.name());
		description.put("schemaId", schemaId);
		description.put(LOCALE, source.locale());
		description.put(TYPE, source.type().getStringPresentation());

		for (Table tbl : source.tables().values()) {
			ClientTableMeta clientTable = new ClientTableMeta(schemaId, tbl);

			tables.put(clientTable.name, clientTable);
			List<String> extensions = ClientTableMeta.getTableExtensions(tbl);
			for (String extension : extensions) {
				ClientTableMeta tableExt = new ClientTableMeta(clientTable, extension);
				tables.put(tableExt.name, tableExt);
			}
		}

		return description;
	}

	private SchemaSerializer() {
	}
}
