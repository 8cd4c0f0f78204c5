// Build step run by Maven in generate-sources (see pom.xml): the Android Gradle plugin's
// resource work, done with Debian's aapt. It unpacks each AAR's classes onto the class path,
// links the app's res/ with every AAR's res/ into R.java (one per package) and a resource APK,
// and writes the test_config.properties that Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Captures the value of the first package="..." attribute found in a manifest.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * The lazy .*? with (?s) lets each declare-styleable block match on its own, even across
     * lines, instead of one match running from the first block to the last.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
    /**
     * Matches a self-closing attr or one with a body such as enum or flag children, across lines;
     * group 1 is the attr name, so repeats can be spotted whatever form each takes.
     */
    static final Pattern ATTR_NAME = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory; everything read or written is resolved against it
        // or its target folder.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Path aars = target.resolve("aar"), testAars = target.resolve("test-aar");
        List<String> packages = new ArrayList<>();
        List<String> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res").toString());
        // The app's own package goes first; AAR packages are appended only if not already present,
        // so each package gets one R.java.
        packages.add("com.evvodex.common");
        for (Path aar : unpack(aars)) {
            unpackJars(aar, target.resolve("classes"));
            Path res = aar.resolve("res");
            String manifest = Files.readString(aar.resolve("AndroidManifest.xml"));
            Matcher m = PACKAGE.matcher(manifest);
            // Classes are already extracted at this point, so an AAR with no res folder or no
            // package attribute still adds its code but contributes no resources.
            if (!Files.isDirectory(res) || !m.find()) continue;
            // Each AAR gets its own copy folder named after it, so res trees from different
            // libraries never overwrite each other.
            Path copy = target.resolve("aar-res").resolve(aar.getFileName()).resolve("res");
            copyNormalised(res, copy);
            resDirs.add(copy.toString());
            if (!packages.contains(m.group(1))) packages.add(m.group(1));
        }
        // Test AARs only supply classes; their resources are not linked.
        for (Path aar : unpack(testAars)) unpackJars(aar, target.resolve("test-aar-classes"));
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m writes R.java into package folders under -J, and --auto-add-overlay lets later -S
        // folders add new resources instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-A", base.resolve("src/main/assets").toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        // aapt gives the first matching -S folder precedence, so the app's res, added first, wins
        // over any AAR res.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The properties file is written only after aapt exits with 0.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Placed under test-classes so Robolectric finds it on the test class path as
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_merged_assets=" + base.resolve("src/main/assets")
                + "\nandroid_custom_package=com.evvodex.landxs\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, for example when there are no test AARs, yields an empty list rather
        // than an error.
        if (!Files.isDirectory(dir)) return List.of();
        // Sorting keeps AAR order, and so -S order and jar overwrite order, the same on every run.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /** Unzips each .aar that Maven copied into dir to a folder of the same name, and lists those folders. */
    static List<Path> unpack(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        for (Path aar : list(dir)) {
            if (!aar.toString().endsWith(".aar")) continue;
            // For example, lib-1.0.aar unpacks to lib-1.0 next to the archive; that folder does
            // not end in .aar, so later listings skip it.
            Path to = dir.resolve(aar.getFileName().toString().replace(".aar", ""));
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path f = to.resolve(e.getName());
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            out.add(to);
        }
        return out;
    }

    /** classes.jar and libs/*.jar of one unpacked AAR, extracted into the given class folder. */
    static void unpackJars(Path aar, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar is extracted before the libs jars, so a class present in both ends up as the
        // libs copy.
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        jars.addAll(list(aar.resolve("libs")).stream().filter(j -> j.toString().endsWith(".jar")).collect(Collectors.toList()));
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // Only .class entries outside META-INF are copied into the class folder.
                    if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF")) continue;
                    Path out = into.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Copies an AAR's res/, changing what aapt 1 rejects: forward @id references, <id> tags, formats given to android: attrs and an attr listed twice in one styleable. */
    static void copyNormalised(Path res, Path copy) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = copy.resolve(res.relativize(f).toString());
                Files.createDirectories(out.getParent());
                // Non-XML files such as images are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                // For example, "@id/title" becomes "@+id/title", and <id name="x"/> becomes <item
                // type="id" name="x"/>. The format attribute is removed from android: attrs
                // whether it comes before or after the name.
                String xml = Files.readString(f).replace("\"@id/", "\"@+id/").replace("<id name=", "<item type=\"id\" name=")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", "$1");
                Matcher m = STYLEABLE.matcher(xml);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dropRepeatedAttrs(m.group())));
                m.appendTail(sb);
                Files.writeString(out, sb.toString());
            }
        }
    }

    static String dropRepeatedAttrs(String styleable) {
        Set<String> seen = new HashSet<>();
        Matcher m = ATTR_NAME.matcher(styleable);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }
}
