/*
 * Lets the user edit the blind-date profile handed in by the launching screen and returns the
 * edited profile as the activity result. onCreate reads the profile bean from the intent, and init
 * copies its values into the views and into the int id fields. Each choice field has a lazily
 * built picker: fixed lists are built locally, others are fetched once from the server, then
 * cached and reused. Picker callbacks update both the label text and the matching id field. On
 * save, required fields are checked, the same bean is overwritten from views and ids, and it is
 * returned with result code 3568.
 */
package com.evvanix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class EditUserInfoActivity2 extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_born_date)
    TextView tvBornDate;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.et_profession)
    EditText etProfession;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.et_income)
    EditText etIncome;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_smoke)
    TextView tvSmoke;
    @BindView(R.id.tv_wine)
    TextView tvWine;

    /**
     * Age in whole years, seeded from the bean and recomputed by getAgeByBirth whenever a birth
     * date is picked; saved as both int and string.
     */
    private int age;
    /**
     * Sex id: the picker sets 1 for "男" and 2 for anything else; until the picker is used it keeps
     * the bean's value.
     */
    private int sexType;
    /**
     * Ids below mirror the server ids of the selected options and are written back on save, so
     * each must change together with its label text.
     */
    private int educationId;
    private int areaId;
    private int maritalType;
    private int houseType;
    private int carType;
    private int smokeType;
    private int wineType;

    /**
     * The profile being edited; it is read in init and then mutated in place and sent back, so the
     * caller receives this same object's fields rather than a fresh bean.
     */
    EvvaNixPersonInfoBean.CurrentPageDataBean mCurrentPageDataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView so ButterKnife finds the views, and the bean must be
        // read before init, which dereferences it; a launching intent without the
        // "mCurrentPageDataBean" extra makes init throw a NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info2);
        ButterKnife.bind(this);
        mCurrentPageDataBean = getIntent().getParcelableExtra("mCurrentPageDataBean");
        // The title bar's left custom view closes the screen without setting a result, so the
        // caller sees no edited data.
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }


    /**
     * Copies every bean value into its view and the matching id field so that a save without
     * touching any picker writes the original values back unchanged.
     */
    private void init() {
        age = mCurrentPageDataBean.getAge();
        sexType = mCurrentPageDataBean.getSexId();
        tvSex.setText(mCurrentPageDataBean.getSexName());
        tvBornDate.setText(mCurrentPageDataBean.getBirthdayStr());
        etHeight.setText(mCurrentPageDataBean.getBodyHeightStr());
        etWeight.setText(mCurrentPageDataBean.getBodyWeightStr());
        educationId = mCurrentPageDataBean.getEduId();
        tvEducation.setText(mCurrentPageDataBean.getEduName());
        etProfession.setText(mCurrentPageDataBean.getJobName());
        areaId = mCurrentPageDataBean.getWorkAreaId();
        tvWorkArea.setText(mCurrentPageDataBean.getWorkAreaName());
        etIncome.setText(mCurrentPageDataBean.getSalaryStr());
        maritalType = mCurrentPageDataBean.getMarrayStatus();
        tvMaritalStatus.setText(mCurrentPageDataBean.getMarrayStatusName());
        houseType = mCurrentPageDataBean.getHouseStatus();
        tvHouseStatus.setText(mCurrentPageDataBean.getHouseStatusName());
        carType = mCurrentPageDataBean.getCarStatus();
        tvCarStatus.setText(mCurrentPageDataBean.getCarStatusName());
        // Smoking and drinking are shown as "是" only for value 1 and "否" for anything else, but
        // the raw value is kept; a bean value of 0 shows "否" and is saved back as 0 unless the
        // picker sets 2.
        smokeType = mCurrentPageDataBean.getIsSmoking();
        if (smokeType == 1) {
            tvSmoke.setText("是");
        } else {
            tvSmoke.setText("否");
        }
        wineType = mCurrentPageDataBean.getIsWine();
        if (wineType == 1) {
            tvWine.setText("是");
        } else {
            tvWine.setText("否");
        }
    }


    OptionsPickerView mSexPickerView;

    /**
     * Builds the two-item sex picker on first use and reuses it afterwards; options1 is the index
     * into the local list, so index 0 yields sexType 1 and index 1 yields 2.
     */
    private void selectSex() {
        if (mSexPickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("男");
            list.add("女");
            // Hides the soft keyboard, which may be open from one of the EditText fields, before
            // the picker appears.
            KeyboardUtils.close(this);
            mSexPickerView =
                    new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        tvSex.setText(list.get(options1));
                        if (list.get(options1).equals("男")) {
                            sexType = 1;
                        } else {
                            sexType = 2;
                        }
                    })
                            .setTitleText("性别")
                            .build();
            mSexPickerView.setPicker(list);
        }
        mSexPickerView.show();
    }

    private TimePickerView mTimePickerView;

    /**
     * Shows a year-month-day picker, built once and cached; the context is cast to Activity to
     * close the keyboard, so it must be an Activity.
     */
    public void selectBornDate(Context context) {
        KeyboardUtils.close((Activity) context);
        // Calendar months are zero-based here, so month 0 is January and 11 is December, giving a
        // range from the first day of the start year to the last day of the end year.
        if (mTimePickerView == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1950, 0, 1);

            Calendar endDate = Calendar.getInstance();
            endDate.set(2050, 11, 31);

            Calendar defaultData = Calendar.getInstance();
            defaultData.set(1980, 0, 1);
            mTimePickerView =
                    new TimePickerBuilder(context, (date, v) -> {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            age = getAgeByBirth(date);
                        } catch (IllegalArgumentException e) {
                            Toast.makeText(context, "出生日期不能晚于今天", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tvBornDate.setText(format.format(date));
                    })
                            .addOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tvBornDate.setText(null);
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setRangDate(startDate, endDate)
                            .setDate(defaultData)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(true)
                            .setTitleText("出生日期")
                            .build();
        }
        mTimePickerView.show();
    }

    /**
     * Computes completed years by subtracting birth year from current year and subtracting one
     * more when this year's birthday has not arrived yet. Example: on the 10th of March with a
     * birth date of the 20th of May thirty years earlier, the difference is 30, monthNow (2) is
     * below monthBirth (4), so the result is 29.
     */
    public static int getAgeByBirth(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        // Current date fields are read before cal is reused for the birth date, since setTime
        // overwrites them.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        // Birthday not yet reached this year
        if (monthNow <= monthBirth) {
            // Same month: only a birth day later than today makes the birthday still upcoming; on
            // the birthday itself nothing is subtracted.
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    private List<EducationTypeBean.CurrentPageDataBean> mEducationList;
    private OptionsPickerView mEducationPickerView;

    /**
     * First call fetches the education list, then builds and shows the picker inside the success
     * callback; later calls only show the cached picker. If the request never succeeds,
     * mEducationList stays null and the next tap retries the fetch.
     */
    private void selectEducation() {
        if (mEducationList == null) {
            // The request is sent with the stored user id and the fixed arguments 200 and 2 as the
            // endpoint expects.
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEducation(SpUtils.getInstance().getUserId(), 200, 2), new SObserver<EducationTypeBean>() {
                @Override
                public void onSuccess(EducationTypeBean educationTypeBean) {
                    mEducationList = educationTypeBean.getCurrentPageData();
                    KeyboardUtils.close(EditUserInfoActivity2.this);
                    mEducationPickerView =
                            new OptionsPickerBuilder(EditUserInfoActivity2.this, (options1, option2, options3, v) -> {
                                tvEducation.setText(mEducationList.get(options1).getName());
                                // Education ids arrive as strings and are parsed to int; a
                                // non-numeric id makes Integer.parseInt throw
                                // NumberFormatException when the option is confirmed.
                                educationId = Integer.parseInt(mEducationList.get(options1).getId());
                            })
                                    .setTitleText("学历")
                                    .build();

                    mEducationPickerView.setPicker(mEducationList);
                    mEducationPickerView.show();
                }
            });
        } else {
            mEducationPickerView.show();
        }
    }

    /**
     * Cached area page; non-null means the work area picker has already been built.
     */
    PageList<AreaBean> areas;
    OptionsPickerView mWorkAreaPickerView;

    /**
     * Same fetch-once pattern as education, using the area repository; a failed request leaves
     * areas null so a later tap requests again.
     */
    private void selectWorkArea() {
        if (areas == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> areas) {
                    // The callback parameter shadows the field, so the explicit outer reference is
                    // needed to cache the page; the selection lambda reads the parameter, which is
                    // the same page object.
                    EditUserInfoActivity2.this.areas = areas;
                    KeyboardUtils.close(EditUserInfoActivity2.this);
                    mWorkAreaPickerView =
                            new OptionsPickerBuilder(EditUserInfoActivity2.this, (options1, option2, options3, v) -> {
                                tvWorkArea.setText(areas.getCurrentPageData().get(options1).getAreaName());
                                // The picker index options1 addresses the same current-page list
                                // given to setPicker, so label and id always come from one entry.
                                areaId = Integer.parseInt(areas.getCurrentPageData().get(options1).getId());
                            })
                                    .setTitleText("工作地区")
                                    .build();

                    mWorkAreaPickerView.setPicker(areas.getCurrentPageData());
                    mWorkAreaPickerView.show();
                }
            });
        } else {
            KeyboardUtils.close(this);
            mWorkAreaPickerView.show();
        }
    }

    List<TypeBean.CurrentPageDataBean> mMaritalList;
    OptionsPickerView mMaritalPickerView;

    /**
     * Fetches marital status options once via getEvvaNixBaseType with type code 15, then builds
     * and shows the picker; later taps reuse it. The house and car pickers below follow the same
     * steps with codes 16 and 17.
     */
    private void selectMarital() {
        if (mMaritalList == null) {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(), 15), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean typeBean) {
                    mMaritalList = typeBean.getCurrentPageData();
                    KeyboardUtils.close(EditUserInfoActivity2.this);
                    mMaritalPickerView =
                            new OptionsPickerBuilder(EditUserInfoActivity2.this, (options1, option2, options3, v) -> {
                                tvMaritalStatus.setText(mMaritalList.get(options1).getTypeName());
                                // These option ids are already ints, so no parsing is needed
                                // unlike education and area.
                                maritalType = mMaritalList.get(options1).getId();
                            })
                                    .setTitleText("婚姻状况")
                                    .build();

                    mMaritalPickerView.setPicker(mMaritalList);
                    mMaritalPickerView.show();
                }
            });
        } else {
            KeyboardUtils.close(this);
            mMaritalPickerView.show();
        }
    }


    List<TypeBean.CurrentPageDataBean> mHouselList;
    OptionsPickerView mHousePickerView;

    /**
     * House status picker: list and picker are created together in onSuccess, so a non-null list
     * always means the picker exists for the else branch.
     */
    private void selectHouse() {
        if (mHouselList == null) {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(), 16), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean typeBean) {
                    mHouselList = typeBean.getCurrentPageData();
                    KeyboardUtils.close(EditUserInfoActivity2.this);
                    mHousePickerView =
                            new OptionsPickerBuilder(EditUserInfoActivity2.this, (options1, option2, options3, v) -> {
                                tvHouseStatus.setText(mHouselList.get(options1).getTypeName());
                                houseType = mHouselList.get(options1).getId();
                            })
                                    .setTitleText("住房情况")
                                    .build();

                    mHousePickerView.setPicker(mHouselList);
                    mHousePickerView.show();
                }
            });
        } else {
            KeyboardUtils.close(this);
            mHousePickerView.show();
        }
    }


    List<TypeBean.CurrentPageDataBean> mCarlList;
    OptionsPickerView mCarPickerView;

    /**
     * Car status picker with the same caching and retry behaviour; the selected entry sets both
     * tvCarStatus and carType.
     */
    private void selectCar() {
        if (mCarlList == null) {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(), 17), new SObserver<TypeBean>() {
                @Override
                public void onSuccess(TypeBean typeBean) {
                    mCarlList = typeBean.getCurrentPageData();
                    KeyboardUtils.close(EditUserInfoActivity2.this);
                    mCarPickerView =
                            new OptionsPickerBuilder(EditUserInfoActivity2.this, (options1, option2, options3, v) -> {
                                tvCarStatus.setText(mCarlList.get(options1).getTypeName());
                                carType = mCarlList.get(options1).getId();
                            })
                                    .setTitleText("买车情况")
                                    .build();

                    mCarPickerView.setPicker(mCarlList);
                    mCarPickerView.show();
                }
            });
        } else {
            KeyboardUtils.close(this);
            mCarPickerView.show();
        }
    }

    OptionsPickerView mSmokePickerView;

    /**
     * Two-item yes/no picker built once; "是" sets smokeType 1 and "否" sets 2, matching the value 1
     * that init treats as yes.
     */
    private void selectSmoke() {
        if (mSmokePickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            KeyboardUtils.close(this);
            mSmokePickerView =
                    new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        tvSmoke.setText(list.get(options1));
                        if (list.get(options1).equals("是")) {
                            smokeType = 1;
                        } else {
                            smokeType = 2;
                        }
                    })
                            .setTitleText("是否吸烟")
                            .build();
            mSmokePickerView.setPicker(list);
        }
        mSmokePickerView.show();
    }

    OptionsPickerView mWinePickerView;

    /**
     * Same yes/no mapping for drinking, writing wineType 1 or 2 and the matching label.
     */
    private void selectWine() {
        if (mWinePickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            KeyboardUtils.close(this);
            mWinePickerView =
                    new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        tvWine.setText(list.get(options1));
                        if (list.get(options1).equals("是")) {
                            wineType = 1;
                        } else {
                            wineType = 2;
                        }
                    })
                            .setTitleText("是否喝酒")
                            .build();
            mWinePickerView.setPicker(list);
        }
        mWinePickerView.show();
    }


    /**
     * Routes all selector taps and the save button through one handler; each picker call is
     * independent and may be made in any order.
     */
    @OnClick({R.id.tv_select_sex, R.id.tv_select_born_date, R.id.tv_select_education, R.id.tv_select_work_area, R.id.tv_select_marital_status, R.id.tv_select_house_status, R.id.tv_select_car_status, R.id.tv_select_smoke, R.id.tv_select_wine, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_sex:
                selectSex();
                break;
            case R.id.tv_select_born_date:
                selectBornDate(EditUserInfoActivity2.this);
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
            case R.id.tv_select_smoke:
                selectSmoke();
                break;
            case R.id.tv_select_wine:
                selectWine();
                break;
            // Only sex, birth date, height, education and work area are mandatory, checked in that
            // order; the first empty one shows a toast and stops the save without changing the
            // bean.
            case R.id.btn_save:
                if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvBornDate.getText().toString().trim())) {
                    Toast.makeText(this, "请选择出生日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etHeight.getText().toString().trim())) {
                    Toast.makeText(this, "请输入身高", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvEducation.getText().toString().trim())) {
                    Toast.makeText(this, "请选择学历", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvWorkArea.getText().toString().trim())) {
                    Toast.makeText(this, "请选择工作地区", Toast.LENGTH_SHORT).show();
                    return;
                }

                // From here on the bean is overwritten field by field, so every value is taken
                // from the views or id fields as they stand after the pickers and edits.
                mCurrentPageDataBean.setSexId(sexType);
                mCurrentPageDataBean.setSexName(tvSex.getText().toString());
                mCurrentPageDataBean.setBirthdayStr(tvBornDate.getText().toString());
                mCurrentPageDataBean.setAge(age);
                mCurrentPageDataBean.setAgeStr(String.valueOf(age));
                // Height was only checked for emptiness, so a value such as "abc" makes
                // Double.parseDouble throw NumberFormatException here; an entry like "172" stores
                // 172.0 and the text "172".
                mCurrentPageDataBean.setBodyHeight(Double.parseDouble(etHeight.getText().toString()));
                mCurrentPageDataBean.setBodyHeightStr(etHeight.getText().toString());

                // Weight is optional: an empty entry clears both the string and the numeric value
                // to "" and 0 instead of parsing.
                if (!TextUtils.isEmpty(etWeight.getText().toString().trim()))  {
                    mCurrentPageDataBean.setBodyWeightStr(etWeight.getText().toString());
                    mCurrentPageDataBean.setBodyWeight(Double.parseDouble(etWeight.getText().toString()));
                }else{
                    mCurrentPageDataBean.setBodyWeightStr("");
                    mCurrentPageDataBean.setBodyWeight(0);
                    }
                mCurrentPageDataBean.setEduId(educationId);
                mCurrentPageDataBean.setEduName(tvEducation.getText().toString());
                // Profession is free text and is stored as typed, even when empty.
                mCurrentPageDataBean.setJobName(etProfession.getText().toString());
                mCurrentPageDataBean.setWorkAreaId(areaId);
                mCurrentPageDataBean.setWorkAreaName(tvWorkArea.getText().toString());

                // Income follows the weight rule: parsed when present, otherwise reset to 0 and an
                // empty string.
                if (!TextUtils.isEmpty(etIncome.getText().toString().trim()))  {
                    mCurrentPageDataBean.setSalary(Double.parseDouble(etIncome.getText().toString()));
                    mCurrentPageDataBean.setSalaryStr(etIncome.getText().toString());
                }else{
                    mCurrentPageDataBean.setSalary(0);
                    mCurrentPageDataBean.setSalaryStr("");
                }

                mCurrentPageDataBean.setMarrayStatus(maritalType);
                mCurrentPageDataBean.setMarrayStatusName(tvMaritalStatus.getText().toString());
                mCurrentPageDataBean.setHouseStatus(houseType);
                mCurrentPageDataBean.setHouseStatusName(tvHouseStatus.getText().toString());
                mCurrentPageDataBean.setCarStatus(carType);
                mCurrentPageDataBean.setCarStatusName(tvCarStatus.getText().toString());
                // Smoking and drinking store only the numeric flag; their label text is derived
                // from it again by init on the next edit.
                mCurrentPageDataBean.setIsSmoking(smokeType);
                mCurrentPageDataBean.setIsWine(wineType);

                // The caller must match result code 3568 and read the same "mCurrentPageDataBean"
                // extra key used on input to receive the edited profile.
                Intent intent = new Intent();
                intent.putExtra("mCurrentPageDataBean", mCurrentPageDataBean);
                setResult(3568, intent);
                finish();
                break;
        }
    }


}
