/*
 * Pairs integer id and image values with a name; every field has a default, so an empty instance
 * can be built.
 */
package com.apps.osrtc.model.Response

data class HomeListModel(var id:Int = 0, var image:Int = 0, var name:String = "")
