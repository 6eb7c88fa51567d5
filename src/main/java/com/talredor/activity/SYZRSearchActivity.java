/*
 * Shows a searchable, filterable and paged list of transfer listings, with every request and
 * result going through presenters. onCreate starts loads for the area list, one size type list,
 * four more type lists for a filter dialog, and the top-level industry types; each callback either
 * fills a dropdown ListView or caches its entry for the dialog. A search key, a dropdown pick, the
 * dialog's confirm button or a pull on the SpringView sets flagStr and calls getBusiInfoData,
 * whose map is handed to busiTransferDataInfoPresenter; the answer comes back to
 * setBusiTransferDataInfo or setBusiTransferDataInfoMessage. The filter fields, the
 * rdSelectStr/rdSelectId arrays, page/lastPage and flagStr are shared by all of these paths.
 * flagStr must be set before getBusiInfoData runs, because that method resets page to 1 only for
 * "update_select".
 */
package com.talredor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.bean.Address;
import com.lorritor.module.AddressContract;
import com.lorritor.presenter.AddressPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.talredor.adapter.BasicTypeAdapter;
import com.talredor.adapter.BusiTransferIndustryTypeAdapter;
import com.talredor.adapter.FragmentAddressAdapter;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.model.BasicTypeContract;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.talredor.presenter.BasicTypePresenter;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.BusiTransferIndustryTypePresenter;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商业转让界面
 */
