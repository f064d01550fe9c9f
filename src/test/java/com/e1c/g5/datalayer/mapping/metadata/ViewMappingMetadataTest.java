/*
 * Checks that a ViewMapping written by ViewMappingSaver and read back by ViewMappingLoader comes
 * out equal in table name, field mappings and index mappings. It also checks that
 * FieldMappingLoader reads one flat list of essence number and column name pairs as a single
 * simple field mapping.
 */
package com.e1c.g5.datalayer.mapping.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.datalayer.mapping.FieldEssenceMapping;
import com.e1c.g5.datalayer.mapping.FieldMapping;
import com.e1c.g5.datalayer.mapping.IndexNameMapping;
import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssence;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * The table mapping of views is kept in metadata between migrations and read back by version.
 */
class ViewMappingMetadataTest {

    @Test
    void mappingSurvivesSaveAndLoad() {
        // A field stored in two columns, one per essence, kept as one group of pairs so that the
        // round trip covers a field with more than one column.
        FieldMapping customer = new FieldMapping(List.of(List.of(
            new FieldEssenceMapping(G5DbFieldEssence.TYPE_X, "CustomerTX"),
            new FieldEssenceMapping(G5DbFieldEssence.NUMBER, "CustomerN"))));
        ViewMapping mapping = new ViewMapping("Orders",
            Map.of("Id", FieldMapping.createSimple("Id", G5DbFieldEssence.NUMBER), "Customer", customer),
            List.of(new IndexNameMapping("ByCustomer", List.of("Customer"), List.of("Id"))));

        // The saver's output goes straight into the loader, so a change to the stored layout has
        // to be made on both sides together.
        ViewMapping loaded = ViewMappingLoader.INSTANCE.loadFromIterable(ViewMappingSaver.INSTANCE.saveToIterable(mapping));

        assertEquals("Orders", loaded.getTableName());
        assertEquals(mapping.getFieldsMapping(), loaded.getFieldsMapping());
        assertEquals(mapping.getIndexesMapping(), loaded.getIndexesMapping());
    }

    @Test
    void unversionedFieldMappingIsOneGroup() {
        // Data written before versions were marked: one list of essence number and column name pairs
        FieldMapping loaded = FieldMappingLoader.INSTANCE.loadFromIterable(
            List.of(List.of(G5DbFieldEssence.STRING.getIntValue(), "NameS")));
        // The int value of STRING paired with NameS must give the same mapping as createSimple, so
        // a list with no version mark loads as one group.
        assertEquals(FieldMapping.createSimple("NameS", G5DbFieldEssence.STRING), loaded);
    }
}
