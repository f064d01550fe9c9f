/*
 * Builds a sequence model whose element shape comes from a nested data model set builder. build()
 * builds that item with the same context and wraps the result in SequenceModel, and copy() wraps
 * item.copy() in a new builder.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.SequenceModel;

public class SequenceModelBuilder implements ISequenceModelBuilder {
    private final IDataModelSetBuilder item;

    public SequenceModelBuilder() {
        this(new DataModelSetBuilder());
    }

    private SequenceModelBuilder(IDataModelSetBuilder item) {
        this.item = item;
    }

    @Override
    public ISequenceModel build(IDataSchemaModelBuildContext buildContext) {
        return new SequenceModel(item.build(buildContext));
    }

    @Override
    public DataKind getDataKind() {
        return DataKind.SEQUENCE;
    }

    @Override
    public IDataModelBuilder copy() {
        return new SequenceModelBuilder(item.copy());
    }

    /**
     * Returns the live item builder, so changes made through it affect later build() calls.
     */
    @Override
    public IDataModelSetBuilder getItem() {
        return item;
    }
}
