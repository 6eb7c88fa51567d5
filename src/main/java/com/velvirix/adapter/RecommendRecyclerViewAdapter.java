/*
 * Binds a fixed-position home recommendation list in which every four slots form one section: a
 * banner at positions 0, 4, 8, …, 24, followed by three entries of one kind. getItemViewType maps
 * each position to a layout, onCreateViewHolder inflates the matching ViewHolder subclass, and
 * onBindViewHolder fills that holder's views from the bean stored at the same position in mData.
 * All holder subclasses share one ViewHolder base that declares the view fields for every kind,
 * and each subclass fills only its own. Taps on a banner open the section's list screen, and taps
 * on an entry either open a detail screen directly or first fetch the full record and then open
 * it.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.activity.AmusementActivity;
import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.velnono.HouseMainActivity;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.activity.LocalServicesActivity;
import com.zentefen.bean.LocalServicesBean;
import com.lorvetra.activity.CarDetailActivity;
import com.lorvetra.activity.CarMainActivity;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.bridazo.activity.SecondHandGoodsActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.page.home.bean.RecommentBean;
import com.valvator.circle.ui.view.EncyclopediaAutoScrollView;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.talredor.activity.SYZRActivity;
import com.talredor.activity.YSZRDetailActivity;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.utils.utils.MainUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import per.wsj.library.AndRatingBar;

/**
 * The adapter relies on a positional contract: the element at each index of mData must be the bean
 * type that onBindViewHolder casts for that index, or null for an empty cell. getItemViewType and
 * onBindViewHolder must use the same position ranges, because the holder type chosen by the first
 * determines which view fields the second can use.
 */
public class RecommendRecyclerViewAdapter extends RecyclerView.Adapter<RecommendRecyclerViewAdapter.ViewHolder> {
    int TYPE;
    /**
     * Holds beans of several types, or null, in the section order given by the position ranges.
     * The adapter keeps the caller's list reference, so the caller's changes appear after a notify
     * call.
     */
    List<Object> mData;
    int ColumnNum;
    int IS_TITLE_OR_NOT = 1;
    private Context mContext;
    private LayoutInflater mInflater;
    int MESSAGE = 2;
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_ITEM = 10001;
    private static final int VIEW_TYPE_ITEM1 = 1;
    private static final int VIEW_TYPE_ITEM2 = 2;
    private static final int VIEW_TYPE_ITEM3 = 3;
    private static final int VIEW_TYPE_ITEM4 = 4;
    private static final int VIEW_TYPE_ITEM5 = 5;
    private static final int VIEW_TYPE_ITEM6 = 6;
    private static final int VIEW_TYPE_ITEM7 = 7;

    /**
     * Scratch fields that each bind overwrites. The click listeners read mData.get(position) again
     * instead of these fields, because a later bind of another row would have replaced the field
     * by the time of the tap.
     */
    private RecommentBean.DataBean.AmusementInfoBean amusementInfo;
    private RecommentBean.DataBean.usedidleInfoBean usedidleInfo;
    private RecommentBean.DataBean.houseInfoBean houseInfo;
    private RecommentBean.DataBean.inviteInfoBean inviteInfo;
    private RecommentBean.DataBean.busiInfoBean busiInfo;
    private RecommentBean.DataBean.carInfoBean carInfo;
    private RecommentBean.DataBean.servicesInfoBean servicesInfo;
    /**
     * Chooses which room label the house rows show. It starts at 0, which selects the room name in
     * the label builder.
     */
    private int rentType=0;


    /**
     * Stores the context used for inflation, Glide and intents, the column count and the data list
     * itself. The list is stored by reference and is not copied.
     */
    public RecommendRecyclerViewAdapter(Context context, List<Object> list, int ColumnNum) {
        mContext = context;
        this.ColumnNum = ColumnNum;
        mData = list;
    }

