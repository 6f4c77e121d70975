/*
 * Binds the read-aloud control panel: an image, stop and system rows, two IndicatorSeekBars for
 * chapter and speech rate, and four LinearLayouts for next, previous, rate up and rate down. The
 * root LinearLayout is stored twice, as rootView and llBody. bind resolves every child by id in a
 * fixed order and only then calls the constructor, which just stores the references.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogReadAloudBinding implements ViewBinding {

    /**
     * When the instance comes from bind, this is the same object as llBody.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSystem;

    @NonNull
    public final LinearLayout llStop;

    @NonNull
    public final LinearLayout llSystem;

    @NonNull
    public final LinearLayout llBody;

    @NonNull
    public final IndicatorSeekBar seekChapter;

    @NonNull
    public final IndicatorSeekBar seekSpeechRate;

    @NonNull
    public final LinearLayout tvNext;

    @NonNull
    public final LinearLayout tvPre;

    @NonNull
    public final LinearLayout tvSpeechAdd;

    @NonNull
    public final LinearLayout tvSpeechReduce;

    public DialogReadAloudBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSystem, @NonNull LinearLayout llStop,
                                  @NonNull LinearLayout llSystem, @NonNull LinearLayout llBody, @NonNull IndicatorSeekBar seekChapter,
                                  @NonNull IndicatorSeekBar seekSpeechRate, @NonNull LinearLayout tvNext, @NonNull LinearLayout tvPre,
                                  @NonNull LinearLayout tvSpeechAdd, @NonNull LinearLayout tvSpeechReduce) {
        this.rootView = rootView;
        this.ivSystem = ivSystem;
        this.llStop = llStop;
        this.llSystem = llSystem;
        this.llBody = llBody;
        this.seekChapter = seekChapter;
        this.seekSpeechRate = seekSpeechRate;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSpeechAdd = tvSpeechAdd;
        this.tvSpeechReduce = tvSpeechReduce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Nine lookups run in sequence, each nested in the previous null check, so the first missing
     * child ends the chain and the later children are never searched.
     */
    @NonNull
    public static DialogReadAloudBinding bind(@NonNull View view) {
        // id is reassigned before each lookup; for example, if iv_system, ll_stop and ll_system
        // are found but seek_chapter is not, id holds R.id.seek_chapter when the throw runs.
        int id = R.id.iv_system;
        AppCompatImageView ivSystem = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_system);
        if (ivSystem != null) {
            id = R.id.ll_stop;
            LinearLayout llStop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_stop);
            if (llStop != null) {
                id = R.id.ll_system;
                LinearLayout llSystem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_system);
                if (llSystem != null) {
                    // The root is cast here rather than looked up, because findChildViewById skips
                    // the view it is given; the cast sits between lookups, so a non-LinearLayout
                    // root throws ClassCastException only after the first three children were
                    // found, and before the rest are checked.
                    LinearLayout llBody = (LinearLayout) view;
                    id = R.id.seek_chapter;
                    IndicatorSeekBar seekChapter = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.seek_chapter);
                    if (seekChapter != null) {
                        id = R.id.seek_tts_speechRate;
                        IndicatorSeekBar seekSpeechRate = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.seek_tts_speechRate);
                        if (seekSpeechRate != null) {
                            id = R.id.tv_next;
                            LinearLayout tvNext = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_next);
                            if (tvNext != null) {
                                id = R.id.tv_pre;
                                LinearLayout tvPre = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_pre);
                                if (tvPre != null) {
                                    id = R.id.tv_tts_speech_add;
                                    LinearLayout tvSpeechAdd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_tts_speech_add);
                                    if (tvSpeechAdd != null) {
                                        id = R.id.tv_tts_speech_reduce;
                                        LinearLayout tvSpeechReduce = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_tts_speech_reduce);
                                        if (tvSpeechReduce != null) {
                                            // llBody fills both the rootView and llBody
                                            // parameters, so getRoot and llBody return the same
                                            // view.
                                            return new DialogReadAloudBinding(llBody, ivSystem, llStop, llSystem, llBody, seekChapter, seekSpeechRate, tvNext, tvPre, tvSpeechAdd, tvSpeechReduce);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its full resource name, so the message names the exact
        // child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
