/*
 * Gson maps the JSON "error" field into error.
 */
package com.fenlavik.cricketscores.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error") val error: String
)
