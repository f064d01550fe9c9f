package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects
