/*
 * Rewrites compiled classes in place so that their references to support-library types name the
 * AndroidX or Material types instead. main walks each folder given as an argument and collects its
 * .class files. It passes each file through ASM's ClassRemapper with one shared Remapper, then
 * writes the result over the original file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the support-library references of the AAR classes under the given folders at AndroidX, as
 * Gradle's Jetifier would: SmartRefreshLayout's published classes still name android.support.
 */
public class Jetify {
  /**
   * This is a table of name prefixes. Map.of gives no fixed iteration order, so map picks the
   * longest matching key rather than the first one it meets.
   */
  private static final Map<String, String> PACKAGES = Map.of(
      "android/support/annotation/", "androidx/annotation/",
      "android/support/design/widget/", "com/google/android/material/appbar/",
      "android/support/v4/content/", "androidx/core/content/",
      "android/support/v4/view/animation/", "androidx/interpolator/view/animation/",
      "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
      "android/support/v4/view/", "androidx/core/view/",
      "android/support/v4/widget/", "androidx/core/widget/",
      "android/support/v7/widget/", "androidx/recyclerview/widget/");

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        // Checked before the table because the design/widget prefix would otherwise send
        // CoordinatorLayout and its nested classes to the Material appbar package.
        if (name.equals("android/support/design/widget/CoordinatorLayout")
            || name.startsWith("android/support/design/widget/CoordinatorLayout$")) {
          return "androidx/coordinatorlayout/widget/CoordinatorLayout"
              + name.substring("android/support/design/widget/CoordinatorLayout".length());
        }
        String best = null;
        for (String from : PACKAGES.keySet()) {
          if (name.startsWith(from) && (best == null || from.length() > best.length())) {
            best = from;
          }
        }
        // For example, android/support/v4/view/ViewPager$OnPageChangeListener matches both view
        // keys; the longer ViewPager key wins, giving
        // androidx/viewpager/widget/ViewPager$OnPageChangeListener. Names with no matching key
        // come back unchanged.
        return best == null ? name : PACKAGES.get(best) + name.substring(best.length());
      }
    };
    for (String dir : args) {
      List<Path> classes;
      try (Stream<Path> walk = Files.walk(Path.of(dir))) {
        // The whole list is collected before any file is rewritten, so the walk is closed before
        // the writes begin.
        classes = walk.filter(p -> p.toString().endsWith(".class")).toList();
      }
      for (Path file : classes) {
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        // With flags 0, frames and max stack sizes are carried over rather than recomputed, since
        // only names change.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, remapper), 0);
        Files.write(file, writer.toByteArray());
      }
    }
  }
}
