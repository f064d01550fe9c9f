/*
 * Checks that two name links built with the same child name pairs, added in opposite order, are
 * equal and have equal hash codes.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NameLinkRtMetadataBuilderTest {

  @Test
  void sameChildNamesInAnotherOrderGiveEqualHashCodes() {
    INameLinkRtMetadata first = NameLinkRtMetadataBuilder.create().setSourceNamespace("s")
        .setSourceName("A").setDestinationNamespace("d").setDestinationName("B")
        .addChildSourceNameToDestinationName("x", "1")
        .addChildSourceNameToDestinationName("y", "2").build();
    INameLinkRtMetadata second = NameLinkRtMetadataBuilder.create().setSourceNamespace("s")
        .setSourceName("A").setDestinationNamespace("d").setDestinationName("B")
        .addChildSourceNameToDestinationName("y", "2")
        .addChildSourceNameToDestinationName("x", "1").build();

    assertEquals(first, second);
    assertEquals(first.hashCode(), second.hashCode());
  }
}
