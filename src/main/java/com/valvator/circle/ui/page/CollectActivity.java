/*
 * Lists the user's collected entries, with a management mode for selecting and deleting several at
 * once. onCreate wires the title bar, list, select-all toggle and delete button. refreshData
 * fetches the list through CarRepository and replaces the shared collects list, which the adapter,
 * getIds and checkSelectResult all read. setTop flips isSetting, which decides whether item
 * selectors and the bottom bar appear. A confirmed delete sends the selected ids, leaves
 * management mode and reloads.
 */
package com.valvator.circle.ui.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.CollectEntity;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.adapter.CollectAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.collect_recyclerview)
    RecyclerView collectRecyclerview;
    @BindView(R.id.collect_tag)
    ImageView collectTag;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.collect_btn)
    LinearLayout collectBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    private CollectAdapter collectAdapter;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Current page of entries; refreshData replaces this reference and hands each new list to the
     * adapter through setNewData.
     */
    private List<CollectEntity> collects = new ArrayList<>();
    /**
     * True while management mode is on: entries show their selection state and the bottom bar is
     * visible.
     */
    boolean isSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        titleBar.getRightTextView().setOnClickListener(v -> {
            setTop();
        });
        collectRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        collectAdapter = new CollectAdapter(collects);
        // Recomputes the select-all label whenever the adapter reports a selection change.
        collectAdapter.setOnResultChange((position, list) -> checkSelectResult());
        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(collects.get(position).getDetailIntent(this));
        });
        collectBtn.setOnClickListener(v -> {
            // The label text itself decides the action: the select-all label marks every entry
            // active, the other label clears them, then checkSelectResult resets the label from
            // the new state.
            if ("全选".equals(collectTv.getText().toString())) {
                for (CollectEntity collect : collects) {
                    collect.setActive(true);
                }
                collectAdapter.notifyDataSetChanged();
                checkSelectResult();
            } else {
                for (CollectEntity collect : collects) {
                    collect.setActive(false);
                }
                collectAdapter.notifyDataSetChanged();
                checkSelectResult();
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.global_divider);
        itemDecoration.setDrawable(drawable);
        collectRecyclerview.addItemDecoration(itemDecoration);
        collectRecyclerview.setAdapter(collectAdapter);
        refreshData();
        deleteBtn.setOnClickListener(v -> {
            // getIds is empty when nothing is active, so a toast is shown instead of the
            // confirmation dialog.
            if (TextUtils.isEmpty(getIds())) {
                showShortToast("未选中任何数据");
            } else {
                new TUIKitDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确认要删除数据？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RetrofitUtil.execute(new CarRepository().delUserCollect(getIds()), new SObserver() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // Forcing isSetting to true makes the following setTop
                                        // turn management mode off (selectors hidden, manage
                                        // label, bar gone) before the list reloads.
                                        isSetting = true;
                                        setTop();
                                        refreshData();
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                        .show();
            }
        });
    }

    /**
     * Toggles management mode: each entry's show flag is set to the mode being entered, and the
     * right title text becomes the label for leaving it. The flag flips only after the text is
     * chosen, so from off the text becomes cancel and the bar appears; from on, the reverse.
     */
    final void setTop() {
        for (CollectEntity collect : collects) {
            collect.setShow(!isSetting);
        }
        collectAdapter.notifyDataSetChanged();
        titleBar.getRightTextView().setText(isSetting ? "管理" : "取消");
        isSetting = !isSetting;
        if (isSetting) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * In management mode, ids of active entries are recorded before the list is replaced and
     * restored on matching ids after. Example: active 3 and 7, new list 3, 5, 7 leaves 3 and 7
     * selected and 5 not.
     */
    final void refreshData() {
        RetrofitUtil.execute(new CarRepository().getMyCollect(), new SObserver<PageList<CollectEntity>>() {
            @Override
            public void onSuccess(PageList<CollectEntity> collectPageList) {
                List<Object> activeIds = new ArrayList<>();
                if (isSetting && collects != null) {
                    for (CollectEntity collect : collects) {
                        if (collect.isActive()) activeIds.add(collect.getId());
                    }
                }
                // May be null; the guards below then skip the loop and the select-all check, and
                // setNewData receives null.
                collects = collectPageList.getCurrentPageData();
                if (collects != null) {
                    for (CollectEntity collect : collects) {
                        collect.setShow(isSetting);
                        if (isSetting) collect.setActive(activeIds.contains(collect.getId()));
                    }
                }
                collectAdapter.setNewData(collects);
                if (isSetting && collects != null) checkSelectResult();
            }
        });
    }

    /**
     * Joins ids of active entries with commas and trims the trailing one: active ids 3 and 7 give
     * "3,7"; no active entry, or an empty or null list, gives an empty string.
     */
    private String getIds() {
        StringBuffer ids = new StringBuffer();
        if (collects != null && !collects.isEmpty()) {
            for (CollectEntity collect : collects) {
                if (collect.isActive()) {
                    ids.append(collect.getId());
                    ids.append(",");
                }
            }
            if (TextUtils.isEmpty(ids.toString())) return "";
            return ids.substring(0, ids.length() - 1);
        }
        return "";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, such as on return from a detail screen, so
        // on first launch the list is fetched here and in onCreate.
        refreshData();
    }

    /**
     * Shows the checked icon and deselect-all label only when every entry is active; an empty list
     * also counts as all selected, since the loop never clears the flag.
     */
    private void checkSelectResult() {
        boolean isSelectAll = true;
        for (CollectEntity collect : collects) {
            if (!collect.isActive()) {
                isSelectAll = false;
                break;
            }
        }
        if (isSelectAll) {
            collectTag.setImageResource(R.drawable.collect_ok);
            collectTv.setText("取消全选");
        } else {
            collectTag.setImageResource(R.drawable.collect_no);
            collectTv.setText("全选");
        }
    }
}
