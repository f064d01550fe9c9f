/*
 * Builds the schema link that gathers maps from several source schemas into one destination
 * namespace. createSchemaLink walks every schema of the inherited schema set. It skips schemas for
 * which the kind model finds a DTO namespace, and it skips abstract maps. Each remaining map is
 * registered with a ManySchemasToOneSchemaNameConverter under its element name, or under its map
 * name when no element name is found. The converter's result is stored in the inherited schemaLink
 * field.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;

public final class ManySchemasToOneSchemaDataSchemaConverter extends DataSchemaConverter {

    /**
     * Target namespace for every generated name link; it is handed unchanged to the name
     * converter.
     */
    private final String destinationNamespace;

    public ManySchemasToOneSchemaDataSchemaConverter(IDataSchemaKindModel schemaKindModel,
            IDataSchemaSetModelBuilder schemaSet, String destinationNamespace) {
        super(schemaKindModel, schemaSet);
        this.destinationNamespace = destinationNamespace;
    }

    @Override
    protected void createSchemaLink() {
        ManySchemasToOneSchemaNameConverter nameConverter = new ManySchemasToOneSchemaNameConverter(
                destinationNamespace);
        for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
            // A non-null DTO namespace excludes the whole schema, so none of its maps get a link.
            String dtoNamespace = schemaKindModel.findDtoNamespaceByEntityNamespace(schema.getNamespace());
            if (dtoNamespace != null) {
                continue;
            }
            for (IMapModelBuilder map : schema.getMaps()) {
                if (DataSchemaModelUtils.getIsAbstractType(map)) {
                    continue;
                }
                // The element name wins over the map name, so collisions are judged on element
                // names where they exist.
                String elementName = DataSchemaModelUtils.findElementName(map);
                if (elementName != null) {
                    nameConverter.add(schema.getNamespace(), elementName);
                } else {
                    nameConverter.add(schema.getNamespace(), map.getName());
                }
            }
        }
        // convert resolves name clashes between schemas, so each added pair gets a distinct
        // destination name.
        this.schemaLink = nameConverter.convert();
    }
}
