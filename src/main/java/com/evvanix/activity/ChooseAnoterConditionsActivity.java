/*
 * Edits a set of eight match criteria (age, height, income, education, work area, marital, house
 * and car status) that arrive as a ChooseInfoBean in the "chooseInfo" intent extra. init copies
 * the bean's ids into String fields and shows its stored names in the matching TextViews. Each
 * select method fetches its option list once, puts a "不限" entry with id 0 at its head, and builds
 * a picker whose callback writes the chosen name to a TextView and the chosen id to a field. save
 * folds the TextViews and id fields back into the bean, posts the bean's values through
 * chooseEdit, and on success returns the bean to the caller with result code 666.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.bean.EducationTypeBean;
import com.evvanix.bean.TypeBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * Holds the criteria bean and, per criterion, a lazily built option list and picker; the bean is
 * read in init and overwritten in save, so the activity needs the "chooseInfo" extra before save
 * can run.
 */
public class ChooseAnoterConditionsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_age)
    TextView tvAge;//年龄
    @BindView(R.id.tv_height)
    TextView tvHeight;//身高
    @BindView(R.id.tv_income)
    TextView tvIncome;//收入
    @BindView(R.id.tv_education)
    TextView tvEducation;//学历
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;//工作地区
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;//婚姻状态
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;//房产状态
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;//车产状态

    /**
     * Each picker is paired with its list field below it, and both are assigned in the same
     * onSuccess callback, so a non-null list means its picker has been built.
     */
    private OptionsPickerView mAgePickerView;
    private List<TypeBean.CurrentPageDataBean> mAgeList;
    private OptionsPickerView mHeightPickerView;
    private List<TypeBean.CurrentPageDataBean> mHeightList;
    private OptionsPickerView mIncomePickerView;
    private List<TypeBean.CurrentPageDataBean> mIncomeList;
    /**
     * Work area has no list field of its own; its options live inside the areas page below.
     */
    OptionsPickerView mWorkAreaPickerView;
    private OptionsPickerView mEducationPickerView;
    private List<EducationTypeBean.CurrentPageDataBean> mEducationList;
    OptionsPickerView mMaritalPickerView;
    List<TypeBean.CurrentPageDataBean> mMaritalList;
    OptionsPickerView mHousePickerView;
    List<TypeBean.CurrentPageDataBean> mHouselList;
    OptionsPickerView mCarPickerView;
    List<TypeBean.CurrentPageDataBean> mCarlList;
    /**
     * Bean passed in by the caller; save mutates this same object and then hands it back in the
     * result intent.
     */
    EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean mChooseInfoBean;
    /**
     * Selected ids as strings, seeded from the bean in init and replaced by picker callbacks; save
     * reads one only when its TextView is non-empty, otherwise it sends "0".
     */
    private String ageId,heightId,incomeId,educationId,areaId,maritalType,houseType,carType;
    /**
     * Cached response of the area list request; the "不限" entry is inserted into its current page
     * data, which also backs the work area picker.
     */
    PageList<AreaBean> areas;

    /**
     * ButterKnife.bind must run before init, because init writes into the bound TextViews; the
     * title bar's left view simply closes the screen without setting a result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_anoter_conditions);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    /**
     * Fills the id fields and labels from the incoming bean; each label is set only when its
     * stored name is non-empty, so an empty or null name leaves whatever text the layout gives
     * that view.
     */
    private void init() {
        Intent intent = getIntent();
        // If the extra is absent the bean stays null, every id field stays null and all labels
        // keep their layout text.
        mChooseInfoBean = intent.getParcelableExtra("chooseInfo");
        if (mChooseInfoBean!=null){
            ageId = mChooseInfoBean.getAgeAreaId();
            heightId = mChooseInfoBean.getHeightAreaId();
            incomeId = mChooseInfoBean.getSalaryAreaId();
            educationId = mChooseInfoBean.getEduAreaId();
            areaId = mChooseInfoBean.getWorkAreaId();
            maritalType = mChooseInfoBean.getMarrayStatus();
            houseType = mChooseInfoBean.getHouseStatus();
            carType = mChooseInfoBean.getCarStatus();
            if (!TextUtils.isEmpty(mChooseInfoBean.getAgeAreaName())){
                tvAge.setText(mChooseInfoBean.getAgeAreaName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getHeightAreaName())){
                tvHeight.setText(mChooseInfoBean.getHeightAreaName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getSalaryAreaName())){
                tvIncome.setText(mChooseInfoBean.getSalaryAreaName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getEduAreaName())){
                tvEducation.setText(mChooseInfoBean.getEduAreaName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getWorkAreaName())){
                tvWorkArea.setText(mChooseInfoBean.getWorkAreaName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getMarrayStatusName())){
                tvMaritalStatus.setText(mChooseInfoBean.getMarrayStatusName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getHouseStatusName())){
                tvHouseStatus.setText(mChooseInfoBean.getHouseStatusName());
            }
            if (!TextUtils.isEmpty(mChooseInfoBean.getCarStatusName())){
                tvCarStatus.setText(mChooseInfoBean.getCarStatusName());
            }

        }
    }

    /**
     * One handler for all eight selector rows and the save button, routing on the clicked view's
     * id to the matching select method or to save.
     */
    @OnClick({R.id.tv_select_age, R.id.tv_select_height, R.id.tv_select_income, R.id.tv_select_education,
            R.id.tv_select_work_area, R.id.tv_select_marital_status, R.id.tv_select_house_status,
            R.id.tv_select_car_status,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_age:
                selectAge();
                break;
            case R.id.tv_select_height:
                selectHeight();
                break;
            case R.id.tv_select_income:
                selecttIncome();
                break;
            case R.id.tv_select_education:
                selectEducation();
                break;
            case R.id.tv_select_work_area:
                selectWorkArea();
                break;
            case R.id.tv_select_marital_status:
                selectMarital();
                break;
            case R.id.tv_select_house_status:
                selectHouse();
                break;
            case R.id.tv_select_car_status:
                selectCar();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * For each criterion the visible label decides the outcome: a non-empty label copies the
     * current id field and the label text into the bean, an empty label writes id "0" and a null
     * name. The bean's values, not the fields, are then sent to the server.
     */
    private void save() {
        // The check uses the label rather than the id field, so a label shown from init with an id
        // never changed by a picker still sends the id loaded from the bean.
        if (!TextUtils.isEmpty(tvAge.getText().toString())){
            mChooseInfoBean.setAgeAreaId(ageId);
            mChooseInfoBean.setAgeAreaName(tvAge.getText().toString());
        }else {
            // "0" is the same id the "不限" entry carries, so an empty row and an explicit "不限"
            // choice reach the server with the same id.
            mChooseInfoBean.setAgeAreaId("0");
            mChooseInfoBean.setAgeAreaName(null);
        }
        if (!TextUtils.isEmpty(tvHeight.getText().toString())){
            mChooseInfoBean.setHeightAreaId(heightId);
            mChooseInfoBean.setHeightAreaName(tvHeight.getText().toString());
        }else {
            mChooseInfoBean.setHeightAreaId("0");
            mChooseInfoBean.setHeightAreaName(null);
        }
        if (!TextUtils.isEmpty(tvIncome.getText().toString())){
            mChooseInfoBean.setSalaryAreaId(incomeId);
            mChooseInfoBean.setSalaryAreaName(tvIncome.getText().toString());
        }else {
            mChooseInfoBean.setSalaryAreaId("0");
            mChooseInfoBean.setSalaryAreaName(null);
        }
        if (!TextUtils.isEmpty(tvEducation.getText().toString())){
            mChooseInfoBean.setEduAreaId(educationId);
            mChooseInfoBean.setEduAreaName(tvEducation.getText().toString());
        }else {
            mChooseInfoBean.setEduAreaId("0");
            mChooseInfoBean.setEduAreaName(null);
        }
        if (!TextUtils.isEmpty(tvWorkArea.getText().toString())){
            mChooseInfoBean.setWorkAreaId(areaId);
            mChooseInfoBean.setWorkAreaName(tvWorkArea.getText().toString());
        }else {
            mChooseInfoBean.setWorkAreaId("0");
            mChooseInfoBean.setWorkAreaName(null);
        }
        if (!TextUtils.isEmpty(tvMaritalStatus.getText().toString())){
            mChooseInfoBean.setMarrayStatus(maritalType);
            mChooseInfoBean.setMarrayStatusName(tvMaritalStatus.getText().toString());
        }else {
            mChooseInfoBean.setMarrayStatus("0");
            mChooseInfoBean.setMarrayStatusName(null);
        }
        if (!TextUtils.isEmpty(tvHouseStatus.getText().toString())){
            mChooseInfoBean.setHouseStatus(houseType);
            mChooseInfoBean.setHouseStatusName(tvHouseStatus.getText().toString());
        }else {
            mChooseInfoBean.setHouseStatus("0");
            mChooseInfoBean.setHouseStatusName(null);
        }
        if (!TextUtils.isEmpty(tvCarStatus.getText().toString())){
            mChooseInfoBean.setCarStatus(carType);
            mChooseInfoBean.setCarStatusName(tvCarStatus.getText().toString());
        }else {
            mChooseInfoBean.setCarStatus("0");
            mChooseInfoBean.setCarStatusName(null);
        }
        // The second request argument is derived from the bean's sex name: exactly "女" gives 2,
        // any other name gives 1.
        int type = 1;
        if (mChooseInfoBean.getSexName().equals("女")){
            type = 2;
        }
        // The argument order here is age, height, education, work area, salary, marital, house,
        // car, which differs from the order the fields are filled above; keep it in step with the
        // chooseEdit parameter list when changing either.
        RetrofitUtil.execute2(new BaseRepository().getApiService().chooseEdit(SpUtils.getInstance().getUserId()
                ,type
                ,mChooseInfoBean.getAgeAreaId()
                ,mChooseInfoBean.getHeightAreaId()
                ,mChooseInfoBean.getEduAreaId()
                ,mChooseInfoBean.getWorkAreaId()
                ,mChooseInfoBean.getSalaryAreaId()
                ,mChooseInfoBean.getMarrayStatus()
                ,mChooseInfoBean.getHouseStatus()
                ,mChooseInfoBean.getCarStatus())
                , new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The bean is only returned, and the screen only closed, inside onSuccess;
                        // nothing in this callback resets the edits, so the user stays on the
                        // screen with their choices if the request does not succeed.
                        Toast.makeText(ChooseAnoterConditionsActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent();
                        intent.putExtra("mChooseInfoBean", mChooseInfoBean);
                        // The caller must match result code 666 and read the "mChooseInfoBean"
                        // extra to get the edited criteria.
                        setResult(666, intent);
                        finish();
                    }
                });
    }

    /**
     * The first tap loads the car options (base-type code 17) and builds the picker; later taps
     * just show the cached picker. Because the list is assigned only in onSuccess, a request that
     * does not succeed leaves it null and the next tap requests again.
     */
    private void selectCar() {
        if (mCarlList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),17), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mCarlList = bean.getCurrentPageData();
                    // Inserting at index 0 shifts every server entry down by one, and the callback
                    // indexes the same list, so positions stay aligned. Example: a response of [X
                    // id 5, Y id 7] becomes [不限 id 0, X id 5, Y id 7]; picking position 2 shows Y
                    // and sets carType to "7".
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mCarlList.add(0,allType);
                    // The soft keyboard is closed before the picker opens.
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    // options1 is the picked position in the single-level list; the other two
                    // levels and the view are ignored. The id is stored as a String because the
                    // bean and the request take string ids.
                    mCarPickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvCarStatus.setText(mCarlList.get(options1).getTypeName());
                        carType = String.valueOf(mCarlList.get(options1).getId());
                    }).setTitleText("买车情况").build();
                    mCarPickerView.setPicker(mCarlList);
                    mCarPickerView.show();
                }
            });
        }else {
            // Reaching this branch means mCarlList is non-null, which here only happens together
            // with mCarPickerView being built.
            KeyboardUtils.close(this);
            mCarPickerView.show();
        }
    }

    /**
     * Same lazy load and cache as selectCar, using base-type code 16 and writing houseType.
     */
    private void selectHouse() {
        if (mHouselList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),16), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mHouselList = bean.getCurrentPageData();
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mHouselList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mHousePickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvHouseStatus.setText(mHouselList.get(options1).getTypeName());
                        houseType = String.valueOf(mHouselList.get(options1).getId());
                    }).setTitleText("住房情况").build();
                    mHousePickerView.setPicker(mHouselList);
                    mHousePickerView.show();
                }
            });
        }else {
            KeyboardUtils.close(this);
            mHousePickerView.show();
        }
    }

    /**
     * Same lazy load and cache as selectCar, using base-type code 15 and writing maritalType.
     */
    private void selectMarital() {
        if (mMaritalList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),15), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mMaritalList = bean.getCurrentPageData();
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mMaritalList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mMaritalPickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvMaritalStatus.setText(mMaritalList.get(options1).getTypeName());
                        maritalType = String.valueOf(mMaritalList.get(options1).getId());
                    }).setTitleText("婚姻状况").build();
                    mMaritalPickerView.setPicker(mMaritalList);
                    mMaritalPickerView.show();
                }
            });
        }else {
            KeyboardUtils.close(this);
            mMaritalPickerView.show();
        }
    }

    /**
     * Work areas come from AreaRepository through RetrofitUtil.execute, not execute2, and their
     * ids are already strings, so the "不限" entry gets the string id "0".
     */
    private void selectWorkArea() {
        if (areas==null){
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> areas) {
                    // The response is stored in the field before the sentinel is added, so the
                    // insertion below changes the cached page that the picker also uses.
                    ChooseAnoterConditionsActivity.this.areas = areas;
                    AreaBean allType = new AreaBean();
                    allType.setAreaName("不限");
                    allType.setId("0");
                    ChooseAnoterConditionsActivity.this.areas.getCurrentPageData().add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mWorkAreaPickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        // The lambda reads the callback parameter areas, which is the same object
                        // just stored in the field, so the shifted positions line up with the
                        // picker's entries.
                        tvWorkArea.setText(areas.getCurrentPageData().get(options1).getAreaName());
                        areaId = areas.getCurrentPageData().get(options1).getId();
                    }).setTitleText("工作地区").build();
                    mWorkAreaPickerView.setPicker(areas.getCurrentPageData());
                    mWorkAreaPickerView.show();
                }
            });
        }else {
            KeyboardUtils.close(this);
            mWorkAreaPickerView.show();
        }
    }

    /**
     * Education options come from getEducation with the extra arguments 200 and 2, and the ids in
     * that list are strings, so no conversion is needed when storing educationId.
     */
    private void selectEducation() {
        if (mEducationList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEducation(SpUtils.getInstance().getUserId(),200,2), new SObserver<EducationTypeBean>() {
                @Override
                public void onSuccess(EducationTypeBean bean) {
                    mEducationList=bean.getCurrentPageData();
                    EducationTypeBean.CurrentPageDataBean allType = new EducationTypeBean.CurrentPageDataBean();
                    allType.setName("不限");
                    allType.setId("0");
                    mEducationList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mEducationPickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvEducation.setText(mEducationList.get(options1).getName());
                        educationId = mEducationList.get(options1).getId();
                    }).setTitleText("学历").build();
                    mEducationPickerView.setPicker(mEducationList);
                    mEducationPickerView.show();
                }
            });
        }else {
            // Unlike the car, house, marital and work area branches, this cached-picker path shows
            // the picker without closing the keyboard first.
            mEducationPickerView.show();
        }
    }

    /**
     * Same lazy load and cache pattern, using base-type code 28 and writing incomeId; the cached
     * path does not close the keyboard.
     */
    private void selecttIncome() {
        if (mIncomeList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),28), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mIncomeList=bean.getCurrentPageData();
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mIncomeList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mIncomePickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvIncome.setText(mIncomeList.get(options1).getTypeName());
                        incomeId = String.valueOf(mIncomeList.get(options1).getId());
                    }).setTitleText("收入范围").build();
                    mIncomePickerView.setPicker(mIncomeList);
                    mIncomePickerView.show();
                }
            });
        }else {
            mIncomePickerView.show();
        }

    }

    /**
     * Same lazy load and cache pattern, using base-type code 27 and writing heightId; the cached
     * path does not close the keyboard.
     */
    private void selectHeight() {
        if (mHeightList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),27), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mHeightList = bean.getCurrentPageData();
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mHeightList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mHeightPickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvHeight.setText(mHeightList.get(options1).getTypeName());
                        heightId = String.valueOf(mHeightList.get(options1).getId());
                    }).setTitleText("身高范围").build();
                    mHeightPickerView.setPicker(mHeightList);
                    mHeightPickerView.show();
                }
            });
        }else {
            mHeightPickerView.show();
        }
    }

    /**
     * Same lazy load and cache pattern, using base-type code 38 and writing ageId; the cached path
     * does not close the keyboard.
     */
    private void selectAge() {
        if (mAgeList==null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),38), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean bean) {
                    mAgeList=bean.getCurrentPageData();
                    TypeBean.CurrentPageDataBean allType = new TypeBean.CurrentPageDataBean();
                    allType.setTypeName("不限");
                    allType.setId(0);
                    mAgeList.add(0,allType);
                    KeyboardUtils.close(ChooseAnoterConditionsActivity.this);
                    mAgePickerView = new OptionsPickerBuilder(ChooseAnoterConditionsActivity.this, (options1, options2, options3, v) -> {
                        tvAge.setText(mAgeList.get(options1).getTypeName());
                        // If the user opens a picker but never confirms a choice, ageId keeps the
                        // value loaded in init, and save still sends it as long as the age label
                        // is non-empty.
                        ageId = String.valueOf(mAgeList.get(options1).getId());
                    }).setTitleText("年龄范围").build();
                    mAgePickerView.setPicker(mAgeList);
                    mAgePickerView.show();
                }
            });
        }else {
            mAgePickerView.show();
        }
    }
}
