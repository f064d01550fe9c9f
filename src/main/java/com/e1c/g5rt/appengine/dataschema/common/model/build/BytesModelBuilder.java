/*
 * Builds the scalar model for byte data. With no value encoding set, build returns the shared
 * ScalarModel.BYTES; otherwise it asks BytesModel for the model of that encoding. The encoding is
 * the builder's only state: setValueEncoding changes it and copy carries it over, so a copy builds
 * the same model.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IScalarModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.BytesModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.ScalarModel;

public final class BytesModelBuilder implements IBytesModelBuilder
{
    private ValueEncoding valueEncoding;

    public BytesModelBuilder()
    {
    }

    private BytesModelBuilder(ValueEncoding valueEncoding)
    {
        this.valueEncoding = valueEncoding;
    }

    @Override
    public IScalarModel build(IDataSchemaModelBuildContext context)
    {
        // A null encoding means plain bytes. Neither branch reads the context argument.
        if (valueEncoding != null)
        {
            return BytesModel.getBytesModel(valueEncoding);
        }

        return ScalarModel.BYTES;
    }

    @Override
    public DataKind getDataKind()
    {
        return DataKind.BYTES;
    }

    @Override
    public BytesModelBuilder copy()
    {
        return new BytesModelBuilder(valueEncoding);
    }

    @Override
    public ValueEncoding getValueEncoding()
    {
        return valueEncoding;
    }

    @Override
    public void setValueEncoding(ValueEncoding value)
    {
        this.valueEncoding = value;
    }
}
