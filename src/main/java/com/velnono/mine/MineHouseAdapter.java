/*
 * Lists the user's house entries and chooses which action buttons appear from the payment state.
 * Every tap goes to one OnHandleClick callback with an action string and the row's position. The
 * top button shows either a selected, listener-free "done" state or an active state that sends UP.
 * The callback is not null-checked, so setOnHandleClick must run before any tap.
 */
package com.velnono.mine;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseMineBean;
import com.valvator.circle.utils.XUtils;

import java.util.List;

public class MineHouseAdapter extends BaseQuickAdapter<HouseMineBean, BaseViewHolder> {

    /**
     * Action keys passed to OnHandleClick for most buttons. The pay/reward button instead sends
     * its own label text as the action.
     */
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    public static final String DETAIL = "detail";
    public static final String UP = "up";
    public static final String REFRESH = "refresh";

    public MineHouseAdapter(List<HouseMineBean> data) {
        super(R.layout.house_mine_item_layout, data);
    }

    private OnHandleClick onHandleClick;


    public void setOnHandleClick(OnHandleClick onHandleClick) {
        this.onHandleClick = onHandleClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMineBean item) {
        // setGone's boolean means "visible". An isPay value other than 0, 1 or 2 sets no
        // visibility or label, so the recycled row keeps whatever the previous item left there.
        switch (item.getIsPay()) {
            case 0://未支付

                // Unpaid: top and refresh are hidden, and the action button is shown in red with
                // the "去发布" label.
                helper.setGone(R.id.zhiding_bt, false);
                helper.setGone(R.id.refresh_bt, false);
                helper.setGone(R.id.delete_btn, true);
                helper.setText(R.id.delete_btn, "去发布");
                helper.setTextColor(R.id.delete_btn, Color.parseColor("#F32525"));
                break;
            case 1:

                // Paid: all three buttons are shown, and the action button gets the "打赏" label in
                // black.
                helper.setGone(R.id.zhiding_bt, true);
                helper.setGone(R.id.refresh_bt, true);
                helper.setGone(R.id.delete_btn, true);

                helper.setText(R.id.delete_btn, "打赏");
                helper.setTextColor(R.id.delete_btn, Color.parseColor("#000000"));

                break;
            case 2:

                helper.setGone(R.id.zhiding_bt, true);
                helper.setGone(R.id.refresh_bt, true);
                // Only the action button is hidden here. Its label is not reset, so it keeps the
                // text from the row's previous binding.
                helper.setGone(R.id.delete_btn, false);
                break;
        }
        // Type info is resolved with the context and used only for the bracketed type name in the
        // info text.
        HouseMineBean.TypeInfo typeInfo = item.getTypeInfo(mContext);
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_img));
        if ("是".equals(item.getIsTop())) {
            helper.getView(R.id.zhiding_bt).setSelected(true);
            // The listener is cleared because rows are recycled. A row bound earlier to a
            // non-topped item would otherwise keep sending UP.
            helper.getView(R.id.zhiding_bt).setOnClickListener(null);
            helper.setText(R.id.zhiding_bt, "已置顶");
            helper.setTextColor(R.id.zhiding_bt, Color.parseColor("#ffffff"));
        } else {
            helper.getView(R.id.zhiding_bt).setSelected(false);
            helper.setText(R.id.zhiding_bt, "置顶");
            helper.setTextColor(R.id.zhiding_bt, Color.parseColor("#333333"));
            helper.getView(R.id.zhiding_bt).setOnClickListener(view -> {
                // The position is read at tap time rather than bind time, so it reflects later
                // inserts or removals. It can be NO_POSITION (-1) while the row is being removed.
                onHandleClick.onHandle(item, UP, helper.getAdapterPosition());
            });

        }
        helper.getView(R.id.house_img).setOnClickListener(view -> {
            onHandleClick.onHandle(item, DETAIL, helper.getAdapterPosition());
        });

        helper.getView(R.id.infos_tv).setOnClickListener(view -> {
            onHandleClick.onHandle(item, DETAIL, helper.getAdapterPosition());
        });

        // For example, a type name "A" and community "B" display as "[A] B".
        helper.setText(R.id.infos_tv, "[" + typeInfo.getTypeName() + "] " + item.getCommunityName());


        helper.getView(R.id.edit_btn).setOnClickListener(view -> {
            onHandleClick.onHandle(item, EDIT, helper.getAdapterPosition());
        });
        helper.getView(R.id.refresh_bt).setOnClickListener(view -> {
            onHandleClick.onHandle(item, REFRESH, helper.getAdapterPosition());
        });
        helper.getView(R.id.delete_btn).setOnClickListener(view -> {
            // The action is chosen from the button's current label as set by convert. "打赏" sends
            // that label, and any other text, including a label left over on a hidden case-2 row,
            // sends "去发布".
            if(((TextView)helper.getView(R.id.delete_btn)).getText().toString().equals("打赏"))
            onHandleClick.onHandle(item, "打赏", helper.getAdapterPosition());
                else{
                onHandleClick.onHandle(item, "去发布", helper.getAdapterPosition());
            }
        });
    }


    /**
     * Receives the tapped item, an action string (one of the constants or a button label) and the
     * adapter position read at tap time.
     */
    public interface OnHandleClick {
        void onHandle(HouseMineBean item, String action, int position);
    }

}
