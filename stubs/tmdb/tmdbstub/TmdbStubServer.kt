// Stand-in for the TMDB v3 REST API, which cannot be reached from this machine.
// Serves a made-up catalog (stubs/tmdb/catalog.json) over HTTP on loopback (127.0.0.1)
// for the app's start command and for tests. Every body is computed from the catalog and the request.
package tmdbstub

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TmdbStubServer(catalogFile: File = File("stubs/tmdb/catalog.json")) {

    private interface Title {
        val id: Int
        val similar: List<Int>?
        val watchProviders: Map<String, Region>?
    }

    private class Movie(
        override val id: Int,
        val title: String,
        val overview: String,
        val releaseDate: String,
        val popularity: Double,
        val voteAverage: Double,
        val voteCount: Int,
        val posterPath: String?,
        val backdropPath: String?,
        override val similar: List<Int>?,
        override val watchProviders: Map<String, Region>?,
    ) : Title

    private class Serie(
        override val id: Int,
        val name: String,
        val originalName: String,
        val overview: String,
        val firstAirDate: String,
        val popularity: Double,
        val voteAverage: Double,
        val voteCount: Int,
        val posterPath: String?,
        val backdropPath: String?,
        val genreIds: List<Int>?,
        val originCountry: List<String>?,
        val originalLanguage: String,
        val adult: Boolean,
        override val similar: List<Int>?,
        override val watchProviders: Map<String, Region>?,
    ) : Title

    private class Region(
        val link: String,
        val buy: List<Int>?,
        val rent: List<Int>?,
        val flatrate: List<Int>?,
        val free: List<Int>?,
    )

    private class Provider(
        val logoPath: String,
        val providerId: Int,
        val providerName: String,
        val displayPriority: Int,
    )

    private class Catalog(val providers: List<Provider>, val movies: List<Movie>, val series: List<Serie>)

    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .disableHtmlEscaping()
        .create()

    private val catalog: Catalog = catalogFile.reader(Charsets.UTF_8).use { gson.fromJson(it, Catalog::class.java) }
    private val providersById: Map<Int, Provider> = catalog.providers.associateBy { it.providerId }
    private val moviesById: Map<Int, Movie> = catalog.movies.associateBy { it.id }
    private val seriesById: Map<Int, Serie> = catalog.series.associateBy { it.id }

    init {
        for (title in catalog.movies + catalog.series) {
            for (region in title.watchProviders.orEmpty().values) {
                for (id in listOfNotNull(region.buy, region.rent, region.flatrate, region.free).flatten()) {
                    require(id in providersById) { "title ${title.id}: unknown provider $id" }
                }
            }
        }
    }

    private val log = mutableListOf<String>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** While true, every request is answered 500 with a TMDB-style error body. */
    @Volatile
    var failing: Boolean = false

    /** Every request received, as path plus raw query, e.g. "/3/movie/popular?page=2&api_key=k". */
    val requests: List<String>
        get() = synchronized(log) { log.toList() }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the base URL, e.g. "http://127.0.0.1:43123/3/". */
    @Synchronized
    fun start(port: Int = 0): String {
        check(server == null) { "already started" }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "tmdb-stub").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return "http://127.0.0.1:${http.address.port}/3/"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        synchronized(log) { log.add(uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")) }
        val query = parseQuery(uri.rawQuery)
        val (status, body) = when {
            failing -> 500 to error(11, "Internal error: Something went wrong, contact TMDB.")
            // Only the api_key query parameter counts as a key here, so a request carrying a TMDB
            // bearer token in the Authorization header and no api_key gets 401, where TMDB would
            // accept it.
            query["api_key"].isNullOrBlank() -> 401 to error(7, "Invalid API key: You must be granted a valid key.")
            else -> route(exchange.requestMethod, uri.path, query)?.let { 200 to it }
                ?: (404 to error(34, "The resource you requested could not be found."))
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, query: Map<String, String>): JsonObject? {
        if (method != "GET" || !path.startsWith("/3/")) return null
        val parts = path.removePrefix("/3/").trimEnd('/').split("/")
        val page = query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
        return when {
            parts == listOf("movie", "popular") -> page(catalog.movies.sortedByDescending { it.popularity }, page)
            parts == listOf("movie", "top_rated") -> page(catalog.movies.sortedByDescending { it.voteAverage }, page)
            // Upcoming lists every catalog movie, latest first by comparing the date strings,
            // where TMDB keeps only films released soon and adds a dates range to the body.
            parts == listOf("movie", "upcoming") -> page(catalog.movies.sortedByDescending { it.releaseDate }, page)
            parts == listOf("tv", "popular") -> page(catalog.series.sortedByDescending { it.popularity }, page)
            parts == listOf("search", "movie") -> page(search(catalog.movies, query["query"]) { it.title }, page)
            parts == listOf("search", "tv") -> page(search(catalog.series, query["query"]) { it.name }, page)
            parts.size == 2 -> find(parts[0], parts[1])?.let { details(it, titlesOf(parts[0])!!, query) }
            parts.size == 4 && parts[2] == "watch" && parts[3] == "providers" ->
                find(parts[0], parts[1])?.let { providers(it) }
            else -> null
        }
    }

    private fun titlesOf(kind: String): Map<Int, Title>? = when (kind) {
        "movie" -> moviesById
        "tv" -> seriesById
        else -> null
    }

    private fun find(kind: String, id: String): Title? {
        if (id.isEmpty() || !id.all { it in '0'..'9' }) return null
        return id.toIntOrNull()?.let { titlesOf(kind)?.get(it) }
    }

    private fun <T> search(items: List<T>, query: String?, text: (T) -> String): List<T> =
        if (query.isNullOrBlank()) emptyList() else items.filter { text(it).contains(query, ignoreCase = true) }

    private fun page(items: List<Any>, page: Int): JsonObject {
        val from = (page - 1).toLong() * PAGE_SIZE
        val slice = if (from >= items.size) emptyList() else items.subList(from.toInt(), minOf(items.size, from.toInt() + PAGE_SIZE))
        return JsonObject().apply {
            addProperty("page", page)
            add("results", JsonArray().apply { slice.forEach { add(entry(it)) } })
            addProperty("total_pages", maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE))
            addProperty("total_results", items.size)
        }
    }

    /** The TMDB shape of a movie or serie: the catalog entry without its similar ids and providers. */
    private fun entry(title: Any): JsonObject = gson.toJsonTree(title).asJsonObject.apply {
        remove("similar")
        remove("watch_providers")
    }

    private fun details(title: Title, titles: Map<Int, Title>, query: Map<String, String>): JsonObject {
        // A details body here has only the fields of a list entry, where TMDB's details add more,
        // such as genres and runtime.
        val body = entry(title)
        val append = query["append_to_response"].orEmpty().split(",").map { it.trim() }
        if ("similar" in append) {
            body.add("similar", page(title.similar.orEmpty().mapNotNull { titles[it] }, 1))
        }
        return body
    }

    private fun providers(title: Title): JsonObject {
        val results = JsonObject()
        title.watchProviders.orEmpty().forEach { (code, region) ->
            val obj = JsonObject().apply { addProperty("link", region.link) }
            listOf("buy" to region.buy, "rent" to region.rent, "flatrate" to region.flatrate, "free" to region.free)
                .forEach { (kind, ids) ->
                    if (!ids.isNullOrEmpty()) {
                        obj.add(kind, JsonArray().apply { ids.forEach { add(gson.toJsonTree(providersById.getValue(it))) } })
                    }
                }
            results.add(code, obj)
        }
        return JsonObject().apply {
            addProperty("id", title.id)
            add("results", results)
        }
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("status_code", code)
        addProperty("status_message", message)
        addProperty("success", false)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
        }

    private fun decode(s: String): String = runCatching { URLDecoder.decode(s, Charsets.UTF_8) }.getOrDefault(s)

    companion object {
        // Pages hold 10 results here, where TMDB's list and search endpoints give up to 20 a page.
        const val PAGE_SIZE = 10
    }
}
