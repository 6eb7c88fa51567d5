/*
 * Shows a bottom popup for editing house search conditions, anchored to the view given at
 * construction. Callers set the committed filter, the tab list and the tab index, then call
 * show(). show() copies the filter and the tabs into working copies, so edits stay private until
 * submit. Tapping a tab runs changeTopFilter, which loads that tab's option list through
 * changeTypes and switches between the option list and the more-options panel; picking an option
 * writes its id into the working filter. Submit copies the working state back to the caller, while
 * the cancel buttons and outside taps only dismiss.
 */
package com.velnono.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.HouseFilterTopAdapter;
import com.velnono.HouseFilterTopBean;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.HouseRepository;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowUtil {
    private BasePopupWindow mBasePopupWindow;
    private Context mContext;
    private OnSelectListener mListener;
    /**
     * Index of the active tab, and also an index into filterTopBeans, so it must be below that
     * list's size when show() runs. Tab 0 stores into yardId, tab 1 into roomId, tab 2 into
     * moneyAreaId, and tab 3 shows the more-options panel.
     */
    private int currentPosition;//当前点击
    /**
     * Committed filter and the starting point for each show(). It must be set before the first
     * show(), and submit replaces it with the working copy.
     */
    private HouseSearchFilter1 houseSearchFilter;
    /**
     * The caller's own tab list. show() only reads it, and submit clears and refills it with the
     * working copies, so the caller sees the new titles and active flags.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans2;
    /**
     * Working copy of the tabs, rebuilt on every show(); the top adapter displays it and the
     * option callback edits it.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans =new ArrayList<>();
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private ArrayList<HouseBaseTypes> baseTypesList;
    /**
     * Working copy of the filter, rebuilt on every show(); every option and more-options callback
     * writes into it.
     */
    private HouseSearchFilter1 searchFilter;
    private View view;

    public PopupWindowUtil(Context context,View view) {
        this.mContext = context;
        this.view=view;
    }

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }
    public void setCurrentPosition(int currentPosition){
        this.currentPosition=currentPosition;

    }

    public void setHouseSearchFilter(HouseSearchFilter1 houseSearchFilter) {
        this.houseSearchFilter = houseSearchFilter;
    }

    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans2) {
        this.filterTopBeans2=filterTopBeans2;

    }



    LinearLayout headerLayout;
    RecyclerView topArrowsRecyclerview;
    ImageView cancelBtn;
    View anchor;
    TextView cancelBt,btSubmit,labelTv;
    RecyclerView typesRecyclerview;
    LinearLayout mainFliterContainer;


    RecyclerView meijieRecyclerview,fangyuanteseRecyclerview,chaoxiangRecyclerview;
    FrameLayout moreFilterContainer;
    RecyclerView zuqiRecyclerview;
    public void show(){
        if (mBasePopupWindow == null){
            // Built once and then reused, so the view lookups and click listeners below are bound
            // only on the first show().
            mBasePopupWindow = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.activity_house_main_filter);
                }
            };

            headerLayout=mBasePopupWindow.findViewById(R.id.header_layout);
            topArrowsRecyclerview=mBasePopupWindow.findViewById(R.id.top_arrows_recyclerview);
            cancelBtn=mBasePopupWindow.findViewById(R.id.cancel_btn);
            anchor=mBasePopupWindow.findViewById(R.id.anchor);
            cancelBt=mBasePopupWindow.findViewById(R.id.cancel_bt);
            btSubmit=mBasePopupWindow.findViewById(R.id.bt_submit);
            labelTv=mBasePopupWindow.findViewById(R.id.label_tv);
            typesRecyclerview=mBasePopupWindow.findViewById(R.id.types_recyclerview);
            mainFliterContainer=mBasePopupWindow.findViewById(R.id.main_fliter_container);

            meijieRecyclerview=mBasePopupWindow.findViewById(R.id.meijie_recyclerview);
            fangyuanteseRecyclerview=mBasePopupWindow.findViewById(R.id.fangyuantese_recyclerview);
            chaoxiangRecyclerview=mBasePopupWindow.findViewById(R.id.chaoxiang_recyclerview);
            moreFilterContainer=mBasePopupWindow.findViewById(R.id.more_filter_container);
            zuqiRecyclerview=mBasePopupWindow.findViewById(R.id.zuqi_recyclerview);

            //提交
            btSubmit.setOnClickListener(v->{
                // Commit step: the working filter becomes the committed one, so the next show()
                // starts from it. The caller's tab list receives the working tab copies.
                // setListener must have been called before the user can submit.
                mBasePopupWindow.dismiss();

                houseSearchFilter=searchFilter;

                filterTopBeans2.clear();
                filterTopBeans2.addAll(filterTopBeans);
                mListener.onSelect(searchFilter);
                mBasePopupWindow.dismiss();

            });
            cancelBtn.setOnClickListener(v->{
                mBasePopupWindow.dismiss();
            });
            cancelBt.setOnClickListener(v->{
                mBasePopupWindow.dismiss();
            });




            // The popup sits below the anchor, with its background aligned to the top edge.
            // Touching outside dismisses it and drops the edits, the same as the cancel buttons.
            mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
            mBasePopupWindow.setAlignBackground(true);
            mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
            mBasePopupWindow.setOutSideTouchable(true);
            mBasePopupWindow.setOutSideDismiss(true);
        }

        // Everything from here runs on every show(), so each opening resets the working state from
        // the committed filter and the caller's tab list.
        mBasePopupWindow.showPopupWindow(view);
        //上页带过来的条件
        searchFilter=new HouseSearchFilter1();
        // Field-by-field copy: any field added to HouseSearchFilter1 must also be copied here, or
        // it is lost after submit.
        searchFilter.setCommunityName(houseSearchFilter.getCommunityName());
        searchFilter.setElevatorId(houseSearchFilter.getElevatorId());
        searchFilter.setFitId(houseSearchFilter.getFitId());
        searchFilter.setForward(houseSearchFilter.getForward());
        searchFilter.setHouseDesc(houseSearchFilter.getHouseDesc());
        searchFilter.setKeyWord(houseSearchFilter.getKeyWord());
        searchFilter.setLightId(houseSearchFilter.getLightId());
        searchFilter.setLookTypeId(houseSearchFilter.getLookTypeId());
        searchFilter.setLimitId(houseSearchFilter.getLimitId());
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setMoneyAreaId(houseSearchFilter.getMoneyAreaId());
        searchFilter.setOtherId(houseSearchFilter.getOtherId());
        searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
        searchFilter.setPeitaoId(houseSearchFilter.getPeitaoId());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setRoomId(houseSearchFilter.getRoomId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        searchFilter.setZuqi(houseSearchFilter.getZuqi());

        //深拷贝
        filterTopBeans.clear();
        for (HouseFilterTopBean bean:filterTopBeans2){
            // The constructor arguments are placeholders that the setters below overwrite.
            HouseFilterTopBean filterTopBean=new HouseFilterTopBean("",false);
            filterTopBean.setActive(bean.isActive());
            filterTopBean.setId(bean.getId());
            filterTopBean.setLabel(bean.getLabel());
            filterTopBean.setPosition(bean.getPosition());
            filterTopBean.setTitle(bean.getTitle());
            filterTopBeans.add(filterTopBean);
        }

        // This must come after the filter copy, because changeTopFilter reads the initial
        // selection from searchFilter. Active flags copied from the caller are kept, so other tabs
        // can stay marked too.
        filterTopBeans.get(currentPosition).setActive(true);
       changeTopFilter(currentPosition,filterTopBeans.get(currentPosition));

        HouseFilterTopAdapter topAdapter=new HouseFilterTopAdapter(filterTopBeans);
        // Four fixed columns, with vertical scrolling turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(topAdapter);

        //重新点击topAdapter
        topAdapter.setActiveCall((bean, position) -> {
            changeTopFilter(position,bean);

        });

        //bottom
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty. changeTypes fills it through setNewData when its request returns, and that
        // callback uses whichever adapter this field holds at that moment.
        baseTypesList = new ArrayList<>();


        houseFilterSingleAdapter = new HouseFilterSingleAdapter(baseTypesList);
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);

        //bottom 单选
        houseFilterSingleAdapter.setResultCall(types -> {
            // The picked option's name replaces the active tab's title. For example, picking a
            // room type on tab 1 shows its name on tab 1 and stores its id in roomId. Tab 3 stores
            // nothing here.
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            topAdapter.notifyDataSetChanged();

            switch (currentPosition){
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setRoomId(types.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(types.getId());
                    break;
                case 3:

                    break;
            }
        });

        //更多
        initMoreContainer();

    }

    //topArrowsRecyclerview 点击
    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        // The tab is stored before loading, so the option callback in show() writes to the field
        // that matches it. Tab 0 ignores the bean and passes the fixed area label. Tabs 1 and 2
        // pass the tab label with a type code and the id saved for that tab. Tab 3 loads no list.
        currentPosition=position;

        switch (position){
            case 0:
                changeTypes("全太原",0,searchFilter.getYardId());
                break;
            case 1:
                changeTypes(bean.getLabel(),506,searchFilter.getRoomId());
                break;
            case 2:
                changeTypes(bean.getLabel(),350,searchFilter.getMoneyAreaId());
                break;
            case 3:
                break;
        }
        initFilterContinaer();
    }

    /**
     * Binds the four more-options lists on every show(). Each one gets its field's current working
     * value and a callback that writes the picked id back into searchFilter.
     */
    private void initMoreContainer() {
        /**
         * 媒介筛选
         */
        FilterUtil.initMediaFilter(mContext,meijieRecyclerview,
                searchFilter.getMediaType(),
                types -> searchFilter.setMediaType(types.getId()));

        /**
         * 房源特色
         */
        FilterUtil.bindSingleShowFilter(mContext,fangyuanteseRecyclerview,
                392, types ->searchFilter.setLightId(types.getId()),searchFilter.getLightId());

        /**
         * 朝向筛选
         */
        FilterUtil.bindSingleShowFilter(mContext,chaoxiangRecyclerview,
                15, types -> searchFilter.setForward(types.getId()),searchFilter.getForward());

        /**
         * 租期筛选
         */
        FilterUtil.bindSingleShowFilter(mContext, zuqiRecyclerview,501, types -> searchFilter.setZuqi(types.getId()), searchFilter.getZuqi());
    }
    private void initFilterContinaer() {
        // Tab 3 hides the option list and shows the more-options panel; any other tab does the
        // reverse.
        if (currentPosition == 3) {
            //更多筛选
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            //其他筛选条件
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    //bottom单选
    private void changeTypes(String label, int type,String initId) {
        labelTv.setText(label);
        //切换该bottom列表数据！
        List<HouseBaseTypes> houseBaseTypes =new ArrayList<>();

        // The area case is picked by the label text, not by the type code, which is 0 here and not
        // used on this path.
        if(label.equals("全太原")){
            //加一个全太原，自定义
            labelTv.setText("区域选择");
            // The list starts with a synthetic entry that has an empty id. A server area with the
            // same name also gets an empty id, so choosing either one stores an empty yardId.
            RetrofitUtil.execute(new AreaRepository().areaList(),new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> pageList) {
                    // If the page has no data, the list stays empty and the adapter receives an
                    // empty list.
                    if (pageList.getCurrentPageData() != null){
                        HouseBaseTypes t = new HouseBaseTypes("", "全太原");
                        houseBaseTypes.add(t);

                        for (AreaBean scene : pageList.getCurrentPageData()){
                            HouseBaseTypes gongyuT=new HouseBaseTypes();
                            gongyuT.setTypeName(scene.getAreaName());
                            gongyuT.setId(scene.getId());
                            if (scene.getAreaName().equals("全太原")) {
                                gongyuT.setId("");
                            }

                            houseBaseTypes.add(gongyuT);
                        }
                    }

                    //同步
                    for ( HouseBaseTypes gongyuT:houseBaseTypes){
                        // Only the first match is marked. An empty or null initId selects the
                        // synthetic entry, which comes first. Otherwise the first entry whose id
                        // equals initId is selected, for example initId "7" marks the first area
                        // with id 7. If nothing matches, no entry is active.
                        if(TextUtils.isEmpty(initId)&&gongyuT.getTypeName().equals("全太原")){
                            gongyuT.setActive(true);
                            break;
                        }else if (gongyuT.getId().equals(initId)){
                            gongyuT.setActive(true);
                            break;
                        }
                    }

                    houseFilterSingleAdapter.setNewData(houseBaseTypes);

                }
            });
        }else{
            //其他
            RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(type),new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> pageList) {
                    // Every list starts with this entry, which has an empty id, so even a null
                    // page gives one option.
                    HouseBaseTypes firstT = new HouseBaseTypes("", "不限");
                    houseBaseTypes.add(firstT);
                    if(pageList.getCurrentPageData()!=null) {
                        houseBaseTypes.addAll((pageList.getCurrentPageData()));
                    }

                    //同步
                    if (TextUtils.isEmpty(initId)) {
                        firstT.setActive(true);
                    } else {
                        //不限不用设了
                        for (HouseBaseTypes t : houseBaseTypes){
                            if(t.getId().equals(initId)){
                                t.setActive(true);
                            }
                        }
                    }


                    houseFilterSingleAdapter.setNewData(houseBaseTypes);

                }
            });
        }
    }

    /**
     * Receives the working filter on submit. It is the same object the popup then keeps as its
     * committed filter, so any edits the listener makes to it are read by the next show().
     */
    public interface OnSelectListener{
        void onSelect(HouseSearchFilter1 houseSearchFilter);
    }
}
