/*
 * Maps each QNames key to the project types supplied for the given compatibility mode; a Multimap
 * lets one key hold several types.
 */
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.Multimap;

public interface IPredefinedProjectTypeProviderPart {

    Multimap<QNames, IG5ProjectType> getTypes(G5CompatibilityMode compatibilityMode);

}
