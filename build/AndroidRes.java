/*
 * Prepares Android resources and classes before the Java compile. It runs as a straight sequence,
 * and each step reads what the one before it wrote. First every AAR under target/aars is unpacked,
 * rewritten by forAapt, and its jars are merged into target/classes. Next, collectDefined gathers
 * every defined resource, so that the ids in the committed R sources are pinned only for resources
 * that exist. Then aapt is run, the R classes it makes for committed packages are deleted, and the
 * test config is written last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run as `java build/AndroidRes.java BASEDIR` before compiling:
 * unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes (on every class
 * path, as Maven leaves AARs off them),
 * pins the ids of the committed R classes in a generated values/public.xml, compiles the resources with
 * Debian's aapt against framework-res.apk into target/resources.ap_ with the libraries' R classes, and
 * writes Robolectric's test_config.properties.
 */
public class AndroidRes {
    /**
     * Passed to aapt with -I as the platform resources to link against; the API level 29 cutoff in
     * unzip matches this file.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Committed R classes: their ids are pinned and they are not generated again. */
    static final String[] COMMITTED_R = {"com/obvobex/tv/R.java", "androidx/recyclerview/R.java"};

    /**
     * Needs the project directory as args[0]. It stops with an exception if aapt exits non-zero.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        // Unpacked AARs go to target/aar/NAME, next to the target/aars folder that holds the
        // archives.
        Path aarDir = target.resolve("aar"), src = base.resolve("src/main");
        // The app's own res comes first, so it is the first of the -S folders that follow
        // res-public.
        List<Path> resDirs = new ArrayList<>(List.of(src.resolve("res")));
        List<String> packages = new ArrayList<>();
        // Shared across every jar of every AAR, so the first jar to hold an entry name wins and
        // later copies are skipped.
        Set<String> seen = new HashSet<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            List<Path> sorted = new ArrayList<>();
            aars.forEach(sorted::add);
            // Sorting fixes the order, which decides which jar wins a duplicate class and the
            // order of the -S folders.
            Collections.sort(sorted);
            for (Path aar : sorted) {
                // For example, lib-1.0.aar unpacks to target/aar/lib-1.0.
                Path out = aarDir.resolve(aar.getFileName().toString().replace(".aar", ""));
                unzip(aar, out);
                for (Path lib : jarsOf(out)) unzipClasses(lib, target.resolve("classes"), seen);
                Path manifest = out.resolve("AndroidManifest.xml");
                // Takes the first package="..." in the manifest, or null when there is no
                // manifest.
                String pkg = Files.exists(manifest) ? match(Files.readString(manifest), "package=\"([^\"]+)\"") : null;
                if (Files.isDirectory(out.resolve("res"))) {
                    resDirs.add(out.resolve("res"));
                    // Only libraries with resources get an R class through --extra-packages.
                    // RecyclerView is left out because its R is committed, and duplicates are
                    // skipped.
                    if (pkg != null && !pkg.equals("androidx.recyclerview") && !packages.contains(pkg)) packages.add(pkg);
                }
            }
        }
        // public.xml: the committed ids of every resource that the res folders define
        Map<String, String> defined = new HashMap<>();
        // Keys are "type/name" with dots turned into underscores, as R field names have them.
        // Values are the names as written. A later folder overwrites an equal key.
        for (Path dir : resDirs) collectDefined(dir, defined);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Starts with a copy of the same XML header.
        StringBuilder ids = new StringBuilder(pub);
        Set<String> pinned = new HashSet<>();
        for (String r : COMMITTED_R) {
            String type = null;
            for (String line : Files.readAllLines(src.resolve("java").resolve(r))) {
                // Remembers the current nested class, so each field line below it is read as that
                // resource type.
                String t = match(line, "static final class (\\w+)");
                if (t != null) type = t;
                // Only decimal literals match. The skip below also drops names that no res folder
                // defines, so public.xml never names a missing resource, and pinned drops a name
                // that a second R file repeats.
                Matcher m = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(line);
                // aapt must give attr the first type id, which the committed anim ids hold: those two
                // types keep aapt's numbers (code reads neither; RecyclerView's app attrs go unread)
                if (!m.find() || "styleable".equals(type) || "attr".equals(type) || "anim".equals(type)
                        || !defined.containsKey(type + "/" + m.group(1)) || !pinned.add(type + "/" + m.group(1)))
                    continue;
                // The name comes from defined, so a field Theme_App is written as its resource
                // name Theme.App. A field value of 2131099648 is written as id="0x7f060000".
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n",
                        type, defined.get(type + "/" + m.group(1)), Long.parseLong(m.group(2))));
                // Pinned ids are also declared as items so that aapt knows them before it reads
                // any layout.
                if ("id".equals(type)) ids.append("  <item type=\"id\" name=\"" + m.group(1) + "\"/>\n");
            }
        }
        // target/res-public is passed as the first -S folder.
        Path pubDir = target.resolve("res-public/values");
        Files.createDirectories(pubDir);
        Files.writeString(pubDir.resolve("public.xml"), pub.append("</resources>\n").toString());
        // aapt checks public ids before it reads the layouts' @+id, so the pinned ids are declared here too
        Files.writeString(pubDir.resolve("ids.xml"), ids.append("</resources>\n").toString());

        Path gen = target.resolve("generated-sources/r");
        // -f overwrites the output, -m writes R sources into package folders under -J, and
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", src.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "-S", target.resolve("res-public").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // Package names are joined with colons, for example a.b:c.d.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.createDirectories(gen);
        // aapt's output goes straight to the build console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The committed R sources are compiled instead, so the copies that aapt just wrote are
        // removed to avoid duplicate classes.
        for (String r : COMMITTED_R) Files.deleteIfExists(gen.resolve(r));

        Path config = target.resolve("test-config/com/android/tools");
        Files.createDirectories(config);
        // All three values are absolute paths or a fixed package name.
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_merged_manifest=" + src.resolve("AndroidManifest.xml") + "\n"
                        + "android_custom_package=com.obvobex.tv\n");
    }

    /**
     * Returns group 1 of the first match anywhere in s (find, not a full match), or null.
     */
    static String match(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    /** Unpacks an AAR, leaving out resource folders for API levels above framework-res's 29. */
    static void unzip(Path zip, Path out) throws IOException {
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(zip)) > 0) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // res/values-v31/x.xml gives 31 and is skipped, res/values-v21/ gives 21 and is
                // kept, and res/values/ gives null and is kept.
                String v = match(e.getName(), "^res/[^/]*-v(\\d+)/");
                if (e.isDirectory() || (v != null && Integer.parseInt(v) > 29)) continue;
                Path f = out.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                // Copies only the current entry's bytes from the stream.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.isDirectory(out.resolve("res"))) forAapt(out.resolve("res"));
        // Makes sure the folder exists even for an AAR with no entries, so its time can be set.
        Files.createDirectories(out);
        Files.setLastModifiedTime(out, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));
    }

    /**
     * Rewrites aapt2's forms the way aapt reads them: ids and percent dimens as items, macros
     * expanded, API 31's lStar kept only as the styleable index that androidx.core reads, each attr
     * once a styleable and the platform's without a format, and ids that a layout names before it
     * defines them declared at first use.
     */
    static void forAapt(Path res) throws IOException {
        // Lists every XML file below res, in any folder.
        List<Path> xmls;
        try (var files = Files.walk(res)) { xmls = files.filter(f -> f.toString().endsWith(".xml")).toList(); }
        // Macros are collected from all files first, so a macro defined in one values file expands
        // in any other file.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : xmls) {
            String xml = Files.readString(f);
            // Requiring the closing < or " after the name keeps @macro/foo from matching inside
            // @macro/foobar.
            for (Map.Entry<String, String> m : macros.entrySet())
                xml = xml.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                        .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
            // The styleable entry becomes a local float attr named android_lStar, and every
            // android:lStar="..." attribute is removed.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Non-values files such as layouts turn each @id/ into @+id/, so the first use
            // declares the id.
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                Files.writeString(f, xml.replace("\"@id/", "\"@+id/"));
                continue;
            }
            xml = macro.matcher(xml).replaceAll("");
            // For example, <dimen name="w">50%</dimen> becomes a fraction item with the value 50%.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            StringBuilder out = new StringBuilder();
            // (?s) lets . cross newlines, and the lazy .*? keeps each match to one styleable
            // block.
            Matcher styleable = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(xml);
            while (styleable.find()) {
                Set<String> attrs = new HashSet<>();
                StringBuilder block = new StringBuilder();
                for (String line : styleable.group().split("\n")) {
                    if (line.contains("name=\"android:")) line = line.replaceAll(" format=\"[^\"]*\"", "");
                    // Only a self-closed <attr .../> on one line counts. Other lines are always
                    // kept, and a repeated attr in the same block is dropped.
                    String attr = match(line, "^\\s*<attr\\b[^>]*name=\"([^\"]+)\"[^>]*/>\\s*$");
                    if (attr == null || attrs.add(attr)) block.append(line).append('\n');
                }
                // quoteReplacement keeps a $ or \ in the block literal, and stripTrailing removes
                // the last newline that the loop adds.
                styleable.appendReplacement(out, Matcher.quoteReplacement(block.toString().stripTrailing()));
            }
            // A file with no styleable is written back with only the rewrites above.
            Files.writeString(f, styleable.appendTail(out).toString());
        }
    }

    static List<Path> jarsOf(Path aar) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs")))
            try (DirectoryStream<Path> libs = Files.newDirectoryStream(aar.resolve("libs"), "*.jar")) { libs.forEach(jars::add); }
        return jars;
    }

    static void unzipClasses(Path lib, Path out, Set<String> seen) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(lib))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Skips directories and META-INF, and skips any entry name already copied from an
                // earlier jar.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") || !seen.add(e.getName())) continue;
                Path f = out.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Adds "type/name" for each resource that a res folder defines, ids included. */
    static void collectDefined(Path res, Map<String, String> defined) throws IOException {
        // An item only counts when it carries a type attribute, and both array forms are stored as
        // array.
        Pattern value = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|drawable|fraction|plurals|array|string-array|integer-array|item)\\b([^>]*)>");
        Pattern ids = Pattern.compile("@\\+id/(\\w+)");
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Keeps the folder name before the first dash, so drawable-hdpi becomes drawable
                // and values-v21 becomes values.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                // Cuts from the first dot, so ic_logo.9.png becomes ic_logo.
                String name = f.getFileName().toString().replaceAll("\\..*$", "");
                if (!dir.equals("values")) defined.put(dir + "/" + name, name);
                if (!f.toString().endsWith(".xml")) continue;
                String xml = Files.readString(f);
                Matcher m = ids.matcher(xml);
                while (m.find()) defined.put("id/" + m.group(1), m.group(1));
                if (!dir.equals("values")) continue;
                m = value.matcher(xml);
                while (m.find()) {
                    String n = match(m.group(2), "name=\"([^\"]+)\""), type = m.group(1);
                    if (n == null) continue;
                    if (type.equals("item")) type = match(m.group(2), "type=\"(\\w+)\"");
                    if (type == null) continue;
                    if (type.endsWith("-array")) type = "array";
                    // For example, <style name="Theme.App"> is stored as style/Theme_App mapped to
                    // Theme.App.
                    defined.put(type + "/" + n.replace('.', '_'), n);
                }
            }
        }
    }
}
