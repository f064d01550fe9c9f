/*
 * Declares, during metadata collection, that runtime metadata for a command is to be generated
 * later. The request is keyed by the command path built from the English form of the command's
 * qualified names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class CommandMetadataHelper
{
    public static void collectMetadata(QNames commandNames, QNames ownerNames, VisibilityScope visibilityScope,
        boolean includeInCommandInterface, ICollectTimeServices services)
    {
        services.metadataCollector()
            .declareMetadataForDelayedGeneration(CommandMdPaths.pathForCommand(commandNames.en()));
    }

}
