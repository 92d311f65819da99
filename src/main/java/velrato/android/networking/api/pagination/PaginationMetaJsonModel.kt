package velrato.android.networking.api.pagination

import com.squareup.moshi.JsonClass

/** The "meta" block of a paged API response. */
@JsonClass(generateAdapter = true)
data class PaginationMetaJsonModel(val total_results: Int, val page: Int, val per_page: Int)
