/*
 * AarPrep: the Android part of a Maven-only build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin as a JDK single-file program:  java build/AarPrep.java --key=value ...
 *
 *  1. unpacks every AAR named in the list files written by dependency:build-classpath
 *     (main AARs -> target/aar/main/<name>/, test AARs -> target/aar/test/<name>/);
 *  2. normalises each AAR's res/ so Debian's aapt (v1) accepts it:
 *       values*: <id name="x"/>                 -> <item type="id" name="x"/>
 *                <attr format=".." name="android:x"> -> <attr name="android:x">
 *                repeated <attr name="x"> in one <declare-styleable> -> kept once
 *       others:  "@id/x"                          -> "@+id/x"
 *  3. runs aapt once over app res + all AAR res: R.java for the app package and for every
 *     library package (--extra-packages), plus the resource apk that Robolectric loads;
 *  4. extracts classes.jar (+ libs/*.jar) of each AAR into target/classes (main AARs) or
 *     target/test-classes (test AARs), so kotlinc, javac and surefire all see them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Options for the whole run, keyed by the text between "--" and the first "=". main fills the map
 * before req, the unpack steps or the aapt steps read it.
 */
public class AarPrep {
  static Map<String, String> opt = new HashMap<>();
  static final Map<String, Integer> fixes = new TreeMap<>();   // normaliser statistics

  /**
   * Zero counts are skipped, so fixes lists only the kinds of rewrite that really happened.
   * Repeated kinds add up: calls with 3 and 1 give 4.
   */
  static void count(String what, int n) { if (n > 0) fixes.merge(what, n, Integer::sum); }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Each argument must have the form --key=value. The value keeps any later "=", so "--x=a=b"
      // stores x -> a=b, and a repeated key keeps its last value.
      if (!a.startsWith("--") || i < 0) throw new IllegalArgumentException("bad argument " + a);
      opt.put(a.substring(2, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(req("work"));
    List<Path> mainAars = readList(req("main-aars"));
    // Test AARs are optional. Without the option the list is empty and nothing is unpacked under
    // test.
    List<Path> testAars = opt.containsKey("test-aars") ? readList(opt.get("test-aars")) : List.of();

    List<Path> mainDirs = unpackAll(mainAars, work.resolve("main"));
    List<Path> testDirs = unpackAll(testAars, work.resolve("test"));

    extractClasses(mainDirs, Paths.get(req("classes")));
    if (opt.containsKey("test-classes")) extractClasses(testDirs, Paths.get(opt.get("test-classes")));

    // Only the main AARs' res folders reach aapt; test AARs contribute classes only.
    runAapt(mainDirs, work);
    // The fixes summary appears only when the normaliser changed something, which happens only for
    // AARs unpacked afresh in this run.
    System.out.printf("[AarPrep] %d main AARs, %d test AARs, %d ms%s%n",
        mainDirs.size(), testDirs.size(), System.currentTimeMillis() - t0,
        fixes.isEmpty() ? "" : "; normaliser fixes this run: " + fixes);
  }

  static String req(String k) {
    String v = opt.get(k);
    // Fails naming the missing flag, e.g. "missing --work=".
    if (v == null) throw new IllegalArgumentException("missing --" + k + "=");
    return v;
  }

  /** dependency:build-classpath writes the files joined by the platform path separator. */
  static List<Path> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    List<Path> out = new ArrayList<>();
    // An empty or whitespace-only file gives an empty list rather than one empty path.
    if (s.isEmpty()) return out;
    // The separator is quoted because split takes a regex; it is ":" on Unix and ";" on Windows.
    // Blank pieces, such as the one in "a::b", are skipped.
    for (String p : s.split(Pattern.quote(File.pathSeparator))) if (!p.isBlank()) out.add(Paths.get(p.trim()));
    return out;
  }

  // ---------------------------------------------------------------- unpack + normalise

