/*
 * Binds each Rank entry into a leaderboard row. The row's adapter position decides its medal and
 * its shown ordinal, and the entry supplies the avatar, earned amount, invite count and name.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Rank;
import com.valvator.circle.utils.XUtils;

public class RankAdapter extends BaseQuickAdapter<Rank, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.lay_rank_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Rank rank) {
        // Only positions 0–2 get a medal, chosen just below. setVisible leaves the hidden view's
        // space, so the rows stay aligned.
        holder.setVisible(R.id.iv_king, holder.getAdapterPosition() < 3);
        if (holder.getAdapterPosition() == 0) {
            holder.setImageResource(R.id.iv_king, R.mipmap.ic_rank_king);
        } else if (holder.getAdapterPosition() == 1) {
            holder.setImageResource(R.id.iv_king, R.mipmap.ic_rank_king2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.setImageResource(R.id.iv_king, R.mipmap.ic_rank_king3);
        }
        // The first row shows only its medal. Every other row shows its 1-based rank, so position
        // 1 shows "2" beside the second medal and position 3 shows "4" with no medal.
        holder.setVisible(R.id.tv_num, holder.getAdapterPosition() != 0);
        holder.setText(R.id.tv_num, String.valueOf(holder.getAdapterPosition() + 1));

        XUtils.loadHear(getRecyclerView(), XUtils.getImagePath(rank.getImgUrl()), (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_money, "+" + rank.getDoneMoney()+ "元");
        holder.setText(R.id.tv_num_count, "已邀请" + rank.getNum() + "人");
        holder.setText(R.id.tv_name, rank.getRelName() );
    }
}
