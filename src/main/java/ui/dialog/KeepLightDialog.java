/*
 * Lets the user pick one of four durations, stored as the strings "60", "120", "180" and "-1", in
 * a centered window. Row clicks write duration and redraw the four check icons. Agree reports the
 * current string to the listener without dismissing, and refuse dismisses with no callback. The
 * value travels as a string both ways, through the constructor and through the callback.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.words.scanner.R;

import uni.UNIDF2211E.databinding.DialogCenterKeepLightBinding;

public class KeepLightDialog extends Dialog {
    public DialogCenterKeepLightBinding binding = DialogCenterKeepLightBinding.inflate(getLayoutInflater());
    public Activity activity;
    /**
     * Must be non-null before onCreate because updateIcons calls equals on it; a string outside
     * the four, such as "90", lights no icon and leaves them as the layout set them.
     */
    public String duration;

    public KeepLightDialog(@NonNull Activity activity, String duration) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
        this.duration = duration;
    }

    private void chooseDuration60(View v) {
        duration = "60";
        updateIcons();
    }

    private void chooseDuration120(View v) {
        duration = "120";
        updateIcons();
    }

    private void chooseDuration180(View v) {
        duration = "180";
        updateIcons();
    }

    /**
     * The fourth row stores "-1" rather than a count, and updateIcons matches that exact string to
     * ivIcon4.
     */
    private void chooseDurationForever(View v) {
        duration = "-1";
        updateIcons();
    }

    /**
     * The view passed on is tvAgree; the dialog stays open after the listener returns.
     */
    private void notifySelected(View v) {
        if (listener != null) {
            listener.onDurationSelected(v, duration);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * Maps "60" to ivIcon1, "120" to ivIcon2, "180" to ivIcon3 and "-1" to ivIcon4, and every
     * branch rewrites all four icons so only one check shows.
     */
    public final void updateIcons() {
        if (duration.equals("60")) {
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (duration.equals("120")) {
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (duration.equals("180")) {
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (duration.equals("-1")) {
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    /**
     * Width is 80% of the display, truncated by the int cast: a 720-pixel display gives 576;
     * height wraps the content.
     */
    public final void applyCenteredLayout() {
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = (int) (display.getWidth() * 0.8F);
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Draws the seeded duration before the rows are wired, so the opening frame matches the
        // constructor argument.
        updateIcons();

        binding.llItem1.setOnClickListener(this::chooseDuration60);
        binding.llItem2.setOnClickListener(this::chooseDuration120);
        binding.llItem3.setOnClickListener(this::chooseDuration180);
        binding.llItem4.setOnClickListener(this::chooseDurationForever);

        // This layout names its buttons tvAgree and tvRefuse, so layout id changes must be matched
        // here.
        binding.tvAgree.setOnClickListener(this::notifySelected);
        binding.tvRefuse.setOnClickListener(this::closeDialog);

        applyCenteredLayout();
        // Outside taps are ignored; refuse or the back key closes it.
        setCanceledOnTouchOutside(false);
    }

    public interface OnDurationSelectListener {
        void onDurationSelected(View view, String duration);
    }

    public OnDurationSelectListener listener;

    public void setOnSelectListener(OnDurationSelectListener listener) {
        this.listener = listener;
    }
}
