package com.e1c.g5rt.appengine.core.datalayer.common.internal

/**
 * Versions of the view metadata layout. ViewSaver passes this enum class to its MetadataSaver
 * base.
 */
enum class ViewMdVersion {

    /**
     * Initial version
     */
    INIT,

    /**
     * First version
     */
    VER1

}
