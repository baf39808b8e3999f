/**
 * Stand-in for a Nexus repository server (it is NOT Nexus), used to try the Bootstrap installer.
 * It serves every {@code <folder>/<groupId>/<artifactId>/<version>/} directory as one artifact
 * and builds its answers from the folders at each request, so a new version folder appears in the
 * next search with no code change. Run with {@code java NexusStandIn.java <port> <folder>}.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class NexusStandIn {

    private static final String NS = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research";

    private static Path root;
    private static int port;

    public static void main(String[] args) throws IOException {
        port = Integer.parseInt(args[0]);
        root = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/nexus", NexusStandIn::handle);
        server.start();
        System.out.println("Nexus stand-in serving " + root + " on http://localhost:" + port + "/nexus");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/nexus/service/local/data_index")) {
                search(ex);
            } else if (path.startsWith("/nexus/content/")) {
                download(ex, path.substring("/nexus/content/".length()));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        }
    }

    /** Lists every version folder of the requested group as search results. */
    private static void search(HttpExchange ex) throws IOException {
        String group = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            // Only the g parameter is read, while Nexus search also filters by artifact, version
            // and other parameters. So every artifact and version of the group is returned.
            if (pair.startsWith("g=")) {
                group = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "localhost:" + port : host) + "/nexus/content/";
        StringBuilder data = new StringBuilder();
        int count = 0;
        for (Path a : dirs(root.resolve(group))) {
            for (Path v : dirs(a)) {
                String an = a.getFileName().toString();
                String vn = v.getFileName().toString();
                String dir = base + group + "/" + an + "/" + vn + "/";
                String file = dir + an + "-" + vn;
                // pomLink is advertised, but download answers 404 for the .pom name because it
                // accepts only a-v.zip, where Nexus would serve the stored POM.
                data.append("<artifact>")
                    .append(el("resourceURI", dir)).append(el("groupId", group))
                    .append(el("artifactId", an)).append(el("version", vn))
                    .append(el("packaging", "zip")).append(el("extension", "zip"))
                    .append(el("repoId", "releases")).append(el("contextId", "releases"))
                    .append(el("pomLink", file + ".pom")).append(el("artifactLink", file + ".zip"))
                    .append("</artifact>\n");
                count++;
            }
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<search-results xmlns=\"" + NS + "\">\n"
            + el("totalCount", "" + count) + el("from", "0") + el("count", "" + count)
            + el("tooManyResults", "false") + "\n<data>\n" + data + "</data>\n</search-results>\n";
        ex.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** Zips on the fly every regular file below the version folder named by {@code g/a/v/a-v.zip}. */
    private static void download(HttpExchange ex, String rest) throws IOException {
        String[] p = rest.split("/");
        // The path is read as group/artifact/version/file with the group as one folder, unlike
        // Nexus content paths, which name the repository and split the group at its dots.
        Path dir = p.length == 4 ? root.resolve(p[0]).resolve(p[1]).resolve(p[2]) : null;
        if (dir == null || !p[3].equals(p[1] + "-" + p[2] + ".zip") || !Files.isDirectory(dir)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(Files::isRegularFile).sorted().toList();
        }
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody(); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Path f : files) {
                zip.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                Files.copy(f, zip);
                zip.closeEntry();
            }
        }
    }

    /** Returns the sub-folders of a folder in name order (none if it is not a folder). */
    private static List<Path> dirs(Path parent) throws IOException {
        if (!Files.isDirectory(parent)) {
            return new ArrayList<>();
        }
        try (Stream<Path> s = Files.list(parent)) {
            return s.filter(Files::isDirectory).sorted().toList();
        }
    }

    /** Writes one element with its XML-escaped text. */
    private static String el(String name, String text) {
        String t = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;");
        return "<" + name + ">" + t + "</" + name + ">";
    }
}
