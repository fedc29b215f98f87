/*
 * Provides two commands selected by the first argument. `unpack` extracts each AAR's jars into one
 * class folder and its resources into a per-archive folder, and stamps each folder so an unchanged
 * archive is skipped on the next run. While extracting, class files from the listed
 * support-library AARs have their constant pools rewritten to AndroidX names. `resources` works on
 * folders laid out the way `unpack` writes them, in a fixed order: `sanitise` copies library `res`
 * into the work folder, `aapt` links it with the app's resources and assets, `dropTopLevelTypes`
 * trims the generated R, and `libraryR` writes R classes for library packages from the R.txt that
 * `aapt` produced.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run as a single-file Java program.
 *
 *   unpack AARS_DIR CLASSES_OUT RES_OUT
 *       Each *.aar: its classes.jar and libs/*.jar go into CLASSES_OUT; its res/, R.txt and
 *       AndroidManifest.xml into RES_OUT/NAME/.
 *   resources AAR_RES_DIR APP_MAIN APP_RES SOURCES JAVA_OUT RES_WORK APK_OUT FRAMEWORK_APK EXTRA_PACKAGES
 *       Links the app's APP_RES and APP_MAIN/assets with the AARs' res/ through Debian's aapt into APK_OUT, writes R.java
 *       for the app's package and EXTRA_PACKAGES (colon-separated), and an R.java for each AAR package with the
 *       symbols of its R.txt and the ids of the linked table.
 */
public class Android {
    /**
     * A missing first argument throws `ArrayIndexOutOfBoundsException`; an unknown command throws
     * with the command as the message.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "resources": Resources.run(args); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    /** Changes when unpacking changes, so that a kept output folder is unpacked again. */
    static final String UNPACK_VERSION = "4";

    /** Served classes that a stand-in in stubs/ replaces, so that only the stand-in is on the class path. */
    static final Set<String> REPLACED_BY_STUBS = Set.of("com/applovin/mediation/ads/MaxRewardedAd.class");

