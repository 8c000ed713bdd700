/*
 * Holds two Int values, key and resource, compared by value.
 */
package com.fenlavik.cricketscores.model

data class ScoresModel(val key:Int,
val resource:Int)