  static List<Path> unpackAll(List<Path> aars, Path into) throws IOException {
    List<Path> dirs = new ArrayList<>();
    Set<String> used = new HashSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      // Clashing folder names get a counter. A second "core.aar" becomes "core~2"; a third strips
      // "~2" and becomes "core~3".
      for (int i = 2; !used.add(name); i++) name = name.replaceFirst("~\\d+$", "") + "~" + i;  // same file name, other group
      Path dir = into.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // The AAR is unpacked again only when the stamp is missing or older than the AAR. Otherwise
      // the earlier unpacked and normalised tree is reused.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        // Clearing first drops any files that an older copy of the AAR left behind.
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) normaliseRes(res);
        // The stamp is written last, so an unpack or normalise that throws leaves no stamp and the
        // next run starts over.
        Files.writeString(stamp, aar.toString());
      }
      dirs.add(dir);
    }
    return dirs;
  }

  /**
   * Matches <id name="x"/> or <id name="x"></id> with only whitespace inside; group 1 is the name.
   * A tag with other attributes before name is not matched.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * The whole opening or self-closing tag, up to its first ">".
   */
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  /**
   * The format attribute together with its leading whitespace, so removing it leaves the tag
   * evenly spaced.
   */
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  static void normaliseRes(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path p : files) {
      // The parent folder name picks the rules. values and values-<qualifier> files get the tag
      // rewrites; files in every other folder get the @id rewrite.
      String folder = p.getParent().getFileName().toString();
      String s = Files.readString(p, StandardCharsets.UTF_8), o = s;
      if (folder.equals("values") || folder.startsWith("values-")) {
        Matcher idm = ID_TAG.matcher(s);
        int ids = 0;
        while (idm.find()) ids++;
        count("<id> -> <item type=id>", ids);
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = ATTR_TAG.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String tag = m.group();
          // Only an attr whose name starts with "android:" and that carries a format loses the
          // format; the library's own attrs keep theirs.
          if (tag.contains("name=\"android:") && tag.contains("format=\"")) {
            tag = FORMAT.matcher(tag).replaceAll("");
            count("format dropped on android: attr", 1);
          }
          // quoteReplacement stops a "$" or "\" inside the tag from being read as a group
          // reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        s = sb.toString();
        // Dedupe works on the text the earlier rewrites produced.
        if (s.contains("<declare-styleable")) s = dedupeStyleableAttrs(s);
      } else {
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // equals the number of occurrences: two "@id/ references split into 3 pieces.
        count("@id/ -> @+id/", s.split("\"@id/", -1).length - 1);
        s = s.replace("\"@id/", "\"@+id/");
      }
      // A file is written only when its text changed, so untouched files keep their contents and
      // times.
      if (!s.equals(o)) Files.writeString(p, s, StandardCharsets.UTF_8);
    }
  }

  /**
   * Drops repeated <attr name="x"> children of one <declare-styleable>. Works on the text so the rest of
   * the file is untouched. The copy kept is the one that carries a definition (format or enum/flag
   * children), else the first.
   */
  static String dedupeStyleableAttrs(String s) {
    // The body match is non-greedy with DOTALL, so each block ends at its own closing tag and may
    // span lines.
    Pattern block = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    // Group 1 is the child attr's name. The match is either self-closing or runs to the first
    // </attr>, which takes in any enum or flag children.
    Pattern child = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    Matcher bm = block.matcher(s);
    StringBuilder out = new StringBuilder();
    boolean changed = false;
    while (bm.find()) {
      String body = bm.group(1);
      // Holds the start and end offsets within body of each occurrence, grouped by name in
      // first-seen order.
      Map<String, List<int[]>> byName = new LinkedHashMap<>();
      Matcher cm = child.matcher(body);
      while (cm.find()) byName.computeIfAbsent(cm.group(1), k -> new ArrayList<>()).add(new int[] {cm.start(), cm.end()});
      List<int[]> drop = new ArrayList<>();
      for (List<int[]> occ : byName.values()) {
        if (occ.size() < 2) continue;
        int keep = 0;
        for (int i = 0; i < occ.size(); i++) {
          String t = body.substring(occ.get(i)[0], occ.get(i)[1]);
          // The first occurrence that has a format or child elements is kept; if none has either,
          // index 0 stays. E.g. <attr name="x"/> followed by <attr name="x" format="color"/> keeps
          // the second and drops the first.
          if (t.contains("format=\"") || t.contains("</attr>")) { keep = i; break; }
        }
        for (int i = 0; i < occ.size(); i++) if (i != keep) drop.add(occ.get(i));
      }
      String newBody = body;
      if (!drop.isEmpty()) {
        // Deleting from the highest offset down keeps the offsets of earlier spans valid.
        drop.sort((a, b) -> b[0] - a[0]);
        StringBuilder nb = new StringBuilder(body);
        for (int[] d : drop) nb.delete(d[0], d[1]);
        count("repeated styleable attr dropped", drop.size());
        newBody = nb.toString();
        changed = true;
      }
      String whole = bm.group();
      // The offsets of group 1 are relative to s, so subtracting the block start turns them into
      // offsets within whole. The opening and closing tags stay and only the body is swapped.
      String replaced = whole.substring(0, bm.start(1) - bm.start()) + newBody + whole.substring(bm.end(1) - bm.start());
      bm.appendReplacement(out, Matcher.quoteReplacement(replaced));
    }
    bm.appendTail(out);
    // When nothing was dropped, the input string is returned as it was.
    return changed ? out.toString() : s;
  }

  // ---------------------------------------------------------------- classes

  static void extractClasses(List<Path> aarDirs, Path classesDir) throws IOException {
    Files.createDirectories(classesDir);
    for (Path dir : aarDirs) {
      // skip when already extracted into this classes dir (stamp lives in target/aar/<scope>/<name>/)
      Path stamp = dir.resolve(".extracted");
      // The name of the first class inside classes.jar. It is null when there is no classes.jar or
      // the jar holds no class.
      Path probe = firstClass(dir.resolve("classes.jar"));
      // Extraction is skipped only when the stamp names this same absolute directory and the probe
      // class is still present. A null probe leaves the stamp as the only check.
      if (Files.exists(stamp) && Files.readString(stamp).equals(classesDir.toAbsolutePath().toString())
          && (probe == null || Files.exists(classesDir.resolve(probe.toString())))) continue;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        // Sorting fixes the order. Since unzip replaces existing files, a class found in two jars
        // ends up as the copy from the later one, with libs/ jars coming after classes.jar.
        s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
      for (Path jar : jars) {
        unzip(jar, classesDir, e -> {
          String n = e.getName().toUpperCase(Locale.ROOT);
          // Names are compared in upper case using the root locale, so "meta-inf/manifest.mf" is
          // skipped too. Jar manifests, .SF/.RSA/.DSA files and META-INF/versions entries never
          // reach the shared directory.
          return !(n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")
              || n.startsWith("META-INF/VERSIONS/"));
        });
      }
      // The stamp is written after every jar is copied, so a failed extraction is retried on the
      // next run.
      Files.writeString(stamp, classesDir.toAbsolutePath().toString());
    }
  }

  /**
   * Returns the path of the first .class entry in zip order, or null when the jar is absent or has
   * none. It is used only as a presence probe.
   */
  static Path firstClass(Path jar) throws IOException {
    if (!Files.exists(jar)) return null;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; )
        if (e.getName().endsWith(".class")) return Paths.get(e.getName());
    }
    return null;
  }

  // ---------------------------------------------------------------- aapt

  static void runAapt(List<Path> aarDirs, Path work) throws Exception {
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    Path appRes = Paths.get(req("res")).toAbsolutePath();
    Path gen = Paths.get(req("gen"));
    Path apk = Paths.get(req("apk"));
    String appPackage = manifestPackage(manifest);

    List<String> resDirs = new ArrayList<>();
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    for (Path dir : aarDirs) {
      Path res = dir.resolve("res");
      // A res folder with no regular file at any depth is left out of aapt.
      boolean hasRes = Files.isDirectory(res) && hasFiles(res);
      if (hasRes) resDirs.add(res.toString());
      Path rtxt = dir.resolve("R.txt");
      // A library needs an R class when its R.txt is non-empty. Without an R.txt, having resources
      // decides.
      boolean needsR = Files.exists(rtxt) ? Files.size(rtxt) > 0 : hasRes;
      Path mf = dir.resolve("AndroidManifest.xml");
      if (needsR && Files.exists(mf)) {
        String pkg = manifestPackage(mf);
        // The app's own package and manifests without a package attribute are skipped. The set
        // drops repeats and keeps the AARs' order.
        if (pkg != null && !pkg.equals(appPackage)) pkgs.add(pkg);
      }
    }

    // up to date?  (newest input vs. the apk)
    Path assets = manifest.getParent().resolve("assets");
    // Takes the newest modification time under the app res, the manifest, the assets, the main AAR
    // list file and the framework file.
    FileTime newest = newest(List.of(appRes, manifest, assets, Paths.get(req("main-aars")), Paths.get(req("framework"))));
    Path rStamp = gen.resolve(".aapt-done");
    // aapt is skipped when the apk and the done stamp both exist and the apk is no older than
    // every input.
    if (Files.exists(apk) && Files.exists(rStamp) && Files.getLastModifiedTime(apk).compareTo(newest) >= 0) {
      System.out.println("[AarPrep] resources up to date");
      return;
    }

    // The stamp sits inside gen, so clearing gen also removes it until this run succeeds.
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    // -J receives the R.java sources (-m puts them in package folders), -F receives the resource
    // apk, and --output-text-symbols writes R.txt into work.
    List<String> cmd = new ArrayList<>(List.of(req("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", req("framework"), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString()));
    Path stagedRes = stageAppRes(appRes, work.resolve("app-res"));
    cmd.add("-S"); cmd.add(stagedRes.toString());                 // first -S wins: app overrides libraries
    // Library res folders follow in AAR order. --auto-add-overlay lets them add resources that the
    // app does not define.
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // aapt takes the extra packages as one colon-joined argument and writes an R.java for each.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }

    if (!Files.isRegularFile(Paths.get(req("framework"))))
      throw new IllegalStateException(req("framework") + " not found: apt-get install -y aapt android-framework-res");
    Process pr;
    try {
      // stderr is merged into stdout so a single read drains all output. Reading it to the end
      // before waitFor keeps aapt from blocking on a full pipe.
      pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + req("aapt") + " (apt-get install -y aapt android-framework-res)", e);
    }
    String outText = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    // aapt v1 is chatty about harmless things; show errors, count the rest
    long warnings = outText.lines().filter(l -> l.contains("warning")).count();
    if (rc != 0) {
      System.err.println(outText);
      throw new IllegalStateException("aapt failed with exit code " + rc + "; command: " + String.join(" ", cmd));
    }
    // The log is kept only on success; on failure the output goes to stderr instead.
    Files.writeString(work.resolve("aapt.log"), outText);
    // This runs after aapt because it edits the app R.java that aapt generated.
    addNavigationAliases(gen, appPackage);
    // The stamp is written last, so the up-to-date check passes only after a full successful run.
    Files.writeString(rStamp, "ok");
    System.out.printf("[AarPrep] aapt: %d res dirs, R for %s + %d library packages (%d warning lines in %s)%n",
        resDirs.size() + 1, appPackage, pkgs.size(), warnings, work.resolve("aapt.log"));
  }

  /**
   * aapt v1 has no "navigation" resource type (aapt2 only). Copy the app's res/ to a staging folder,
   * moving navigation[-qualifiers]/ graphs into xml[-qualifiers]/ and rewriting "@navigation/" to "@xml/".
   */
  static final Pattern NAV_REF = Pattern.compile("([\"'>\\s])@navigation/");

  static Path stageAppRes(Path appRes, Path staged) throws IOException {
    // staged is cleared first, so resources removed from the app do not linger and Files.copy
    // below never meets an existing file.
    deleteTree(staged);
    List<Path> files;
    try (Stream<Path> s = Files.walk(appRes)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = appRes.relativize(f);
      // Files lying directly under res have no folder and are copied unchanged.
      String folder = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      if (folder.equals("navigation") || folder.startsWith("navigation-")) {
        // The qualifier suffix carries over: navigation-land becomes xml-land, and
        // navigation/main.xml is staged as xml/main.xml.
        folder = "xml" + folder.substring("navigation".length());
        rel = Paths.get(folder).resolve(rel.subpath(1, rel.getNameCount()));
        // The clash is checked against the real app res, because the two files would land on the
        // same staged path.
        if (Files.exists(appRes.resolve(rel)))
          throw new IllegalStateException("res/" + rel + " exists both as navigation and xml resource");
      }
      Path out = staged.resolve(rel);
      Files.createDirectories(out.getParent());
      if (f.toString().endsWith(".xml")) {
        String s = Files.readString(f, StandardCharsets.UTF_8);
        // The leading quote, ">" or whitespace is captured and put back:
        // app:graph="@navigation/main" becomes app:graph="@xml/main". Non-XML files are copied
        // byte for byte.
        Files.writeString(out, NAV_REF.matcher(s).replaceAll("$1@xml/"), StandardCharsets.UTF_8);
      } else {
        Files.copy(f, out);
      }
    }
    return staged;
  }

  /** Give the app's R a 'navigation' class (same ids as R.xml) so code can keep using R.navigation.x. */
  static void addNavigationAliases(Path gen, String appPackage) throws IOException {
    // R.java sits under the package path that -m creates; package a.b gives gen/a/b/R.java.
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Names come from the unstaged res across all navigation folders. The tree set merges
    // qualifier variants of a name and sorts them.
    Set<String> navNames = new TreeSet<>();
    Path src = Paths.get(req("res"));
    try (Stream<Path> s = Files.list(src)) {
      for (Path d : (Iterable<Path>) s::iterator) {
        String n = d.getFileName().toString();
        if (Files.isDirectory(d) && (n.equals("navigation") || n.startsWith("navigation-")))
          try (Stream<Path> f = Files.list(d)) {
            f.forEach(x -> navNames.add(x.getFileName().toString().replaceFirst("\\.xml$", "")));
          }
      }
    }
    // There is nothing to do when the app has no navigation graphs or aapt wrote no app R.java.
    if (navNames.isEmpty() || !Files.exists(appR)) return;
    String r = Files.readString(appR);
    StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
    for (String n : navNames) {
      // The search starts at the xml class, so a constant of the same name in an earlier class is
      // not picked up. The pattern expects the "name=0x..;" form with lowercase hex.
      Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(
          r.substring(r.indexOf("public static final class xml")));
      if (!m.find()) throw new IllegalStateException("R.xml." + n + " not found in " + appR);
      nav.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
    }
    nav.append("    }\n");
    // The last "}" closes the outer R class, so the navigation class is nested inside it. For
    // example, R.navigation.main gets the same id as R.xml.main.
    int end = r.lastIndexOf('}');
    Files.writeString(appR, r.substring(0, end) + nav + r.substring(end));
  }

  static String manifestPackage(Path manifest) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(false);
    Document d = f.newDocumentBuilder().parse(manifest.toFile());
    String p = d.getDocumentElement().getAttribute("package");
    // An absent package attribute reads as "" and is returned as null.
    return p.isEmpty() ? null : p;
  }

  // ---------------------------------------------------------------- small file helpers

  interface EntryFilter { boolean accept(ZipEntry e); }

  static void unzip(Path zip, Path into, EntryFilter filter) throws IOException {
    // Each entry is resolved against the absolute, normalised target and then normalised again.
    Path root = into.toAbsolutePath().normalize();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e)) continue;
        Path out = root.resolve(e.getName()).normalize();
        // An entry whose normalised path leaves the target, such as "../x", stops the unzip with
        // an IOException.
        if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        Files.createDirectories(out.getParent());
        // Only the current entry is copied. REPLACE_EXISTING lets a later archive overwrite an
        // earlier file at the same path.
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static FileTime newest(List<Path> roots) throws IOException {
    // The maximum starts at the epoch. When no root exists the result is 0, and any existing apk
    // then counts as up to date.
    FileTime max = FileTime.fromMillis(0);
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        // Directories are walked and timed as well as the files inside them.
        for (Path p : (Iterable<Path>) s::iterator) {
          FileTime t = Files.getLastModifiedTime(p);
          if (t.compareTo(max) > 0) max = t;
        }
      }
    }
    return max;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every child before its parent, so each directory is already empty when
      // it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
