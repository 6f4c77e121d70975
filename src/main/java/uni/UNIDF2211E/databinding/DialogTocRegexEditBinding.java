/*
 * Inflates or binds the rule-edit dialog layout and exposes its two themed edit fields, tvRuleName
 * and tvRuleRegex. Both inflate overloads end in bind, which checks that each field exists and
 * casts the root to LinearLayout. The one-argument inflate simply passes a null parent and does
 * not attach.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 * 该类对应 "dialog_toc_regex_edit" 布局文件。
 */
public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText tvRuleName;

  @NonNull
  public final ThemeEditText tvRuleRegex;

  public DialogTocRegexEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText tvRuleName, @NonNull ThemeEditText tvRuleRegex) {
    this.rootView = rootView;
    this.tvRuleName = tvRuleName;
    this.tvRuleRegex = tvRuleRegex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's own root and the parent only
    // supplies layout params. Attaching is done by hand below, so bind still receives that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_toc_regex_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTocRegexEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rule_name;
      ThemeEditText tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_rule_regex;
      ThemeEditText tvRuleRegex = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleRegex == null) {
        break missingId;
      }

      return new DialogTocRegexEditBinding((LinearLayout) rootView, tvRuleName, tvRuleRegex);
    }
    // The message names the first field found missing in lookup order, since id is left at that
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
