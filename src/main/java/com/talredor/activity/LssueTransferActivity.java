/*
 * Builds and submits a form that lists a shop for transfer, either blank or prefilled to edit an
 * existing listing. onCreate reads the intent extras. In edit mode it first fetches the listing,
 * and only when that reply arrives does it start the lookups that create mode starts at once.
 * These cover floors, floor counts, shop types, payment types, the three tag groups and areas.
 * Pickers and dialogs write display text into TextViews. The submit branch of onClick checks those
 * texts, then initPostRequest maps them back to ids through the cached lookup entries and sends
 * them with the images. A successful reply opens PayActivity, and a payment EventBus string closes
 * the screen.
 */
package com.talredor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorritor.bean.Address;
import com.lorritor.bean.FirstEvent;
import com.lorritor.module.AddressContract;
import com.lorritor.presenter.AddressPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.talredor.adapter.BusiTransferIndustryTypeAdapter;
import com.talredor.adapter.BusiTransferIndustryTypeAdapter2;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.BasicTypeContract;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.BusiTransferEditContract;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.talredor.presenter.BasicTypePresenter;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.BusiTransferEditPresenter;
import com.talredor.presenter.BusiTransferIndustryTypePresenter;
import com.utils.SingleOptionsPicker;
import com.utils.base.BaseActivity;
import com.utils.utils.JudgePhone;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for five presenters, so each reply reaches this activity through one of the
 * set... callbacks below. Most of those callbacks only store an entry or add option labels, and
 * later steps read what they stored.
 */