    @NonNull
    @Override
    public RecommendRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds the inflater again from mContext on each call and keeps it in a field. The
        // parent's context is not used here.
        mInflater = LayoutInflater.from(mContext);
        RecommendRecyclerViewAdapter.ViewHolder holder = null;
        // viewType comes from getItemViewType. A value with no case here leaves holder null.
        switch (viewType) {

            case VIEW_TYPE_TITLE:
                holder = new HolderTitle(mInflater.inflate(R.layout.recommend_title, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new HolderDefult(mInflater.inflate(R.layout.recommend_default, parent, false));
                break;
            //招聘
            case VIEW_TYPE_ITEM1:
                holder = new HolderRecruitment(mInflater.inflate(R.layout.recommend_recruitment_item, parent, false));
                break;
            //出租出售
            case VIEW_TYPE_ITEM2:
                holder = new HolderRentLease(mInflater.inflate(R.layout.recommend_rentlease_item, parent, false));

                break;
            //休闲娱乐
            case VIEW_TYPE_ITEM3:
                holder = new HolderHaveFun(mInflater.inflate(R.layout.recommend_havefun_item, parent, false));

                break;
            //二手闲置
            case VIEW_TYPE_ITEM4:
                holder = new HolderUsedIdle(mInflater.inflate(R.layout.recommend_usedidle_item, parent, false));

                break;
            //商业转让
            case VIEW_TYPE_ITEM5:
                holder = new HolderBus(mInflater.inflate(R.layout.recommend_bus_item, parent, false));

                break;
            //二手车
            case VIEW_TYPE_ITEM6:
                holder = new HolderCar(mInflater.inflate(R.layout.recommend_car_item, parent, false));

                break;
            //生活服务
            case VIEW_TYPE_ITEM7:
                holder = new HolderServer(mInflater.inflate(R.layout.recommend_services_item, parent, false));

                break;
        }
        return holder;


    }

    @Override
    public void onBindViewHolder(@NonNull RecommendRecyclerViewAdapter.ViewHolder holder, int position) {

        Log.d("onBindViewHolderqw", "size:" + mData.size());
        // When the list is empty, nothing is bound. This is checked before mData.get(position) so
        // the get cannot throw.
        if (mData.size() == 0) return;
        // This check comes before the banner and data branches. getItemViewType gives a null slot
        // the default layout, and that holder has no iv_title or data views, so any later branch
        // would dereference null fields.
        if (mData.get(position) == null) {
            // an empty cell of a kind with fewer than three rows
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // These are the banner positions, one every four slots. Each branch sets both the image
        // and the listener, so a recycled banner holder never keeps an image or target from
        // another section.
        if (position == 0 || position == 4 || position == 8 || position == 12 || position == 16 || position == 20 || position == 24) {
            // The first banner has no image and no tap target. Both are cleared explicitly so a
            // recycled banner holder from another section does not keep its image or listener.
            if (position == 0) {
                holder.iv_title.setImageDrawable(null);
                holder.iv_title.setOnClickListener(null);
            }
            if (position == 4) {


                // The banner at 4 heads the house rows at 5 to 7 and opens the house main screen.
                // The banners at 8, 12, 16, 20 and 24 follow the same pattern for their own
                // sections and screens.
                holder.iv_title.setImageResource(R.mipmap.ic_home_fwcz);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {
                    private Intent intent;
                    private int position_qz;

                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, HouseMainActivity.class));
                    }
                });

            }
            if (position == 8) {
                holder.iv_title.setImageResource(R.mipmap.ic_home_chwl);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {
                    private Intent intent;
                    private int position_qz;

                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, AmusementActivity.class));
                    }
                });

            }
            if (position == 12) {
                holder.iv_title.setImageResource(R.mipmap.ic_home_rsxz);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, SecondHandGoodsActivity.class));
                    }
                });
            }
            if (position == 16) {
                holder.iv_title.setImageResource(R.mipmap.ic_home_syzr);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, SYZRActivity.class));
                    }
                });


            }
            if (position == 20) {
                holder.iv_title.setImageResource(R.mipmap.ic_home_rsc);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {
                    private Intent intent;
                    private int position_qz;

                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, CarMainActivity.class));
                    }
                });

            }
            if (position == 24) {
                holder.iv_title.setImageResource(R.mipmap.ic_home_shfw);
                holder.iv_title.setOnClickListener(new View.OnClickListener() {
                    private Intent intent;
                    private int position_qz;

                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(new Intent(mContext, LocalServicesActivity.class));
                    }
                });
            }


        } else if ((position < 8 && position > 4)) {
            // Positions 5 to 7 hold house beans. Pinned entries get their title through
            // generateTopTag and the others through generateBolderTitle.
            houseInfo = (RecommentBean.DataBean.houseInfoBean) mData.get(position);
            holder.tv_house_dis.setText(houseInfo.getDis());
            //设置图片
            Glide.with(mContext)
                    .load(XUtils.getImagePath(houseInfo.getImg1url()))
                    .placeholder(R.drawable.error_pic).into(holder.house_image_view);
            //设置标题
            if ("是".equals(houseInfo.getIsTop())) {
                holder.title_tv.setText(MainUtil.generateTopTag(houseInfo.getCommunityName()));
            } else {
                holder.title_tv.setText(MainUtil.generateBolderTitle(houseInfo.getCommunityName()));
            }
            // Joins room, area and yard with " | ". For example, room "3室", area "89" and yard "南"
            // give "3室 | 89㎡ | 南". If the room name is empty, the text starts with " | ".
            StringBuilder labels = new StringBuilder();
            if (rentType == 0) {
                if (!TextUtils.isEmpty(houseInfo.getRoomName())) {
                    labels.append(houseInfo.getRoomName());
                }
            } else {
                labels.append(houseInfo.getDisRoomTypeName());
            }

            if (!TextUtils.isEmpty(houseInfo.getAreaName())) {
                labels.append(" | ");
                labels.append(houseInfo.getAreaName());
                labels.append("㎡");
            }
            if (!TextUtils.isEmpty(houseInfo.getYardName())) {
                labels.append(" | ");
                labels.append(houseInfo.getYardName());
            }
            holder.labels_tv.setText(labels.toString());
            holder.price_tv.setText(houseInfo.getExpectPriceStr());
            holder.date.setText(houseInfo.formatterTime());
            holder.tv_visits.setText(houseInfo.getInfoType3() + "浏览");

            //标签处理
            holder.tag1.setVisibility(View.GONE);
            holder.tag2.setVisibility(View.GONE);
            holder.tag3.setVisibility(View.GONE);
            holder.tag4.setVisibility(View.GONE);
            // All four tags are hidden first because the holder may be recycled and still show
            // tags from an earlier row. Then one tag is shown for each word, up to four.
            if (!(TextUtils.isEmpty(houseInfo.getSpecialName()))) {

                // Splits on single spaces after trimming. For example, "近地铁 精装 南北 通透 满五" shows the
                // first four words in tag1 to tag4 and drops "满五". Two spaces in a row produce an
                // empty word, and that word is still shown as a visible blank tag.
                String spString = houseInfo.getSpecialName().trim();
                String[] spArray = spString.split(" ");
                for (int i = 0; i < spArray.length; i++) {
                    switch (i) {
                        case 0:
                            holder.tag1.setVisibility(View.VISIBLE);
                            holder.tag1.setText(spArray[i]);
                            break;
                        case 1:
                            holder.tag2.setVisibility(View.VISIBLE);
                            holder.tag2.setText(spArray[i]);
                            break;
                        case 2:
                            holder.tag3.setVisibility(View.VISIBLE);
                            holder.tag3.setText(spArray[i]);
                            break;
                        case 3:
                            holder.tag4.setVisibility(View.VISIBLE);
                            holder.tag4.setText(spArray[i]);
                            break;
                        default:
                            break;
                    }

                }
            }
            // Opens the whole-rent detail screen. The house id is passed as a string extra named
            // "houseId", built by prefixing "" to the id.
            holder.houselinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WholeRentDetailActivity.class);
                    intent.putExtra("houseId", "" + ((RecommentBean.DataBean.houseInfoBean) mData.get(position)).getId());
                    ActivityUtils.startActivity(intent);
                }
            });
        } else if (position < 12 && position > 8) {
            // Positions 9 to 11 hold amusement beans. The image path is appended to a fixed host
            // prefix, and the error drawable is used if the load fails.
            amusementInfo = (RecommentBean.DataBean.AmusementInfoBean) mData.get(position);
            Glide.with(mContext)
                    .load("http://www.media-host.example/" + amusementInfo.getImgUrl())
                    .error(R.drawable.error_pic)
                    .into(holder.roundImageView);
            holder.tv_store_name.setText(amusementInfo.getShopName());
            // The total score must be a numeric string. Float.parseFloat throws on null or
            // non-numeric text. The score text then shows the bar's rating as "%s分", so a value of
            // 4.5 gives "4.5分".
            holder.ratingBar.setRating(Float.parseFloat(amusementInfo.getScoreTotal()));
            holder.tv_score.setText(String.format("%s分", holder.ratingBar.getRating()));
            holder.tv_views_num.setText(amusementInfo.getViews() + "浏览");
            holder.tv_address.setText(amusementInfo.getAddress());
            holder.tv_distance.setText(amusementInfo.getDis());

            // Shows the first min(n, 4) recommendation titles and hides the rest. For example, 2
            // items show label1 and label2, and 6 items show only the first four. An empty list
            // hides all four labels.
            if (amusementInfo.getTjInfo().size() > 0) {
                if (amusementInfo.getTjInfo().size() == 1) {
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label2.setVisibility(View.GONE);
                    holder.tv_label3.setVisibility(View.GONE);
                    holder.tv_label4.setVisibility(View.GONE);
                    holder.tv_label1.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(0)).getTitle());
                }

                if (amusementInfo.getTjInfo().size() == 2) {
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label2.setVisibility(View.VISIBLE);
                    holder.tv_label3.setVisibility(View.GONE);
                    holder.tv_label4.setVisibility(View.GONE);
                    holder.tv_label1.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(0)).getTitle());
                    holder.tv_label2.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(1)).getTitle());
                }

                if (amusementInfo.getTjInfo().size() == 3) {
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label2.setVisibility(View.VISIBLE);
                    holder.tv_label3.setVisibility(View.VISIBLE);
                    holder.tv_label4.setVisibility(View.GONE);
                    holder.tv_label1.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(0)).getTitle());
                    holder.tv_label2.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(1)).getTitle());
                    holder.tv_label3.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(2)).getTitle());
                }

                if (amusementInfo.getTjInfo().size() >= 4) {
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label2.setVisibility(View.VISIBLE);
                    holder.tv_label3.setVisibility(View.VISIBLE);
                    holder.tv_label4.setVisibility(View.VISIBLE);
                    holder.tv_label1.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(0)).getTitle());
                    holder.tv_label2.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(1)).getTitle());
                    holder.tv_label3.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(2)).getTitle());
                    holder.tv_label4.setText(((RecommentBean.DataBean.AmusementInfoBean.TjInfoBean) amusementInfo.getTjInfo().get(3)).getTitle());
                }
            } else {
                holder.tv_label1.setVisibility(View.GONE);
                holder.tv_label2.setVisibility(View.GONE);
                holder.tv_label3.setVisibility(View.GONE);
                holder.tv_label4.setVisibility(View.GONE);
            }
            // The comment icon and text appear only when comment text is present. Both are hidden
            // otherwise so a recycled row does not keep an earlier comment.
            if (TextUtils.isEmpty(amusementInfo.getComentInfo())) {
                holder.imageView2.setVisibility(View.GONE);
                holder.tv_commit.setVisibility(View.GONE);
            } else {
                holder.imageView2.setVisibility(View.VISIBLE);
                holder.tv_commit.setVisibility(View.VISIBLE);
                holder.tv_commit.setText(amusementInfo.getComentInfo());
            }


            holder.havefunlinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the shop's full record by the user id and the tapped entry's id.
                    // The other arguments are fixed zeros, empty text and 0.0 coordinates.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo((SpUtils.getInstance().getUserId()),
                            ((RecommentBean.DataBean.AmusementInfoBean) mData.get(position)).getId(),0,"",0,0,0,0.0,0.0,0,0)
                            , new SObserver<AmusementInfoDetailsBean>() {
                                @Override
                                public void onSuccess(AmusementInfoDetailsBean amusementInfoDetailsBean) {
                                    // An empty result page opens nothing. Otherwise the first page
                                    // item is passed to the details screen as a Parcelable extra,
                                    // so the bean class must implement Parcelable or the cast
                                    // throws.
                                    if (amusementInfoDetailsBean.getCurrentPageData().isEmpty()) return;
                                    Intent intent = new Intent(mContext, AmusementDetailsActivity.class);
                                    intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) amusementInfoDetailsBean.getCurrentPageData().get(0));
                                    ActivityUtils.startActivity(intent);
                                }
                            });
                }
            });
        } else if (position < 16 && position > 12) {

            // Positions 13 to 15 hold second-hand goods beans.
            usedidleInfo = (RecommentBean.DataBean.usedidleInfoBean) mData.get(position);
            Glide.with(mContext).load("http://www.media-host.example/" + usedidleInfo.getImgUrl()).error(R.drawable.error_pic).into(holder.roundImageView);

            // The same image URL is loaded into both the round and the circle image view.
            Glide.with(mContext).load("http://www.media-host.example/" + usedidleInfo.getImgUrl()).error(R.drawable.error_pic).into(holder.circleImageView);
            holder.tv_name.setText(usedidleInfo.getTitle());
            holder.tv_price.setText("￥" + usedidleInfo.getPriceStr());
            holder.tv_views_num.setText(usedidleInfo.getViews() + "浏览");
            // Joins the area name and shipping text with a middle dot. An isPost of "1" gives, for
            // example, "朝阳·包邮", and any other value, including null, gives "不包邮".
            holder.tv_area.setText(usedidleInfo.getAreaName() + "·" + ("1".equals(usedidleInfo.getIsPost()) ? "包邮" : "不包邮"));
            holder.tv_collect_num.setText(usedidleInfo.getCollectCount() + "收藏");
            holder.tv_user_name.setText(usedidleInfo.getNickName());
            holder.tv_time.setText(MainUtil.formatDate(usedidleInfo.getAddTime()));

            holder.usedidlelinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SecondHandGoodDetailsActivity.class);
                    intent.putExtra("id", ((RecommentBean.DataBean.usedidleInfoBean) mData.get(position)).getId());
                    ActivityUtils.startActivity(intent);
                }
            });


        } else if (position < 20 && position > 16) {

            // Positions 17 to 19 hold business transfer beans.
            busiInfo = (RecommentBean.DataBean.busiInfoBean) mData.get(position);
            holder.tvTitle.setText(busiInfo.getTitle());
            // The area size goes through the default-locale NumberFormat. In an English locale,
            // 1234.5 becomes "1,234.5", and the text reads "Area | 1,234.5m²".
            holder.tvAddress.setText(busiInfo.getAreaName() + " | " + NumberFormat.getInstance().format(busiInfo.getAreaSize()) + "m²");
            holder.tvZRF.setText(busiInfo.getSalePrice());
            // Matches when the trimmed price consists only of CJK ideographs. In that case the "万"
            // unit is hidden: "面议" hides it and "12" shows it. The trimmed price must not be null,
            // or trim() throws.
            String regex = "^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(busiInfo.getSalePrice().trim());
            if (matcher.find()) {
                holder.tv_wan.setVisibility(View.GONE);
            } else {
                holder.tv_wan.setVisibility(View.VISIBLE);
            }
            holder.tv_dis.setText(busiInfo.getDis());
            holder.tvData.setText(MainUtil.formatDate(busiInfo.getAddTime()));
            // Shows the pinned flag only when isTop equals "是". The value is read as
            // busiInfo.getIsTop().equals, so it must not be null.
            if (busiInfo.getIsTop().equals("是")) {
                holder.tv_zd_flag.setVisibility(View.VISIBLE);

            } else {
                holder.tv_zd_flag.setVisibility(View.GONE);
            }
            // Each special-name entry is cast to SpecialNameBean, and the names are joined with
            // three trailing spaces each. For example, "停车   外摆   " for two names. A null list
            // clears the text so recycled rows show no stale tags.
            if (((RecommentBean.DataBean.busiInfoBean) mData.get(position)).getSpecialName() != null) {
                String tag = "";
                for (int i = 0; i < ((RecommentBean.DataBean.busiInfoBean) mData.get(position)).getSpecialName().size(); i++) {
                    tag += ((BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean.SpecialNameBean) ((RecommentBean.DataBean.busiInfoBean) mData.get(position)).getSpecialName().get(i)).getName() + "   ";
                }
                holder.tvDPPT.setText(tag);
            } else {
                holder.tvDPPT.setText("");
            }

            Glide.with(mContext)
                    .load("http://www.media-host.example/" + busiInfo.getImgUrl())
                    .error(R.drawable.error_pic)
                    .into(holder.img);
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YSZRDetailActivity.class);
                    intent.putExtra("resourceId", "" + ((RecommentBean.DataBean.busiInfoBean) mData.get(position)).getId());
                    ActivityUtils.startActivity(intent);
                }
            });


        } else if (position < 24 && position > 20) {
            // Positions 21 to 23 hold used-car beans. The title is chosen by isTop in the same way
            // as the house rows.
            carInfo = (RecommentBean.DataBean.carInfoBean) mData.get(position);
            if ("是".equals(carInfo.getIsTop())) {
                holder.car_name.setText(MainUtil.generateTopTag(carInfo.getCarName()));
            } else {
                holder.car_name.setText(MainUtil.generateBolderTitle(carInfo.getCarName()));
            }
            // The first image entry is used as a complete URL, without the host prefix the other
            // sections add.
            if (!carInfo.getImgs().isEmpty()) {
                Glide.with(mContext).load((String) carInfo.getImgs().get(0))
                        .placeholder(R.drawable.error_pic).into(holder.car_img);
            } else {
                // With no images, any pending Glide request on this view is cancelled first. This
                // stops a load started for a recycled row from replacing the placeholder after it
                // is set.
                Glide.with(mContext).clear(holder.car_img);
                holder.car_img.setImageResource(R.drawable.error_pic);
            }
            //info
            if (!TextUtils.isEmpty(carInfo.getLicensePlateDateStr())) {
                // Takes the first four characters as the registration year, so the string must be
                // at least four characters long. For example, "2018-06" with mileage 3.2 gives
                // "2018上牌·3.2万公里".
                String carAge = carInfo.getLicensePlateDateStr().substring(0, 4);
                holder.info.setText(carAge + "上牌·" + carInfo.getMileage() + "万公里");
            } else {
                holder.info.setText("");
            }
            //tv_dis


            holder.tv_dis.setText(carInfo.getDis());

            // The unit "万" is appended to the price text as is, so "12.8" shows as "12.8万".
            holder.price_tv.setText(carInfo.getPriceStr() + "万");

            holder.tv_visits.setText(carInfo.getViews() + "浏览");

            holder.date_tv.setText(MainUtil.formatDate(carInfo.getAddTime()));
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CarDetailActivity.class);
                    intent.putExtra("carId", ((RecommentBean.DataBean.carInfoBean) mData.get(position)).getId());
                    ActivityUtils.startActivity(intent);
                }
            });
        } else if (position < 28 && position > 24) {
            // Positions 25 to 27 hold local-service beans. The image path is prefixed with the
            // host, and the placeholder is shown while it loads.
            servicesInfo = (RecommentBean.DataBean.servicesInfoBean) mData.get(position);
            Glide.with(mContext)
                    .load("http://www.media-host.example/" + servicesInfo.getImg1url())
                    .placeholder(R.drawable.error_pic).into(holder.iv);
            holder.tv_title.setText(servicesInfo.getTitle());
            holder.tv_address.setText(servicesInfo.getAddress());
            holder.tv_dis.setText(servicesInfo.getDis());
            holder.tv_time.setText(MainUtil.formatDate(servicesInfo.getAddTime()));
            holder.tv_views_num.setText(servicesInfo.getViews() + "浏览");
            // Each of the three highlight views is shown only when its text is non-empty and is
            // hidden otherwise, so recycled rows do not keep old highlights.
            if (!TextUtils.isEmpty(servicesInfo.getHighLight1())) {
                holder.tv_ability1.setVisibility(View.VISIBLE);
                holder.tv_ability1.setText(servicesInfo.getHighLight1());
            } else {
                holder.tv_ability1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(servicesInfo.getHighLight2())) {
                holder.tv_ability2.setVisibility(View.VISIBLE);
                holder.tv_ability2.setText(servicesInfo.getHighLight2());
            } else {
                holder.tv_ability2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(servicesInfo.getHighLight3())) {
                holder.tv_ability3.setVisibility(View.VISIBLE);
                holder.tv_ability3.setText(servicesInfo.getHighLight3());
            } else {
                holder.tv_ability3.setVisibility(View.GONE);
            }

            // Fetches the service record using the user id, the service id and the stored latitude
            // and longitude, then opens its detail screen.
            holder.llll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // asks for the tapped service by its id
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo((SpUtils.getInstance().getUserId()),((RecommentBean.DataBean.servicesInfoBean) mData.get(position)).getId(),SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon(),0,"",0,0,0,1,3)
                            , new SObserver<LocalServicesBean>() {
                                @Override
                                public void onSuccess(LocalServicesBean localServicesBean) {
                                    // An empty page ends here. Otherwise the page items are copied
                                    // into a new raw list, and the first item is sent as a
                                    // Parcelable extra named "CurrentPageDataBean".
                                    if (localServicesBean.getCurrentPageData().isEmpty()) return;
                                    List list = new ArrayList<>();
                                    list.clear();
                                    list.addAll(localServicesBean.getCurrentPageData());
                                    Intent intent = new Intent(mContext, LocalServiceDetailsActivity.class);
                                    intent.putExtra("CurrentPageDataBean", (Parcelable) list.get(0));
                                    ActivityUtils.startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only the base observer's error handling runs, and no screen
                                    // is opened.
                                    super.onError(e);

                                }
                            });

                }
            });
        } else {
            // Any position that matches none of the ranges above is only logged, and the holder's
            // views are left as inflated.
            Log.d("onBindViewHolderqw", "position:" + position);
            return;
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The RecyclerView must use a GridLayoutManager. Any other manager throws
        // ClassCastException here, and no manager throws a NullPointerException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Every position, banners and entries alike, spans two columns. In a two-span grid
                // this puts each item on a row of its own.
                return 2;

            }


        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendRecyclerViewAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are not used for partial updates. Both branches run the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        Log.d("getItemCount", "size: " + mData.size());
        // The list size defines the number of rows. A list longer than 28 gives positions that
        // fall through to the default layout.
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Null is tested first, so an empty cell gets the default layout even at a banner
        // position. This matches the hide-and-return at the start of onBindViewHolder.
        if (mData.get(position) == null) {
            return VIEW_TYPE_ITEM;
        } else if (position == 0 || position == 4 || position == 8 || position == 12 || position == 16 || position == 20 || position == 24) {
            return VIEW_TYPE_TITLE;
        } else if (position < 4 && position > 0) {
            return VIEW_TYPE_ITEM1;
        } else if (position < 8 && position > 4) {
            return VIEW_TYPE_ITEM2;
        } else if (position < 12 && position > 8) {
            return VIEW_TYPE_ITEM3;
        } else if (position < 16 && position > 12) {
            return VIEW_TYPE_ITEM4;
        } else if (position < 20 && position > 16) {
            return VIEW_TYPE_ITEM5;
        } else if (position < 24 && position > 20) {
            return VIEW_TYPE_ITEM6;
        } else if (position < 28 && position > 24) {
            return VIEW_TYPE_ITEM7;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Declares the view fields for every section in one class, so onBindViewHolder can use a
     * single holder type. Each subclass looks up only its own layout's views, and all other fields
     * stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView rentlease_image;
        public ImageView havefun_image;
        public ImageView circleImageView;

        public TextView rentlease_tv;
        public TextView havefun_tv;
        public TextView mTitle;
        public TextView recruitment_tv;

        public ImageView recruitment_image;
        public EncyclopediaAutoScrollView mAutoScrollView;

        public ViewGroup funlinearLayout;
        public TextView tvHeader;
        public TextView tvMoney;
        public TextView tvAddress;
        public TextView tv_dis;
        public TextView tvNianxian;
        public TextView tvXueli;
        public TextView tv_zd_flag;
        public TextView tvDate;
        public TextView tvCompName;
        public TextView tvPersonNum;
        public ImageView ivHead;
        public TextView tvArea;
        public TextView tvFL11;
        public TextView tvFL22;
        public TextView tvFL1;
        public TextView tvFL2;
        public TextView tvFL3;
        public LinearLayout linearLayout;

        //出租出售Item
        public TextView tv_house_dis;
        public ImageView house_image_view;
        public TextView title_tv;
        public TextView labels_tv;
        public TextView price_tv;
        public TextView date;
        public TextView tv_visits;
        public TextView tag1;
        public TextView tag2;
        public TextView tag3;
        public TextView tag4;
        public RelativeLayout houselinearLayout;
        //休闲娱乐
        public ImageView imageView2;
        public TextView tv_address;
        public TextView tv_store_name;
        public TextView tv_views_num;
        public TextView tv_distance;
        public ImageView roundImageView;
        public TextView tv_label1;
        public TextView tv_label2;
        public TextView tv_label3;
        public TextView tv_label4;

        public AndRatingBar ratingBar;
        public TextView tv_status;
        public TextView tv_score;
        public TextView tv_commit;
        public LinearLayout havefunlinearLayout;

        //二手闲置
        public ConstraintLayout usedidlelinearLayout;

        public TextView tv_name;
        public TextView tv_price;
        public TextView tv_area;
        public TextView tv_collect_num;
        public TextView tv_user_name;
        public TextView tv_time;
        //默认
        public ImageView default_image;
        public TextView default_tv;

        //商业转让
        public TextView tvTitle;
        public TextView tvZRF;
        public TextView tv_wan;
        public TextView tvData;
        public TextView tvDPPT;
        public ImageView img;
        public LinearLayout ll;

        //二手车
        public ImageView car_img;
        public TextView car_name;
        public TextView info;
        public TextView date_tv;

        //生活服务

        public TextView tv_ability1;
        public TextView tv_ability2;
        public TextView tv_ability3;
        public ConstraintLayout llll;
        public TextView tv_title;
        public ImageView iv;
        public ImageView iv_title;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    //default
    public class HolderDefult extends RecommendRecyclerViewAdapter.ViewHolder {

        /**
         * Used for null cells and positions outside the section ranges. It fills only
         * default_image and default_tv.
         */
        public HolderDefult(View v) {
            super(v);
            default_image = v.findViewById(R.id.default_image);
            default_tv = v.findViewById(R.id.default_tv);
        }
    }

    public class HolderTitle extends ViewHolder {

        /**
         * Looks up the banner text and image. Only iv_title is used when binding.
         */
        public HolderTitle(View v) {
            super(v);
            mTitle = v.findViewById(R.id.recommend_title_tv);
            iv_title = (ImageView) v.findViewById(R.id.iv_title);

        }
    }

    //招聘Item
    public class HolderRecruitment extends ViewHolder {
        /**
         * Looks up the recruitment row's views for positions 1 to 3. The root with id ll is stored
         * in linearLayout.
         */
        public HolderRecruitment(View v) {
            super(v);
            recruitment_tv = v.findViewById(R.id.recommend_recruitment_tv);
            recruitment_image = v.findViewById(R.id.recommend_recruitment_image);
            tvHeader = (TextView) v.findViewById(R.id.tvHeader);
            tvMoney = (TextView) v.findViewById(R.id.tvMoney);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tv_dis = (TextView) v.findViewById(R.id.tv_dis);
            tvNianxian = (TextView) v.findViewById(R.id.tvNianxian);
            tvXueli = (TextView) v.findViewById(R.id.tvXueli);
            tv_zd_flag = (TextView) v.findViewById(R.id.tv_zd_flag);
            tvDate = (TextView) v.findViewById(R.id.tvDate);
            tvCompName = (TextView) v.findViewById(R.id.tvCompName);
            tv_visits = (TextView) v.findViewById(R.id.tv_visits);
            tvPersonNum = (TextView) v.findViewById(R.id.tvPersonNum);
            ivHead = (ImageView) v.findViewById(R.id.ivHead);
            tvArea = (TextView) v.findViewById(R.id.tvArea);
            tvFL11 = (TextView) v.findViewById(R.id.tvFL11);
            tvFL22 = (TextView) v.findViewById(R.id.tvFL22);
            tvFL1 = (TextView) v.findViewById(R.id.tvFL1);
            tvFL2 = (TextView) v.findViewById(R.id.tvFL2);
            tvFL3 = (TextView) v.findViewById(R.id.tvFL3);
            linearLayout = (LinearLayout) v.findViewById(R.id.ll);


        }
    }

    //出租出售Item
    public class HolderRentLease extends ViewHolder {
        /**
         * Stores the view with id tv_dis in tv_house_dis rather than tv_dis, and the root ll in
         * houselinearLayout. The house branch of onBindViewHolder reads these names.
         */
        public HolderRentLease(View v) {
            super(v);
            tv_house_dis = v.findViewById(R.id.tv_dis);
            house_image_view =  v.findViewById(R.id.house_image_view);
            title_tv =  v.findViewById(R.id.title_tv);
            labels_tv =  v.findViewById(R.id.labels_tv);
            price_tv =  v.findViewById(R.id.price_tv);
            date =  v.findViewById(R.id.date);
            tv_visits =  v.findViewById(R.id.tv_visits);
            tag1 =  v.findViewById(R.id.tag1);
            tag2 =  v.findViewById(R.id.tag2);
            tag3 =  v.findViewById(R.id.tag3);
            tag4 =  v.findViewById(R.id.tag4);
            houselinearLayout =  v.findViewById(R.id.ll);
        }
    }

    //休闲娱乐Item
    public class HolderHaveFun extends ViewHolder {

        /**
         * Looks up the amusement row's views. The tap target is havefun_ll, stored in
         * havefunlinearLayout.
         */
        public HolderHaveFun(View v) {
            super(v);
            havefunlinearLayout = v.findViewById(R.id.havefun_ll);
            imageView2 = v.findViewById(R.id.imageView2);
            tv_address = v.findViewById(R.id.tv_address);
            tv_store_name = v.findViewById(R.id.tv_store_name);
            tv_views_num = v.findViewById(R.id.tv_views_num);
            tv_distance = v.findViewById(R.id.tv_distance);
            roundImageView = v.findViewById(R.id.roundImageView);
            tv_store_name = v.findViewById(R.id.tv_store_name);
            tv_status = v.findViewById(R.id.tv_status);
            ratingBar = v.findViewById(R.id.ratingBar);
            tv_score = v.findViewById(R.id.tv_score);
            tv_status = v.findViewById(R.id.tv_status);
            tv_label1 = v.findViewById(R.id.tv_label1);
            tv_label2 = v.findViewById(R.id.tv_label2);
            tv_label3 = v.findViewById(R.id.tv_label3);
            tv_label4 = v.findViewById(R.id.tv_label4);
            tv_commit = v.findViewById(R.id.tv_commit);

        }
    }

    //二手闲置Item
    public class HolderUsedIdle extends ViewHolder {

        /**
         * Looks up the goods row's views, including both the round and circle image views that
         * receive the same URL.
         */
        public HolderUsedIdle(View v) {
            super(v);
            usedidlelinearLayout = v.findViewById(R.id.usedidle_ll);
            roundImageView = v.findViewById(R.id.roundImageView);
            circleImageView = v.findViewById(R.id.circleImageView);
            tv_name = v.findViewById(R.id.tv_name);
            tv_price = v.findViewById(R.id.tv_price);
            tv_views_num = v.findViewById(R.id.tv_views_num);
            tv_area = v.findViewById(R.id.tv_area);
            tv_collect_num = v.findViewById(R.id.tv_collect_num);
            tv_user_name = v.findViewById(R.id.tv_user_name);
            tv_time = v.findViewById(R.id.tv_time);

        }
    }

    //商业转让Item
    public class HolderBus extends ViewHolder {

        /**
         * Looks up the business row's views. The root ll is cast to LinearLayout and stored in ll,
         * which is also the field the car holder uses.
         */
        public HolderBus(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tvZRF = (TextView) v.findViewById(R.id.tvZRF);
            tv_wan = (TextView) v.findViewById(R.id.tv_wan);
            tv_dis = (TextView) v.findViewById(R.id.tv_dis);
            tvData = (TextView) v.findViewById(R.id.tvData);
            tv_zd_flag = (TextView) v.findViewById(R.id.tv_zd_flag);
            tvDPPT = (TextView) v.findViewById(R.id.tvDPPT);
            ll = (LinearLayout) v.findViewById(R.id.ll);

        }
    }

    //二手车Item
    public class HolderCar extends ViewHolder {

        /**
         * Takes the info view id from the com.lihang R class instead of the app's own R class.
         */
        public HolderCar(View v) {
            super(v);
            car_img = v.findViewById(R.id.car_img);
            car_name = v.findViewById(R.id.car_name);
            info = v.findViewById(com.lihang.R.id.info);
            tv_dis = v.findViewById(R.id.tv_dis);
            price_tv = v.findViewById(R.id.price_tv);
            tv_visits = v.findViewById(R.id.tv_visits);
            date_tv = v.findViewById(R.id.date_tv);
            ll = (LinearLayout) v.findViewById(R.id.ll);

        }
    }

    //生活服务
    public class HolderServer extends ViewHolder {

        /**
         * Casts the root with id ll to ConstraintLayout and stores it in llll, which the services
         * branch uses as its tap target.
         */
        public HolderServer(View v) {
            super(v);
            iv = (ImageView) v.findViewById(R.id.iv);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            tv_address = (TextView) v.findViewById(R.id.tv_address);
            tv_dis = (TextView) v.findViewById(R.id.tv_dis);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            tv_views_num = (TextView) v.findViewById(R.id.tv_views_num);
            llll = (ConstraintLayout) v.findViewById(R.id.ll);
            tv_ability1 = (TextView) v.findViewById(R.id.tv_ability1);
            tv_ability2 = (TextView) v.findViewById(R.id.tv_ability2);
            tv_ability3 = (TextView) v.findViewById(R.id.tv_ability3);

        }
    }

}
