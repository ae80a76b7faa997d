// Build helper: unpacks the AAR libraries and runs Debian's aapt (v1) over the app's and the libraries' res/.
//   java tools/AarTool.java libs <aar dir> <classes out> <res out>
//   java tools/AarTool.java sources <src root> <list of sources left out> <out>
//   java tools/AarTool.java res <manifest> <app res> <libs res out> <gen dir> <res.ap_> <framework-res.apk>
// aapt v1 knows API 29 at most, so library res/ is rewritten on the way (see build-facts in the README).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android library resources and sources for a build that uses aapt v1. main picks a mode
 * from the first argument. libs unpacks each .aar in a fixed order, pulling jars into one classes
 * folder and copying the res/ files aapt can read. It then rewrites their XML and records "name
 * package" lines in packages.txt. res reads that packages.txt to hand each library's res folder to
 * aapt in the same order, then patches the generated R.java; sources copies a source tree minus
 * listed paths, so libs must run before res.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        // Any first argument other than sources or libs falls through to res, which then needs six
        // more arguments.
        if (args[0].equals("sources")) sources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else if (args[0].equals("libs")) libs(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else res(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]), args[6]);
    }

    // dependents before their dependencies: earlier -S folders win over later ones
    static final List<String> ORDER = List.of("material", "appcompat", "navigation", "fragment", "activity", "core");

    /**
     * Returns the index of the first ORDER entry the file name contains, or ORDER.size() when none
     * matches; e.g. "appcompat-1.2.0.aar" ranks 1 and an unlisted library ranks 6, sorting last.
     */
    static int rank(String name) {
        for (int i = 0; i < ORDER.size(); i++) if (name.contains(ORDER.get(i))) return i;
        return ORDER.size();
    }

    static void libs(Path aars, Path classesOut, Path resOut) throws IOException {
        Files.createDirectories(classesOut);
        Files.createDirectories(resOut);
        List<String> packages = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Ties on rank fall back to the full path so the order is stable; this order becomes
            // the line order of packages.txt and so the -S order aapt sees.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted(
                    Comparator.comparing((Path p) -> rank(p.getFileName().toString())).thenComparing(Path::toString))
                    .collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            boolean hasRes = false;
            Path libRes = resOut.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classesOut);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The package is found by regex in the manifest text; if no package
                        // attribute matches, pkg stays null.
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        if (parts.length != 3 || tooNew(parts[1])) continue;
                        Path out = libRes.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(out.getParent());
                        Files.write(out, zip.getInputStream(e).readAllBytes());
                        hasRes = true;
                    }
                }
            }
            // Libraries with no kept resources get no -S folder and no packages.txt line, though
            // their jars were still unpacked.
            if (hasRes) {
                rewrite(libRes);
                packages.add(name + " " + pkg);
            }
        }
        Files.write(resOut.resolve("packages.txt"), packages);
    }

    static boolean tooNew(String folder) {
        // Only the first -vN match in the folder name is checked.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Multi-release class variants are skipped, and the normalize plus startsWith check
            // drops any entry whose path would land outside the output folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
            Path p = out.resolve(e.getName()).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            Files.write(p, z.readAllBytes());
        }
    }

    /**
     * Works in three steps over every XML file of one library: gather macro definitions and @+id
     * names, substitute and strip per file, then declare the gathered ids.
     */
    static void rewrite(Path res) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Set<String> ids = new TreeSet<>();
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path p : xml) {
            String t = Files.readString(p);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher i = newId.matcher(t);
            while (i.find()) ids.add(i.group(1));
        }
        // Each pass replaces only one distinct @macro reference per value, so chained macros
        // resolve up to five levels; e.g. a = @macro/b and b = @macro/c leave a fully expanded
        // after at most two passes.
        for (int pass = 0; pass < 5; pass++)
            for (Map.Entry<String, String> e : macros.entrySet()) {
                String v = e.getValue();
                Matcher r = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
                if (r.find() && macros.containsKey(r.group(1))) e.setValue(v.replace(r.group(), macros.get(r.group(1))));
            }
        for (Path p : xml) {
            String t = Files.readString(p), o = t;
            // Macro definitions are removed first, then each @macro use gets its resolved value;
            // names with no definition are left as written.
            t = macro.matcher(t).replaceAll("");
            Matcher r = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
            StringBuilder sb = new StringBuilder();
            while (r.find()) r.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            r.appendTail(sb);
            t = sb.toString();
            // The format attribute is stripped from redeclared android: attrs in either attribute
            // order.
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // Bare <id/> tags become id items, the android:lStar attr declaration is dropped, and
            // percentage dimens become fraction items.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // A file is written back only when some rewrite changed it.
            if (!t.equals(o)) Files.writeString(p, t);
        }
        // Every @+id name seen in the library gets a declaration in values/aarres_ids.xml, in
        // sorted TreeSet order.
        if (!ids.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(values.resolve("aarres_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    // copies the sources that are in the build: every file but those the list names (a line ending in / names a folder)
    static void sources(Path src, Path list, Path out) throws IOException {
        // Blank lines and lines starting with # are ignored; the rest are trimmed.
        List<String> left = new ArrayList<>();
        for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
        // Reverse order deletes the deepest paths first, so each folder is already empty when its
        // turn comes.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        Set<String> leftFiles = new HashSet<>(left);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                // rel uses the platform separator, so a folder entry ending in / matches only
                // where that separator is /.
                if (leftFiles.contains(rel) || left.stream().anyMatch(l -> l.endsWith("/") && rel.startsWith(l))) continue;
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(p, o);
            }
        }
    }

    static void res(Path manifest, Path appRes, Path libsRes, Path gen, Path apOut, String framework)
            throws IOException, InterruptedException {
        // -m with -J writes R.java under gen, -F writes the packaged resources, and
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apOut.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        List<String> pkgs = new ArrayList<>();
        for (String line : Files.readAllLines(libsRes.resolve("packages.txt"))) {
            String[] p = line.split(" ");
            cmd.addAll(List.of("-S", libsRes.resolve(p[0]).resolve("res").toString()));
            // Repeated package names are kept once; --extra-packages makes aapt emit an R.java for
            // each.
            if (!pkgs.contains(p[1])) pkgs.add(p[1]);
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        Files.createDirectories(gen);
        Files.createDirectories(apOut.getParent());
        // Output is read to the end before waitFor, so aapt cannot stall on a full pipe.
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = proc.waitFor();
        // Overlay-mismatch notices and blank lines are filtered out; everything else is printed.
        for (String l : out.split("\n")) if (!l.contains("nothing matches overlay file") && !l.isBlank()) System.out.println(l);
        if (rc != 0) throw new IOException("aapt failed: " + rc);
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(r);
                // When an R.java has ColorStateListItem_lStar but lacks
                // ColorStateListItem_android_lStar, the latter is added beside it with the same
                // index value.
                if (t.contains("ColorStateListItem_lStar") && !t.contains("ColorStateListItem_android_lStar"))
                    Files.writeString(r, t.replaceFirst("(public static final int ColorStateListItem_lStar = (\\d+);)",
                            "$1\n        public static final int ColorStateListItem_android_lStar = $2;"));
            }
        }
    }
}