public class LssueTransferActivity  extends BaseActivity implements BasicTypeContract.View, AddressContract.View, BusiTransferIndustryTypeContract.View, BusiTransferEditContract.View,
        BusiTransferDataInfoContract.View {
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvSPLX)
    TextView tvSPLX;
    @BindView(R.id.etMianji)
    EditText etMianji;
    @BindView(R.id.etZujin)
    EditText etZujin;
    @BindView(R.id.tvYFFS)
    TextView tvYFFS;
    @BindView(R.id.etZuqi)
    EditText etZuqi;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvLinjie)
    TextView tvLinjie;
    @BindView(R.id.tvFenge)
    TextView tvFenge;
    @BindView(R.id.tvMCJ)
    TextView tvMCJ;
    /**
     * Labels and inputs of the width/height/depth dialog. They are looked up again from a freshly
     * inflated view each time showSignDialog runs, so they always refer to the dialog opened most
     * recently.
     */
    private TextView tvMK;
    private TextView tvCG;
    private TextView tvJS;
    private EditText etMK;
    private EditText etCG;
    private EditText etJS;

    @BindView(R.id.tvLC)
    TextView tvLC;
    @BindView(R.id.tvJYZT)
    TextView tvJYZT;
    @BindView(R.id.tvJYHY)
    TextView tvJYHY;
    @BindView(R.id.tvBanzhao)
    TextView tvBanzhao;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    private SelectImageAdapter mImageAdapter;
    @BindView(R.id.etShopDesc)
    EditText etShopDesc;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.etPerson)
    EditText etPerson;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvKL1)
    TextView tvKL1;
    @BindView(R.id.tvKL2)
    TextView tvKL2;
    @BindView(R.id.tvKL3)
    TextView tvKL3;
    @BindView(R.id.tvKL4)
    TextView tvKL4;
    @BindView(R.id.tvKL5)
    TextView tvKL5;
    @BindView(R.id.tvZZ1)
    TextView tvZZ1;
    @BindView(R.id.tvZZ2)
    TextView tvZZ2;
    @BindView(R.id.tvZZ3)
    TextView tvZZ3;
    @BindView(R.id.tvZZ4)
    TextView tvZZ4;
    @BindView(R.id.tvZZ5)
    TextView tvZZ5;
    @BindView(R.id.tvZZ6)
    TextView tvZZ6;
    @BindView(R.id.tvZZ7)
    TextView tvZZ7;
    @BindView(R.id.tvZZ8)
    TextView tvZZ8;
    @BindView(R.id.tvZZ9)
    TextView tvZZ9;
    @BindView(R.id.tvZZ10)
    TextView tvZZ10;
    @BindView(R.id.tvPT1)
    TextView tvPT1;
    @BindView(R.id.tvPT2)
    TextView tvPT2;
    @BindView(R.id.tvPT3)
    TextView tvPT3;
    @BindView(R.id.tvPT4)
    TextView tvPT4;
    @BindView(R.id.tvPT5)
    TextView tvPT5;
    @BindView(R.id.tvPT6)
    TextView tvPT6;
    @BindView(R.id.tvPT7)
    TextView tvPT7;
    @BindView(R.id.tvPT8)
    TextView tvPT8;
    @BindView(R.id.tvPT9)
    TextView tvPT9;
    @BindView(R.id.tvPT10)
    TextView tvPT10;
    @BindView(R.id.tvPT11)
    TextView tvPT11;
    @BindView(R.id.tvPT12)
    TextView tvPT12;
    @BindView(R.id.tvPT13)
    TextView tvPT13;
    @BindView(R.id.tvPT14)
    TextView tvPT14;
    @BindView(R.id.tvPT15)
    TextView tvPT15;
    @BindView(R.id.tvPT16)
    TextView tvPT16;
    /**
     * Set to 1, 5 or 10 by the three tv_money buttons and sent as "moneyId". The starting value 1
     * matches tv_money_1, which carries the highlighted background in that case of onClick.
     */
    private int moneyId = 1;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;

    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    private BasicTypePresenter basicTypePresenter;
    private AddressPresenter addressPresenter;

    /**
     * Shared by both bottom dialogs: showSignDialog and showSignDialog1 each store their new
     * Dialog here. Cancel and confirm listeners read this field when they are clicked, so they act
     * on the dialog opened last.
     */
    private Dialog dialog = null;
    private Dialog dialog1 = null;
    private TextView tvCancel, tvSure;
    private TextView tvCancel1, tvSure2;
    private ListView lvHYLX1;
    private ListView lvHYLX2;
    /**
     * The listing being edited. It is set only by setBasicTypeDataInfo's edit-mode counterpart,
     * setBusiTransferDataInfo, and stays null in create mode. setBasicType4/5/6 and initPicGrid
     * read it to preselect tags and preload images.
     */
    private BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean;
    // 楼层类别数据
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;
    private OptionsPickerView pvOptions,pvNoLinkOptions,pvNoLinkOptionsDuoC,pvOptionsDD;

    /**
     * Lookup replies cached so that display names can be turned back into ids on submit.
     * louCentType, cengCountType, KLentry, ZZentry and PTentry are stored only when the status is
     * "1". SPLXType and YFFSType are stored whatever the status is.
     */
    BasicTypeEntry louCentType;
    BasicTypeEntry cengCountType;
    BasicTypeEntry SPLXType;
    BasicTypeEntry YFFSType;
    private BasicTypeEntry KLentry;
    private BasicTypeEntry ZZentry;
    private BasicTypeEntry PTentry;
    /**
     * Floor labels added by setBasicType, one per entry of louCentType, in the same order. That
     * order lets a picker index into this list and into louCentType's data together.
     */
    private ArrayList<String> louCeng = new ArrayList<>();  //楼层
    /**
     * Floor-count labels added by setBasicType1 in the order of cengCountType's entries. All three
     * floor pickers are handed this same list object in onCreate, before any label has been added.
     */
    private ArrayList<String> cengCounts = new ArrayList<>();
    private ArrayList<String> cengCounts123 = new ArrayList<>();
    /**
     * Area names added by setAddress. getAreaId later searches address by the chosen name, so a
     * name's position here does not matter on submit.
     */
    private ArrayList<String> optionsAddressItems = new ArrayList<>();  //所在区域
    private ArrayList<String> optionsSPLXItems = new ArrayList<>();//商铺类型
    private ArrayList<String> optionsYNItems = new ArrayList<>();//是/否
    private ArrayList<String> optionsYFFSItems = new ArrayList<>();//付押方式
    private ArrayList<String> optionsJYZTItems = new ArrayList<>();//经营状态
    Address address;
    BusiTransferIndustryTypePresenter busiTransferIndustryTypePresenter;
    BusiTransferEditPresenter busiTransferEditPresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;
    BusiTransferIndustryTypeAdapter adapter1;
    BusiTransferIndustryTypeAdapter2 adapter2;

    /**
     * Request codes that onActivityResult uses to tell an image-gallery result apart from a POI
     * address result.
     */
    public static final int CHOOSE_REQUEST = 999;
    public static final int CHOOSE_ADDRESS = 111;
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList1 = new ArrayList<>();
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList2 = new ArrayList<>();
    /**
     * Upper limit of images in the grid. It is passed to the adapter as its maximum and used to
     * work out how many more images the gallery may return. Edit mode also reads at most nine
     * stored image URLs.
     */
    private static final int picSize = 9;

    private ArrayList<String> paths = new ArrayList<>();
    private ArrayList<File> files = new ArrayList<>();

    /**
     * One slot per tvKL view, written by changeView. A slot holds the label text while that view
     * is selected and "" once it is deselected. Slots never toggled stay null, and these never
     * match in getStrs because String.equals(null) is false.
     */
    private String[] strKLRQ = new String[5];
    /**
     * Taken from the intent extra at first. In edit mode it is replaced by the loaded listing's
     * id. After each successful submit it is replaced by the id the server returns, so a second
     * submit from the same screen sends that id.
     */
    private String resourceId = "";
    private String mediaType = "";
    // 店铺位置的纬度和经度
    String latitude = "";
    String longitude = "";

    @Override
    @OnClick({R.id.btn_update, R.id.ivBack, R.id.tvAddress, R.id.tvDetailAddress, R.id.tvSPLX, R.id.tvYFFS, R.id.tvLinjie, R.id.tvFenge, R.id.tvLC, R.id.tvMCJ, R.id.tvBanzhao, R.id.tvJYHY, R.id.tvJYZT, R.id.tvKL1, R.id.tvKL2, R.id.tvKL3, R.id.tvKL4, R.id.tvKL5, R.id.tvPT1, R.id.tvPT2, R.id.tvPT3, R.id.tvPT4, R.id.tvPT5, R.id.tvPT6, R.id.tvPT7,
            R.id.tvPT8, R.id.tvPT9, R.id.tvPT10, R.id.tvPT11, R.id.tvPT12, R.id.tvPT13, R.id.tvPT14, R.id.tvPT15, R.id.tvPT16, R.id.tvZZ1, R.id.tvZZ2, R.id.tvZZ3, R.id.tvZZ4, R.id.tvZZ5, R.id.tvZZ6, R.id.tvZZ7, R.id.tvZZ8, R.id.tvZZ9, R.id.tvZZ10, R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onClick(View v) {
        // A single handler that ButterKnife binds to every id listed in the annotation. Any id
        // handled below must also appear in that list, or its case is never reached.
        switch (v.getId()) {
            case R.id.btn_update:
                // Checks run in a fixed order, and only the first empty field triggers a toast, so
                // each tap reports one problem. Each check looks at displayed text, not at a
                // stored id. A field filled by edit mode therefore passes even though no picker
                // was used.
                if (etTitle.getText().toString().equals("")) {
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvAddress.getText().toString().equals("")) {
                    Toast.makeText(this, "所在区域不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvDetailAddress.getText().toString().equals("")) {
                    Toast.makeText(this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvSPLX.getText().toString().equals("")) {
                    Toast.makeText(this, "商铺类型不能为空", Toast.LENGTH_SHORT).show();
                } else if (etMianji.getText().toString().equals("")) {
                    Toast.makeText(this, "面积不能为空", Toast.LENGTH_SHORT).show();
                } else if (etZujin.getText().toString().equals("")) {
                    Toast.makeText(this, "租金不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvYFFS.getText().toString().equals("")) {
                    Toast.makeText(this, "付押方式不能为空", Toast.LENGTH_SHORT).show();
                } else if (etZuqi.getText().toString().equals("")) {
                    Toast.makeText(this, "剩余租期不能为空", Toast.LENGTH_SHORT).show();
                } else if (etPrice.getText().toString().equals("")) {
                    Toast.makeText(this, "转让费不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvLinjie.getText().toString().equals("")) {
                    Toast.makeText(this, "是否临街不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvMCJ.getText().toString().equals("")) {
                    Toast.makeText(this, "面宽/层高/进深不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvLC.getText().toString().equals("")) {
                    Toast.makeText(this, "楼层不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvFenge.getText().toString().equals("")) {
                    Toast.makeText(this, "是否分割不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvJYZT.getText().toString().equals("")) {
                    Toast.makeText(this, "经营状态不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvJYHY.getText().toString().equals("")) {
                    Toast.makeText(this, "经营行业不能为空", Toast.LENGTH_SHORT).show();
                } else if (tvBanzhao.getText().toString().equals("")) {
                    Toast.makeText(this, "是否可办照不能为空", Toast.LENGTH_SHORT).show();
                } else if ((mImageAdapter.getData().size() <= 0)) {
                    Toast.makeText(this, "请选择店铺照片", Toast.LENGTH_SHORT).show();
                } else if (etPerson.getText().toString().equals("")) {
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                } else if (etPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!new JudgePhone().isMobileNO(etPhone.getText().toString())) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    initPostRequest();
                }


                break;
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvAddress:
                // The soft keyboard is hidden before each bottom picker opens, so a focused
                // EditText does not leave it showing over the picker.
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // optionsAddressItems gains items only after setAddress receives status "1". Until
                // then this picker has nothing to offer. The target TextView is passed in so the
                // picker can write the chosen label into it.
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsAddressItems, 1,  tvAddress);
                break;
            case R.id.tvDetailAddress:
                Intent aIntent = new Intent(this, PoiActivity.class);
                aIntent.putExtra("title", "搜索店铺地址");
                // PoiActivity answers through onActivityResult with CHOOSE_ADDRESS. That branch
                // fills tvDetailAddress and the latitude and longitude strings.
                startActivityForResult(aIntent, CHOOSE_ADDRESS);
                break;
            case R.id.tvSPLX:
                InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsSPLXItems, 1, tvSPLX);
                break;
            case R.id.tvYFFS:
                InputMethodManager imm2 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsYFFSItems, 1, tvYFFS);
                break;
            case R.id.tvLinjie:
                InputMethodManager imm3 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Street-facing, split and licence questions all share optionsYNItems. On submit,
                // getYNId turns each displayed answer into "1" or "2".
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsYNItems, 1, tvLinjie);
                break;
            case R.id.tvFenge:
                InputMethodManager imm4 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm4.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsYNItems, 1, tvFenge);
                break;
            case R.id.tvLC:
                InputMethodManager imm5 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm5.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // pvOptions is always the first floor picker shown. Its custom title views switch
                // to the other two pickers, and whichever one is confirmed last sets tvLC and both
                // floor ids.
                pvOptions.show();
                break;
            case R.id.tvMCJ:
                showSignDialog();
                break;
            case R.id.tvBanzhao:
                InputMethodManager imm6 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm6.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsYNItems, 1, tvBanzhao);
                break;
            case R.id.tvJYHY:
                showSignDialog1();
                break;
            case R.id.tvJYZT:
                InputMethodManager imm7 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm7.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, LssueTransferActivity.this, optionsJYZTItems, 1, tvJYZT);
                break;
            // Each tag view flips its own boolean and passes it to changeView with its slot index.
            // For example, a first tap on tvKL2 sets strKLRQ[1] to the view's text, and a second
            // tap clears it back to "".
            case R.id.tvKL1:
                flagKL1 = !flagKL1;
                changeView(flagKL1, tvKL1, strKLRQ, 0);
                break;
            case R.id.tvKL2:
                flagKL2 = !flagKL2;
                changeView(flagKL2, tvKL2, strKLRQ, 1);
                break;
            case R.id.tvKL3:
                flagKL3 = !flagKL3;
                changeView(flagKL3, tvKL3, strKLRQ, 2);
                break;
            case R.id.tvKL4:
                flagKL4 = !flagKL4;
                changeView(flagKL4, tvKL4, strKLRQ, 3);
                break;
            case R.id.tvKL5:
                flagKL5 = !flagKL5;
                changeView(flagKL5, tvKL5, strKLRQ, 4);
                break;
            case R.id.tvPT1:
                flagPT1 = !flagPT1;
                changeView(flagPT1, tvPT1, strPT, 0);
                break;
            case R.id.tvPT2:
                flagPT2 = !flagPT2;
                changeView(flagPT2, tvPT2, strPT, 1);
                break;
            case R.id.tvPT3:
                flagPT3 = !flagPT3;
                changeView(flagPT3, tvPT3, strPT, 2);
                break;
            case R.id.tvPT4:
                flagPT4 = !flagPT4;
                changeView(flagPT4, tvPT4, strPT, 3);
                break;
            case R.id.tvPT5:
                flagPT5 = !flagPT5;
                changeView(flagPT5, tvPT5, strPT, 4);
                break;
            case R.id.tvPT6:
                flagPT6 = !flagPT6;
                changeView(flagPT6, tvPT6, strPT, 5);
                break;
            case R.id.tvPT7:
                flagPT7 = !flagPT7;
                changeView(flagPT7, tvPT7, strPT, 6);
                break;
            case R.id.tvPT8:
                flagPT8 = !flagPT8;
                changeView(flagPT8, tvPT8, strPT, 7);
                break;
            case R.id.tvPT9:
                flagPT9 = !flagPT9;
                changeView(flagPT9, tvPT9, strPT, 8);
                break;
            case R.id.tvPT10:
                flagPT10 = !flagPT10;
                changeView(flagPT10, tvPT10, strPT, 9);
                break;
            case R.id.tvPT11:
                flagPT11 = !flagPT11;
                changeView(flagPT11, tvPT11, strPT, 10);
                break;
            case R.id.tvPT12:
                flagPT12 = !flagPT12;
                changeView(flagPT12, tvPT12, strPT, 11);
                break;
            case R.id.tvPT13:
                flagPT13 = !flagPT13;
                changeView(flagPT13, tvPT13, strPT, 12);
                break;
            case R.id.tvPT14:
                flagPT14 = !flagPT14;
                changeView(flagPT14, tvPT14, strPT, 13);
                break;
            case R.id.tvPT15:
                flagPT15 = !flagPT15;
                changeView(flagPT15, tvPT15, strPT, 14);
                break;
            case R.id.tvPT16:
                flagPT16 = !flagPT16;
                changeView(flagPT16, tvPT16, strPT, 15);
                break;
            case R.id.tvZZ1:
                flagZZ1 = !flagZZ1;
                changeView(flagZZ1, tvZZ1, strZZ, 0);
                break;
            case R.id.tvZZ2:
                flagZZ2 = !flagZZ2;
                changeView(flagZZ2, tvZZ2, strZZ, 1);
                break;
            case R.id.tvZZ3:
                flagZZ3 = !flagZZ3;
                changeView(flagZZ3, tvZZ3, strZZ, 2);
                break;
            case R.id.tvZZ4:
                flagZZ4 = !flagZZ4;
                changeView(flagZZ4, tvZZ4, strZZ, 3);
                break;
            case R.id.tvZZ5:
                flagZZ5 = !flagZZ5;
                changeView(flagZZ5, tvZZ5, strZZ, 4);
                break;
            case R.id.tvZZ6:
                flagZZ6 = !flagZZ6;
                changeView(flagZZ6, tvZZ6, strZZ, 5);
                break;
            case R.id.tvZZ7:
                flagZZ7 = !flagZZ7;
                changeView(flagZZ7, tvZZ7, strZZ, 6);
                break;
            case R.id.tvZZ8:
                flagZZ8 = !flagZZ8;
                changeView(flagZZ8, tvZZ8, strZZ, 7);
                break;
            case R.id.tvZZ9:
                flagZZ9 = !flagZZ9;
                changeView(flagZZ9, tvZZ9, strZZ, 8);
                break;
            case R.id.tvZZ10:
                flagZZ10 = !flagZZ10;
                changeView(flagZZ10, tvZZ10, strZZ, 9);
                break;
            // The three money buttons are mutually exclusive. Each case sets moneyId to 1, 5 or 10
            // and gives only the tapped view the orange background and white text.
            case R.id.tv_money_1:
                moneyId = 1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);

                break;
            case R.id.tv_money_2:
                moneyId = 5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);

                break;
            case R.id.tv_money_3:
                moneyId = 10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);

                break;


        }
    }

    private boolean flagKL1, flagKL2, flagKL3, flagKL4, flagKL5;

    private boolean flagPT1, flagPT2, flagPT3, flagPT4, flagPT5, flagPT6, flagPT7, flagPT8, flagPT9, flagPT10, flagPT11, flagPT12, flagPT13, flagPT14, flagPT15, flagPT16;

    private boolean flagZZ1, flagZZ2, flagZZ3, flagZZ4, flagZZ5, flagZZ6, flagZZ7, flagZZ8, flagZZ9, flagZZ10;

    private String strMK, strCG, strJS;

    /**
     * Inflates a new copy of the width/height/depth dialog on every call. The three inputs
     * therefore start empty even after an earlier confirmation, while strMK, strCG and strJS keep
     * the last confirmed values until the next confirmation.
     */
    private void showSignDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_syzr_mcs, null);
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // After a 300 ms pause on a background thread, the keyboard is toggled on the UI thread.
        // This brings it up for the dialog's inputs if it was hidden and hides it if it was
        // already shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(300);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
            }
        }).start();

        // The dialog window is stretched to the full display width and anchored to the bottom, so
        // it behaves like a bottom sheet.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        tvMK = view.findViewById(R.id.tvMK);
        tvCG = view.findViewById(R.id.tvCG);
        tvJS = view.findViewById(R.id.tvJS);

        tvCancel = view.findViewById(R.id.tvCancel);
        tvSure = view.findViewById(R.id.tvSure);
        etMK = view.findViewById(R.id.etMK);
        etCG = view.findViewById(R.id.etCG);
        etJS = view.findViewById(R.id.etJS);

        // Each input highlights its matching label while it has focus and restores the plain style
        // when focus leaves. The three listeners differ only in which label they restyle.
        etMK.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvMK.setTextColor(getResources().getColor(R.color.white));
                    tvMK.setBackground(getResources().getDrawable(R.drawable.shape_picker_item1));
                } else {
                    tvMK.setTextColor(getResources().getColor(R.color.black));
                    tvMK.setBackground(getResources().getDrawable(R.drawable.shape_picker_item2));
                }
            }
        });
        etCG.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCG.setTextColor(getResources().getColor(R.color.white));
                    tvCG.setBackground(getResources().getDrawable(R.drawable.shape_picker_item1));
                } else {
                    tvCG.setTextColor(getResources().getColor(R.color.black));
                    tvCG.setBackground(getResources().getDrawable(R.drawable.shape_picker_item2));
                }
            }
        });
        etJS.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvJS.setTextColor(getResources().getColor(R.color.white));
                    tvJS.setBackground(getResources().getDrawable(R.drawable.shape_picker_item1));
                } else {
                    tvJS.setTextColor(getResources().getColor(R.color.black));
                    tvJS.setBackground(getResources().getDrawable(R.drawable.shape_picker_item2));
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs all three inputs non-empty. Entering 4, 3.5 and 10 stores those
                // strings and shows "4m/3.5m/10m" in tvMCJ. The stored strings, not tvMCJ's text,
                // are what initPostRequest sends.
                if (!(etCG.getText().toString()).equals("") && !(etMK.getText().toString()).equals("") && !(etJS.getText().toString()).equals("")) {
                    strMK = etMK.getText().toString();
                    strCG = etCG.getText().toString();
                    strJS = etJS.getText().toString();
                    tvMCJ.setText(etMK.getText().toString() + "m/" + etCG.getText().toString() + "m/" + etJS.getText().toString() + "m");
                    dialog.dismiss();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                } else {
                    showMessage("请将信息填写完整");
                }

            }
        });
    }

    /**
     * Keeps a selected tag's text in its slot and clears the slot to "" when the tag is
     * deselected. getStrs depends on this, because it matches slot texts against entry names.
     */
    private void changeView(boolean flag, TextView tv, String[] strings, int num) {
        if (flag) {
            strings[num] = tv.getText().toString();
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackground(getResources().getDrawable(R.drawable.shape_dialog_sure));
        } else {
            strings[num] = "";
            tv.setTextColor(getResources().getColor(R.color.gray));
            tv.setBackground(getResources().getDrawable(R.drawable.shape_dialog_uncheck));
        }
    }

    /**
     * Turns selected tag names into a comma-joined id list. num picks the entry: 1 for ZZentry, 2
     * for PTentry, 3 for KLentry. The outer loop runs over the entry, so ids follow server order,
     * not tap order. For entries (7,"A"), (9,"B") and slots {"B","A"}, the result is "7,9,",
     * trimmed to "7,9". With nothing selected the result is "". It relies on the chosen entry
     * having been stored by its setBasicType method.
     */
    private String getStrs(String[] strings, int num) {
        String str = "";
        if (num == 1) {
            for (int i = 0; i < ZZentry.getData().getCurrentPageData().size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    if (ZZentry.getData().getCurrentPageData().get(i).getTypeName().equals(strings[j])) {
                        str = str + ZZentry.getData().getCurrentPageData().get(i).getId() + ",";
                    }
                }
            }
        }
        if (num == 2) {
            for (int i = 0; i < PTentry.getData().getCurrentPageData().size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    if (PTentry.getData().getCurrentPageData().get(i).getTypeName().equals(strings[j])) {
                        str = str + PTentry.getData().getCurrentPageData().get(i).getId() + ",";
                    }
                }
            }
        }
        if (num == 3) {
            for (int i = 0; i < KLentry.getData().getCurrentPageData().size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    if (KLentry.getData().getCurrentPageData().get(i).getTypeName().equals(strings[j])) {
                        str = str + KLentry.getData().getCurrentPageData().get(i).getId() + ",";
                    }
                }
            }
        }

        // Every appended id ends with a comma, so any non-empty result is at least two characters
        // long and only its trailing comma is removed.
        if (str.length() > 1) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Maps the two fixed business-state labels to "1" and "2", as the existing submit comment
     * states. Any other text, including "", gives "".
     */
    private String getShopState(String str) {
        String s = "";
        if (str.equals("营业中")) {
            s = "1";
        } else if (str.equals("停业中")) {
            s = "2";
        }
        return s;
    }

    /**
     * Finds the area id by exact name match. The last match wins if names repeat, and "" is
     * returned when nothing matches. It reads address, so setAddress must already have run.
     */
    private String getAreaId(String str) {
        String s = "";
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            if (address.getData().getCurrentPageData().get(i).getAreaName().equals(str)) {
                s = address.getData().getCurrentPageData().get(i).getId();
            }
        }
        return s;
    }

    /**
     * Matches the displayed shop type against SPLXType's names and converts the numeric id to a
     * string. It returns "" if the text matches no entry, for example text that came from an
     * edited listing whose name has since changed.
     */
    private String getBusiTypeId(String str) {
        String s = "";
        for (int i = 0; i < SPLXType.getData().getCurrentPageData().size(); i++) {
            if (SPLXType.getData().getCurrentPageData().get(i).getTypeName().equals(str)) {
                s = SPLXType.getData().getCurrentPageData().get(i).getId() + "";
            }
        }
        return s;
    }

    /**
     * Works the same way as getBusiTypeId, but against the payment-type entries in YFFSType.
     */
    private String getPayTypeId(String str) {
        String s = "";
        for (int i = 0; i < YFFSType.getData().getCurrentPageData().size(); i++) {
            if (YFFSType.getData().getCurrentPageData().get(i).getTypeName().equals(str)) {
                s = YFFSType.getData().getCurrentPageData().get(i).getId() + "";
            }
        }
        return s;
    }

    /**
     * Only the exact text "是" gives "1". "否", "" and any other text all give "2", so a yes/no
     * field is sent as "2" unless it reads "是".
     */
    private String getYNId(String str) {
        String s = "2";
        if (str.equals("是")) {
            s = "1";
        }
        return s;
    }

    /**
     * The starting floor type and its label pair with pvOptions, which is the picker shown first.
     * Each title view in the pickers sets both fields together: "41", "39" or "40" along with that
     * title's text.
     */
    private String strLouType = "独栋";
    private String strFloorType = "41";// 楼层类型，41为独栋
    /**
     * currFloorId is either a single floor id or, from the multi-floor picker, two ids joined with
     * "_" such as "3_5". totalFloorId always holds one floor-count id.
     */
    private String currFloorId = "";    //当前楼层ID
    private String totalFloorId = "";    //总楼层id

    /**
     * Slot arrays sized to the ten qualification views and the sixteen feature views, indexed the
     * same way as strKLRQ.
     */
    private String[] strZZ = new String[10];
    private String[] strPT = new String[16];

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match the register call in onCreate, so onMessageEvent
        // stops receiving events once the activity is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(LssueTransferActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen and the annotated views are bound before any callback
        // below touches them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
        // Registration is required for onMessageEvent to receive the payment-result string.
        EventBus.getDefault().register(LssueTransferActivity.this);
        Intent intent = getIntent();
        mediaType = intent.getStringExtra("mediaType");
        type = intent.getStringExtra("TYPE");
        resourceId = intent.getStringExtra("resourceId");
        // In edit mode the lookups are deferred until the listing has loaded. setBasicType4/5/6
        // and initPicGrid read bean, so bean must be set before they run. Until that reply
        // arrives, busiTransferEditPresenter and mImageAdapter are still null.
        if (type != null && type.equals("EDIT")) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", SpUtils.getInstance().getToken());
            map.put("resourceId", resourceId);
            busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(this, this);
            busiTransferDataInfoPresenter.getBusiTransferDataInfo(map);
        } else {
            // In create mode all seven lookups and the area list are requested at once. Their
            // replies can arrive in any order, because each fills only its own list or entry.
            basicTypePresenter = new BasicTypePresenter(this, this);
            basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "42");
            basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "85");
            basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "1");
            basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "19");
            basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "156");
            basicTypePresenter.getBasicType5(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "128");     //资质
            basicTypePresenter.getBasicType6(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "139");  //特殊
            addressPresenter = new AddressPresenter(this, this);
            addressPresenter.getAddress();
            busiTransferEditPresenter = new BusiTransferEditPresenter(this, this);
            initPicGrid();      //设置图片选择
        }

        // Business-state options are fixed locally and added in both modes, since no lookup
        // supplies them.
        optionsJYZTItems.add("营业中");
        optionsJYZTItems.add("停业中");
        // All three floor pickers are built here, before their label lists have been filled. Their
        // listeners open one another, which works because by the time any title is clicked all
        // three fields are set.
        initNoLinkOptionsPickerDC();
        initNoLinkOptionsPickerDuoC();
        getInstance();
    }

    @Override
    public void initData() {
        // Supplies the two answers shared by the street-facing, split and licence pickers.
        optionsYNItems.add("是");
        optionsYNItems.add("否");
    }

    /**
     * 初始化弹出框
     */
    private void getInstance() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(LssueTransferActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = strLouType;
                // In this picker, both floor ids take the same floor-count entry. Choosing
                // position 2 shows strLouType + "#" + the third count label, and sets both
                // currFloorId and totalFloorId to the third count entry's id.
                tvLC.setText(tx + "#" + cengCounts.get(options1));
                currFloorId = cengCountType.getData().getCurrentPageData().get(options1).getId() + "";
                totalFloorId = cengCountType.getData().getCurrentPageData().get(options1).getId() + "";
            }
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(Color.parseColor("#333333"))//选中文字颜色
                .isCenterLabel(true)
                .setLabels("", "", "")//添加单位
                .setTitleText("选择")//标题
                .setSelectOptions(0, 0, 0)//初始位置
                .setLayoutRes(R.layout.item_picker_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);    //完成
                        final TextView tvTitle1 = (TextView) v.findViewById(R.id.tv_title1);
                        final TextView tvTitle2 = (TextView) v.findViewById(R.id.tv_title2);
                        final TextView tvTitle3 = (TextView) v.findViewById(R.id.tv_title3);

                        finishView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData sends the current wheel positions to onOptionsSelect
                                // above, so tvLC and the ids are written before the picker closes.
                                pvOptions.returnData();     //选中后返回值
                                pvOptions.dismiss();     //消失
                            }
                        });
                        tvTitle2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Switching type first commits this picker's current choice and
                                // only then updates strLouType. The label written by that commit
                                // therefore carries the old type text, and the next picker's
                                // confirmation replaces the label and both ids.
                                strFloorType = "39";
                                pvOptions.returnData();     //选中后返回值
                                pvOptions.dismiss();     //消失

                                strLouType = tvTitle2.getText().toString();
                                pvNoLinkOptions.show();
                            }
                        });
                        tvTitle3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                strFloorType = "40";
                                pvOptions.returnData();     //选中后返回值
                                pvOptions.dismiss();     //消失

                                strLouType = tvTitle3.getText().toString();
                                pvNoLinkOptionsDuoC.show();
                            }
                        });
                    }
                })
                .build();
        // The wheels are given cengCounts, the same list object that setBasicType1 fills later.
        pvOptions.setPicker(cengCounts, options2Items, options3Items); //设置三级联动数据
    }

    private void initNoLinkOptionsPickerDC() {// 不联动的多级选项
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = strLouType
                        + "#"
                        + louCeng.get(options1)
                        + "/"
                        + cengCounts.get(options2);
                // Shows type, floor and total, for example strLouType + "#" + louCeng[0] + "/" +
                // cengCounts[4]. Position 0 selects louCentType's first id as currFloorId and
                // position 4 selects the fifth count id as totalFloorId.
                tvLC.setText(tx);
                currFloorId = louCentType.getData().getCurrentPageData().get(options1).getId() + "";
                totalFloorId = cengCountType.getData().getCurrentPageData().get(options2).getId() + "";
            }
        })
                .setLayoutRes(R.layout.item_picker_options1, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvTitle1 = (TextView) v.findViewById(R.id.tv_title1);
                        final TextView tvTitle2 = (TextView) v.findViewById(R.id.tv_title2);
                        final TextView tvTitle3 = (TextView) v.findViewById(R.id.tv_title3);

                        finishView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();
                                // Logs the label that was just committed, which helps check what
                                // onOptionsSelect wrote.
                                Log.d("TAG", "type-->" + tvLC.getText().toString());
                            }
                        });
                        tvTitle1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                strFloorType = "41";
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();

                                strLouType = tvTitle1.getText().toString();
                                pvOptions.show();
                            }
                        });
                        tvTitle3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                strFloorType = "40";
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();

                                strLouType = tvTitle3.getText().toString();
                                pvNoLinkOptionsDuoC.show();
                            }
                        });

                    }
                })
                .build();

        // setNPicker makes the columns independent, so any floor can be paired with any floor
        // count.
        pvNoLinkOptions.setNPicker(louCeng, cengCounts, options3Items);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
    }

    private void initNoLinkOptionsPickerDuoC() {// 不联动的多级选项
        pvNoLinkOptionsDuoC = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = strLouType
                        + "#"
                        + louCeng.get(options1)
                        + "-"
                        + louCeng.get(options2)
                        + "/"
                        + cengCounts.get(option3);
                tvLC.setText(tx);
                // A floor range is stored as the two floor ids joined with "_". Picking the first
                // and third floors, with ids 3 and 5, gives "3_5". The displayed label uses "-"
                // between the two floor names instead.
                currFloorId = louCentType.getData().getCurrentPageData().get(options1).getId() + "_" + louCentType.getData().getCurrentPageData().get(options2).getId();
                totalFloorId = cengCountType.getData().getCurrentPageData().get(option3).getId() + "";
            }
        })
                .setLayoutRes(R.layout.item_picker_options2, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvTitle1 = (TextView) v.findViewById(R.id.tv_title1);
                        final TextView tvTitle2 = (TextView) v.findViewById(R.id.tv_title2);
                        final TextView tvTitle3 = (TextView) v.findViewById(R.id.tv_title3);

                        finishView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvNoLinkOptionsDuoC.returnData();
                                pvNoLinkOptionsDuoC.dismiss();
                            }
                        });
                        tvTitle1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                strFloorType = "41";
                                pvNoLinkOptionsDuoC.returnData();
                                pvNoLinkOptionsDuoC.dismiss();
                                strLouType = tvTitle1.getText().toString();
                                pvOptions.show();

                            }
                        });
                        tvTitle2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                strFloorType = "39";
                                pvNoLinkOptionsDuoC.returnData();
                                pvNoLinkOptionsDuoC.dismiss();
                                strLouType = tvTitle2.getText().toString();
                                pvNoLinkOptions.show();

                            }
                        });
                    }
                })
                .isCenterLabel(true)
                .setLabels("至", "", "")
                .build();

        // The first two columns both use louCeng, so the start and end floors come from the same
        // list. This is also why both indexes resolve through louCentType.
        pvNoLinkOptionsDuoC.setNPicker(louCeng, louCeng, cengCounts);
        pvNoLinkOptionsDuoC.setSelectOptions(0, 0, 0);
    }

    /**
     * Stays null until the industry dialog is confirmed with a non-empty sublist, or until edit
     * mode copies it from the listing.
     */
    private String shopIndustryId;

    @Override
    public void setBasicType(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")) {
            louCentType = entry;
            // Labels are appended without clearing louCeng, so a second successful reply would add
            // them again after the first set.
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                louCeng.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setBasicTypeMessage(String msg) {

    }

    @Override
    public void setBasicType1(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")) {
            cengCountType = entry;
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                cengCounts.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setBasicTypeMessage1(String msg) {

    }

    @Override
    public void setBasicType2(BasicTypeEntry entry) {
        // The entry is kept even when the status is not "1". In that case getBusiTypeId still
        // reads it, but no option labels were added.
        SPLXType = entry;
        if (entry.getStatus().equals("1")) {
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                optionsSPLXItems.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setBasicTypeMessage2(String msg) {

    }

    @Override
    public void setBasicType3(BasicTypeEntry entry) {
        YFFSType = entry;
        if (entry.getStatus().equals("1")) {
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                optionsYFFSItems.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setBasicTypeMessage3(String msg) {

    }

    @Override
    public void setBasicType4(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")) {
            KLentry = entry;
            // Only the first five entries get a view. Views without an entry keep their layout
            // text, and entries beyond the fifth are never shown.
            if (entry.getData().getCurrentPageData().size() > 0) {
                tvKL1.setText(entry.getData().getCurrentPageData().get(0).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 1) {
                tvKL2.setText(entry.getData().getCurrentPageData().get(1).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 2) {
                tvKL3.setText(entry.getData().getCurrentPageData().get(2).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 3) {
                tvKL4.setText(entry.getData().getCurrentPageData().get(3).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 4) {
                tvKL5.setText(entry.getData().getCurrentPageData().get(4).getTypeName());
            }
        }
        // In edit mode, a view is preselected when its text equals one of the listing's stored
        // names. This only works because the labels were set just above from the same lookup.
        if (type != null && type.equals("EDIT")) {
            if (bean != null) {
                for (int i = 0; i < bean.getPeopleName().size(); i++) {    //特殊人群
                    if (tvKL1.getText().toString().equals(bean.getPeopleName().get(i).getName())) {
                        flagKL1 = true;
                        changeView(flagKL1, tvKL1, strKLRQ, 0);
                    }
                    if (tvKL2.getText().toString().equals(bean.getPeopleName().get(i).getName())) {
                        flagKL2 = true;
                        changeView(flagKL2, tvKL2, strKLRQ, 1);
                    }
                    if (tvKL3.getText().toString().equals(bean.getPeopleName().get(i).getName())) {
                        flagKL3 = true;
                        changeView(flagKL3, tvKL3, strKLRQ, 2);
                    }
                    if (tvKL4.getText().toString().equals(bean.getPeopleName().get(i).getName())) {
                        flagKL4 = true;
                        changeView(flagKL4, tvKL4, strKLRQ, 3);
                    }
                    if (tvKL5.getText().toString().equals(bean.getPeopleName().get(i).getName())) {
                        flagKL5 = true;
                        changeView(flagKL5, tvKL5, strKLRQ, 4);
                    }
                }
            }
        }
    }

    @Override
    public void setBasicTypeMessage4(String msg) {
    }

    @Override
    public void setBasicType5(BasicTypeEntry entry) {   //资质
        if (entry.getStatus().equals("1")) {
            // Fills up to ten qualification views in entry order. getStrs(strZZ, 1) later resolves
            // their texts back through this entry.
            ZZentry = entry;
            if (entry.getData().getCurrentPageData().size() > 0) {
                tvZZ1.setText(entry.getData().getCurrentPageData().get(0).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 1) {
                tvZZ2.setText(entry.getData().getCurrentPageData().get(1).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 2) {
                tvZZ3.setText(entry.getData().getCurrentPageData().get(2).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 3) {
                tvZZ4.setText(entry.getData().getCurrentPageData().get(3).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 4) {
                tvZZ5.setText(entry.getData().getCurrentPageData().get(4).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 5) {
                tvZZ6.setText(entry.getData().getCurrentPageData().get(5).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 6) {
                tvZZ7.setText(entry.getData().getCurrentPageData().get(6).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 7) {
                tvZZ8.setText(entry.getData().getCurrentPageData().get(7).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 8) {
                tvZZ9.setText(entry.getData().getCurrentPageData().get(8).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 9) {
                tvZZ10.setText(entry.getData().getCurrentPageData().get(9).getTypeName());
            }
        }

        // Marks each qualification view whose text matches a name stored on the listing, filling
        // strZZ the same way a tap would.
        if (type != null && type.equals("EDIT")) {
            if (bean != null) {
                for (int i = 0; i < bean.getHavingCertName().size(); i++) {    //资质
                    if (tvZZ1.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ1 = true;
                        changeView(flagZZ1, tvZZ1, strZZ, 0);
                    }
                    if (tvZZ2.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ2 = true;
                        changeView(flagZZ2, tvZZ2, strZZ, 1);
                    }
                    if (tvZZ3.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ3 = true;
                        changeView(flagZZ3, tvZZ3, strZZ, 2);
                    }
                    if (tvZZ4.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ4 = true;
                        changeView(flagZZ4, tvZZ4, strZZ, 3);
                    }
                    if (tvZZ5.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ5 = true;
                        changeView(flagZZ5, tvZZ5, strZZ, 4);
                    }
                    if (tvZZ6.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ6 = true;
                        changeView(flagZZ6, tvZZ6, strZZ, 5);
                    }
                    if (tvZZ7.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ7 = true;
                        changeView(flagZZ7, tvZZ7, strZZ, 6);
                    }
                    if (tvZZ8.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ8 = true;
                        changeView(flagZZ8, tvZZ8, strZZ, 7);
                    }
                    if (tvZZ9.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ9 = true;
                        changeView(flagZZ9, tvZZ9, strZZ, 8);
                    }
                    if (tvZZ10.getText().toString().equals(bean.getHavingCertName().get(i).getName())) {
                        flagZZ10 = true;
                        changeView(flagZZ10, tvZZ10, strZZ, 9);
                    }
                }
            }
        }
    }

    @Override
    public void setBasicTypeMessage5(String msg) {

    }

    @Override
    public void setBasicType6(BasicTypeEntry entry) {   //商铺特点
        if (entry.getStatus().equals("1")) {
            // Fills up to sixteen feature views. The preselect loop below compares each view's
            // text with the listing's stored feature names.
            PTentry = entry;
            if (entry.getData().getCurrentPageData().size() > 0) {
                tvPT1.setText(entry.getData().getCurrentPageData().get(0).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 1) {
                tvPT2.setText(entry.getData().getCurrentPageData().get(1).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 2) {
                tvPT3.setText(entry.getData().getCurrentPageData().get(2).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 3) {
                tvPT4.setText(entry.getData().getCurrentPageData().get(3).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 4) {
                tvPT5.setText(entry.getData().getCurrentPageData().get(4).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 5) {
                tvPT6.setText(entry.getData().getCurrentPageData().get(5).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 6) {
                tvPT7.setText(entry.getData().getCurrentPageData().get(6).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 7) {
                tvPT8.setText(entry.getData().getCurrentPageData().get(7).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 8) {
                tvPT9.setText(entry.getData().getCurrentPageData().get(8).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 9) {
                tvPT10.setText(entry.getData().getCurrentPageData().get(9).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 10) {
                tvPT11.setText(entry.getData().getCurrentPageData().get(10).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 11) {
                tvPT12.setText(entry.getData().getCurrentPageData().get(11).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 12) {
                tvPT13.setText(entry.getData().getCurrentPageData().get(12).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 13) {
                tvPT14.setText(entry.getData().getCurrentPageData().get(13).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 14) {
                tvPT15.setText(entry.getData().getCurrentPageData().get(14).getTypeName());
            }
            if (entry.getData().getCurrentPageData().size() > 15) {
                tvPT16.setText(entry.getData().getCurrentPageData().get(15).getTypeName());
            }
        }
        if (type != null && type.equals("EDIT")) {
            if (bean != null) {
                for (int i = 0; i < bean.getSpecialName().size(); i++) {    //商铺特点
                    if (tvPT1.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT1 = true;
                        changeView(flagPT1, tvPT1, strPT, 0);
                    }
                    if (tvPT2.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT2 = true;
                        changeView(flagPT2, tvPT2, strPT, 1);
                    }
                    if (tvPT3.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT3 = true;
                        changeView(flagPT3, tvPT3, strPT, 2);
                    }
                    if (tvPT4.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT4 = true;
                        changeView(flagPT4, tvPT4, strPT, 3);
                    }
                    if (tvPT5.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT5 = true;
                        changeView(flagPT5, tvPT5, strPT, 4);
                    }
                    if (tvPT6.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT6 = true;
                        changeView(flagPT6, tvPT6, strPT, 5);
                    }
                    if (tvPT7.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT7 = !flagPT7;
                        changeView(flagPT7, tvPT7, strPT, 6);
                    }
                    if (tvPT8.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT8 = true;
                        changeView(flagPT8, tvPT8, strPT, 7);
                    }
                    if (tvPT9.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT9 = !flagPT9;
                        changeView(flagPT9, tvPT9, strPT, 8);
                    }
                    if (tvPT10.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT10 = true;
                        changeView(flagPT10, tvPT10, strPT, 9);
                    }
                    if (tvPT11.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT11 = true;
                        changeView(flagPT11, tvPT11, strPT, 10);
                    }
                    if (tvPT12.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT12 = true;
                        changeView(flagPT12, tvPT12, strPT, 11);
                    }
                    if (tvPT13.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT13 = true;
                        changeView(flagPT13, tvPT13, strPT, 12);
                    }
                    if (tvPT14.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT14 = true;
                        changeView(flagPT14, tvPT14, strPT, 13);
                    }
                    if (tvPT15.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT15 = true;
                        changeView(flagPT15, tvPT15, strPT, 14);
                    }
                    if (tvPT16.getText().toString().equals(bean.getSpecialName().get(i).getName())) {
                        flagPT16 = true;
                        changeView(flagPT16, tvPT16, strPT, 15);
                    }
                }
            }
        }
    }

    @Override
    public void setBasicTypeMessage6(String msg) {

    }

    @Override
    public void setAddress(Address entry) {
        // address is stored before the status check, and getAreaId searches it on submit whether
        // or not names were added to the picker list.
        address = entry;
        if (entry.getStatus().equals("1")) {
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                optionsAddressItems.add(entry.getData().getCurrentPageData().get(i).getAreaName());
            }
        }
    }

    @Override
    public void setAddressMessage(String msg) {

    }

    @Override
    public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry entry) {
        if (entry.getStatus().equals("1")) {
            // Replaces the left list with the new categories and rebuilds its adapter. Tapping a
            // category highlights it and requests its subcategories, and the reply then rebuilds
            // the right list.
            busiTypeList1.clear();
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                busiTypeList1.add(entry.getData().getCurrentPageData().get(i));
            }
            adapter1 = new BusiTransferIndustryTypeAdapter(this, busiTypeList1);
            lvHYLX1.setAdapter(adapter1);
            lvHYLX1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter1.setSelectedPosition(position);
                    adapter1.notifyDataSetInvalidated();
                    busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(SpUtils.getInstance().getToken()
                            , SpUtils.getInstance().getUserId(), busiTypeList1.get(position).getId() + "");
                }
            });
            adapter1.notifyDataSetChanged();
            // The first category's subcategories are requested at once, so the right list starts
            // filled for position 0 without a tap.
            busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), busiTypeList1.get(0).getId() + "");
        }
    }

    @Override
    public void setBusiTransferIndustryTypeMessage(String msg) {

    }

    /**
     * Index into busiTypeList2. It is reset to 0 whenever a new sublist arrives, so it always
     * points inside the current list.
     */
    private int slectPosition = 0;

    @Override
    public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry entry) {
        if (entry.getStatus().equals("1")) {
            busiTypeList2.clear();
            slectPosition = 0;
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                busiTypeList2.add(entry.getData().getCurrentPageData().get(i));
            }
            // A fresh adapter and click listener are attached for each sublist. The click listener
            // stores the tapped position that the confirm button reads.
            adapter2 = new BusiTransferIndustryTypeAdapter2(this, busiTypeList2);
            lvHYLX2.setAdapter(adapter2);
            lvHYLX2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter2.setSelectedPosition(position);
                    adapter2.notifyDataSetInvalidated();
                    slectPosition = position;
                }
            });
        }
    }

    @Override
    public void setBusiTransferIndustryTypeMessage1(String msg) {

    }

    /**
     * Opens the two-level industry dialog and creates a new presenter on every call.
     * setBusiTransferIndustryType and setBusiTransferIndustryType1 use that presenter and the two
     * ListViews found below.
     */
    private void showSignDialog1() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_syzr_fb_hylx, null);
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        busiTransferIndustryTypePresenter = new BusiTransferIndustryTypePresenter(this, this);
        // The category request is posted back to the UI thread. It therefore runs only after this
        // method has looked up lvHYLX1 and lvHYLX2, which the reply callbacks fill.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(300);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        busiTransferIndustryTypePresenter.getBusiTransferIndustryType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "0");
                    }
                });
            }
        }).start();


        lvHYLX1 = (ListView) view.findViewById(R.id.lv_hylx1);
        lvHYLX2 = (ListView) view.findViewById(R.id.lv_hylx2);

        tvCancel1 = view.findViewById(R.id.tv_cancel);
        tvSure2 = view.findViewById(R.id.tv_finish);
        tvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming always closes the dialog. The label and shopIndustryId change only
                // when a sublist is present, and the item used is the one at slectPosition, which
                // is 0 if no item was tapped.
                dialog.dismiss();
                if (busiTypeList2.size() > 0) {
                    tvJYHY.setText(busiTypeList2.get(slectPosition).getTypeName());
                    shopIndustryId = busiTypeList2.get(slectPosition).getId() + "";
                }
            }
        });
    }

    private void initPicGrid() {
        // Lays images out in a four-column grid with 4 dp spacing and caps the adapter at picSize
        // items.
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        // In edit mode, each non-empty stored image URL becomes a URL media item, in order from
        // the first to the ninth. Submitting then sends the kept URLs together with any newly
        // picked files.
        if (type != null && type.equals("EDIT")) {
            if (bean != null) {
                List<String> stringList = new ArrayList();
                if (!bean.getImg1url().equals("")) {
                    stringList.add(bean.getImg1url());
                }
                if (!bean.getImg2url().equals("")) {
                    stringList.add(bean.getImg2url());
                }
                if (!bean.getImg3url().equals("")) {
                    stringList.add(bean.getImg3url());
                }
                if (!bean.getImg4url().equals("")) {
                    stringList.add(bean.getImg4url());
                }
                if (!bean.getImg5url().equals("")) {
                    stringList.add(bean.getImg5url());
                }
                if (!bean.getImg6url().equals("")) {
                    stringList.add(bean.getImg6url());
                }
                if (!bean.getImg7url().equals("")) {
                    stringList.add(bean.getImg7url());
                }
                if (!bean.getImg8url().equals("")) {
                    stringList.add(bean.getImg8url());
                }
                if (!bean.getImg9url().equals("")) {
                    stringList.add(bean.getImg9url());
                }
                List<MediaInfo> mList = new ArrayList<>();
                for (String string : stringList) {
                    mList.add(MediaInfo.newURLMediaInfo("", string, "11"));
                }
                mImageAdapter.addData(mList);
            }
        }
        /**
         * 监听事件
         */
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items of view type 1 open the gallery. The gallery may return at most picSize
            // minus the current count, so with 3 images already present up to 6 more can be
            // picked.
            if (adapter.getItemViewType(position) == 1) {
                PictureSelector.create(LssueTransferActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });

        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Deleting removes the item straight from the adapter's data list and then redraws
                // the whole grid.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled gallery or address search
        // changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed file path is used when compression ran, and the original
                        // path otherwise, so each picked image is added exactly once.
                        if (selectList.get(i).isCompressed()) {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath()));
                        } else {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getPath()));
                        }
                    }
                    break;
                case CHOOSE_ADDRESS:
                    // The chosen POI's title becomes the displayed address, and its coordinates
                    // are kept as decimal strings for the submit map.
                    PoiItem item = data.getParcelableExtra("location");
                    if (item != null) {
                        tvDetailAddress.setText(item.getTitle());
                        longitude = String.valueOf(item.getLatLonPoint().getLongitude());
                        latitude = String.valueOf(item.getLatLonPoint().getLatitude());
                    }
                    break;
            }
        }
    }

    /**
     * Assembles the whole listing. Picker labels are resolved back to ids through the cached
     * entries, tag slots become comma-joined id lists, and the three dimensions are sent as ""
     * when never set. The images are passed to the presenter separately, not through the map.
     */
    private void initPostRequest() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId", SpUtils.getInstance().getUserId());
        map.put("resourceId", resourceId);
        map.put("title", etTitle.getText().toString());      //标题
        map.put("areaId", getAreaId(tvAddress.getText().toString()));   //所在区域
        map.put("address", tvDetailAddress.getText().toString()); //详细地址
        map.put("busiType", getBusiTypeId(tvSPLX.getText().toString()));       //商铺类型
        map.put("areaSize", etMianji.getText().toString());    //面积
        map.put("rentMoney", etZujin.getText().toString());      //租金
        map.put("payTypeId", getPayTypeId(tvYFFS.getText().toString()));      //付押方式
        map.put("remainderTime", etZuqi.getText().toString());   //剩余租期
        map.put("salePrice", etPrice.getText().toString());      //转让费
        map.put("isFacingStreet", getYNId(tvLinjie.getText().toString()));      //是否临街
        map.put("isSeperate", getYNId(tvFenge.getText().toString()));   //是否分割
        map.put("isDoneCert", getYNId(tvBanzhao.getText().toString()));   //是否可办照
        map.put("widthData", strMK == null ? "" : strMK);   //面宽
        map.put("heightData", strCG == null ? "" : strCG);   //层高
        map.put("deepData", strJS == null ? "" : strJS);   //进深
        map.put("floorType", strFloorType);     //楼层类型
        map.put("currFloorId", currFloorId);   //所在楼层id
        map.put("totalFloor", totalFloorId);       //总楼层id
        map.put("shopStatus", getShopState(tvJYZT.getText().toString()));    //经营状态（1-营业中，2-停业中）
        map.put("shopIndustryId", shopIndustryId);     //经营行业ID
        map.put("shopDesc", etShopDesc.getText().toString());   //详情
        map.put("havingCertIds", getStrs(strZZ, 1));   //商户资质
        map.put("specialIds", getStrs(strPT, 2));   //商铺特点
        map.put("peopleIds", getStrs(strKLRQ, 3));  //适合人群
        map.put("relUser", etPerson.getText().toString());      //联系人
        map.put("mobile", etPhone.getText().toString());      //联系电话
        map.put("mediaType", mediaType);
        map.put("latitude", latitude);   //纬度
        map.put("longitude", longitude); //经度
        map.put("moneyId", String.valueOf(moneyId));
        busiTransferEditPresenter.getBusiTransferEdit(map, mImageAdapter.getData());
    }

    /**
     * The returned resource id replaces resourceId, and the order data is handed to PayActivity.
     * This screen stays open until onMessageEvent receives the payment string.
     */
    @Override
    public void setBusiTransferEdit(PayOrderBean bean) {
        resourceId = String.valueOf(bean.getData().getResourceId());
        Intent intent = new Intent(LssueTransferActivity.this, PayActivity.class);
        intent.putExtra("OrderInfo", bean.getData());
        startActivity(intent);
    }

    @Override
    public void setBusiTransferEditMessage(String msg) {
        // Server error text is logged and also shown to the user.
        Log.d("TAG", "BusiTransferEditMessage-->" + msg);
        showMessage(msg);
    }

    // 为 "EDIT" 时为编辑模式
    private String type = "";

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry) {
        if (entry.getStatus().equals("1")) {
            // Only the first item of the reply is used. Nothing further loads unless the status is
            // "1": no lookups, no image grid and no edit presenter.
            bean = entry.getData().getCurrentPageData().get(0);
            if (bean != null) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                // The displayed texts mirror what the pickers would write. The fields set after
                // them (ids, floor type, dimensions and coordinates) are the hidden values that
                // initPostRequest sends if the user changes nothing.
                resourceId = bean.getId() + "";
                etTitle.setText(bean.getTitle());      //标题
                tvAddress.setText(bean.getAreaName());   //所在区域
                tvDetailAddress.setText(bean.getAddress()); //详细地址
                tvSPLX.setText(bean.getBusTypeName());       //商铺类型
                etMianji.setText(bean.getAreaSizeStr());    //面积
                etZujin.setText(bean.getRentMoneyStr());      //租金
                tvYFFS.setText(bean.getPayTypeName());      //付押方式
                etZuqi.setText(bean.getRemainderTimeName());   //剩余租期
                etPrice.setText(bean.getSalePrice() + "");      //转让费
                tvLinjie.setText(bean.getIsFacingStreetName());      //是否临街
                tvMCJ.setText(bean.getWidthDataName() + "m/" + bean.getHeightDataName() + "m/" + bean.getDeepDataName() + "m");   //面宽/层高/进深
                // The floor label here has the form "current/total" built from stored names, not
                // the "type#..." form the pickers write.
                tvLC.setText(bean.getCurrFloorName() + "/" + bean.getTotalFlloorName());
                tvFenge.setText(bean.getIsSeperateName());   //是否分割
                tvJYZT.setText(bean.getShopStatusName());
                tvJYHY.setText(bean.getShopIndustryName());
                tvBanzhao.setText(bean.getIsDoneCertName());
                etShopDesc.setText(bean.getShopDesc());   //详情
                etPerson.setText(bean.getRelUser());      //联系人
                etPhone.setText(bean.getMobile());      //联系电话
                shopIndustryId = bean.getShopIndustryId() + "";
                currFloorId = bean.getCurrFloorId() + "";
                if (bean.getFloorType() != null) {
                    strFloorType = bean.getFloorType();
                }
                // The listing's media type replaces the intent extra, so an edited listing keeps
                // its own value.
                mediaType = bean.getMediaType() + "";
                strCG = bean.getHeightDataName();
                strMK = bean.getWidthDataName();
                strJS = bean.getDeepDataName();
                longitude = bean.getLongitudeStr();
                latitude = bean.getLatitudeStr();
                totalFloorId = bean.getTotalFloor() + "";
            }
            // These lookups start only now, after bean has been set. That lets the tag callbacks
            // and initPicGrid preselect and preload from the listing.
            basicTypePresenter = new BasicTypePresenter(this, this);
            basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "42");
            basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "85");
            basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "1");
            basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "19");
            basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "156");
            basicTypePresenter.getBasicType5(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "128");     //资质
            basicTypePresenter.getBasicType6(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "139");  //特殊
            addressPresenter = new AddressPresenter(this, this);
            addressPresenter.getAddress();
            busiTransferEditPresenter = new BusiTransferEditPresenter(this, this);
            initPicGrid();      //设置图片选择
        }
    }

    @Override
    public void setBusiTransferDataInfoMessage(String msg) {

    }


    @Override
    protected boolean isHasHeader() {
        // Tells the base activity that this screen has no header, so ivBack in the layout provides
        // the way back.
        return false;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_syzr_fb;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(String msg) {
        // Reacts only to the exact payment-success string. It posts the refresh event before
        // finishing, so other subscribers can update their lists.
        if (msg.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new FirstEvent("SYZR_update"));
            finish();
        }
    }
}
