/*
 * Edits one education entry of a resume. When type is "EDIT", the form is filled from an Intent
 * extra. The two option lists come from the all-info request, and both dates come from one shared
 * date picker. On save, the form is checked field by field, and the chosen level and level-type
 * names are mapped back to ids through the stored AllInfoEntry. Two requests then go out, one for
 * the entry and one for the personal introduction text. setAllInfo must have run before save,
 * since getEdu and getEeduProperId read entry, and the screen closes only when the entry request
 * reports status "1".
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.module.AllInfo;
import com.lorritor.module.ResumeSendJieshaoContract;
import com.lorritor.module.ResumeSendThereContract;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.ResumeSendJieshaoPresenter;
import com.lorritor.presenter.ResumeSendTherePresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.SingleOptionsPicker;
import com.utils.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ResumeJYCDEditActivity extends BaseActivity implements AllInfo.View, ResumeSendThereContract.View, ResumeSendJieshaoContract.View {
    @BindView(R.id.tv_sj1)
    TextView tvSJ1;
    @BindView(R.id.tv_sj2)
    TextView tvSJ2;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvXL)
    TextView tvXL;
    @BindView(R.id.etZY)
    EditText etZY;
    @BindView(R.id.tvXLType)
    TextView tvXLType;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * One picker serves both date fields: show(view) passes the tapped TextView, which
     * onTimeSelect receives as v and writes the formatted date into.
     */
    private TimePickerView pvTime;

    private AllInfoPresenter allInfoPresenter;
    ResumeSendTherePresenter resumeSendTherePresenter;
    ResumeSendJieshaoPresenter resumeSendJieshaoPresenter;
    /**
     * Set by setAllInfo; its positions 4 and 8 feed both the two option pickers and the name-to-id
     * lookups done at save time.
     */
    AllInfoEntry entry;
    /**
     * Filled from position 4 of the all-info data and shown by the tvXL picker; items are only
     * appended, never cleared.
     */
    private ArrayList<String> optionsXLItems = new ArrayList<>();
    private ArrayList<String> optionsXLLXItems = new ArrayList<>();

    /**
     * Education entry passed in under "JYCD"; it is read only when type is "EDIT".
     */
    ResumesDetailEntry.DataBean.CurrentPageDataBean.EduInfoBean bean;

    String type = "";
    String resumeId = "";
    /**
     * Stays "" for a new entry; in edit mode it takes the bean's objId, which is then sent as
     * objId with the save.
     */
    String objId = "";
    String strJieshao = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initTimePicker();

        Intent intent = getIntent();
        bean = (ResumesDetailEntry.DataBean.CurrentPageDataBean.EduInfoBean) intent.getSerializableExtra("JYCD");
        type = intent.getStringExtra("type");
        resumeId = intent.getStringExtra("resumeId");
        strJieshao = intent.getStringExtra("Jieshao");
        // Only "EDIT" prefills the form; any other or missing type leaves it empty and objId "".
        // In edit mode bean must be present.
        if(type!=null && type.equals("EDIT")){
            etName.setText(bean.getSchoolName());
            tvXL.setText(bean.getEduName());
            etZY.setText(bean.getSpecialName());
            tvXLType.setText(bean.getProperName());
            tvSJ1.setText(bean.getStartDate());
            tvSJ2.setText(bean.getEndDate());
            objId = bean.getObjId();

            // The introduction text comes from its own "Jieshao" extra, not from bean.
            etContent.setText(strJieshao);
        }

        allInfoPresenter = new AllInfoPresenter(this, this);
        // The fetch is asynchronous, so both option lists stay empty until setAllInfo fills them.
        allInfoPresenter.getAllInfo(SpUtils.getInstance().getToken());
        resumeSendTherePresenter = new ResumeSendTherePresenter(this, this);
        resumeSendJieshaoPresenter = new ResumeSendJieshaoPresenter(this,this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resume_jycd;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void rightClient() {

    }

    @OnClick({R.id.btnSave, R.id.ivBack, R.id.tvXL, R.id.tvXLType, R.id.tv_sj1, R.id.tv_sj2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Checks run in form order and stop at the first empty field with a toast. Level
                // and level type are not checked, so a name that matches nothing is sent as an
                // empty id.
                if(etName.getText().toString().equals("")){
                    Toast.makeText(this,"学校名不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(etZY.getText().toString().equals("")){
                    Toast.makeText(this,"专业名称不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(tvSJ1.getText().toString().equals("")){
                    Toast.makeText(this,"入校时间不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(tvSJ2.getText().toString().equals("")){
                    Toast.makeText(this,"离校时间不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(etContent.getText().toString().equals("")){
                    Toast.makeText(this,"个人简介不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // resumeId is null when the Intent had no "resumeId" extra; it is sent as ""
                // instead.
                if(resumeId==null) resumeId = "";
                if(entry==null){
                    Toast.makeText(this,"数据加载中，请稍后再试",Toast.LENGTH_SHORT).show();
                    return;
                }

                Map<String,Object> params = new HashMap<>();
                params.put("token",SpUtils.getInstance().getToken());
                params.put("userId",SpUtils.getInstance().getUserId());
                params.put("resumeId",resumeId);
                params.put("objId",objId);
                params.put("schoolName",etName.getText().toString());
                params.put("eduId",getEdu());
                params.put("eduProperId",getEeduProperId());
                params.put("specialName",etZY.getText().toString());
                params.put("startDate",tvSJ1.getText().toString());
                params.put("endDate",tvSJ2.getText().toString());
                // Sends the entry; the result arrives in setResumeSendThere, which closes the
                // screen on success.
                resumeSendTherePresenter.getResumeSendThere(params);

                Log.d("简历内容","User:"+SpUtils.getInstance().getUserId()+"/resumeId:"+resumeId+"/Content:"+etContent.getText().toString());
                // Sent straight after the entry request, without waiting for its result; its
                // callbacks are empty, so the outcome is never shown.
                resumeSendJieshaoPresenter.getResumeSendJieshao(SpUtils.getInstance().getUserId(),SpUtils.getInstance().getToken(),resumeId,etContent.getText().toString());

                break;
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvXL:
                // Hides the soft keyboard before the option picker opens over the form.
                InputMethodManager inputMethodmanagerXL = (InputMethodManager) ResumeJYCDEditActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodmanagerXL.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                // Picks from optionsXLItems and writes the chosen name into tvXL; getEdu later
                // turns that name into an id.
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXLItems, 1, tvXL);
                break;
            case R.id.tvXLType:
                InputMethodManager inputMethodmanagerXLType = (InputMethodManager) ResumeJYCDEditActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodmanagerXLType.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                SingleOptionsPicker.openOptionsPicker(this, this, optionsXLLXItems, 1, tvXLType);
                break;
            case R.id.tv_sj1:
                // The tapped view is handed to the picker, so onTimeSelect writes into the
                // matching date field.
                pvTime.show(tvSJ1);
                break;
            case R.id.tv_sj2:
                pvTime.show(tvSJ2);
                break;
        }
    }

    /**
     * Scans the position-4 list for the name shown in tvXL and returns its id. If names repeat,
     * the last match wins; if nothing matches, for example when no level was picked, it returns
     * "".
     */
    private String getEdu(){
        String str = "";
        for(int i=0;i<entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size();i++){
            if(entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName().equals(tvXL.getText().toString())){
                str = entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getId();
            }
        }
        return str;
    }

    /**
     * Works like getEdu, but over the position-8 list and the text of tvXLType.
     */
    private String getEeduProperId(){
        String str = "";
        for(int i=0;i<entry.getData().getCurrentPageData().get(8).getKey().getSonInfo().size();i++){
            if(entry.getData().getCurrentPageData().get(8).getKey().getSonInfo().get(i).getName().equals(tvXLType.getText().toString())){
                str = entry.getData().getCurrentPageData().get(8).getKey().getSonInfo().get(i).getId();
            }
        }
        return str;
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1950 to 28 December
        // 2100, and the picker opens on today.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 28);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(0xff000000)
                .setTextColorOut(0xff000000)
                .setTextColorCenter(0xff1585fe)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Produces text such as 2020-03-05; the save sends this text unchanged as startDate or
     * endDate.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    @Override
    public void setAllInfo(AllInfoEntry entry) {
        this.entry = entry;
        // Logs every name at every position, for inspection only.
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            for (int j = 0; j < entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().size(); j++) {
                Log.d("setAllInfo", i + "/SonInfo:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getName());
            }
        }

        // Positions 4 and 8 are the lists read again by getEdu and getEeduProperId, so both sides
        // must use the same indexes.
        for (int i = 0; i < entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            optionsXLItems.add(entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName());
        }

        for (int i = 0; i < entry.getData().getCurrentPageData().get(8).getKey().getSonInfo().size(); i++) {
            optionsXLLXItems.add(entry.getData().getCurrentPageData().get(8).getKey().getSonInfo().get(i).getName());
        }

    }

    @Override
    public void setAllInfoMessage(String message) {

    }

    @Override
    public void setResumeSendJieshao(ResumeSendThere entry) {
    }

    @Override
    public void setResumeSendJieshaoMessage(String message) {

    }

    @Override
    public void setResumeSendThere(ResumeSendThere data) {
        // Status "1" shows a toast and closes the screen; any other status shows the server
        // message and keeps the form open.
        if(data.getStatus().equals("1")){
            Toast.makeText(this,"保存成功",Toast.LENGTH_LONG).show();
            finish();
        }else{
            showMessage(data.getMsg());
        }
    }

    @Override
    public void setResumeSendThereMessage(String message) {

    }
}
