/*
 * Builds everything under target/android in one pass of main and ends by writing a fingerprint
 * stamp, so a later run whose inputs and outputs are unchanged stops right after hashing. The
 * steps run in order: unpack the AARs' classes, copy and rewrite the main AARs' resource trees,
 * write an ids file and the stable-ids pins from the committed R, compile and link with aapt2,
 * check aapt's R against the committed values, then write the library R sources and the
 * Robolectric config. The three static paths set at the top of main are the only shared state; the
 * helpers below take everything they need as arguments. Problems the code detects go through fail,
 * which prints one line and exits with status 1, while I/O errors propagate out of main.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): links the app's and the AARs' Android resources
 * with Debian's aapt package (its aapt2: aapt v1 insists that attr is the first resource type, "First type is
 * not attr!", while the committed R$styleable has the attrs at 0x7f04....) into target/android/resources.ap_,
 * which Robolectric reads, and:
 * - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test);
 * - pins every constant of the committed R (R.java, R$styleable.java, R$xml.java) with --stable-ids and fails
 *   the build when aapt gives any of them another value;
 * - writes the library R classes (target/generated-sources/aapt-r) and Robolectric's test_config.properties.
 * Environment overrides: AAPT2, ANDROID_FRAMEWORK_RES, ANDROID_FRAMEWORK_API.
 */
public class AndroidRes {
    /**
     * Set once at the top of main and read only there: the project root, its target folder, and
     * target/android, which main deletes and refills on every run that is not skipped.
     */
    static Path base, target, android;
    /**
     * Names the app's R package under gen and prefixes each stable-ids line. An AAR that declares
     * this same package gets no library R of its own.
     */
    static final String APP_PACKAGE = "com.zenmenix.photo.magic";

