/*
 * Gson model of one watch provider inside a region's rent, buy, flatrate or free list.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only logoPath may be null.
 */
data class ProviderResponse(
    @SerializedName("logo_path") val logoPath: String?,
    @SerializedName("provider_id") val providerId: Int,
    @SerializedName("provider_name") val providerName: String,
    @SerializedName("display_priority") val displayPriority: Int,
)
