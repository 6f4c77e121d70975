/*
 * Lets the user choose one book-source group, or the "全部" entry, in a centered window 80% as wide
 * and 70% as tall as the display. onCreate turns each name in groupSet, in insertion order, into a
 * collapsed TreeSourceBean carrying that group's sources and hands the list to a
 * SourceGroupAdapter. selectedGroup is the shared state: the all row and the list items both
 * rewrite it and push it into the adapter, and agree reports it to the listener without closing
 * the dialog.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.words.scanner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import uni.UNIDF2211E.data.bean.TreeSourceBean;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.databinding.DialogCenterSearchSourceBinding;
import uni.UNIDF2211E.ui.adapter.SourceGroupAdapter;

public class SearchSourceDialog extends Dialog {
    public Activity activity;
    public LinkedHashSet<String> groupSet;
    public HashMap<String, List<BookSource>> sourcesByGroup;
    public List<TreeSourceBean> groups = new ArrayList<>();
    public SourceGroupAdapter adapter;
    public DialogCenterSearchSourceBinding binding = DialogCenterSearchSourceBinding.inflate(getLayoutInflater());
    /**
     * True means a named group is chosen and the all row is off; false means the all row is
     * checked.
     */
    public boolean selectAll = false;
    public String selectedGroup;

    public SearchSourceDialog(@NonNull Activity activity,
                              LinkedHashSet<String> groupSet,
                              HashMap<String, List<BookSource>> sourcesByGroup,
                              String selectedGroup) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
        this.groupSet = groupSet;
        this.sourcesByGroup = sourcesByGroup;
        this.selectedGroup = selectedGroup;
    }

    private void notifySelected(View v) {
        if (listener != null) {
            listener.onGroupSelected(v, selectedGroup);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * With selectAll false the all icon is checked and selectedGroup becomes "全部"; with selectAll
     * true the icon is unchecked, "全部" is cleared to "" and a named group such as "A" is kept.
     */
    public final void updateSelectAllState() {
        if (!selectAll) {
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_circle));
            selectedGroup = "全部";
        } else {
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck_circle));
            if (selectedGroup.equals("全部")) {
                selectedGroup = "";
            }
        }
    }

    public final void applyCenteredLayout() {
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = (int) (display.getWidth() * 0.8F);
        // Height is fixed rather than wrapped: a 2400-pixel-tall display gives (int) 1680.0 =
        // 1680.
        attrs.height = (int) (display.getHeight() * 0.7F);
        getWindow().setAttributes(attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // A group absent from sourcesByGroup gets a null list, since HashMap.get returns null.
        // selectAll turns true only when selectedGroup equals one of these names, e.g. "A" among
        // {"A", "B"}; any other value, including "全部", leaves it false.
        for (String group : groupSet) {
            TreeSourceBean groupModel = new TreeSourceBean();
            groupModel.setExpand(false);
            groupModel.setBookSourceList(sourcesByGroup.get(group));
            groupModel.setGroups(group);
            groups.add(groupModel);
            if (group.equals(selectedGroup)) {
                selectAll = true;
            }
        }

        // Runs after the loop because it reads the selectAll the loop decided.
        updateSelectAllState();

        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling from false to true turns "全部" into "", so agree reports an empty name
                // until a group item is tapped.
                selectAll = !selectAll;
                updateSelectAllState();
                if (adapter != null) {
                    adapter.updateSelectedGroup(selectedGroup);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Receives selectedGroup after updateSelectAllState may already have rewritten it.
        adapter = new SourceGroupAdapter(activity, groups, selectedGroup);
        adapter.setOnClick(new SourceGroupAdapter.SourceGroupClickListener() {
            @Override
            public void onItemClick(View itemView, int position, TreeSourceBean clickSourceGroup) {
                // Changes only selectedGroup and the adapter's highlight; selectAll and the all
                // icon keep their current values.
                selectedGroup = clickSourceGroup.getGroups();
                if (adapter != null) {
                    adapter.updateSelectedGroup(selectedGroup);
                }
            }
        });

        binding.rvGroup.setLayoutManager(layoutManager);
        binding.rvGroup.setAdapter(adapter);
        binding.agree.setOnClickListener(this::notifySelected);
        binding.refuse.setOnClickListener(this::closeDialog);

        applyCenteredLayout();
        setCanceledOnTouchOutside(false);
    }

    public interface OnSourceSelectListener {
        void onGroupSelected(View view, String groupName);
    }

    public OnSourceSelectListener listener;

    public void setOnSelectListener(OnSourceSelectListener listener) {
        this.listener = listener;
    }
}
