/*
 * Assembles a PermissionsComputeData structure for a permissions-compute-data project type from a
 * list of field values given in layout order.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.runtime.IPermissionsComputeDataFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.List;

import javax.inject.Inject;

@RequestScope
public class PermissionsComputeDataFactory implements IPermissionsComputeDataFactory {

    private final IStructureLayoutExProvider layoutProvider;

    @Inject
    public PermissionsComputeDataFactory(IStructureLayoutExProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    /**
     * Values are matched to fields by position: entry i goes to the layout's field i. The list
     * needs at least as many entries as the layout has fields, or get throws; extra entries are
     * ignored. Example: for three fields, values [a, b, c, d] set a, b and c and drop d.
     */
    @Override
    public PermissionsComputeData create(G5EntityPermissionsComputeDataProjectType type, List<Object> fieldValues) {
        var layout = layoutProvider.getLayout(type);
        var builder = G5Structure.builder(layout);

        for (int i = 0; i != layout.fields().size(); ++i) {
            var field = layout.fields().get(i);
            builder.setField(field, fieldValues.get(i));
        }

        return (PermissionsComputeData) builder.build();
    }

}
