/*
 * Looks up an entity's index metadata through the runtime metadata provider. A qualified name is
 * looked up directly. A bare name is searched for, and the search must find exactly one match.
 * Both paths throw WrongEntityNameException when nothing is found. The bare-name search throws
 * AmbiguousEntityNameException when several entries match and lists them, sorted, in the message.
 * One instance lives per request scope and holds only the provider.
 */
package com.e1c.g5rt.appengine.ui.core.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.AmbiguousEntityNameException;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.WrongEntityNameException;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@RequestScope
public final class EntityIndexService implements IEntityIndexService
{

    private final IRtMetadataProvider mdProvider;

    @Inject
    public EntityIndexService(IRtMetadataProvider mdProvider)
    {
        this.mdProvider = mdProvider;
    }

    @Override
    public IEntityIndexMetadata resolveEntityIndexByName(Name entityName)
    {
        return resolveByName(entityName);
    }

    @Override
    public IEntityIndexMetadata resolveEntityIndexByQName(QName entityName)
    {
        return resolveByQName(entityName);
    }

    private IEntityIndexMetadata resolveByQName(QName qName)
    {
        // findRtMetadata can return null; the null case below turns it into the wrong-name
        // exception rather than returning it.
        IEntityIndexMetadata result = mdProvider.findRtMetadata(NameIndexMetadataPaths.entityName(qName),
                                                                IEntityIndexMetadata.class);

        if (result != null)
        {
            return result;
        }
        throw new WrongEntityNameException(qName.getFullName());
    }

    private IEntityIndexMetadata resolveByName(Name name)
    {
        RtMetadataPath searchPath = NameIndexMetadataPaths.searchEntityByName(name);

        // Each child name under the search path is one candidate match for the bare name.
        Set<String> childNames = mdProvider.getChildNames(searchPath);

        if (childNames.isEmpty())
        {
            throw new WrongEntityNameException(name.getName());
        }

        if (childNames.size() == 1)
        {
            // With one candidate, its full path is the search path extended by that child name.
            RtMetadataPath resultMdPath = searchPath.createChildPath(childNames.iterator().next());

            return mdProvider.getRtMetadata(resultMdPath, IEntityIndexMetadata.class);
        }

        // With two or more candidates, the names are sorted so the message does not depend on set
        // order; children {b, a} give "a, b".
        throw new AmbiguousEntityNameException(
                IMessageList.Messages.ambiguiuos_entity_name__0__possible_ns__1(
                        name.getName(),
                        StreamSupport.stream(childNames)
                                .sorted()
                                .collect(Collectors.joining(", "))));  //$NON-NLS-1$
    }

}