public class SYZRSearchActivity extends BaseActivity implements AddressContract.View, View.OnClickListener, OnBannerListener, BasicTypeContract.View, BusiTransferIndustryTypeContract.View, BusiTransferDataInfoContract.View {
    /**
     * Its text is read at request time as the "keyword" value, so typing alone sends nothing; only
     * the IME search action below starts a query.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * The three tab labels toggle their dropdowns in onClick and are later rewritten with the name
     * of the item picked in that dropdown.
     */
    @BindView(R.id.tvQY)
    TextView tvQY;
    @BindView(R.id.tvMJ)
    TextView tvMJ;
    @BindView(R.id.tvHYLX)
    TextView tvHYLX;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pull-down steps back one page and pull-up steps forward one page (see setClient); both
     * result callbacks call onFinishFreshAndLoad so the spinner stops whether the request succeeds
     * or fails.
     */
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;
    /**
     * Area dropdown, filled by setAddress; its item positions match addressList because the
     * adapter is built from that same list.
     */
    @BindView(R.id.lv_qu)
    ListView lvQU;
    /**
     * Size dropdown, filled by setBasicType from typeList.
     */
    @BindView(R.id.lv_mj)
    ListView lvMJ;
    /**
     * Two-level industry picker: lvHYLX1 holds the top-level types and lvHYLX2 the children of the
     * chosen one; both sit inside llHYLX and are shown or hidden together.
     */
    @BindView(R.id.lv_hylx1)
    ListView lvHYLX1;
    @BindView(R.id.lv_hylx2)
    ListView lvHYLX2;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_hylx)
    LinearLayout llHYLX;
    private ArrayList list_title, list_path;
    BaseRecyclerAdapter mAdapter;
    private Button mButton;
    private View view;
    Unbinder unbinder;
    /**
     * Each flag records whether its dropdown is open; after any tab tap in onClick at most one of
     * the three is true.
     */
    private boolean flagQY, flagMJ, flagHYLX;
    AddressPresenter addressPresenter;
    BasicTypePresenter basicTypePresenter;
    BusiTransferIndustryTypePresenter busiTransferIndustryTypePresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;
    /**
     * One-based page number sent as currentPage; lastPage keeps the value from before a page step
     * so a failed step can be undone.
     */
    int page = 1;
    private int lastPage = 1;
    /**
     * Filter values sent as they stand; an empty areaId or shopIndustryId comes from the
     * placeholder rows or the start state, and areaSize becomes "0" when the size placeholder is
     * chosen.
     */
    String areaId = "";
    String shopIndustryId = "";
    String areaSize = "";
    BusiTransferIndustryTypeAdapter adapter;
    /**
     * Cached type entries for the dialog's radio groups; each stays null until its callback
     * receives status "1", and the More button refuses to open the dialog while any of the four is
     * null.
     */
    BasicTypeEntry KLRQType, ZRFType, SPPTType, SPLXType;
    /**
     * Five dialog groups share these arrays by index: 0 is the DPLX group (busiType), 1 ZRF
     * (salePrice), 2 DPPT (specialIds), 3 KLRQ (peopleIds), 4 LY (mediaType). rdSelectStr holds
     * the 1-based position of the checked button so the dialog can restore it; rdSelectId holds
     * the value sent in requests.
     */
    private String[] rdSelectStr = new String[5];
    private String[] rdSelectId = new String[5];

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected int provideContentViewId() {
        // Layout resource handed to the base class, which uses it as this screen's content.
        return R.layout.activity_syzr_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view work, so the window is already full screen
        // when the lists appear.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding has to come before every use of the @BindView fields below; calling them earlier
        // would hit null views.
        ButterKnife.bind(this);
        // Starts each of the five dialog groups on its first button, whose request value is "0".
        for (int i = 0; i < rdSelectStr.length; i++)
        {
            rdSelectStr[i] = "1";
            rdSelectId[i] = "0";
        }
        addressPresenter = new AddressPresenter(this, this);
        // The area list fills the area dropdown in setAddress.
        addressPresenter.getAddress();
        basicTypePresenter = new BasicTypePresenter(this, this);
        // All five basic-type requests carry the stored token and user id and differ only in the
        // trailing category code; setBasicType fills the size dropdown, and setBasicType1 to
        // setBasicType4 cache entries for the dialog.
        basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "12");
        basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "156");
        basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "5");
        basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "1");
        basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "139");
        busiTransferIndustryTypePresenter = new BusiTransferIndustryTypePresenter(this, this);
        // Code "0" asks for the top-level industry types; child types are requested later with a
        // chosen parent's id.
        busiTransferIndustryTypePresenter.getBusiTransferIndustryType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "0");
        // No list request is sent here, so the list stays empty until a search, a dropdown pick, a
        // dialog confirm or a pull gesture.
        busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(this, this);
        /**
         * 初始化 RecyclerView 控件需要的组件
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(CircleApplication.getContent()); //创建线性布局
        // The layout manager is built from the application-wide context returned by
        // CircleApplication.getContent(), not from this activity.
        recyclerView.setLayoutManager(layoutManager); //给RecyclerView设置布局管理者
        // Setting both a header and a footer turns on both pull directions that setClient listens
        // to.
        xrefreshview.setHeader(new DefaultHeader(this));
        xrefreshview.setFooter(new DefaultFooter(this));
        setClient();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是“搜索”键
                if (i == EditorInfo.IME_ACTION_SEARCH)
                {
                    // Marks this as a new query so getBusiInfoData resets page to 1 before
                    // building the map.
                    flagStr = "update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Paging replaces the visible page rather than appending to it. Example: on page 3 a pull-down
     * sets lastPage to 3 and page to 2 and requests currentPage "2"; if that request fails, page
     * goes back to 3.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                if (page > 1)
                {
                    flagStr = "update_turn";
                    lastPage = page;
                    page--;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else
                {
                    // On page 1 no request is sent, so no callback will stop the spinner; it has
                    // to be stopped here.
                    Toast.makeText(SYZRSearchActivity.this, "已经是第一页", Toast.LENGTH_SHORT).show();
                    xrefreshview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadmore() {
                // No upper bound is checked before the step; an empty result is handled in
                // setBusiTransferDataInfo, which moves page back. Example: page 4, load more sets
                // page to 5, and an empty reply brings it back to 4.
                flagStr = "update_turn";
                lastPage = page;
                page++;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());

            }
        });
    }

    @Override
    public void setAddressMessage(String s) {

    }

    @Override
    @OnClick({R.id.ivBack, R.id.tvQY, R.id.tvMJ, R.id.tvHYLX, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvQY:
                // The assignment inside the condition flips flagQY and then tests the new value,
                // so one tap opens and the next one closes.
                if ((flagQY = !flagQY))
                {
                    lvQU.setVisibility(View.VISIBLE);
                } else
                {
                    lvQU.setVisibility(View.GONE);
                }
                lvMJ.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagMJ = flagHYLX = false;
                break;
            case R.id.tvMJ:
                if ((flagMJ = !flagMJ))
                {
                    lvMJ.setVisibility(View.VISIBLE);
                } else
                {
                    lvMJ.setVisibility(View.GONE);
                }
                lvQU.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagQY = flagHYLX = false;
                break;
            case R.id.tvHYLX:
                if ((flagHYLX = !flagHYLX))
                {
                    llHYLX.setVisibility(View.VISIBLE);
                } else
                {
                    llHYLX.setVisibility(View.GONE);
                }
                lvQU.setVisibility(View.GONE);
                lvMJ.setVisibility(View.GONE);
                flagQY = flagMJ = false;
                break;
            case R.id.tvMore:
                // showSignDialog reads fixed list positions from all four cached entries, so it is
                // only opened once each of them has been stored.
                if (KLRQType == null || ZRFType == null || SPLXType == null || SPPTType == null)
                {
                    Toast.makeText(this, "数据加载中，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                }
                showSignDialog();
                break;
        }
    }

    /**
     * Builds the request map for the listing query from the current filter state; every value is a
     * string and the page size is fixed at 15. Example: with page at 3 and flagStr
     * "update_select", page is first set to 1 and currentPage becomes "1"; with "update_turn" it
     * stays "3".
     */
    public Map getBusiInfoData() {
        Map map = new HashMap();
        // flagStr starts as "" and not null, so this comparison is always safe to make; the value
        // set just before the call decides whether page is reset.
        if (flagStr.equals("update_select"))
        {
            page = 1;
        }
        map.put("token", SpUtils.getInstance().getToken());
        map.put("keyword", etSearch.getText().toString());
        map.put("areaId", areaId);
        // The rdSelectId index chosen for each key must stay in step with the index each dialog
        // listener writes to.
        map.put("busiType", rdSelectId[0]);
        map.put("areaSize", areaSize);
        map.put("specialIds", rdSelectId[2]);
        map.put("peopleIds", rdSelectId[3]);
        map.put("salePrice", rdSelectId[1]);
        map.put("shopIndustryId", shopIndustryId);
        map.put("mediaType", rdSelectId[4]);
        map.put("currentPage", page + "");
        map.put("pageSize", "15");
        return map;
    }

    /**
     * setAddress and setBasicType append to their lists without clearing them; busiTypeList2 and
     * beanList are cleared before each refill.
     */
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();
    List<BasicTypeEntry.DataBean.CurrentPageDataBean> typeList = new ArrayList<>();
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList1 = new ArrayList<>();
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList2 = new ArrayList<>();
    /**
     * Backing list for the RecyclerView adapter; on success it holds exactly one page of results.
     */
    List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();

    @Override
    public void setAddress(Address entity) {
        // A synthetic first entry with an empty id is put at position 0, so choosing it sends an
        // empty areaId and drops the area filter.
        Address.DataBean.CurrentPageDataBean e = new Address.DataBean.CurrentPageDataBean();
        e.setId("");
        e.setAreaName("全太原");
        e.setParentId("");
        e.setStatus("");
        e.setRemark("");
        addressList.add(e);
        for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
        {
            addressList.add(entity.getData().getCurrentPageData().get(i));
        }
        FragmentAddressAdapter adapter = new FragmentAddressAdapter(this, addressList);
        lvQU.setAdapter(adapter);
        lvQU.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing the dropdown here also resets flagQY, so the next tab tap opens it
                // again.
                flagQY = false;
                lvQU.setVisibility(View.GONE);
                tvQY.setText(addressList.get(position).getAreaName());
                // Label and id are read from the same position, so the tab text and the sent
                // filter always match.
                areaId = addressList.get(position).getId();
                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBasicTypeMessage(String s) {

    }

    @Override
    public void setBasicType(BasicTypeEntry entity) {
        // Placeholder at position 0 with id 0; choosing it sends areaSize "0".
        BasicTypeEntry.DataBean.CurrentPageDataBean s = new BasicTypeEntry.DataBean.CurrentPageDataBean();
        s.setId(0);
        s.setTypeName("不限");
        s.setParentId(0);
        s.setStatus(0);
        s.setRemark("");
        typeList.add(s);
        for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
        {
            typeList.add(entity.getData().getCurrentPageData().get(i));
        }
        BasicTypeAdapter adapter = new BasicTypeAdapter(this, typeList);
        lvMJ.setAdapter(adapter);
        lvMJ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagMJ = false;
                lvMJ.setVisibility(View.GONE);
                tvMJ.setText(typeList.get(position).getTypeName());
                // The integer id is turned into a string, for example 8 becomes "8".
                areaSize = typeList.get(position).getId() + "";
                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBasicTypeMessage1(String s) {

    }

    @Override
    public void setBasicType1(BasicTypeEntry entity) {
        // Only an entry whose status equals "1" is kept; any other status leaves KLRQType null,
        // and the More button then only shows its toast.
        if (entity.getStatus().equals("1"))
        {
            KLRQType = entity;
        }
    }

    @Override
    public void setBasicTypeMessage2(String s) {

    }

    @Override
    public void setBasicType2(BasicTypeEntry entity) {
        if (entity.getStatus().equals("1"))
        {
            ZRFType = entity;
        }
    }

    @Override
    public void setBasicTypeMessage3(String s) {

    }

    @Override
    public void setBasicType3(BasicTypeEntry entity) {

        if (entity.getStatus().equals("1"))
        {
            SPLXType = entity;
        }
    }

    @Override
    public void setBasicTypeMessage4(String s) {

    }

    @Override
    public void setBasicType4(BasicTypeEntry entity) {

        if (entity.getStatus().equals("1"))
        {
            SPPTType = entity;
        }
    }

    @Override
    public void setBasicTypeMessage5(String s) {

    }

    @Override
    public void setBasicType5(BasicTypeEntry entity) {

    }

    @Override
    public void setBasicTypeMessage6(String s) {

    }

    @Override
    public void setBasicType6(BasicTypeEntry entity) {

    }

    @Override
    public void setBusiTransferIndustryTypeMessage(String s) {

    }

    @Override
    public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry entity) {
        // Position 0 is a placeholder with id 0; tapping it clears the industry filter and runs a
        // query at once, while any other row only loads that type's children.
        BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean s = new BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean();
        s.setId(0);
        s.setTypeName("不限");
        s.setParentId(0);
        s.setStatus(0);
        s.setRemark("");
        busiTypeList1.add(s);
        for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
        {
            busiTypeList1.add(entity.getData().getCurrentPageData().get(i));
        }
        adapter = new BusiTransferIndustryTypeAdapter(this, busiTypeList1);
        lvHYLX1.setAdapter(adapter);
        lvHYLX1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0)
                {
                    flagHYLX = false;
                    llHYLX.setVisibility(View.GONE);
                    tvHYLX.setText("不限");
                    shopIndustryId = "";
                    flagStr="update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else
                {
                    // Marks the chosen parent in the adapter, and notifyDataSetInvalidated makes
                    // the list redraw so the mark shows.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetInvalidated();
                    // Picking a parent does not change shopIndustryId; the filter only changes
                    // when a child is picked in lvHYLX2.
                    busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(
                            SpUtils.getInstance().getToken(),
                            SpUtils.getInstance().getUserId(),
                            busiTypeList1.get(position).getId() + "");
                }
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage1(String s) {

    }

    @Override
    public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry entity) {
        // Cleared first so that switching parent types replaces the old children instead of adding
        // to them.
        busiTypeList2.clear();
        for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
        {
            busiTypeList2.add(entity.getData().getCurrentPageData().get(i));
        }
        // A new adapter and click listener are built on every child load, bound to the refilled
        // busiTypeList2.
        BusiTransferIndustryTypeAdapter adapter = new BusiTransferIndustryTypeAdapter(this, busiTypeList2);
        lvHYLX2.setAdapter(adapter);
        lvHYLX2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagHYLX = false;
                llHYLX.setVisibility(View.GONE);
                tvHYLX.setText(busiTypeList2.get(position).getTypeName());
                // The child's id becomes the industry filter, and the new query starts from page
                // 1.
                shopIndustryId = busiTypeList2.get(position).getId() + "";
                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());

            }
        });
    }

    /**
     * "update_select" marks a new query (page reset to 1, results always shown); "update_turn"
     * marks a page step (empty results ignored, page restored on failure).
     */
    private String flagStr = "";

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry entity) {
        // The spinner is stopped before the status is checked, so it stops on every response that
        // reaches this method.
        xrefreshview.onFinishFreshAndLoad();
        if (entity.getStatus().equals("1"))
        {
            // A new query always replaces the list, even when the page comes back empty.
            if (flagStr.equals("update_select"))
            {
                beanList.clear();
                for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
                {
                    beanList.add(entity.getData().getCurrentPageData().get(i));
                }
                // A new adapter is built on each result; tapping a row's ll view opens
                // YSZRDetailActivity with the item's id as the "resourceId" string extra.
                mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(this, R.layout.item_fragment_syzr_sy, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvTitle, itemBean.getTitle());
                        // Area name and address are joined with a middle dot; the size gets an
                        // "m²" suffix.
                        holder.setText(R.id.tvAddress, itemBean.getAreaName() + "·" + itemBean.getAddress());
                        holder.setText(R.id.tvZRF, itemBean.getSalePrice() + "");
                        holder.setText(R.id.tvMJ, itemBean.getAreaSize() + "m²");
                        holder.setText(R.id.tvData, itemBean.getAddTime());
                        holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                        holder.setImage(SYZRSearchActivity.this, R.id.img, itemBean.getImgUrl());
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SYZRSearchActivity.this, YSZRDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                SYZRSearchActivity.this.startActivity(intent);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else
            {

                // A page step only replaces the list when the page has rows; otherwise the
                // previous page stays on screen.
                if (entity.getData().getCurrentPageData().size() > 0)
                {
                    beanList.clear();
                    for (int i = 0; i < entity.getData().getCurrentPageData().size(); i++)
                    {
                        beanList.add(entity.getData().getCurrentPageData().get(i));
                    }
                    mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(this, R.layout.item_fragment_syzr_sy, beanList) {
                        @Override
                        public void convert(BaseViewHolder holder, BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean) {
                            holder.setText(R.id.tvTitle, bean.getTitle());
                            holder.setText(R.id.tvAddress, bean.getAreaName() + "·" + bean.getAddress());
                            holder.setText(R.id.tvZRF, bean.getSalePrice() + "");
                            holder.setText(R.id.tvMJ, bean.getAreaSize() + "m²");
                            holder.setText(R.id.tvData, bean.getAddTime());
                            holder.setSpecialText(R.id.tvDPPT, bean.getSpecialName());
                            holder.setImage(SYZRSearchActivity.this, R.id.img, bean.getImgUrl());
                            holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                } else
                {
                    // Undoes the forward step. Example: page 5 came back empty, so page returns to
                    // 4 and the next load-more asks for page 5 again.
                    page--;
                    Toast.makeText(this, "没有更多信息了...", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (flagStr.equals("update_turn"))
        {
            page = lastPage;
        }
    }

    @Override
    public void setBusiTransferDataInfoMessage(String s) {
        // The error callback also stops the spinner and undoes a pending page step in the same way
        // as a failed status.
        xrefreshview.onFinishFreshAndLoad();
        if (flagStr.equals("update_turn"))
        {
            page = lastPage;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Recreated on each showSignDialog call; all the view fields below are looked up again from
     * the newly inflated layout.
     */
    private Dialog dialog = null;
    private TextView tvCancel, tvSure;
    private ImageView ivBack;
    /**
     * In each group the first button means no filter and sends "0"; button n takes its label and
     * id from the cached entry at list index n-2. Example: tvDPPT5 shows SPPTType item 3.
     */
    private RadioButton tvKL1, tvKL2, tvKL3, tvKL4, tvKL5, tvKL6, tvZRF1, tvZRF2, tvZRF3, tvZRF4, tvZRF5, tvZRF6, tvZRF7, tvDPLX1, tvDPLX2, tvDPLX3, tvDPLX4, tvDPLX5, tvDPLX6, tvLY1, tvLY2, tvLY3, tvDPPT1, tvDPPT2, tvDPPT3, tvDPPT4, tvDPPT5, tvDPPT6, tvDPPT7, tvDPPT8, tvDPPT9, tvDPPT10, tvDPPT11, tvDPPT12, tvDPPT13, tvDPPT14, tvDPPT15, tvDPPT16, tvDPPT17;
    private RadioGroup rpLY, rpKL, rpDPLX, rpDPPT, rpZRF;

    /**
     * Builds the More-filters dialog: restores each group's check from rdSelectStr, labels the
     * buttons from the cached entries, and installs listeners that write rdSelectStr and
     * rdSelectId as soon as a button is checked. Confirm sends a new query and closes the dialog;
     * Cancel resets the groups but keeps the dialog open.
     */
    private void showSignDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_syzr_more, null);
        dialog = new Dialog(this);
        // A transparent background and no title; the width is set to the screen width after show()
        // so that the window attributes apply to the shown window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the dialog; only the back icon or the confirm button dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕宽度
        WindowManager.LayoutParams win = dialog.getWindow().getAttributes();
        win.width = display.getWidth();
        dialog.getWindow().setAttributes(win);
        dialog.getWindow().setContentView(view);
        LinearLayout ll = view.findViewById(R.id.ll_pei_tao);
        ll.setVisibility(View.VISIBLE);
        tvKL1 = view.findViewById(R.id.klrq1);
        tvKL2 = view.findViewById(R.id.klrq2);
        tvKL3 = view.findViewById(R.id.klrq3);
        tvKL4 = view.findViewById(R.id.klrq4);
        tvKL5 = view.findViewById(R.id.klrq5);
        tvKL6 = view.findViewById(R.id.klrq6);
        tvZRF1 = view.findViewById(R.id.zrf1);
        tvZRF2 = view.findViewById(R.id.zrf2);
        tvZRF3 = view.findViewById(R.id.zrf3);
        tvZRF4 = view.findViewById(R.id.zrf4);
        tvZRF5 = view.findViewById(R.id.zrf5);
        tvZRF6 = view.findViewById(R.id.zrf6);
        tvZRF7 = view.findViewById(R.id.zrf7);
        tvDPLX1 = view.findViewById(R.id.dplx1);
        tvDPLX2 = view.findViewById(R.id.dplx2);
        tvDPLX3 = view.findViewById(R.id.dplx3);
        tvDPLX4 = view.findViewById(R.id.dplx4);
        tvDPLX5 = view.findViewById(R.id.dplx5);
        tvDPLX6 = view.findViewById(R.id.dplx6);
        tvLY1 = view.findViewById(R.id.ly1);
        tvLY2 = view.findViewById(R.id.ly2);
        tvLY3 = view.findViewById(R.id.ly3);
        tvDPPT1 = view.findViewById(R.id.dppt1);
        tvDPPT2 = view.findViewById(R.id.dppt2);
        tvDPPT3 = view.findViewById(R.id.dppt3);
        tvDPPT4 = view.findViewById(R.id.dppt4);
        tvDPPT5 = view.findViewById(R.id.dppt5);
        tvDPPT6 = view.findViewById(R.id.dppt6);
        tvDPPT7 = view.findViewById(R.id.dppt7);
        tvDPPT8 = view.findViewById(R.id.dppt8);
        tvDPPT9 = view.findViewById(R.id.dppt9);
        tvDPPT10 = view.findViewById(R.id.dppt10);
        tvDPPT11 = view.findViewById(R.id.dppt11);
        tvDPPT12 = view.findViewById(R.id.dppt12);
        tvDPPT13 = view.findViewById(R.id.dppt13);
        tvDPPT14 = view.findViewById(R.id.dppt14);
        tvDPPT15 = view.findViewById(R.id.dppt15);
        tvDPPT16 = view.findViewById(R.id.dppt16);
        tvDPPT17 = view.findViewById(R.id.dppt17);
        tvCancel = view.findViewById(R.id.tv_canle);
        tvSure = view.findViewById(R.id.tv_sure);
        rpKL = view.findViewById(R.id.rpKLRQ);
        rpDPLX = view.findViewById(R.id.rpDPLX);
        rpZRF = view.findViewById(R.id.rpZRF);
        rpLY = view.findViewById(R.id.rpLY);
        rpDPPT = view.findViewById(R.id.rpDPPT);
        ivBack = view.findViewById(R.id.iv_back);
        // Checks are restored before any check listener is attached, so these setChecked calls
        // leave the arrays untouched. Any stored value other than "1" to "5" falls through to the
        // last button.
        if (rdSelectStr[0].equals("1"))
        {
            tvDPLX1.setChecked(true);
        } else if (rdSelectStr[0].equals("2"))
        {
            tvDPLX2.setChecked(true);
        } else if (rdSelectStr[0].equals("3"))
        {
            tvDPLX3.setChecked(true);
        } else if (rdSelectStr[0].equals("4"))
        {
            tvDPLX4.setChecked(true);
        } else if (rdSelectStr[0].equals("5"))
        {
            tvDPLX5.setChecked(true);
        } else
        {
            tvDPLX6.setChecked(true);
        }
        if (rdSelectStr[1].equals("1"))
        {
            tvZRF1.setChecked(true);
        } else if (rdSelectStr[1].equals("2"))
        {
            tvZRF2.setChecked(true);
        } else if (rdSelectStr[1].equals("3"))
        {
            tvZRF3.setChecked(true);
        } else if (rdSelectStr[1].equals("4"))
        {
            tvZRF4.setChecked(true);
        } else if (rdSelectStr[1].equals("5"))
        {
            tvZRF5.setChecked(true);
        } else if (rdSelectStr[1].equals("6"))
        {
            tvZRF6.setChecked(true);
        } else
        {
            tvZRF7.setChecked(true);
        }

        if (rdSelectStr[2].equals("1"))
        {
            tvDPPT1.setChecked(true);
        } else if (rdSelectStr[2].equals("2"))
        {
            tvDPPT2.setChecked(true);
        } else if (rdSelectStr[2].equals("3"))
        {
            tvDPPT3.setChecked(true);
        } else if (rdSelectStr[2].equals("4"))
        {
            tvDPPT4.setChecked(true);
        } else if (rdSelectStr[2].equals("5"))
        {
            tvDPPT5.setChecked(true);
        } else if (rdSelectStr[2].equals("6"))
        {
            tvDPPT6.setChecked(true);
        } else if (rdSelectStr[2].equals("7"))
        {
            tvDPPT7.setChecked(true);
        } else if (rdSelectStr[2].equals("8"))
        {
            tvDPPT8.setChecked(true);
        } else if (rdSelectStr[2].equals("9"))
        {
            tvDPPT9.setChecked(true);
        } else if (rdSelectStr[2].equals("10"))
        {
            tvDPPT10.setChecked(true);
        } else if (rdSelectStr[2].equals("11"))
        {
            tvDPPT11.setChecked(true);
        } else if (rdSelectStr[2].equals("12"))
        {
            tvDPPT12.setChecked(true);
        } else if (rdSelectStr[2].equals("13"))
        {
            tvDPPT13.setChecked(true);
        } else if (rdSelectStr[2].equals("14"))
        {
            tvDPPT14.setChecked(true);
        } else if (rdSelectStr[2].equals("15"))
        {
            tvDPPT15.setChecked(true);
        } else if (rdSelectStr[2].equals("16"))
        {
            tvDPPT16.setChecked(true);
        } else
        {
            tvDPPT17.setChecked(true);
        }


        if (rdSelectStr[3].equals("1"))
        {
            tvKL1.setChecked(true);
        } else if (rdSelectStr[3].equals("2"))
        {
            tvKL2.setChecked(true);
        } else if (rdSelectStr[3].equals("3"))
        {
            tvKL3.setChecked(true);
        } else if (rdSelectStr[3].equals("4"))
        {
            tvKL4.setChecked(true);
        } else if (rdSelectStr[3].equals("5"))
        {
            tvKL5.setChecked(true);
        } else
        {
            tvKL6.setChecked(true);
        }

        if (rdSelectStr[4].equals("1"))
        {
            tvLY1.setChecked(true);
        } else if (rdSelectStr[4].equals("2"))
        {
            tvLY2.setChecked(true);
        } else
        {
            tvLY3.setChecked(true);
        }
        // Positions 0 to 2 are read without a size check, so KLRQType needs at least three items;
        // ZRFType and SPLXType need at least four and SPPTType at least twelve, or these calls
        // throw IndexOutOfBoundsException. Buttons beyond the list keep their layout text.
        tvKL2.setText(KLRQType.getData().getCurrentPageData().get(0).getTypeName());
        tvKL3.setText(KLRQType.getData().getCurrentPageData().get(1).getTypeName());
        tvKL4.setText(KLRQType.getData().getCurrentPageData().get(2).getTypeName());
        if (KLRQType.getData().getCurrentPageData().size() > 3)
        {
            tvKL5.setText(KLRQType.getData().getCurrentPageData().get(3).getTypeName());

        }
        if (KLRQType.getData().getCurrentPageData().size() > 4)
        {
            tvKL6.setText(KLRQType.getData().getCurrentPageData().get(4).getTypeName());
        }


        tvZRF2.setText(ZRFType.getData().getCurrentPageData().get(0).getTypeName());
        tvZRF3.setText(ZRFType.getData().getCurrentPageData().get(1).getTypeName());
        tvZRF4.setText(ZRFType.getData().getCurrentPageData().get(2).getTypeName());
        tvZRF5.setText(ZRFType.getData().getCurrentPageData().get(3).getTypeName());
        if (ZRFType.getData().getCurrentPageData().size() > 4)
        {
            tvZRF6.setText(ZRFType.getData().getCurrentPageData().get(4).getTypeName());
        }
        if (ZRFType.getData().getCurrentPageData().size() > 5)
        {
            tvZRF7.setText(ZRFType.getData().getCurrentPageData().get(5).getTypeName());
        }


        tvDPLX2.setText(SPLXType.getData().getCurrentPageData().get(0).getTypeName());
        tvDPLX3.setText(SPLXType.getData().getCurrentPageData().get(1).getTypeName());
        tvDPLX4.setText(SPLXType.getData().getCurrentPageData().get(2).getTypeName());
        tvDPLX5.setText(SPLXType.getData().getCurrentPageData().get(3).getTypeName());
        if (SPLXType.getData().getCurrentPageData().size() > 4)
        {
            tvDPLX6.setText(SPLXType.getData().getCurrentPageData().get(4).getTypeName());
        }

        tvDPPT2.setText(SPPTType.getData().getCurrentPageData().get(0).getTypeName());
        tvDPPT3.setText(SPPTType.getData().getCurrentPageData().get(1).getTypeName());
        tvDPPT4.setText(SPPTType.getData().getCurrentPageData().get(2).getTypeName());
        tvDPPT5.setText(SPPTType.getData().getCurrentPageData().get(3).getTypeName());
        tvDPPT6.setText(SPPTType.getData().getCurrentPageData().get(4).getTypeName());
        tvDPPT7.setText(SPPTType.getData().getCurrentPageData().get(5).getTypeName());
        tvDPPT8.setText(SPPTType.getData().getCurrentPageData().get(6).getTypeName());
        tvDPPT9.setText(SPPTType.getData().getCurrentPageData().get(7).getTypeName());
        tvDPPT10.setText(SPPTType.getData().getCurrentPageData().get(8).getTypeName());
        tvDPPT11.setText(SPPTType.getData().getCurrentPageData().get(9).getTypeName());
        tvDPPT12.setText(SPPTType.getData().getCurrentPageData().get(10).getTypeName());
        tvDPPT13.setText(SPPTType.getData().getCurrentPageData().get(11).getTypeName());
        if (SPPTType.getData().getCurrentPageData().size() > 12)
        {
            tvDPPT14.setText(SPPTType.getData().getCurrentPageData().get(12).getTypeName());
        }
        if (SPPTType.getData().getCurrentPageData().size() > 13)
        {
            tvDPPT15.setText(SPPTType.getData().getCurrentPageData().get(13).getTypeName());
        }
        if (SPPTType.getData().getCurrentPageData().size() > 14)
        {
            tvDPPT16.setText(SPPTType.getData().getCurrentPageData().get(14).getTypeName());
        }
        if (SPPTType.getData().getCurrentPageData().size() > 15)
        {
            tvDPPT17.setText(SPPTType.getData().getCurrentPageData().get(15).getTypeName());
        }

        // Each case stores the button's 1-based position and the id of SPLXType item n-2. Example:
        // checking dplx4 sets rdSelectStr[0] to "4" and rdSelectId[0] to the id of item 2.
        rpDPLX.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.dplx1:
                        rdSelectStr[0] = "1";
                        rdSelectId[0] = "0";
                        break;
                    case R.id.dplx2:
                        rdSelectStr[0] = "2";
                        rdSelectId[0] =  SPLXType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.dplx3:
                        rdSelectStr[0] = "3";
                        rdSelectId[0] =  SPLXType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.dplx4:
                        rdSelectStr[0] = "4";
                        rdSelectId[0] =  SPLXType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.dplx5:
                        rdSelectStr[0] = "5";
                        rdSelectId[0] =  SPLXType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.dplx6:
                        rdSelectStr[0] = "6";
                        rdSelectId[0] =  SPLXType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                }
            }
        });
        // Same scheme for the ZRF group at index 1, read from ZRFType; the value is sent as
        // salePrice.
        rpZRF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.zrf1:
                        rdSelectStr[1] = "1";
                        rdSelectId[1] = "0";
                        break;
                    case R.id.zrf2:
                        rdSelectStr[1] = "2";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.zrf3:
                        rdSelectStr[1] = "3";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.zrf4:
                        rdSelectStr[1] = "4";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.zrf5:
                        rdSelectStr[1] = "5";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.zrf6:
                        rdSelectStr[1] = "6";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                    case R.id.zrf7:
                        rdSelectStr[1] = "7";
                        rdSelectId[1] =  ZRFType.getData().getCurrentPageData().get(5).getId()+"";
                        break;
                }
            }
        });
        // Same scheme for the DPPT group at index 2, read from SPPTType, with up to seventeen
        // buttons; the value is sent as specialIds.
        rpDPPT.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.dppt1:
                        rdSelectStr[2] = "1";
                        rdSelectId[2] = "0";
                        break;
                    case R.id.dppt2:
                        rdSelectStr[2] = "2";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.dppt3:
                        rdSelectStr[2] = "3";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.dppt4:
                        rdSelectStr[2] = "4";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.dppt5:
                        rdSelectStr[2] = "5";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.dppt6:
                        rdSelectStr[2] = "6";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                    case R.id.dppt7:
                        rdSelectStr[2] = "7";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(5).getId()+"";
                        break;
                    case R.id.dppt8:
                        rdSelectStr[2] = "8";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(6).getId()+"";
                        break;
                    case R.id.dppt9:
                        rdSelectStr[2] = "9";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(7).getId()+"";
                        break;
                    case R.id.dppt10:
                        rdSelectStr[2] = "10";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(8).getId()+"";
                        break;
                    case R.id.dppt11:
                        rdSelectStr[2] = "11";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(9).getId()+"";
                        break;
                    case R.id.dppt12:
                        rdSelectStr[2] = "12";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(10).getId()+"";
                        break;
                    case R.id.dppt13:
                        rdSelectStr[2] = "13";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(11).getId()+"";
                        break;
                    case R.id.dppt14:
                        rdSelectStr[2] = "14";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(12).getId()+"";
                        break;
                    case R.id.dppt15:
                        rdSelectStr[2] = "15";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(13).getId()+"";
                        break;
                    case R.id.dppt16:
                        rdSelectStr[2] = "16";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(14).getId()+"";
                        break;
                    case R.id.dppt17:
                        rdSelectStr[2] = "17";
                        rdSelectId[2] =  SPPTType.getData().getCurrentPageData().get(15).getId()+"";
                        break;
                }
            }
        });
        // Same scheme for the KLRQ group at index 3, read from KLRQType; the value is sent as
        // peopleIds.
        rpKL.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.klrq1:
                        rdSelectStr[3] = "1";
                        rdSelectId[3] = "0";
                        break;
                    case R.id.klrq2:
                        rdSelectStr[3] = "2";
                        rdSelectId[3] =  KLRQType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.klrq3:
                        rdSelectStr[3] = "3";
                        rdSelectId[3] =  KLRQType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.klrq4:
                        rdSelectStr[3] = "4";
                        rdSelectId[3] =   KLRQType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.klrq5:
                        rdSelectStr[3] = "5";
                        rdSelectId[3] =   KLRQType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.klrq6:
                        rdSelectStr[3] = "6";
                        rdSelectId[3] =   KLRQType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                }
            }
        });

        // The LY group sends the fixed values "0", "1" and "2" rather than ids from a server
        // entry; the value is sent as mediaType.
        rpLY.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.ly1:
                        rdSelectStr[4] = "1";
                        rdSelectId[4] = "0";
                        break;
                    case R.id.ly2:
                        rdSelectStr[4] = "2";
                        rdSelectId[4] =  "1";
                        break;
                    case R.id.ly3:
                        rdSelectStr[4] = "3";
                        rdSelectId[4] =    "2";
                        break;
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the first buttons also fires the group listeners, which write the same
                // start values that the loop below then sets again for all five groups.
                tvKL1.setChecked(true);
                tvDPLX1.setChecked(true);
                tvZRF1.setChecked(true);
                tvDPPT1.setChecked(true);
                tvLY1.setChecked(true);
                // rdSelectId and rdSelectStr have the same length of 5, so one loop resets both;
                // no request is sent and the dialog stays open.
                for (int i = 0; i < rdSelectId.length; i++)
                {
                    rdSelectStr[i] = "1";
                    rdSelectId[i] = "0";
                }

            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a new query so the confirmed filters apply from page 1, then sends it
                // before the dialog is closed.
                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                dialog.dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; choices already written to the arrays stay in effect and
                // apply to the next request from any path.
                dialog.dismiss();
            }
        });
    }
}
