/*
 * Checks that a builder made from an already built BSL structure field does not share that field's
 * annotations. An annotation added through the builder shows on the builder and not on the
 * original field.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.BslStructureLayoutRtMetadataBuilder.BslStructureFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IBslStructureLayoutRtMetadata.BslStructureFieldRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.OverrideG5Annotation;
import com.e1c.g5rt.utils.common.Term;

import org.junit.jupiter.api.Test;

class BslStructureLayoutRtMetadataBuilderTest {

  @Test
  void annotationCanBeAddedToCopyOfBuiltFieldWithoutAnnotations() {
    // Built with names and types only, so the field has no annotations.
    BslStructureFieldRtMetadata built = BslStructureFieldRtMetadataBuilder.create()
        .setNames(Term.term("Amount", "Сумма")).setTypes(G5TypeSet.typeSet(G5Types.STRING)).build();

    BslStructureFieldRtMetadataBuilder copy = BslStructureFieldRtMetadataBuilder.create(built)
        .addAnnotations(OverrideG5Annotation.INSTANCE);

    assertEquals(1, copy.annotations().size());
    // The original still has none, so the added annotation did not reach the built field's list.
    assertEquals(0, built.annotations().size());
  }
}
