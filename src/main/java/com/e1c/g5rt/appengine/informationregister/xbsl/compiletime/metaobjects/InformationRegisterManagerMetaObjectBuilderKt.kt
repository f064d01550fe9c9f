package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects
