/*
 * Answers the app's HTTP and HTTPS requests from a small built-in data set, so the parsers can run
 * against loopback addresses. start() binds one HttpsServer on port 443 and one HttpServer on port
 * 80 to the same address, and sends every request through handle(), which picks a site builder by
 * the Host header. Each builder returns a pair of a type word and content. handle() sends null as
 * an empty body, a String as its bytes, a ByteArray as it is and anything else as Gson JSON, and
 * takes the Content-Type and status code from the type word. The servers field is shared by the
 * synchronized start() and stop(): null means not started, and an empty list means binding failed,
 * after which start() does nothing until stop() resets it.
 */
package sitestub

// Stand-in for the sites and APIs that the app's parsers read (Shikimori REST, GraphQL and HTML,
// MangaLib's JSON API, MangaPoisk and MangaBuff HTML, the Evvovik/Kodik player and search API,
// Sibnet, Aniboom, CVH, Coub). They can't be reached from here, so this server holds a small data
// set of its own and answers on loopback (https on 443, http on 80) in the shapes the parsers
// read. stubs/sitestub/hosts maps the sites' host names to 127.0.0.1 (-Djdk.net.hosts.file; tests
// read a copy in target/sitestub that start() rewrites to its own loopback address) and
// stubs/sitestub/truststore.p12 trusts its certificate (-Djavax.net.ssl.trustStore); the app's
// addresses stay as they are.

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Base64
import java.util.Calendar
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object SiteStubServer {
    private val gson = Gson()
    private var servers: List<HttpServer>? = null

    /**
     * Starts both listeners once per process. When the JVM's hosts file is not the template in
     * stubs/ (tests point it at target/sitestub/hosts), the stand-in takes a loopback address of its
     * own and writes the hosts file for it, so test runs side by side don't meet on one port.
     */
    @JvmStatic
    @Synchronized
    fun start() {
        if (servers != null) return
        val hostsFile = System.getProperty("jdk.net.hosts.file")?.let(::File)
        val template = File(System.getProperty("sitestub.hosts") ?: "stubs/sitestub/hosts")
        val own = hostsFile != null && template.exists() && hostsFile.absoluteFile.normalize() != template.absoluteFile.normalize()
        val random = java.util.Random()
        for (attempt in 0 until 20) {
            val address = if (own) "127.${1 + random.nextInt(250)}.${1 + random.nextInt(250)}.${1 + random.nextInt(250)}" else "127.0.0.1"
            val list = ArrayList<HttpServer>()
            try {
                val https = HttpsServer.create(InetSocketAddress(address, 443), 0)
                https.httpsConfigurator = HttpsConfigurator(sslContext())
                list.add(https)
                list.add(HttpServer.create(InetSocketAddress(address, 80), 0))
            } catch (e: BindException) {
                list.forEach { it.stop(0) }
                if (own) continue else break
            }
            for (server in list) {
                server.createContext("/") { ex -> handle(ex) }
                server.executor = Executors.newCachedThreadPool { r -> Thread(r, "sitestub").apply { isDaemon = true } }
                server.start()
            }
            if (own) {
                hostsFile!!.parentFile?.mkdirs()
                hostsFile.writeText(template.readLines().joinToString("\n") { line ->
                    if (line.startsWith("127.0.0.1 ") && !line.endsWith(" localhost")) line.replace("127.0.0.1", address) else line
                } + "\n")
            }
            servers = list
            return
        }
        servers = emptyList()
    }

    /** Stops both listeners (a site outage in a test); start() serves again, on an address of its own. */
    @JvmStatic
    @Synchronized
    fun stop() {
        servers?.forEach { it.stop(0) }
        servers = null
    }

    /**
     * The TLS key and certificate come from a local PKCS12 keystore opened with the fixed password
     * below, not from the sites' own certificates, so a client accepts them only through the
     * truststore named in the comment at the top.
     */
    private fun sslContext(): SSLContext {
        val file = File(System.getProperty("sitestub.keystore") ?: "stubs/sitestub/keystore.p12")
        val keyStore = KeyStore.getInstance("PKCS12")
        file.inputStream().use { keyStore.load(it, PASSWORD) }
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE")
        kmf.init(keyStore, PASSWORD)
        return SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
    }

    private val PASSWORD = "sitestub".toCharArray()

    // ---- the data set ------------------------------------------------------------------------

    class Anime(
        val id: Int, val name: String, val russian: String, val kind: String, val status: String,
        val episodes: Int, val aired: Int, val date: String, val score: String, val genres: List<Int>,
        val popularity: Int, val related: List<Int> = emptyList(), val dubbers: List<String> = emptyList(),
    ) {
        val url get() = "https://shikimori.one/animes/$id-${name.lowercase().replace(' ', '-')}"
    }

    class Character(val id: Int, val name: String, val russian: String, val anime: Int, val role: String)

    private val genres = listOf(1 to ("Action" to "Экшен"), 2 to ("Adventure" to "Приключения"), 3 to ("Comedy" to "Комедия"))

    /** The current season's title airs from the first day of this season, so "current season" always finds it. */
    private val seasonStart: String = Calendar.getInstance().let { c ->
        val m = c[Calendar.MONTH] + 1
        val first = when (m) { 12 -> 12; 1, 2 -> 1; in 3..5 -> 3; in 6..8 -> 6; else -> 9 }
        "%04d-%02d-01".format(c[Calendar.YEAR], first)
    }

    val animes = listOf(
        Anime(1001, "Kaze no Tabi", "Путь ветра", "tv", "released", 12, 12, "2021-04-05", "8.1", listOf(1, 2), 3, listOf(1002), listOf("AniStub", "VoiceLab")),
        Anime(1002, "Kaze no Tabi 2", "Путь ветра 2", "tv", "ongoing", 12, 5, seasonStart, "7.9", listOf(1, 2), 1, listOf(1001), listOf("AniStub")),
        Anime(1003, "Hoshi Lab", "Звёздная лаборатория", "movie", "released", 1, 1, "2019-07-19", "8.6", listOf(3), 2),
        Anime(1004, "Neko Cafe", "Кошачье кафе", "tv", "ongoing", 24, 10, "2024-10-02", "7.2", listOf(3), 4),
        Anime(1005, "Tetsu Road", "Железная дорога", "ova", "anons", 0, 0, "2030-01-01", "0.0", listOf(1), 5),
        // older finished series, so that a catalogue page runs past fifteen titles (the list's ad row)
    ) + (1..10).map { n -> Anime(1005 + n, "Archive $n", "Архив $n", "tv", "released", 12, 12, "2010-%02d-01".format(n), "6.$n", listOf(2), 5 + n, dubbers = listOf("AniStub")) }

    val characters = listOf(
        Character(501, "Sora", "Сора", 1001, "Main"),
        Character(502, "Riku", "Рику", 1001, "Supporting"),
        Character(503, "Mei", "Мэй", 1003, "Main"),
    )

    class Manga(val slug: String, val name: String, val rusName: String, val type: Int, val status: Int, val year: Int, val rating: String, val genres: List<Int>, val chapters: Int, val pages: Int = 3)

    val mangas = listOf(
        Manga("1--tower-of-glass", "Tower of Glass", "Стеклянная башня", 1, 1, 2018, "9.1", listOf(1, 2), 4),
        Manga("2--night-bakery", "Night Bakery", "Ночная пекарня", 5, 2, 2021, "8.4", listOf(3), 3),
        Manga("3--river-song", "River Song", "Песнь реки", 1, 2, 2023, "7.7", listOf(2), 2),
    )

    // ---- dispatch ----------------------------------------------------------------------------

    private fun handle(ex: HttpExchange) {
        try {
            val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // A manga site's page image: a few bytes of its own, named by the path (the chapter downloads save them).
            val reply: Pair<String, Any?> = if (path.endsWith(".jpg") && host in setOf("mangapoisk.me", "mangabuff.ru", "img3.cdnlibs.org")) "jpeg" to "page $path".toByteArray() else when (host) {
                "shikimori.one" -> shikimori(ex.requestMethod, path, query, body)
                "api.mangalib.me" -> mangaLib(path, query)
                "mangapoisk.me" -> mangaPoisk(path, query)
                "mangabuff.ru" -> mangaBuff(ex.requestMethod, path, query, body, ex.requestHeaders.getFirst("X-CSRF-TOKEN"))
                "kodik-api.com" -> "json" to evvovikSearch(query)
                "kodikplayer.com", "evvovik.info" -> evvovikPlayer(path, body)
                "cdn.kodikplayer.com" -> episodeFiles(path)
                "animego.org" -> animeGo(path, query)
                "evvovik-add.com" -> "text" to "var x={token=\"stubtoken123\"};"
                "video.sibnet.ru" -> sibnet(path)
                "aniboom.one" -> aniboom(path)
                "api.cvh.example" -> cvh(path, query)
                "coub.com" -> coub(path)
                else -> "404" to null
            }
            val (type, content) = reply
            val bytes = when (content) {
                null -> ByteArray(0)
                is String -> if (type == "302") ByteArray(0) else content.toByteArray()
                is ByteArray -> content
                else -> gson.toJson(content).toByteArray()
            }
            // A .jpg request to one of the three manga image hosts gets the text "page " plus the
            // path, sent as image/jpeg, where a real image host sends JPEG data.
            ex.responseHeaders.add("Content-Type", when (type) {
                "json" -> "application/json; charset=utf-8"
                "html" -> "text/html; charset=utf-8"
                "m3u8" -> "application/vnd.apple.mpegurl"
                "jpeg" -> "image/jpeg"
                "wav" -> "audio/wav"
                "mp3" -> "audio/mpeg"
                else -> "text/plain; charset=utf-8"
            })
            if (type == "302") ex.responseHeaders.add("Location", content as String)
            val code = when (type) { "404" -> 404; "419" -> 419; "302" -> 302; else -> 200 }
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } catch (e: Throwable) {
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    private fun parseQuery(raw: String?): List<Pair<String, String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun List<Pair<String, String>>.get(key: String) = firstOrNull { it.first == key }?.second

    // ---- Shikimori ---------------------------------------------------------------------------

    private fun poster(id: Int) = mapOf(
        "originalUrl" to "https://shikimori.one/system/animes/original/$id.jpg",
        "previewUrl" to "https://shikimori.one/system/animes/preview/$id.jpg",
        "x166Url" to "https://shikimori.one/system/animes/x166/$id.jpg",
        "mainUrl" to "https://shikimori.one/system/animes/main/$id.jpg",
    )

    private fun anime(id: Int) = animes.first { it.id == id }

    /** An ongoing title airs weekly from its start date at 18:00: its next airing after now; others have none. */
    private fun nextEpisodeAt(a: Anime): String? {
        if (a.status != "ongoing") return null
        val c = Calendar.getInstance()
        c.time = java.text.SimpleDateFormat("yyyy-MM-dd").parse(a.date)
        c[Calendar.HOUR_OF_DAY] = 18
        while (c.timeInMillis <= System.currentTimeMillis()) c.add(Calendar.DAY_OF_MONTH, 7)
        return java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(c.time)
    }

    private fun animeJson(a: Anime, deep: Boolean = true): Map<String, Any?> = mapOf(
        "id" to a.id, "name" to a.name, "russian" to a.russian, "url" to a.url, "kind" to a.kind,
        "score" to a.score, "status" to a.status, "episodes" to a.episodes, "episodesAired" to a.aired,
        "airedOn" to mapOf("date" to a.date, "year" to a.date.take(4).toInt()), "rating" to "pg_13",
        "description" to "Описание «${a.russian}» [character=501]Сора[/character].",
        "anons" to (a.status == "anons"), "ongoing" to (a.status == "ongoing"),
        "genres" to a.genres.map { g -> genres.first { it.first == g }.let { mapOf("id" to it.first, "name" to it.second.first, "russian" to it.second.second) } },
        "screenshots" to (1..2).map { poster(a.id * 10 + it) },
        "videos" to listOf(mapOf("id" to a.id, "image_url" to "https://shikimori.one/v/${a.id}.jpg", "player_url" to "https://video.sibnet.ru/shell.php?videoid=${a.id}", "hosting" to "sibnet", "name" to "PV", "kind" to "pv")),
        "fandubbers" to a.dubbers, "nextEpisodeAt" to nextEpisodeAt(a), "duration" to 24,
        "externalLinks" to emptyList<Any>(), "isCensored" to false, "poster" to poster(a.id),
        "related" to if (deep) a.related.map { r -> anime(r).let { mapOf("anime" to mapOf("id" to it.id, "url" to it.url, "name" to it.name, "russian" to it.russian, "poster" to poster(it.id), "kind" to it.kind, "score" to it.score)) } } else null,
        "characterRoles" to if (deep) characters.filter { it.anime == a.id }.map { c -> mapOf("id" to c.id, "rolesEn" to listOf(c.role), "rolesRu" to listOf(c.role), "character" to characterJson(c)) } else null,
        "chronology" to if (deep) (listOf(a) + a.related.map(::anime)).sortedBy { it.date }.map { animeJson(it, false) } else null,
    )

    private fun characterJson(c: Character) = mapOf(
        "id" to c.id, "name" to c.name, "russian" to c.russian, "japanese" to c.name.uppercase(),
        "url" to "https://shikimori.one/characters/${c.id}", "isAnime" to true, "isManga" to false, "isRanobe" to false,
        "description" to "${c.russian} из «${anime(c.anime).russian}».", "poster" to poster(c.id),
    )

    private fun seasonOf(date: String): String {
        val m = date.substring(5, 7).toInt()
        return when (m) { 1, 2, 12 -> "winter"; in 3..5 -> "spring"; in 6..8 -> "summer"; else -> "fall" } + "_" + date.take(4)
    }

    /** "a,b" keeps those values; "!a,!b" drops them. */
    private fun matchesList(value: String, filter: String?): Boolean {
        val parts = filter.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (parts.isEmpty()) return true
        val (neg, pos) = parts.partition { it.startsWith("!") }
        return neg.none { it.drop(1) == value } && (pos.isEmpty() || value in pos)
    }

    /**
     * Only the first animes, mangas or characters call in the query is read, with regular
     * expressions, and it is answered with every field whatever the query selects; a GraphQL
     * server as the specification describes parses the whole document and returns only the
     * selected fields.
     */
    private fun graphQl(body: String): Any {
        val query = JsonParser.parseString(body).asJsonObject.get("query").asString
        val call = Regex("(animes|mangas|characters)\\s*\\(([^)]*)\\)").find(query) ?: return mapOf("data" to null)
        val (kind, argText) = call.destructured
        val args = Regex("(\\w+)\\s*:\\s*(\"([^\"]*)\"|\\[([^\\]]*)]|[\\w!.-]+)").findAll(argText).associate { m ->
            m.groupValues[1] to (m.groups[3]?.value ?: m.groups[4]?.value?.replace("\"", "") ?: m.groupValues[2])
        }
        if (kind == "characters") {
            val ids = args["ids"].orEmpty().split(',').map { it.trim() }
            return mapOf("data" to mapOf("characters" to characters.filter { it.id.toString() in ids }.map(::characterJson), "animes" to emptyList<Any>(), "mangas" to emptyList<Any>()))
        }
        var list = if (kind == "animes") animes else emptyList()
        args["ids"]?.let { ids -> list = list.filter { it.id.toString() in ids.split(',').map(String::trim) } }
        args["search"]?.takeIf { it.isNotBlank() }?.let { s -> list = list.filter { it.name.contains(s, true) || it.russian.contains(s, true) } }
        list = list.filter { matchesList(it.kind, args["kind"]) && matchesList(it.status, args["status"]) }
        args["genre"]?.takeIf { it.isNotBlank() }?.let { g -> val want = g.split(',').mapNotNull { it.trim().toIntOrNull() }; list = list.filter { it.genres.containsAll(want) } }
        args["season"]?.takeIf { it.isNotBlank() }?.let { s ->
            list = list.filter {
                val year = it.date.take(4).toInt()
                when {
                    s.contains('_') && s.substringBefore('_').all(Char::isDigit) -> year in s.substringBefore('_').toInt()..s.substringAfter('_').toInt()
                    s.contains('_') -> seasonOf(it.date) == s
                    else -> year == s.toIntOrNull()
                }
            }
        }
        list = when (args["order"]) {
            "popularity" -> list.sortedBy { it.popularity }
            "ranked" -> list.sortedByDescending { it.score.toFloat() }
            "name" -> list.sortedBy { it.name }
            "aired_on" -> list.sortedByDescending { it.date }
            "random" -> list.shuffled()
            else -> list.sortedBy { it.id }
        }
        val limit = args["limit"]?.toIntOrNull() ?: 50
        val page = args["page"]?.toIntOrNull() ?: 1
        list = list.drop((page - 1) * limit).take(limit)
        return mapOf("data" to mapOf("animes" to list.map { animeJson(it) }, "mangas" to emptyList<Any>(), "characters" to emptyList<Any>()))
    }

    private fun idIn(path: String) = Regex("/(\\d+)").find(path)?.groupValues?.get(1)?.toInt()

    private fun shikimori(method: String, path: String, query: List<Pair<String, String>>, body: String): Pair<String, Any?> = when {
        method == "POST" && path == "/api/graphql" -> "json" to graphQl(body)
        path == "/api/genres" -> "json" to genres.map { mapOf("id" to it.first, "name" to it.second.first, "russian" to it.second.second, "kind" to "genre", "entry_type" to "Anime") }
        path.matches(Regex("/api/animes/\\d+.*/screenshots")) -> "json" to (1..2).map { mapOf("original" to "/system/screenshots/original/${idIn(path)}$it.jpg", "preview" to "/system/screenshots/x332/${idIn(path)}$it.jpg") }
        path.matches(Regex("/api/animes/\\d+/roles")) -> "json" to characters.filter { it.anime == idIn(path) }.map { c -> mapOf("roles" to listOf(c.role), "character" to mapOf("id" to c.id, "name" to c.name, "russian" to c.russian, "image" to mapOf("original" to "/c/${c.id}.jpg", "preview" to "/c/p${c.id}.jpg"))) }
        path.matches(Regex("/api/animes/\\d+/videos")) -> "json" to (animeJson(anime(idIn(path)!!))["videos"])
        path.matches(Regex("/api/characters/\\d+")) -> characters.firstOrNull { it.id == idIn(path) }?.let { c ->
            "json" to mapOf("id" to c.id, "url" to "/characters/${c.id}", "russian" to c.russian, "altname" to null, "japanese" to c.name.uppercase(), "description" to "${c.russian} из «${anime(c.anime).russian}».", "image" to mapOf("original" to "/c/${c.id}.jpg", "preview" to "/c/p${c.id}.jpg"), "seyu" to emptyList<Any>(), "animes" to listOf(anime(c.anime)).map { a -> mapOf("id" to a.id, "name" to a.name, "russian" to a.russian, "image" to mapOf("original" to "/system/animes/original/${a.id}.jpg", "preview" to "/system/animes/preview/${a.id}.jpg")) }, "mangas" to emptyList<Any>())
        } ?: ("404" to null)
        path == "/api/animes" -> "json" to animes.filter { a -> query.get("search")?.let { a.name.contains(it, true) || a.russian.contains(it, true) } ?: true }.map { mapOf("id" to it.id, "name" to it.name, "russian" to it.russian, "url" to it.url.removePrefix("https://shikimori.one"), "kind" to it.kind, "score" to it.score, "status" to it.status, "episodes" to it.episodes, "episodes_aired" to it.aired, "aired_on" to it.date) }
        path.endsWith("/reviews") -> "html" to reviewsHtml(idIn(path) ?: 0)
        path.matches(Regex("/comments/fetch/\\d+/Topic/0/\\d+")) -> "json" to mapOf("content" to (1..3).joinToString("") { "<a class=\"b-image\" href=\"https://shikimori.one/system/user_images/original/$it.jpg\"><img src=\"https://shikimori.one/system/user_images/thumbnail/$it.jpg\"></a>" })
        // two pages of two clips each; the first page's postloader links the second
        path.endsWith("/coub") || path.contains("/coubs") -> (query.get("page")?.toIntOrNull() ?: 1).let { page -> "json" to mapOf(
            "content" to (2 * page - 1..2 * page).joinToString("") { "<div class=\"b-coub\"><a class=\"video-link\" data-href=\"https://coub.com/view/stub$it\"><img src=\"https://coub.com/i/stub$it.jpg\"></a><div class=\"title\">Клип $it</div><span class=\"tag\">anime</span><span class=\"tag\"> </span></div>" },
            "postloader" to if (page < 2) "<div class=\"b-postloader collapsed\" data-remote=\"https://shikimori.one/animes/${idIn(path)}/coubs?page=2\"></div>" else "") }
        path.matches(Regex("/animes/\\d+.*")) -> "html" to "<html><body><h1>${anime(idIn(path)!!).russian}</h1><div class=\"comments-loader\" data-clickloaded-url-template=\"https://shikimori.one/comments/fetch/${idIn(path)}/Topic/SKIP/20\"></div></body></html>"
        else -> "404" to null
    }

    private fun reviewsHtml(id: Int): String {
        val items = listOf("Положительный" to 9, "Нейтральный" to 6, "Отрицательный" to 3).mapIndexed { i, (type, score) ->
            "<article><header><img src=\"https://shikimori.one/u/$i.png\" srcset=\"https://shikimori.one/u/${i}x2.png\" alt=\"reviewer$i\"></header>" +
                "<div class=\"review-info\"><span>Аниме</span><span>$type отзыв</span></div><div class=\"stars score score-$score\"></div>" +
                "<div class=\"body\">Отзыв $i о ${anime(id).russian}. <div class=\"b-spoiler unprocessed\">спойлер</div></div></article>"
        }
        return "<html><body><div class=\"content-container\">${items.joinToString("")}</div></body></html>"
    }

    // ---- AnimeGO HTML and player JSON -----------------------------------------------------

    private fun goSlug(a: Anime) = "${a.name.lowercase().replace(' ', '-')}-${a.id}"

    /** AnimeGO writes a title's type and status in Russian words. */
    private fun goKind(a: Anime) = mapOf("tv" to "ТВ Сериал", "movie" to "Фильм", "ova" to "OVA").getValue(a.kind)
    private fun goStatus(a: Anime) = mapOf("released" to "Вышел", "ongoing" to "Онгоинг", "anons" to "Анонс").getValue(a.status)

    private fun goCard(a: Anime) = "<div class=\"animes-list-item\"><a class=\"poster\" href=\"/anime/${goSlug(a)}\"><img data-original=\"/upload/anime/${a.id}.jpg\"></a>" +
        "<div class=\"h5\"><a href=\"/anime/${goSlug(a)}\">${a.russian}</a></div><div class=\"text-gray-dark-6\">${a.name}</div>" +
        "<span class=\"anime-year\">${a.date.take(4)}</span><span class=\"anime-type\">${goKind(a)}</span><div class=\"p-rate-flag__text\">${a.score}</div></div>"

    private fun encodePlayer(url: String) = Base64.getUrlEncoder().encodeToString(url.toByteArray())

    private fun animeGo(path: String, query: List<Pair<String, String>>): Pair<String, Any?> {
        val id = Regex("-(\\d+)$").find(path)?.groupValues?.get(1)?.toInt() ?: Regex("^/anime/(\\d+)/player").find(path)?.groupValues?.get(1)?.toInt()
        return when {
            path == "/" -> "html" to "<html><body><div class=\"last-update\">" + animes.filter { it.status == "ongoing" }.joinToString("") { a ->
                "<a class=\"last-update-item\" href=\"/anime/${goSlug(a)}\"><img data-src=\"/upload/anime/${a.id}.jpg\"><span class=\"last-update-title\">${a.russian}</span><span class=\"last-update-episode\">${a.aired} серия</span></a>"
            } + "</div></body></html>"
            path == "/anime/random" -> "302" to "https://animego.org/anime/${goSlug(animes.shuffled().first())}"
            path == "/anime" || path == "/search/anime" -> {
                var list = animes.filter { a -> query.get("q")?.let { a.name.contains(it, true) || a.russian.contains(it, true) } ?: true }
                query.get("genres")?.split(',')?.mapNotNull { it.toIntOrNull() }?.forEach { g -> list = list.filter { g in it.genres } }
                query.get("status")?.let { s -> list = list.filter { it.status == s } }
                list = when (query.get("sort")) { "rating" -> list.sortedByDescending { it.score }; "createdAt" -> list.sortedByDescending { it.date }; "title" -> list.sortedBy { it.russian }; else -> list }
                val page = query.get("page")?.toIntOrNull() ?: 1
                val form = "<select id=\"filter-genres\">" + genres.joinToString("") { "<option value=\"${it.first}\">${it.second.second}</option>" } + "</select>"
                "html" to "<html><body>$form${list.drop((page - 1) * 20).take(20).joinToString("") { goCard(it) }}</body></html>"
            }
            path.startsWith("/anime/series") -> {
                val (aid, episode) = query.get("id").orEmpty().removePrefix("s").split('-').map { it.toInt() }
                val a = anime(aid)
                val dubbing = a.dubbers.mapIndexed { i, d -> "<span class=\"video-player-toggle-item\" data-dubbing=\"${i + 1}\">$d</span>" }.joinToString("")
                val players = a.dubbers.mapIndexed { i, d ->
                    listOf("https://evvovik.info/seria/${aid * 100 + episode}/h$i/720p", "https://aniboom.one/embed/ab$aid-$episode", "https://player.cvh.example/cdn-iframe/$aid/$d/1/$episode")
                        .joinToString("") { "<span class=\"video-player-toggle-item\" data-player=\"${encodePlayer(it)}\" data-ptranslation=\"${i + 1}\"></span>" }
                }.joinToString("")
                "json" to mapOf("content" to "<div id=\"video-dubbing\">$dubbing</div><div id=\"video-players\">$players</div>")
            }
            id == null -> "404" to null
            path.endsWith("/player") -> "json" to mapOf("content" to (1..anime(id).aired).joinToString("") { e ->
                "<div class=\"video-player-bar-series-item\" data-id=\"s$id-$e\" data-episode=\"$e\" data-episode-title=\"Серия $e\"></div>"
            })
            else -> anime(id).let { a ->
                "html" to "<html><body><div class=\"anime-title\"><h1>${a.russian}</h1><ul><li>${a.name}</li></ul></div><div class=\"anime-poster\"><img src=\"/upload/anime/${a.id}.jpg\"></div>" +
                    "<dl class=\"anime-info\"><dt>Тип</dt><dd>${goKind(a)}</dd><dt>Эпизоды</dt><dd>${a.episodes}</dd><dt>Статус</dt><dd>${goStatus(a)}</dd>" +
                    "<dt>Жанр</dt><dd class=\"genres\">" + a.genres.joinToString("") { g -> "<a>${genres.first { it.first == g }.second.second}</a>" } + "</dd>" +
                    "<dt>Озвучка</dt><dd class=\"dubbing\">" + a.dubbers.joinToString("") { "<a>$it</a>" } + "</dd><dt>Выпуск</dt><dd class=\"release\">${a.date}</dd></dl>" +
                    "<div class=\"rating-value\">${a.score.replace('.', ',')}</div><div class=\"description\">Описание «${a.russian}».</div>" +
                    "<div class=\"screenshots-block\">" + (1..2).joinToString("") { "<a class=\"screenshots-item\" href=\"/upload/screenshot/${a.id}$it.jpg\"><img src=\"/upload/screenshot/t${a.id}$it.jpg\"></a>" } + "</div>" +
                    "<div class=\"related-anime\">" + a.related.joinToString("") { goCard(anime(it)) } + "</div></body></html>"
            }
        }
    }

    // ---- Coub --------------------------------------------------------------------------------

    private fun coub(path: String): Pair<String, Any?> {
        val id = path.substringAfterLast('/')
        val json = gson.toJson(mapOf("id" to id, "title" to "Клип $id", "file_versions" to mapOf("html5" to mapOf(
            "video" to mapOf("high" to mapOf("url" to "https://coub.com/media/$id-high.mp4", "size" to 2048), "med" to mapOf("url" to "https://coub.com/media/$id-med.mp4", "size" to 1024)),
            "audio" to mapOf("high" to mapOf("url" to "https://coub.com/media/$id-high.mp3", "size" to 512), "med" to mapOf("url" to "https://coub.com/media/$id-med.mp3", "size" to 256))))))
        return "html" to "<html><body><script id=\"embed-data-json\" type=\"text/json\">$json</script></body></html>"
    }

    // ---- Evvovik (Kodik) search API and player ----------------------------------------------

    private fun evvovikSearch(query: List<Pair<String, String>>): Any {
        val id = query.get("shikimori_id")?.toIntOrNull()
        val episode = query.get("episode")?.toIntOrNull()
        val a = animes.firstOrNull { it.id == id } ?: return mapOf("results" to emptyList<Any>())
        val results = a.dubbers.mapIndexed { i, dubber ->
            mapOf("id" to "serial-${a.id}-$i", "link" to "//kodikplayer.com/serial/${a.id}/h$i/720p", "last_season" to 1, "last_episode" to a.aired,
                "translation" to mapOf("id" to 600 + i, "title" to dubber, "type" to "voice"),
                "seasons" to mapOf("1" to mapOf("episodes" to (1..a.aired).filter { episode == null || it == episode }.associate { e -> e.toString() to "//kodikplayer.com/seria/${a.id * 100 + e}/h$i/720p" })))
        }
        return mapOf("results" to results)
    }

    /** The player link is the shifted base64 of an HLS address, as EvvovikParser decodes it (shift 1 back). */
    private fun encodeLink(url: String): String = Base64.getEncoder().encodeToString(url.toByteArray()).trimEnd('=').map { c ->
        val up = c.uppercaseChar()
        if (up in 'A'..'Z') ((up - 'A' + 25) % 26 + 'A'.code).toChar().let { if (c.isLowerCase()) it.lowercaseChar() else it } else c
    }.joinToString("")

    private fun evvovikPlayer(path: String, body: String): Pair<String, Any?> {
        if (path == "/ftor") {
            val form = parseQuery(body)
            val id = form.get("id") ?: "0"
            val links = listOf("360", "720").associateWith { q -> listOf(mapOf("src" to encodeLink("//cdn.kodikplayer.com/s/m/$id/$q.mp4:hls:manifest.m3u8"), "type" to "application/x-mpegURL")) }
            // served as text: the player reads it through Jsoup, which takes text/* only
            return "text" to gson.toJson(mapOf("links" to links))
        }
        val parts = path.split('/').filter { it.isNotEmpty() }
        return "html" to "<html><head><script>var ref_sign = \"abc123:99\";\nvideoInfo.type = '${parts.getOrNull(0)}'; videoInfo.hash = '${parts.getOrNull(2)}'; videoInfo.id = '${parts.getOrNull(1)}';\n" +
            "parseSkipButtons(\"0:10-1:30,20:00-21:30\", \"opening\")</script></head><body></body></html>"
    }

    // ---- Sibnet, Aniboom, CVH ----------------------------------------------------------------

    private fun sibnet(path: String): Pair<String, Any?> = when {
        path.startsWith("/shell.php") -> "html" to "<html><script>player.src([{src: \"//video.sibnet.ru/v/stub/1001.mp4\", type: \"video/mp4\"}]);</script></html>"
        // A video path gets the plain text "video" as text/plain, where a real video host answers
        // with the video file itself.
        path.startsWith("/v/") -> "text" to "video"
        else -> "404" to null
    }

    private fun aniboom(path: String): Pair<String, Any?> = when {
        path.startsWith("/embed/") -> {
            val id = path.substringAfterLast('/')
            val params = gson.toJson(mapOf(
                "hls" to gson.toJson(mapOf("src" to "https://aniboom.one/media/$id/master.m3u8")),
                "dash" to gson.toJson(mapOf("src" to "https://aniboom.one/media/$id/manifest.mpd")),
                "qualityVideo" to "1080"))
            "html" to "<html><body><video data-parameters=\"${params.replace("\"", "&quot;")}\"></video></body></html>"
        }
        path.endsWith("/master.m3u8") -> "m3u8" to "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,URI=\"audio.m3u8\"\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=854x480\nmedia_480.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2800000,RESOLUTION=1920x1080\nmedia_1080.m3u8\n"
        // A quality's and the audio's media playlists and their segments (MP3 silence named by the path, as
        // Evvovik's episode files): the player plays a quality's video with the audio, the episode downloads fetch them.
        path.matches(Regex(".*/(media_\\d+|audio)\\.m3u8")) || path.matches(Regex(".*/seg_\\d+\\.ts")) -> episodeFiles(path)
        // The DASH manifest: an audio set and a video set of two qualities, their segments by timeline.
        path.endsWith("/manifest.mpd") -> "text" to "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" mediaPresentationDuration=\"PT8S\"><Period>" +
            "<AdaptationSet contentType=\"audio\"><SegmentTemplate initialization=\"audio-init.mp4\" media=\"audio-\$Number\$.m4s\" timescale=\"1000\"><SegmentTimeline><S d=\"4000\" r=\"1\"/></SegmentTimeline></SegmentTemplate><Representation id=\"a\" bandwidth=\"128000\"/></AdaptationSet>" +
            "<AdaptationSet contentType=\"video\"><SegmentTemplate initialization=\"init-\$RepresentationID\$.mp4\" media=\"chunk-\$RepresentationID\$-\$Number%05d\$.m4s\" startNumber=\"1\" timescale=\"1000\"><SegmentTimeline><S t=\"0\" d=\"4000\" r=\"1\"/></SegmentTimeline></SegmentTemplate>" +
            "<Representation id=\"v480\" bandwidth=\"800000\"/><Representation id=\"v1080\" bandwidth=\"2800000\"/></AdaptationSet></Period></MPD>"
        // DASH .m4s and init segments get text bytes, and because "ts" is not one of the named
        // types in handle() they are sent as text/plain, where a real DASH server sends MP4
        // fragments.
        path.endsWith(".m4s") || path.contains("/init-") -> "ts" to "segment $path".toByteArray()
        else -> "404" to null
    }

    /** An episode's files: a quality's HLS playlist and its two segments, or a whole mp4 file (media of their own, named by the path). */
    private fun episodeFiles(path: String): Pair<String, Any?> = when {
        path.endsWith(".m3u8") -> "m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:15\n#EXTINF:15.0,\nseg_0.ts\n#EXTINF:15.0,\nseg_1.ts\n#EXT-X-ENDLIST\n"
        // Each .ts segment gets MP3 frames sent as audio/mpeg, where the .ts segments of an HLS
        // stream from a real host are MPEG transport streams.
        path.endsWith(".ts") -> "mp3" to mp3Silence(path)
        // An .mp4 path gets a WAV file sent as audio/wav, not an MP4 file.
        path.endsWith(".mp4") -> "wav" to silence(path)
        else -> "404" to null
    }

    /**
     * 15 s of silence as MPEG-1 Layer III frames (32 kbps, 32 kHz mono: a 4-byte header and a zeroed
     * body each), which the HLS player reads; the path as the title of an ID3 tag before them.
     */
    private fun mp3Silence(path: String): ByteArray {
        val name = path.toByteArray()
        val tag = java.nio.ByteBuffer.allocate(21 + name.size).put("ID3".toByteArray()).put(byteArrayOf(3, 0, 0, 0, 0, ((11 + name.size) shr 7).toByte(), ((11 + name.size) and 127).toByte()))
            .put("TIT2".toByteArray()).putInt(1 + name.size).putShort(0).put(0).put(name).array()
        val frame = ByteArray(144).also { it[0] = -1; it[1] = -5; it[2] = 0x18; it[3] = -64 }
        return tag + ByteArray(417 * 144) { frame[it % 144] }
    }

    /**
     * 30 s of silence as a WAV (8 kHz, 16-bit mono PCM), which the player reads for its duration; the
     * path in a chunk of its own before the samples.
     */
    private fun silence(path: String): ByteArray {
        val name = (if (path.length % 2 == 0) path else "$path ").toByteArray()
        val samples = 8000 * 2 * 30
        return java.nio.ByteBuffer.allocate(52 + name.size + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(44 + name.size + samples).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("path".toByteArray()).putInt(name.size).put(name).put("data".toByteArray()).putInt(samples).array()
    }

    private fun cvh(path: String, query: List<Pair<String, String>>): Pair<String, Any?> = when {
        path.startsWith("/mp4/") -> episodeFiles(path)
        path.endsWith("/playlist") -> {
            val a = animes.firstOrNull { it.id.toString() == query.get("shikimori_id") }
            "json" to mapOf("titleName" to a?.russian, "isSerial" to true, "items" to a?.let { an ->
                (1..an.aired).flatMap { e -> an.dubbers.mapIndexed { i, d -> mapOf("cvhId" to "c${an.id}-$e-$i", "name" to "Серия $e", "vkId" to "vk${an.id}_${e}_$i", "voiceStudio" to d, "voiceType" to "voice", "season" to 1, "episode" to e) } }
            }.orEmpty())
        }
        path.contains("/video/") -> {
            val vk = path.substringAfterLast('/')
            "json" to mapOf("duration" to 1440, "thumbUrl" to "https://api.cvh.example/thumb/$vk.jpg", "sources" to mapOf(
                "hlsUrl" to "https://api.cvh.example/hls/$vk.m3u8", "dashUrl" to "https://api.cvh.example/dash/$vk.mpd",
                "mpegLowUrl" to "https://api.cvh.example/mp4/$vk-360.mp4", "mpegMediumUrl" to "https://api.cvh.example/mp4/$vk-480.mp4",
                "mpegHighUrl" to "https://api.cvh.example/mp4/$vk-720.mp4", "mpegFullHdUrl" to "https://api.cvh.example/mp4/$vk-1080.mp4", "mpegTinyUrl" to ""))
        }
        else -> "404" to null
    }

    // ---- MangaLib JSON API -------------------------------------------------------------------

    private val mangaGenres = listOf(1 to "Фэнтези", 2 to "Драма", 3 to "Повседневность")
    private val mangaTypes = mapOf(1 to "Манга", 5 to "Манхва")
    private val mangaStatuses = mapOf(1 to "Завершён", 2 to "Онгоинг")

    private fun mangaItem(m: Manga) = mapOf(
        "id" to m.slug.substringBefore("--"), "name" to m.name, "rus_name" to m.rusName, "eng_name" to m.name, "slug_url" to m.slug, "site" to 1,
        "cover" to mapOf("default" to "https://cover.mangalib.me/${m.slug}.jpg", "thumbnail" to "https://cover.mangalib.me/${m.slug}_thumb.jpg"),
        "type" to mapOf("id" to m.type, "label" to mangaTypes[m.type]), "rating" to mapOf("average" to m.rating, "votes" to 100),
    )

    private fun mangaLib(path: String, query: List<Pair<String, String>>): Pair<String, Any?> {
        val slug = Regex("/api/manga/([^/]+)").find(path)?.groupValues?.get(1)
        val manga = mangas.firstOrNull { it.slug == slug }
        return when {
            path == "/api/constants" -> "json" to mapOf("data" to mapOf(
                "genres" to mangaGenres.map { mapOf("id" to it.first.toString(), "name" to it.second, "site_ids" to listOf(1)) },
                "status" to mangaStatuses.map { mapOf("id" to it.key.toString(), "label" to it.value, "site_ids" to listOf(1)) },
                "format" to listOf(mapOf("id" to "4", "name" to "Вебтун", "slug" to "webtoon", "site_ids" to listOf(1)))))
            path == "/api" -> "json" to mapOf("data" to mapOf("popular" to mangas.sortedByDescending { it.rating }.map(::mangaItem), "newest" to mangas.sortedByDescending { it.year }.map(::mangaItem)))
            path == "/api/manga" -> {
                var list = mangas.filter { m -> query.get("q")?.takeIf { it.isNotBlank() }?.let { m.name.contains(it, true) || m.rusName.contains(it, true) } ?: true }
                query.filter { it.first == "genres[]" }.forEach { (_, g) -> list = list.filter { g.toInt() in it.genres } }
                query.filter { it.first == "types[]" }.map { it.second.toInt() }.takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { it.type in t } }
                query.filter { it.first == "status[]" }.map { it.second.toInt() }.takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { it.status in s } }
                list = when (query.get("sort_by")) {
                    "rate_avg", "rating_score" -> list.sortedByDescending { it.rating }
                    "releaseDate" -> list.sortedByDescending { it.year }
                    "chap_count" -> list.sortedByDescending { it.chapters }
                    "random_order" -> list.shuffled()
                    else -> list
                }
                val page = query.get("page")?.toIntOrNull() ?: 1
                "json" to mapOf("data" to list.drop((page - 1) * 20).take(20).map(::mangaItem))
            }
            manga == null -> "404" to null
            path.endsWith("/chapters") -> "json" to mapOf("data" to (1..manga.chapters).map { n ->
                mapOf("id" to n, "volume" to "1", "number" to "$n", "name" to "Глава $n", "branches_count" to 1,
                    "branches" to listOf(mapOf("id" to n, "branch_id" to null, "created_at" to "2024-0${n}-10T12:00:00.000000Z", "restricted_view" to mapOf("is_open" to (n != 4)))))
            })
            path.endsWith("/chapter") -> {
                val n = query.get("number") ?: "1"
                "json" to mapOf("data" to mapOf("id" to n, "volume" to query.get("volume"), "number" to n, "name" to "Глава $n",
                    "pages" to (1..manga.pages).map { p -> mapOf("id" to p, "slug" to p, "url" to "/manga/${manga.slug}/chapters/$n/$p.jpg") }))
            }
            path.endsWith("/similar") || path.endsWith("/relations") -> "json" to mapOf("data" to mangas.filter { it != manga }.take(1).map { mapOf("media" to mangaItem(it)) })
            else -> "json" to mapOf("data" to mangaItem(manga) + mapOf(
                "summary" to "Описание «${manga.rusName}».", "releaseDate" to "${manga.year}", "model" to "manga",
                "ageRestriction" to mapOf("id" to 2, "label" to "16+"), "status" to mapOf("id" to manga.status, "label" to mangaStatuses[manga.status]),
                "genres" to manga.genres.map { g -> mapOf("id" to g, "name" to mangaGenres.first { it.first == g }.second) },
                "tags" to emptyList<Any>(), "items_count" to mapOf("uploaded" to manga.chapters, "total" to manga.chapters)))
        }
    }

    // ---- MangaPoisk HTML ---------------------------------------------------------------------

    private fun poiskCard(m: Manga) = "<article class=\"manga-card\"><a class=\"px-1 py-1\" href=\"/manga/${m.slug}\"><img src=\"https://mangapoisk.me/covers/${m.slug}_mini.jpg\" alt=\"${m.rusName}\"></a><span class=\"js-card-year\">${m.year} г.</span></article>"

    private fun mangaPoisk(path: String, query: List<Pair<String, String>>): Pair<String, Any?> {
        val slug = Regex("/manga/([^/?]+)").find(path)?.groupValues?.get(1)
        val manga = mangas.firstOrNull { it.slug == slug }
        val filters = "<div data-popup=\"dropdown-search-translated\"><ul>" + mangaStatuses.entries.joinToString("") { "<li><input value=\"${it.key}\"><label> ${it.value} </label></li>" } + "</ul></div>" +
            "<div data-popup=\"dropdown-search-genres\"><ul>" + mangaGenres.joinToString("") { "<li><input value=\"${it.first}\"><label>${it.second}</label></li>" } + "<li><input value=\"230\"><label>Скрытый</label></li></ul></div>"
        return when {
            path == "/manga" || path == "/search" -> {
                var list = mangas.filter { m -> query.get("q")?.let { m.name.contains(it, true) || m.rusName.contains(it, true) } ?: true }
                query.get("genres")?.removeSurrounding("[", "]")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.forEach { g -> list = list.filter { g in it.genres } }
                query.get("translated")?.removeSurrounding("[", "]")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { it.status in s } }
                list = when (query.get("sortBy")) {
                    "popular", "-popular" -> list.sortedByDescending { it.rating }.let { if (query.get("sortBy") == "-popular") it.reversed() else it }
                    "-year" -> list.sortedByDescending { it.year }
                    "year" -> list.sortedBy { it.year }
                    "name" -> list.sortedBy { it.name }
                    "-name" -> list.sortedByDescending { it.name }
                    else -> list
                }
                val page = query.get("page")?.toIntOrNull() ?: 1
                "html" to "<html><body>$filters<div class=\"grid\"></div><div class=\"grid\">${list.drop((page - 1) * 20).take(20).joinToString("") { poiskCard(it) }}</div></body></html>"
            }
            manga == null -> "404" to null
            path.endsWith("/sidebar") -> "json" to mapOf("recommendations" to mangas.filter { it != manga }.map { mapOf("name" to it.rusName, "link" to "/manga/${it.slug}", "poster" to mapOf("link" to "https://mangapoisk.me/covers/${it.slug}.jpg", "link_mini" to "https://mangapoisk.me/covers/${it.slug}_mini.jpg")) })
            path.endsWith("/chaptersList") -> {
                val page = query.get("page")?.toIntOrNull() ?: 1
                val items = if (page > 1) "" else (manga.chapters downTo 1).joinToString("") { n -> "<li class=\"list-group-item\"><a href=\"/manga/${manga.slug}/chapter/1-$n\"><span class=\"chapter-title\">Глава $n</span><span class=\"chapter-extra\"> Том 1</span><span class=\"chapter-date\">0$n янв. 2024</span></a></li>" }
                "html" to "<html><body><ul>$items</ul></body></html>"
            }
            path.contains("/chapter/") -> {
                val n = path.substringAfterLast('-').toInt()
                val next = if (n < manga.chapters) "<div class=\"container flex flex-col mt-2 space-y-3 mx-auto text-center\"><a href=\"/manga/${manga.slug}/chapter/1-${n + 1}\">Далее</a></div>" else ""
                "html" to "<html><head><title>${manga.rusName} глава $n</title></head><body><h1 class=\"mb-2 text-center h2 text-primary-600\">Глава $n<span>${manga.rusName}</span></h1>" +
                    (1..manga.pages).joinToString("") { p -> "<img data-number=\"$p\" title=\"Страница $p\" src=\"https://mangapoisk.me/pages/${manga.slug}/$n/$p.jpg\">" } + "$next</body></html>"
            }
            else -> "html" to "<html><body><img class=\"rounded-container-token\" src=\"https://mangapoisk.me/covers/${manga.slug}_mini.jpg\">" +
                "<h1 class=\"text-base sm:text-lg\">${mangaTypes[manga.type]} <span>${manga.rusName}</span><span>/ ${manga.name}</span></h1>" +
                manga.genres.joinToString("") { g -> "<a href=\"/genre/$g\">${mangaGenres.first { it.first == g }.second}</a>" } +
                "<div class=\"flex flex-col space-y-1\"><span>Статус: ${mangaStatuses[manga.status]}</span><span>Глав: ${manga.chapters}</span></div>" +
                "<div class=\"flex text-lg\"><span class=\"ml-1\">${manga.rating.toFloat() / 2}</span></div><a href=\"/year/${manga.year}\">${manga.year}</a>" +
                "<div class=\"manga-description\">Описание «${manga.rusName}».</div><a class=\"btn btn-sm max-sm:px-1 variant-filled-primary\" href=\"/manga/${manga.slug}/chapter/1-1\">Читать</a></body></html>"
        }
    }

    // ---- MangaBuff (LorreNia) HTML -----------------------------------------------------------

    private const val CSRF = "stub-csrf-token"

    /** MangaBuff numbers genres, types and statuses its own way (the app carries its lists). */
    private val buffGenre = mapOf(1 to 36, 2 to 12, 3 to 19)
    private val buffType = mapOf(1 to 1, 5 to 3)
    private val buffStatus = mapOf(1 to 2, 2 to 1)

    private fun buffCard(m: Manga) = "<a class=\"cards__item\" href=\"/manga/${m.slug}\"><img data-src=\"/img/manga/posters/${m.slug}.jpg\"><div class=\"cards__name\">${m.rusName}</div><div class=\"cards__info\">${mangaTypes[m.type]}, ${m.year}</div><div class=\"cards__rating\">${m.rating.replace('.', ',')}</div></a>"

    private fun buffChapter(m: Manga, n: Int) = "<a class=\"chapters__item\" href=\"/manga/${m.slug}/1/$n\" data-chapter=\"$n\" data-chapter-date=\"0$n.02.2024\"><div class=\"chapters__volume\">Том 1</div><div class=\"chapters__value\">Глава $n</div><div class=\"chapters__name\">Часть $n</div><div class=\"chapters__add-date\">0$n.02.2024</div></a>"

    private fun mangaBuff(method: String, path: String, query: List<Pair<String, String>>, body: String, csrf: String?): Pair<String, Any?> {
        val head = "<head><meta name=\"csrf-token\" content=\"$CSRF\"></head>"
        val slug = Regex("/manga/([^/?]+)").find(path)?.groupValues?.get(1)
        val manga = mangas.firstOrNull { it.slug == slug }
        return when {
            method == "POST" && path == "/chapters/load" -> {
                if (csrf != CSRF) return "419" to null
                val m = mangas.firstOrNull { it.slug.substringBefore("--") == parseQuery(body).get("manga_id") } ?: return "404" to null
                "html" to (m.chapters - 2 downTo 1).joinToString("") { buffChapter(m, it) }
            }
            path == "/" || path.isEmpty() -> "html" to "<html>$head<body><div class=\"secondary-title\">Горячие новинки</div><div class=\"cards\">${mangas.sortedByDescending { it.year }.joinToString("") { buffCard(it) }}</div></body></html>"
            path == "/search" || path == "/manga" || path == "/manga/top" -> {
                var list = mangas.filter { m -> query.get("q")?.let { m.name.contains(it, true) || m.rusName.contains(it, true) } ?: true }
                query.filter { it.first == "genres[]" }.forEach { (_, g) -> list = list.filter { m -> m.genres.any { buffGenre[it] == g.toInt() } } }
                query.filter { it.first == "type_id[]" }.map { it.second.toInt() }.takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { buffType[it.type] in t } }
                query.filter { it.first == "status_id[]" }.map { it.second.toInt() }.takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { buffStatus[it.status] in s } }
                if (path == "/manga/top" || query.get("sort") == "rating") list = list.sortedByDescending { it.rating }
                if (query.get("sort") == "created_at") list = list.sortedByDescending { it.year }
                val page = query.get("page")?.toIntOrNull() ?: 1
                "html" to "<html>$head<body><div class=\"cards\">${list.drop((page - 1) * 20).take(20).joinToString("") { buffCard(it) }}</div></body></html>"
            }
            manga == null -> "404" to null
            Regex("/manga/[^/]+/\\d+/\\d+").matches(path) -> {
                val n = path.substringAfterLast('/').toInt()
                val next = if (n < manga.chapters) "<a class=\"navigate-button\" href=\"/manga/${manga.slug}/1/${n + 1}\"><i class=\"icon-new-arrow-next\"></i></a>" else ""
                "html" to "<html>$head<body><div class=\"reader__controls-name\">${manga.rusName}</div><div class=\"reader__chapters\">Том 1 Глава $n</div><div class=\"reader__pages\">" +
                    (1..manga.pages).joinToString("") { p -> "<img data-src=\"/img/chapters/${manga.slug}/$n/$p.jpg\">" } + "</div>$next</body></html>"
            }
            else -> "html" to "<html>$head<body><div class=\"manga\" data-id=\"${manga.slug.substringBefore("--")}\">" +
                "<h1 class=\"manga__name\">${manga.rusName}</h1><div class=\"manga__name-alt\"><span>${manga.name}</span></div><div class=\"manga__img\"><img src=\"/img/manga/posters/${manga.slug}.jpg?v=2\"></div>" +
                "<div class=\"manga__middle-links\"><a href=\"/types/${manga.type}\">${mangaTypes[manga.type]}</a><a href=\"/manga?year=${manga.year}\">${manga.year}</a><a href=\"/manga?status_id[]=${manga.status}\">${mangaStatuses[manga.status]}</a></div>" +
                "<div class=\"tags\">" + manga.genres.joinToString("") { g -> "<a class=\"tags__item\" href=\"/genres/$g\">${mangaGenres.first { it.first == g }.second}</a>" } + "<span class=\"tags__item\">16+</span></div>" +
                "<div class=\"manga__rating\">${manga.rating.replace('.', ',')}</div><div class=\"manga__description\">Описание «${manga.rusName}».</div>" +
                "<div class=\"chapters\">${(manga.chapters downTo maxOf(1, manga.chapters - 1)).joinToString("") { buffChapter(manga, it) }}</div>" +
                (if (manga.chapters > 2) "<div class=\"load-chapters-trigger\"></div>" else "") + "</div></body></html>"
        }
    }
}
