/*
 * Holds a route reply as a list of routes, each carrying an id and sections with one nullable
 * polyline string.
 */
package com.apps.osrtc.model.Response

import java.util.ArrayList

class HereMapModal {

    var routes = ArrayList<HereMapRoute>()

    /**
     * Being inner, a route can only be built from an existing HereMapModal instance.
     */
    inner class HereMapRoute {
        var id: String? = null
        var sections= ArrayList<SectionDetails>()

        inner class SectionDetails {
            var polyline: String? = null
        }
    }
}