    public static void main(String[] args) throws Exception {
        // The first argument, or else the working directory, made absolute so that the paths
        // written into test_config.properties do not depend on where the tests later run.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        android = target.resolve("android");
        String aapt = env("AAPT2", "aapt2");
        Path frameworkRes = Paths.get(env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
        // Checked before any work is done, because both frameworkApi and the link step read this
        // APK.
        if (!Files.exists(frameworkRes)) {
            fail("missing " + frameworkRes + ": apt-get install aapt android-framework-res");
        }
        List<Path> mainAars = list(target.resolve("aar/main"), ".aar");
        List<Path> testAars = list(target.resolve("aar/test"), ".aar");
        Path rDir = base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/'));
        // This tool's own source is one of the inputs, so editing it forces a full rerun.
        List<Path> inputs = new ArrayList<>(List.of(base.resolve("tools/AndroidRes.java"),
                base.resolve("src/main/AndroidManifest.xml"), rDir.resolve("R.java"), rDir.resolve("R$styleable.java"),
                rDir.resolve("R$xml.java"), frameworkRes));
        inputs.addAll(walk(base.resolve("src/main/res")));
        inputs.addAll(walk(base.resolve("src/main/assets")));
        inputs.addAll(mainAars);
        inputs.addAll(testAars);
        // Hashes each path's name, size and modification time rather than its content, so touching
        // a file is enough to rerun the step. A path that does not exist adds nothing to the hash.
        String fingerprint = fingerprint(inputs);
        Path stamp = android.resolve("fingerprint.txt");
        Path apk = android.resolve("resources.ap_");
        // Skipping needs the stamp to match and the outputs to exist. The stamp is written only as
        // the last step, so a run that stopped part way always reruns.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(apk)
                && Files.exists(target.resolve("classes")) && Files.exists(target.resolve("test-classes/com/android/tools/test_config.properties"))) {
            System.out.println("[AndroidRes] resources up to date");
            return;
        }
        // Cleared so that resources of an AAR that has since been removed do not survive into the
        // next link.
        deleteTree(android);
        Files.createDirectories(android);

        // Classes are unpacked before linking. The lists are sorted by path, so when two AARs hold
        // the same class file, the one sorted last overwrites the other.
        for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));

        // Java evaluates the default argument before env() runs, so frameworkApi always calls aapt
        // here, even when ANDROID_FRAMEWORK_API is set. A non-numeric override makes parseInt
        // throw.
        int api = Integer.parseInt(env("ANDROID_FRAMEWORK_API", String.valueOf(frameworkApi(aapt, frameworkRes))));

        // AAR resources, with the fixes aapt v1 needs
        Map<String, String> macros = new HashMap<>();
        List<Path> aarResDirs = new ArrayList<>();
        List<String> extraPackages = new ArrayList<>();
        for (Path aar : mainAars) {
            // The AAR's file name without .aar names its folder under aar-res; for example,
            // foo-1.2.aar gives aar-res/foo-1.2/res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = android.resolve("aar-res/" + name + "/res");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        ZipEntry rtxt = zip.getEntry("R.txt");
                        // A library package gets its own R only when the AAR ships an R.txt whose
                        // size is not zero (an unknown size, -1, also counts) and the package is
                        // not the app's.
                        if (m.find() && rtxt != null && rtxt.getSize() != 0 && !m.group(1).equals(APP_PACKAGE)) {
                            extraPackages.add(m.group(1));
                        }
                    }
                    if (!n.startsWith("res/") || e.isDirectory()) continue;
                    // The folder between res/ and the file name, for example values-v31 for
                    // res/values-v31/values.xml.
                    String dir = n.substring(4, n.lastIndexOf('/'));
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
                    // Folders qualified for a newer API than the framework's are dropped. With api
                    // 29, values-v31 is skipped, while drawable-v21 and layout-sw600dp-v13 are
                    // kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > api) continue;
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.getInputStream(e).readAllBytes());
                    hasRes = true;
                }
            }
            if (hasRes) {
                aarResDirs.add(res);
                for (Path f : walk(res)) {
                    // Macros of every AAR are gathered before any file is rewritten, so a macro
                    // used in one AAR and defined in another still resolves. A name defined twice
                    // keeps the last definition read.
                    if (f.toString().endsWith(".xml")) collectMacros(f, macros);
                }
            }
        }
        for (Path res : aarResDirs) {
            for (Path f : walk(res)) {
                if (f.toString().endsWith(".xml")) fixXml(f, macros);
            }
        }

        // ids and public pins
        Path idsRes = android.resolve("ids-res/values");
        // The values file goes one level down so that its parent, ids-res, is a resource folder
        // that aapt2 compile can take with --dir.
        Files.createDirectories(idsRes);
        Map<String, Map<String, Integer>> committed = committedR(rDir);
        // Starts from every id the committed R names, so each pinned id has a resource to carry
        // its value even when no XML declares it with @+id.
        Set<String> ids = new TreeSet<>(committed.getOrDefault("id", Map.of()).keySet());
        Path appRes = base.resolve("src/main/res");
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(aarResDirs);
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path res : allRes) {
            for (Path f : walk(res)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = plusId.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) ids.add(m.group(1));
            }
        }
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // fixXml renames the framework's lStar attr inside AAR styleables to android_lStar, so
        // that name is declared here as an app attr.
        idXml.append("  <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");
        Files.writeString(idsRes.resolve("ids.xml"), idXml);

        Set<String> appStyles = new HashSet<>();
        for (Path res : allRes) appStyles.addAll(definedStyles(res));
        StringBuilder stable = new StringBuilder();
        for (Map.Entry<String, Map<String, Integer>> type : committed.entrySet()) {
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                String name = e.getKey();
                if (type.getKey().equals("style")) {
                    // R.java spells style names with underscores, while stable-ids needs the
                    // resource name. Theme_App_Dark is written as Theme.App.Dark when that style
                    // is defined. With no match the underscore name is kept, and with several
                    // matches the last one in set order wins.
                    for (String s : appStyles) if (s.replace('.', '_').equals(name)) name = s;
                }
                // One pin per line, in the form APP_PACKAGE:type/name = 0x7f040001, with eight hex
                // digits.
                stable.append(String.format("%s:%s/%s = 0x%08x%n", APP_PACKAGE, type.getKey(), name, e.getValue()));
            }
        }
        Path stableIds = android.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable);

        // aapt2: compile each resource dir, then link them, the app's last so that it wins
        Path gen = android.resolve("gen");
        Path flat = android.resolve("flat");
        Files.createDirectories(gen);
        Files.createDirectories(flat);
        // Later -R layers override earlier ones, and --auto-add-overlay lets them add new
        // resources as well. The ids-res layer sits before the app, so an id the app defines
        // overrides the generated one.
        List<Path> order = new ArrayList<>(aarResDirs);
        order.add(idsRes.getParent());
        if (Files.isDirectory(appRes)) order.add(appRes);
        List<String> link = new ArrayList<>(List.of(aapt, "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString(),
                "--stable-ids", stableIds.toString()));
        for (int k = 0; k < order.size(); k++) {
            // Each folder is compiled to flat/k.zip, where k is its place in order, and the -R
            // flags are added in that same order.
            Path out = flat.resolve(k + ".zip");
            run(List.of(aapt, "compile", "--dir", order.get(k).toString(), "-o", out.toString()), aapt);
            link.addAll(List.of("-R", out.toString()));
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) link.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // Duplicate packages are dropped and the rest sorted before being joined with colons.
        // aapt2 then writes an R.java for each of them beside the app's under gen.
        if (!extraPackages.isEmpty()) link.addAll(List.of("--extra-packages", String.join(":", new TreeSet<>(extraPackages))));
        link.addAll(List.of("--java", gen.toString(), "-o", apk.toString()));
        run(link, aapt);

        // the committed R against aapt's ids
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        String aaptR = Files.readString(appR);
        Map<String, Map<String, Integer>> linked = parseR(aaptR);
        List<String> mismatches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> type : committed.entrySet()) {
            if (type.getKey().equals("attr")) continue;
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                // A committed constant that aapt did not produce at all is reported as none.
                Integer got = linked.getOrDefault(type.getKey(), Map.of()).get(e.getKey());
                if (!e.getValue().equals(got)) {
                    mismatches.add(String.format("R.%s.%s: committed 0x%08x, aapt %s", type.getKey(), e.getKey(), e.getValue(),
                            got == null ? "none" : String.format("0x%08x", got)));
                }
            }
        }
        for (Map.Entry<String, Integer> e : committed.getOrDefault("attr", Map.of()).entrySet()) {
            Integer got = linked.getOrDefault("attr", Map.of()).get(e.getKey());
            if (!e.getValue().equals(got)) mismatches.add("R.attr." + e.getKey() + " (from R$styleable): committed "
                    + String.format("0x%08x", e.getValue()) + ", aapt " + (got == null ? "none" : String.format("0x%08x", got)));
        }
        if (!mismatches.isEmpty()) {
            // At most 50 lines are printed, while the fail message gives the full count.
            mismatches.stream().limit(50).forEach(System.err::println);
            fail(mismatches.size() + " committed R constants differ from the linked resources");
        }

        // library R classes: one full copy (aaptgen.R), each library package's R extends its nested classes
        Path rOut = target.resolve("generated-sources/aapt-r");
        deleteTree(rOut);
        Path full = rOut.resolve("aaptgen/R.java");
        Files.createDirectories(full.getParent());
        // Nested classes lose final so that library R classes can extend them; for example, public
        // static final class id becomes public static class id. The outer class line has no
        // static, so it keeps its form.
        String fullR = aaptR.replace("package " + APP_PACKAGE + ";", "package aaptgen;")
                .replaceAll("public static final class (\\w+)", "public static class $1");
        Files.writeString(full, fullR);
        List<String> nested = new ArrayList<>();
        Matcher nm = Pattern.compile("public static final class (\\w+) \\{").matcher(aaptR);
        while (nm.find()) nested.add(nm.group(1));
        for (String pkg : new TreeSet<>(extraPackages)) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // Extending brings the static constants in, so library code that reads a field of its
            // own R.id finds aaptgen's value, the same one the app's R holds.
            for (String n : nested) sb.append("  public static final class ").append(n).append(" extends aaptgen.R.").append(n).append(" {}\n");
            sb.append("}\n");
            Path out = rOut.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }

        // Robolectric's configuration
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths to the manifest and the linked APK, and the app package whose R
        // Robolectric should use.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + APP_PACKAGE + "\n");
        Files.writeString(stamp, fingerprint);
        System.out.println("[AndroidRes] linked " + allRes.size() + " resource dirs; " + extraPackages.size() + " library R classes");
    }

    static void run(List<String> cmd, String aapt) throws Exception {
        Process p;
        try {
            // inheritIO sends aapt's messages straight to the build log.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            fail("cannot run '" + aapt + "' (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            // Never reached, because fail exits, but the compiler needs it to know that p is
            // assigned below.
            return;
        }
        // A non-zero exit fails with the tool and its subcommand, for example aapt2 compile
        // failed.
        if (p.waitFor() != 0) fail(cmd.get(0) + " " + cmd.get(1) + " failed");
    }

    static void collectMacros(Path f, Map<String, String> macros) throws IOException {
        // Only macros whose body holds no nested tag are matched, and the body is trimmed: <macro
        // name="m"> 4dp </macro> maps m to 4dp.
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    static void fixXml(Path f, Map<String, String> macros) throws IOException {
        String s = Files.readString(f, StandardCharsets.UTF_8);
        String o = s;
        if (s.contains("@macro/")) {
            // quoteReplacement keeps any $ or \ in a macro value literal. A reference with no
            // known macro keeps its @macro/ text unchanged, and the definitions themselves are
            // removed right after.
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>");
        // Attrs that name a framework attribute lose their format, whichever order format and name
        // appear in.
        s = s.replaceAll("<attr (format=\"[^\"]*\" )name=\"(android:[^\"]+)\"", "<attr name=\"$2\"");
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // A percentage dimen such as 50% becomes a typed item.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
        if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }

    /** Every constant of the committed R: R.java's nested classes, R$xml, and the attrs that R$styleable indexes. */
    static Map<String, Map<String, Integer>> committedR(Path rDir) throws IOException {
        Map<String, Map<String, Integer>> r = parseR(Files.readString(rDir.resolve("R.java")));
        Map<String, Integer> xml = new TreeMap<>();
        // Only decimal values are read from R$xml; hex lines would not match.
        Matcher m = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(Files.readString(rDir.resolve("R$xml.java")));
        while (m.find()) xml.put(m.group(1), Integer.parseInt(m.group(2)));
        r.put("xml", xml);
        String st = Files.readString(rDir.resolve("R$styleable.java"));
        Map<String, int[]> arrays = new HashMap<>();
        Matcher a = Pattern.compile("public static int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(st);
        while (a.find()) {
            // Each styleable array maps to its attr ids, with empty entries from a trailing comma
            // dropped.
            arrays.put(a.group(1), Arrays.stream(a.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty())
                    .mapToInt(Integer::parseInt).toArray());
        }
        Map<String, Integer> attrs = new TreeMap<>();
        Matcher i = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(st);
        while (i.find()) {
            String field = i.group(1);
            // The longest array name that prefixes the field wins. With arrays Foo and Foo_Bar,
            // Foo_Bar_baz = 2 belongs to Foo_Bar, so attr baz gets Foo_Bar[2].
            String group = arrays.keySet().stream().filter(g -> field.startsWith(g + "_"))
                    .max(Comparator.comparingInt(String::length)).orElse(null);
            if (group == null) continue;
            String attr = field.substring(group.length() + 1);
            // Framework attrs are skipped, since their ids are not the app's to pin.
            if (attr.startsWith("android_")) continue;
            // An attr listed in several styleables is stored once, keeping the value read last.
            attrs.put(attr, arrays.get(group)[Integer.parseInt(i.group(2))]);
        }
        r.put("attr", attrs);
        return r;
    }

    static Map<String, Map<String, Integer>> parseR(String src) {
        Map<String, Map<String, Integer>> r = new TreeMap<>();
        // Each nested class's fields are the ones between its header and the next header, which
        // holds as long as nested classes are not nested further. The outer R header is skipped.
        Matcher c = Pattern.compile("public static (?:final )?class (\\w+) \\{").matcher(src);
        List<int[]> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (c.find()) {
            if (c.group(1).equals("R")) continue;
            starts.add(new int[] {c.end()});
            names.add(c.group(1));
        }
        for (int k = 0; k < names.size(); k++) {
            int from = starts.get(k)[0];
            int to = k + 1 < names.size() ? starts.get(k + 1)[0] : src.length();
            Map<String, Integer> fields = new TreeMap<>();
            // int[] fields do not match, because the pattern wants a space right after int.
            // Integer.decode reads both 0x hex and decimal values.
            Matcher f = Pattern.compile("public static (?:final )?int (\\w+) ?= ?(0x[0-9a-fA-F]+|\\d+);").matcher(src.substring(from, to));
            while (f.find()) fields.put(f.group(1), Integer.decode(f.group(2)).intValue());
            r.put(names.get(k), fields);
        }
        return r;
    }

    static Set<String> definedStyles(Path res) throws IOException {
        Set<String> styles = new HashSet<>();
        for (Path f : walk(res)) {
            // Only files whose parent folder starts with values, such as values or values-night,
            // can define styles.
            if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
            Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) styles.add(m.group(1));
        }
        return styles;
    }

    static int frameworkApi(String aapt, Path frameworkRes) throws Exception {
        try {
            Process p = new ProcessBuilder(aapt, "dump", "badging", frameworkRes.toString()).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            Matcher m = Pattern.compile("platformBuildVersionCode='(\\d+)'").matcher(out);
            // platformBuildVersionCode is preferred, and a plain versionCode is trusted only below
            // 100. Without either, the result is 29.
            if (m.find()) return Integer.parseInt(m.group(1));
            m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
            if (m.find() && Integer.parseInt(m.group(1)) < 100) return Integer.parseInt(m.group(1));
        } catch (IOException e) {
            fail("cannot run '" + aapt + "' (" + e.getMessage() + "): apt-get install aapt android-framework-res");
        }
        return 29;
    }

    static void unpackClasses(Path aar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // classes.jar and any jar under libs/ are read as streams inside the AAR, without
                // extracting them first.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Only class files are copied; META-INF entries and the jar's other
                            // resources are left out.
                            if (c.isDirectory() || !c.getName().endsWith(".class") || c.getName().startsWith("META-INF/")) continue;
                            Path out = into.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.write(out, jar.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    static String fingerprint(List<Path> paths) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
            // One line per path, with its size and its modification time in milliseconds. The
            // callers pass sorted lists, so the order, and with it the hash, stays stable between
            // runs.
            md.update((p + "|" + a.size() + "|" + a.lastModifiedTime().toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing folder gives an empty list. The listing goes one level deep and is sorted by
        // path.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            // Regular files only, at any depth, sorted so that callers see a stable order.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each file ahead of its folder, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String env(String name, String def) {
        String v = System.getenv(name);
        // An empty variable counts as unset.
        return v == null || v.isEmpty() ? def : v;
    }

    static void fail(String message) {
        System.err.println("[AndroidRes] " + message);
        // Exits the JVM, so no code after a fail call runs.
        System.exit(1);
    }
}
