/*
 * Writes an EntitySearchSelectionResult as one JSON object: the entity's name, a values array of
 * choice items, then the paging fields pageSize, page and hasNext. Item encoding is left to the
 * supplied SerializationServices. The single INSTANCE is what MiscRuntimeClientServerSupportPart
 * registers.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.appengine.ui.misc.runtime.EntitySearchSelectionResult;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;

final class EntitySearchSelectionResultSerializer
  implements ISerializer<EntitySearchSelectionResult> {

  static final EntitySearchSelectionResultSerializer INSTANCE = new EntitySearchSelectionResultSerializer();

  private static final String ENTITY = "entity";
  private static final String VALUES = "values";
  private static final String PAGE_SIZE = "pageSize";
  private static final String PAGE = "page";
  private static final String HAS_NEXT = "hasNext";

  private EntitySearchSelectionResultSerializer() {
  }

  @Override
  public void serialize(
    EntitySearchSelectionResult result,
    JsonGenerator g,
    SerializationServices services) throws Exception {
    g.writeStartObject();
    // Only the entity's name is written, so getEntity() must not return null here.
    g.writeStringField(ENTITY, result.getEntity().getName());
    g.writeArrayFieldStart(VALUES);
    for (ChoiceListItem valueItem : result.getValues()) {
      // Each item is encoded by the services, not by this class; an empty list yields an empty
      // array.
      services.serializeUntypedG5Value(valueItem, g);
    }
    g.writeEndArray();
    g.writeNumberField(PAGE_SIZE, result.getPageSize());
    g.writeNumberField(PAGE, result.getPage());
    g.writeBooleanField(HAS_NEXT, result.getHasNext());
    g.writeEndObject();
  }

}
