/*
 * Edits one work-history entry of a resume (工作经历). It is opened three ways: right after the
 * personal-info step of a new resume (only "resumeId"), from the resume page's add button
 * (type "ADD") and from an entry's edit icon (type "EDIT", with the entry as "bean"). Both dates
 * come from one shared date picker. On save the form is checked field by field and sent through
 * ResumeSendTwoPresenter; an edit sends the entry's objId. On status "1" the screen closes; in the
 * new-resume flow the education step (ResumeJYCDEditActivity) opens next with the same resumeId.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorritor.bean.ResumeSendTwo;
import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.module.ResumeSendTwoContract;
import com.lorritor.presenter.ResumeSendTwoPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the presenter's view contract: the save result arrives in setResumeSendTwo and a
 * plain message arrives in setResumeSendTwoMessage.
 */
public class ResumeGZJLEditActivity extends BaseActivity implements ResumeSendTwoContract.View {
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etBM)
    EditText etBM;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tv_sj1)
    TextView tvSJ1;
    @BindView(R.id.tv_sj2)
    TextView tvSJ2;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * 入职、离职时间共用一个选择器：show(view) 传入点击的 TextView，选择结果写回该 TextView。
     */
    private TimePickerView pvTime;

    /**
     * Created at the end of onCreate; the save branch of onViewClicked calls it.
     */
    ResumeSendTwoPresenter resumeSendTwoPresenter;

    /**
     * 编辑时传入的工作经历（"bean"），只在 type 为 "EDIT" 时读取。
     */
    ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean bean;

    /**
     * type and resumeId both start as "", but onCreate overwrites them with getStringExtra, which
     * returns null when the extra is absent.
     */
    String type = "";
    String resumeId = "";
    /**
     * 新增时为 ""；编辑时取 bean 的 objId，保存时作为 objId 提交。
     */
    String objId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; the EDIT branch below writes into those views, so this must
        // run first.
        ButterKnife.bind(this);

        // Builds pvTime before any date field can be tapped; onViewClicked calls show on it for
        // tv_sj1 and tv_sj2.
        initTimePicker();

        Intent intent = getIntent();
        bean = (ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean) intent.getSerializableExtra("bean");
        // In the new-resume flow no "type" is passed, so type is null here. setResumeSendTwo uses
        // exactly that null to decide whether to open the next step.
        type = intent.getStringExtra("type");
        resumeId = intent.getStringExtra("resumeId");
        // An EDIT intent must also carry "bean", since every value in this branch is read from it
        // without a null check.
        if (type != null && type.equals("EDIT")) {
            etName.setText(bean.getComName());
            etBM.setText(bean.getDepartName());
            etMoney.setText(bean.getSalary());
            tvSJ1.setText(bean.getStartDate());
            tvSJ2.setText(bean.getEndDate());
            etContent.setText(bean.getWorkContent());
            objId = bean.getObjId();
        }
        resumeSendTwoPresenter = new ResumeSendTwoPresenter(this, this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resume_gzjl;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void rightClient() {

    }

    /**
     * Save checks the fields in a fixed order and stops at the first empty one, so at most one
     * toast appears. With company "A" and an empty department, only the department toast shows and
     * nothing is sent. Only an exact "" fails, so a field of spaces passes, and salary is never
     * checked.
     */
    @OnClick({R.id.btnSave, R.id.ivBack, R.id.tv_sj1, R.id.tv_sj2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (etName.getText().toString().equals("")) {
                    Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etBM.getText().toString().equals("")) {
                    Toast.makeText(this, "所在部门不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvSJ1.getText().toString().equals("")) {
                    Toast.makeText(this, "入职时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvSJ2.getText().toString().equals("")) {
                    Toast.makeText(this, "离职时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etContent.getText().toString().equals("")) {
                    Toast.makeText(this, "工作内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing resumeId is sent as "" rather than null.
                if (resumeId == null) resumeId = "";

                Map<String, Object> map = new HashMap<>();
                map.put("token", SpUtils.getInstance().getToken());
                map.put("userId", SpUtils.getInstance().getUserId());
                map.put("resumeId", resumeId);
                // The map has the same keys for adding and editing; only objId's value, "" or the
                // bean's id, separates the two cases.
                map.put("objId", objId);
                map.put("comName", etName.getText().toString());
                map.put("departName", etBM.getText().toString());
                map.put("salary", etMoney.getText().toString());
                map.put("startDate", tvSJ1.getText().toString());
                map.put("endDate", tvSJ2.getText().toString());
                map.put("workContent", etContent.getText().toString());
                resumeSendTwoPresenter.getResumeSendTwo(map);
                break;
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tv_sj1:
                pvTime.show(tvSJ1);
                break;
            case R.id.tv_sj2:
                pvTime.show(tvSJ2);
                break;
        }
    }

    /**
     * Configures a year-month-day picker that opens on today and allows dates from 1 January 1950
     * to 28 December 2100. Calendar months are zero-based, so 0 is January and 11 is December.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 28);

        // onTimeSelect casts the view passed to show into a TextView, so only TextViews may be
        // passed to pvTime.show.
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
     * Formats in the device's default locale as zero-padded year-month-day, so 5 March 2021 gives
     * "2021-03-05".
     */
    private String getTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    @Override
    public void setResumeSendTwo(ResumeSendTwo resumeSendTwo) {
        // Only status "1" counts as success. Any other status shows the returned msg and keeps the
        // screen and its input open for another try.
        if (resumeSendTwo.getStatus().equals("1")) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
            if (type == null) {
                // 新建简历：下一步填写教育经历
                Intent intent = new Intent(this, ResumeJYCDEditActivity.class);
                intent.putExtra("resumeId", resumeId);
                startActivity(intent);
            }
            // finish runs after startActivity, so in the new-resume flow the education step
            // replaces this screen and Back from it skips this form.
            finish();
        } else {
            showMessage(resumeSendTwo.getMsg());
        }
    }

    @Override
    public void setResumeSendTwoMessage(String message) {
        // Shows the presenter's message without closing the screen.
        showMessage(message);
    }
}