    /**
     * Reads the whole file as UTF-8. The stamp check and the XML rewriting both compare or edit
     * this text directly.
     */
    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    /**
     * Archives are handled in sorted name order. All of them write into the same class folder, so
     * when two archives unpacked in the same run share a class path, the later name's copy wins.
     */
    static void unpack(Path aars, Path classes, Path resOut) throws IOException {
        Files.createDirectories(classes);
        // `unjar` never writes these entries, so this only removes copies left in the class folder
        // by an earlier run.
        for (String n : REPLACED_BY_STUBS) Files.deleteIfExists(classes.resolve(n));
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = resOut.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // Skips an archive only when its stamp is newer than the archive and holds the current
            // `UNPACK_VERSION`. A rebuilt AAR or a bumped version makes it unpack again over the
            // existing files.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) > 0
                    && read(stamp).equals(UNPACK_VERSION)) {
                continue;
            }
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only `classes.jar` at the top and jars directly or deeper under `libs/` are
                    // merged. Jars anywhere else in the archive are ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            // Whether to jetify is decided by the archive's base name, e.g.
                            // `refresh-layout-kernel.aar` gives `refresh-layout-kernel`, which is
                            // in `SUPPORT_LIBRARY_AARS`.
                            unjar(in, classes, SUPPORT_LIBRARY_AARS.contains(name));
                        }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // An archive with no `res/`, `R.txt` or manifest never created its folder, and the
            // stamp still needs one.
            Files.createDirectories(dir);
            Files.write(stamp, UNPACK_VERSION.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** AARs built against the old support library: their class names are mapped to AndroidX, as Jetifier does. */
    static final Set<String> SUPPORT_LIBRARY_AARS = Set.of("refresh-layout-kernel", "refresh-header-classics", "refresh-footer-classics", "refresh-drawable-paint");
    /**
     * Pairs are applied in order with plain substring replacement. So specific classes must come
     * before a broader prefix: `android/support/v4/view/ViewPager` is mapped before
     * `android/support/v4/view/` could turn it into `androidx/core/view/ViewPager`.
     */
    static final String[][] ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** A class file with the support library's names in its constant pool replaced by AndroidX's. */
    static byte[] jetify(byte[] in) throws IOException {
        // Follows the class-file layout. The magic, minor and major versions are copied unchanged,
        // then the constant pool is copied entry by entry, so that only its UTF-8 entries are
        // edited.
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeInt(r.readInt());
        w.writeShort(r.readUnsignedShort());
        w.writeShort(r.readUnsignedShort());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        // Pool indices run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1:
                    // `readUTF` and `writeUTF` use the same 2-byte length and modified UTF-8 as
                    // class-file UTF-8 entries. A renamed string simply gets a new length written.
                    String s = r.readUTF();
                    for (String[] m : ANDROIDX) s = s.replace(m[0], m[1]);
                    w.writeUTF(s);
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                // Long and double entries occupy two pool slots, so the index skips one.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                // An unknown tag stops the rewrite, since the length of the entry, and so the
                // position of everything after it, is unknown.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index, not by byte offset, so it is
        // copied unchanged even when strings changed length.
        r.transferTo(w);
        return bytes.toByteArray();
    }

    static void unjar(InputStream in, Path classes, boolean toAndroidX) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        // Each `Files.copy` or `readAllBytes` on the `ZipInputStream` reads only the current
        // entry, up to its end.
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // `&&` binds tighter than `||`. Skipped are directories, `META-INF` entries other than
            // `services/` files and `.kotlin_module` files, `module-info.class`, and the replaced
            // classes.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                    && !n.endsWith(".kotlin_module") || n.equals("module-info.class") || REPLACED_BY_STUBS.contains(n)) {
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            if (toAndroidX && n.endsWith(".class")) {
                Files.write(out, jetify(zin.readAllBytes()));
            } else {
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

class Resources {
    /**
     * Patterns used by `sanitise`. `ID_TAG` matches only the self-closing form of `<id>` elements.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    static final Pattern ATTR_TAG = Pattern.compile("<attr [^>]*name=\"android:[^>]*>");
    /**
     * Matches an API level qualifier such as `-v31` in `values-v31` or `values-night-v31`, but not
     * digits inside another qualifier.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    static final int FRAMEWORK_SDK = 29;
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");

    static void run(String[] a) throws Exception {
        Path aarRes = Paths.get(a[1]), main = Paths.get(a[2]), appRes = Paths.get(a[3]), sources = Paths.get(a[4]);
        Path javaOut = Paths.get(a[5]), work = Paths.get(a[6]), apk = Paths.get(a[7]), framework = Paths.get(a[8]);
        // `EXTRA_PACKAGES` split on colons, e.g. `a.b:c.d` gives two packages. These are re-joined
        // for `aapt` and each gets its R trimmed afterwards.
        List<String> extra = new ArrayList<>(Arrays.asList(a[9].split(":")));
        List<Path> libs;
        try (Stream<Path> s = Files.list(aarRes)) {
            // Keeps only library folders that can contribute resources or symbols. Sorting fixes
            // the order of the `-S` options between runs.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res")) || Files.exists(p.resolve("R.txt")))
                    .sorted().collect(Collectors.toList());
        }
        Path sane = work.resolve("aar");
        // Must run before the command is built, since the `-S` paths point at the sanitised
        // copies, not the unpacked folders.
        sanitise(libs, sane);
        // `-m` puts R.java under package folders in `JAVA_OUT`. `--output-text-symbols` writes the
        // linked table as `R.txt` into `RES_WORK`, which `libraryR` reads later.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", javaOut.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(Arrays.asList("-S", appRes.toString()));
        for (Path lib : libs) {
            Path res = sane.resolve(lib.getFileName().toString()).resolve("res");
            // A library with only `R.txt` and no `res` folder gets no `-S` option but still gets
            // an R class later.
            if (Files.isDirectory(res)) cmd.addAll(Arrays.asList("-S", res.toString()));
        }
        cmd.addAll(Arrays.asList("-A", assets(main, work).toString()));
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", extra)));
        Files.createDirectories(javaOut);
        Files.createDirectories(work);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The build stops here if `aapt` exits non-zero; no R files are trimmed or written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        for (String pkg : extra) dropTopLevelTypes(sources, javaOut, pkg);
        // `libraryR` gets the original library folders, because `R.txt` and the manifest are not
        // copied by `sanitise`.
        libraryR(libs, sources, javaOut, readSymbols(work.resolve("R.txt")));
    }

    /**
     * A source file such as com/x/R$layout.java declares the class that a generated nested R.layout would also
     * compile to: the generated one goes.
     */
    static void dropTopLevelTypes(Path sources, Path javaOut, String pkg) throws IOException {
        // The package maps to a folder path, e.g. `com.x` gives `com/x`. The method returns
        // quietly when the package has no source folder or `aapt` wrote no R.java for it.
        Path dir = sources.resolve(pkg.replace('.', '/')), r = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        if (!Files.isDirectory(dir) || !Files.exists(r)) return;
        String java = Android.read(r);
        try (Stream<Path> s = Files.list(dir)) {
            for (Path f : s.collect(Collectors.toList())) {
                // `\w+` keeps the type name free of regex characters, so it can be placed in the
                // next pattern as is.
                Matcher m = Pattern.compile("R\\$(\\w+)\\.java").matcher(f.getFileName().toString());
                if (!m.matches()) continue;
                // Matches from the four-space-indented class header, lazily, to the first line
                // holding only a four-space-indented closing brace. This relies on the layout of
                // the R.java that `aapt` writes.
                Matcher c = Pattern.compile("    public static final class " + m.group(1) + " \\{.*?\n    }\n", Pattern.DOTALL).matcher(java);
                java = c.replaceFirst("");
            }
        }
        Files.write(r, java.getBytes(StandardCharsets.UTF_8));
    }

    /** type/name -> value, as the linked table gives them (R.txt of the app). */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A line such as `int layout main 0x7f0b0001` gives the key `layout/main` and the
            // value `0x7f0b0001`. The split limit keeps an `int[]` value such as `{ 0x1, 0x2 }`
            // whole. A repeated key keeps the last value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) symbols.put(f[1] + "/" + f[2], f[3]);
        }
        return symbols;
    }

    /**
     * An R class for each AAR's package with the symbols of its R.txt (non-final, as libraries read them) and
     * the values of the linked table. A package whose R stands in the source tree keeps that one.
     */
    static void libraryR(List<Path> libs, Path sources, Path javaOut, Map<String, String> symbols) throws IOException {
        Map<String, Map<String, List<String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = pkg.matcher(Android.read(manifest));
            // Only the first `package=` in the manifest counts.
            if (!m.find() || Files.exists(sources.resolve(m.group(1).replace('.', '/')).resolve("R.java"))) continue;
            Map<String, List<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String key = f[1] + "/" + f[2];
                String value = symbols.get(key);
                // A name ending in `_android_lStar` that the linked table lacks is retried with
                // `_lStar`. For example, `styleable/ColorStateListItem_android_lStar` tries
                // `styleable/ColorStateListItem_lStar`.
                if (value == null && f[2].endsWith("_android_lStar")) {
                    value = symbols.get(f[1] + "/" + f[2].replace("_android_lStar", "_lStar"));
                }
                // A symbol the linked table lacks keeps the library's own value from its `R.txt`.
                if (value == null) value = f[3];
                String field = "        public static " + f[0] + " " + f[2] + " = "
                        + (f[0].equals("int[]") ? "new int[] " : "") + value + ";";
                List<String> fields = types.computeIfAbsent(f[1], k -> new ArrayList<>());
                // Libraries sharing a package merge into one R. An identical field line is written
                // once.
                if (!fields.contains(field)) fields.add(field);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPackage.entrySet()) {
            // `TreeMap`s sort packages and type names, so the output is the same on every run.
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) java.append(f).append('\n');
                java.append("    }\n");
            }
            java.append("}\n");
            Path out = javaOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The fonts the code opens from assets: copies of fonts this machine has (Debian's fonts-dejavu). */
    static final String[][] FONTS = {
        {"fonts/number.ttf", "/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf"},
        {"fonts/klavikabold.ttf", "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"},
        {"fonts/klavikabold_italic.otf", "/usr/share/fonts/truetype/dejavu/DejaVuSans-BoldOblique.ttf"},
        {"fonts/constanb.ttf", "/usr/share/fonts/truetype/dejavu/DejaVuSerif-Bold.ttf"},
    };

    /** RES_WORK/assets: the app's assets/ and the fonts. */
    static Path assets(Path main, Path work) throws IOException {
        Path out = work.resolve("assets");
        Path own = main.resolve("assets");
        if (Files.isDirectory(own)) {
            try (Stream<Path> s = Files.walk(own)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Copies the app's assets tree file by file, keeping relative paths.
                    Path target = out.resolve(own.relativize(f).toString());
                    Files.createDirectories(target.getParent());
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Fonts are copied after the app's assets, so they replace any app file at the same path.
        // A font missing from this machine fails the copy.
        for (String[] font : FONTS) {
            Path target = out.resolve(font[0]);
            Files.createDirectories(target.getParent());
            Files.copy(Paths.get(font[1]), target, StandardCopyOption.REPLACE_EXISTING);
        }
        return out;
    }

    /** Rewrites what Debian's aapt v1 can't read in newer AARs, into RES_WORK/aar/NAME/res. */
    static void sanitise(List<Path> libs, Path out) throws IOException {
        // Macros are gathered from all libraries first, since a file may use a macro another
        // library defines. A name defined twice keeps the last definition read.
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) {
            for (Path f : xmlFiles(lib.resolve("res"))) {
                Matcher m = MACRO.matcher(Android.read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            Path dest = out.resolve(lib.getFileName().toString()).resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Matcher v = VERSION.matcher(f.getParent().getFileName().toString());
                    // Files under a folder qualified above `FRAMEWORK_SDK` are dropped. For
                    // example, `values-v31` is skipped and `drawable-v21` is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_SDK) continue;
                    Path target = dest.resolve(res.relativize(f).toString());
                    Files.createDirectories(target.getParent());
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                        continue;
                    }
                    String x = Android.read(f);
                    // The rewrites run in order on the text. Macro definitions are removed from
                    // every file because their values were already collected above.
                    x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    x = MACRO.matcher(x).replaceAll("");
                    x = PERCENT_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                    x = x.replace("<attr name=\"android:lStar\"/>", "");
                    if (!target.getParent().getFileName().toString().startsWith("values")) {
                        // Outside `values` folders, each `@id/` reference becomes a declaration,
                        // so an id used only as a reference in a layout still gets defined.
                        x = x.replace("\"@id/", "\"@+id/");
                    }
                    // Inside `<attr>` tags naming an `android:` attribute, `format` attributes are
                    // removed. `quoteReplacement` keeps any `$` or backslash in the tag literal.
                    x = ATTR_TAG.matcher(x).replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll(" format=\"[^\"]*\"", "")));
                    // Up to four rounds resolve macros whose values contain further macro
                    // references. A reference must end in `<` or a double quote, so `@macro/ab`
                    // can't match inside `@macro/abc`.
                    for (int i = 0; i < 4 && x.contains("@macro/"); i++) {
                        for (Map.Entry<String, String> e : macros.entrySet()) {
                            x = x.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                                 .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                        }
                    }
                    Files.write(target, x.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        // A library without a `res` folder yields no files instead of an exception.
        if (!Files.isDirectory(dir)) return Collections.emptyList();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }
}
