/*
 * Checks IndexValidator.validateIndexFields against the standalone types mapping on sets of field
 * types. Each set either passes or yields exactly the error class expected for its limit. A small
 * string plus a boolean pass; an oversized string gives a size error, an unlimited string an
 * unsupported-type error, and seventeen booleans a column-count error. Types are built as
 * TypeMirrorDomain values on the G5 primitive type map, strings through the string helper.
 */
package com.e1c.g5.datalayer.mapping.g5specific;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.typemirrors.Length;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap;
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor;
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain;
import com.e1c.g5.datalayer.typemirrors.g5.G5PrimitiveTypeMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * The index limits that a simple migration checks before it creates tables.
 */
class IndexValidatorTest {
    private final PrimitiveTypeMap typeMap = G5PrimitiveTypeMap.G5_TYPE_MAP;
    private final IndexValidator validator = new IndexValidator(G5TypesMapping.STANDALONE);

    /**
     * Wraps a string type of the given length, limited or unlimited, as a domain on the shared
     * type map.
     */
    private TypeMirrorDomain string(Length length) {
        return TypeMirrorDomain.create(typeMap, typeMap.getString(), StringTypeDescriptor.create(length));
    }

    @Test
    void smallIndexPasses() {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, TypeMirrorDomain> fields = new LinkedHashMap<>();
        fields.put("Code", string(Length.Limited.create(50, false)));
        fields.put("Flag", TypeMirrorDomain.create(typeMap, typeMap.getBoolean()));
        assertTrue(validator.validateIndexFields(fields).getErrors().isEmpty());
    }

    @Test
    void limitsAreReported() {
        // 500 characters take 1002 bytes, more than the 900 an index may hold
        List<IndexValidationError<String>> size =
            validator.validateIndexFields(Map.of("Text", string(Length.Limited.create(500, false)))).getErrors();
        assertEquals(1, size.size());
        assertInstanceOf(IndexValidationError.SizeError.class, size.get(0));

        List<IndexValidationError<String>> unlimited =
            validator.validateIndexFields(Map.of("Text", string(Length.Unlimited.INSTANCE))).getErrors();
        // Only the presence of this error is checked, not that it is the sole error.
        assertTrue(unlimited.stream().anyMatch(IndexValidationError.UnsupportedTypeError.class::isInstance));

        Map<String, TypeMirrorDomain> many = new LinkedHashMap<>();
        // Each boolean is small, so the one error expected below comes from the number of columns
        // alone.
        for (int i = 0; i < 17; i++) {
            many.put("Flag" + i, TypeMirrorDomain.create(typeMap, typeMap.getBoolean()));
        }
        List<IndexValidationError<String>> columns = validator.validateIndexFields(many).getErrors();
        assertEquals(1, columns.size());
        assertInstanceOf(IndexValidationError.ColumnsError.class, columns.get(0));
    }
}
