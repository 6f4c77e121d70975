/*
 * Checks under Robolectric that the generated view bindings inflate from their layouts. Two tests
 * inflate specific screens and check named views. The third finds every class ending in Binding in
 * the directory that holds ActivityBookSearchBinding and calls, by reflection, whichever static
 * factory that class has. It collects failures instead of stopping at the first, so one run
 * reports every broken layout.
 */
package uni.UNIDF2211E.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void searchScreenBindsItsViewsFromTheLayout() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ActivityBookSearchBinding binding = ActivityBookSearchBinding.inflate(inflater);
    assertNotNull(binding.etSearch);
    // assertSame shows the binding field holds the very view the layout id finds under the root,
    // not some other instance.
    assertSame(binding.rvHistoryKey, binding.getRoot().findViewById(com.words.scanner.R.id.rv_history_key));
  }

  @Test
  public void bookmarkListSitsInAFrameLayout() {
    // AllBookmarkActivity casts the list's layout params to FrameLayout's to set its bottom margin.
    ActivityAllBookmarkBinding bookmarks =
        ActivityAllBookmarkBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
    assertTrue(bookmarks.recyclerView.getLayoutParams() instanceof FrameLayout.LayoutParams);
  }

  @Test
  public void everyBindingInflatesFromItsLayout() throws Exception {
    // The app theme is wrapped around the application context so layouts whose attributes refer to
    // theme values can resolve them.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.words.scanner.R.style.AppTheme));
    // Finds the compiled binding classes' directory from one known class; this needs the classes
    // as files on disk, since new File throws for a URI that is not a file URI, such as one inside
    // a jar.
    File dir = new File(BindingInflateTest.class.getResource("ActivityBookSearchBinding.class").toURI()).getParentFile();
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String file : dir.list()) {
      // Only generated binding classes are considered; other classes in the package are skipped.
      if (!file.endsWith("Binding.class")) continue;
      String name = file.replace(".class", "");
      Class<?> type = Class.forName("uni.UNIDF2211E.databinding." + name);
      try {
        Object binding;
        // Factories are tried in this order: one-argument inflate, then three-argument inflate
        // with no parent and no attach, then bind on a view inflated by hand. A class with none of
        // them is skipped and not counted.
        if (hasMethod(type, "inflate", LayoutInflater.class)) {
          binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } else if (hasMethod(type, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class)) {
          binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, null, false);
        } else if (hasMethod(type, "bind", View.class)) {
          // Derives the layout name from the class name: ItemBookBinding loses Binding to become
          // ItemBook, an underscore goes before each capital not at the start (Item_Book), and
          // lowercasing gives item_book.
          String layout = name.replace("Binding", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
          int id = com.words.scanner.R.layout.class.getField(layout).getInt(null);
          binding = type.getMethod("bind", View.class).invoke(null, inflater.inflate(id, null));
        } else {
          continue;
        }
        assertNotNull(((androidx.viewbinding.ViewBinding) binding).getRoot());
        inflated++;
      } catch (Throwable e) {
        // Reflection wraps whatever the factory threw in InvocationTargetException, so its cause
        // is reported when there is one.
        failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
      }
    }
    // Joining the failures into one string that must be empty makes the assertion message list
    // every failing binding, one per line.
    assertEquals("", String.join("\n", failures));
    // Guards against the scan passing while finding few classes, as it would if the directory
    // lookup pointed somewhere else.
    assertTrue(inflated > 100);
  }

  /**
   * Tells whether type has a public method with exactly these parameter types; getMethod also sees
   * inherited ones, and a missing method gives false instead of an exception.
   */
  private static boolean hasMethod(Class<?> type, String name, Class<?>... params) {
    try {
      type.getMethod(name, params);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }
}
