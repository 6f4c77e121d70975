package uni.UNIDF2211E.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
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
    assertSame(binding.rvHistoryKey, binding.getRoot().findViewById(com.words.scanner.R.id.rv_history_key));
  }

  @Test
  public void addedBindingsFindTheirViewsInTheirLayouts() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    // bind throws NullPointerException naming the first id a layout lacks.
    ActivityAllBookmarkBinding bookmarks = ActivityAllBookmarkBinding.inflate(inflater);
    ViewBinding[] others = {ActivityBackupConfigNewBinding.inflate(inflater),
        ItemChangeSourceBinding.inflate(inflater), ItemReadPageModeBinding.inflate(inflater),
        ItemReadStyleBinding.inflate(inflater), ItemSourceMoreBinding.inflate(inflater),
        ViewNoNetBinding.inflate(inflater)};
    for (ViewBinding binding : others) {
      assertNotNull(binding.getRoot());
    }
    // AllBookmarkActivity casts the list's layout params to FrameLayout's to set its bottom margin.
    assertTrue(bookmarks.recyclerView.getLayoutParams() instanceof FrameLayout.LayoutParams);
  }
}
