package uni.UNIDF2211E.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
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
}
